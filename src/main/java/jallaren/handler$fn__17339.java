/*
 * Answers the root path with ring's redirect response to the descriptor path, whatever the request
 * holds.
 */
package jallaren;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** GET /: redirects to the descriptor. */
public final class handler$fn__17339 extends AFunction {
	public static final Var const__0 = RT.var("ring.util.response", "redirect");

	public Object invoke(Object request) {
		return ((IFn) const__0.getRawRoot()).invoke("/atlassian-connect.json");
	}
}
