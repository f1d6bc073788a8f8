package com.soltevo.nwf.client.userinterface.list.live.handler;

import com.soltevo.nwf.shared.list.live.model.SelectionType;

/**
 * How a live list handler changes the selection: clear it, or select one item only.
 */
public enum LiveListSelectionType {
    SELECT(SelectionType.SELECT),
    TOGGLE(SelectionType.TOGGLE),
    SELECT_ALL(SelectionType.SELECT_ALL),
    CLEAR(SelectionType.CLEAR);

    private final SelectionType selectionType;

    LiveListSelectionType(SelectionType selectionType) {
        this.selectionType = selectionType;
    }

    /**
     * @return the selection type of the live list service's request
     */
    public SelectionType getSelectionType() {
        return selectionType;
    }
}
