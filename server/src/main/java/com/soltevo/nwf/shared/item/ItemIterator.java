package com.soltevo.nwf.shared.item;

import java.util.Iterator;

/**
 * Interface for item iterators that provide the ability to set the batch size.
 *
 * @param <I> a type that extends Comparable and represents the id for an item.
 * @param <T> an object implementing BaseHasUniqueId with an id of type I.
 */
public interface ItemIterator<I extends Comparable<I>, T extends BaseHasUniqueId<I>>
        extends Iterator<T> {

    /**
     * Sets the batch size to something other than the default value. This method must be called
     * prior to invoking <tt>hasNext</tt> or <tt>next</tt> on the iterator for the first time.
     *
     * @param batchSize the new batch size. Must be >=1.
     */
    public void setBatchSize(int batchSize);
}
