package com.soltevo.ontap.api.storageport;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The PhyInfo Info
 * 
 *
 */
@Typedef("phy-info")
public class PhyInfo implements Serializable {

    /**
     * Fixed at 1 and unchanged here, so serialized forms are treated as compatible as long as this
     * field keeps its value.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Long rather than int because the declared range of phy-id reaches 2^32-1, and null stands
     * for an absent optional element.
     */
    private Long phyId;
    /**
     * Held as a plain String rather than an enum, so any value the setter receives is kept
     * unchecked, including values outside the listed set.
     */
    private String phySpeed;
    /**
     * The listed values mix soft and hard interface states in one field, so a value of "enabled"
     * says nothing about whether the link is up.
     */
    private String phyState;
    /**
     * Distinct from phyState: this is the reported link status, while phyState is the configured
     * state.
     */
    private String phyStatus;
    
    /**
     * Sets ID of the phy.<br/>
     * A phy is part of a port.<br/>
     * If the port consists of multiple phys, then every phy has a different phy ID while they share the same port ID.<br/>
     * 
     * @param phyId
     *            the phyId
     */
    @Element("phy-id")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setPhyId(Long phyId) {
        this.phyId = phyId;
    }
    
    /**
     * Gets ID of the phy.<br/>
     * A phy is part of a port.<br/>
     * If the port consists of multiple phys, then every phy has a different phy ID while they share the same port ID.<br/>
     * 
     *
     * @return phy ID
     */
    public Long getPhyId() {
        return phyId;
    }
    
    /**
     * Sets the value of phyId
     * ID of the phy.<br/>
     * A phy is part of a port.<br/>
     * If the port consists of multiple phys, then every phy has a different phy ID while they share the same port ID.<br/>
     * 
     * @param phyId Value to assign to phyId
     * 
     * @return PhyInfo
     */
    public PhyInfo withPhyId(Long phyId) {
        this.phyId = phyId;
        return this;
    }
    
    
    /**
     * Sets type of the phy.<br/>
     * Possible values are:
     * <ul>       
     *  <li>"auto" - PHY speed is automatically detected",</li>
     *  <li>"1Gb" - PHY speed is 1 Gbps",</li>
     *  <li>"1.5Gb" - PHY speed is 1.5 Gbps",</li>
     *  <li>"3Gb" - PHY speed is 3 Gbps",</li>
     *  <li>"4Gb" - PHY speed is 4 Gbps",</li>
     *  <li>"6Gb" - PHY speed is 6 Gbps",</li>
     *  <li>"10Gb" - PHY speed is 10 Gbps",</li>
     *  <li>"12Gb" - PHY speed is 12 Gbps",</li>
     *  <li>"16Gb" - PHY speed is 16 Gbps",</li>
     *  <li>"22Gb" - PHY speed is 22 Gbps",</li>
     *  <li>"8Gb" - PHY speed is 8 Gbps",</li>
     *  <li>"GbE" - PHY speed is 1 Gbps Ethernet",</li>
     *  <li>"0" - PHY speed is unknown",</li>
     *  <li>"Default" - PHY speed is Default"</li>
     * </ul>
     * 
     * @param phySpeed
     *            the phySpeed
     */
    @Element("phy-speed")
    @Type("storage-port-speed")
    @Optional
    @Internable
    public void setPhySpeed(String phySpeed) {
        this.phySpeed = phySpeed;
    }
    
    /**
     * Gets type of the phy.<br/>
     * Possible values are:
     * <ul>       
     *  <li>"auto" - PHY speed is automatically detected",</li>
     *  <li>"1Gb" - PHY speed is 1 Gbps",</li>
     *  <li>"1.5Gb" - PHY speed is 1.5 Gbps",</li>
     *  <li>"3Gb" - PHY speed is 3 Gbps",</li>
     *  <li>"4Gb" - PHY speed is 4 Gbps",</li>
     *  <li>"6Gb" - PHY speed is 6 Gbps",</li>
     *  <li>"10Gb" - PHY speed is 10 Gbps",</li>
     *  <li>"12Gb" - PHY speed is 12 Gbps",</li>
     *  <li>"16Gb" - PHY speed is 16 Gbps",</li>
     *  <li>"22Gb" - PHY speed is 22 Gbps",</li>
     *  <li>"8Gb" - PHY speed is 8 Gbps",</li>
     *  <li>"GbE" - PHY speed is 1 Gbps Ethernet",</li>
     *  <li>"0" - PHY speed is unknown",</li>
     *  <li>"Default" - PHY speed is Default"</li>
     * </ul>
     * 
     *
     * @return type of the phy.
     */
    public String getPhySpeed() {
        return phySpeed;
    }
    
