package com.soltevo.common.util;

/**
 * A {@link Transformer} that returns its argument unchanged.
 */
public class NoOpTransformer<S> implements Transformer<S, S> {
    @Override
    public S transform(S source) {
        return source;
    }
}
