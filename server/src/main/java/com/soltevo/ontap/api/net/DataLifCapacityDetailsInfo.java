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
 * Information about data LIF capacity of interfaces supported by each node in
 * the cluster. 
 */
@Typedef("data-lif-capacity-details-info")
public class DataLifCapacityDetailsInfo implements Serializable {
    /**
     * Every field is a nullable wrapper so that an element absent from the reply stays null rather
     * than reading as zero.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Held as Long because the declared range reaches 2^32-1, which does not fit in an int.
     */
    private Long capacityForNode;
    private Long countForNode;
    private Long limitForNode;
    private String node;
    /**
     * Set the capacity-for-node.
     * <p> 
     * @param capacityForNode   An estimate of the total number of 
     *        LIFs that could be supported given the current resource 
     *        usages on this node.
     */
    @Element("capacity-for-node")
    @Type("integer")
    @Optional
    @Range(min="0",max="2^32-1")
    public void setCapacityForNode(Long capacityForNode) {
        this.capacityForNode = capacityForNode;
    }
    public Long getCapacityForNode() {
        return capacityForNode;
    }

    /**
     * Fluent setter: it assigns the same field as the plain setter and returns this, so calls can
     * be chained.
     */
    public DataLifCapacityDetailsInfo withCapacityForNode(Long capacityForNode) {
        this.capacityForNode = capacityForNode;
        return this;
    }
    /**
     * Set the count-for-node.
     * <p> 
     * @param countForNode   Only Data LIFs are counted.
     */
    @Element("count-for-node")
    @Type("integer")
    @Optional
    @Range(min="0",max="2^32-1")
    public void setCountForNode(Long countForNode) {
        this.countForNode = countForNode;
    }
    public Long getCountForNode() {
        return countForNode;
    }

    public DataLifCapacityDetailsInfo withCountForNode(Long countForNode) {
        this.countForNode = countForNode;
        return this;
    }
    /**
     * Set the limit-for-node.
     * <p> 
     * @param limitForNode   A hard limit on the number of Data LIFs 
     *        that can be hosted on the node.
     */
    @Element("limit-for-node")
    @Type("integer")
    @Optional
    @Range(min="0",max="2^32-1")
    public void setLimitForNode(Long limitForNode) {
        this.limitForNode = limitForNode;
    }
    public Long getLimitForNode() {
        return limitForNode;
    }

    public DataLifCapacityDetailsInfo withLimitForNode(Long limitForNode) {
        this.limitForNode = limitForNode;
        return this;
    }
    /**
     * Set the node.
     * <p> 
     * @param node   Name of a node in the cluster.
     */
    @Element("node")
    @Type("node-name")
    @Optional
    public void setNode(String node) {
        this.node = node;
    }
    public String getNode() {
        return node;
    }

    public DataLifCapacityDetailsInfo withNode(String node) {
        this.node = node;
        return this;
    }

    /**
     * Equality covers all four fields, and two nulls count as equal, so a query object with only
     * the node set equals another one built the same way.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof DataLifCapacityDetailsInfo))
            return false;
        DataLifCapacityDetailsInfo that = (DataLifCapacityDetailsInfo) obj;
        return new EqualsBuilder()
            .append(this.capacityForNode, that.capacityForNode)
            .append(this.countForNode, that.countForNode)
            .append(this.limitForNode, that.limitForNode)
            .append(this.node, that.node)
            .isEquals();
    }

    /**
     * Hashes exactly the fields compared in equals, which keeps equal objects on equal hash codes.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.capacityForNode)
            .append(this.countForNode)
            .append(this.limitForNode)
            .append(this.node)
            .toHashCode();
    }
}
