/*
 * Loads the Clojure namespace docker-connect.handler into the runtime when this class is
 * initialised. The static block first fills the static constant fields through __init0. It then
 * runs load() with the namespace and class loader bindings pushed, and pops them afterwards even
 * if load() throws. load() switches to the namespace, runs its loading steps, and binds each Var
 * in turn to a function object, setting its metadata from the matching constant first. The route
 * table in app-routes joins the request handlers into one compojure handler, and app is bound to
 * the value a function returns during loading.
 */
package jallaren;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;

import clout.core.CompiledRoute;

import java.util.Arrays;
import java.util.regex.Pattern;

/**
 * All state is static: the fields are set once by __init0 during class initialisation and then
 * read by load(), so load() depends on __init0 having run first.
 */
public class handler__init {
	/**
	 * Fields come in groups, one group per defined Var: the Var, its arglists and source line, and
	 * a metadata map that repeats those values; for example const__18 to const__21 belong to
	 * gen-descriptor, whose :line is 52.
	 */
	public static Var const__0;
	public static AFn const__1;
	public static AFn const__2;
	public static Var const__3;
	public static Keyword const__4;
	public static Keyword const__5;
	public static Object const__6;
	public static Keyword const__7;
	public static Keyword const__8;
	public static Object const__9;
	public static Keyword const__10;
	public static Object const__11;
	public static Keyword const__12;
	public static AFn const__13;
	public static Var const__14;
	public static Object const__15;
	public static Object const__16;
	public static AFn const__17;
	public static Var const__18;
	public static Object const__19;
	public static Object const__20;
	public static AFn const__21;
	public static Var const__22;
	public static Object const__23;
	public static Object const__24;
	public static AFn const__25;
	public static Var const__26;
	public static Object const__27;
	public static Object const__28;
	public static AFn const__29;
	public static Var const__30;
	public static Object const__31;
	public static Object const__32;
	public static AFn const__33;
	public static Var const__34;
	public static Object const__35;
	public static Object const__36;
	public static AFn const__37;
	public static Var const__38;
	public static Object const__39;
	public static Object const__40;
	public static AFn const__41;
	public static Var const__42;
	public static Object const__43;
	public static Object const__44;
	public static AFn const__45;
	public static Var const__46;
	public static Object const__47;
	public static AFn const__48;
	public static Var const__49;
	public static Var const__50;
	public static Keyword const__51;
	public static Object const__52;
	public static Object const__53;
	public static Keyword const__54;
	public static Object const__55;
	public static Object const__56;
	public static Object const__57;
	public static Object const__58;
	public static Object const__59;
	public static Var const__60;
	public static Var const__61;
	public static Keyword const__62;
	public static Object const__63;
	public static Keyword const__64;
	public static AFn const__65;
	public static Var const__66;
	public static Object const__67;
	public static AFn const__68;
	public static Var const__69;
	public static Object const__70;
	public static Object const__71;
	public static AFn const__72;
	public static Var const__73;
	public static Object const__74;
	public static Object const__75;
	public static AFn const__76;
	public static Var const__77;
	public static Object const__78;
	public static Object const__79;
	public static AFn const__80;

	static {
		// __init0 must run before load(), because load() dereferences the const fields and would
		// find them null otherwise.
		__init0();
		// pushNSandLoader pushes thread bindings for the current namespace and for the class
		// loader taken from this class, so the in-ns call inside load() changes only this thread's
		// binding.
		clojure.lang.Compiler.pushNSandLoader(RT.classForName("jallaren.handler__init").getClassLoader());
		try {
			load();
		} finally {
			// Popping in finally undoes the push above whether load() finishes or throws, which
			// restores the caller's namespace binding and keeps the binding stack balanced.
			Var.popThreadBindings();
		}
	}

