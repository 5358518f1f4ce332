package app.core;

public final class CharBufferThreadLocal extends ThreadLocal {
    public final RecordSupplier4 holder;

    public CharBufferThreadLocal(RecordSupplier4 recordSupplier4) {
        this.holder = recordSupplier4;
    }

    @Override
    public final Object initialValue() {
        this.holder.getClass();
        return new char['\u0002'];
    }
}
