/*
 * Holds the single output value of the snapshot-volume-info call, the spare space for snapshots in
 * a volume, and is tied to SnapshotVolumeInfoRequest through its generic APIResponse type. The
 * value is set through the annotated setter or the chaining withSizeAvailable, read through the
 * getter, and is the only field that equals and hashCode look at.
 */
package com.soltevo.ontap.api.snapshot;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snapshot-volume-info")
@Family({
    "ontap-c",
    "ontap-vserver",
    "vfiler"
})
@Status(StatusEnum.PUBLIC)
@Errno({
    "EAGGRRELOCATING",
    "EAPIMISSINGARGUMENT",
    "EOPNOTSUPPORTED",
    "EVOLUMEBUSY",
    "EVOLUMEDOESNOTEXIST",
    "EVOLUMEOFFLINE",
    "EVOL_RESTRICTED",
    "EVSERVERNOTFOUND",
    "E_VOLUME_INACCESSIBLE"
})
public class SnapshotVolumeInfoResponse
    implements APIResponse<SnapshotVolumeInfoRequest>, Serializable
{

    private static final long serialVersionUID = 1L;
    // BigInteger rather than long because the declared range reaches 2^64-1, past Long.MAX_VALUE
    // (2^63-1); it stays null until set, and the setter does not check the range.
    private BigInteger sizeAvailable;

    /**
     * 
     * Specifies the size of the spare space available for
     *        taking snapshots in the volume.
     * 
     */
    @Output("size-available")
    @Type("integer")
    @Range(min = "0", max = "2^64-1")
    public void setSizeAvailable(BigInteger sizeAvailable) {
        this.sizeAvailable = sizeAvailable;
    }

    /**
     * 
     * Specifies the size of the spare space available for
     *        taking snapshots in the volume.
     * 
     */
    public BigInteger getSizeAvailable() {
        return this.sizeAvailable;
    }

    /**
     * 
     * Specifies the size of the spare space available for
     *        taking snapshots in the volume.
     * 
     */
    public SnapshotVolumeInfoResponse withSizeAvailable(BigInteger sizeAvailable) {
        this.sizeAvailable = sizeAvailable;
        // Returning this lets the value be set inline while building the response.
        return this;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SnapshotVolumeInfoResponse)) {
            return false;
        }
        SnapshotVolumeInfoResponse rhs = ((SnapshotVolumeInfoResponse) o);
        // EqualsBuilder treats null as a value: two responses with no size are equal, while null
        // and a set size differ.
        return new EqualsBuilder().append(this.sizeAvailable, rhs.sizeAvailable).isEquals();
    }

    public int hashCode() {
        // HashCodeBuilder starts at 17 and multiplies by 37 per append, so null gives 17*37 = 629;
        // BigInteger.ZERO, whose hashCode is 0, also gives 629, and only equals tells the two
        // apart.
        return new HashCodeBuilder().append(this.sizeAvailable).toHashCode();
    }

}
