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

/**
 * Marked UNSUPPORTED and limited to the ontap-vserver family, unlike the schedule call.
 */
@Api("snapshot-hammer-ownership")
@Family("ontap-vserver")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class SnapshotHammerOwnershipRequest implements APIRequest<SnapshotHammerOwnershipResponse>, Serializable {

    // Bump this if the serialized field set changes, since instances are Serializable and older
    // streams would otherwise fail or misread.
    private static final long serialVersionUID = 1L;

    // All three inputs start null and no setter checks them, so a request can be built with any of
    // them missing.
    private String name;
    private String owner;
    private String volume;

    /**
     * Set the name property.
     * <p>
     * Name of the snapshot to which ownerships are to be deleted.
     * @see #getName()
     */
    @Input("name")
    @Type("snapshot-id")
    public void setName(String name) {
        // Declared as snapshot-id type but held as a plain String with no format check.
        this.name = name;
    }

    /**
     * Get the name property.
     * <p>
     * Name of the snapshot to which ownerships are to be deleted.
     * @see #setName()
     */
    public String getName() {
        return this.name;
    }

    /**
     * Set the name property.
     * <p>
     * Name of the snapshot to which ownerships are to be deleted.
     * @see #setName()
     */
    public SnapshotHammerOwnershipRequest withName(String name) {
        this.name = name;
        return this;
    }

    /**
     * Set the owner property.
     * <p>
     * Name of the owner whose ownerships of the snapshot are to be removed.
     * @see #getOwner()
     */
    @Input("owner")
    @Type("string")
    public void setOwner(String owner) {
        // Stored unchecked; null and empty values pass through.
        this.owner = owner;
    }

    /**
     * Get the owner property.
     * <p>
     * Name of the owner whose ownerships of the snapshot are to be removed.
     * @see #setOwner()
     */
    public String getOwner() {
        return this.owner;
    }

    /**
     * Set the owner property.
     * <p>
     * Name of the owner whose ownerships of the snapshot are to be removed.
     * @see #setOwner()
     */
    public SnapshotHammerOwnershipRequest withOwner(String owner) {
        this.owner = owner;
        return this;
    }

    /**
     * Set the volume property.
     * <p>
     * Volume on which this operation is to be executed.
     * @see #getVolume()
     */
    @Input("volume")
    @Type("volume-name")
    public void setVolume(String volume) {
        // Declared as volume-name type but held as a plain String with no format check.
        this.volume = volume;
    }

    /**
     * Get the volume property.
     * <p>
     * Volume on which this operation is to be executed.
     * @see #setVolume()
     */
    public String getVolume() {
        return this.volume;
    }

    /**
     * Set the volume property.
     * <p>
     * Volume on which this operation is to be executed.
     * @see #setVolume()
     */
    public SnapshotHammerOwnershipRequest withVolume(String volume) {
        this.volume = volume;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof also rejects null, so equals(null) is false without a separate check.
        if (!(obj instanceof SnapshotHammerOwnershipRequest)) {
            return false;
        }
        final SnapshotHammerOwnershipRequest that = ((SnapshotHammerOwnershipRequest) obj);
        // name, owner and volume all take part, so requests differing only in owner are unequal.
        return new EqualsBuilder()
            .append(this.name, that.name)
            .append(this.owner, that.owner)
            .append(this.volume, that.volume)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Field list must match equals exactly so equal requests hash alike.
        return new HashCodeBuilder()
            .append(this.name)
            .append(this.owner)
            .append(this.volume)
            .toHashCode();
    }

}
