package jallaren;

import clojure.lang.AFunction;
import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.io.FileNotFoundException;

/** The newest build in Docker Hub's build history of docker-repo, or nil when there is none. */
public final class handler$get_build_meta extends AFunction {
	public static final Var const__0 = RT.var("docker-connect.handler", "settings");
	public static final Var const__1 = RT.var("cheshire.core", "parse-string");
	public static final Var const__2 = RT.var("clojure.core", "slurp");

	public Object invoke(Object dockerRepo) {
		Object hub = RT.get(((IDeref) const__0.getRawRoot()).deref(), RT.keyword(null, "docker-hub-url"));
		try {
			Object history = ((IFn) const__1.getRawRoot()).invoke(((IFn) const__2.getRawRoot()).invoke(hub + "/v2/repositories/" + dockerRepo + "/buildhistory/"), Boolean.TRUE);
			// Newest first.
			return RT.first(RT.get(history, RT.keyword(null, "results")));
		} catch (Exception e) {
			// Docker Hub answers 404 for a repository it does not know.
			if (e instanceof FileNotFoundException)
				return null;
			throw Util.sneakyThrow(e);
		}
	}
}
