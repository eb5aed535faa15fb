/*
 * Sends one increment of the uninstalled counter to the statsd address through clj-datadog's
 * increment; process-uninstalled calls it once per verified uninstall.
 */
package jallaren;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class metrics$inc_uninstalls extends AFunction {
	public static final Var const__0 = RT.var("clj-datadog.core", "increment");
	public static final Var const__1 = RT.var("docker-connect.metrics", "statsd");

	public Object invoke() {
		return ((IFn) const__0.getRawRoot()).invoke(const__1.getRawRoot(), "docker_build_freshness.uninstalled");
	}
}
