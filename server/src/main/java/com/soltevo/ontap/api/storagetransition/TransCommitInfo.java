/*
 * Holds one aggregate UUID and the list of commit errors to ignore, as a serializable value object
 * whose setters each carry an element name and type annotation. The with-methods set the same
 * fields and return this, so calls can be chained. equals and hashCode read every field, so two
 * instances built either way compare by content.
 */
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

@Typedef("trans-commit-info")
public class TransCommitInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String aggrUuid;
    private List<String> commitIgnorableErrors;

    @Element("aggr-uuid")
    @Type("uuid")
    public void setAggrUuid(String aggrUuid) {
        this.aggrUuid = aggrUuid;
    }

    public String getAggrUuid() {
        return this.aggrUuid;
    }

    public TransCommitInfo withAggrUuid(String aggrUuid) {
        this.aggrUuid = aggrUuid;
        return this;
    }

    /**
     * The element is optional, so an unset list stays null. equals treats that null as different
     * from an empty list.
     */
    @Element("commit-ignorable-errors")
    @Type("trans-commit-ignore-error[]")
    @Optional
    public void setCommitIgnorableErrors(List<String> commitIgnorableErrors) {
        this.commitIgnorableErrors = commitIgnorableErrors;
    }

    public List<String> getCommitIgnorableErrors() {
        return this.commitIgnorableErrors;
    }

    public TransCommitInfo withCommitIgnorableErrors(List<String> commitIgnorableErrors) {
        this.commitIgnorableErrors = commitIgnorableErrors;
        return this;
    }

    /**
     * Copies the arguments into a new ArrayList, so later writes to the passed array do not reach
     * this object and the list can grow. Calling it with no arguments gives an empty list rather
     * than null.
     */
    public TransCommitInfo withCommitIgnorableErrors(String... commitIgnorableErrors) {
        this.commitIgnorableErrors = new ArrayList<String>(Arrays.asList(commitIgnorableErrors));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof TransCommitInfo)) {
            return false;
        }

        TransCommitInfo that = (TransCommitInfo) obj;

        return new EqualsBuilder()
            .append(this.aggrUuid, that.aggrUuid)
            .append(this.commitIgnorableErrors, that.commitIgnorableErrors)
           .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.aggrUuid)
            .append(this.commitIgnorableErrors)
           .toHashCode();
    }

}
