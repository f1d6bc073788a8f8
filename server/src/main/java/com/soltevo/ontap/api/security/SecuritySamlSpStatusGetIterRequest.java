package com.soltevo.ontap.api.security;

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
 * Returns SAML service provider status information.
 */
@Api("security-saml-sp-status-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class SecuritySamlSpStatusGetIterRequest implements GetIterAPIRequest<SecuritySamlSpStatusGetIterResponse, SamlSpStatusInfo>, Serializable {
    /**
     * Bumping this breaks deserialization of instances serialized under the current value.
     */
    private static final long serialVersionUID = 1L;
 
    private SamlSpStatusInfo desiredAttributes;
    /**
     * Integer, yet the declared range reaches 2^32-1; values above 2147483647 cannot be stored
     * here, so the usable maximum is the signed int limit.
     */
    private Integer maxRecords;
    /**
     * Template record; its set fields filter which status records are returned, and null applies
     * no filter.
     */
    private SamlSpStatusInfo query;
    /**
     * Opaque paging cursor copied from a prior response's next-tag; null starts from the first
     * record.
     */
    private String tag;


    public SecuritySamlSpStatusGetIterRequest() { }


    @Override
    @Input("desired-attributes")
    @Type("saml-sp-status-info")
    @Optional
    public void setDesiredAttributes(SamlSpStatusInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }
    @Override
    public SamlSpStatusInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }
    @Override
    public SecuritySamlSpStatusGetIterRequest withDesiredAttributes(SamlSpStatusInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    // The maximum number of records to return in this call.
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min="1", max="2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }
    public Integer getMaxRecords() {
        return this.maxRecords;
    }
    @Override
    public SecuritySamlSpStatusGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    @Override
    @Input("query")
    @Type("saml-sp-status-info")
    @Optional
    public void setQuery(SamlSpStatusInfo query) {
        this.query = query;
    }
    @Override
    public SamlSpStatusInfo getQuery() {
        return this.query;
    }
    @Override
    public SecuritySamlSpStatusGetIterRequest withQuery(SamlSpStatusInfo query) {
        this.query = query;
        return this;
    }

    // The tag element indicates where in the list of SAML service provider records to
    // start the next get call. A client obtains the tag value from the next-tag
    // subelement of the response of a get call (only when necessary). A client does
    // not construct the tag; the tag is treated as an opaque value and can only be
    // obtained through a previous response.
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
    public SecuritySamlSpStatusGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }


    /**
     * All four inputs take part, so requests for different pages (differing tags) never compare
     * equal.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof SecuritySamlSpStatusGetIterRequest)) {
            return false;
        }

        SecuritySamlSpStatusGetIterRequest rhs = (SecuritySamlSpStatusGetIterRequest) obj;
        return new EqualsBuilder()
                .append(this.desiredAttributes, rhs.desiredAttributes)
                .append(this.maxRecords, rhs.maxRecords)
                .append(this.query, rhs.query)
                .append(this.tag, rhs.tag)
                .isEquals();

    }


    /**
     * Hashes the same four fields as equals, keeping the two consistent.
     */
    public int hashCode() {
        return new HashCodeBuilder()
                .append(desiredAttributes)
                .append(maxRecords)
                .append(query)
                .append(tag)
                .toHashCode();
    }

}
