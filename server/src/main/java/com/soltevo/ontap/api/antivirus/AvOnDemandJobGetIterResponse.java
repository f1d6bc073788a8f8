/*
 * Holds the results of the av-on-demand-job-get-iter call: a list of AvOnDemandJobInfo records, a
 * next-tag string and a record count. Each is written through an annotated setter or a chaining
 * with-method. The type parameters tie this class to AvOnDemandJobGetIterRequest. The count is
 * never derived from the list; it is set separately, so the two can disagree.
 */
package com.soltevo.ontap.api.antivirus;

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

@Api("av-on-demand-job-get-iter")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class AvOnDemandJobGetIterResponse
        implements GetIterAPIResponse<AvOnDemandJobGetIterRequest, AvOnDemandJobInfo>, Serializable {

    private static final long serialVersionUID = 1L;

    // Null until set. Whether this is the caller's own list or a fresh copy depends on which
    // with-method filled it.
    private List<AvOnDemandJobInfo> attributesList;
    private String nextTag;
    private Integer numRecords;

    @Output("attributes-list")
    @Type("av-on-demand-job-info[]")
    @Optional
    public void setAttributesList(List<AvOnDemandJobInfo> attributesList) {
        this.attributesList = attributesList;
    }

    public List<AvOnDemandJobInfo> getAttributesList() {
        return this.attributesList;
    }

    // Stores the caller's list by reference, so later changes the caller makes show through
    // getAttributesList.
    public AvOnDemandJobGetIterResponse withAttributesList(List<AvOnDemandJobInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    // Copies the varargs into a new ArrayList, so the result can grow and no longer depends on the
    // array. Calling with no arguments yields an empty list rather than null.
    public AvOnDemandJobGetIterResponse withAttributesList(AvOnDemandJobInfo... attributesList) {
        this.attributesList = new ArrayList<AvOnDemandJobInfo>(Arrays.asList(attributesList));
        return this;
    }

    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    public String getNextTag() {
        return this.nextTag;
    }

    public AvOnDemandJobGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    // The only output without @Optional. Its declared 0 to 100 range matches the request's
    // max-records ceiling of 100, but the setter stores any value it is given.
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "100")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return this.numRecords;
    }

    public AvOnDemandJobGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    // The list is compared through List.equals, which is order-sensitive. The same two jobs in
    // swapped order therefore make two responses unequal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AvOnDemandJobGetIterResponse)) {
            return false;
        }
        AvOnDemandJobGetIterResponse rhs = ((AvOnDemandJobGetIterResponse) obj);
        return new EqualsBuilder().append(this.attributesList, rhs.attributesList).append(this.nextTag, rhs.nextTag)
                .append(this.numRecords, rhs.numRecords).isEquals();
    }

    // Uses the same three fields in the same order as equals, so equal responses share a hash
    // code.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.attributesList).append(this.nextTag).append(this.numRecords)
                .toHashCode();
    }
}
