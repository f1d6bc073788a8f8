package com.soltevo.dfm.webui.shared.dto.network;

import com.soltevo.dfm.entity.inventory.ontap.fas.NetworkPortRole;
import com.soltevo.dfm.entity.inventory.ontap.fas.NetworkPortStatus;
import com.soltevo.dfm.entity.inventory.ontap.fas.NetworkPortType;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;

/**
 * One row of a live port list; state, portType and role are kept as raw strings and turned into
 * enums only on demand.
 */
public class PortLiveListDto extends ManagedObjectDto {

    /**
     * Reference to the owning node; its descriptor maps to the columns nodeName and nodeId.
     */
    private ManagedObjectReferenceDto node;

    private String state;

    /**
     * Holds database value of network port type.
     */
    private String portType;

    private String role;

    /**
     * Boxed so a missing count stays null instead of reading as zero.
     */
    private Integer lifCount;

    /**
     * Getter for node.
     * 
     * @return node.
     */
    public ManagedObjectReferenceDto getNode() {
        return node;
    }

    /**
     * Setter for node.
     * 
     * @param node the node to set
     */
    public void setNode(ManagedObjectReferenceDto node) {
        this.node = node;
    }

    /**
     * Getter for state.
     * 
     * @return state.
     */
    public String getState() {
        return state;
    }

    /**
     * Fetches the instance of State as an enum based on string value.
     * 
     * @return the instance of state as enum.
     */
    public NetworkPortStatus getStateEnum() {
        // Converted on every call from the stored string; the result for null or unrecognised text
        // is whatever fromOntapValue returns.
        return NetworkPortStatus.fromOntapValue(state);
    }

    /**
     * Setter for state.
     * 
     * @param state the state to set
     */
    public void setState(String state) {
        this.state = state;
    }

    /**
     * Getter for portType.
     * 
     * @return portType.
     */
    public String getPortType() {
        return portType;
    }

    /**
     * Fetches the instance of Port Type as an enum based on string value.
     * 
     * @return the instance of Port Type as enum.
     */
    public NetworkPortType getPortTypeEnum() {
        // Uses the database mapping, not the ONTAP one, matching how portType is stored.
        return NetworkPortType.fromDbValue(portType);
    }

    /**
     * Setter for portType.
     * 
     * @param portType the portType to set
     */
    public void setPortType(String portType) {
        this.portType = portType;
    }

    /**
     * Getter for role.
     * 
     * @return role.
     */
    public String getRole() {
        return role;
    }

    /**
     * Fetches the instance of Role as an enum based on string value.
     * 
     * @return the instance of Role as enum.
     */
    public NetworkPortRole getRoleEnum() {
        return NetworkPortRole.fromOntapValue(role);
    }

    /**
     * Setter for role.
     * 
     * @param role the role to set
     */
    public void setRole(String role) {
        this.role = role;
    }

    /**
     * Getter for lifCount.
     * 
     * @return lifCount.
     */
    public Integer getLifCount() {
        return lifCount;
    }

    /**
     * Setter for lifCount.
     * 
     * @param lifCount the lifCount to set
     */
    public void setLifCount(Integer lifCount) {
        this.lifCount = lifCount;
    }
}
