package jallaren;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** The ns form of docker-connect.metrics: refers clojure.core and loads clj-datadog.core by its path. */
public final class metrics$loading__5340__auto____14197 extends AFunction {
	public static final Var const__0 = RT.var("clojure.core", "refer");
	public static final Object const__1 = Symbol.intern(null, "clojure.core");
	public static final Var const__2 = RT.var("clojure.core", "load");

	public Object invoke() {
		((IFn) const__0.getRawRoot()).invoke(const__1);
		return ((IFn) const__2.getRawRoot()).invoke("/clj_datadog/core");
	}
}
