/*
 * Holds one initiator-port and target-port pair as a serializable value tagged fcp-pr-nexus-info.
 * The annotated setters map each string to its element, the with-methods set the same fields and
 * return this, and equality and hashing compare both ports.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 
 fcp-pr-nexus-info

A nexus is an Initiator and target port pair.
 *
 * 
 * @see #setInitiatorPort
 * @see #setTargetPort
 * 
 */

@Typedef("fcp-pr-nexus-info")
public class FcpPrNexusInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    
    /**
     * Either port may stay null, and equals treats two null ports as matching.
     */
    private String initiatorPort;

    private String targetPort;

    public FcpPrNexusInfo() {
    }

    /**
     * 
     * 
     * Initiator port
     * 
     * 
     */
    @Element("initiator-port")
    @Type("string")
    public void setInitiatorPort(String initiatorPort) {
        this.initiatorPort = initiatorPort;
    }
    
    public String getInitiatorPort() {
        return initiatorPort;
    }
    
    /**
     * Sets the same field as setInitiatorPort but returns this, so calls chain, as in new
     * FcpPrNexusInfo().withInitiatorPort(a).withTargetPort(b).
     */
    public FcpPrNexusInfo withInitiatorPort(String initiatorPort) {
        this.initiatorPort = initiatorPort;
        return this;
    }
    
    /**
     * 
     * 
     * Target port
     * 
     * 
     */
    @Element("target-port")
    @Type("string")
    public void setTargetPort(String targetPort) {
        this.targetPort = targetPort;
    }
    
    public String getTargetPort() {
        return targetPort;
    }
    
    public FcpPrNexusInfo withTargetPort(String targetPort) {
        this.targetPort = targetPort;
        return this;
    }
    
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FcpPrNexusInfo)) {
            return false;
        }
        FcpPrNexusInfo rhs = ((FcpPrNexusInfo) obj);
        // Both ports must match position by position, so swapping initiator and target gives an
        // unequal nexus.
        return new EqualsBuilder().append(initiatorPort, rhs.initiatorPort).append(targetPort, rhs.targetPort)
               .isEquals();
    }
    
    public int hashCode() {
        // Uses the same two fields as equals, so equal objects hash alike.
        return new HashCodeBuilder().append(initiatorPort).append(targetPort).toHashCode();
    }
    
}
