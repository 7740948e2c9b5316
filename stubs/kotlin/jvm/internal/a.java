// Stand-in for the compiler's bound function-reference base, taking (arity, flags, owner, receiver, name, signature); a_2 is the receiver.
package kotlin.jvm.internal;

public abstract class a extends FunctionReferenceImpl {
    public final Object a_2;

    public a(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
        this.a_2 = receiver;
    }
}
