/*
 * Starts the background work: init-environment fills settings and installs, then a single-thread
 * scheduler runs log-installs at once and every minute afterwards. The scheduler is kept under
 * :scheduler in settings, where shutdown finds it, so init must run before shutdown.
 */
package jallaren;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** Runs init-environment, then log-installs now and every minute; shutdown stops that schedule. */
public final class handler$init extends AFunction {
	public static final Var const__0 = RT.var("docker-connect.handler", "init-environment");
	public static final Var const__1 = RT.var("docker-connect.handler", "log-installs");
	public static final Var const__2 = RT.var("docker-connect.handler", "settings");
	public static final Var const__3 = RT.var("clojure.core", "assoc");

	public Object invoke() {
		((IFn) const__0.getRawRoot()).invoke();
		ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
		// The Var itself is the Runnable, so each tick calls whatever root log-installs has at
		// that moment.
		scheduler.scheduleAtFixedRate(const__1, 0, 1, TimeUnit.MINUTES);
		// The assoc comes after init-environment, whose reset of settings would otherwise drop
		// :scheduler.
		return ((Atom) const__2.getRawRoot()).swap((IFn) const__3.getRawRoot(), RT.keyword(null, "scheduler"), scheduler);
	}
}
