/*
 * Response bean for the security-ssh-get-iter call. It holds a list of SecuritySshInfo records, a
 * next-tag string and a record count, each bound to an output element. It pairs with
 * SecuritySshGetIterRequest through the GetIterAPIResponse interface, and the with methods let
 * callers assemble a response in one chain. Equality covers the whole record list, so two
 * responses match only when they hold equal records in the same order.
 */
package com.soltevo.ontap.api.security;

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

@Api("security-ssh-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SecuritySshGetIterResponse implements GetIterAPIResponse<SecuritySshGetIterRequest, SecuritySshInfo>, Serializable {
    private static final long serialVersionUID = 1L;

    // The setter and the List-form with method store this by reference, so the response shares the
    // list it was given.
    private List<SecuritySshInfo> attributesList;
    private String nextTag;
    private Integer numRecords;

    @Output("attributes-list")
    @Type("security-ssh-info[]")
    @Optional
    public void setAttributesList(List<SecuritySshInfo> attributesList) {
        this.attributesList = attributesList;
    }

    public List<SecuritySshInfo> getAttributesList() {
        return attributesList;
    }

    public SecuritySshGetIterResponse withAttributesList(List<SecuritySshInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    // Copies the arguments. withAttributesList(a, b) stores a new two-element ArrayList in that
    // order, and withAttributesList() stores an empty list. A null array throws
    // NullPointerException.
    public SecuritySshGetIterResponse withAttributesList(SecuritySshInfo... attributesList) {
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
        return nextTag;
    }

    public SecuritySshGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    // Has no Optional marker, unlike attributes-list and next-tag. The range 0 to 2^32-1 is only
    // declared, because the setter stores whatever Integer it is given.
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return numRecords;
    }

    // The count is set separately from attributesList, so nothing here keeps it equal to the
    // list's size.
    public SecuritySshGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SecuritySshGetIterResponse)) {
            return false;
        }
        SecuritySshGetIterResponse that = (SecuritySshGetIterResponse)obj;
        // Each SecuritySshInfo in the list is compared with its own equals, which covers all of
        // its fields.
        return new EqualsBuilder()
             .append(this.attributesList, that.attributesList)
             .append(this.nextTag, that.nextTag)
             .append(this.numRecords, that.numRecords)
             .isEquals();
    }

    @Override
    public int hashCode() {
        // Combines the same three fields as equals, in the same order.
        return new HashCodeBuilder()
             .append(this.attributesList)
             .append(this.nextTag)
             .append(this.numRecords)
             .toHashCode();
    }
}
