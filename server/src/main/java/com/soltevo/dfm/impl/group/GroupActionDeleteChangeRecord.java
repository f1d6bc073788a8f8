package com.soltevo.dfm.impl.group;

import com.soltevo.dfm.entity.platform.group.GroupActionOperationType;

/**
 * Group Action delete change record. It encapsulates all the information that needs to be
 * stored to represent a delete operation.
 */
public class GroupActionDeleteChangeRecord implements GroupActionChangeRecord {

    /**
     * Only the group id and type are kept because the action entity is deleted before this event
     * is fired.
     */
    private Long groupId;
    private com.soltevo.dfm.entity.platform.selection.GroupActionType groupActionType;

    /**
     * The manager fires this only when the deleted action had a group, so groupId is not null in
     * that case.
     */
    public GroupActionDeleteChangeRecord(Long groupId,
            com.soltevo.dfm.entity.platform.selection.GroupActionType groupActionType) {
        this.groupId = groupId;
        this.groupActionType = groupActionType;
    }

    public com.soltevo.dfm.entity.platform.selection.GroupActionType getGroupActionType() {
        return groupActionType;
    }

    public Long getGroupId() {
        return groupId;
    }

    @Override
    public GroupActionOperationType getGroupActionOperationType() {
        return GroupActionOperationType.DELETE;
    }
}
