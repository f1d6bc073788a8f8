package com.soltevo.dfm.common.util;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * Iterates over a list from its last element to its first; remove() takes out the element last
 * returned, as the list's own iterator does.
 *
 * @param <T> the element type
 */
public class ReverseIterator<T> implements Iterator<T> {

    private final ListIterator<T> delegate;

    public ReverseIterator(List<T> list) {
        this.delegate = list.listIterator(list.size());
    }

    @Override
    public boolean hasNext() {
        return delegate.hasPrevious();
    }

    @Override
    public T next() {
        return delegate.previous();
    }

    @Override
    public void remove() {
        delegate.remove();
    }
}
