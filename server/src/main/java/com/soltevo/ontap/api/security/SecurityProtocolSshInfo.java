package com.soltevo.ontap.api.security;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * SSH limits held in Long, while SshModifyRequest holds the same values in Integer; converting
 * between them needs an explicit widen or narrow.
 */
@Typedef("security-protocol-ssh-info")
public class SecurityProtocolSshInfo implements Serializable {

    /**
     * Serialized form is tied to this constant; bump it if fields change incompatibly.
     */
    private static final long serialVersionUID = 1L;

    /**
     * <p>
     * Rate limiting value for the SSH protocol. Connections per second allowed when performing on-box user
     * authentication for SSH connections. Numeric values in the range 1 to 70.
     * </p>
     */
    private Long connectionsPerSecond;

    /**
     * <p>
     * Maximum number of simultaneous instances of SSH allowed on the system. Numeric values in the range 1 to
     * 128.
     * </p>
     */    
    private Long maxInstances;
    
    /**
     * <p>
     * Maximum allowed number of simultaneous SSH connections per source address. Numeric values in the range
     * 1 to 64.
     * </p>
     */    
    private Long perSourceLimit;
    
    /**
     * <p>
     * Rate limiting value for the SSH protocol. Connections per second allowed when performing on-box user
     * authentication for SSH connections. Numeric values in the range 1 to 70.
     * </p>
     */
    @Element("connections-per-second")
    @Type("integer")
    @Optional
    public void setConnectionsPerSecond(Long connectionsPerSecond) {
        // No range check here; the documented 1 to 70 is not enforced in this class, as no @Range
        // is present.
        this.connectionsPerSecond = connectionsPerSecond;
    }
    
    /**
     * <p>
     * Rate limiting value for the SSH protocol. Connections per second allowed when performing on-box user
     * authentication for SSH connections. Numeric values in the range 1 to 70.
     * </p>
     */
    public Long getConnectionsPerSecond() {
        return connectionsPerSecond;
    }
    
    /**
     * <p>
     * Rate limiting value for the SSH protocol. Connections per second allowed when performing on-box user
     * authentication for SSH connections. Numeric values in the range 1 to 70.
     * </p>
     */
    public SecurityProtocolSshInfo withConnectionsPerSecond(Long connectionsPerSecond) {
        this.connectionsPerSecond = connectionsPerSecond;
        return this;
    }
    
    /**
     * <p>
     * Maximum number of simultaneous instances of SSH allowed on the system. Numeric values in the range 1 to
     * 128.
     * </p>
     */
    @Element("max-instances")
    @Type("integer")
    @Optional
    public void setMaxInstances(Long maxInstances) {
        // Stored unchecked; documented range 1 to 128 is not enforced here.
        this.maxInstances = maxInstances;
    }
    
    /**
     * <p>
     * Maximum number of simultaneous instances of SSH allowed on the system. Numeric values in the range 1 to
     * 128.
     * </p>
     */
    public Long getMaxInstances() {
        return maxInstances;
    }
    
    /**
     * <p>
     * Maximum number of simultaneous instances of SSH allowed on the system. Numeric values in the range 1 to
     * 128.
     * </p>
     */
    public SecurityProtocolSshInfo withMaxInstances(Long maxInstances) {
        this.maxInstances = maxInstances;
        return this;
    }
    
    /**
     * <p>
     * Maximum allowed number of simultaneous SSH connections per source address. Numeric values in the range
     * 1 to 64.
     * </p>
     */
    @Element("per-source-limit")
    @Type("integer")
    @Optional
    public void setPerSourceLimit(Long perSourceLimit) {
        // Stored unchecked; documented range 1 to 64 is not enforced here.
        this.perSourceLimit = perSourceLimit;
    }
    
    /**
     * <p>
     * Maximum allowed number of simultaneous SSH connections per source address. Numeric values in the range
     * 1 to 64.
     * </p>
     */
    public Long getPerSourceLimit() {
        return perSourceLimit;
    }
    
    /**
     * <p>
     * Maximum allowed number of simultaneous SSH connections per source address. Numeric values in the range
     * 1 to 64.
     * </p>
     */
    public SecurityProtocolSshInfo withPerSourceLimit(Long perSourceLimit) {
        this.perSourceLimit = perSourceLimit;
        return this;
    }
    
    /**
     * All three limits compared; Long equality is by value, so 5L equals 5L from separate boxes.
     */
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof SecurityProtocolSshInfo))
            return false;
        SecurityProtocolSshInfo that = (SecurityProtocolSshInfo) obj;
        return new EqualsBuilder()
                .append(this.connectionsPerSecond, that.connectionsPerSecond)
                .append(this.maxInstances, that.maxInstances)
                .append(this.perSourceLimit, that.perSourceLimit).isEquals();
    }
    
    /**
     * Same three fields in the same order as equals.
     */
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.connectionsPerSecond)
                .append(this.maxInstances)
                .append(this.perSourceLimit).toHashCode();
    }
}
