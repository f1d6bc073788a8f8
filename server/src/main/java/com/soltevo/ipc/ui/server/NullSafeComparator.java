package com.soltevo.ipc.ui.server;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;

import java.util.Comparator;

public final class NullSafeComparator<T, U> implements Comparator<T> {
    private final Function<T, U> comparableValueExtractor;
    private final Comparator<T> delegate;

    private NullSafeComparator(Function<T, U> comparableValueExtractor, Comparator<T> delegate) {
        Preconditions.checkNotNull(comparableValueExtractor);
        Preconditions.checkNotNull(delegate);

        this.comparableValueExtractor = comparableValueExtractor;
        this.delegate = delegate;
    }

    public static <T, U> NullSafeComparator<T, U> of(Function<T, U> comparableValueExtractor,
            Comparator<T> delegate) {
        return new NullSafeComparator<>(comparableValueExtractor, delegate);
    }

    /**
     * Treat null as bigger than not null in natural order.
     *
     * In case of both null, T arguments are treated equal by this comparator. Otherwise the
     * comparison is deferred to the underlying comparator.
     */
    @Override
    public int compare(T t1, T t2) {
        U u1 = comparableValueExtractor.apply(t1);
        U u2 = comparableValueExtractor.apply(t2);

        if (u1 == null ^ u2 == null) {
            return u1 == null ? 1 : -1;
        }
        if (u1 == null && u2 == null) {
            return 0;
        }

        return delegate.compare(t1, t2);
    }

}
