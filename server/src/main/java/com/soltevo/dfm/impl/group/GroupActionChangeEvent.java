/*
 * Wraps a single group action change record as a multicast event. The type parameter ties each
 * event to one record kind, such as add, edit, delete or reorder, so listener methods can state
 * which record they accept. toString renders the record through Guava's helper.
 */
package com.soltevo.dfm.impl.group;

import com.google.common.base.MoreObjects;
import com.soltevo.dfm.core.event.multicast.MulticastEvent;

/**
 * MulticastEvent which is used to capture any change(Add/Update/Delete etc.) pertaining to
 * Group actions
 */
public class GroupActionChangeEvent<T extends GroupActionChangeRecord> implements MulticastEvent {

    private T groupActionChangeRecord;

    public GroupActionChangeEvent(T groupActionChangeRecord) {
        this.groupActionChangeRecord = groupActionChangeRecord;
    }

    public T getGroupActionChangeRecord() {
        return groupActionChangeRecord;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(GroupActionChangeEvent.class)
                .add("Group Action Change Record:", groupActionChangeRecord)
                .toString();
    }
}
