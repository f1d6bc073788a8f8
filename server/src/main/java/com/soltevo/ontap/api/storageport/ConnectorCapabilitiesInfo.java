package com.soltevo.ontap.api.storageport;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The ConnectorCapabilitiesInfo Info
 * 
 *
 */
@Typedef("connector-capabilities-info")
public class ConnectorCapabilitiesInfo implements Serializable {

    /**
     * Fixed at 1 and unchanged here, so serialized forms are treated as compatible as long as this
     * field keeps its value.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Kept as a boxed Long so that null can mean the optional element was absent; the declared
     * range reaches 2^32-1, which an int cannot hold.
     */
    private Long connectorCapabilities;
    
    
    /**
     * Sets bitmap of connector capabilities.<br/>
     * Possible values are:
     * <ul>       
     *   <li>"2" - Minimum compatibility with port modules",</li>
     *   <li>"4" - The port module can disable or re-enable the PHY"</li>
     * </ul>
     * 
     * @param connectorCapabilities
     *            the connectorCapabilities
     */
    @Element("connector-capabilities")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setConnectorCapabilities(Long connectorCapabilities) {
        this.connectorCapabilities = connectorCapabilities;
    }
    
    /**
     * Gets bitmap of connector capabilities.<br/>
     * Possible values are:
     * <ul>       
     *   <li>"2" - Minimum compatibility with port modules",</li>
     *   <li>"4" - The port module can disable or re-enable the PHY"</li>
     * </ul>
     * 
     *
     * @return connector capabilities
     */
    public Long getConnectorCapabilities() {
        return connectorCapabilities;
    }
    
    /**
     * Sets the value of connectorCapabilities
     * Bitmap of connector capabilities.<br/>
     * Possible values are:
     * <ul>       
     *   <li>"2" - Minimum compatibility with port modules",</li>
     *   <li>"4" - The port module can disable or re-enable the PHY"</li>
     * </ul>     
     * 
     * @param connectorCapabilities Value to assign to connectorCapabilities
     * 
     * @return ConnectorCapabilitiesInfo
     */
    public ConnectorCapabilitiesInfo withConnectorCapabilities(Long connectorCapabilities) {
        this.connectorCapabilities = connectorCapabilities;
        return this;
    }
    
    
    /**
     * Equality rests only on connectorCapabilities, and two instances that both hold null compare
     * equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ConnectorCapabilitiesInfo)) {
            return false;
        }
        ConnectorCapabilitiesInfo rhs = ((ConnectorCapabilitiesInfo) obj);
        return new EqualsBuilder()
                
                .append(this.connectorCapabilities, rhs.connectorCapabilities)
                
                .isEquals();
    }

    /**
     * Built from the same single field as equals, so equal objects always share a hash code.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                
                .append(connectorCapabilities)
                
                .toHashCode();
    }
}
