/*
 * Holds one membership rule for a live list in the web UI: its name, its group by id and name, the
 * resource type it applies to and how many objects it matches. Each field is a plain value, set
 * and read back unchanged.
 */
package com.soltevo.dfm.webui.shared.dto.group;

import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.webui.shared.dto.DomainObjectDto;
import com.soltevo.dfm.webui.shared.dto.Dto;

/**
 * Transfer object of the web UI; its fields are those of GroupMembershipRuleLiveListDto_.
 */
@Dto
public class GroupMembershipRuleLiveListDto extends DomainObjectDto
{
    private String groupName;
    private ResourceType storageObjectType;
    private Long groupId;
    private String name;
    /**
     * Boxed count: null means it was never filled in, while 0 means no object matched, so readers
     * must handle both.
     */
    private Long numberOfMatchingObjects;

    /**
     * Leaves every field declared here null.
     */
    public GroupMembershipRuleLiveListDto()
    {
    }

    public String getGroupName()
    {
        return groupName;
    }

    public void setGroupName(String groupName)
    {
        this.groupName = groupName;
    }

    public ResourceType getStorageObjectType()
    {
        return storageObjectType;
    }

    public void setStorageObjectType(ResourceType storageObjectType)
    {
        this.storageObjectType = storageObjectType;
    }

    public Long getGroupId()
    {
        return groupId;
    }

    public void setGroupId(Long groupId)
    {
        this.groupId = groupId;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public Long getNumberOfMatchingObjects()
    {
        return numberOfMatchingObjects;
    }

    public void setNumberOfMatchingObjects(Long numberOfMatchingObjects)
    {
        this.numberOfMatchingObjects = numberOfMatchingObjects;
    }
}
