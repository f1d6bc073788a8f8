/*
 * Builds a cifs-privilege-get-iter request from four optional inputs: a CifsPrivilege query, a
 * CifsPrivilege desired-attributes value, a max-records page size and a tag. It has the same shape
 * as CifsSecurityGetIterRequest, with CifsPrivilege in place of CifsSecurity. Its
 * GetIterAPIRequest type parameters pair it with CifsPrivilegeGetIterResponse. Each setter and its
 * with-method write the same field, so the last call to either one wins.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIRequest;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This request class represents ONTAPI's cifs-privilege-get-iter API.
 */

@Api("cifs-privilege-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR",})
public class CifsPrivilegeGetIterRequest implements GetIterAPIRequest<CifsPrivilegeGetIterResponse, CifsPrivilege>, 
    Serializable {
    private static final long serialVersionUID = 1L;

    // Null unless set, and stored by reference, as the query field is.
    private CifsPrivilege _desiredAttributes;
    private Integer _maxRecords;
    private CifsPrivilege _query;
    private String _tag;

    public CifsPrivilegeGetIterRequest(){}

    @Override
    @Input("desired-attributes")
    @Type("cifs-privilege")
    @Optional
    public void setDesiredAttributes(CifsPrivilege val) {
        _desiredAttributes = val;
    }
    @Override
    public CifsPrivilege getDesiredAttributes() {
        return _desiredAttributes;
    }
    @Override
    public CifsPrivilegeGetIterRequest withDesiredAttributes(CifsPrivilege val) {
        _desiredAttributes = val;
        return this;
    }

    // Declared 1 to 100 but never checked here; the response's num-records is declared 0 to 100.
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min="1",max="100")
    public void setMaxRecords(Integer val) {
        _maxRecords = val;
    }
    public Integer getMaxRecords() {
        return _maxRecords;
    }
    // Carries @Override because GetIterAPIRequest declares it, while setMaxRecords and
    // getMaxRecords carry none.
    @Override
    public CifsPrivilegeGetIterRequest withMaxRecords(Integer val) {
        _maxRecords = val;
        return this;
    }

    @Override
    @Input("query")
    @Type("cifs-privilege")
    @Optional
    public void setQuery(CifsPrivilege val) {
        _query = val;
    }
    @Override
    public CifsPrivilege getQuery() {
        return _query;
    }
    @Override
    public CifsPrivilegeGetIterRequest withQuery(CifsPrivilege val) {
        _query = val;
        return this;
    }

    // Neither this setter nor getTag carries @Override, so the interface declares only withTag for
    // this field.
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String val) {
        _tag = val;
    }
    public String getTag() {
        return _tag;
    }
    @Override
    public CifsPrivilegeGetIterRequest withTag(String val) {
        _tag = val;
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
        if(!(o instanceof CifsPrivilegeGetIterRequest)) {
            return false;
        }

        CifsPrivilegeGetIterRequest rhs = (CifsPrivilegeGetIterRequest)o;
        // Equal only when all four fields match; the two CifsPrivilege inputs compare through
        // CifsPrivilege.equals, and a field that is null on both sides counts as equal.
        return new EqualsBuilder()
            .append(_desiredAttributes, rhs._desiredAttributes)
            .append(_maxRecords, rhs._maxRecords)
            .append(_query, rhs._query)
            .append(_tag, rhs._tag)
            .isEquals();
    }

    /**
     * Is consistent with this object's equals method.
     */
    @Override
    public int hashCode() {

        // Appends the fields in the same order as equals, so equal requests give equal hash codes.
        return new HashCodeBuilder()
            .append(_desiredAttributes)
            .append(_maxRecords)
            .append(_query)
            .append(_tag)
            .toHashCode();
    }

}
