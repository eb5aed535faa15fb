package jallaren;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

/** (defonce settings (atom {})): The settings that init-environment reads, and the log-installs schedule that init starts. */
public final class handler$fn__17319 extends AFunction {
	public static final Var const__0 = RT.var("docker-connect.handler", "settings");

	public Object invoke() {
		if (!const__0.hasRoot())
			const__0.bindRoot(new Atom(PersistentArrayMap.EMPTY));
		return const__0;
	}
}
