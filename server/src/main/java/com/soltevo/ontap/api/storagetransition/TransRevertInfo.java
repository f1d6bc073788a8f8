/*
 * Carries the parameters for reverting one aggregate: its UUID, an optional snapshot name, an
 * optional root flag, errors to ignore and a system id. Each field has an annotated setter, a
 * getter and a chainable with-method that assigns the same field and returns this. equals and
 * hashCode use all five fields in the same order, so instances that are equal always hash alike.
 */
package com.soltevo.ontap.api.storagetransition;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("trans-revert-info")
public class TransRevertInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String aggrSnapshotName;
    private String aggrUuid;
    /**
     * Boxed so an unset flag stays null. Unboxing isRoot() directly in a condition throws
     * NullPointerException when the flag was never set.
     */
    private Boolean root;
    private List<String> revertIgnorableErrors;
    private Long systemId;

    @Element("aggr-snapshot-name")
    @Type("string")
    @Optional
    public void setAggrSnapshotName(String aggrSnapshotName) {
        this.aggrSnapshotName = aggrSnapshotName;
    }

    public String getAggrSnapshotName() {
        return this.aggrSnapshotName;
    }

    public TransRevertInfo withAggrSnapshotName(String aggrSnapshotName) {
        this.aggrSnapshotName = aggrSnapshotName;
        return this;
    }

    @Element("aggr-uuid")
    @Type("uuid")
    public void setAggrUuid(String aggrUuid) {
        this.aggrUuid = aggrUuid;
    }

    public String getAggrUuid() {
        return this.aggrUuid;
    }

    public TransRevertInfo withAggrUuid(String aggrUuid) {
        this.aggrUuid = aggrUuid;
        return this;
    }

    @Element("is-root")
    @Type("boolean")
    @Optional
    public void setRoot(Boolean root) {
        this.root = root;
    }

    public Boolean isRoot() {
        return this.root;
    }

    public TransRevertInfo withRoot(Boolean root) {
        this.root = root;
        return this;
    }

    @Element("revert-ignorable-errors")
    @Type("trans-revert-ignore-error[]")
    @Optional
    public void setRevertIgnorableErrors(List<String> revertIgnorableErrors) {
        this.revertIgnorableErrors = revertIgnorableErrors;
    }

    public List<String> getRevertIgnorableErrors() {
        return this.revertIgnorableErrors;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up here and in equals.
     */
    public TransRevertInfo withRevertIgnorableErrors(List<String> revertIgnorableErrors) {
        this.revertIgnorableErrors = revertIgnorableErrors;
        return this;
    }

    /**
     * Wraps the arguments in a fresh ArrayList, so calling it with no arguments yields an empty,
     * growable list. An explicit null array makes Arrays.asList throw NullPointerException.
     */
    public TransRevertInfo withRevertIgnorableErrors(String... revertIgnorableErrors) {
        this.revertIgnorableErrors = new ArrayList<String>(Arrays.asList(revertIgnorableErrors));
        return this;
    }

    /**
     * The declared range reaches 2^32-1, which is 4294967295 and above int's maximum of
     * 2147483647, hence the Long field. This setter does not check the range itself.
     */
    @Element("system-id")
    @Type("integer")
    @Range(min="0", max="2^32-1")
    public void setSystemId(Long systemId) {
        this.systemId = systemId;
    }

    public Long getSystemId() {
        return this.systemId;
    }

    public TransRevertInfo withSystemId(Long systemId) {
        this.systemId = systemId;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof TransRevertInfo)) {
            return false;
        }

        TransRevertInfo that = (TransRevertInfo) obj;

        // Lists are compared with List.equals, so the same error codes in a different order make
        // two instances unequal.
        return new EqualsBuilder()
            .append(this.aggrSnapshotName, that.aggrSnapshotName)
            .append(this.aggrUuid, that.aggrUuid)
            .append(this.root, that.root)
            .append(this.revertIgnorableErrors, that.revertIgnorableErrors)
            .append(this.systemId, that.systemId)
           .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.aggrSnapshotName)
            .append(this.aggrUuid)
            .append(this.root)
            .append(this.revertIgnorableErrors)
            .append(this.systemId)
           .toHashCode();
    }

}
