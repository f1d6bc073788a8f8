/*
 * Holds one node's clone split load figures, a node name and four Long sizes, each with an
 * annotated setter, a plain getter and a chaining with-method. CloneSplitLoadGetIterRequest uses
 * it both as the query and as the desired attributes, and CloneSplitLoadGetIterResponse returns a
 * list of them. Every field can be null, and equals and hashCode cover all five fields.
 */
package com.soltevo.ontap.api.clone;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The collection of parameters defining the current, maximum, available, and
 * reserved clone split load for a given node
 *
 */
@Typedef("clone-split-load-info")
public class CloneSplitLoadInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * All fields are boxed and stay null until set, so an unset value remains distinct from zero
     * in equals and hashCode.
     */
    private Long availableSplitLoad;
    private Long currentSplitLoad;
    private Long maxSplitLoad;
    private String node;
    private Long tokenReservedLoad;

    /**
     * Only the setters carry the element-name and type annotations; the getters and with-methods
     * have none.
     */
    @Element("available-split-load")
    @Type("size")
    @Optional
    public void setAvailableSplitLoad(Long availableSplitLoad) {
        this.availableSplitLoad = availableSplitLoad;
    }

    public Long getAvailableSplitLoad() {
        return this.availableSplitLoad;
    }

    /**
     * Each with-method writes the same field as its setter and returns this, so new
     * CloneSplitLoadInfo().withNode("n1").withMaxSplitLoad(100L) yields one object with two fields
     * set.
     */
    public CloneSplitLoadInfo withAvailableSplitLoad(Long availableSplitLoad) {
        this.availableSplitLoad = availableSplitLoad;
        return this;
    }

    @Element("current-split-load")
    @Type("size")
    @Optional
    public void setCurrentSplitLoad(Long currentSplitLoad) {
        this.currentSplitLoad = currentSplitLoad;
    }

    public Long getCurrentSplitLoad() {
        return this.currentSplitLoad;
    }

    public CloneSplitLoadInfo withCurrentSplitLoad(Long currentSplitLoad) {
        this.currentSplitLoad = currentSplitLoad;
        return this;
    }

    @Element("max-split-load")
    @Type("size")
    @Optional
    public void setMaxSplitLoad(Long maxSplitLoad) {
        this.maxSplitLoad = maxSplitLoad;
    }

    public Long getMaxSplitLoad() {
        return this.maxSplitLoad;
    }

    public CloneSplitLoadInfo withMaxSplitLoad(Long maxSplitLoad) {
        this.maxSplitLoad = maxSplitLoad;
        return this;
    }

    /**
     * The node name is the only String field; every other field is a Long typed as size.
     */
    @Element("node")
    @Type("node-name")
    @Optional
    public void setNode(String node) {
        this.node = node;
    }

    public String getNode() {
        return this.node;
    }

    public CloneSplitLoadInfo withNode(String node) {
        this.node = node;
        return this;
    }

    @Element("token-reserved-load")
    @Type("size")
    @Optional
    public void setTokenReservedLoad(Long tokenReservedLoad) {
        this.tokenReservedLoad = tokenReservedLoad;
    }

    public Long getTokenReservedLoad() {
        return this.tokenReservedLoad;
    }

    public CloneSplitLoadInfo withTokenReservedLoad(Long tokenReservedLoad) {
        this.tokenReservedLoad = tokenReservedLoad;
        return this;
    }

    /**
     * Compares two {@code CloneSplitLoadInfo} instances.
     * 
     * @param obj the object to compare
     * @return true if the two instances are equal, otherwise false
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The instanceof check also returns false for null, and it lets subclass instances through
        // to the field comparison.
        if (!(obj instanceof CloneSplitLoadInfo)) {
            return false;
        }

        CloneSplitLoadInfo that = (CloneSplitLoadInfo) obj;
        // Compares all five fields with EqualsBuilder, where two nulls count as equal, so two
        // freshly built instances with nothing set compare equal.
        return new EqualsBuilder().append(this.availableSplitLoad, that.availableSplitLoad)
                .append(this.currentSplitLoad, that.currentSplitLoad).append(this.maxSplitLoad, that.maxSplitLoad)
                .append(this.node, that.node).append(this.tokenReservedLoad, that.tokenReservedLoad).isEquals();

    }

    /**
     * Generates a hash code for this instance.
     * 
     * @return a hash code for this instance
     */
    @Override
    public int hashCode() {
        // Hashes the same five fields as equals, so equal instances always produce the same hash
        // code.
        return new HashCodeBuilder().append(this.availableSplitLoad).append(this.currentSplitLoad)
                .append(this.maxSplitLoad).append(this.node).append(this.tokenReservedLoad).toHashCode();

    }

}
