/*
 * Carries one group action to the web UI as a plain bean: its type, the group's id and name, a
 * description, a priority and an argument map. Every field declared here starts null and is held
 * exactly as set, and each getter returns the stored value or reference unchanged.
 */
package com.soltevo.dfm.webui.shared.dto.group;

import com.soltevo.dfm.entity.platform.selection.GroupActionType;
import com.soltevo.dfm.webui.shared.dto.Dto;
import com.soltevo.dfm.webui.shared.dto.IdNameDto;
import java.util.Map;

/**
 * Transfer object of the web UI; its fields are those of GroupActionSummaryDto_.
 */
@Dto
public class GroupActionSummaryDto extends IdNameDto
{
    private GroupActionType groupActionType;
    private String groupName;
    private Long groupId;
    private String description;
    /**
     * Boxed, so null means no priority was set, not zero.
     */
    private Integer priority;
    /**
     * Raw Map with no key or value types; the setter keeps the caller's map itself, so later
     * changes to that map show through the getter.
     */
    private Map groupActionArguments;

    public GroupActionSummaryDto()
    {
    }

    public GroupActionType getGroupActionType()
    {
        return groupActionType;
    }

    public void setGroupActionType(GroupActionType groupActionType)
    {
        this.groupActionType = groupActionType;
    }

    public String getGroupName()
    {
        return groupName;
    }

    public void setGroupName(String groupName)
    {
        this.groupName = groupName;
    }

    public Long getGroupId()
    {
        return groupId;
    }

    public void setGroupId(Long groupId)
    {
        this.groupId = groupId;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public Integer getPriority()
    {
        return priority;
    }

    public void setPriority(Integer priority)
    {
        this.priority = priority;
    }

    public Map getGroupActionArguments()
    {
        return groupActionArguments;
    }

    public void setGroupActionArguments(Map groupActionArguments)
    {
        this.groupActionArguments = groupActionArguments;
    }
}
