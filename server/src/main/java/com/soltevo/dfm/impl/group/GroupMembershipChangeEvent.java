package com.soltevo.dfm.impl.group;

import com.soltevo.dfm.core.event.multicast.MulticastEvent;

import java.util.Map;

/**
 * MulticastEvent which is used to capture any group change (addition/deletion of group member)
 * applicable for a Storage Group.
 */
public class GroupMembershipChangeEvent implements MulticastEvent {

    /**
     * Keyed by group id; each value lists the members added to and removed from that group.
     */
    private Map<Long, GroupMemberChangeRecord> groupMemberChanges;

    public GroupMembershipChangeEvent(Map<Long, GroupMemberChangeRecord> groupMemberChanges) {
        this.groupMemberChanges = groupMemberChanges;
    }

    /**
     * Map of group Ids and the set of object Ids which were added/deleted from the group.
     */
    public Map<Long, GroupMemberChangeRecord> getGroupMemberChanges() {
        return groupMemberChanges;
    }
}
