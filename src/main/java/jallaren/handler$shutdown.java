/*
 * Stops the log-installs schedule that init stored under :scheduler in settings; shutdownNow
 * interrupts a running tick.
 */
package jallaren;

import clojure.lang.AFunction;
import clojure.lang.IDeref;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.concurrent.ExecutorService;

public final class handler$shutdown extends AFunction {
	public static final Var const__0 = RT.var("docker-connect.handler", "settings");

	public Object invoke() {
		return ((ExecutorService) RT.get(((IDeref) const__0.getRawRoot()).deref(), RT.keyword(null, "scheduler"))).shutdownNow();
	}
}
