/*
 * Holds one page of results for cifs-domain-trusts-get-iter: a list of CifsDomainTrusts rows, a
 * next tag and a record count. It is bound to CifsDomainTrustsGetIterRequest through its type
 * parameters. That request's tag input is documented as the tag from the last call, which is where
 * nextTag goes to fetch the following page. Fields are set through annotated setters or chainable
 * with methods, and equality and hashing cover all three.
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

@Api(value = "cifs-domain-trusts-get-iter")
@Family(value = { "ontap-cluster", "ontap-vserver" })
@Status(value = StatusEnum.PUBLIC)
@Errno(
    value = {
            "E_CIFS_OPERATION_NOT_SUPPORTED_IN_REALM_MODE",
            "E_CIFS_OPERATION_NOT_SUPPORTED_IN_WORKGROUP_MODE"
    }
)
public class CifsDomainTrustsGetIterResponse
        implements
            GetIterAPIResponse<CifsDomainTrustsGetIterRequest, CifsDomainTrusts>,
            Serializable {

    private static final long serialVersionUID = 1L;

    // Null until set. The List setter and with method keep the caller's list itself rather than a
    // copy.
    private List<CifsDomainTrusts> attributesList;

    @Output("attributes-list")
    @Type("cifs-domain-trusts[]")
    @Optional
    public void setAttributesList(List<CifsDomainTrusts> attributesList) {
        this.attributesList = attributesList;
    }

    public List<CifsDomainTrusts> getAttributesList() {
        return attributesList;
    }

    public CifsDomainTrustsGetIterResponse withAttributesList(List<CifsDomainTrusts> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    // Copies the varargs into a new ArrayList so the list stays resizable. No arguments give an
    // empty list rather than null.
    public CifsDomainTrustsGetIterResponse withAttributesList(CifsDomainTrusts... attributesList) {
        this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
        return this;
    }

    // Optional, so it may stay null. When present, it is the value for the request's tag input on
    // the next call.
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

    public CifsDomainTrustsGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    // The only output here without @Optional. As a boxed Integer it still reads null until set.
    private Integer numRecords;

    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return numRecords;
    }

    public CifsDomainTrustsGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof CifsDomainTrustsGetIterResponse))
            return false;

        CifsDomainTrustsGetIterResponse that = (CifsDomainTrustsGetIterResponse) obj;
        // Rows compare with List.equals, so order matters, and two null lists are equal.
        return new EqualsBuilder().append(this.attributesList, that.attributesList).append(this.nextTag, that.nextTag)
                .append(this.numRecords, that.numRecords).isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same field order as equals. With all fields null the hash is 17*37*37*37 =
        // 861101.
        return new HashCodeBuilder().append(this.attributesList).append(this.nextTag).append(this.numRecords)
                .toHashCode();
    }
}
