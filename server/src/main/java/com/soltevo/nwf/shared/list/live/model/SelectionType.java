/*
 * Names the operations LiveListSelectionModel.selectItems dispatches on, each handled by its own
 * private method there.
 */
package com.soltevo.nwf.shared.list.live.model;

import com.google.gwt.user.client.rpc.IsSerializable;

/**
 * Supported selection types 
 */
public enum SelectionType implements IsSerializable {
    TOGGLE, 
    SELECT, 
    SELECT_WITH_OFFSET, 
    SELECT_RANGE, 
    SELECT_RANGE_WITH_OFFSET,
    SELECT_ALL, 
    CLEAR,
    MOVE_FOCUS_WITH_OFFSET
}
