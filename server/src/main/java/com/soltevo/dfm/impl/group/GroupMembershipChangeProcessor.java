/*
 * Declares an observer for GroupMembershipChangeEvent and private helpers for group actions and
 * thresholds; the observer body is empty, and each helper either does nothing or returns a new
 * empty list, so receiving the event has no effect.
 */
package com.soltevo.dfm.impl.group;

import com.google.common.collect.Lists;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.core.event.Observes;
import com.soltevo.dfm.entity.platform.group.StorageGroup;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.List;

public class GroupMembershipChangeProcessor
{
    void handleGroupMemberChangeEvent(@Observes final GroupMembershipChangeEvent groupMembershipChangeEvent)
    {
    }
    
    @SuppressFBWarnings(value = "UP_UNUSED_PARAMETER")
    private List<com.soltevo.dfm.entity.platform.selection.GroupActionType> getGroupActionListByGroup(StorageGroup storageGroup)
    {
    	// A new mutable Guava list, so a caller may add to the result.
    	return Lists.newArrayList();
    }
    
    private void groupMemberChangeThresholdProcess()
    {
    	
    }
    
    @SuppressFBWarnings(value = "UP_UNUSED_PARAMETER")
    private List<Long> filterGroupActionsByResourceType(Long groupActionIds, ResourceType resourceType)
    {
    	
    	return Lists.newArrayList();
    }
}
