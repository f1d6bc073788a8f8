package com.soltevo.ontap.api.iscsi;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Information about an iSCSI interface including its portal addresses and operational information.
 */
@Typedef("iscsi-config-adapter-info")
public class IscsiConfigAdapterInfo implements Serializable {
    /**
     * Fixed version; the field set includes a list of portal addresses, whose element type must
     * also be serializable.
     */
    private static final long serialVersionUID = 1L;
    
    private String name;
    /**
     * May be null when the reply has no portal-addresses element, so check for null before
     * iterating.
     */
    private List<IscsiPortalAddressInfo> portalAddresses;
    private String state;
    private String status;
    
    /**
     * Name of the adapter.
     * 
     * @param name
     */     
    @Element("name")
    @Type("string")
    public void setName(String name) {
        this.name = name;
    }
    
    /**
     * Name of the adapter.
     * 
     * @return String
     */    
    public String getName() {
        return this.name;
    }
    
    /**
     * Name of the adapter.
     * 
     * @param name
     */    
    public IscsiConfigAdapterInfo withName(String name) {
        this.name = name;
        return this;
    }
    
    @Element("portal-addresses")
    @Type("iscsi-portal-address-info[]")
    public void setPortalAddresses(List<IscsiPortalAddressInfo> portalAddresses) {
        // Keeps the caller's list by reference, so changing that list afterwards also changes
        // equality and hashing.
        this.portalAddresses = portalAddresses;
    }
    
    public List<IscsiPortalAddressInfo> getPortalAddresses() {
        return this.portalAddresses;
    }
    
    public IscsiConfigAdapterInfo withPortalAddresses(List<IscsiPortalAddressInfo> portalAddresses) {
        this.portalAddresses = portalAddresses;
        return this;
    }
    
    public IscsiConfigAdapterInfo withPortalAddresses(IscsiPortalAddressInfo... portalAddresses) {
        // Wraps the varargs in a new ArrayList so the list can grow and is separate from the
        // argument array.
        this.portalAddresses = new ArrayList<IscsiPortalAddressInfo>(Arrays.asList(portalAddresses));
        return this;
    }
    
    /**
     * The admin state of the iSCSI interface.
     * 
     * @param state
     */     
    @Element("state")
    @Type("string")
    public void setState(String state) {
        this.state = state;
    }
    
    /**
     * The admin state of the iSCSI interface.
     * 
     * @return String
     */    
    public String getState() {
        return this.state;
    }
    
    /**
     * The admin state of the iSCSI interface.
     * 
     * @param state
     */    
    public IscsiConfigAdapterInfo withState(String state) {
        this.state = state;
        return this;
    }
    
    /**
     * The current error status of the iSCSI adapter.
     * 
     * @param status
     */     
    @Element("status")
    @Type("string")
    @Optional
    public void setStatus(String status) {
        // Optional element, so null is expected when no error status is reported.
        this.status = status;
    }
    
    /**
     * The current error status of the iSCSI adapter.
     * 
     * @return String
     */    
    public String getStatus() {
        return this.status;
    }
    
    /**
     * The current error status of the iSCSI adapter.
     * 
     * @param status
     */    
    public IscsiConfigAdapterInfo withStatus(String status) {
        this.status = status;
        return this;
    }
    
    
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        
        if (!(obj instanceof IscsiConfigAdapterInfo)) {
            return false;
        } 
        
        IscsiConfigAdapterInfo rhs = ((IscsiConfigAdapterInfo) obj);
        
        // List equality depends on order, so the same addresses in a different order make two
        // adapters unequal.
        return new EqualsBuilder()
            .append(this.name, rhs.name)
            .append(this.portalAddresses, rhs.portalAddresses)
            .append(this.state, rhs.state)
            .append(this.status, rhs.status)
            .isEquals();
    }
    
    @Override
    public int hashCode() {
        // Hashes the same fields as equals, including the order-dependent address list.
        return new HashCodeBuilder()
            .append(this.name)
            .append(this.portalAddresses)
            .append(this.state)
            .append(this.status)
            .toHashCode();
    }
}
