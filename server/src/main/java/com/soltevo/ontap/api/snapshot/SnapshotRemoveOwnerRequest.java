/*
 * Carries the inputs of the snapshot-remove-owner call: a snapshot name, an owner string and a
 * volume. Each field has an annotated setter, a getter and a with-method that mutates this object
 * and returns it. Equals and hashCode cover all three fields. Its annotations mark the call as
 * UNSUPPORTED and limit it to a single family.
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

// snapshot-remove-owner
@Api("snapshot-remove-owner")
@Family("ontap-vserver")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class SnapshotRemoveOwnerRequest implements APIRequest<SnapshotRemoveOwnerResponse>, Serializable {
    
    private static final long serialVersionUID = 1L;
    private String name;
    private String owner;
    private String volume;

    // The declared types, snapshot-id here and volume-name below, differ from plain string, but
    // the Java fields are all String and each setter stores its value unchecked.
    @Input("name")
    @Type("snapshot-id")
    public void setName(String name) {
        this.name = name;
    }
    
    public String getName() {
        return this.name;
    }

    public SnapshotRemoveOwnerRequest withName(String name) {
        this.name = name;
        return this;
    }

    @Input("owner")
    @Type("string")
    public void setOwner(String owner) {
        this.owner = owner;
    }
    
    public String getOwner() {
        return this.owner;
    }

    // Returns this, so a call such as withName(n).withOwner(o).withVolume(v) fills one request in
    // place.
    public SnapshotRemoveOwnerRequest withOwner(String owner) {
        this.owner = owner;
        return this;
    }

    @Input("volume")
    @Type("volume-name")
    public void setVolume(String volume) {
        this.volume = volume;
    }
    
    public String getVolume() {
        return this.volume;
    }

    public SnapshotRemoveOwnerRequest withVolume(String volume) {
        this.volume = volume;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (obj == null || !(obj instanceof SnapshotRemoveOwnerRequest)) return false;
        SnapshotRemoveOwnerRequest that = (SnapshotRemoveOwnerRequest)obj;

        // Compares field by field with null-safe checks, so a request with only the owner set
        // equals another request with only the same owner set.
        return new EqualsBuilder()
                .append(name, that.name)
                .append(owner, that.owner)
                .append(volume, that.volume)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(name)
                .append(owner)
                .append(volume)
                .toHashCode();
    }
}
