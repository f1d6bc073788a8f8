/*
 * Result of the paged member listing, paired through GetIterAPIResponse with
 * CifsLocalGroupMembersGetIterRequest and the record type CifsLocalGroupMembers. It holds a list
 * of member records, a next tag and a record count. Each has a setter carrying @Output and @Type,
 * plus a chainable with-method. The list and the tag are marked @Optional, and the count is the
 * only output that is not. Equality and hashing cover all three fields.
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

@Api("cifs-local-group-members-get-iter")
@Family({
    "ontap-cluster",
    "ontap-vserver"
})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class CifsLocalGroupMembersGetIterResponse implements GetIterAPIResponse<CifsLocalGroupMembersGetIterRequest, CifsLocalGroupMembers>, Serializable {

    private static final long serialVersionUID = 1L;
    private List<CifsLocalGroupMembers> attributesList;
    private String nextTag;
    private Integer numRecords;

    @Output("attributes-list")
    @Type("cifs-local-group-members[]")
    @Optional
    public void setAttributesList(List<CifsLocalGroupMembers> attributesList) {
        this.attributesList = attributesList;
    }

    public List<CifsLocalGroupMembers> getAttributesList() {
        return this.attributesList;
    }

    // The given list is kept by reference, not copied.
    public CifsLocalGroupMembersGetIterResponse withAttributesList(List<CifsLocalGroupMembers> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    public CifsLocalGroupMembersGetIterResponse withAttributesList(CifsLocalGroupMembers... attributesList) {
        // Copies the varargs into a growable ArrayList. Calling with no records yields an empty
        // list rather than null, and equals treats that as different from an unset list.
        this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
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

    public CifsLocalGroupMembersGetIterResponse withNextTag(String nextTag) {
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

    public CifsLocalGroupMembersGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CifsLocalGroupMembersGetIterResponse)) {
            return false;
        }
        CifsLocalGroupMembersGetIterResponse rhs = (CifsLocalGroupMembersGetIterResponse) obj;
        // Lists are compared element by element, in order, using each record's equals.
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

}
