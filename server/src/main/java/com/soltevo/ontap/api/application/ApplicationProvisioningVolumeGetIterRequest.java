/*
 * Builds a paged query for application provisioning volume information. query and
 * desiredAttributes are both ApplicationProvisioningVolumeInfo values held in separate fields,
 * maxRecords bounds the number of records requested, and tag is an optional string input. The
 * desired-attributes and query accessors and the withMaxRecords and withTag methods override
 * GetIterAPIRequest, so they can be called through that interface; the maxRecords and tag setters
 * and getters are declared only here. The paired reply type is
 * ApplicationProvisioningVolumeGetIterResponse, which returns a next-tag string with the records.
 */
package com.soltevo.ontap.api.application;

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
 * Iterator get request for application provisioning volume information.
 */
@Api("application-provisioning-volume-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class ApplicationProvisioningVolumeGetIterRequest implements GetIterAPIRequest<ApplicationProvisioningVolumeGetIterResponse,ApplicationProvisioningVolumeInfo>, Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * Same type as query but a separate field mapped to its own desired-attributes element; null
     * leaves it unset.
     */
    private ApplicationProvisioningVolumeInfo desiredAttributes;

    @Override
    @Input("desired-attributes")
    @Type("application-provisioning-volume-info")
    @Optional
    public void setDesiredAttributes(ApplicationProvisioningVolumeInfo typedefValue)
    {
        // Keeps the passed object itself, so later changes to that
        // ApplicationProvisioningVolumeInfo show through this request.
        this.desiredAttributes = typedefValue;
    }

    @Override
    public ApplicationProvisioningVolumeInfo getDesiredAttributes()
    {
        return desiredAttributes;
    }

    @Override
    public ApplicationProvisioningVolumeGetIterRequest withDesiredAttributes(ApplicationProvisioningVolumeInfo typedefValue)
    {
        this.desiredAttributes = typedefValue;
        return this;
    }

    /**
     * A boxed Integer so that null can mean the value is not given; the declared minimum is 1.
     */
    private Integer maxRecords;

    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxRecords(Integer typedefValue)
    {
        this.maxRecords = typedefValue;
    }

    public Integer getMaxRecords()
    {
        return maxRecords;
    }

    /**
     * Overrides the interface method even though the setter and getter for this field do not.
     */
    @Override
    public ApplicationProvisioningVolumeGetIterRequest withMaxRecords(Integer typedefValue)
    {
        this.maxRecords = typedefValue;
        return this;
    }

    /**
     * Stored by reference like desiredAttributes; it is a distinct field, so setting one does not
     * affect the other.
     */
    private ApplicationProvisioningVolumeInfo query;

    @Override
    @Input("query")
    @Type("application-provisioning-volume-info")
    @Optional
    public void setQuery(ApplicationProvisioningVolumeInfo typedefValue)
    {
        this.query = typedefValue;
    }

    @Override
    public ApplicationProvisioningVolumeInfo getQuery()
    {
        return query;
    }

    @Override
    public ApplicationProvisioningVolumeGetIterRequest withQuery(ApplicationProvisioningVolumeInfo typedefValue)
    {
        this.query = typedefValue;
        return this;
    }

    /**
     * Plain optional string; the setter and getter are not interface overrides, but withTag is.
     */
    private String tag;

    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String typedefValue)
    {
        this.tag = typedefValue;
    }

    public String getTag()
    {
        return tag;
    }

    @Override
    public ApplicationProvisioningVolumeGetIterRequest withTag(String typedefValue)
    {
        this.tag = typedefValue;
        return this;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this) {
          return true;
        }

        if (!(obj instanceof ApplicationProvisioningVolumeGetIterRequest)) {
          return false;
        }

        ApplicationProvisioningVolumeGetIterRequest rhs = (ApplicationProvisioningVolumeGetIterRequest) obj;

        // Compares all four fields in order; query and desiredAttributes delegate to
        // ApplicationProvisioningVolumeInfo.equals, so equality depends on that type.
        return new EqualsBuilder().append(this.desiredAttributes, rhs.desiredAttributes)
            .append(this.maxRecords, rhs.maxRecords)
            .append(this.query, rhs.query)
            .append(this.tag, rhs.tag)
            .isEquals();
    }

    @Override
    public int hashCode()
    {
        // Uses the same four fields as equals, so equal requests hash equally.
        return new HashCodeBuilder().append(desiredAttributes)
                                    .append(maxRecords)
                                    .append(query)
                                    .append(tag)
                                    .toHashCode();
    }
}