	/**
	 * Each Var has its metadata set and then its root bound, in the order the Vars are defined. A
	 * step that runs during loading, such as building app, can therefore rely only on Vars bound
	 * before it.
	 */
	public static void load() {
		((IFn) const__0.getRawRoot()).invoke(const__1);
		// Runs with the namespace named by const__1 already current, since in-ns has just been
		// called.
		new handler$loading__5340__auto____218().invoke();
		// const__1 and const__2 are different symbols, so this test is always true here and the
		// transaction always runs; the check skips it only when the namespace being loaded is
		// clojure.core itself.
		if (!const__1.equals(const__2)) {
			try {
				// The function runs inside an STM transaction, which may retry it if it conflicts
				// with another transaction.
				LockingTransaction.runInTransaction(new handler$fn__17307());
			} catch (Exception e) {
				// sneakyThrow rethrows the caught exception unchanged without wrapping it, letting
				// checked exceptions escape a method that declares none.
				throw Util.sneakyThrow(e);
			}
		}
		// wrap-jwt-auth is marked :private in const__13 and carries a doc string; its arglists
		// record two parameters, request and handler.
		Var wrapJwtAuth = const__3;
		wrapJwtAuth.setMeta((IPersistentMap) const__13);
		wrapJwtAuth.bindRoot(new handler$wrap_jwt_auth());
		Var logInstalls = const__14;
		logInstalls.setMeta((IPersistentMap) const__17);
		logInstalls.bindRoot(new handler$log_installs());
		Var genDescriptor = const__18;
		genDescriptor.setMeta((IPersistentMap) const__21);
		genDescriptor.bindRoot(new handler$gen_descriptor());
		// These two functions run once at load time, between the gen-descriptor and get-build-meta
		// definitions, so whatever they set up is in place before the later Vars are bound.
		new handler$fn__17316().invoke();
		new handler$fn__17319().invoke();
		Var getBuildMeta = const__22;
		getBuildMeta.setMeta((IPersistentMap) const__25);
		getBuildMeta.bindRoot(new handler$get_build_meta());
		// is-fresh? and get-build-meta are both private according to their metadata maps;
		// is-fresh? takes build, docker-repo, bb-repo and ctx.
		Var isFresh = const__26;
		isFresh.setMeta((IPersistentMap) const__29);
		isFresh.bindRoot(new handler$is_fresh_QMARK_());
		Var getRepoPage = const__30;
		getRepoPage.setMeta((IPersistentMap) const__33);
		getRepoPage.bindRoot(new handler$get_repo_page());
		// process-installed takes params and body, while process-uninstalled and process-webhook
		// also take ctx, according to their arglists.
		Var processInstalled = const__34;
		processInstalled.setMeta((IPersistentMap) const__37);
		processInstalled.bindRoot(new handler$process_installed());
		Var processUninstalled = const__38;
		processUninstalled.setMeta((IPersistentMap) const__41);
		processUninstalled.bindRoot(new handler$process_uninstalled());
		Var processWebhook = const__42;
		processWebhook.setMeta((IPersistentMap) const__45);
		processWebhook.bindRoot(new handler$process_webhook());
		// app-routes: the compojure route table
		Var appRoutes = const__46;
		appRoutes.setMeta((IPersistentMap) const__48);
		// compojure routes tries each handler in the order given and returns the first non-nil
		// response. The resources handler is reached only when no listed route matched, and
		// not-found must stay last because it answers every request with the 404 map in const__65.
		// Each make-route pairs an HTTP method keyword with a route from const__52 to const__59
		// and a handler function; for example, a POST to /webhook matches const__54 with
		// const__57.
		appRoutes.bindRoot(((IFn) const__49.getRawRoot())
				.invoke(((IFn) const__50.getRawRoot()).invoke(const__51, const__52, new handler$fn__17339()),
				((IFn) const__50.getRawRoot()).invoke(const__51, const__53, new handler$fn__17341()),
				((IFn) const__50.getRawRoot()).invoke(const__54, const__55, new handler$fn__17344()),
				((IFn) const__50.getRawRoot()).invoke(const__54, const__56, new handler$fn__17347()),
				((IFn) const__50.getRawRoot()).invoke(const__54, const__57, new handler$fn__17349()),
				((IFn) const__50.getRawRoot()).invoke(const__51, const__58, new handler$fn__17351()),
				((IFn) const__50.getRawRoot()).invoke(const__51, const__59, new handler$fn__17353()),
				((IFn) const__60.getRawRoot()).invoke("/"), ((IFn) const__61.getRawRoot()).invoke(const__65)));
		Var app = const__66;
		app.setMeta((IPersistentMap) const__68);
		// The value is whatever handler$fn__17355 returns when invoked right here during loading,
		// so it can only see Vars bound above, including app-routes.
		app.bindRoot(new handler$fn__17355().invoke());
		Var initEnvironment = const__69;
		initEnvironment.setMeta((IPersistentMap) const__72);
		// init-environment, init and shutdown all take no arguments according to their arglists;
		// they are bound here but not called during loading.
		initEnvironment.bindRoot(new handler$init_environment());
		Var init = const__73;
		init.setMeta((IPersistentMap) const__76);
		init.bindRoot(new handler$init());
		Var shutdown = const__77;
		shutdown.setMeta((IPersistentMap) const__80);
		shutdown.bindRoot(new handler$shutdown());
	}

