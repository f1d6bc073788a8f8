package com.soltevo.dfm.impl.group;

/**
 * Group Action change listener which gets notified of changes pertaining to group actions
 */
public interface GroupActionChangeListener {

    /**
     * One handler per operation type; each receives an event whose type parameter matches that
     * operation's record class.
     */
    void handleGroupActionAdd(GroupActionChangeEvent<GroupActionAddChangeRecord> groupActionAddChangeEvent);

    void handleGroupActionUpdate(GroupActionChangeEvent<GroupActionEditChangeRecord> groupActionEditChangeEvent);

    void handleGroupActionDelete(GroupActionChangeEvent<GroupActionDeleteChangeRecord> groupActionDeleteChangeEvent);

    void handleGroupActionReorder(GroupActionChangeEvent<GroupActionReorderChangeRecord> groupActionReorderChangeEvent);

}
