/*
 * Request for a paged listing of CIFS local group members, with four optional inputs: a query
 * template, a desired-attributes template, a record limit and a tag. Both templates are of the
 * record type CifsLocalGroupMembers. Its GetIterAPIRequest type parameters bind it to
 * CifsLocalGroupMembersGetIterResponse and to that record type. The with-methods for all four
 * inputs, plus the template accessors, override that interface, so generic code can chain calls
 * that return this concrete class. Equality and hashing cover all four fields.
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

@Api("cifs-local-group-members-get-iter")
@Family({
    "ontap-cluster",
    "ontap-vserver"
})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class CifsLocalGroupMembersGetIterRequest implements GetIterAPIRequest<CifsLocalGroupMembersGetIterResponse, CifsLocalGroupMembers>, Serializable {

    private static final long serialVersionUID = 1L;
    private CifsLocalGroupMembers desiredAttributes;
    // As a boxed Integer it stays null until set, which lets the optional limit be absent.
    private Integer maxRecords;
    private CifsLocalGroupMembers query;
    private String tag;

    @Override
    @Input("desired-attributes")
    @Type("cifs-local-group-members")
    @Optional
    public void setDesiredAttributes(CifsLocalGroupMembers desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public CifsLocalGroupMembers getDesiredAttributes() {
        return this.desiredAttributes;
    }

    @Override
    public CifsLocalGroupMembersGetIterRequest withDesiredAttributes(CifsLocalGroupMembers desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "100")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    public Integer getMaxRecords() {
        return this.maxRecords;
    }

    @Override
    public CifsLocalGroupMembersGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    @Override
    @Input("query")
    @Type("cifs-local-group-members")
    @Optional
    public void setQuery(CifsLocalGroupMembers query) {
        this.query = query;
    }

    @Override
    public CifsLocalGroupMembers getQuery() {
        return this.query;
    }

    @Override
    public CifsLocalGroupMembersGetIterRequest withQuery(CifsLocalGroupMembers query) {
        this.query = query;
        return this;
    }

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
    public CifsLocalGroupMembersGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CifsLocalGroupMembersGetIterRequest)) {
            return false;
        }
        CifsLocalGroupMembersGetIterRequest rhs = (CifsLocalGroupMembersGetIterRequest) obj;
        // All four fields take part, so two requests that differ only in tag (null against a tag
        // string) are not equal. The templates are compared with their own equals.
        return new EqualsBuilder()
                .append(this.desiredAttributes, rhs.desiredAttributes)
                .append(this.maxRecords, rhs.maxRecords)
                .append(this.query, rhs.query)
                .append(this.tag, rhs.tag)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // The same four fields feed the hash in the same order as equals, so equal requests hash
        // alike. Changing a field after the request is used as a hash key changes its hash.
        return new HashCodeBuilder()
                .append(this.desiredAttributes)
                .append(this.maxRecords)
                .append(this.query)
                .append(this.tag)
                .toHashCode();
    }

}
