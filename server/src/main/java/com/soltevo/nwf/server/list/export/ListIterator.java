/*
 * Iterates over the items of a live list model that match a criteria list, loading them in batches
 * rather than all at once. The id list is fetched once at construction. next pulls the items for
 * the following 200 ids through fetchItems into a cache and hands them out one by one. hasNext
 * compares the number of consumed cache entries with the id count.
 */
package com.soltevo.nwf.server.list.export;

import com.soltevo.nwf.shared.criteria.CriteriaList;
import com.soltevo.nwf.shared.item.BaseHasUniqueId;
import com.soltevo.nwf.shared.list.live.model.BaseLiveListModel;

import java.util.Iterator;
import java.util.List;

public class ListIterator<I extends Comparable<I>, T extends BaseHasUniqueId<I>> implements Iterator<T> {
    private static final int BATCH_SIZE = 200;
    private BaseLiveListModel<I, T, ?, ?> liveListModel;
    private List<I> itemIds;
    private List<T> cachedItems;
    private int cursor;
    private int endIndex;

    public ListIterator(BaseLiveListModel<I, T, ?, ?> liveListModel, CriteriaList criteriaList) {
        this.liveListModel = liveListModel;
        this.itemIds = liveListModel.getItemIds(criteriaList);
        this.endIndex = 0;
        this.cursor = 0;
    }

    @Override
    public boolean hasNext() {
        return this.itemIds != null && this.cursor < this.itemIds.size();
    }

    // loads the items for the next slice of ids from the model
    private boolean fetchNextBatch() {
        this.cachedItems = null;
        int startIndex = this.endIndex;
        // With 450 ids the batches cover indexes 0–200, 200–400 and 400–450; a further call finds
        // start equal to end and fetches nothing.
        this.endIndex += BATCH_SIZE;
        if(this.endIndex > this.itemIds.size()) {
            this.endIndex = this.itemIds.size();
        }

        if(startIndex != this.endIndex) {
            List<I> idList = this.itemIds.subList(startIndex, this.endIndex);
            this.cachedItems = liveListModel.fetchItems(idList);
        }

        return this.cachedItems != null && !this.cachedItems.isEmpty();
    }

    @Override
    public T next() {
        Object anItem = null;
        if(this.cachedItems == null || this.cachedItems.isEmpty()) {
            this.fetchNextBatch();
        }

        if(this.cachedItems != null && !this.cachedItems.isEmpty()) {
            do {
                // Null entries in a batch are skipped but still counted by cursor; next returns
                // null when the batch is empty or holds only nulls.
                anItem = this.cachedItems.remove(0);
                ++this.cursor;
            } while(anItem == null && !this.cachedItems.isEmpty());

            return (T) anItem;
        } else {
            return (T) anItem;
        }
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
