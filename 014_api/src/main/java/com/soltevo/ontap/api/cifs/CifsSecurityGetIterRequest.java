/*
 * Builds a cifs-security-get-iter request from four optional inputs, all null by default: a
 * CifsSecurity query, a CifsSecurity desired-attributes value, a max-records page size and a tag
 * string. Methods marked @Override are declared by GetIterAPIRequest, so their signatures must
 * stay in step with that interface. Those are the desired-attributes and query accessors plus
 * withMaxRecords and withTag. The max-records and tag setters and getters are not declared there.
 * Its type parameters pair this request with CifsSecurityGetIterResponse and CifsSecurity records.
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
 * This request class represents ONTAPI's cifs-security-get-iter API.
 */

@Api("cifs-security-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR",})
public class CifsSecurityGetIterRequest implements GetIterAPIRequest<CifsSecurityGetIterResponse, CifsSecurity>, 
    Serializable {
    private static final long serialVersionUID = 1L;

    // Holds a reference to the caller's CifsSecurity, not a copy, so changing that object after it
    // is set changes this request and its hash code.
    private CifsSecurity _desiredAttributes;
    private Integer _maxRecords;
    private CifsSecurity _query;
    private String _tag;

    public CifsSecurityGetIterRequest(){}

    @Override
    @Input("desired-attributes")
    @Type("cifs-security")
    @Optional
    public void setDesiredAttributes(CifsSecurity val) {
        _desiredAttributes = val;
    }
    @Override
    public CifsSecurity getDesiredAttributes() {
        return _desiredAttributes;
    }
    @Override
    public CifsSecurityGetIterRequest withDesiredAttributes(CifsSecurity val) {
        _desiredAttributes = val;
        return this;
    }

    // Declared 1 to 100; the setter does not check, so 0 or 500 is stored as given.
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
    // Returns the concrete request type, so further with-calls chain without a cast.
    @Override
    public CifsSecurityGetIterRequest withMaxRecords(Integer val) {
        _maxRecords = val;
        return this;
    }

    @Override
    @Input("query")
    @Type("cifs-security")
    @Optional
    public void setQuery(CifsSecurity val) {
        _query = val;
    }
    @Override
    public CifsSecurity getQuery() {
        return _query;
    }
    @Override
    public CifsSecurityGetIterRequest withQuery(CifsSecurity val) {
        _query = val;
        return this;
    }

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
    public CifsSecurityGetIterRequest withTag(String val) {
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
        if(!(o instanceof CifsSecurityGetIterRequest)) {
            return false;
        }

        CifsSecurityGetIterRequest rhs = (CifsSecurityGetIterRequest)o;
        // Compares both CifsSecurity inputs through CifsSecurity.equals, so two requests built
        // from separate but field-equal queries compare equal.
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

        // The hashes of the query and desired-attributes inputs come from CifsSecurity.hashCode.
        // Keep this field order matching equals.
        return new HashCodeBuilder()
            .append(_desiredAttributes)
            .append(_maxRecords)
            .append(_query)
            .append(_tag)
            .toHashCode();
    }

}
