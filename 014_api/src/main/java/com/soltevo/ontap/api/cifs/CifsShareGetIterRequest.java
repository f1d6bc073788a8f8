/*
 * Holds the inputs for the paged cifs-share-get-iter call. It implements GetIterAPIRequest, which
 * ties it to CifsShareGetIterResponse and to CifsShare as the record type. Both query and
 * desiredAttributes are CifsShare values. maxRecords and tag are the paging inputs, and the four
 * with-methods marked @Override return this for chaining. All four inputs are declared optional.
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
 * Unlike the create request, this call is declared for both the ontap-cluster and ontap-vserver
 * families.
 */
@Api("cifs-share-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class CifsShareGetIterRequest implements GetIterAPIRequest<CifsShareGetIterResponse, CifsShare>, Serializable {

    private static final long serialVersionUID = 1L;

    // desiredAttributes and query share the CifsShare type; they are kept in separate fields and
    // compared separately in equals.
    private CifsShare desiredAttributes;
    private Integer maxRecords;
    private CifsShare query;
    private String tag;

    @Override
    @Input("desired-attributes")
    @Type("cifs-share")
    @Optional
    public void setDesiredAttributes(CifsShare desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public CifsShare getDesiredAttributes() {
        return this.desiredAttributes;
    }

    @Override
    public CifsShareGetIterRequest withDesiredAttributes(CifsShare desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    // The declared range is 1 to 100, so zero is outside it. This class does not enforce the range
    // itself.
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "100")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    // The getters for maxRecords and tag carry no @Override, while their with-methods do. Only the
    // fluent forms are part of the GetIterAPIRequest contract shown here.
    public Integer getMaxRecords() {
        return this.maxRecords;
    }

    @Override
    public CifsShareGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    @Override
    @Input("query")
    @Type("cifs-share")
    @Optional
    public void setQuery(CifsShare query) {
        this.query = query;
    }

    @Override
    public CifsShare getQuery() {
        return this.query;
    }

    @Override
    public CifsShareGetIterRequest withQuery(CifsShare query) {
        this.query = query;
        return this;
    }

    // The tag is optional and is stored exactly as given; a null tag leaves it unset.
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return this.tag;
    }

    @Override
    public CifsShareGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    // Equality covers all four fields, with EqualsBuilder handling nulls. This means two requests
    // that differ only in tag are not equal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if ((obj instanceof CifsShareGetIterRequest) == false) {
            return false;
        }
        CifsShareGetIterRequest rhs = ((CifsShareGetIterRequest) obj);
        EqualsBuilder builder = new EqualsBuilder();
        return builder
                .append(this.desiredAttributes, rhs.desiredAttributes)
                .append(this.maxRecords, rhs.maxRecords)
                .append(this.query, rhs.query)
                .append(this.tag, rhs.tag)
                .isEquals();
    }

    // Hashes the same four fields in the same order as equals.
    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();
        return builder
                .append(this.desiredAttributes)
                .append(this.maxRecords)
                .append(this.query)
                .append(this.tag)
                .toHashCode();
    }
}
