package dortevel;

// 基础实现类
public abstract class CallbackStubBase extends CallbackStub implements BinderInterface {
    /**
     * Zero is the plain two-way flag for Binder transactions.
     */
    public static final int DEFAULT_FLAGS = 0;
}
