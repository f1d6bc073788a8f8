package com.soltevo.dfm.impl.group;

import com.soltevo.dfm.entity.platform.group.GroupAction;
import com.soltevo.dfm.entity.platform.group.GroupActionOperationType;

/**
 * Group Action edit change record. It encapsulates all the information that needs to be stored
 * to represent an edit operation.
 */
public class GroupActionEditChangeRecord implements GroupActionChangeRecord {

    private GroupAction groupAction;
    /**
     * Group id before the edit, or null if the action had no group; compare it with the action's
     * current group to detect a move.
     */
    private Long oldGroupId;

    /**
     * The manager reads oldGroupId before it replaces the group, so this holds the earlier value.
     */
    public GroupActionEditChangeRecord(GroupAction groupAction, Long oldGroupId) {
        this.groupAction = groupAction;
        this.oldGroupId = oldGroupId;
    }

    @Override
    public GroupActionOperationType getGroupActionOperationType() {
        return GroupActionOperationType.EDIT;
    }

    public GroupAction getGroupAction() {
        return groupAction;
    }

    public Long getOldGroupId() {
        return oldGroupId;
    }
}
