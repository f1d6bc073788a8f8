package com.soltevo.dfm.impl.group;

import com.soltevo.dfm.entity.platform.group.GroupAction;
import com.soltevo.dfm.entity.platform.group.GroupActionOperationType;

/**
 * Group Action Add change record. It encapsulates all the information that needs to be stored
 * to represent an add operation.
 */
public class GroupActionAddChangeRecord implements GroupActionChangeRecord {

    private GroupAction groupAction;

    /**
     * Takes the action the manager has just saved and keeps that same reference, so listeners see
     * the instance that was persisted.
     */
    public GroupActionAddChangeRecord(GroupAction groupAction) {
        this.groupAction = groupAction;
    }

    /**
     * Always ADD, which lets a consumer handling the generic GroupActionChangeRecord tell this
     * record apart from the others.
     */
    @Override
    public GroupActionOperationType getGroupActionOperationType() {
        return GroupActionOperationType.ADD;
    }

    public GroupAction getGroupAction() {
        return groupAction;
    }
}
