package com.soltevo.ontap.api.storagetransition;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Aggregates that are the part of the transition project.
 */

@Typedef("trans-aggr-info")
public class TransAggrInfo implements Serializable {

    /**
     * Changing any field type or name without bumping this breaks reading of instances serialized
     * earlier.
     */
    private static final long serialVersionUID = 1L;

    private List<String> aggrIgnorableErrors;
    private String aggrNewName;
    private String aggrSnapshotName;
    private String aggrUuid;

    /**
     * Set for specifying a list of ignorable errors.<p>
     *
     * @param aggrIgnorableErrors New List of options
     *
     * Attributes: optional
     */
    @Element("aggr-ignorable-errors")
    @Type("trans-aggr-ignore-error[]")
    @Optional
    public void setAggrIgnorableErrors(List<String> aggrIgnorableErrors) {
        this.aggrIgnorableErrors = aggrIgnorableErrors;
    }

    /**
     * Get for specifying a list of ignorable errors.<p>
     *
     * @return List<String> Current value of options
     *
     * Attributes: optional
     */
    public List<String> getAggrIgnorableErrors() {
        return this.aggrIgnorableErrors;
    }

    /**
     * Set for specifying a list of ignorable errors.<p>
     *
     * @param aggrIgnorableErrors New List of options
     *
     * Attributes: optional
     */
    public TransAggrInfo withAggrIgnorableErrors(List<String> aggrIgnorableErrors) {
        // The list form keeps the caller's own list and passes null through unchanged, so changes
        // the caller makes afterwards show up here and in equals and hashCode.
        this.aggrIgnorableErrors = aggrIgnorableErrors;
        return this;
    }

    /**
     * Set for specifying a list of ignorable errors.<p>
     *
     * @param aggrIgnorableErrors [Optional] New List of options
     *
     * Attributes: optional
     */
    public TransAggrInfo withAggrIgnorableErrors(String... aggrIgnorableErrors) {
        // The varargs form copies into a new ArrayList, so later add or remove calls work and the
        // caller's array is not shared; a null array throws NullPointerException instead of
        // clearing the field.
        this.aggrIgnorableErrors = new ArrayList<String>(Arrays.asList(aggrIgnorableErrors));
        return this;
    }

    /**
     * Unlike the ignorable errors, this element carries no Optional annotation, so the binding
     * treats it as expected.
     */
    @Element("aggr-new-name")
    @Type("string")
    public void setAggrNewName(String aggrNewName) {
        this.aggrNewName = aggrNewName;
    }

    public String getAggrNewName() {
        return this.aggrNewName;
    }

    public TransAggrInfo withAggrNewName(String aggrNewName) {
        this.aggrNewName = aggrNewName;
        return this;
    }

    /**
     *
     * @param aggrSnapshotName Aggregate snapshot<p>
     */
    @Element("aggr-snapshot-name")
    @Type("string")
    public void setAggrSnapshotName(String aggrSnapshotName) {
        this.aggrSnapshotName = aggrSnapshotName;
    }

    public String getAggrSnapshotName() {
        return this.aggrSnapshotName;
    }

    public TransAggrInfo withAggrSnapshotName(String aggrSnapshotName) {
        this.aggrSnapshotName = aggrSnapshotName;
        return this;
    }

    /**
     * The aggregate UUID is typed as uuid for the wire but held as a plain String with no format
     * check here.
     */
    @Element("aggr-uuid")
    @Type("uuid")
    public void setAggrUuid(String aggrUuid) {
        this.aggrUuid = aggrUuid;
    }

    public String getAggrUuid() {
        return this.aggrUuid;
    }

    public TransAggrInfo withAggrUuid(String aggrUuid) {
        this.aggrUuid = aggrUuid;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof TransAggrInfo)) {
            return false;
        }

        TransAggrInfo that = (TransAggrInfo) obj;

        // Equality covers every field, and the ignorable errors compare as lists, so the same
        // errors in a different order make two instances unequal.
        return new EqualsBuilder()
            .append(this.aggrIgnorableErrors, that.aggrIgnorableErrors)
            .append(this.aggrNewName, that.aggrNewName)
            .append(this.aggrSnapshotName, that.aggrSnapshotName)
            .append(this.aggrUuid, that.aggrUuid)
           .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares; keep both in step when a field is
        // added, or hashed collections will lose entries.
        return new HashCodeBuilder()
            .append(this.aggrIgnorableErrors)
            .append(this.aggrNewName)
            .append(this.aggrSnapshotName)
            .append(this.aggrUuid)
           .toHashCode();
    }

}
