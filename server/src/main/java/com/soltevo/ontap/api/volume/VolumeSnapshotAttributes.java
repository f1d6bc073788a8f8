/*
 * Describes a volume's snapshot settings as a nested typedef rather than a call: three Boolean
 * switches, a snapshot count and a policy name. Each value is set through an annotated setter that
 * names its element and wire type, or through a with-method that writes the same field and returns
 * this for chaining. Every element is marked optional, and fields left unset stay null. equals and
 * hashCode compare and hash all five fields in one order.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("volume-snapshot-attributes")
public class VolumeSnapshotAttributes implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Wrapper types let each setting be null, which equals treats as different from false or 0.
     */
    private Boolean autoSnapshotsEnabled;
    private Boolean snapdirAccessEnabled;
    private Boolean snapshotCloneDependencyEnabled;
    private Integer snapshotCount;
    private String snapshotPolicy;

    @Element("auto-snapshots-enabled")
    @Type("boolean")
    @Optional
    public void setAutoSnapshotsEnabled(Boolean autoSnapshotsEnabled) {
        this.autoSnapshotsEnabled = autoSnapshotsEnabled;
    }

    /**
     * Returns the Boolean wrapper, not a primitive, so callers that auto-unbox an unset value get
     * a NullPointerException.
     */
    public Boolean isAutoSnapshotsEnabled() {
        return autoSnapshotsEnabled;
    }

    public VolumeSnapshotAttributes withAutoSnapshotsEnabled(Boolean autoSnapshotsEnabled) {
        this.autoSnapshotsEnabled = autoSnapshotsEnabled;
        return this;
    }

    @Element("snapdir-access-enabled")
    @Type("boolean")
    @Optional
    public void setSnapdirAccessEnabled(Boolean snapdirAccessEnabled) {
        this.snapdirAccessEnabled = snapdirAccessEnabled;
    }

    public Boolean isSnapdirAccessEnabled() {
        return snapdirAccessEnabled;
    }

    public VolumeSnapshotAttributes withSnapdirAccessEnabled(Boolean snapdirAccessEnabled) {
        this.snapdirAccessEnabled = snapdirAccessEnabled;
        return this;
    }

    @Element("snapshot-clone-dependency-enabled")
    @Type("boolean")
    @Optional
    public void setSnapshotCloneDependencyEnabled(Boolean snapshotCloneDependencyEnabled) {
        this.snapshotCloneDependencyEnabled = snapshotCloneDependencyEnabled;
    }

    public Boolean isSnapshotCloneDependencyEnabled() {
        return snapshotCloneDependencyEnabled;
    }

    public VolumeSnapshotAttributes withSnapshotCloneDependencyEnabled(Boolean snapshotCloneDependencyEnabled) {
        this.snapshotCloneDependencyEnabled = snapshotCloneDependencyEnabled;
        return this;
    }

    /**
     * An Integer holds the declared 0 to 255 range with room to spare; the setter does not check
     * it, so 300 or -1 is stored as given.
     */
    @Element("snapshot-count")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "255")
    public void setSnapshotCount(Integer snapshotCount) {
        this.snapshotCount = snapshotCount;
    }

    public Integer getSnapshotCount() {
        return snapshotCount;
    }

    public VolumeSnapshotAttributes withSnapshotCount(Integer snapshotCount) {
        this.snapshotCount = snapshotCount;
        return this;
    }

    /**
     * The policy is stored as a free string; nothing here checks it against known names.
     */
    @Element("snapshot-policy")
    @Type("string")
    @Optional
    public void setSnapshotPolicy(String snapshotPolicy) {
        this.snapshotPolicy = snapshotPolicy;
    }

    public String getSnapshotPolicy() {
        return snapshotPolicy;
    }

    /**
     * Like each with-method here, this mutates and returns this instance, so every holder of a
     * shared reference sees the change.
     */
    public VolumeSnapshotAttributes withSnapshotPolicy(String snapshotPolicy) {
        this.snapshotPolicy = snapshotPolicy;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VolumeSnapshotAttributes)) {
            return false;
        }
        VolumeSnapshotAttributes that = (VolumeSnapshotAttributes) obj;
        // Compares the fields in declaration order with null-safe equality; e.g. snapshotCount 0
        // against null makes the objects unequal.
        return new EqualsBuilder().append(this.autoSnapshotsEnabled,       that.autoSnapshotsEnabled)
                .append(this.snapdirAccessEnabled,                         that.snapdirAccessEnabled)
                .append(this.snapshotCloneDependencyEnabled,               that.snapshotCloneDependencyEnabled)
                .append(this.snapshotCount,                                that.snapshotCount)
                .append(this.snapshotPolicy,                               that.snapshotPolicy)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Mirrors the fields of equals so equal objects hash alike; mutating a field after using
        // the object as a map key leaves it under its old hash.
        return new HashCodeBuilder().append(this.autoSnapshotsEnabled)
                .append(this.snapdirAccessEnabled)
                .append(this.snapshotCloneDependencyEnabled)
                .append(this.snapshotCount)
                .append(this.snapshotPolicy)
                .toHashCode();
    }
}
