package com.soltevo.ontap.api.iscsi;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Information about the initiator connected on the TCP connection.
 */
@Typedef("iscsi-connected-initiator-info")
public class IscsiConnectedInitiatorInfo implements Serializable {
    /**
     * Fixed version for the three connected-initiator fields.
     */
    private static final long serialVersionUID = 1L;
    
    private String initiatorName;
    private String isid;
    /**
     * Boxed, so an absent portal-group-id stays null instead of becoming 0.
     */
    private Long portalGroupId;
    
    /**
     * Name of the connected initiator.
     * 
     * @param initiatorName
     */     
    @Element("initiator-name")
    @Type("string")
    public void setInitiatorName(String initiatorName) {
        this.initiatorName = initiatorName;
    }
    
    /**
     * Name of the connected initiator.
     * 
     * @return String
     */    
    public String getInitiatorName() {
        return this.initiatorName;
    }
    
    /**
     * Name of the connected initiator.
     * 
     * @param initiatorName
     */    
    public IscsiConnectedInitiatorInfo withInitiatorName(String initiatorName) {
        this.initiatorName = initiatorName;
        return this;
    }
    
    /**
     * ISID for the session.
     * 
     * @param isid
     */     
    @Element("isid")
    @Type("string")
    public void setIsid(String isid) {
        // The ISID is kept as an opaque string and not parsed or validated.
        this.isid = isid;
    }
    
    /**
     * ISID for the session.
     * 
     * @return String
     */    
    public String getIsid() {
        return this.isid;
    }
    
    /**
     * ISID for the session.
     * 
     * @param isid
     */    
    public IscsiConnectedInitiatorInfo withIsid(String isid) {
        this.isid = isid;
        return this;
    }
    
    /**
     * ID of the iSCSI portal group used by this session.
     * 
     * @param portalGroupId
     */     
    @Element("portal-group-id")
    @Type("integer")
    public void setPortalGroupId(Long portalGroupId) {
        this.portalGroupId = portalGroupId;
    }
    
    /**
     * ID of the iSCSI portal group used by this session.
     * 
     * @return Long
     */    
    public Long getPortalGroupId() {
        return this.portalGroupId;
    }
    
    /**
     * ID of the iSCSI portal group used by this session.
     * 
     * @param portalGroupId
     */    
    public IscsiConnectedInitiatorInfo withPortalGroupId(Long portalGroupId) {
        this.portalGroupId = portalGroupId;
        return this;
    }
    
    
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        
        if (!(obj instanceof IscsiConnectedInitiatorInfo)) {
            return false;
        } 
        
        IscsiConnectedInitiatorInfo rhs = ((IscsiConnectedInitiatorInfo) obj);
        
        // An initiator is identified by name, ISID and portal group together, and a difference in
        // any of them makes entries unequal.
        return new EqualsBuilder()
            .append(this.initiatorName, rhs.initiatorName)
            .append(this.isid, rhs.isid)
            .append(this.portalGroupId, rhs.portalGroupId)
            .isEquals();
    }
    
    @Override
    public int hashCode() {
        // Same three fields as equals, so equal entries share a hash.
        return new HashCodeBuilder()
            .append(this.initiatorName)
            .append(this.isid)
            .append(this.portalGroupId)
            .toHashCode();
    }
}
