/*
 * Holds the three inputs of the snapvault-add-softlock call: a snapshot, a volume and an optional
 * softlock name. Each value can be set through an annotated setter or through a with-method that
 * writes the same field and returns the request, so a request can be built in one chained
 * expression. Equality and hashing cover all three fields, so two requests built from the same
 * strings compare equal and hash alike.
 */
package com.soltevo.ontap.api.snapvault;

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

@Api("snapvault-add-softlock")
@Family("ontap-c")
@Status(StatusEnum.PUBLIC)
@Errno("ESNAPVAULTERR")
public class SnapvaultAddSoftlockRequest implements APIRequest<SnapvaultAddSoftlockResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    private String snapshot;
    private String softlockName;
    private String volume;

    @Input("snapshot")
    @Type("string")
    public void setSnapshot(String snapshot) {
        this.snapshot = snapshot;
    }

    public String getSnapshot() {
        return snapshot;
    }

    public SnapvaultAddSoftlockRequest withSnapshot(String snapshot) {
        this.snapshot = snapshot;
        return this;
    }

    @Input("softlock-name")
    @Type("string")
    @Optional
    public void setSoftlockName(String softlockName) {
        this.softlockName = softlockName;
    }

    public String getSoftlockName() {
        return softlockName;
    }

    public SnapvaultAddSoftlockRequest withSoftlockName(String softlockName) {
        this.softlockName = softlockName;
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

    public SnapvaultAddSoftlockRequest withVolume(String volume) {
        this.volume = volume;
        return this;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SnapvaultAddSoftlockRequest)) {
            return false;
        }
        final SnapvaultAddSoftlockRequest that = (SnapvaultAddSoftlockRequest) obj;
        // EqualsBuilder compares each pair null-safely, so two requests whose fields are all null
        // are equal. hashCode appends the same three fields, which keeps the hashes of equal
        // requests equal.
        return new EqualsBuilder()
            .append(this.snapshot, that.snapshot)
            .append(this.softlockName, that.softlockName)
            .append(this.volume, that.volume)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.snapshot)
            .append(this.softlockName)
            .append(this.volume)
            .toHashCode();
    }
}
