package com.soltevo.nwf.shared.list.live.message;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.nwf.shared.item.BaseHasUniqueId;
import com.soltevo.nwf.shared.list.live.model.SelectionState;

/**
 * Response containing the selection state after a selection.
 */
public class SelectionResponse<I extends Comparable<I>, T extends BaseHasUniqueId<I>>
        implements IsSerializable {
    /**
     * The selection state on the server.
     */
    private SelectionState<I, T> selectionState;

    /**
     * Sets the selection state.
     *
     * @param selectionState the selection state.
     */
    public void setSelectionState(SelectionState<I, T> selectionState) {
        // Holds the server state after the selection was applied, and synced if needed.
        this.selectionState = selectionState;
    }

    /**
     * Gets the selection state.
     *
     * @return the selection state.
     */
    public SelectionState<I, T> getSelectionState() {
        return selectionState;
    }
}
