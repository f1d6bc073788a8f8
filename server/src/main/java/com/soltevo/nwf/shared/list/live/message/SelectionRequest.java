package com.soltevo.nwf.shared.list.live.message;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.nwf.shared.item.BaseHasUniqueId;
import com.soltevo.nwf.shared.list.live.model.SelectionState;
import com.soltevo.nwf.shared.list.live.model.SelectionType;

/**
 * A request that selects an item.
 */
public class SelectionRequest<I extends Comparable<I>, T extends BaseHasUniqueId<I>>
        implements IsSerializable {

    /**
     * Together with selectionId and offset, this is handed as is to the selection model.
     */
    private SelectionType selectionType;
    private I selectionId;
    /**
     * Kept as an Integer, so it may be null and is passed to the selection model unchanged.
     */
    private Integer offset;
    /**
     * The server replaces its own selection state with this one before selecting.
     */
    private SelectionState<I, T> selectionState;

    /**
     * Gets the type of selection.
     *
     * @return the type of selection.
     */
    public SelectionType getSelectionType() {
        // Interpreted by the selection model's selectItems.
        return selectionType;
    }

    /**
     * Sets the type of selection.
     *
     * @param selectionType the type of selection.
     */
    public void setSelectionType(SelectionType selectionType) {
        this.selectionType = selectionType;
    }

    /**
     * Gets the id of the item to select.
     *
     * @return the item id.
     */
    public I getSelectionId() {
        return selectionId;
    }

    /**
     * Sets the id of the item to select.
     *
     * @param selectionId the item id.
     */
    public void setSelectionId(I selectionId) {
        // Names the anchor item; offset moves relative to it.
        this.selectionId = selectionId;
    }

    /**
     * Gets the offset from the selection id.
     *
     * @return 0 for selecting the item with id selectionId. Positive values to move down the
     *     list by a given offset, and negative values to move up the list.
     */
    public Integer getOffset() {
        // For example, offset -1 from the item at index 7 targets index 6.
        return offset;
    }

    /**
     * Sets the offset from selection id.
     *
     * @param offset 0 for selecting by id, positive to move down the list the given offset,
     *     and negative values to move up the list.
     */
    public void setOffset(Integer offset) {
        this.offset = offset;
    }

    /**
     * Gets the current selection state.
     *
     * @return the current selection state.
     */
    public SelectionState<I, T> getSelectionState() {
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
