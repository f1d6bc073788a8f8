/*
 * Carries the result of a security-trace-filter-get-iter call as a list of
 * SecurityTraceFilterAttributes rows, a string next tag and a record count. The class implements
 * GetIterAPIResponse, bound to SecurityTraceFilterGetIterRequest and
 * SecurityTraceFilterAttributes, which ties it to the matching request type. Every field is
 * nullable, and equals and hashCode cover all three.
 */
package com.soltevo.ontap.api.sectrace;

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

@Api("security-trace-filter-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SecurityTraceFilterGetIterResponse implements GetIterAPIResponse<SecurityTraceFilterGetIterRequest, SecurityTraceFilterAttributes>, Serializable {
    private static final long serialVersionUID = 1L;
    
    // The list holds whole SecurityTraceFilterAttributes objects, so comparing two responses
    // compares each row field by field and in list order.
    private List<SecurityTraceFilterAttributes> attributesList ;
    private String nextTag ;
    private Integer numRecords ;
    
    @Output("attributes-list")
    @Type("security-trace-filter-attributes[]")
    @Optional
    public void setAttributesList(List<SecurityTraceFilterAttributes> attributesList) {
        // Keeps the given list by reference; later changes to it, or to the rows it holds, show
        // through this response.
        this.attributesList = attributesList;
    }

    public List<SecurityTraceFilterAttributes> getAttributesList() {
        return this.attributesList;
    }

    public SecurityTraceFilterGetIterResponse withAttributesList(List<SecurityTraceFilterAttributes> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    // Copies the rows into a new, resizable ArrayList, although the row objects themselves are
    // shared, not copied; an empty call gives an empty list.
    public SecurityTraceFilterGetIterResponse withAttributesList(SecurityTraceFilterAttributes... attributesList) {
        this.attributesList = new ArrayList<SecurityTraceFilterAttributes>(Arrays.asList(attributesList));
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

    public SecurityTraceFilterGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    // NumRecords is the only output here without @Optional, but it is still a nullable Integer and
    // the setter checks neither null nor the declared range.
    @Output("num-records")
    @Type("integer")
    @Range(min="0", max="2^32-1")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return this.numRecords;
    }

    public SecurityTraceFilterGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    // Compares attributesList with List.equals, so the same rows in a different order make two
    // responses unequal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SecurityTraceFilterGetIterResponse)) {
            return false;
        }

        SecurityTraceFilterGetIterResponse that = (SecurityTraceFilterGetIterResponse) obj;

        return new EqualsBuilder().append(this.attributesList, that.attributesList)
                .append(this.nextTag, that.nextTag)
                .append(this.numRecords, that.numRecords)
                .isEquals();
    }

    // Hashes the same three fields as equals, in the same order, so equal responses always share a
    // hash code.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.attributesList)
                .append(this.nextTag)
                .append(this.numRecords)
                .toHashCode();
    }
}
