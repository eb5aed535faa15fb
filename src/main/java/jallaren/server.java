package jallaren;

import clojure.lang.RT;
import clojure.lang.Symbol;

/** Starts the service: loads the handler namespace, runs init, serves app on PORT; runs shutdown on exit. */
public class server {
	public static void main(String... args) {
		RT.var("clojure.core", "load").invoke("/jallaren/handler");
		RT.var("clojure.core", "require").invoke(Symbol.intern(null, "ring.adapter.jetty"));
		RT.var("docker-connect.handler", "init").invoke();
		Runtime.getRuntime().addShutdownHook(new Thread(RT.var("docker-connect.handler", "shutdown")));
		RT.var("ring.adapter.jetty", "run-jetty").invoke(RT.var("docker-connect.handler", "app").getRawRoot(),
				RT.map(RT.keyword(null, "port"), Integer.parseInt(System.getenv().getOrDefault("PORT", "3000"))));
	}
}
