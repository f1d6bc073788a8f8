/*
 * Carries one page of application provisioning volume records: the list of
 * ApplicationProvisioningVolumeInfo entries, an optional next-tag string and a record count. Its
 * generic parameters tie it to ApplicationProvisioningVolumeGetIterRequest and the record type.
 * The record list can be set as a list reference or built from varargs, while nextTag and
 * numRecords are single values. equals and hashCode cover all three fields.
 */
package com.soltevo.ontap.api.application;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIResponse;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Iterator get response carrying application provisioning volume information.
 */
@Api("application-provisioning-volume-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class ApplicationProvisioningVolumeGetIterResponse implements GetIterAPIResponse<ApplicationProvisioningVolumeGetIterRequest,ApplicationProvisioningVolumeInfo>, Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * Null until set, and marked Optional, so a page may carry no list.
     */
    private List<ApplicationProvisioningVolumeInfo> attributesList;

    @Output("attributes-list")
    @Type("application-provisioning-volume-info[]")
    @Optional
    public void setAttributesList(List<ApplicationProvisioningVolumeInfo> typedefValue)
    {
        this.attributesList = typedefValue;
    }

    public List<ApplicationProvisioningVolumeInfo> getAttributesList()
    {
        return attributesList;
    }

    /**
     * Stores the caller's list object rather than a copy.
     */
    public ApplicationProvisioningVolumeGetIterResponse withAttributesList(List<ApplicationProvisioningVolumeInfo> typedefValue)
    {
        this.attributesList = typedefValue;
        return this;
    }

    /**
     * withAttributesList(v) wraps one record into a single-element list; the fixed-size
     * Arrays.asList view is copied into an ArrayList so it can be modified afterwards.
     */
    public /* Trick so that a list of one item can be specified as a single scalar value instead of a list */
    ApplicationProvisioningVolumeGetIterResponse withAttributesList(ApplicationProvisioningVolumeInfo... typedefValue)
    {
        this.attributesList = new ArrayList<>(Arrays.asList(typedefValue));
        return this;
    }

    /**
     * Optional string, null when not set.
     */
    private String nextTag;

    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String typedefValue)
    {
        this.nextTag = typedefValue;
    }

    public String getNextTag()
    {
        return nextTag;
    }

    public ApplicationProvisioningVolumeGetIterResponse withNextTag(String typedefValue)
    {
        this.nextTag = typedefValue;
        return this;
    }

    /**
     * The only output here without Optional; it is kept separately from attributesList, and
     * nothing in this class ties its value to that list's size.
     */
    private Integer numRecords;

    /**
     * Declares a range of 0 to 2^32-1, but the setter stores whatever Integer it is given,
     * including null.
     */
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setNumRecords(Integer typedefValue)
    {
        this.numRecords = typedefValue;
    }

    public Integer getNumRecords()
    {
        return numRecords;
    }

    public ApplicationProvisioningVolumeGetIterResponse withNumRecords(Integer typedefValue)
    {
        this.numRecords = typedefValue;
        return this;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this) {
          return true;
        }

        if (!(obj instanceof ApplicationProvisioningVolumeGetIterResponse)) {
          return false;
        }

        ApplicationProvisioningVolumeGetIterResponse rhs = (ApplicationProvisioningVolumeGetIterResponse) obj;

        // attributesList is compared with order-sensitive List.equals, each element using
        // ApplicationProvisioningVolumeInfo.equals.
        return new EqualsBuilder().append(this.attributesList, rhs.attributesList)
            .append(this.nextTag, rhs.nextTag)
            .append(this.numRecords, rhs.numRecords)
            .isEquals();
    }

    @Override
    public int hashCode()
    {
        // Same three fields as equals, so equal responses hash equally.
        return new HashCodeBuilder().append(attributesList)
                                    .append(nextTag)
                                    .append(numRecords)
                                    .toHashCode();
    }
}
