/*
 * Builds the descriptor response by reading the classpath resource as text and using it as a
 * format string that receives the base URL from settings, sent with a JSON content type.
 */
package jallaren;

import clojure.lang.AFunction;
import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** The Connect descriptor: the atlassian-connect.json resource with BASE_URL as its baseUrl. */
public final class handler$gen_descriptor extends AFunction {
	public static final Var const__0 = RT.var("clojure.core", "slurp");
	public static final Var const__1 = RT.var("clojure.java.io", "resource");
	public static final Var const__2 = RT.var("docker-connect.handler", "settings");

	public Object invoke(Object params, Object body) {
		// The resource is a format string, so a literal percent sign in it must be written as %%.
		String descriptor = (String) ((IFn) const__0.getRawRoot()).invoke(((IFn) const__1.getRawRoot()).invoke("atlassian-connect.json"));
		// base-url is set by init-environment; before that, settings is empty, the lookup gives
		// nil and the format prints null.
		Object baseUrl = RT.get(((IDeref) const__2.getRawRoot()).deref(), RT.keyword(null, "base-url"));
		return RT.map(RT.keyword(null, "headers"), RT.map("Content-Type", "application/json"),
				RT.keyword(null, "body"), String.format(descriptor, baseUrl));
	}
}
