package jallaren;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** Builds app: app-routes with keyword :params from query and form, and a JSON :body with keyword keys. */
public final class handler$fn__17355 extends AFunction {
	public static final Var const__0 = RT.var("ring.middleware.params", "wrap-params");
	public static final Var const__1 = RT.var("ring.middleware.keyword-params", "wrap-keyword-params");
	public static final Var const__2 = RT.var("ring.middleware.json", "wrap-json-body");
	public static final Var const__3 = RT.var("docker-connect.handler", "app-routes");

	public Object invoke() {
		Object withBody = ((IFn) const__2.getRawRoot()).invoke(const__3.getRawRoot(), RT.map(RT.keyword(null, "keywords?"), Boolean.TRUE));
		return ((IFn) const__0.getRawRoot()).invoke(((IFn) const__1.getRawRoot()).invoke(withBody));
	}
}
