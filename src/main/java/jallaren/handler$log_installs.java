/*
 * Counts the stored install contexts, one per clientKey, prints the count after the Installs:
 * label and reports it as the installs gauge through set-installs. init schedules it every minute,
 * and install and uninstall both call it.
 */
package jallaren;

import clojure.lang.AFunction;
import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public final class handler$log_installs extends AFunction {
	public static final Var const__0 = RT.var("docker-connect.handler", "installs");
	public static final Var const__1 = RT.var("clojure.core", "println");
	public static final Var const__2 = RT.var("docker-connect.metrics", "set-installs");

	public Object invoke() {
		int count = RT.count(((IDeref) const__0.getRawRoot()).deref());
		((IFn) const__1.getRawRoot()).invoke("Installs:", count);
		return ((IFn) const__2.getRawRoot()).invoke(count);
	}
}
