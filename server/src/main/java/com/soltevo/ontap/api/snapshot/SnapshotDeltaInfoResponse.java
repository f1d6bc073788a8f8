/*
 * Output of the snapshot-delta-info call, pairing a consumed size and an elapsed time. Both are
 * filled through setters or chained with-methods and read back through getters. Both are object
 * types, so either stays null until set, and both take part in equals and hashCode.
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

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.joda.time.DateTime;

@Api("snapshot-delta-info")
@Family({"ontap-c","ontap-vserver","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({
    "EAGGRRELOCATING",
    "EINTERNALERROR",
    "EINVALIDINPUTERROR",
    "EMULTIPLEVOLSFOUND",
    "EOBJECTNOTFOUND",
    "EOPNOTSUPPORTED",
    "ESNAPSHOTDOESNOTEXIST",
    "EVOLUMEBUSY",
    "EVOLUMEDOESNOTEXIST",
    "EVOLUMEMOUNTING",
    "EVOLUMENOTONLINE",
    "EVOLUMEOFFLINE",
    "EVSERVERNOTFOUND"
    })
public class SnapshotDeltaInfoResponse implements APIResponse<SnapshotDeltaInfoRequest>,Serializable {

    private static final long serialVersionUID = 1L;
    // Long covers the declared range exactly: 2^63-1 is Long.MAX_VALUE, and the lower bound 0
    // excludes negatives. The setter itself checks neither bound.
    private Long consumedSize;

    @Output("consumed-size")
    @Type("integer")
    @Range(min="0", max="2^63-1")
    public void setConsumedSize(Long consumedSize) {
        this.consumedSize = consumedSize;
    }
    public Long getConsumedSize() {
        return consumedSize;
    }
    public SnapshotDeltaInfoResponse withConsumedSize(Long consumedSize) {
        this.consumedSize = consumedSize;
        return this;
    }
    // Held as a Joda DateTime, although the output annotation declares an integer from 0 to
    // 2^31-1. This class performs no conversion and stores whatever DateTime it is given.
    private DateTime elapsedTime;

    @Output("elapsed-time")
    @Type("integer")
    @Range(min="0", max="2^31-1")
    public void setElapsedTime(DateTime elapsedTime) {
        this.elapsedTime = elapsedTime;
    }
    public DateTime getElapsedTime() {
        return elapsedTime;
    }
    public SnapshotDeltaInfoResponse withElapsedTime(DateTime elapsedTime) {
        this.elapsedTime = elapsedTime;
        return this;
    }
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if(!(obj instanceof SnapshotDeltaInfoResponse)) {
            return false;
        }
        SnapshotDeltaInfoResponse rhs = ((SnapshotDeltaInfoResponse) obj);
        // DateTime.equals compares both the instant and the chronology. The same moment held in
        // two different time zones therefore makes two responses unequal.
        return new EqualsBuilder().append(consumedSize, rhs.consumedSize).append(elapsedTime, rhs.elapsedTime).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(consumedSize).append(elapsedTime).toHashCode();
    }
}
