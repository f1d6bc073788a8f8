/*
 * Holds the result of a cifs-privilege-get-iter call as a mutable bean with three fields: a list
 * of CifsPrivilege records, a next-tag string and a record count. Each field can be filled through
 * an annotated setter or through a chainable with-method that writes the same field. The
 * annotations give each field's element name, type and range. Equality and hashing cover all three
 * fields, so two responses are equal only when their lists, tags and counts all match.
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
 * This response class represents ONTAPI's cifs-privilege-get-iter API.
 */

@Api("cifs-privilege-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR",})
public class CifsPrivilegeGetIterResponse 
    implements GetIterAPIResponse<CifsPrivilegeGetIterRequest, CifsPrivilege>, Serializable {
    private static final long serialVersionUID = 1L;

    // Stored as passed: neither setAttributesList nor the list-taking withAttributesList copies
    // it, so later changes to the caller's list show through here.
    private List<CifsPrivilege> _attributesList;
    private String _nextTag;
    private Integer _numRecords;

    public CifsPrivilegeGetIterResponse(){}

    @Output("attributes-list")
    @Type("cifs-privilege[]")
    @Optional
    public void setAttributesList(List<CifsPrivilege> val) {
        _attributesList = val;
    }
    public List<CifsPrivilege> getAttributesList() {
        return _attributesList;
    }
    public CifsPrivilegeGetIterResponse withAttributesList(List<CifsPrivilege> val) {
        _attributesList = val;
        return this;
    }
    // Copies the varargs into a new ArrayList, so the stored list can grow and is detached from
    // the array. A call with no arguments stores an empty list, not null.
    public CifsPrivilegeGetIterResponse withAttributesList(CifsPrivilege... val) {
        _attributesList = new ArrayList<CifsPrivilege>(Arrays.asList(val));
        return this;
    }

    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String val) {
        _nextTag = val;
    }
    public String getNextTag() {
        return _nextTag;
    }
    public CifsPrivilegeGetIterResponse withNextTag(String val) {
        _nextTag = val;
        return this;
    }

    // Declared 0 to 100, while the request's max-records starts at 1. The setter does not check
    // the range.
    @Output("num-records")
    @Type("integer")
    @Range(min="0",max="100")
    public void setNumRecords(Integer val) {
        _numRecords = val;
    }
    public Integer getNumRecords() {
        return _numRecords;
    }
    public CifsPrivilegeGetIterResponse withNumRecords(Integer val) {
        _numRecords = val;
        return this;
    }

    /**
     * True if param o is equal to this object.
     */
    @Override
    public boolean equals(Object o) {
        if(o == this) {
            return true;
        }
        if(!(o instanceof CifsPrivilegeGetIterResponse)) {
            return false;
        }

        CifsPrivilegeGetIterResponse rhs = (CifsPrivilegeGetIterResponse)o;
        // EqualsBuilder compares the lists with List.equals, which depends on order: a list
        // holding privilege a then b differs from one holding b then a. A field that is null on
        // both sides counts as equal.
        return new EqualsBuilder()
            .append(_attributesList, rhs._attributesList)
            .append(_nextTag, rhs._nextTag)
            .append(_numRecords, rhs._numRecords)
            .isEquals();
    }

    /**
     * Is consistent with this object's equals method.
     */
    @Override
    public int hashCode() {

        // Appends the fields in the same order as equals, so responses that compare equal get the
        // same hash code.
        return new HashCodeBuilder()
            .append(_attributesList)
            .append(_nextTag)
            .append(_numRecords)
            .toHashCode();
    }

}
