/*
 * Carries the single volume input of the snapvault-get-all-softlocked-snapshots call and is paired
 * with SnapvaultGetAllSoftlockedSnapshotsResponse through its generic parameter. The volume is set
 * by the annotated setter or by withVolume, which returns the request for chaining.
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

@Api("snapvault-get-all-softlocked-snapshots")
@Family("ontap-c")
@Status(StatusEnum.PUBLIC)
@Errno("ESNAPVAULTERR")
public class SnapvaultGetAllSoftlockedSnapshotsRequest implements APIRequest<SnapvaultGetAllSoftlockedSnapshotsResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    private String volume;

    @Input("volume")
    @Type("string")
    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getVolume() {
        return volume;
    }

    public SnapvaultGetAllSoftlockedSnapshotsRequest withVolume(String volume) {
        this.volume = volume;
        return this;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SnapvaultGetAllSoftlockedSnapshotsRequest)) {
            return false;
        }
        final SnapvaultGetAllSoftlockedSnapshotsRequest that = (SnapvaultGetAllSoftlockedSnapshotsRequest) obj;
        // Equality and hash rest on volume alone, so two requests with a null volume are equal and
        // share a hash.
        return new EqualsBuilder()
            .append(this.volume, that.volume)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.volume)
            .toHashCode();
    }
}
