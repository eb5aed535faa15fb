/*
 * Routes the push webhook through wrap-jwt-auth, which calls process-webhook with params, body and
 * the verified install context, or answers 401 without calling it.
 */
package jallaren;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** POST /webhook, behind wrap-jwt-auth. */
public final class handler$fn__17349 extends AFunction {
	public static final Var const__0 = RT.var("docker-connect.handler", "wrap-jwt-auth");
	public static final Var const__1 = RT.var("docker-connect.handler", "process-webhook");

	public Object invoke(Object request) {
		return ((IFn) const__0.getRawRoot()).invoke(request, const__1.getRawRoot());
	}
}
