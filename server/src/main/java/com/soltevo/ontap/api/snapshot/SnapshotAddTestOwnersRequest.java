/*
 * Carries the inputs for the snapshot-add-test-owners call: a snapshot name and the volume that
 * holds it. It is marked UNSUPPORTED rather than PUBLIC, lists only two error codes and is linked
 * to SnapshotAddTestOwnersResponse through APIRequest. Both inputs are plain Java strings whose
 * declared types are snapshot-id and volume-name rather than string. equals and hashCode use both
 * fields.
 */
package com.soltevo.ontap.api.snapshot;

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

@Api("snapshot-add-test-owners")
@Family("ontap-vserver")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SnapshotAddTestOwnersRequest implements APIRequest<SnapshotAddTestOwnersResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // A Java String although its declared type is snapshot-id, and this class neither converts nor
    // checks it.
    private String name;
    private String volume;

    /**
     * Specifies the name of the Snapshot copy.
     */
    @Input("name")
    @Type("snapshot-id")
    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public SnapshotAddTestOwnersRequest withName(String name) {
        this.name = name;
        return this;
    }

    /**
     * Specifies the name of the volume that contains the Snapshot copy.
     */
    @Input("volume")
    @Type("volume-name")
    public void setVolume(String volume) {
        // Stored as given, although the declared type is volume-name rather than string.
        this.volume = volume;
    }

    public String getVolume() {
        return this.volume;
    }

    public SnapshotAddTestOwnersRequest withVolume(String volume) {
        this.volume = volume;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof SnapshotAddTestOwnersRequest)) {
            return false;
        }

        SnapshotAddTestOwnersRequest rhs = (SnapshotAddTestOwnersRequest) obj;
        // Equal when name and volume both match, nulls included, so a request for snapshot "s1" on
        // "vol1" differs from one for "s1" on "vol2".
        return new EqualsBuilder()
                .append(name, rhs.name)
                .append(volume, rhs.volume)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal requests get equal hash codes.
        return new HashCodeBuilder()
                .append(name)
                .append(volume)
                .toHashCode();
    }
}
