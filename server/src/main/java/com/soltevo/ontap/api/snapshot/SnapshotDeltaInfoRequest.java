/*
 * Input for the snapshot-delta-info call, holding two snapshot names and a volume name as plain
 * strings. Each field has an annotated setter, a getter, and a with-method that does the same
 * assignment but returns this, so calls chain, e.g. new
 * SnapshotDeltaInfoRequest().withVolume(v).withSnapshot1(s). equals and hashCode cover all three
 * fields in the same order.
 */
package com.soltevo.ontap.api.snapshot;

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
public class SnapshotDeltaInfoRequest implements APIRequest<SnapshotDeltaInfoResponse>,Serializable {

    private static final long serialVersionUID = 1L;
    // Unlike snapshot2, this field has no @Optional. Even so, nothing here rejects a null or empty
    // string.
    private String snapshot1;

    @Input("snapshot1")
    @Type("string")
    public void setSnapshot1(String snapshot1) {
        this.snapshot1 = snapshot1;
    }
    public String getSnapshot1() {
        return snapshot1;
    }
    public SnapshotDeltaInfoRequest withSnapshot1(String snapshot1) {
        this.snapshot1 = snapshot1;
        return this;
    }
    private String snapshot2;

    // snapshot2 is the only input in this class marked @Optional, so it alone is declared as one
    // that may be left unset.
    @Input("snapshot2")
    @Type("string")
    @Optional
    public void setSnapshot2(String snapshot2) {
        this.snapshot2 = snapshot2;
    }
    public String getSnapshot2() {
        return snapshot2;
    }
    public SnapshotDeltaInfoRequest withSnapshot2(String snapshot2) {
        this.snapshot2 = snapshot2;
        return this;
    }
    private String volume;

    @Input("volume")
    @Type("string")
    public void setVolume(String volume) {
        this.volume = volume;
    }
    public String getVolume() {
        return volume;
    }
    public SnapshotDeltaInfoRequest withVolume(String volume) {
        this.volume = volume;
        return this;
    }
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if(!(obj instanceof SnapshotDeltaInfoRequest)) {
            return false;
        }
        SnapshotDeltaInfoRequest rhs = ((SnapshotDeltaInfoRequest) obj);
        // EqualsBuilder compares field by field with equals and treats two nulls as equal. A
        // request with snapshot2 unset therefore matches another with it unset, but not one where
        // it is an empty string.
        return new EqualsBuilder().append(snapshot1, rhs.snapshot1).append(snapshot2, rhs.snapshot2).append(volume, rhs.volume).isEquals();
    }

    @Override
    public int hashCode() {
        // Fields are appended in the same order equals compares them. Nulls contribute 0, so with
        // all three null the result is ((17*37+0)*37+0)*37+0 = 861101.
        return new HashCodeBuilder().append(snapshot1).append(snapshot2).append(volume).toHashCode();
    }
}
