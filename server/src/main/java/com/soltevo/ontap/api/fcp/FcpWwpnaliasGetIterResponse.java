/*
 * Holds one page of results from the fcp-wwpnalias-get-iter call: a list of AliasesInfo records,
 * the tag for fetching the next page, and a record count. Each property has a plain setter, a
 * getter, and a chaining with-method that sets the field and returns this, so a response can be
 * filled through the annotated setters or in a single expression. equals and hashCode both walk
 * the same three fields, which keeps them consistent with each other.
 */
package com.soltevo.ontap.api.fcp;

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

@Api("fcp-wwpnalias-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class FcpWwpnaliasGetIterResponse implements GetIterAPIResponse<FcpWwpnaliasGetIterRequest, AliasesInfo>,
    Serializable {
    private static final long serialVersionUID = 1L;
    // Stays null unless a setter or with-method assigns it; nothing here creates an empty list by
    // default.
    private List<AliasesInfo> attributesList;
    private String nextTag;
    private Integer numRecords;

    /**
     * The collection of all the wwpnaliases.
     */
    @Output("attributes-list")
    @Type("aliases-info[]")
    @Optional
    public void setAttributesList(List<AliasesInfo> attributesList) {
        this.attributesList = attributesList;
    }

    public List<AliasesInfo> getAttributesList() {
        return attributesList;
    }

    public FcpWwpnaliasGetIterResponse withAttributesList(List<AliasesInfo> attributesList) {
        // Keeps the caller's list itself, so later changes to that list show through this
        // response.
        this.attributesList = attributesList;
        return this;
    }

    public FcpWwpnaliasGetIterResponse withAttributesList(AliasesInfo... attributesList) {
        // Copies the arguments into a new ArrayList, so the stored list can grow and is detached
        // from the varargs array; calling with no arguments stores an empty list, not null.
        this.attributesList = new ArrayList<AliasesInfo>(Arrays.asList(attributesList));
        return this;
    }

    /**
     * Tag to pass as the tag element of a subsequent get-iter call
     * to fetch the next batch of records.
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    public String getNextTag() {
        return nextTag;
    }

    public FcpWwpnaliasGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * The number of records in the "attributes-list" element.
     */
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return numRecords;
    }

    public FcpWwpnaliasGetIterResponse withNumRecords(Integer numRecords) {
        // numRecords is stored as given and is never checked against the size of attributesList.
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof FcpWwpnaliasGetIterResponse))
            return false;
        FcpWwpnaliasGetIterResponse that = (FcpWwpnaliasGetIterResponse) obj;
        // Fields are compared with equals and two nulls count as equal, so two freshly built,
        // empty responses are equal.
        return new EqualsBuilder()
            .append(this.attributesList, that.attributesList)
            .append(this.nextTag, that.nextTag)
            .append(this.numRecords, that.numRecords)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same fields in the same order as equals, so equal responses hash alike;
        // changing a field after storing the response in a hash-based collection changes its hash.
        return new HashCodeBuilder()
            .append(attributesList)
            .append(nextTag)
            .append(numRecords)
            .toHashCode();
    }
}
