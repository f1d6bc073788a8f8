package com.soltevo.ontap.api.snapmirror;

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
 * SnapmirrorCrStatusAggregateEligibilityInfo is a wrapper for the
 * 'snapmirror-cr-status-aggregate-eligibility-info' type.
 */
@Typedef("snapmirror-cr-status-aggregate-eligibility-info")
public class SnapmirrorCrStatusAggregateEligibilityInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String aggregate;

    private String comment;

    /**
     * The list is stored as passed, not copied, so changes the caller makes to it later show up in
     * this object and in its equals and hashCode.
     */
    private List<String> hostedConfigurationReplicationVolumes;

    /**
     * A Boolean, not a boolean, so that an absent element can stay null rather than default to
     * false.
     */
    private Boolean eligibleToHostAdditionalVolumes;

    /**
     * Sets the aggregate field of the 'snapmirror-cr-status-aggregate-eligibility-info' type.
     * @param aggregate The aggregate field of the 'snapmirror-cr-status-aggregate-eligibility-info' type
     */
    @Element("aggregate")
    @Type("aggr-name")
    @Optional
    public void setAggregate(String aggregate) {
        this.aggregate = aggregate;
    }
    /**
     * Gets the aggregate field of the 'snapmirror-cr-status-aggregate-eligibility-info' type.
     * @return aggregate : The aggregate field of the 'snapmirror-cr-status-aggregate-eligibility-info' type.
     */
    public String getAggregate() {
        return aggregate;
    }
    /**
     * Sets the aggregate field of the 'snapmirror-cr-status-aggregate-eligibility-info' type.
     * @param aggregate The aggregate field of the 'snapmirror-cr-status-aggregate-eligibility-info' type
     * @return This object, to facilitate chaining.
     */
    public SnapmirrorCrStatusAggregateEligibilityInfo withAggregate(String aggregate) {
        this.aggregate = aggregate;
        return this;
    }

    /**
     * Sets the comment field of the 'snapmirror-cr-status-aggregate-eligibility-info' type.
     * @param comment The comment field of the 'snapmirror-cr-status-aggregate-eligibility-info' type
     */
    @Element("comment")
    @Type("string")
    @Optional
    public void setComment(String comment) {
        this.comment = comment;
    }
    /**
     * Gets the comment field of the 'snapmirror-cr-status-aggregate-eligibility-info' type.
     * @return comment : The comment field of the 'snapmirror-cr-status-aggregate-eligibility-info' type.
     */
    public String getComment() {
        return comment;
    }
    /**
     * Sets the comment field of the 'snapmirror-cr-status-aggregate-eligibility-info' type.
     * @param comment The comment field of the 'snapmirror-cr-status-aggregate-eligibility-info' type
     * @return This object, to facilitate chaining.
     */
    public SnapmirrorCrStatusAggregateEligibilityInfo withComment(String comment) {
        this.comment = comment;
        return this;
    }

    /**
     * Sets the hostedConfigurationReplicationVolumes field of the 'snapmirror-cr-status-aggregate-eligibility-info' type.
     * @param hostedConfigurationReplicationVolumes The hostedConfigurationReplicationVolumes field of the 'snapmirror-cr-status-aggregate-eligibility-info' type
     */
    @Element("hosted-configuration-replication-volumes")
    @Type("volume-name[]")
    @Optional
    public void setHostedConfigurationReplicationVolumes(List<String> hostedConfigurationReplicationVolumes) {
        this.hostedConfigurationReplicationVolumes = hostedConfigurationReplicationVolumes;
    }
    /**
     * Gets the hostedConfigurationReplicationVolumes field of the 'snapmirror-cr-status-aggregate-eligibility-info' type.
     * @return hostedConfigurationReplicationVolumes : The hostedConfigurationReplicationVolumes field of the 'snapmirror-cr-status-aggregate-eligibility-info' type.
     */
    public List<String> getHostedConfigurationReplicationVolumes() {
        return hostedConfigurationReplicationVolumes;
    }
    /**
     * Sets the hostedConfigurationReplicationVolumes field of the 'snapmirror-cr-status-aggregate-eligibility-info' type.
     * @param hostedConfigurationReplicationVolumes The hostedConfigurationReplicationVolumes field of the 'snapmirror-cr-status-aggregate-eligibility-info' type
     * @return This object, to facilitate chaining.
     */
    public SnapmirrorCrStatusAggregateEligibilityInfo withHostedConfigurationReplicationVolumes(List<String> hostedConfigurationReplicationVolumes) {
        this.hostedConfigurationReplicationVolumes = hostedConfigurationReplicationVolumes;
        return this;
    }
    /**
     * Sets the value of hostedConfigurationReplicationVolumes
     * Returns self to allow method chaining.
     *
     * This method will create a new instance of {@link java.util.List} with the passed arguments.
     *
     * @param hostedConfigurationReplicationVolumes : New value for hostedConfigurationReplicationVolumes
     * @return This object, to facilitate chaining.
     */
    public SnapmirrorCrStatusAggregateEligibilityInfo withHostedConfigurationReplicationVolumes(String... hostedConfigurationReplicationVolumes) {
        // Arrays.asList returns a fixed-size view; wrapping it in an ArrayList gives a list that
        // can grow. Passing no arguments gives an empty list, not null, but a null array throws
        // NullPointerException.
        this.hostedConfigurationReplicationVolumes = new ArrayList<>(Arrays.asList(hostedConfigurationReplicationVolumes));
        return this;
    }
    /**
     * Sets the eligibleToHostAdditionalVolumes field of the 'snapmirror-cr-status-aggregate-eligibility-info' type.
     * @param eligibleToHostAdditionalVolumes The eligibleToHostAdditionalVolumes field of the 'snapmirror-cr-status-aggregate-eligibility-info' type
     */
    @Element("is-eligible-to-host-additional-volumes")
    @Type("boolean")
    @Optional
    public void setEligibleToHostAdditionalVolumes(Boolean eligibleToHostAdditionalVolumes) {
        // The element name carries an is- prefix while the field does not, and the getter is
        // isEligibleToHostAdditionalVolumes, which returns the boxed value and so may be null.
        this.eligibleToHostAdditionalVolumes = eligibleToHostAdditionalVolumes;
    }
    /**
     * Gets the eligibleToHostAdditionalVolumes field of the 'snapmirror-cr-status-aggregate-eligibility-info' type.
     * @return eligibleToHostAdditionalVolumes : The eligibleToHostAdditionalVolumes field of the 'snapmirror-cr-status-aggregate-eligibility-info' type.
     */
    public Boolean isEligibleToHostAdditionalVolumes() {
        // Callers that unbox this value must check for null first, since an absent element leaves
        // it null.
        return eligibleToHostAdditionalVolumes;
    }
    /**
     * Sets the eligibleToHostAdditionalVolumes field of the 'snapmirror-cr-status-aggregate-eligibility-info' type.
     * @param eligibleToHostAdditionalVolumes The eligibleToHostAdditionalVolumes field of the 'snapmirror-cr-status-aggregate-eligibility-info' type
     * @return This object, to facilitate chaining.
     */
    public SnapmirrorCrStatusAggregateEligibilityInfo withEligibleToHostAdditionalVolumes(Boolean eligibleToHostAdditionalVolumes) {
        this.eligibleToHostAdditionalVolumes = eligibleToHostAdditionalVolumes;
        return this;
    }

    /**
     * Compares all four fields; the list is compared with List.equals, so element order matters
     * and ["a","b"] differs from ["b","a"].
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SnapmirrorCrStatusAggregateEligibilityInfo)) {
            return false;
        }

        SnapmirrorCrStatusAggregateEligibilityInfo that = ((SnapmirrorCrStatusAggregateEligibilityInfo) obj);
        return new EqualsBuilder()
            .append(this.aggregate, that.aggregate)
            .append(this.comment, that.comment)
            .append(this.hostedConfigurationReplicationVolumes, that.hostedConfigurationReplicationVolumes)
            .append(this.eligibleToHostAdditionalVolumes, that.eligibleToHostAdditionalVolumes)
            .isEquals();
    }

    /**
     * Generates a hash code based on the fields.
     * @return hashCode : Hash code for this object.
     */
    @Override
    public int hashCode() {
        // Fields are appended in the same order as in equals; a field added to one method must be
        // added to the other too, or equal objects could hash differently.
        return new HashCodeBuilder()
            .append(aggregate)
            .append(comment)
            .append(hostedConfigurationReplicationVolumes)
            .append(eligibleToHostAdditionalVolumes)
            .toHashCode();
    }
}
