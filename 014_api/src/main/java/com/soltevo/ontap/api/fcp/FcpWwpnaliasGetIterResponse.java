/*
 * Holds the result of fcp-wwpnalias-get-iter: a list of AliasesInfo records, a record count and a
 * next-tag string. Its type parameters tie it back to FcpWwpnaliasGetIterRequest. Output-annotated
 * setters receive each value, and with-methods set the same fields and return this for chaining.
 * equals and hashCode use all three fields.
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

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Returns a set of information about the wwpn aliases.
 *
 */

@Api("fcp-wwpnalias-get-iter")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)

@Errno("EINTERNALERROR")
public class FcpWwpnaliasGetIterResponse implements GetIterAPIResponse<FcpWwpnaliasGetIterRequest, AliasesInfo>, Serializable {

    private static final long serialVersionUID = 1L;
    // The setter and the list form of withAttributesList store the caller's list object itself, so
    // later changes to that list show through here; only the varargs form builds its own list.
    private java.util.List<AliasesInfo> attributesList;
    private String nextTag;
    // Annotated range 0 to 100, so a count of zero fits, while the request's max-records is
    // declared to start at 1.
    private Integer numRecords;

    @Output("attributes-list")
    @Type("aliases-info[]")
    @Optional
    public void setAttributesList(java.util.List<AliasesInfo> attributesList) {
        this.attributesList = attributesList;
    }

    public java.util.List<AliasesInfo> getAttributesList() {
        return attributesList;
    }

    public FcpWwpnaliasGetIterResponse withAttributesList(java.util.List<AliasesInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    // Copies the arguments into a new ArrayList, so the stored list can grow or shrink. Calling it
    // with a and b gives the two-element list [a, b], and calling it with no arguments gives an
    // empty list. A null array makes Arrays.asList throw NullPointerException.
    public FcpWwpnaliasGetIterResponse withAttributesList(AliasesInfo... attributesList) {
        this.attributesList = new ArrayList<AliasesInfo>(Arrays.asList(attributesList));
        return this;
    }

    @Output("next-tag")
    @Type("string")
    @Optional
    /**
     * No. of elements = 0..1
     *
     */
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    /**
     * No. of elements = 0..1
     *
     */
    public String getNextTag() {
        return nextTag;
    }

    public FcpWwpnaliasGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    // The only output of this response without @Optional.
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "100")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return numRecords;
    }

    public FcpWwpnaliasGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    // The lists are compared element by element in order, so the same records in a different order
    // make two responses unequal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FcpWwpnaliasGetIterResponse)) {
            return false;
        }
        FcpWwpnaliasGetIterResponse rhs = (FcpWwpnaliasGetIterResponse) obj;
        return new EqualsBuilder()
            .append(attributesList, rhs.attributesList)
            .append(nextTag, rhs.nextTag)
            .append(numRecords, rhs.numRecords)
            .isEquals();
    }

    // Built from the same fields as equals, keeping equal responses at equal hash codes.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(attributesList)
            .append(nextTag)
            .append(numRecords)
            .toHashCode();
    }

}
