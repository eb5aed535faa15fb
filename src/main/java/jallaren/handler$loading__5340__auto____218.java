/*
 * Sets up the handler namespace: refers clojure.core, requires each listed library so its Vars
 * exist before handler code looks them up, and loads the metrics namespace from the classpath
 * resource path.
 */
package jallaren;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * The ns form of docker-connect.handler: refers clojure.core, requires the libraries the handler
 * uses and loads docker-connect.metrics by its path.
 */
public final class handler$loading__5340__auto____218 extends AFunction {
	public static final Var const__0 = RT.var("clojure.core", "refer");
	public static final Object const__1 = Symbol.intern(null, "clojure.core");
	public static final Var const__2 = RT.var("clojure.core", "require");
	public static final Var const__3 = RT.var("clojure.core", "load");

	public Object invoke() {
		((IFn) const__0.getRawRoot()).invoke(const__1);
		((IFn) const__2.getRawRoot()).invoke(Symbol.intern(null, "compojure.core"), Symbol.intern(null, "compojure.route"),
				Symbol.intern(null, "ring.middleware.params"), Symbol.intern(null, "ring.middleware.keyword-params"),
				Symbol.intern(null, "ring.middleware.json"), Symbol.intern(null, "ring.util.response"),
				Symbol.intern(null, "cheshire.core"), Symbol.intern(null, "clojure.edn"), Symbol.intern(null, "clojure.java.io"));
		// Unlike require, load ignores *loaded-libs* and reruns the metrics namespace on every
		// call; defonce keeps statsd from being rebound. The path is relative to the classpath
		// root, with no extension.
		return ((IFn) const__3.getRawRoot()).invoke("/jallaren/metrics");
	}
}
