/*
 * Holds five flexible-volume counts for one aggregate under the aggr-volume-count-attributes
 * typedef. Each count has a setter that carries its element name, integer type and a 0 to 2^31-1
 * range, a getter, and a with-method that assigns the value and returns this for chaining. Setters
 * and with-methods store values as given without checking the range. equals and hashCode both walk
 * all five fields in the same order, so any field added later must be appended in both places.
 */
package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Aggregate Volume Count Attributes
 * 
 */

@Typedef("aggr-volume-count-attributes")
public class AggrVolumeCountAttributes implements Serializable {

    private Integer flexvolCount;
    private Integer flexvolCountCollective;
    private Integer flexvolCountNotOnline;
    private Integer flexvolCountQuiesced;
    private Integer flexvolCountStriped;

    /**
     * The upper bound 2^31-1 equals Integer.MAX_VALUE, so the range rules out only negative
     * values.
     */
    @Element("flexvol-count")
    @Type("integer")
    @Range(min="0", max="2^31-1")
    public void setFlexvolCount(Integer flexvolCount) {
        this.flexvolCount = flexvolCount;
    }

    public Integer getFlexvolCount() {
        return flexvolCount;
    }

    /**
     * Chaining leaves untouched fields null: new
     * AggrVolumeCountAttributes().withFlexvolCount(3).withFlexvolCountQuiesced(1) sets two counts
     * and leaves the other three unset.
     */
    public AggrVolumeCountAttributes withFlexvolCount(Integer flexvolCount) {
        this.flexvolCount = flexvolCount;
        return this;
    }

    @Element("flexvol-count-collective")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^31-1")
    public void setFlexvolCountCollective(Integer flexvolCountCollective) {
        this.flexvolCountCollective = flexvolCountCollective;
    }

    public Integer getFlexvolCountCollective() {
        return flexvolCountCollective;
    }

    public AggrVolumeCountAttributes withFlexvolCountCollective(Integer flexvolCountCollective) {
        this.flexvolCountCollective = flexvolCountCollective;
        return this;
    }

    @Element("flexvol-count-not-online")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^31-1")
    public void setFlexvolCountNotOnline(Integer flexvolCountNotOnline) {
        this.flexvolCountNotOnline = flexvolCountNotOnline;
    }

    public Integer getFlexvolCountNotOnline() {
        return flexvolCountNotOnline;
    }

    public AggrVolumeCountAttributes withFlexvolCountNotOnline(Integer flexvolCountNotOnline) {
        this.flexvolCountNotOnline = flexvolCountNotOnline;
        return this;
    }

    @Element("flexvol-count-quiesced")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^31-1")
    public void setFlexvolCountQuiesced(Integer flexvolCountQuiesced) {
        this.flexvolCountQuiesced = flexvolCountQuiesced;
    }

    public Integer getFlexvolCountQuiesced() {
        return flexvolCountQuiesced;
    }

    public AggrVolumeCountAttributes withFlexvolCountQuiesced(Integer flexvolCountQuiesced) {
        this.flexvolCountQuiesced = flexvolCountQuiesced;
        return this;
    }

    @Element("flexvol-count-striped")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^31-1")
    public void setFlexvolCountStriped(Integer flexvolCountStriped) {
        this.flexvolCountStriped = flexvolCountStriped;
    }

    public Integer getFlexvolCountStriped() {
        return flexvolCountStriped;
    }

    public AggrVolumeCountAttributes withFlexvolCountStriped(Integer flexvolCountStriped) {
        this.flexvolCountStriped = flexvolCountStriped;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AggrVolumeCountAttributes)) {
            return false;
        }
        AggrVolumeCountAttributes that = (AggrVolumeCountAttributes) obj;
        // Each pair is compared with equals, and two nulls count as a match. Two objects holding
        // only flexvolCount 3 are equal, but 3 against null is not.
        return new EqualsBuilder().append(this.flexvolCount, that.flexvolCount).append(this.flexvolCountCollective, that.flexvolCountCollective).append(this.flexvolCountNotOnline, that.flexvolCountNotOnline).append(this.flexvolCountQuiesced, that.flexvolCountQuiesced).append(this.flexvolCountStriped, that.flexvolCountStriped).isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same fields as equals, so equal objects share a hash. With all five fields
        // null, the result is 17*37^5 = 1,178,847,269.
        return new HashCodeBuilder().append(this.flexvolCount).append(this.flexvolCountCollective).append(this.flexvolCountNotOnline).append(this.flexvolCountQuiesced).append(this.flexvolCountStriped).toHashCode();
    }

    /**
     * The fixed ID keeps serialized instances readable only while it stays the same. Changing it
     * makes earlier serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

}
