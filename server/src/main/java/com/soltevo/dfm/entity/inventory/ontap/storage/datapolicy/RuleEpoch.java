/*
 * Jackson-bound holder for a rule's single epoch_reference string, read and written through the
 * field rather than the getter and setter.
 */
package com.soltevo.dfm.entity.inventory.ontap.storage.datapolicy;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * POJO holding Epoch references
 *
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class RuleEpoch {

    @JsonProperty("epoch_reference")
    private String epochReference;

    /**
     * Package-private no-arg constructor for Jackson.
     */
    RuleEpoch() {

    }

    public RuleEpoch(final String epochReference) {
        this.epochReference = epochReference;
    }

    public String getEpochReference() {
        return epochReference;
    }

    public void setEpochReference(final String epochReference) {
        this.epochReference = epochReference;
    }

    @Override
    public boolean equals(final Object obj) {
        // A null or non-RuleEpoch argument gives false. Two instances are equal when their
        // references are equal or both null, and hashCode uses the same field, so equal objects
        // hash alike.
        if (!(obj instanceof RuleEpoch)) {
            return false;
        }

        final RuleEpoch that = (RuleEpoch) obj;

        return new EqualsBuilder().append(this.epochReference, that.epochReference).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(epochReference).toHashCode();
    }

}