    /**
     * Sets the value of phySpeed
     * type of the phy.<br/>
     * Possible values are:
     * <ul>       
     *  <li>"auto" - PHY speed is automatically detected",</li>
     *  <li>"1Gb" - PHY speed is 1 Gbps",</li>
     *  <li>"1.5Gb" - PHY speed is 1.5 Gbps",</li>
     *  <li>"3Gb" - PHY speed is 3 Gbps",</li>
     *  <li>"4Gb" - PHY speed is 4 Gbps",</li>
     *  <li>"6Gb" - PHY speed is 6 Gbps",</li>
     *  <li>"10Gb" - PHY speed is 10 Gbps",</li>
     *  <li>"12Gb" - PHY speed is 12 Gbps",</li>
     *  <li>"16Gb" - PHY speed is 16 Gbps",</li>
     *  <li>"22Gb" - PHY speed is 22 Gbps",</li>
     *  <li>"8Gb" - PHY speed is 8 Gbps",</li>
     *  <li>"GbE" - PHY speed is 1 Gbps Ethernet",</li>
     *  <li>"0" - PHY speed is unknown",</li>
     *  <li>"Default" - PHY speed is Default"</li>
     * </ul>     
     * 
     * @param phySpeed Value to assign to phySpeed
     * 
     * @return PhyInfo
     */
    public PhyInfo withPhySpeed(String phySpeed) {
        this.phySpeed = phySpeed;
        return this;
    }
    
    
    /**
     * Sets state that the phy is configured to.<br/>
     * The 'enabled' state represents a soft interface state.<br/>
     * The 'up' and 'down' states represent hard interface states.<br/>
     * Possible values are:
     * <ul>       
     *  <li>"up" - PHY state is up",</li>
     *  <li>"down" - PHY state is down",</li>
     *  <li>"enabled" - PHY state is enabled",</li>
     *  <li>"enable_unknown" - PHY enable-status is unknown",</li>
     *  <li>"unknown" - PHY state is unknown",</li>
     *  <li>"default" - PHY state is a default value"</li>
     * </ul>
     * 
     * @param phyState
     *            the phyState
     */
    @Element("phy-state")
    @Type("enable")
    @Optional
    public void setPhyState(String phyState) {
        this.phyState = phyState;
    }
    
    /**
     * Gets state that the phy is configured to.<br/>
     * The 'enabled' state represents a soft interface state.<br/>
     * The 'up' and 'down' states represent hard interface states.<br/>
     * Possible values are:
     * <ul>       
     *  <li>"up" - PHY state is up",</li>
     *  <li>"down" - PHY state is down",</li>
     *  <li>"enabled" - PHY state is enabled",</li>
     *  <li>"enable_unknown" - PHY enable-status is unknown",</li>
     *  <li>"unknown" - PHY state is unknown",</li>
     *  <li>"default" - PHY state is a default value"</li>
     * </ul>
     * 
     *
     * @return state that the phy is configured to.
     */
    public String getPhyState() {
        return phyState;
    }
    
    /**
     * Sets the value of phyState
     * state that the phy is configured to.<br/>
     * The 'enabled' state represents a soft interface state.<br/>
     * The 'up' and 'down' states represent hard interface states.<br/>
     * Possible values are:
     * <ul>       
     *  <li>"up" - PHY state is up",</li>
     *  <li>"down" - PHY state is down",</li>
     *  <li>"enabled" - PHY state is enabled",</li>
     *  <li>"enable_unknown" - PHY enable-status is unknown",</li>
     *  <li>"unknown" - PHY state is unknown",</li>
     *  <li>"default" - PHY state is a default value"</li>
     * </ul>     
     * 
     * @param phyState Value to assign to phyState
     * 
     * @return PhyInfo
     */
    public PhyInfo withPhyState(String phyState) {
        this.phyState = phyState;
        return this;
    }
    
    
    /**
     * Sets state of the phy.<br/>
     * Possible values are:
     * <ul>       
     *  <li>"link_down" - Phy is in the link down state",</li>
     *  <li>"link_up" - Phy is in the link up state",</li>
     *  <li>"fail" - Phy is in the fail state",</li>
     *  <li>"unknown" - Phy state is unknown"</li>
     * </ul>
     * 
     * @param phyStatus
     *            the phyStatus
     */
    @Element("phy-status")
    @Type("storage-port-phy-status")
    @Optional
    @Internable
    public void setPhyStatus(String phyStatus) {
        this.phyStatus = phyStatus;
    }
    
    /**
     * Gets state of the phy.<br/>
     * Possible values are:
     * <ul>       
     *  <li>"link_down" - Phy is in the link down state",</li>
     *  <li>"link_up" - Phy is in the link up state",</li>
     *  <li>"fail" - Phy is in the fail state",</li>
     *  <li>"unknown" - Phy state is unknown"</li>
     * </ul>
     * 
     *
     * @return state of the phy.
     */
    public String getPhyStatus() {
        return phyStatus;
    }
    
    /**
     * Sets the value of phyStatus
     * state of the phy.<br/>
     * Possible values are:
     * <ul>       
     *  <li>"link_down" - Phy is in the link down state",</li>
     *  <li>"link_up" - Phy is in the link up state",</li>
     *  <li>"fail" - Phy is in the fail state",</li>
     *  <li>"unknown" - Phy state is unknown"</li>
     * </ul>     
     * 
     * @param phyStatus Value to assign to phyStatus
     * 
     * @return PhyInfo
     */
    public PhyInfo withPhyStatus(String phyStatus) {
        this.phyStatus = phyStatus;
        return this;
    }
    
    
    /**
     * The identity check comes first so comparing an object with itself skips the field walk;
     * instanceof also returns false for null.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Because the check uses instanceof, a subclass instance can compare equal to a PhyInfo,
        // which keeps equals symmetric only while no subclass adds fields of its own.
        if (!(obj instanceof PhyInfo)) {
            return false;
        }
        PhyInfo rhs = ((PhyInfo) obj);
        // All four fields take part, and each comparison is null-tolerant, so two instances with
        // every field unset are equal.
        return new EqualsBuilder()
                
                .append(this.phyId, rhs.phyId)
                .append(this.phySpeed, rhs.phySpeed)
                .append(this.phyState, rhs.phyState)
                .append(this.phyStatus, rhs.phyStatus)
                
                .isEquals();
    }

    /**
     * Appends the same four fields in the same order as equals; adding a field to one of the two
     * methods without the other breaks the hash contract.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                
                .append(phyId)
                .append(phySpeed)
                .append(phyState)
                .append(phyStatus)
                
                .toHashCode();
    }
}
