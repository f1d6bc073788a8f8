package com.soltevo.ontap.api.coresegment;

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
 * Returns the current status of core segmentation with details of each core like name, segmentation
 * status, percent completed, among others.
 */
@Api("core-segment-status-get-iter")
@Family({ "ontap-c", "ontap-cluster" })
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class CoreSegmentStatusGetIterResponse implements GetIterAPIResponse<CoreSegmentStatusGetIterRequest, CoreSegmentStatusInfo>, Serializable {

    // Changing this value makes previously serialized responses unreadable by this class.
    private static final long serialVersionUID = 1L;

    // May be null when no records come back; callers should not assume an empty list.
    private List<CoreSegmentStatusInfo> attributesList;
    // A null next tag means there is no further page to request.
    private String nextTag;
    private Integer numRecords;

    /**
     * A list of system core segmentation status instances matching the query.
     */
    @Output("attributes-list")
    @Type("core-segment-status-info[]")
    @Optional
    public void setAttributesList(List<CoreSegmentStatusInfo> attributesList) {
        // Stores the caller's list itself without copying, so outside changes show through.
        this.attributesList = attributesList;
    }
    /**
     * A list of system core segmentation status instances matching the query.
     */
    public List<CoreSegmentStatusInfo> getAttributesList() {
        return attributesList;
    }

    /**
     * A list of system core segmentation status instances matching the query.
     */
    public CoreSegmentStatusGetIterResponse withAttributesList(List<CoreSegmentStatusInfo> attributesList) {
        // The list is kept by reference, the same as with the setter.
        this.attributesList = attributesList;
        return this;
    }
    /**
     * A list of system core segmentation status instances matching the query.
     */
    public CoreSegmentStatusGetIterResponse withAttributesList(CoreSegmentStatusInfo... attributesList) {
        // The values are copied into a new ArrayList, so the result can grow, unlike the
        // fixed-size Arrays.asList view. Passing a null array throws NullPointerException.
        this.attributesList = new ArrayList<> (Arrays.asList(attributesList));
        return this;
    }

    /**
     * The tag from the last record returned. Repeat the preceding call passing this value in &lt;tag&gt;
     * to continue the query.
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }
    /**
     * The tag from the last record returned. Repeat the preceding call passing this value in &lt;tag&gt;
     * to continue the query.
     */
    public String getNextTag() {
        return nextTag;
    }

    /**
     * The tag from the last record returned. Repeat the preceding call passing this value in &lt;tag&gt;
     * to continue the query.
     */
    public CoreSegmentStatusGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * The total number of instances found.
     */
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "100")
    public void setNumRecords(Integer numRecords) {
        // The setter does not check the declared range of 0 to 100.
        this.numRecords = numRecords;
    }
    /**
     * The total number of instances found.
     */
    public Integer getNumRecords() {
        return numRecords;
    }

    /**
     * The total number of instances found.
     */
    public CoreSegmentStatusGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }


    // Equality covers the list contents, the paging tag and the count.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CoreSegmentStatusGetIterResponse)) {
            return false;
        }
        CoreSegmentStatusGetIterResponse that = ((CoreSegmentStatusGetIterResponse) obj);

        // The list is compared with List.equals, so both order and elements matter.
        return new EqualsBuilder()
                    .append(this.attributesList, that.attributesList)
                    .append(this.nextTag, that.nextTag)
                    .append(this.numRecords, that.numRecords)
                    .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same fields as equals, which keeps the two consistent.
        return new HashCodeBuilder()
                    .append(this.attributesList)
                    .append(this.nextTag)
                    .append(this.numRecords)
                    .toHashCode();
    }

}
