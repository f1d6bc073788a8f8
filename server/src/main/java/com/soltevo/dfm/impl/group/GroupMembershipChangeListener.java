package com.soltevo.dfm.impl.group;

/**
 * Group Membership change listener which gets notified of changes pertaining to
 * any group membership operations(addition/deletion of members)
 */
public interface GroupMembershipChangeListener {

    /**
     * Receives one event that can describe several groups at once.
     */
    void handleGroupMembershipChangeEvent(GroupMembershipChangeEvent groupMembershipChange);

}
