/*
 * Carries the snapshot and volume inputs of the snapvault-get-softlocks call and is paired with
 * SnapvaultGetSoftlocksResponse through its generic parameter. Neither input is marked optional.
 * Setters hold the input annotations, with-methods set the same fields and return this, and equals
 * and hashCode compare both fields.
 */
package com.soltevo.ontap.api.snapvault;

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
 * This call declares EAPIMISSINGARGUMENT as its error code, while the other snapvault calls here
 * declare ESNAPVAULTERR.
 */
@Api("snapvault-get-softlocks")
@Family("ontap-c")
@Status(StatusEnum.PUBLIC)
@Errno("EAPIMISSINGARGUMENT")
public class SnapvaultGetSoftlocksRequest implements APIRequest<SnapvaultGetSoftlocksResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    private String snapshot;
    private String volume;

    @Input("snapshot")
    @Type("string")
    public void setSnapshot(String snapshot) {
        this.snapshot = snapshot;
    }

    public String getSnapshot() {
        return snapshot;
    }

    public SnapvaultGetSoftlocksRequest withSnapshot(String snapshot) {
        this.snapshot = snapshot;
        return this;
    }

    @Input("volume")
    @Type("string")
    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getVolume() {
        return volume;
    }

    public SnapvaultGetSoftlocksRequest withVolume(String volume) {
        this.volume = volume;
        return this;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SnapvaultGetSoftlocksRequest)) {
            return false;
        }
        final SnapvaultGetSoftlocksRequest that = (SnapvaultGetSoftlocksRequest) obj;
        // Snapshot is compared before volume, the same order hashCode appends them. A request with
        // snapshot "a" and volume "b" is therefore not equal to one with snapshot "b" and volume
        // "a".
        return new EqualsBuilder()
            .append(this.snapshot, that.snapshot)
            .append(this.volume, that.volume)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.snapshot)
            .append(this.volume)
            .toHashCode();
    }
}
