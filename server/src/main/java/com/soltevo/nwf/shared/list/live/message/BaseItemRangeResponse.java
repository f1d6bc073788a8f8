package com.soltevo.nwf.shared.list.live.message;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.nwf.shared.item.BaseHasUniqueId;
import com.soltevo.nwf.shared.list.live.model.SelectionState;

import java.util.ArrayList;
import java.util.List;

/**
 * Response containing a live list range.
 */
public class BaseItemRangeResponse<I extends Comparable<I>, T extends BaseHasUniqueId<I>>
        implements IsSerializable {

    /**
     * The range containing the results.
     */
    private Range range;

    /**
     * The items in the range.
     */
    private ArrayList<T> items;

    /**
     * The total number of items in the list.
     */
    private int listSize;

    /**
     * The selection state on the server.
     */
    private SelectionState<I, T> selectionState;

    /**
     * Returns the range included in this response.
     * @return the range.
     */
    public Range getRange() {
        // Range after it was clamped to the list bounds, which can differ from the requested
        // range.
        return range;
    }

    /**
     * Sets the range included in this response.
     * @param range the range.
     */
    public void setRange(Range range) {
        this.range = range;
    }

    /**
     * Returns the items in the range.
     * @return a list of items.
     */
    public List<T> getItems() {
        // Only the items that still exist are returned, so there can be fewer than the range
        // length.
        return this.items;
    }

    /**
     * Sets the items in the range.
     * @param items the items.
     */
    public void setItems(List<T> items) {
        // Stored as an ArrayList copy so the field has a concrete serializable type; null is kept
        // as null.
        this.items = items == null ? null : new ArrayList<>(items);
    }

    /**
     * Returns the total size of the list (not the range).
     * @return the total size of the list.
     */
    public int getListSize() {
        // Counts ids after invalid ones were removed in this request.
        return listSize;
    }

    /**
     * Sets the total size of the list.
     * @param size the total size of the list.
     */
    public void setListSize(int size) {
        this.listSize = size;
    }

    /**
     * Gets the selection state.
     * @return the selection state.
     */
    public SelectionState<I, T> getSelectionState() {
        return selectionState;
    }

    /**
     * Sets the selection state.
     * @param selectionState the selection state.
     */
    public void setSelectionState(SelectionState<I, T> selectionState) {
        this.selectionState = selectionState;
    }
}
