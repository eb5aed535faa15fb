/*
 * Java class whose methods hand off to functions in the clj-datadog.core namespace. Loading the
 * class loads that namespace, and each override calls the function bound to its var, falling back
 * to Object's behaviour when the var is unbound, while main throws instead.
 */
package clj_datadog;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public class core {

  /**
   * internPrivate creates the var even when the namespace never defines it, so isBound tells a
   * defined function from an absent one.
   */
  private static final Var mainVar = Var.internPrivate("clj-datadog.core", "-main");
  private static final Var equalsVar = Var.internPrivate("clj-datadog.core", "-equals");
  private static final Var toStringVar = Var.internPrivate("clj-datadog.core", "-toString");
  private static final Var hashCodeVar = Var.internPrivate("clj-datadog.core", "-hashCode");
  private static final Var cloneVar = Var.internPrivate("clj-datadog.core", "-clone");

  static {
    // Runs once before any method, binding the vars those methods check.
    RT.var("clojure.core", "load").invoke("/clj_datadog/core");
  }

  @Override
  public boolean equals(Object obj) {
    IFn f = equalsVar.isBound() ? (IFn) equalsVar.get() : null;
    if(f != null)
      return (Boolean) f.invoke(this, obj);

    return super.equals(obj);
  }

  @Override
  public String toString() {
    IFn f = toStringVar.isBound() ? (IFn) toStringVar.get() : null;
    if(f != null)
      return (String) f.invoke(this);

    return super.toString();
  }

  @Override
  public int hashCode() {
    IFn f = hashCodeVar.isBound() ? (IFn) hashCodeVar.get() : null;
    if(f != null)
      return ((Number) f.invoke(this)).intValue();

    return super.hashCode();
  }

  @Override
  public Object clone() {
    try {
      IFn f = cloneVar.isBound() ? (IFn) cloneVar.get() : null;
      if(f != null)
        return f.invoke(this);

      return super.clone();
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  public static void main(String ... args){
    IFn f = mainVar.isBound() ? (IFn) mainVar.get() : null;
    if(f != null)
      f.applyTo(RT.seq(args));
    else
      throw new UnsupportedOperationException("clj-datadog.core/-main not defined");
  }

  // Rethrows any throwable, checked or not, without wrapping it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast is erased, so the original throwable propagates, and the declared return type only
    // lets callers write throw rethrow(t).
    throw (T) thrown;
  }
}
