package com.soltevo.ontap.api.security;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/*
Set integer connections-per-second
Set integer max-instances
Set integer per-source-limit
*/
@Api("security-protocol-ssh-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class SecurityProtocolSshModifyRequest implements APIRequest<SecurityProtocolSshModifyResponse>, Serializable {

    // Serialized form is tied to this constant; bump it if fields change incompatibly.
    private static final long serialVersionUID = 1L;
    
    /**
     * <p>
     * Rate limiting value for the SSH protocol. Connections per second allowed when performing on-box user
     * authentication for SSH connections. Numeric values in the range 1 to 70.
     * </p>
     */
    private Integer connectionsPerSecond;

    /**
     * <p>
     * Maximum number of simultaneous instances of SSH allowed on the system. Numeric values in the range 1 to
     * 128.
     * </p>
     */    
    private Integer maxInstances;
    
    /**
     * <p>
     * Maximum allowed number of simultaneous SSH connections per source address. Numeric values in the range
     * 1 to 64.
     * </p>
     */    
    private Integer perSourceLimit;

    /**
     * <p>
     * Rate limiting value for the SSH protocol. Connections per second allowed when performing on-box user
     * authentication for SSH connections. Numeric values in the range 1 to 70.
     * </p>
     */
    @Input("connections-per-second")
    @Type("integer")
    @Range(min = "1", max = "70")
    public void setConnectionsPerSecond(Integer connectionsPerSecond) {
        // @Range marks 1 to 70 inclusive, so 0 or 71 falls outside; the setter itself stores any
        // value, null included.
        this.connectionsPerSecond = connectionsPerSecond;
    }
    
    /**
     * <p>
     * Rate limiting value for the SSH protocol. Connections per second allowed when performing on-box user
     * authentication for SSH connections. Numeric values in the range 1 to 70.
     * </p>
     */
    public Integer getConnectionsPerSecond() {
        return connectionsPerSecond;
    }
    
    /**
     * <p>
     * Rate limiting value for the SSH protocol. Connections per second allowed when performing on-box user
     * authentication for SSH connections. Numeric values in the range 1 to 70.
     * </p>
     */
    public SecurityProtocolSshModifyRequest withConnectionsPerSecond(Integer connectionsPerSecond) {
        this.connectionsPerSecond = connectionsPerSecond;
        return this;
    }
    
    /**
     * <p>
     * Maximum number of simultaneous instances of SSH allowed on the system. Numeric values in the range 1 to
     * 128.
     * </p>
     */
    @Input("max-instances")
    @Type("integer")
    @Range(min = "1", max = "128")
    public void setMaxInstances(Integer maxInstances) {
        // @Range marks 1 to 128 inclusive; the setter stores whatever it is given.
        this.maxInstances = maxInstances;
    }
    
    /**
     * <p>
     * Maximum number of simultaneous instances of SSH allowed on the system. Numeric values in the range 1 to
     * 128.
     * </p>
     */
    public Integer getMaxInstances() {
        return maxInstances;
    }
    
    /**
     * <p>
     * Maximum number of simultaneous instances of SSH allowed on the system. Numeric values in the range 1 to
     * 128.
     * </p>
     */
    public SecurityProtocolSshModifyRequest withMaxInstances(Integer maxInstances) {
        this.maxInstances = maxInstances;
        return this;
    }
    
    /**
     * <p>
     * Maximum allowed number of simultaneous SSH connections per source address. Numeric values in the range
     * 1 to 64.
     * </p>
     */
    @Input("per-source-limit")
    @Type("integer")
    @Range(min = "1", max = "64")
    public void setPerSourceLimit(Integer perSourceLimit) {
        // @Range marks 1 to 64 inclusive; per-source values above the 128 instance ceiling cannot
        // arise within these bounds.
        this.perSourceLimit = perSourceLimit;
    }
    
    /**
     * <p>
     * Maximum allowed number of simultaneous SSH connections per source address. Numeric values in the range
     * 1 to 64.
     * </p>
     */
    public Integer getPerSourceLimit() {
        return perSourceLimit;
    }
    
    /**
     * <p>
     * Maximum allowed number of simultaneous SSH connections per source address. Numeric values in the range
     * 1 to 64.
     * </p>
     */
    public SecurityProtocolSshModifyRequest withPerSourceLimit(Integer perSourceLimit) {
        this.perSourceLimit = perSourceLimit;
        return this;
    }
    
    // Requests with the same three limits, nulls alike, compare equal.
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof SecurityProtocolSshModifyRequest))
            return false;
        SecurityProtocolSshModifyRequest that = (SecurityProtocolSshModifyRequest) obj;
        return new EqualsBuilder()
                .append(this.connectionsPerSecond, that.connectionsPerSecond)
                .append(this.maxInstances, that.maxInstances)
                .append(this.perSourceLimit, that.perSourceLimit).isEquals();
    }
    
    // Matches equals field for field and in order.
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.connectionsPerSecond)
                .append(this.maxInstances)
                .append(this.perSourceLimit).toHashCode();
    }
}
