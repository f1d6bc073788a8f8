/*
 * Carries the inputs of the system-user-capability-get-iter call, which lists CapabilityInfo
 * records one page at a time. The inputs are a query template to filter by, a desired-attributes
 * template for the fields to return, a page size and a continuation tag. The generic parameters
 * pair it with SystemUserCapabilityGetIterResponse and name CapabilityInfo as the record type. The
 * class annotations give the call name, its families, its status and its error code. A caller
 * sends the first request without a tag, then copies each response's next tag into setTag or
 * withTag for the following page.
 */
package com.soltevo.ontap.api.system;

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

@Api("system-user-capability-get-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SystemUserCapabilityGetIterRequest implements GetIterAPIRequest<SystemUserCapabilityGetIterResponse, com.soltevo.ontap.api.capability.CapabilityInfo>, Serializable
{
    
    private static final long serialVersionUID = 1L;
    
    // Each of the four fields is marked Optional on its setter and stays null until set; the query
    // and the desired attributes share the same CapabilityInfo type.
    private com.soltevo.ontap.api.capability.CapabilityInfo desiredAttributes;
    // Boxed so that an unset page size stays null rather than becoming 0, which lies outside the
    // declared 1 to 100 range.
    private Integer maxRecords;
    private com.soltevo.ontap.api.capability.CapabilityInfo query;
    private String tag;

    public SystemUserCapabilityGetIterRequest()
    {
        super();
    }

    /**
     * The desired attributes to be returned by the API.
     *
     */
    @Input("desired-attributes")
    @Type("capability-info")
    @Optional
    public void setDesiredAttributes(com.soltevo.ontap.api.capability.CapabilityInfo desiredAttributes)
    {
        this.desiredAttributes = desiredAttributes;
    }
    // Makes the same assignment as the setter but returns this so calls chain, e.g. new
    // SystemUserCapabilityGetIterRequest().withMaxRecords(50).withTag(t); the wire annotations sit
    // only on the setters.
    public SystemUserCapabilityGetIterRequest withDesiredAttributes(com.soltevo.ontap.api.capability.CapabilityInfo desiredAttributes)
    {
        this.desiredAttributes = desiredAttributes;
        return this;
    }
    public com.soltevo.ontap.api.capability.CapabilityInfo getDesiredAttributes()
    {
        return desiredAttributes;
    }

    /**
     * The maximum number of records to return in this call.
     *
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "100")
    public void setMaxRecords(Integer maxRecords)
    {
        // The 1 to 100 range is only declared by the annotation above; this assignment stores any
        // value as given, including null, 0 or 500.
        this.maxRecords = maxRecords;
    }
    public SystemUserCapabilityGetIterRequest withMaxRecords(Integer maxRecords)
    {
        this.maxRecords = maxRecords;
        return this;
    }
    public Integer getMaxRecords()
    {
        return maxRecords;
    }

    /**
     * Only retrieve records that match this query.
     *
     */
    @Input("query")
    @Type("capability-info")
    @Optional
    public void setQuery(com.soltevo.ontap.api.capability.CapabilityInfo query)
    {
        this.query = query;
    }
    public SystemUserCapabilityGetIterRequest withQuery(com.soltevo.ontap.api.capability.CapabilityInfo query)
    {
        this.query = query;
        return this;
    }
    public com.soltevo.ontap.api.capability.CapabilityInfo getQuery()
    {
        return query;
    }

    /**
     * Specify the tag from the last call. It is usually not specified for the
     * first call. For subsequent calls, copy values from the 'next-tag' obtained
     * from the previous call.
     *
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag)
    {
        // Stored unchanged; nothing here parses or checks the tag, which the response side
        // describes as opaque.
        this.tag = tag;
    }
    public SystemUserCapabilityGetIterRequest withTag(String tag)
    {
        this.tag = tag;
        return this;
    }
    public String getTag()
    {
        return tag;
    }
    // Two requests are equal when all four fields match under their own equals, with two nulls
    // counting as a match. A null argument fails the instanceof test and returns false, and an
    // instance of a subclass can compare equal.
    public boolean equals(Object obj)
    {
        if (obj == this)
            return true;
        if (!(obj instanceof SystemUserCapabilityGetIterRequest))
            return false;
        SystemUserCapabilityGetIterRequest rhs = (SystemUserCapabilityGetIterRequest) obj;
        EqualsBuilder equalsBuilder = new EqualsBuilder();
        equalsBuilder.append(this.desiredAttributes, rhs.desiredAttributes);
        equalsBuilder.append(this.maxRecords, rhs.maxRecords);
        equalsBuilder.append(this.query, rhs.query);
        equalsBuilder.append(this.tag, rhs.tag);
        return equalsBuilder.isEquals();
    }

    // Hashes the same four fields that equals compares, so equal requests give equal hash codes;
    // adding a field to one method without the other breaks that contract.
    public int hashCode()
    {
        HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
        hashCodeBuilder.append(this.desiredAttributes);
        hashCodeBuilder.append(this.maxRecords);
        hashCodeBuilder.append(this.query);
        hashCodeBuilder.append(this.tag);
        return hashCodeBuilder.toHashCode();
    }





}

/* End of SystemUserCapabilityGetIterRequest.java */
