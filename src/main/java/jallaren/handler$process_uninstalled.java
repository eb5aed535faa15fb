/*
 * Handles the uninstall callback after wrap-jwt-auth: removes the verified install from installs,
 * rewrites the installs file with the remaining map, bumps the uninstalled counter, refreshes the
 * gauge and answers 204.
 */
package jallaren;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** Removes the install context and rewrites the installs file. */
public final class handler$process_uninstalled extends AFunction {
	public static final Var const__0 = RT.var("docker-connect.handler", "installs");
	public static final Var const__1 = RT.var("clojure.core", "dissoc");
	public static final Var const__2 = RT.var("clojure.core", "spit");
	public static final Var const__3 = RT.var("docker-connect.handler", "settings");
	public static final Var const__4 = RT.var("clojure.core", "pr-str");
	public static final Var const__5 = RT.var("docker-connect.metrics", "inc-uninstalls");
	public static final Var const__6 = RT.var("docker-connect.handler", "log-installs");

	public Object invoke(Object params, Object body, Object ctx) {
		// The key comes from ctx, the context wrap-jwt-auth matched to the token's iss, not from
		// body. Dissoc of a key already gone leaves the map unchanged.
		Object installs = ((Atom) const__0.getRawRoot()).swap((IFn) const__1.getRawRoot(), RT.get(ctx, RT.keyword(null, "clientKey")));
		((IFn) const__2.getRawRoot()).invoke(RT.get(((IDeref) const__3.getRawRoot()).deref(), RT.keyword(null, "installs-file")), ((IFn) const__4.getRawRoot()).invoke(installs));
		((IFn) const__5.getRawRoot()).invoke();
		((IFn) const__6.getRawRoot()).invoke();
		return RT.map(RT.keyword(null, "status"), 204L);
	}
}
