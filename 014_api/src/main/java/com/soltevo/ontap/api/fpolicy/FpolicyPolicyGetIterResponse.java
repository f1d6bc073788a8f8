/*
 * Holds one page of results from fpolicy-policy-get-iter: a list of FpolicyPolicyInfo records, a
 * next-tag string and a record count. The GetIterAPIResponse generic parameters tie it to
 * FpolicyPolicyGetIterRequest and to the same record type the request uses for its query, so
 * results and query share one shape. Values are set through setters or chained with-methods, and
 * equals and hashCode compare them as a whole.
 */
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

@Api("fpolicy-policy-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EPOLICYNOTFOUND", "EVSERVERNOTFOUND"})
public class FpolicyPolicyGetIterResponse implements GetIterAPIResponse<FpolicyPolicyGetIterRequest, FpolicyPolicyInfo>, Serializable {
    private static final long serialVersionUID = 1L;

    // The list form of withAttributesList keeps the caller's list, while the varargs form copies
    // into a new ArrayList. Passing no records to the varargs form yields an empty list, not null.
    private List<FpolicyPolicyInfo> attributesList;
    @Output("attributes-list")
    @Type("fpolicy-policy-info[]")
    @Optional
    public void setAttributesList(List<FpolicyPolicyInfo> attributesList) {
        this.attributesList = attributesList;
    }
    public List<FpolicyPolicyInfo> getAttributesList() {
        return attributesList;
    }
    public FpolicyPolicyGetIterResponse withAttributesList(List<FpolicyPolicyInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }
    public FpolicyPolicyGetIterResponse withAttributesList(FpolicyPolicyInfo... attributesList) {
        this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
        return this;
    }

    private String nextTag;
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }
    public String getNextTag() {
        return nextTag;
    }
    public FpolicyPolicyGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    // Unlike nextTag and attributesList, numRecords has no Optional annotation here. Its declared
    // range of 0 to 100 lines up with the request's max-records cap of 100, and 0 covers a page
    // with no records. The count is held apart from the list, so nothing here keeps it equal to
    // attributesList.size().
    private Integer numRecords;
    @Output("num-records")
    @Type("integer")
    @Range(min="0", max="100")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }
    public Integer getNumRecords() {
        return numRecords;
    }
    public FpolicyPolicyGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    // Record lists compare in order, so the same records in a different order make two responses
    // unequal.
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FpolicyPolicyGetIterResponse)) {
            return false;
        }
        FpolicyPolicyGetIterResponse that = (FpolicyPolicyGetIterResponse)obj;
        return new EqualsBuilder()
                .append(this.attributesList, that.attributesList)
                .append(this.nextTag, that.nextTag)
                .append(this.numRecords, that.numRecords)
                .isEquals();
    }
    // Appends the fields in the same order as equals, so equal responses hash alike.
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.attributesList)
                .append(this.nextTag)
                .append(this.numRecords)
                .toHashCode();
    }
}
