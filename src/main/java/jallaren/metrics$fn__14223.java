/*
 * Binds statsd once to a host and port map read from the environment; hasRoot stops reloads from
 * rebinding it, so later environment changes are ignored.
 */
package jallaren;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.Map;

/** (defonce statsd ...): the DogStatsD agent's address, from DATADOG_HOST and DATADOG_PORT. */
public final class metrics$fn__14223 extends AFunction {
	public static final Var const__0 = RT.var("docker-connect.metrics", "statsd");

	public Object invoke() {
		Map<String, String> env = System.getenv();
		if (!const__0.hasRoot())
			const__0.bindRoot(RT.map(RT.keyword(null, "host"), env.getOrDefault("DATADOG_HOST", "localhost"),
					RT.keyword(null, "port"), Long.parseLong(env.getOrDefault("DATADOG_PORT", "8125"))));
		return const__0;
	}
}
