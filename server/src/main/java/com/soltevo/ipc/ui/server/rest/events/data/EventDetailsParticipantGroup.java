/*
 * Holds one named group of event participants, the unit in which EventDetails lists the objects
 * involved in an event. A group built from members alone takes the RESOURCE group name.
 */
package com.soltevo.ipc.ui.server.rest.events.data;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.soltevo.ipc.ui.server.rest.service.events.ParticipantGroupType;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "A group of common event participants")
public class EventDetailsParticipantGroup {
    @ApiModelProperty(value = "Name of the event participant group", required = false)
    private String groupName;
    @ApiModelProperty(value = "Member participants in the group", required = true)
    private List<EventDetailsParticipant> members;

    public EventDetailsParticipantGroup(List<EventDetailsParticipant> members) {
        // Delegates with the name from ParticipantGroupType.RESOURCE, so every caller that passes
        // only members shares that group name.
        this(ParticipantGroupType.RESOURCE.getGroupName(), members);
    }

    public EventDetailsParticipantGroup(String groupName, List<EventDetailsParticipant> members) {
        this.groupName = groupName;
        this.members = members;
    }

    /**
     * @return the groupName
     */
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public String getGroupName() {
        // Because of the NON_NULL annotation, a null name is dropped from JSON output instead of
        // being written as null.
        return groupName;
    }

    /**
     * @param groupName the groupName to set
     */
    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /**
     * @return the members
     */
    public List<EventDetailsParticipant> getMembers() {
        // Returns the list that was passed in, not a copy, so changes made through it affect this
        // group.
        return members;
    }

    /**
     * @param members the members to set
     */
    public void setMembers(List<EventDetailsParticipant> members) {
        this.members = members;
    }
}
