/*
 * Fills settings from environment variables with defaults, then replaces installs with the EDN
 * read from the installs file when that file exists; otherwise installs keeps its current value.
 */
package jallaren;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import java.io.File;
import java.util.Map;

/** Reads the settings from the environment and loads the installs file when it exists. */
public final class handler$init_environment extends AFunction {
	public static final Var const__0 = RT.var("docker-connect.handler", "settings");
	public static final Var const__1 = RT.var("docker-connect.handler", "installs");
	public static final Var const__2 = RT.var("clojure.edn", "read-string");
	public static final Var const__3 = RT.var("clojure.core", "slurp");

	public Object invoke() {
		Map<String, String> env = System.getenv();
		// A relative path such as the default installs.edn resolves against the process's working
		// directory.
		String file = env.getOrDefault("INSTALLS_FILE", "installs.edn");
		((Atom) const__0.getRawRoot()).reset(RT.map(RT.keyword(null, "installs-file"), file,
				RT.keyword(null, "base-url"), env.getOrDefault("BASE_URL", "http://localhost:" + env.getOrDefault("PORT", "3000")),
				RT.keyword(null, "docker-hub-url"), env.getOrDefault("DOCKER_HUB_URL", "https://hub.docker.com")));
		if (new File(file).exists())
			((Atom) const__1.getRawRoot()).reset(((IFn) const__2.getRawRoot()).invoke(((IFn) const__3.getRawRoot()).invoke(file)));
		return null;
	}
}
