/*
 * Builds the input for ndmp-node-attributes-get-iter from four optional values: a query record, a
 * desired-attributes record, a record cap and a tag. It implements GetIterAPIRequest typed to
 * NdmpNodeAttributesGetIterResponse and NdmpNodeAttributes, which ties each request to its
 * response class and record type. Methods marked @Override come from that interface. The equals
 * and hashCode methods cover all four inputs.
 */
package com.soltevo.ontap.api.ndmp;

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

@Api("ndmp-node-attributes-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({
    "EAPIMISSINGARGUMENT",
    "EINTERNALERROR",
    "EINVALIDINPUTERROR",
    "EOBJECTNOTFOUND"
})
public class NdmpNodeAttributesGetIterRequest implements GetIterAPIRequest<NdmpNodeAttributesGetIterResponse, NdmpNodeAttributes>, Serializable {

    private static final long serialVersionUID = 1L;

    // Uses the same NdmpNodeAttributes type as query, but it is a separate field. Both setters
    // keep the reference they are given, so passing one record to both makes the two fields share
    // that object.
    private NdmpNodeAttributes desiredAttributes;

    @Override
    @Input("desired-attributes")
    @Type("ndmp-node-attributes")
    @Optional
    public void setDesiredAttributes(NdmpNodeAttributes desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public NdmpNodeAttributes getDesiredAttributes() {
        return this.desiredAttributes;
    }

    @Override
    public NdmpNodeAttributesGetIterRequest withDesiredAttributes(NdmpNodeAttributes desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    // Null leaves the cap unset. The setter does no check against the declared range, so a value
    // such as 0 or -5 is stored as given.
    private Integer maxRecords;

    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    public Integer getMaxRecords() {
        return this.maxRecords;
    }

    // Declared by GetIterAPIRequest, unlike setMaxRecords and getMaxRecords. Code typed against
    // the interface can therefore set the cap only through this method, so its signature must stay
    // as it is.
    @Override
    public NdmpNodeAttributesGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    private NdmpNodeAttributes query;

    @Override
    @Input("query")
    @Type("ndmp-node-attributes")
    @Optional
    public void setQuery(NdmpNodeAttributes query) {
        this.query = query;
    }

    @Override
    public NdmpNodeAttributes getQuery() {
        return this.query;
    }

    @Override
    public NdmpNodeAttributesGetIterRequest withQuery(NdmpNodeAttributes query) {
        this.query = query;
        return this;
    }

    // Optional free-form string, stored without any check. Null means no tag.
    private String tag;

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
    public NdmpNodeAttributesGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NdmpNodeAttributesGetIterRequest)) {
            return false;
        }
        NdmpNodeAttributesGetIterRequest rhs = ((NdmpNodeAttributesGetIterRequest) obj);
        // The two nested NdmpNodeAttributes are compared with their own equals, field by field. As
        // a result, two requests built from separate but identical query records are equal.
        return new EqualsBuilder().append(this.desiredAttributes, rhs.desiredAttributes).append(this.maxRecords, rhs.maxRecords).append(this.query, rhs.query).append(this.tag, rhs.tag).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields in the same order as equals. The nested records contribute
        // their own field-based hashes.
        return new HashCodeBuilder().append(this.desiredAttributes).append(this.maxRecords).append(this.query).append(this.tag).toHashCode();
    }
}
