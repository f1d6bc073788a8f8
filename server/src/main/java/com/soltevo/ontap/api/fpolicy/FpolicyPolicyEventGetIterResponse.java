package com.soltevo.ontap.api.fpolicy;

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
 * The reply to one page of the iterated event listing. The page set here and the
 * GetIterAPIResponse type parameters must agree with the request class.
 */
@Api("fpolicy-policy-event-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EEVENTNOTFOUND", "EINTERNALERROR", "EINVALIDINPUTERROR", "EVSERVERNOTFOUND"})
public class FpolicyPolicyEventGetIterResponse implements GetIterAPIResponse<FpolicyPolicyEventGetIterRequest, FpolicyEventOptionsConfig>, Serializable {

    private static final long serialVersionUID = 1L;

    // May be null when nothing matched, because the element is optional. Code that reads it should
    // not assume an empty list.
    private List<FpolicyEventOptionsConfig> attributesList;

    /**
     * An array of fpolicy-event-options-config objects that match the query.
     */
    @Output("attributes-list")
    @Type("fpolicy-event-options-config[]")
    @Optional
    public void setAttributesList(List<FpolicyEventOptionsConfig> attributesList) {
        this.attributesList = attributesList;
    }

    /**
     * An array of fpolicy-event-options-config objects that match the query.
     */
    public List<FpolicyEventOptionsConfig> getAttributesList() {
        return attributesList;
    }

    /**
     * An array of fpolicy-event-options-config objects that match the query.
     */
    public FpolicyPolicyEventGetIterResponse withAttributesList(List<FpolicyEventOptionsConfig> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    /**
     * An array of fpolicy-event-options-config objects that match the query.
     */
    public FpolicyPolicyEventGetIterResponse withAttributesList(FpolicyEventOptionsConfig... attributesList) {
        // Copies the values into a new ArrayList so the list can grow. Arrays.asList alone would
        // return a fixed-size view backed by the array. Passing a null array throws
        // NullPointerException.
        this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
        return this;
    }

    // Null means the last page has been reached. Looping callers stop there and must not send a
    // null tag to restart.
    private String nextTag;

    /**
     * The opaque string representing the next position of the records should the query be called again to continue
     * retrieving remaining records. The value of tag could be passed in to tag field if the API is called again to fetch
     * the remaining records. "next-tag" parameter will be absent in the output if no more records are available to
     * retrieve for this request.
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    /**
     * The opaque string representing the next position of the records should the query be called again to continue
     * retrieving remaining records. The value of next-tag is used as tag field to return next set of records should the
     * API is called again to fetch the remaining records. "next-tag" parameter will be absent in the output if no more
     * records are available to retrieve for this request.
     */
    public String getNextTag() {
        return nextTag;
    }

    /**
     * The opaque string representing the next position of the records should the query be called again to continue
     * retrieving remaining records. The value of tag could be passed in to tag field if the API is called again to fetch
     * the remaining records. "next-tag" parameter will be absent in the output if no more records are available to
     * retrieve for this request.
     */
    public FpolicyPolicyEventGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    // Not marked optional, unlike the other outputs. The declared maximum of 2^32-1 is beyond
    // Integer range, so very large counts cannot be held here.
    private Integer numRecords;

    /**
     * This element contains the number of records returned. The range is 0-4294967295 (2³²-1), inclusive.
     */
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    /**
     * This element contains the number of records returned. The range is 0-4294967295 (2³²-1), inclusive.
     */
    public Integer getNumRecords() {
        return numRecords;
    }

    public FpolicyPolicyEventGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FpolicyPolicyEventGetIterResponse)) {
            return false;
        }
        FpolicyPolicyEventGetIterResponse that = (FpolicyPolicyEventGetIterResponse)obj;
        // Equality includes nextTag, so two identical pages from different positions compare
        // unequal.
        return new EqualsBuilder().append(attributesList, that.attributesList).append(nextTag, that.nextTag)
                .append(numRecords, that.numRecords).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares.
        return new HashCodeBuilder().append(attributesList).append(nextTag).append(numRecords).toHashCode();
    }

}
