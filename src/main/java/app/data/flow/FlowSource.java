/*
 * Routes many suspend calls of fixed arity through one Body callback, picked by method name. Each
 * public method gives run its own name string, its own ResumeWith class and a factory for it. run
 * first asks resumed whether the continuation is a resumption of that same class, and only
 * otherwise calls body with the arguments packed into an array. The only shared state is body,
 * fixed at construction.
 */
package app.data.flow;

import java.lang.reflect.Field;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspend calls of one data source. A fresh call runs body with a ResumeWith… continuation of
 * its own; when that continuation comes back with label bit 31 set, the call clears the bit and
 * returns the result it was resumed with (its arguments are then null and ignored).
 */
public class FlowSource {
    /**
     * Receives the public method's name and its arguments in parameter order. The continuation is
     * a fresh ResumeWith wrapper, or the caller's own continuation when that is not a
     * ContinuationImpl.
     */
    public interface Body {
        Object call(String name, Object[] args, Continuation<Object> continuation);
    }

    /**
     * Identity marker meaning "not a resumption". run compares against it with !=, so a resumed
     * result of null still counts as a result.
     */
    private static final Object FRESH = new Object();
    public final Body body;

    public FlowSource(Body body) {
        this.body = body;
    }

    /**
     * Reads the public label field by reflection. Example: label 0x80000003 has bit 31 set, so it
     * is rewritten to 3 and the result field is returned; label 3 gives FRESH. A continuation of
     * any other class also gives FRESH, so each method only picks up its own wrapper.
     */
    private static Object resumed(Object continuation, Class<?> type) {
        if (!type.isInstance(continuation)) return FRESH;
        try {
            Field label = type.getField("label");
            int value = label.getInt(continuation);
            if ((value & Integer.MIN_VALUE) == 0) return FRESH;
            // The bit is cleared before result is read, so a later call with the same continuation
            // is treated as fresh.
            label.setInt(continuation, value & Integer.MAX_VALUE);
            return type.getField("result").get(continuation);
        } catch (ReflectiveOperationException e) {
            // A missing or inaccessible public label or result field surfaces as an
            // IllegalStateException that wraps the cause.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Builds the method's own ResumeWith continuation around the caller's ContinuationImpl.
     */
    private interface Own {
        Continuation<Object> wrap(ContinuationImpl completion);
    }

    /**
     * On a resumption the stored result is returned and args never reach body. A null c fails the
     * isInstance check and reaches body as null.
     */
    private Object run(String name, Class<?> type, Continuation c, Own own, Object... args) {
        Object result = resumed(c, type);
        if (result != FRESH) return result;
        return body.call(name, args, c instanceof ContinuationImpl ? own.wrap((ContinuationImpl) c) : c);
    }

    /**
     * The ResumeWith class ties a resumption to this one method; the name string is only what body
     * receives.
     */
    public Object callWith2Args(Object a, Object b, Continuation c) { return run("callWith2Args", ResumeWith2Args.class, c, x -> new ResumeWith2Args(this, x), a, b); }
    public Object callWith2ArgsA(Object a, Object b, Continuation c) { return run("callWith2ArgsA", ResumeWith2ArgsA.class, c, x -> new ResumeWith2ArgsA(this, x), a, b); }
    public Object callWith2ArgsB(Object a, Object b, Continuation c) { return run("callWith2ArgsB", ResumeWith2ArgsB.class, c, x -> new ResumeWith2ArgsB(this, x), a, b); }
    public Object callWith2ArgsC(Object a, Object b, Continuation c) { return run("callWith2ArgsC", ResumeWith2ArgsC.class, c, x -> new ResumeWith2ArgsC(this, x), a, b); }
    /**
     * flag is autoboxed and becomes the third element of the array body receives.
     */
    public Object callWith2ArgsFlag(Object a, Object b, Continuation c, boolean flag) { return run("callWith2ArgsFlag", ResumeWith2ArgsFlag.class, c, x -> new ResumeWith2ArgsFlag(this, x), a, b, flag); }
    public Object callWith3ArgsA(Object a, Object b, Object d, Continuation c) { return run("callWith3ArgsA", ResumeWith3ArgsA.class, c, x -> new ResumeWith3ArgsA(this, x), a, b, d); }
    public Object callWith3ArgsB(Object a, Object b, Object d, Continuation c) { return run("callWith3ArgsB", ResumeWith3ArgsB.class, c, x -> new ResumeWith3ArgsB(this, x), a, b, d); }
    public Object callWith3ArgsC(Object a, Object b, Object d, Continuation c) { return run("callWith3ArgsC", ResumeWith3ArgsC.class, c, x -> new ResumeWith3ArgsC(this, x), a, b, d); }
    public Object callWith3ArgsD(Object a, Object b, Object d, Continuation c) { return run("callWith3ArgsD", ResumeWith3ArgsD.class, c, x -> new ResumeWith3ArgsD(this, x), a, b, d); }
    public Object callWith3ArgsE(Object a, Object b, Object d, Continuation c) { return run("callWith3ArgsE", ResumeWith3ArgsE.class, c, x -> new ResumeWith3ArgsE(this, x), a, b, d); }
    public Object callWith4ArgsA(Object a, Object b, Object d, Object e, Continuation c) { return run("callWith4ArgsA", ResumeWith4ArgsA.class, c, x -> new ResumeWith4ArgsA(this, x), a, b, d, e); }
    public Object callWith4ArgsB(Object a, Object b, Object d, Object e, Continuation c) { return run("callWith4ArgsB", ResumeWith4ArgsB.class, c, x -> new ResumeWith4ArgsB(this, x), a, b, d, e); }
    public Object callWith4ArgsC(Object a, Object b, Object d, Object e, Continuation c) { return run("callWith4ArgsC", ResumeWith4ArgsC.class, c, x -> new ResumeWith4ArgsC(this, x), a, b, d, e); }
    public Object callWith4ArgsD(Object a, Object b, Object d, Object e, Continuation c) { return run("callWith4ArgsD", ResumeWith4ArgsD.class, c, x -> new ResumeWith4ArgsD(this, x), a, b, d, e); }
    public Object callWith6ArgsA(Object a, Object b, Object d, Object e, Object f, Object g, Continuation c) { return run("callWith6ArgsA", ResumeWith6ArgsA.class, c, x -> new ResumeWith6ArgsA(this, x), a, b, d, e, f, g); }
    public Object callWith6ArgsB(Object a, Object b, Object d, Object e, Object f, Object g, Continuation c) { return run("callWith6ArgsB", ResumeWith6ArgsB.class, c, x -> new ResumeWith6ArgsB(this, x), a, b, d, e, f, g); }
    public Object callWith7Args(Object a, Object b, Object d, Object e, Object f, Object g, Object h, Continuation c) { return run("callWith7Args", ResumeWith7Args.class, c, x -> new ResumeWith7Args(this, x), a, b, d, e, f, g, h); }
    /**
     * body receives the ten arguments at indexes 0 to 9, in the order a, b, d, e, f, g, h, i, j,
     * k.
     */
    public Object callWith10Args(Object a, Object b, Object d, Object e, Object f, Object g, Object h, Object i, Object j, Object k, Continuation c) { return run("callWith10Args", ResumeWith10Args.class, c, x -> new ResumeWith10Args(this, x), a, b, d, e, f, g, h, i, j, k); }
}
