/*
 * Carries a group membership rule between the server and the GWT client: its id and name, the
 * target group's id and name, the resource type it selects, and its condition groups. Each scalar
 * field has a plain setter and a with-style setter that returns this, so calls chain, as in new
 * GroupMembershipRuleDto().withId(5).withName(n).
 */
package com.soltevo.dfm.impl.group;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.impl.selection.ConditionGroupDto;

import java.util.ArrayList;
import java.util.List;

@RuntimeRetainedGwtCompatible
public class GroupMembershipRuleDto implements IsSerializable
{
    /**
     * A primitive long, so an unset id reads as 0 rather than null.
     */
    private long id;
    private String name;
    private long groupId;
    private String groupName;
    private ResourceType resourceType;

    /**
     * Starts as null and stays null until it is set or addConditionGroup adds a first element, so
     * callers of getConditionGroups must handle null.
     */
    private List<ConditionGroupDto> conditionGroups;

    public long getId()
    {
        return id;
    }


    public void setId(long id)
    {
        this.id = id;
    }

    public GroupMembershipRuleDto withId(long id)
    {
        this.id = id;
        return this;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public GroupMembershipRuleDto withName(String name) {
        this.name = name;
        return this;
    }

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public GroupMembershipRuleDto withGroupId(long groupId) {
        this.groupId = groupId;
        return this;
    }


    public String getGroupName() {
        return groupName;
    }


    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public GroupMembershipRuleDto withGroupName(String groupName) {
        this.groupName = groupName;
        return this;
    }


    public List<ConditionGroupDto> getConditionGroups() {
        return conditionGroups;
    }

    public void setConditionGroups(List<ConditionGroupDto> conditionGroups)
    {
        this.conditionGroups = conditionGroups;
    }

    public void addConditionGroup(ConditionGroupDto conditionGroup)
    {
        // A null argument is dropped without error, so this method never adds a null entry.
        if(conditionGroup == null)
        {
            return;
        }
        // Creates the list on the first add; a list given to setConditionGroups is appended to in
        // place.
        if(conditionGroups == null)
        {
            conditionGroups = new ArrayList<ConditionGroupDto>();
        }
        conditionGroups.add(conditionGroup);
    }

    public ResourceType getResourceType() {
        return resourceType;
    }

    public void setResourceType(ResourceType resourceType)
    {
        this.resourceType = resourceType;
    }

    public GroupMembershipRuleDto withResourceType(ResourceType resourceType)
    {
        this.resourceType= resourceType;
        return this;
    }

}
