package com.soltevo.dfm.impl.group;

import com.soltevo.dfm.entity.platform.group.GroupActionOperationType;

import java.util.Set;

/**
 * Group Action reorder change record. It encapsulates all the information that needs to be stored
 * to represent an reorder operation.
 */
public class GroupActionReorderChangeRecord implements GroupActionChangeRecord {

    private Set<Long> groupActions;

    public GroupActionReorderChangeRecord(Set<Long> groupActions) {
        this.groupActions = groupActions;
    }

    public Set<Long> getGroupActions() {
        return groupActions;
    }

    @Override
    public GroupActionOperationType getGroupActionOperationType() {
        return GroupActionOperationType.REORDER;
    }
}
