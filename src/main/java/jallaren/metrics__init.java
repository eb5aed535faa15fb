/*
 * Loads the Clojure namespace docker-connect.metrics when this class is initialised, following the
 * same sequence as the handler loader. __init0 fills the static constants, and the static block
 * pushes namespace and loader bindings around load(). load() switches namespace, runs the loading
 * steps, then binds three Vars, each receiving its metadata before its function root.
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

import java.util.Arrays;

/**
 * Constants are static and set once by __init0; the Var and metadata-map pairs are const__3 with
 * const__11, const__12 with const__15, and const__16 with const__19.
 */
public class metrics__init {
	public static Var const__0;
	public static AFn const__1;
	public static AFn const__2;
	public static Var const__3;
	public static Keyword const__4;
	public static Object const__5;
	public static Keyword const__6;
	public static Object const__7;
	public static Keyword const__8;
	public static Object const__9;
	public static Keyword const__10;
	public static AFn const__11;
	public static Var const__12;
	public static Object const__13;
	public static Object const__14;
	public static AFn const__15;
	public static Var const__16;
	public static Object const__17;
	public static Object const__18;
	public static AFn const__19;

	static {
		__init0();
		// The bindings pushed here are popped in the finally below, so a failure in load() still
		// leaves this thread's namespace binding as it was.
		clojure.lang.Compiler.pushNSandLoader(RT.classForName("jallaren.metrics__init").getClassLoader());
		try {
			load();
		} finally {
			Var.popThreadBindings();
		}
	}

	public static void load() {
		((IFn) const__0.getRawRoot()).invoke(const__1);
		new metrics$loading__5340__auto____14197().invoke();
		// The two symbols differ, so the transaction below always runs for this namespace; a
		// checked exception it throws is rethrown unchanged by sneakyThrow.
		if (!const__1.equals(const__2)) {
			try {
				LockingTransaction.runInTransaction(new metrics$fn__14221());
			} catch (Exception e) {
				throw Util.sneakyThrow(e);
			}
		}
		// Runs once during loading, before set-installs, inc-installs and inc-uninstalls are bound
		// below.
		new metrics$fn__14223().invoke();
		// set-installs takes one argument, icount, while inc-installs and inc-uninstalls take
		// none, according to their arglists.
		Var setInstalls = const__3;
		setInstalls.setMeta((IPersistentMap) const__11);
		setInstalls.bindRoot(new metrics$set_installs());
		Var incInstalls = const__12;
		incInstalls.setMeta((IPersistentMap) const__15);
		incInstalls.bindRoot(new metrics$inc_installs());
		Var incUninstalls = const__16;
		incUninstalls.setMeta((IPersistentMap) const__19);
		incUninstalls.bindRoot(new metrics$inc_uninstalls());
	}

	/**
	 * Interns the three metric Vars and builds their metadata, which points into
	 * jallaren/metrics.clj at lines 11, 15 and 19.
	 */
	public static void __init0() {
		const__0 = RT.var("clojure.core", "in-ns");
		const__1 = Symbol.intern(null, "docker-connect.metrics");
		const__2 = Symbol.intern(null, "clojure.core");
		const__3 = RT.var("docker-connect.metrics", "set-installs");
		const__4 = (Keyword) RT.keyword(null, "arglists");
		// A single vector holding one symbol records one arity that takes icount.
		const__5 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "icount")})}));
		const__6 = (Keyword) RT.keyword(null, "line");
		const__7 = 11;
		const__8 = (Keyword) RT.keyword(null, "column");
		const__9 = 1;
		const__10 = (Keyword) RT.keyword(null, "file");
		// Eight alternating entries give a four-key map of :arglists, :line, :column and :file; no
		// metrics Var is marked :private.
		const__11 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[]{Symbol.intern(null, "icount")})})), RT.keyword(null, "line"), 11, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "jallaren/metrics.clj"});
		const__12 = RT.var("docker-connect.metrics", "inc-installs");
		const__13 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[0])}));
		const__14 = 15;
		const__15 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[0])})), RT.keyword(null, "line"), 15, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "jallaren/metrics.clj"});
		const__16 = RT.var("docker-connect.metrics", "inc-uninstalls");
		const__17 = PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[0])}));
		const__18 = 19;
		const__19 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{RT.vector(new Object[0])})), RT.keyword(null, "line"), 19, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "jallaren/metrics.clj"});
	}
}
