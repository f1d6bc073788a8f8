/*
 * Carries the two inputs of a request whose reply type, bound through the APIRequest generic
 * parameter, is SystemNodeRestoreBackupResponse. Values are set through setters or through
 * chaining with-methods that return this same object, and they are read back through getters.
 * Nothing is validated or defaulted, so an input that was never set stays null. Two requests are
 * equal only when both node and targetAddress match.
 */
package com.soltevo.ontap.api.system;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Restore the node configuration.
 */
@Api("system-node-restore-backup")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SystemNodeRestoreBackupRequest implements APIRequest<SystemNodeRestoreBackupResponse>,  Serializable {
    private static final long serialVersionUID = 1L;
    private String node ;
    private String targetAddress ;
    /**
    * Node name
    *
    */
    @Input("node")
    @Type("node-name")
    public void setNode( String node ) {
        this.node = node;
    }

    public String getNode() {
        return this.node;
    }

    public SystemNodeRestoreBackupRequest withNode( String node ) {
        this.node = node;
        return this;
    }
    /**
    * Address from which to restore the node configuration
    * backup from.
    *
    */
    @Input("target-address")
    @Type("remote-inet-address")
    public void setTargetAddress( String targetAddress ) {
        // Kept as a plain String; no parsing or resolution into an address happens here.
        this.targetAddress = targetAddress;
    }

    public String getTargetAddress() {
        return this.targetAddress;
    }

    public SystemNodeRestoreBackupRequest withTargetAddress( String targetAddress ) {
        this.targetAddress = targetAddress;
        return this;
    }
    public boolean equals( Object obj ) {
        if( obj == this ) return true;
        if( !(obj instanceof SystemNodeRestoreBackupRequest )) return false;
        SystemNodeRestoreBackupRequest that = (SystemNodeRestoreBackupRequest) obj;
        // Both fields must match, and null matches null, so two requests with nothing set are
        // equal.
        return new EqualsBuilder().append( this.node, that.node )
                        .append( this.targetAddress, that.targetAddress )
                        .isEquals();
    }
    public int hashCode() {
        // Uses the same fields in the same order as equals, which keeps hash codes consistent with
        // equality.
        return new HashCodeBuilder().append( this.node )
                        .append( this.targetAddress )
                        .toHashCode();
    }
}
