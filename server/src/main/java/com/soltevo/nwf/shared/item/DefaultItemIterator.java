package com.soltevo.nwf.shared.item;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterators;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

/**
 * An iterator that fetches items from an item provider based on a collection of item ids. Items
 * are fetched in batches and provided to consumers as needed.
 */
public class DefaultItemIterator<I extends Comparable<I>, T extends BaseHasUniqueId<I>>
        implements ItemIterator<I, T> {

    /**
     * Used when setBatchSize is never called; tests can reach it directly.
     */
    @VisibleForTesting
    static final int DEFAULT_BATCH_SIZE = 200;

    private final Iterator<I> idsIterator;
    private final Function<Set<I>, Set<T>> itemProvider;
    private int batchSize;
    private Iterator<T> currentBatchIterator;

    /**
     * Only the id iterator is taken here, so no items are fetched until the first hasNext or next.
     */
    public DefaultItemIterator(Iterable<I> itemIds, Function<Set<I>, Set<T>> itemProvider) {
        this.idsIterator = itemIds.iterator();
        this.itemProvider = itemProvider;
        this.batchSize = DEFAULT_BATCH_SIZE;
    }

    /**
     * Returns <tt>true</tt> if the iteration has more elements. (In other words, returns
     * <tt>true</tt> if <tt>next</tt> would return an element rather than throwing an exception.)
     *
     * @return <tt>true</tt> if the iterator has more elements.
     */
    @Override
    public boolean hasNext() {
        // A batch must be fetched first, because the first call finds currentBatchIterator still
        // null.
        maybeFetchNewBatch();
        // After a fetch an empty batch only remains once all ids are used up, so this is true
        // exactly when an item is left.
        return idsIterator.hasNext() || currentBatchIterator.hasNext();
    }

    /**
     * Returns the next element in the iteration. Calling this method repeatedly until the {@link
     * #hasNext()} method returns false will return each element in the underlying collection
     * exactly once.
     *
     * @return the next element in the iteration.
     * @exception NoSuchElementException iteration has no more elements.
     */
    @Override
    public T next() {
        // Once all ids are used up and the batch is empty, the batch iterator's next throws
        // NoSuchElementException.
        maybeFetchNewBatch();
        return currentBatchIterator.next();
    }

    /**
     * Not supported.
     */
    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    /**
     * Sets the batch size to something other than the default value. This method must be called
     * prior to invoking <tt>hasNext</tt> or <tt>next</tt> on the iterator for the first time.
     *
     * @param batchSize the new batch size. Must be >=1.
     */
    @Override
    public void setBatchSize(int batchSize) {
        // A non-null batch iterator means a fetch has already used the old batch size.
        if (currentBatchIterator != null) {
            throw new RuntimeException("Batch size must be set prior to "
                + "invoking hasNext() or next() on the iterator!");
        } else if (batchSize < 1) {
            throw new IllegalArgumentException("Iterator batch size must be >= 1");
        }

        this.batchSize = batchSize;
    }

    /**
     * Fetches a new batch if one is needed.
     */
    private void maybeFetchNewBatch() {
        // Fetches on first use, or once the current batch is drained and more ids remain.
        if (currentBatchIterator == null
            || (!currentBatchIterator.hasNext() && idsIterator.hasNext())) {
            fetchNewBatch();
        }
    }

    /**
     * Fetches the next batch of items based on the batchSize property. If the fetch returns no
     * results, it will continue to repeat until there are no more results (perhaps soon after this,
     * it will throw NoSuchElementException). This is to protect against any scenarios where the
     * fetch returns no results and continuing to remove itemIds from the iterator will eventually
     * get to a point where results are available via a fetch.
     */
    private void fetchNewBatch() {
        // Loops past batches where the provider returned nothing for the ids, such as deleted
        // items. Each pass uses up to batchSize ids, so the loop ends when the ids run out.
        do {
            // Take batchSize ids out of the iterator to fetch the next set of objects.
            Set<I> nextSelectionIdSet = ImmutableSet.copyOf(Iterators.limit(idsIterator, batchSize));

            // Fetch the next set of items and get their corresponding iterator.
            if (nextSelectionIdSet.isEmpty()) {
                // The provider is never called with an empty id set.
                currentBatchIterator = Collections.<T>emptySet().iterator();
            } else  {
                // Result order follows the provider's set, not the order of the ids; duplicate ids
                // in one batch collapse into one.
                currentBatchIterator = itemProvider.apply(nextSelectionIdSet).iterator();
            }

        // If we're not at the end of the full iteration, but the current batch is empty, repeat
        // the fetch with the remaining ids until we fetch a non-empty batch.
        } while (!currentBatchIterator.hasNext() && idsIterator.hasNext());
    }
}
