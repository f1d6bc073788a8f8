/*
 * Holds the output of the license-v2-entitlement-risk-get-iter call: a list of
 * LicenseV2EntitlementRiskInfo records, a next-tag string and a record count. It carries the same
 * @Api name as LicenseV2EntitlementRiskGetIterRequest and names that class as its request type
 * parameter. Only the list has two with-methods. The list form stores the caller's list as given,
 * while the varargs form copies the elements into a new ArrayList.
 */
package com.soltevo.ontap.api.licensev2;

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

@Api("license-v2-entitlement-risk-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class LicenseV2EntitlementRiskGetIterResponse implements GetIterAPIResponse<LicenseV2EntitlementRiskGetIterRequest, LicenseV2EntitlementRiskInfo>, Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Optional, so a response may leave this list null rather than empty; readers of
     * getAttributesList should handle both.
     */
    @Output("attributes-list")
    @Type("license-v2-entitlement-risk-info[]")
    @Optional
    public void setAttributesList(List<LicenseV2EntitlementRiskInfo> attributesList) {
        this.attributesList = attributesList;
    }

    public List<LicenseV2EntitlementRiskInfo> getAttributesList() {
        return attributesList;
    }

    /**
     * Stores the given reference, so later changes to that list show through getAttributesList and
     * also change the results of equals and hashCode.
     */
    public LicenseV2EntitlementRiskGetIterResponse withAttributesList(List<LicenseV2EntitlementRiskInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    /**
     * Calling with no arguments gives an empty list, and the copy can be modified without touching
     * the array. Passing a null array instead makes Arrays.asList throw NullPointerException.
     */
    public LicenseV2EntitlementRiskGetIterResponse withAttributesList(LicenseV2EntitlementRiskInfo... attributesList ) {
        this.attributesList = new ArrayList<LicenseV2EntitlementRiskInfo>(Arrays.asList(attributesList));
        return this;
    }

    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    public String getNextTag() {
        return nextTag;
    }

    public LicenseV2EntitlementRiskGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    @Output("num-records")
    @Type("integer")
    @Range(min="0", max="2^32-1")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return numRecords;
    }

    public LicenseV2EntitlementRiskGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LicenseV2EntitlementRiskGetIterResponse)) {
            return false;
        }
        LicenseV2EntitlementRiskGetIterResponse rhs = ((LicenseV2EntitlementRiskGetIterResponse) obj);
        // The list is compared with List.equals, so two responses are equal only if their records
        // match in the same order and the tag and count also match.
        return new EqualsBuilder()
               .append(this.attributesList, rhs.attributesList)
               .append(this.nextTag, rhs.nextTag)
               .append(this.numRecords, rhs.numRecords)
               .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
               .append(this.attributesList)
               .append(this.nextTag)
               .append(this.numRecords)
               .toHashCode();
    }

    private List<LicenseV2EntitlementRiskInfo> attributesList;
    private String nextTag;
    private Integer numRecords;
}
