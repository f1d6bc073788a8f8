/*
 * Input object for the volume-recovery-queue-recover call, typed as a request whose reply is
 * VolumeRecoveryQueueRecoverResponse. A caller fills in the volume name and, optionally, the
 * vserver name, either through the setters or through the chaining with-methods. The annotations
 * on each setter give the element name and its type. Equality and hashing cover both fields.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Recovers the volume from the recovery queue.
 */
@Api("volume-recovery-queue-recover")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR","EINVALIDINPUTERROR","EOBJECTNOTFOUND","EVSERVERNOTFOUND","EVSERVER_LOCKED_FOR_BASELINE","EVSERVER_OPERATION_NOT_PERMITTED","EVSERVER_OP_NOT_ALLOWED"})
public class VolumeRecoveryQueueRecoverRequest implements APIRequest<VolumeRecoveryQueueRecoverResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    private String volumeName;
    // Unlike volumeName, this field's setter carries @Optional. When unset it stays null, and null
    // takes part in equals and hashCode like any other value.
    private String vserverName;

    /** Volume name
    */
    @Input("volume-name")
    @Type("string")
    public void setVolumeName(String volumeName) {
        this.volumeName = volumeName;
    }
    public String getVolumeName() {
        return volumeName;
    }
    // Sets the field on this same object and returns it, so calls chain, as in new
    // VolumeRecoveryQueueRecoverRequest().withVolumeName("a").withVserverName("b"); no copy is
    // made.
    public VolumeRecoveryQueueRecoverRequest withVolumeName(String volumeName) {
        this.volumeName = volumeName;
        return this;
    }

    /** Vserver name
    */
    @Input("vserver-name")
    @Type("string")
    @Optional
    public void setVserverName(String vserverName) {
        this.vserverName = vserverName;
    }
    public String getVserverName() {
        return vserverName;
    }
    public VolumeRecoveryQueueRecoverRequest withVserverName(String vserverName) {
        this.vserverName = vserverName;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof VolumeRecoveryQueueRecoverRequest))
            return false;

        VolumeRecoveryQueueRecoverRequest that = (VolumeRecoveryQueueRecoverRequest) obj;

        // EqualsBuilder treats two nulls as equal and a null against a value as unequal. So a
        // request with vserverName unset differs from one that names any vserver.
        final EqualsBuilder equal = new EqualsBuilder();
        equal.append(this.volumeName, that.volumeName);
        equal.append(this.vserverName, that.vserverName);
        return equal.isEquals();
    }
    @Override
    public int hashCode() {
        // Must append the same fields as equals. With volumeName "a" (hashCode 97) and no vserver,
        // the hash is 17*37+97=726, and the null step then gives 726*37=26862.
        final HashCodeBuilder result = new HashCodeBuilder();
        result.append(this.volumeName);
        result.append(this.vserverName);
        return result.toHashCode();
    }
}
