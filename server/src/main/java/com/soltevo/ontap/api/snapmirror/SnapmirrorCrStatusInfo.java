/*
 * Holds one status record in which every field is optional: two Boolean flags and seven strings.
 * Each field can be written through an annotated setter, which declares its element name and type,
 * or through a with-method that assigns the same field and returns this for chaining, and is read
 * back through a getter. equals and hashCode walk the same nine fields in the same order, so a
 * record behaves as a value that can be compared or used as a hash key, as long as it is not
 * changed afterwards.
 */
package com.soltevo.ontap.api.snapmirror;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("snapmirror-cr-status-info")
public class SnapmirrorCrStatusInfo implements Serializable {
    /**
     * Kept at 1 so that serialized instances stay readable after fields are added; Java
     * deserialization leaves any field missing from the stream at null.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Wrapper Boolean rather than boolean, so null can stand for "not set"; using isEnabled() or
     * isRunning() directly in a condition throws NullPointerException when the value is null.
     */
    private Boolean enabled;
    private Boolean running;
    private String recoverySteps;
    private String storageInUse;
    private String storageNonHealthyReason;
    private String storageRecoverySteps;
    private String storageStatus;
    private String vserverRecoverySteps;
    private String vserverStreams;

    public SnapmirrorCrStatusInfo() {
    }

    /**
     * The setter and withEnabled write the same field, so whichever runs last wins; the
     * annotations only declare the element, and the setter itself stores any value, null included.
     */
    @Element("is-enabled")
    @Type("boolean")
    @Optional
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public Boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Changes this instance and returns it rather than a copy, so chaining on an object held
     * elsewhere changes it for every holder.
     */
    public SnapmirrorCrStatusInfo withEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    @Element("is-running")
    @Type("boolean")
    @Optional
    public void setRunning(Boolean running) {
        this.running = running;
    }

    public Boolean isRunning() {
        return this.running;
    }

    public SnapmirrorCrStatusInfo withRunning(Boolean running) {
        this.running = running;
        return this;
    }

    @Element("recovery-steps")
    @Type("string")
    @Optional
    public void setRecoverySteps(String recoverySteps) {
        this.recoverySteps = recoverySteps;
    }

    public String getRecoverySteps() {
        return this.recoverySteps;
    }

    public SnapmirrorCrStatusInfo withRecoverySteps(String recoverySteps) {
        this.recoverySteps = recoverySteps;
        return this;
    }

    @Element("storage-in-use")
    @Type("string")
    @Optional
    public void setStorageInUse(String storageInUse) {
        this.storageInUse = storageInUse;
    }

    public String getStorageInUse() {
        return this.storageInUse;
    }

    public SnapmirrorCrStatusInfo withStorageInUse(String storageInUse) {
        this.storageInUse = storageInUse;
        return this;
    }

    @Element("storage-non-healthy-reason")
    @Type("string")
    @Optional
    public void setStorageNonHealthyReason(String storageNonHealthyReason) {
        this.storageNonHealthyReason = storageNonHealthyReason;
    }

    public String getStorageNonHealthyReason() {
        return this.storageNonHealthyReason;
    }

    public SnapmirrorCrStatusInfo withStorageNonHealthyReason(String storageNonHealthyReason) {
        this.storageNonHealthyReason = storageNonHealthyReason;
        return this;
    }

    @Element("storage-recovery-steps")
    @Type("string")
    @Optional
    public void setStorageRecoverySteps(String storageRecoverySteps) {
        this.storageRecoverySteps = storageRecoverySteps;
    }

    public String getStorageRecoverySteps() {
        return this.storageRecoverySteps;
    }

    public SnapmirrorCrStatusInfo withStorageRecoverySteps(String storageRecoverySteps) {
        this.storageRecoverySteps = storageRecoverySteps;
        return this;
    }

    @Element("storage-status")
    @Type("string")
    @Optional
    @Internable
    public void setStorageStatus(String storageStatus) {
        this.storageStatus = storageStatus;
    }

    public String getStorageStatus() {
        return this.storageStatus;
    }

    public SnapmirrorCrStatusInfo withStorageStatus(String storageStatus) {
        this.storageStatus = storageStatus;
        return this;
    }

    @Element("vserver-recovery-steps")
    @Type("string")
    @Optional
    public void setVserverRecoverySteps(String vserverRecoverySteps) {
        this.vserverRecoverySteps = vserverRecoverySteps;
    }

    public String getVserverRecoverySteps() {
        return this.vserverRecoverySteps;
    }

    public SnapmirrorCrStatusInfo withVserverRecoverySteps(String vserverRecoverySteps) {
        this.vserverRecoverySteps = vserverRecoverySteps;
        return this;
    }

    @Element("vserver-streams")
    @Type("string")
    @Optional
    @Internable
    public void setVserverStreams(String vserverStreams) {
        this.vserverStreams = vserverStreams;
    }

    public String getVserverStreams() {
        return this.vserverStreams;
    }

    public SnapmirrorCrStatusInfo withVserverStreams(String vserverStreams) {
        this.vserverStreams = vserverStreams;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity shortcut that skips the nine field comparisons when an object is compared with
        // itself.
        if (obj == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false; it also lets a subclass
        // instance compare equal when its nine fields match.
        if (!(obj instanceof SnapmirrorCrStatusInfo)) {
            return false;
        }
        SnapmirrorCrStatusInfo that = (SnapmirrorCrStatusInfo) obj;
        // EqualsBuilder null-checks each pair and then calls equals, so two null fields count as
        // equal and a null against a set value does not; for example, two records that differ only
        // in storageStatus being "ok" versus null are unequal.
        return new EqualsBuilder().append(this.enabled, that.enabled).append(this.running, that.running)
                .append(this.recoverySteps, that.recoverySteps).append(this.storageInUse, that.storageInUse)
                .append(this.storageNonHealthyReason, that.storageNonHealthyReason)
                .append(this.storageRecoverySteps, that.storageRecoverySteps)
                .append(this.storageStatus, that.storageStatus)
                .append(this.vserverRecoverySteps, that.vserverRecoverySteps)
                .append(this.vserverStreams, that.vserverStreams).isEquals();
    }

    @Override
    public int hashCode() {
        // Must append exactly the fields that equals compares, so that equal records get equal
        // hash codes; a field added to only one of the two methods breaks hashed collections.
        return new HashCodeBuilder().append(this.enabled).append(this.running).append(this.recoverySteps)
                .append(this.storageInUse).append(this.storageNonHealthyReason).append(this.storageRecoverySteps)
                .append(this.storageStatus).append(this.vserverRecoverySteps).append(this.vserverStreams).toHashCode();
    }
}
