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

/**
 * Return 64-bit max-byte-count which can be used in single input for
 * list-info APIs of snapshot-partial-restore-file.
 * 
 */
@Api("snapshot-partial-restore-file-list-info")
@Family({"ontap-c","ontap-d","ontap-vserver","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EVOLUMEBUSY", "EVSERVERNOTFOUND"})
public class SnapshotPartialRestoreFileListInfoResponse implements
        APIResponse<SnapshotPartialRestoreFileListInfoRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    // BigInteger holds the full unsigned 64-bit range, which a long cannot: 2^64-1 is
    // 18446744073709551615, above Long.MAX_VALUE.
    private BigInteger maxByteCount;

    /**
     * 64-bit max-byte-count which can be used in list-info APIs of
     * snapshot-partial-restore-file.
     * 
     */
    @Output("max-byte-count")
    @Type("integer")
    @Range(min="0", max="2^64-1")
    public void setMaxByteCount(BigInteger arg) {
        // No check against the declared range happens here; any BigInteger, negative or null
        // included, is stored.
        this.maxByteCount = arg;
    }

    /**
     * 64-bit max-byte-count which can be used in list-info APIs of
     * snapshot-partial-restore-file.
     * 
     */
    public BigInteger getMaxByteCount() {
        return maxByteCount;
    }

    /**
     * 64-bit max-byte-count which can be used in list-info APIs of
     * snapshot-partial-restore-file.
     * 
     */
    public SnapshotPartialRestoreFileListInfoResponse withMaxByteCount(BigInteger arg) {
        this.maxByteCount = arg;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SnapshotPartialRestoreFileListInfoResponse)) {
            return false;
        }
        SnapshotPartialRestoreFileListInfoResponse rhs = (SnapshotPartialRestoreFileListInfoResponse) obj;
        // Compared with BigInteger.equals, so values differ only by value, never by scale.
        return new EqualsBuilder()
                    .append(maxByteCount, rhs.maxByteCount)
                    .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                        .append(maxByteCount)
                        .toHashCode();
    }

}
