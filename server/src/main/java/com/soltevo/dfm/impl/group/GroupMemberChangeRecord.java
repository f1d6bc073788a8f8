/*
 * Serializable holder for the member ids added to one group and the member ids removed from it.
 * Each field has a plain setter and a fluent with-method that calls the setter and returns this,
 * so both sets can be filled in one chain. A field stays null until it is set.
 */
package com.soltevo.dfm.impl.group;

import java.io.Serializable;
import java.util.Set;

public class GroupMemberChangeRecord implements Serializable {

    private Set<Long> groupMemberIdsAddedToGroup;

    private Set<Long> groupMemberIdsDeletedFromGroup;

    public Set<Long> getGroupMemberIdsAddedToGroup() {
        return groupMemberIdsAddedToGroup;
    }

    public void setGroupMemberIdsAddedToGroup(Set<Long> groupMemberIdsAddedToGroup) {
        this.groupMemberIdsAddedToGroup = groupMemberIdsAddedToGroup;
    }

    public GroupMemberChangeRecord withGroupMemberIdsAddedToGroup(
            Set<Long> groupMemberIdsAddedToGroup) {
        setGroupMemberIdsAddedToGroup(groupMemberIdsAddedToGroup);
        return this;
    }

    public Set<Long> getGroupMemberIdsDeletedFromGroup() {
        return groupMemberIdsDeletedFromGroup;
    }

    public void setGroupMemberIdsDeletedFromGroup(Set<Long> groupMemberIdsDeletedFromGroup) {
        this.groupMemberIdsDeletedFromGroup = groupMemberIdsDeletedFromGroup;
    }

    public GroupMemberChangeRecord withGroupMemberIdsDeletedFromGroup(
            Set<Long> groupMemberIdsDeletedFromGroup) {
        setGroupMemberIdsDeletedFromGroup(groupMemberIdsDeletedFromGroup);
        return this;
    }

}
