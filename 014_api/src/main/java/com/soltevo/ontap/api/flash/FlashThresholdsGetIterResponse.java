package com.soltevo.ontap.api.flash;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIResponse;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Returns the threshold and utilization information for the given node, or all nodes in the cluster.
 * The following thresholds are defined for Flash Pool: low-water-mark - the minimum total cache block count to retain regardless of how long blocks have been idle. high-water-mark - the maximum total cache block count at which to trigger early demotion scanning.
 */
@Api("flash-thresholds-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class FlashThresholdsGetIterResponse implements GetIterAPIResponse<FlashThresholdsGetIterRequest, FlashThresholdProfile>, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Null when attributes-list is absent from the reply, which the Optional mark allows; callers
     * should check before iterating.
     */
    private List<FlashThresholdProfile> attributesList;
    /**
     * Null when next-tag is absent; a caller pages by passing a non-null value back as the request
     * tag.
     */
    private String nextTag;
    /**
     * Declared range 0 to 100, matching the request's max-records cap of 100; the setter stores
     * any value, and this count is kept separately from the list size, so the two are not checked
     * against each other.
     */
    private Integer numRecords;

    /**
     * Attributes of Flash Pool threshold profile. In addition to describing the profile, each entry in the list includes a collection of thresholds.
     */
    @Output("attributes-list")
    @Type("flash-threshold-profile[]")
    @Optional
    public void setAttributesList(List<FlashThresholdProfile> attributesList) {
        // Stored by reference, so changes to the caller's list are visible here.
        this.attributesList = attributesList;
    }

    /**
     * Attributes of Flash Pool threshold profile. In addition to describing the profile, each entry in the list includes a collection of thresholds.<br>
     */
    public List<FlashThresholdProfile> getAttributesList() {
        return attributesList;
    }

    /**
     * Attributes of Flash Pool threshold profile. In addition to describing the profile, each entry in the list includes a collection of thresholds.
     */
    public FlashThresholdsGetIterResponse withAttributesList(List<FlashThresholdProfile> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    /**
     * Attributes of Flash Pool threshold profile. In addition to describing the profile, each entry in the list includes a collection of thresholds.
     */
    public FlashThresholdsGetIterResponse withAttributesList(FlashThresholdProfile ... attributesList) {
        // Copies the varargs into a new resizable ArrayList; an empty call gives an empty list.
        this.attributesList = new ArrayList<FlashThresholdProfile>(Arrays.asList(attributesList));
        return this;
    }

    /**
     * The next-tag field to be used by subsequent calls.
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    /**
     * The next-tag field to be used by subsequent calls.<br>
     */
    public String getNextTag() {
        return nextTag;
    }

    /**
     * The next-tag field to be used by subsequent calls.
     */
    public FlashThresholdsGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * The number of records in the <attributes-list>.
     */
    @Output("num-records")
    @Type("integer")
    @Range(min="0",max="100")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    /**
     * The number of records in the <attributes-list>.<br>
     * Range: [0..100]<br>
     */
    public Integer getNumRecords() {
        return numRecords;
    }

    /**
     * The number of records in the <attributes-list>.
     */
    public FlashThresholdsGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    /**
    * Check for equality with another object
    *
    */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if(!(obj instanceof FlashThresholdsGetIterResponse)) {
            return false;
        }
        FlashThresholdsGetIterResponse rhs = ((FlashThresholdsGetIterResponse) obj);
        EqualsBuilder eb = new EqualsBuilder();
        // The list, tag and count must all match for two responses to be equal, and list order
        // counts.
        eb.append(attributesList, rhs.attributesList);
        eb.append(nextTag, rhs.nextTag);
        eb.append(numRecords, rhs.numRecords);
        return eb.isEquals();
    }

    /**
     * Return a hash code value for this object
     *
     */
    @Override
    public int hashCode() {
        // Covers the same three fields as equals.
        HashCodeBuilder hcb = new HashCodeBuilder();
        hcb.append(attributesList);
        hcb.append(nextTag);
        hcb.append(numRecords);
        return hcb.toHashCode();
    }
}
