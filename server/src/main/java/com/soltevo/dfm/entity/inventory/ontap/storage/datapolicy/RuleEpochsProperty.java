/*
 * Jackson-bound holder for one entry of a rule's epoch metadata. It maps the JSON metadata object
 * to an insertion-ordered string map, so entries are written back in the order they were read.
 */
package com.soltevo.dfm.entity.inventory.ontap.storage.datapolicy;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.LinkedHashMap;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * POJO holding epoch related metadata
 *
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class RuleEpochsProperty {

    @JsonProperty("metadata")
    private LinkedHashMap<String, String> metaData;

    /**
     * Package-private no-arg constructor lets Jackson create the object before setting metaData.
     */
    RuleEpochsProperty() {

    }

    public RuleEpochsProperty(final LinkedHashMap<String, String> metaData) {
        this.metaData = metaData;
    }

    public LinkedHashMap<String, String> getMetaData() {
        return metaData;
    }

    public void setMetaData(final LinkedHashMap<String, String> metaData) {
        this.metaData = metaData;
    }

    @Override
    public boolean equals(final Object obj) {
        // Uses Map equality, which ignores order: keys a then b equals keys b then a, even though
        // the two would serialize in different orders.
        if (!(obj instanceof RuleEpochsProperty)) {
            return false;
        }

        final RuleEpochsProperty that = (RuleEpochsProperty) obj;

        return new EqualsBuilder().append(this.metaData, that.metaData).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(metaData).toHashCode();
    }

}
