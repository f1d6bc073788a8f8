/*
 * Holds one page of results from cifs-share-get-iter and implements GetIterAPIResponse, paired
 * with CifsShareGetIterRequest and the CifsShare record type. attributesList carries the returned
 * records, numRecords their declared count, and nextTag the tag for a following call. Each field
 * has a setter annotated with @Output, a getter, and a fluent with-method.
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

@Api("cifs-share-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class CifsShareGetIterResponse implements GetIterAPIResponse<CifsShareGetIterRequest, CifsShare>, Serializable {

    private static final long serialVersionUID = 1L;

    // This field is declared optional, so a page can leave it null. Code reading it should check
    // for null before iterating.
    private List<CifsShare> attributesList;
    // nextTag is optional, so callers must handle a null value when reading it.
    private String nextTag;
    // numRecords has no @Optional marker and a declared range of 0 to 100, so zero is an allowed
    // count. Nothing here checks it against the size of attributesList.
    private Integer numRecords;

    @Output("attributes-list")
    @Type("cifs-share[]")
    @Optional
    public void setAttributesList(List<CifsShare> attributesList) {
        this.attributesList = attributesList;
    }

    public List<CifsShare> getAttributesList() {
        return this.attributesList;
    }

    public CifsShareGetIterResponse withAttributesList(List<CifsShare> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    // Copies the varargs into a new resizable ArrayList. For example, two CifsShare arguments give
    // a two-element list, and no arguments give an empty list rather than null.
    public CifsShareGetIterResponse withAttributesList(CifsShare... attributesList) {
        this.attributesList = new ArrayList<CifsShare>(Arrays.asList(attributesList));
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

    public CifsShareGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "100")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return this.numRecords;
    }

    public CifsShareGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    // Responses are equal when the record list, the tag and the count all match. The list
    // comparison is order-sensitive.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if ((obj instanceof CifsShareGetIterResponse) == false) {
            return false;
        }
        CifsShareGetIterResponse rhs = ((CifsShareGetIterResponse) obj);
        EqualsBuilder builder = new EqualsBuilder();
        return builder
                .append(this.attributesList, rhs.attributesList)
                .append(this.nextTag, rhs.nextTag)
                .append(this.numRecords, rhs.numRecords)
                .isEquals();
    }

    // Hashes the same three fields in the same order as equals.
    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();
        return builder
                .append(this.attributesList)
                .append(this.nextTag)
                .append(this.numRecords)
                .toHashCode();
    }
}
