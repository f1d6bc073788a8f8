package com.soltevo.ontap.api.volume;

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
 * Returns the list of aggregates that a volume can be moved to
 */
@Api("volume-move-target-aggr-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
        "EINTERNALERROR",
        "EOBJECTNOTFOUND",
        "EOP_DISALLOWED_ON_7MODE_VOL",
        "EVOLUMENOTONLINE"
})
public class VolumeMoveTargetAggrGetIterResponse implements GetIterAPIResponse<VolumeMoveTargetAggrGetIterRequest, VolumeMoveTargetAggrInfo>,
        Serializable {

    // Fixed while the field set is unchanged, keeping serialized replies readable.
    private static final long serialVersionUID = 1L;

    // May be null when a page carries no records; check for null before iterating.
    private List<VolumeMoveTargetAggrInfo> attributesList;

    // Null when no further page follows; paging stops there.
    private String nextTag;

    // Held as Integer although the declared maximum is 2^32-1, so counts above 2147483647 cannot
    // be represented; it is not marked optional.
    private Integer numRecords;

    /**
     * The attributesList field<br>
     * Information about the aggregates a volume can be moved to
     */
    @Output("attributes-list")
    @Type("volume-move-target-aggr-info[]")
    @Optional
    public void setAttributesList(List<VolumeMoveTargetAggrInfo> attributesList) {
        // The list is kept by reference, so it is not copied.
        this.attributesList = attributesList;
    }

    public List<VolumeMoveTargetAggrInfo> getAttributesList() {
        return this.attributesList;
    }

    public VolumeMoveTargetAggrGetIterResponse withAttributesList(List<VolumeMoveTargetAggrInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    // Copies the arguments into a new ArrayList; a null array throws NullPointerException, and
    // zero arguments give an empty list.
    public VolumeMoveTargetAggrGetIterResponse withAttributesList(VolumeMoveTargetAggrInfo... attributesList) {
        this.attributesList = new ArrayList<VolumeMoveTargetAggrInfo>(Arrays.asList(attributesList));
        return this;
    }

    /**
     * The nextTag field<br>
     * Tag for the next call to get-iter-next.
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    public String getNextTag() {
        return this.nextTag;
    }

    public VolumeMoveTargetAggrGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * The numRecords field<br>
     * Indicates the number of records returned
     */
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setNumRecords(Integer numRecords) {
        // Nothing checks that this count matches the size of attributesList.
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return this.numRecords;
    }

    public VolumeMoveTargetAggrGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    /**
     * Compares two <i>VolumeMoveTargetAggrGetIterResponse</i> objects for content equality.
     *
     * @param obj - the object to compare "this" with.
     * @return <ul><li><b>true</b> - if the passed in object is a <i>VolumeMoveTargetAggrGetIterResponse</i>
     * object and all instance variables are equal.</li>
     * <li><b>false</b> - if the passed in object is <b>NOT</b> a <i>VolumeMoveTargetAggrGetIterResponse</i> object
     * or if any of the instance variables are <b>NOT</b> equal.</li></ul>
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VolumeMoveTargetAggrGetIterResponse)) {
            return false;
        }
        VolumeMoveTargetAggrGetIterResponse that = (VolumeMoveTargetAggrGetIterResponse) obj;
        // List order matters, so the same aggregates in another order make two replies unequal.
        return new EqualsBuilder()
                .append(this.attributesList, that.attributesList)
                .append(this.nextTag, that.nextTag)
                .append(this.numRecords, that.numRecords)
                .isEquals();
    }

    /**
     * Creates a hashcode value from all instance variables of this <i>VolumeMoveTargetAggrGetIterResponse</i> object.
     *
     * @return an integer representing the hashcode value for this instance of the <i>VolumeMoveTargetAggrGetIterResponse</i>
     * object.
     */
    @Override
    public int hashCode() {
        // Follows the same fields as equals, keeping equal replies on one hash.
        return new HashCodeBuilder()
            .append(this.attributesList)
            .append(this.nextTag)
            .append(this.numRecords)
            .toHashCode();
    }

}
