package jallaren;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

/** (defonce installs (atom {})): The installs store: each install context under its clientKey. */
public final class handler$fn__17316 extends AFunction {
	public static final Var const__0 = RT.var("docker-connect.handler", "installs");

	public Object invoke() {
		if (!const__0.hasRoot())
			const__0.bindRoot(new Atom(PersistentArrayMap.EMPTY));
		return const__0;
	}
}
