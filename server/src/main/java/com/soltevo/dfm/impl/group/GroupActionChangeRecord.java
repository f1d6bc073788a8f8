package com.soltevo.dfm.impl.group;

import com.soltevo.dfm.entity.platform.group.GroupActionOperationType;

/**
 * Group Action Change record. It encapsulates all the information that needs to be stored
 * to represent an action operation.
 */
public interface GroupActionChangeRecord {

    /**
     * Identifies which concrete record subclass this is: ADD, EDIT, DELETE or REORDER.
     */
    GroupActionOperationType getGroupActionOperationType();
}
