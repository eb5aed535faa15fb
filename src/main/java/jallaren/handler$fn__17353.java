/*
 * Returns the body OK for any request, touching no state.
 */
package jallaren;

import clojure.lang.AFunction;

/** GET /healthcheck. */
public final class handler$fn__17353 extends AFunction {
	public Object invoke(Object request) {
		return "OK";
	}
}
