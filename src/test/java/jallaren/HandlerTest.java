/*
 * Bridges the Clojure tests to JUnit: the static block loads the test namespace once for the
 * class, and each test method runs one named test Var through run.
 */
package jallaren;

import static org.junit.Assert.assertEquals;

import clojure.lang.RT;

import org.junit.Test;

/** Runs each test of jallaren/handler_test.clj as a JUnit test. */
public class HandlerTest {
	static {
		RT.var("clojure.core", "load").invoke("/jallaren/handler_test");
	}

	static void run(String test) {
		Object summary = RT.var("clojure.test", "run-test-var").invoke(RT.var("docker-connect.handler-test", test));
		// A test passes only when the summary shows zero failures and zero errors; for example,
		// one fail and no error sums to 1 and the assertion fails.
		assertEquals(0L, ((Number) RT.get(summary, RT.keyword(null, "fail"))).longValue()
				+ ((Number) RT.get(summary, RT.keyword(null, "error"))).longValue());
	}

	@Test
	public void startAndStop() {
		run("start-and-stop");
	}

	@Test
	public void plainRoutes() {
		run("plain-routes");
	}

	@Test
	public void descriptor() {
		run("descriptor");
	}

	@Test
	public void installAuthenticateUninstall() {
		run("install-authenticate-uninstall");
	}

	@Test
	public void repositoryPage() {
		run("repository-page");
	}

	@Test
	public void installMetrics() {
		run("install-metrics");
	}
}
