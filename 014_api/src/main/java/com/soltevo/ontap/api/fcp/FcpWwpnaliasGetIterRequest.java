/*
 * Holds the inputs of the fcp-wwpnalias-get-iter call as a mutable bean: two AliasesInfo values (a
 * query and a desired-attributes template), a record limit and a string tag. The class annotations
 * name the call and its families. The type parameters pair it with FcpWwpnaliasGetIterResponse and
 * AliasesInfo records. Each field has a plain setter and a fluent with-method that returns this,
 * so calls can be chained. Nothing is validated in this class.
 */
package com.soltevo.ontap.api.fcp;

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
 * Returns a set of information about the wwpn aliases.
 *
 */

@Api("fcp-wwpnalias-get-iter")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)

@Errno("EINTERNALERROR")
public class FcpWwpnaliasGetIterRequest implements GetIterAPIRequest<FcpWwpnaliasGetIterResponse, AliasesInfo>, Serializable {

    private static final long serialVersionUID = 1L;
    // Optional, so it may stay null; equals and hashCode still compare it null-safely alongside
    // the other fields.
    private AliasesInfo desiredAttributes;
    // Annotated with a range of 1 to 100, but the setter stores any Integer, including null or
    // values outside that range, without checking.
    private Integer maxRecords;
    private AliasesInfo query;
    private String tag;

    // The @Override marks show the desired-attributes accessors belong to GetIterAPIRequest, so
    // code written against that interface can set and read them without knowing this concrete
    // class.
    @Override
    @Input("desired-attributes")
    @Type("aliases-info")
    @Optional
    /**
     * No. of elements = 0..1
     *
     */
    public void setDesiredAttributes(AliasesInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    /**
     * No. of elements = 0..1
     *
     */
    @Override
    public AliasesInfo getDesiredAttributes() {
        return desiredAttributes;
    }

    // Fluent form of the setter that returns this, so a request can be built in one expression,
    // for example new FcpWwpnaliasGetIterRequest().withMaxRecords(50).withTag(t).
    @Override
    public FcpWwpnaliasGetIterRequest withDesiredAttributes(AliasesInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    // Unlike the desired-attributes and query setters, the plain max-records and tag accessors
    // carry no @Override; only their with-methods are interface members.
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "100")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    public Integer getMaxRecords() {
        return maxRecords;
    }

    @Override
    public FcpWwpnaliasGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    @Override
    @Input("query")
    @Type("aliases-info")
    @Optional
    /**
     * No. of elements = 0..1
     *
     */
    public void setQuery(AliasesInfo query) {
        this.query = query;
    }

    /**
     * No. of elements = 0..1
     *
     */
    @Override
    public AliasesInfo getQuery() {
        return query;
    }

    @Override
    public FcpWwpnaliasGetIterRequest withQuery(AliasesInfo query) {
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
        return tag;
    }

    @Override
    public FcpWwpnaliasGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    // Two requests are equal only when all four fields are equal, each compared with equals and
    // with null matching null; the instanceof test also rejects a null argument.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FcpWwpnaliasGetIterRequest)) {
            return false;
        }
        FcpWwpnaliasGetIterRequest rhs = (FcpWwpnaliasGetIterRequest) obj;
        return new EqualsBuilder()
            .append(desiredAttributes, rhs.desiredAttributes)
            .append(maxRecords, rhs.maxRecords)
            .append(query, rhs.query)
            .append(tag, rhs.tag)
            .isEquals();
    }

    // Uses the same four fields as equals, so equal requests give equal hash codes; changing a
    // field while the object is held in a hash set or map changes its hash.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(desiredAttributes)
            .append(maxRecords)
            .append(query)
            .append(tag)
            .toHashCode();
    }

}
