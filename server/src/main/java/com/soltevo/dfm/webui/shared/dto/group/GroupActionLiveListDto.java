/*
 * One row of the group action list: an action's type, name, description and priority, together
 * with the id and name of its group, on top of DomainObjectDto's id and type.
 */
package com.soltevo.dfm.webui.shared.dto.group;

import com.soltevo.dfm.entity.platform.selection.GroupActionType;
import com.soltevo.dfm.webui.shared.dto.DomainObjectDto;
import com.soltevo.dfm.webui.shared.dto.Dto;

/**
 * Transfer object of the web UI; its fields are those of GroupActionLiveListDto_.
 */
@Dto
public class GroupActionLiveListDto extends DomainObjectDto
{
    private GroupActionType groupActionType;
    private String groupName;
    /**
     * The group is held as a separate id and name rather than as a reference, so the two are set
     * independently and can disagree.
     */
    private Long groupId;
    /**
     * The action's own name, distinct from groupName.
     */
    private String name;
    private String description;
    /**
     * Boxed Integer, so an unset priority is null rather than 0; this class applies no ordering by
     * it.
     */
    private Integer priority;

    public GroupActionLiveListDto()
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

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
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
}