	/**
	 * Interns every Var and builds every constant that load() uses. RT.var returns the existing
	 * Var for a namespace and name, or creates it, so repeated lookups share one Var. Each
	 * metadata map records :line, :column and :file pointing into jallaren/handler.clj.
	 */
	public static void __init0() {
		// load() calls in-ns with const__1, then compares const__1 against const__2 to decide
		// whether the transaction runs.
		const__0 = RT.var("clojure.core", "in-ns");
		const__1 = Symbol.intern(null, "docker-connect.handler");
		const__2 = Symbol.intern(null, "clojure.core");
		// Vars in docker-connect.handler are interned in the same order load() binds them, from
		// wrap-jwt-auth through shutdown, with :line values rising from 31 to 235.
		const__3 = RT.var("docker-connect.handler", "wrap-jwt-auth");
		const__4 = (Keyword) RT.keyword(null, "private");
		const__5 = (Keyword) RT.keyword(null, "arglists");
		// Arglists are stored as a list of vectors, one vector per arity; each function defined
		// here has a single arity, so each list holds one vector.
		const__6 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "request"), Symbol.intern(null, "handler")})}));
		const__7 = (Keyword) RT.keyword(null, "doc");
		const__8 = (Keyword) RT.keyword(null, "line");
		// Boxed to an Integer, as are the other line and column numbers, whereas the 404 status in
		// const__63 is a Long.
		const__9 = 31;
		const__10 = (Keyword) RT.keyword(null, "column");
		const__11 = 1;
		const__12 = (Keyword) RT.keyword(null, "file");
		// RT.map takes alternating keys and values, so these 12 entries yield a map with 6 keys:
		// :private, :arglists, :doc, :line, :column and :file.
		const__13 = (AFn) RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "request"), Symbol.intern(null, "handler")})})), RT.keyword(null, "doc"), "Extracts the JWT context from the request and compares it to the\n  known install context. Also passesthe retrieved context to the\n  handler.", RT.keyword(null, "line"), 31, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "jallaren/handler.clj"});
		const__14 = RT.var("docker-connect.handler", "log-installs");
		// An empty vector inside the list records a single arity with no parameters, as used for
		// log-installs, init-environment, init and shutdown.
		const__15 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[0])}));
		const__16 = 46;
		const__17 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[0])})), RT.keyword(null, "line"), 46, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "jallaren/handler.clj"});
		const__18 = RT.var("docker-connect.handler", "gen-descriptor");
		const__19 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "params"), Symbol.intern(null, "body")})}));
		const__20 = 52;
		const__21 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "params"), Symbol.intern(null, "body")})})), RT.keyword(null, "line"), 52, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "jallaren/handler.clj"});
		const__22 = RT.var("docker-connect.handler", "get-build-meta");
		const__23 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "docker-repo")})}));
		const__24 = 82;
		// Like const__13 and const__29, this map includes :private true; the other metadata maps
		// leave :private out.
		const__25 = (AFn) RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "docker-repo")})})), RT.keyword(null, "line"), 82, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "jallaren/handler.clj"});
		const__26 = RT.var("docker-connect.handler", "is-fresh?");
		const__27 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "build"), Symbol.intern(null, "docker-repo"), Symbol.intern(null, "bb-repo"), Symbol.intern(null, "ctx")})}));
		const__28 = 86;
		const__29 = (AFn) RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "build"), Symbol.intern(null, "docker-repo"), Symbol.intern(null, "bb-repo"), Symbol.intern(null, "ctx")})})), RT.keyword(null, "line"), 86, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "jallaren/handler.clj"});
		const__30 = RT.var("docker-connect.handler", "get-repo-page");
		const__31 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "params"), Symbol.intern(null, "body"), Symbol.intern(null, "ctx")})}));
		const__32 = 94;
		const__33 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "params"), Symbol.intern(null, "body"), Symbol.intern(null, "ctx")})})), RT.keyword(null, "line"), 94, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "jallaren/handler.clj"});
		const__34 = RT.var("docker-connect.handler", "process-installed");
		const__35 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "params"), Symbol.intern(null, "body")})}));
		const__36 = 138;
		const__37 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "params"), Symbol.intern(null, "body")})})), RT.keyword(null, "line"), 138, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "jallaren/handler.clj"});
		const__38 = RT.var("docker-connect.handler", "process-uninstalled");
		const__39 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "params"), Symbol.intern(null, "body"), Symbol.intern(null, "ctx")})}));
		const__40 = 146;
		const__41 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "params"), Symbol.intern(null, "body"), Symbol.intern(null, "ctx")})})), RT.keyword(null, "line"), 146, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "jallaren/handler.clj"});
		const__42 = RT.var("docker-connect.handler", "process-webhook");
		const__43 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "params"), Symbol.intern(null, "body"), Symbol.intern(null, "ctx")})}));
		const__44 = 155;
		const__45 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "params"), Symbol.intern(null, "body"), Symbol.intern(null, "ctx")})})), RT.keyword(null, "line"), 155, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "jallaren/handler.clj"});
		const__46 = RT.var("docker-connect.handler", "app-routes");
		const__47 = 160;
		// app-routes and app are not defined with parameters, so their metadata carries only
		// :line, :column and :file, with no :arglists.
		const__48 = (AFn) RT.map(new Object[]{RT.keyword(null, "line"), 160, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "jallaren/handler.clj"});
		// routes and make-route are looked up by name here and dereferenced in load(), so those
		// Vars must already hold function roots when load() reaches the route table.
		const__49 = RT.var("compojure.core", "routes");
		const__50 = RT.var("compojure.core", "make-route");
		const__51 = (Keyword) RT.keyword(null, "get");
		// Each CompiledRoute is built from a map with :re, the regex tested against the request
		// path, :source, the route text, :keys, the path parameter names, and :absolute? set to
		// false. :keys is empty and :absolute? is false for every route here.
		const__52 = CompiledRoute.create(RT.map(new Object[]{RT.keyword(null, "re"), Pattern.compile("/"), RT.keyword(null, "absolute?"), Boolean.FALSE, RT.keyword(null, "keys"), RT.vector(new Object[0]), RT.keyword(null, "source"), "/"}));
		// The dot in the pattern is escaped so that only a literal dot matches; a path with any
		// other character in that position does not match.
		const__53 = CompiledRoute.create(RT.map(new Object[]{RT.keyword(null, "re"), Pattern.compile("/atlassian-connect\\.json"), RT.keyword(null, "source"), "/atlassian-connect.json", RT.keyword(null, "absolute?"), Boolean.FALSE, RT.keyword(null, "keys"), RT.vector(new Object[0])}));
		const__54 = (Keyword) RT.keyword(null, "post");
		// Key order in these maps differs from route to route, but lookups by key are unaffected,
		// so the routes behave alike.
		const__55 = CompiledRoute.create(RT.map(new Object[]{RT.keyword(null, "source"), "/installed", RT.keyword(null, "absolute?"), Boolean.FALSE, RT.keyword(null, "keys"), RT.vector(new Object[0]), RT.keyword(null, "re"), Pattern.compile("/installed")}));
		const__56 = CompiledRoute.create(RT.map(new Object[]{RT.keyword(null, "source"), "/uninstalled", RT.keyword(null, "re"), Pattern.compile("/uninstalled"), RT.keyword(null, "absolute?"), Boolean.FALSE, RT.keyword(null, "keys"), RT.vector(new Object[0])}));
		const__57 = CompiledRoute.create(RT.map(new Object[]{RT.keyword(null, "re"), Pattern.compile("/webhook"), RT.keyword(null, "source"), "/webhook", RT.keyword(null, "absolute?"), Boolean.FALSE, RT.keyword(null, "keys"), RT.vector(new Object[0])}));
		const__58 = CompiledRoute.create(RT.map(new Object[]{RT.keyword(null, "source"), "/docker-repository", RT.keyword(null, "absolute?"), Boolean.FALSE, RT.keyword(null, "keys"), RT.vector(new Object[0]), RT.keyword(null, "re"), Pattern.compile("/docker-repository")}));
		const__59 = CompiledRoute.create(RT.map(new Object[]{RT.keyword(null, "re"), Pattern.compile("/healthcheck"), RT.keyword(null, "source"), "/healthcheck", RT.keyword(null, "absolute?"), Boolean.FALSE, RT.keyword(null, "keys"), RT.vector(new Object[0])}));
		const__60 = RT.var("compojure.route", "resources");
		const__61 = RT.var("compojure.route", "not-found");
		const__62 = (Keyword) RT.keyword(null, "status");
		const__63 = 404L;
		const__64 = (Keyword) RT.keyword(null, "body");
		// The not-found response holds status 404 stored as a Long and the body string Not Found.
		const__65 = (AFn) RT.map(new Object[]{RT.keyword(null, "status"), 404L, RT.keyword(null, "body"), "Not Found"});
		const__66 = RT.var("docker-connect.handler", "app");
		const__67 = 191;
		const__68 = (AFn) RT.map(new Object[]{RT.keyword(null, "line"), 191, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "jallaren/handler.clj"});
		const__69 = RT.var("docker-connect.handler", "init-environment");
		const__70 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[0])}));
		const__71 = 206;
		const__72 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[0])})), RT.keyword(null, "line"), 206, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "jallaren/handler.clj"});
		const__73 = RT.var("docker-connect.handler", "init");
		const__74 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[0])}));
		const__75 = 227;
		const__76 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[0])})), RT.keyword(null, "line"), 227, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "jallaren/handler.clj"});
		const__77 = RT.var("docker-connect.handler", "shutdown");
		const__78 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[0])}));
		const__79 = 235;
		const__80 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[0])})), RT.keyword(null, "line"), 235, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "jallaren/handler.clj"});
	}
}
