/*
 * Holds one page of results from fpolicy-policy-external-engine-get-iter:
 * FpolicyExternalEngineInfo records, a next-tag string and a record count. Its generic parameters
 * pair it with FpolicyPolicyExternalEngineGetIterRequest and with the engine record type. Fields,
 * accessors, equals and hashCode follow the policy get-iter response, with one difference:
 * numRecords here is marked Optional.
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

/**
 * The errno list names EENGINENOTFOUND where the policy get-iter classes name EPOLICYNOTFOUND; the
 * other three codes are the same.
 */
@Api("fpolicy-policy-external-engine-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EENGINENOTFOUND", "EINTERNALERROR", "EINVALIDINPUTERROR", "EVSERVERNOTFOUND"})
public class FpolicyPolicyExternalEngineGetIterResponse implements GetIterAPIResponse<FpolicyPolicyExternalEngineGetIterRequest, FpolicyExternalEngineInfo>, Serializable {
    private static final long serialVersionUID = 1L;

    private List<FpolicyExternalEngineInfo> attributesList;
    @Output("attributes-list")
    @Type("fpolicy-external-engine-info[]")
    @Optional
    public void setAttributesList(List<FpolicyExternalEngineInfo> attributesList) {
        this.attributesList = attributesList;
    }
    public List<FpolicyExternalEngineInfo> getAttributesList() {
        return attributesList;
    }
    public FpolicyPolicyExternalEngineGetIterResponse withAttributesList(List<FpolicyExternalEngineInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }
    // Copies the varargs array into a fresh ArrayList, so later writes to the passed array do not
    // reach the stored list, and the list can grow. The List overload keeps the caller's reference
    // instead.
    public FpolicyPolicyExternalEngineGetIterResponse withAttributesList(FpolicyExternalEngineInfo... attributesList) {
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
    public FpolicyPolicyExternalEngineGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    // Marked Optional with a range of 0 to 100, so a response may leave the count null. Code
    // reading getNumRecords must handle null before unboxing, because assigning null to an int
    // throws NullPointerException. The count is not tied to the size of attributesList.
    private Integer numRecords;
    @Output("num-records")
    @Type("integer")
    @Optional
    @Range(min="0", max="100")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }
    public Integer getNumRecords() {
        return numRecords;
    }
    public FpolicyPolicyExternalEngineGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    // EqualsBuilder counts a field that is null in both objects as equal. Two responses with no
    // list therefore match, but a null list and an empty list do not.
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FpolicyPolicyExternalEngineGetIterResponse)) {
            return false;
        }
        FpolicyPolicyExternalEngineGetIterResponse that = (FpolicyPolicyExternalEngineGetIterResponse)obj;
        return new EqualsBuilder()
                .append(this.attributesList, that.attributesList)
                .append(this.nextTag, that.nextTag)
                .append(this.numRecords, that.numRecords)
                .isEquals();
    }
    // Uses the same field order as equals, so equal responses get equal hash codes.
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.attributesList)
                .append(this.nextTag)
                .append(this.numRecords)
                .toHashCode();
    }
}
