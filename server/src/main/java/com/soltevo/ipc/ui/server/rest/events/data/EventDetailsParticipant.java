package com.soltevo.ipc.ui.server.rest.events.data;

import com.fasterxml.jackson.annotation.JsonInclude;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * One object taking part in an event, as shown in a participant group.
 */
@ApiModel("EventDetailsParticipant")
public class EventDetailsParticipant {

    @ApiModelProperty(value = "Object Id of the event participant", required = true)
    private long objId;
    @ApiModelProperty(value = "Name of the event participant", required = true)
    private String name;
    @ApiModelProperty(value = "Object type of the event participant", required = true)
    private String type;
    @ApiModelProperty(value = "Workload holder ID, e.g. of workload holder are volume and lun", required = false)
    private Long holderId;
    @ApiModelProperty(value = "Total volume count of event participant", required = true)
    private int volCount;

    @ApiModelProperty(value = "Role of the participant in the event", required = true)
    private String role;

    /**
     * holderId is not set here; it stays null until setHolderId is called.
     */
    public EventDetailsParticipant(long objId, String name, String type, int volCount, String role) {
        this.objId = objId;
        this.name = name;
        this.type = type;
        this.volCount = volCount;
        this.role = role;
    }

    /**
     * Leaves role null, which the NON_NULL rule then leaves out of the JSON.
     */
    public EventDetailsParticipant(long objId, String name, String type, int volCount) {
        this(objId, name, type, volCount, null);
    }

    /**
     * @return the objId
     */
    public long getObjId() {
        return objId;
    }

    /**
     * @param objId the objId to set
     */
    public void setObjId(long objId) {
        this.objId = objId;
    }

    /**
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name the name to set
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return the type
     */
    public String getType() {
        return type;
    }

    /**
     * @param type the type to set
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * @return the volCount
     */
    public int getVolCount() {
        return volCount;
    }

    /**
     * @param volCount the volCount to set
     */
    public void setVolCount(int volCount) {
        this.volCount = volCount;
    }

    /**
     * @return the holderId
     */
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public Long getHolderId() {
        return holderId;
    }

    /**
     * @param holderId the holderId to set
     */
    public void setHolderId(Long holderId) {
        this.holderId = holderId;
    }

    /**
     * @return the role
     */
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public String getRole() {
        return role;
    }

    /**
     * @param role the role to set
     */
    public void setRole(String role) {
        this.role = role;
    }
}
