/*
 * Carries the result of ndmp-node-attributes-get-iter: a list of NdmpNodeAttributes records, a
 * record count and a next tag. It implements GetIterAPIResponse typed to the matching request
 * class and record type, so each response pairs with NdmpNodeAttributesGetIterRequest. The list
 * and the tag are marked optional, while the count is not. The equals and hashCode methods cover
 * all three values.
 */
package com.soltevo.ontap.api.ndmp;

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

@Api("ndmp-node-attributes-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({
    "EAPIMISSINGARGUMENT",
    "EINTERNALERROR",
    "EINVALIDINPUTERROR",
    "EOBJECTNOTFOUND"
})
public class NdmpNodeAttributesGetIterResponse implements GetIterAPIResponse<NdmpNodeAttributesGetIterRequest, NdmpNodeAttributes>, Serializable {

    private static final long serialVersionUID = 1L;

    // Null until set. The list setter and list with-method keep the caller's list object, so any
    // later change to that list is seen here.
    private List<NdmpNodeAttributes> attributesList;

    @Output("attributes-list")
    @Type("ndmp-node-attributes[]")
    @Optional
    public void setAttributesList(List<NdmpNodeAttributes> attributesList) {
        this.attributesList = attributesList;
    }

    public List<NdmpNodeAttributes> getAttributesList() {
        return this.attributesList;
    }

    public NdmpNodeAttributesGetIterResponse withAttributesList(List<NdmpNodeAttributes> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    // Copies the records into a new ArrayList that is independent of the array. No arguments gives
    // an empty list, and a null array makes Arrays.asList throw.
    public NdmpNodeAttributesGetIterResponse withAttributesList(NdmpNodeAttributes ...attributesList) {
        this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
        return this;
    }

    // Optional string that is null until set. Nothing here checks it.
    private String nextTag;

    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    public String getNextTag() {
        return this.nextTag;
    }

    public NdmpNodeAttributesGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    // The only output here without @Optional. Its declared range starts at 0, where the request's
    // max-records starts at 1. The setter checks neither that range nor whether the count matches
    // attributesList.size().
    private Integer numRecords;

    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return this.numRecords;
    }

    public NdmpNodeAttributesGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NdmpNodeAttributesGetIterResponse)) {
            return false;
        }
        NdmpNodeAttributesGetIterResponse rhs = ((NdmpNodeAttributesGetIterResponse) obj);
        // The list compares in order by List.equals, so the same records in another order make two
        // responses unequal. Null fields match only null.
        return new EqualsBuilder().append(this.attributesList, rhs.attributesList).append(this.nextTag, rhs.nextTag).append(this.numRecords, rhs.numRecords).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.attributesList).append(this.nextTag).append(this.numRecords).toHashCode();
    }
}
