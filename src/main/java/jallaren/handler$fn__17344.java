/*
 * Routes the install callback to process-installed with :params and :body and no JWT check, since
 * wrap-jwt-auth answers 401 for any issuer not yet in installs.
 */
package jallaren;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** POST /installed. */
public final class handler$fn__17344 extends AFunction {
	public static final Var const__0 = RT.var("docker-connect.handler", "process-installed");
	public static final Keyword const__1 = RT.keyword(null, "params");
	public static final Keyword const__2 = RT.keyword(null, "body");

	public Object invoke(Object request) {
		return ((IFn) const__0.getRawRoot()).invoke(RT.get(request, const__1), RT.get(request, const__2));
	}
}
