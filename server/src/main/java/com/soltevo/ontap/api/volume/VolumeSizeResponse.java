/*
 * Holds the output of the volume-size call: the size as a string plus three Boolean flags about
 * the volume. Each value is written by a setter or by a chaining with-method on the same instance.
 * The size is read through a get method, and each flag through an is method that returns the
 * Boolean wrapper. The generic parameter ties this response back to VolumeSizeRequest, and the
 * class annotations repeat the request's call name, families and error names. equals and hashCode
 * walk the four fields in one fixed order.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("volume-size")
@Family({ "ontap-c", "ontap-vserver", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EINVALIDINPUTERROR", "EMULTIPLEVOLSFOUND", "EOBJECTNOTFOUND", "EONTAPI_ENOSPC",
        "EVOLUMEBUSY", "EVSERVERNOTFOUND", "EVSERVER_OP_NOT_ALLOWED" })
public class VolumeSizeResponse implements APIResponse<VolumeSizeRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    // The three flags are Boolean wrappers, so each stays null when its optional element is unset;
    // the is getters return that null as is, so auto-unboxing, as in if (r.isReplicaFlexVolume()),
    // throws NullPointerException when the flag is unset.
    private Boolean fixedSizeFlexVolume;
    private Boolean readonlyFlexVolume;
    private Boolean replicaFlexVolume;
    private String volumeSize;

    @Output("is-fixed-size-flex-volume")
    @Type("boolean")
    @Optional
    public void setFixedSizeFlexVolume(Boolean fixedSizeFlexVolume) {
        this.fixedSizeFlexVolume = fixedSizeFlexVolume;
    }

    public Boolean isFixedSizeFlexVolume() {
        return fixedSizeFlexVolume;
    }

    // Writes the same field as the setter and returns this; no copy is made.
    public VolumeSizeResponse withFixedSizeFlexVolume(Boolean fixedSizeFlexVolume) {
        this.fixedSizeFlexVolume = fixedSizeFlexVolume;
        return this;
    }

    @Output("is-readonly-flex-volume")
    @Type("boolean")
    @Optional
    public void setReadonlyFlexVolume(Boolean readonlyFlexVolume) {
        this.readonlyFlexVolume = readonlyFlexVolume;
    }

    public Boolean isReadonlyFlexVolume() {
        return readonlyFlexVolume;
    }

    public VolumeSizeResponse withReadonlyFlexVolume(Boolean readonlyFlexVolume) {
        this.readonlyFlexVolume = readonlyFlexVolume;
        return this;
    }

    @Output("is-replica-flex-volume")
    @Type("boolean")
    @Optional
    public void setReplicaFlexVolume(Boolean replicaFlexVolume) {
        this.replicaFlexVolume = replicaFlexVolume;
    }

    public Boolean isReplicaFlexVolume() {
        return replicaFlexVolume;
    }

    public VolumeSizeResponse withReplicaFlexVolume(Boolean replicaFlexVolume) {
        this.replicaFlexVolume = replicaFlexVolume;
        return this;
    }

    // volume-size is the only output here without @Optional.
    @Output("volume-size")
    @Type("string")
    public void setVolumeSize(String volumeSize) {
        this.volumeSize = volumeSize;
    }

    public String getVolumeSize() {
        return volumeSize;
    }

    public VolumeSizeResponse withVolumeSize(String volumeSize) {
        this.volumeSize = volumeSize;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VolumeSizeResponse)) {
            return false;
        }
        VolumeSizeResponse that = (VolumeSizeResponse) obj;
        // Null-safe per field, so a response whose flags are null does not equal one whose flags
        // are false.
        return new EqualsBuilder().append(this.fixedSizeFlexVolume, that.fixedSizeFlexVolume)
                .append(this.readonlyFlexVolume,                      that.readonlyFlexVolume)
                .append(this.replicaFlexVolume,                       that.replicaFlexVolume)
                .append(this.volumeSize,                              that.volumeSize)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals so equal responses hash alike; changing a field after
        // inserting the object into a hash-based collection changes its hash.
        return new HashCodeBuilder().append(this.fixedSizeFlexVolume)
                .append(this.readonlyFlexVolume)
                .append(this.replicaFlexVolume)
                .append(this.volumeSize)
                .toHashCode();
    }
}
