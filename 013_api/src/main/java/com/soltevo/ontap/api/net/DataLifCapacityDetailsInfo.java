package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Capacity and count details of data LIFs.
 */
@Typedef ("data-lif-capacity-details-info")
public class DataLifCapacityDetailsInfo implements Serializable {
    // Instances are serialized with a fixed version, so adding, removing or retyping a field
    // breaks deserialization of older copies unless this number changes with it.
    private static final long serialVersionUID = 1L;

    // All three counts are boxed so that null can mean the element was absent from the reply,
    // which a primitive zero could not express.
    private Long capacityForNode;
    private Long countForNode;
    private Long limitForNode;

    /**
     * Default Constructor.
     */
    public DataLifCapacityDetailsInfo() {
    }

    /**
     * Set the Capacity for Node of this Data LIF to the given value.
     * <p>Max LIF capacity of the node where the LIF is hosted</p>
     * @param capacityForNode capacity for node
     */
    @Element ("capacity-for-node")
    @Type ("integer")
    @Optional
    @Range (min = "0", max = "2^32-1")
    public void setCapacityForNode(Long capacityForNode) {
        // The declared range 0 to 2^32-1 exceeds what an int can hold, which is why this is a
        // Long; nothing here checks the bounds, so a negative or larger value is stored as given.
        this.capacityForNode = capacityForNode;
    }

    /**
     * Get the Capacity for Node of this Data LIF.
     * <p>Max LIF capacity of the node where the LIF is hosted</p>
     * @return capacityForNode capacity for node
     */
    public Long getCapacityForNode() {
        return this.capacityForNode;
    }

    /**
     * Set the Capacity for Node of this Data LIF to the given value.
     * <p>Max LIF capacity of the node where the LIF is hosted</p>
     * @param capacityForNode capacity for node
     * @return the same instance for fluent-api
     */
    public DataLifCapacityDetailsInfo withCapacityForNode(Long capacityForNode) {
        // Same assignment as the plain setter, but returning this lets several fields be set in
        // one chained expression.
        this.capacityForNode = capacityForNode;
        return this;
    }

    /**
     * Set the Count for Node of this Data LIF to the given value.
     * <p>Number of LIFs hosted by the node</p>
     * @param countForNode count for node
     */
    @Element ("count-for-node")
    @Type ("integer")
    @Optional
    @Range (min = "0", max = "2^32-1")
    public void setCountForNode(Long countForNode) {
        // Count and limit are independent values; nothing here checks that the count stays at or
        // below the limit.
        this.countForNode = countForNode;
    }

    /**
     * Get the Count for Node of this Data LIF.
     * <p>Number of LIFs hosted by the node</p>
     * @return countForNode count for node
     */
    public Long getCountForNode() {
        return this.countForNode;
    }

    /**
     * Set the Count for Node of this Data LIF to the given value.
     * <p>Number of LIFs hosted by the node</p>
     * @param countForNode count for node
     * @return the same instance for fluent-api
     */
    public DataLifCapacityDetailsInfo withCountForNode(Long countForNode) {
        this.countForNode = countForNode;
        return this;
    }

    /**
     * Set the Limit for Node of this Data LIF to the given value.
     * <p>Max number LIFs supported by the node</p>
     * @param limitForNode limit for node
     */
    @Element ("limit-for-node")
    @Type ("integer")
    @Optional
    @Range (min = "0", max = "2^32-1")
    public void setLimitForNode(Long limitForNode) {
        // A null limit is stored as is and means the value was not reported, not that the node has
        // no limit.
        this.limitForNode = limitForNode;
    }

    /**
     * Get the Limit for Node of this Data LIF.
     * <p>Max number LIFs supported by the node</p>
     * @return limitForNode limit for node
     */
    public Long getLimitForNode() {
        return this.limitForNode;
    }

    /**
     * Set the Limit for Node of this Data LIF to the given value.
     * <p>Max number LIFs supported by the node</p>
     * @param limitForNode limit for node
     * @return the same instance for fluent-api
     */
    public DataLifCapacityDetailsInfo withLimitForNode(Long limitForNode) {
        this.limitForNode = limitForNode;
        return this;
    }

    /**
     * Compare equality with another object.
     * @param obj object to compare
     * @return the equality result
     */
    @Override
    public boolean equals(java.lang.Object obj) {
        // The identity check skips field comparison when both references are the same object.
        if (obj == this) return true;
        // instanceof also rejects null, so equals(null) returns false without any explicit check.
        if (!(obj instanceof DataLifCapacityDetailsInfo)) return false;
        DataLifCapacityDetailsInfo rhs = ((DataLifCapacityDetailsInfo) obj);
        // Fields are compared by value, and two nulls count as equal, so an empty instance equals
        // another empty instance.
        return new EqualsBuilder()
            .append(capacityForNode, rhs.capacityForNode)
            .append(countForNode, rhs.countForNode)
            .append(limitForNode, rhs.limitForNode)
            .isEquals();
    }

    /**
     * Get the hash value of this object.
     * @return the hash value of this object
     */
    @Override
    public int hashCode() {
        // This must use the same fields as equals, or equal objects could land in different hash
        // buckets.
        return new HashCodeBuilder()
           .append(capacityForNode)
           .append(countForNode)
           .append(limitForNode)
           .toHashCode();
    }
}
