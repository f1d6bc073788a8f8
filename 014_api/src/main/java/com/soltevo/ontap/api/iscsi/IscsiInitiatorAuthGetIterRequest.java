/*
 * Holds the inputs of one iscsi-initiator-auth-get-iter call, typed through GetIterAPIRequest to
 * its response and to IscsiSecurityEntryInfo records. The desired-attributes and query members and
 * the with-methods for max-records and tag are marked @Override, so code written against that
 * interface can fill a request; every setter only stores its value. The tag field takes a position
 * marker from an earlier call, the value that IscsiInitiatorAuthGetIterResponse reports as
 * next-tag. Equality and hashing cover all four inputs.
 */
package com.soltevo.ontap.api.iscsi;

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

@Api("iscsi-initiator-auth-get-iter")
@Family(value={"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno(value={"EINTERNALERROR"})
public class IscsiInitiatorAuthGetIterRequest implements GetIterAPIRequest<IscsiInitiatorAuthGetIterResponse,IscsiSecurityEntryInfo>, Serializable {

    private static final long serialVersionUID = 1L;

    // desiredAttributes and query share the IscsiSecurityEntryInfo type that the response's record
    // list holds.
    private IscsiSecurityEntryInfo desiredAttributes;
    private Integer maxRecords;
    private IscsiSecurityEntryInfo query;
    private String tag;

    @Override
    @Input("desired-attributes")
    @Type("iscsi-security-entry-info")
    @Optional
    public void setDesiredAttributes(IscsiSecurityEntryInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public IscsiSecurityEntryInfo getDesiredAttributes() { return this.desiredAttributes; }

    @Override
    public IscsiInitiatorAuthGetIterRequest withDesiredAttributes(IscsiSecurityEntryInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * The maximum number of records to return in this call.
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "100")
    public void setMaxRecords(Integer maxRecords) {
        // Stored as given. The 1 to 100 bounds are declared only by @Range, so a value such as 0
        // or 500 is kept here unchanged, and null leaves the count unset.
        this.maxRecords = maxRecords;
    }

    public Integer getMaxRecords() { return this.maxRecords; }

    @Override
    public IscsiInitiatorAuthGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    @Override
    @Input("query")
    @Type("iscsi-security-entry-info")
    @Optional
    public void setQuery(IscsiSecurityEntryInfo query) {
        this.query = query;
    }

    @Override
    public IscsiSecurityEntryInfo getQuery() { return this.query; }

    @Override
    public IscsiInitiatorAuthGetIterRequest withQuery(IscsiSecurityEntryInfo query) {
        this.query = query;
        return this;
    }

    /**
     * Tag from a previous call to give an indication of position in fetching a
     * large set of records.
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        // The string is kept as an opaque value; nothing here parses or checks it.
        this.tag = tag;
    }

    public String getTag() { return this.tag; }

    @Override
    public IscsiInitiatorAuthGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof IscsiInitiatorAuthGetIterRequest)) return false;
        IscsiInitiatorAuthGetIterRequest that = (IscsiInitiatorAuthGetIterRequest) obj;
        // Compares the two templates with their own equals, and the count and tag null-safely, so
        // a request built twice with the same inputs compares equal.
        return new EqualsBuilder()
            .append(this.desiredAttributes, that.desiredAttributes)
            .append(this.maxRecords, that.maxRecords)
            .append(this.query, that.query)
            .append(this.tag, that.tag)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // With all four fields null, the result is 17 times 37 to the fourth, 31860737. Each
        // non-null field adds its hashCode at its step, before the later multiplications.
        return new HashCodeBuilder()
            .append(this.desiredAttributes)
            .append(this.maxRecords)
            .append(this.query)
            .append(this.tag)
            .toHashCode();
    }
}
