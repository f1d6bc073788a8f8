package com.soltevo.nwf.shared.list.live.model;

import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.soltevo.nwf.shared.criteria.CriteriaList;
import com.soltevo.nwf.shared.item.BaseHasUniqueId;
import com.soltevo.nwf.shared.item.ItemAndPosition;
import com.soltevo.nwf.shared.list.live.message.BaseItemRangeRequest;
import com.soltevo.nwf.shared.list.live.message.BaseItemRangeResponse;
import com.soltevo.nwf.shared.list.live.message.Range;
import com.soltevo.nwf.shared.list.live.message.SelectionRequest;
import com.soltevo.nwf.shared.list.live.message.SelectionResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Generic data model for live list controls.
 */
public abstract class BaseLiveListModel<I extends Comparable<I>, T extends BaseHasUniqueId<I>,
        Q extends BaseItemRangeRequest<I, T>, R extends BaseItemRangeResponse<I, T>> {

    /** Data access object for fetching data. */
    private final BaseLiveListDao<I, T> dao;
    
    /** Server-side copy of the selection model. */
    private final LiveListSelectionModel<I, T> selectionModel;

    /** Currently visible item ids. */
    private List<I> itemIds;

    /**
     * Constructor.
     *
     * @param dao the data access object.
     */
    public BaseLiveListModel(final BaseLiveListDao<I, T> dao) {
        // The model keeps its ids and selection between requests, so one instance serves one list
        // view. The view's requests can arrive at once (a page and a selection), so getItems and
        // selectItems take turns.
        this.dao = dao;
        this.selectionModel = new LiveListSelectionModel<I, T>();
        
        // Lets the selection model load items through this model, which passes through this
        // model's public fetchItems.
        final BaseLiveListModel<I, T, Q, R> self = this;
        selectionModel.setItemProvider(new Function<Set<I>, Set<T>>() {
            @Override
            public Set<T> apply(Set<I> ids) {
                List<T> items = self.fetchItems(Lists.newArrayList(ids));
                // Set semantics: item order is lost and duplicates collapse.
                return Sets.newHashSet(items);
            }
        });
    }

    /**
     * Services a client request to retrieve a range of items. The desired range, the
     * filters / sort values for the list and the selection state are all encoded in the
     * request object. The response is included in the return value.
     *
     * @param request the request object for getItems operation.
     * @return the response object for getItems operation.
     */
    public synchronized R getItems(BaseItemRangeRequest<I, T> request) {

        // Criteria is sent only when it changes; null reuses the cached ids.
        CriteriaList criteriaList = request.getCriteriaList();

        // Only retrieve item ids if criteria has changed.
        if (criteriaList != null || itemIds == null) {
            itemIds = getItemIds(criteriaList);
            // Resets the selection model's id list to the full new list.
            selectionModel.setItemIds(itemIds, 0, itemIds.size());
        }

        SelectionState<I, T> selectionState = request.getSelectionState();
        if (selectionState != null) {
            selectionModel.setState(selectionState);
            selectionModel.syncState();
            // The state returned by the model replaces the client's state, after it was synced
            // with the current ids.
            selectionState = selectionModel.getState();
        }

        // With no client state, the response selection state is null.
        return createItemRangeResponse(request.getRange(), selectionState);
    }

    public List<I> getItemIds(final CriteriaList criteriaList) {

        return dao.fetchIds(criteriaList);
    }

    /**
     * Selects an item in the list. Returns a selection response.
     *
     * @param request the request object for selection operation.
     * @return the response object for selection operation.
     */
    public synchronized SelectionResponse<I, T> selectItems(SelectionRequest<I, T> request) {

        // Using the client selection state, get the selected items and
        // create the updated server-side selection state.
        selectionModel.setState(request.getSelectionState());
        // A sync is only needed when selectItems returns false.
        if (!selectionModel.selectItems(request.getSelectionType(),
                request.getSelectionId(), request.getOffset())) {
            selectionModel.syncState();
        }

        SelectionResponse<I, T> response = new SelectionResponse<>();
        response.setSelectionState(selectionModel.getState());
        return response;
    }

    /**
     * Subclasses supply the concrete response type R.
     */
    protected abstract R createItemRangeResponse();

    private R createItemRangeResponse(Range range, SelectionState<I, T> selectionState) {

        // Determine the range start position for centering the request on the first selected item.
        if (range.getOffset() == -1) {
            ItemAndPosition<I, T> firstSel = selectionState != null
                ? selectionState.getFirstSelectedItemPosition() : null;
            if (firstSel != null) {
                range.setOffset(Math.max(0, firstSel.getIndex().intValue() - range.getLength() / 2));
            } else {
                range.setOffset(0);
            }
        }

        // Calculate valid range and fetch items.
        Range adjustedRange = new Range();
        // May shrink itemIds when fetched items are missing.
        List<T> items = fetchItems(range, adjustedRange);

        // Pack the response with the adjusted range, the total list size and the items in range.
        R response = createItemRangeResponse();
        response.setRange(adjustedRange);
        // Read after fetchItems, so the size already excludes ids that were removed.
        response.setListSize(itemIds.size());
        response.setItems(items);
        response.setSelectionState(selectionState);
        return response;
    }

    /**
     * Fetches items for a range. The range may be adjusted to be a valid range, and will be
     * updated to the range of items returned.
     *
     * @param range the requested range.
     * @param adjustedRange the adjusted range as a valid range within the bounds of the list.
     * @return the list of items.
     */
    private List<T> fetchItems(Range range, Range adjustedRange) {
        Range validRange;
        List<I> ids;
        List<T> items;
        // Repeats while missing items were pruned, so the range is recomputed over the smaller
        // list and refilled. It ends once every id in the range resolves.
        do {
            validRange = getValidRange(range.getOffset(), range.getLength());
            ids = itemIds.subList(validRange.getOffset(),
                validRange.getOffset() + validRange.getLength());
            // Copied because removeInvalidIds changes itemIds, which would invalidate a subList
            // view.
            ids = new ArrayList<>(ids);
            items = fetchItems(ids);
        } while (removeInvalidIds(ids, items));

        // Puts the items in the order of their ids, since the DAO may return another order.
        List<T> orderedItems = new ArrayList<>(items.size());
        for (I id : ids) {
            int index = getIndexOfItem(items, id);
            if (index >= 0) {
                orderedItems.add(items.get(index));
            }
        }
        items = orderedItems;

        adjustedRange.setOffset(validRange.getOffset());
        adjustedRange.setLength(validRange.getLength());
        return items;
    }

    /**
     * Order of the result follows the DAO, which need not match the ids.
     */
    public List<T> fetchItems(List<I> itemIds) {

        return dao.fetchItems(itemIds);
    }

    private boolean removeInvalidIds(List<I> ids, List<T> items) {
        boolean removed = false;

        // Check for id -> item mappings that no longer exist, such as a deleted item.
        if (ids.size() != items.size()) {
            for (I id : ids) {
                if (getIndexOfItem(items, id) < 0) {
                    // Removes the id from the cached full list, not from the batch copy being
                    // iterated.
                    itemIds.remove(id);
                    removed = true;
                }
            }
        }

        return removed;
    }

    /**
     * Linear search, so one prune pass is quadratic in the range length.
     */
    private int getIndexOfItem(List<T> items, I id) {
        for (int ii = 0; ii < items.size(); ++ii) {
            if (items.get(ii).getId().equals(id)) {
                return ii;
            }
        }
        return -1;
    }

    /**
     * Clamps to the list. For example, with 10 items, offset 8 and length 5 become offset 5 and
     * length 5; an empty list gives 0 and 0.
     */
    private Range getValidRange(int offset, int length) {

        // Calculate valid range.
        int itemCount = itemIds.size();
        if (offset < 0) {
            offset = 0;
        }
        if (length > itemCount) {
            length = itemCount;
        }
        if (offset + length > itemCount) {
            offset = Math.max(itemCount - length, 0);
        }

        return new Range(offset, length);
    }
}
