package com.soltevo.nwf.shared.list.live.message;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.nwf.shared.criteria.CriteriaList;
import com.soltevo.nwf.shared.item.BaseHasUniqueId;
import com.soltevo.nwf.shared.list.live.model.SelectionState;

/**
 * Request for a live list range.
 */
public class BaseItemRangeRequest<I extends Comparable<I>, T extends BaseHasUniqueId<I>>
        implements IsSerializable {

    /**
     * The range requested by the client.
     */
    private Range range;

    /**
     * The criteria list that determines which items are visible and in what order.
     */
    private CriteriaList criteriaList;

    /**
     * The current selection state. If null, the selection state on the server is kept.
     */
    private SelectionState<I, T> selectionState;

    /**
     * Returns the range to fetch.
     *
     * @return the range.
     */
    public Range getRange() {
        // May carry offset -1, which asks the server to center the range on the first selected
        // item.
        return range;
    }

    /**
     * Sets the range to fetch.
     *
     * @param range the range.
     */
    public void setRange(Range range) {
        this.range = range;
    }

    /**
     * Gets the criteria to fetch the list with.
     *
     * @return the criteria list.
     */
    public CriteriaList getCriteriaList() {
        // A null criteria list tells the model to reuse the id list it already has, if it has one.
        return criteriaList;
    }

    /**
     * Sets the criteria to fetch the list with.
     *
     * @param criteriaList the criteria list.
     */
    public void setCriteriaList(CriteriaList criteriaList) {
        this.criteriaList = criteriaList;
    }

    /**
     * Gets the current selection state.
     *
     * @return the current selection state.
     */
    public SelectionState<I, T> getSelectionState() {
        // When non-null, the model applies it and then syncs it against the current ids.
        return selectionState;
    }

    /**
     * Sets the current selection state.
     *
     * @param selectionState if non-null, overrides the selection state on the server.
     */
    public void setSelectionState(SelectionState<I, T> selectionState) {
        this.selectionState = selectionState;
    }
}
