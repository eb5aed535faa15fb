/*
 * Routes the descriptor request to gen-descriptor with the request's :params and :body maps as its
 * two arguments; a missing key passes nil, and the response map returns unchanged.
 */
package jallaren;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** GET /atlassian-connect.json. */
public final class handler$fn__17341 extends AFunction {
	public static final Var const__0 = RT.var("docker-connect.handler", "gen-descriptor");
	public static final Keyword const__1 = RT.keyword(null, "params");
	public static final Keyword const__2 = RT.keyword(null, "body");

	public Object invoke(Object request) {
		return ((IFn) const__0.getRawRoot()).invoke(RT.get(request, const__1), RT.get(request, const__2));
	}
}
