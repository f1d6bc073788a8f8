/*
 * Holds three optional lists as a serializable value object: aggregate names as strings, and two
 * lists of sizes as longs. Each list has an annotated setter, a getter, a with-method that keeps
 * the caller's list, and a varargs with-method that builds a new list. StoragePoolAddResponse
 * nests one instance of this class. equals and hashCode go through Commons Lang builders, so two
 * instances match only when all three lists hold equal elements in the same order. Nothing checks
 * that the three lists have the same length.
 */
package com.soltevo.ontap.api.storagepool;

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

@Typedef("aggregate-autogrow-info")
public class AggregateAutogrowInfo implements Serializable {
    /**
     * Fixed at 1 so that serialized forms stay readable after a recompile. Changing it makes
     * streams written with the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    // aggregate-names
    private List<String> aggregateNames;

    @Element("aggregate-names")
    @Type("aggr-name[]")
    @Optional
    public void setAggregateNames(final List<String> aggregateNames) {
        // Null is accepted and simply leaves the field unset, just as it is on a fresh object.
        this.aggregateNames = aggregateNames;
    }

    public List<String> getAggregateNames() {
        return this.aggregateNames;
    }

    /**
     * Stores the caller's list itself, not a copy. Later changes the caller makes to that list
     * show through getAggregateNames, equals and hashCode.
     */
    public AggregateAutogrowInfo withAggregateNames(final List<String> aggregateNames) {
        this.aggregateNames = aggregateNames;
        return this;
    }

    /**
     * Copies the arguments into a new ArrayList, so the stored list can grow and is detached from
     * the array. A call with no arguments stores an empty list rather than null.
     */
    public AggregateAutogrowInfo withAggregateNames(final String... aggregateNames) {
        this.aggregateNames = new ArrayList<>(Arrays.asList(aggregateNames));
        return this;
    }

    // aggregate-new-sizes
    private List<Long> aggregateNewSizes;

    @Element("aggregate-new-sizes")
    @Type("size[]")
    @Optional
    public void setAggregateNewSizes(final List<Long> aggregateNewSizes) {
        this.aggregateNewSizes = aggregateNewSizes;
    }

    public List<Long> getAggregateNewSizes() {
        return this.aggregateNewSizes;
    }

    /**
     * Like the names variant, this keeps the caller's reference, so the sizes can change under
     * this object.
     */
    public AggregateAutogrowInfo withAggregateNewSizes(final List<Long> aggregateNewSizes) {
        this.aggregateNewSizes = aggregateNewSizes;
        return this;
    }

    /**
     * Copies the arguments into a fresh ArrayList. withAggregateNewSizes(10L, 20L) stores [10,
     * 20], and a null element stays in the list as null.
     */
    public AggregateAutogrowInfo withAggregateNewSizes(final Long... aggregateNewSizes) {
        this.aggregateNewSizes = new ArrayList<>(Arrays.asList(aggregateNewSizes));
        return this;
    }

    // aggregate-sizes
    private List<Long> aggregateSizes;

    @Element("aggregate-sizes")
    @Type("size[]")
    @Optional
    public void setAggregateSizes(final List<Long> aggregateSizes) {
        this.aggregateSizes = aggregateSizes;
    }

    public List<Long> getAggregateSizes() {
        return this.aggregateSizes;
    }

    public AggregateAutogrowInfo withAggregateSizes(final List<Long> aggregateSizes) {
        this.aggregateSizes = aggregateSizes;
        return this;
    }

    public AggregateAutogrowInfo withAggregateSizes(final Long... aggregateSizes) {
        this.aggregateSizes = new ArrayList<>(Arrays.asList(aggregateSizes));
        return this;
    }

    /**
     * Lists are compared with List.equals, so order matters: [a, b] and [b, a] differ. Two null
     * fields count as equal, but a null list and an empty list do not.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AggregateAutogrowInfo)) {
            return false;
        }
        AggregateAutogrowInfo that = (AggregateAutogrowInfo) obj;
        return new EqualsBuilder()
            .append(this.aggregateNames, that.aggregateNames)
            .append(this.aggregateNewSizes, that.aggregateNewSizes)
            .append(this.aggregateSizes, that.aggregateSizes)
            .isEquals();
    }

    /**
     * Appends the same fields in the same order as equals, so equal objects hash alike. Any new
     * field must be added to both methods.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.aggregateNames)
            .append(this.aggregateNewSizes)
            .append(this.aggregateSizes)
            .toHashCode();
    }
}
