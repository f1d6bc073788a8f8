/*
 * Holds one page of cifs-security-get-iter results: a list of CifsSecurity records, a tag string
 * and a record count. Each value is set through a plain setter that carries its output
 * annotations, or through a chained with-method that returns this, and getters hand back the
 * fields as stored. equals and hashCode both use all three fields, so two responses match only
 * when their lists, tags and counts all match.
 */
package com.soltevo.ontap.api.cifs;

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
 * The security configuration for SMB servers and clients.
 */
@Api("cifs-security-get-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class CifsSecurityGetIterResponse implements GetIterAPIResponse<CifsSecurityGetIterRequest,CifsSecurity>,Serializable {
    private static final long serialVersionUID = 1L;

    private List<CifsSecurity> attributesList;
    @Output("attributes-list") @Type("cifs-security[]") @Optional
    public void setAttributesList(List<CifsSecurity> attributesList) {
        this.attributesList = attributesList;
    }
    public List<CifsSecurity> getAttributesList() {
        return attributesList;
    }
    // Stores the caller's list reference without copying it, so later changes the caller makes to
    // that list show up in this response.
    public CifsSecurityGetIterResponse withAttributesList(List<CifsSecurity> attributesList) {
        this.attributesList = attributesList;
        return this;
    }
    // Copies the varargs into a new ArrayList, so the stored list can grow and is not tied to the
    // caller's array. Calling with no arguments stores an empty list. Passing a null array throws
    // NullPointerException from Arrays.asList.
    public CifsSecurityGetIterResponse withAttributesList(CifsSecurity... attributesList) {
        this.attributesList = new ArrayList<CifsSecurity>(Arrays.asList(attributesList));
        return this;
    }

    private String nextTag;
    @Output("next-tag") @Type("string") @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }
    public String getNextTag() {
        return nextTag;
    }
    public CifsSecurityGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    private Integer numRecords;
    // The declared range is 0 to 100, but the setter itself stores any Integer, including null,
    // without checking it.
    @Output("num-records") @Type("integer") @Range(min="0",max="100")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }
    public Integer getNumRecords() {
        return numRecords;
    }
    public CifsSecurityGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    // The list fields compare with List.equals, so the same records in a different order make two
    // responses unequal. Two null fields count as equal.
    @Override public boolean equals(Object obj) {
        if(obj == this) return true;
        if(!(obj instanceof CifsSecurityGetIterResponse)) return false;
        CifsSecurityGetIterResponse that = (CifsSecurityGetIterResponse) obj;
        return new EqualsBuilder()
            .append(this.attributesList, that.attributesList)
            .append(this.nextTag, that.nextTag)
            .append(this.numRecords, that.numRecords)
            .isEquals();
    }

    // The hash comes from the same three fields as equals, so changing any field after the
    // response is placed in a hash-based collection changes its hash.
    @Override public int hashCode() {
        return new HashCodeBuilder()
            .append(attributesList)
            .append(nextTag)
            .append(numRecords)
            .toHashCode();
    }
}
