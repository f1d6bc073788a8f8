/*
 * Holds the inputs of one ldap-config-get-iter call: a query pattern, the attributes wanted back,
 * a page size and a continuation tag, all optional and null until set. Each field has a plain
 * setter, which carries the wire name and type metadata, a getter, and a with-method that writes
 * the same field and returns this so calls can be chained. equals and hashCode read all four
 * fields, so two requests built with the same values compare equal.
 */
package com.soltevo.ontap.api.ldap;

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
 * <b>Description</b><br>
 * Request for iterating over LDAP configurations.
 */
@Api("ldap-config-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class LdapConfigGetIterRequest implements GetIterAPIRequest<LdapConfigGetIterResponse, LdapConfig>, Serializable {
    // Fixed at 1, so serialized requests stay readable after compatible field changes; changing it
    // makes streams written earlier fail to deserialize.
    private static final long serialVersionUID = 1L;
    private LdapConfig desiredAttributes;
    private Integer maxRecords;
    private LdapConfig query;
    private String tag;

    /**
     * Set value for LdapConfigGetIterRequest.desiredAttributes
     */
    @Override
    @Input("desired-attributes")
    @Type("ldap-config")
    @Optional
    public void setDesiredAttributes(LdapConfig desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    /**
     * Get value for LdapConfigGetIterRequest.desiredAttributes
     */
    @Override
    public LdapConfig getDesiredAttributes() {
        return this.desiredAttributes;
    }

    /**
     * Set value for LdapConfigGetIterRequest.desiredAttributes
     */
    @Override
    public LdapConfigGetIterRequest withDesiredAttributes(LdapConfig desiredAttributes) {
        // Writes the same field as setDesiredAttributes; returning this lets a caller write new
        // LdapConfigGetIterRequest().withQuery(q).withMaxRecords(20) in one expression.
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * Set value for LdapConfigGetIterRequest.maxRecords
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "100")
    public void setMaxRecords(Integer maxRecords) {
        // Stored as given: the 1 to 100 bound appears only in the @Range metadata and is not
        // checked in this method, so 0 or null are stored too.
        this.maxRecords = maxRecords;
    }

    /**
     * Get value for LdapConfigGetIterRequest.maxRecords
     */
    public Integer getMaxRecords() {
        return this.maxRecords;
    }

    /**
     * Set value for LdapConfigGetIterRequest.maxRecords
     */
    @Override
    public LdapConfigGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * Set value for LdapConfigGetIterRequest.query
     */
    @Override
    @Input("query")
    @Type("ldap-config")
    @Optional
    public void setQuery(LdapConfig query) {
        // The LdapConfig is kept by reference, so changes the caller makes to it afterwards show
        // up in this request and in its hashCode.
        this.query = query;
    }

    /**
     * Get value for LdapConfigGetIterRequest.query
     */
    @Override
    public LdapConfig getQuery() {
        return this.query;
    }

    /**
     * Set value for LdapConfigGetIterRequest.query
     */
    @Override
    public LdapConfigGetIterRequest withQuery(LdapConfig query) {
        this.query = query;
        return this;
    }

    /**
     * Set value for LdapConfigGetIterRequest.tag
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Get value for LdapConfigGetIterRequest.tag
     */
    public String getTag() {
        return this.tag;
    }

    /**
     * Set value for LdapConfigGetIterRequest.tag
     */
    @Override
    public LdapConfigGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without reading any
        // field.
        if (!(obj instanceof LdapConfigGetIterRequest)) {
            return false;
        }
        LdapConfigGetIterRequest that = (LdapConfigGetIterRequest) obj;
        // EqualsBuilder compares each pair with equals and treats two nulls as equal, so two fresh
        // requests with nothing set are equal.
        return new EqualsBuilder()
            .append(this.desiredAttributes, that.desiredAttributes)
            .append(this.maxRecords, that.maxRecords)
            .append(this.query, that.query)
            .append(this.tag, that.tag)
            .isEquals();
    }

    // Uses the same four fields as equals, so equal requests get equal hash codes; a request used
    // as a map key must not be changed while stored, since any setter changes the hash.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.desiredAttributes)
            .append(this.maxRecords)
            .append(this.query)
            .append(this.tag)
            .toHashCode();
    }

}
