package com.soltevo.ontap.api.namemapping;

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
 * Response of the "name-mapping-unix-user-get-iter" call, one page of UNIX users plus the tag
 * needed to fetch the next page. Equality and hashing cover all three fields, so two pages match
 * only when their lists, tags and counts all match.
 */
@Api("name-mapping-unix-user-get-iter")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EINVALIDINPUTERROR", "EVSERVERNTFOUND" })
public class NameMappingUnixUserGetIterResponse implements GetIterAPIResponse<NameMappingUnixUserGetIterRequest, UnixUserInfo>, Serializable {

    private static final long serialVersionUID = 1L;

    private List<UnixUserInfo> attributesList;
    private String nextTag;
    private Integer numRecords;

    @Output("attributes-list")
    @Type("unix-user-info[]")
    @Optional
    public void setAttributesList(List<UnixUserInfo> attributesList) {
        // The list is stored as given, not copied, so later changes by the caller show through
        // this object and alter its hash code.
        this.attributesList = attributesList;
    }

    public List<UnixUserInfo> getAttributesList() {
        return this.attributesList;
    }

    public NameMappingUnixUserGetIterResponse withAttributesList(List<UnixUserInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    public NameMappingUnixUserGetIterResponse withAttributesList(UnixUserInfo... attributesList) {
        // The varargs form copies into a new ArrayList, so the result can grow or shrink, unlike
        // the fixed-size view Arrays.asList returns. Passing no arguments gives an empty list, not
        // null.
        this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
        return this;
    }

    /**
     * The tag from the previous call that indicates where to start on
     * the next call.
     *
     * @optional true
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        // A null tag is how a caller can tell there is no further page to request.
        this.nextTag = nextTag;
    }
    /**
     * The tag from the previous call that indicates where to start on
     * the next call.
     *
     * @optional true
     */
    public String getNextTag() {
        return this.nextTag;
    }
    /**
     * The tag from the previous call that indicates where to start on
     * the next call.
     *
     * @optional true
     */
    public NameMappingUnixUserGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * The number of records in the output list.
     */
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setNumRecords(Integer numRecords) {
        // Integer holds at most 2^31-1, below the declared maximum of 2^32-1, so counts above that
        // cannot be represented here.
        this.numRecords = numRecords;
    }
    /**
     * The number of records in the output list.
     */
    public Integer getNumRecords() {
        return this.numRecords;
    }
    /**
     * The number of records in the output list.
     */
    public NameMappingUnixUserGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NameMappingUnixUserGetIterResponse)) {
            return false;
        }
        NameMappingUnixUserGetIterResponse that = (NameMappingUnixUserGetIterResponse) obj;
        // List comparison is element by element and order-sensitive, so the same users in a
        // different order make the responses unequal.
        return new EqualsBuilder().append(attributesList, that.attributesList).append(nextTag, that.nextTag)
                .append(numRecords, that.numRecords).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(attributesList).append(nextTag).append(numRecords).toHashCode();
    }
}
