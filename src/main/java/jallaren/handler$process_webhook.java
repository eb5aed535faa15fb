/*
 * Handles a push webhook for a verified install: reads the repository's full_name, scans
 * push.changes for the latest new.target.date starting from the date already stored for that
 * repository, saves the result at clientKey, :pushes, repo in installs and rewrites the installs
 * file. is-fresh? later compares that date with a build's created_date.
 */
package jallaren;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.time.OffsetDateTime;

/** Keeps the newest push date of a repo:push payload in the install context, under the repository's full name. */
public final class handler$process_webhook extends AFunction {
	public static final Var const__0 = RT.var("docker-connect.handler", "installs");
	public static final Var const__1 = RT.var("clojure.core", "assoc-in");
	public static final Var const__2 = RT.var("clojure.core", "spit");
	public static final Var const__3 = RT.var("docker-connect.handler", "settings");
	public static final Var const__4 = RT.var("clojure.core", "pr-str");
	public static final Keyword const__5 = RT.keyword(null, "pushes");

	public Object invoke(Object params, Object body, Object ctx) {
		Object repo = RT.get(RT.get(body, RT.keyword(null, "repository")), RT.keyword(null, "full_name"));
		// Starting from the stored date means a webhook carrying only older changes never moves
		// the value back.
		Object newest = RT.get(RT.get(ctx, const__5), repo);
		// A missing push or changes gives a nil seq, so the loop does not run.
		for (ISeq changes = RT.seq(RT.get(RT.get(body, RT.keyword(null, "push")), RT.keyword(null, "changes"))); changes != null; changes = changes.next()) {
			Object date = RT.get(RT.get(RT.get(changes.first(), RT.keyword(null, "new")), RT.keyword(null, "target")), RT.keyword(null, "date"));
			// Dates are parsed with their offsets and compared as instants, so equal moments with
			// different offsets order correctly; text that does not parse throws
			// DateTimeParseException.
			if (date != null && (newest == null || OffsetDateTime.parse((String) date).isAfter(OffsetDateTime.parse((String) newest))))
				newest = date;
		}
		// assoc-in creates the :pushes map when it is absent; if no change had a date and none was
		// stored, nil is stored under repo.
		Object installs = ((Atom) const__0.getRawRoot()).swap((IFn) const__1.getRawRoot(), RT.vector(RT.get(ctx, RT.keyword(null, "clientKey")), const__5, repo), newest);
		((IFn) const__2.getRawRoot()).invoke(RT.get(((IDeref) const__3.getRawRoot()).deref(), RT.keyword(null, "installs-file")), ((IFn) const__4.getRawRoot()).invoke(installs));
		return RT.map(RT.keyword(null, "status"), 204L);
	}
}
