/*
 * Holds the results of one system-user-capability-get-iter call: a page of CapabilityInfo records,
 * the number returned and the tag for the next page. It is paired with
 * SystemUserCapabilityGetIterRequest through its generic parameters and carries the same call
 * annotations. A caller reads the records from getAttributesList and passes getNextTag into the
 * tag of the following request to continue.
 */
package com.soltevo.ontap.api.system;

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

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("system-user-capability-get-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SystemUserCapabilityGetIterResponse implements GetIterAPIResponse<SystemUserCapabilityGetIterRequest, com.soltevo.ontap.api.capability.CapabilityInfo>, Serializable
{
    
    private static final long serialVersionUID = 1L;
    
    // Stays null when no list was set. The List setter and the List with-method keep the caller's
    // reference, so later changes to that list show through this object.
    private java.util.List<com.soltevo.ontap.api.capability.CapabilityInfo> attributesList;
    private String nextTag;
    // Declared 0 to 100 and, unlike the other two outputs, not marked Optional; nothing here
    // checks it against the size of the list.
    private Integer numRecords;

    public SystemUserCapabilityGetIterResponse()
    {
        super();
    }

    /**
     * The capability records returned by this call.
     *
     */
    @Output("attributes-list")
    @Type("capability-info[]")
    @Optional
    public void setAttributesList(java.util.List<com.soltevo.ontap.api.capability.CapabilityInfo> attributesList)
    {
        this.attributesList = attributesList;
    }
    public java.util.List<com.soltevo.ontap.api.capability.CapabilityInfo> getAttributesList()
    {
        return attributesList;
    }
    public SystemUserCapabilityGetIterResponse withAttributesList(java.util.List<com.soltevo.ontap.api.capability.CapabilityInfo> attributesList)
    {
        this.attributesList = attributesList;
        return this;
    }
    // Copies the varargs into a new ArrayList, so the stored list can grow and does not depend on
    // the array. For example, withAttributesList(a, b) stores [a, b], and a call with no arguments
    // stores an empty list.
    public SystemUserCapabilityGetIterResponse withAttributesList(com.soltevo.ontap.api.capability.CapabilityInfo... attributesList)
    {
        this.attributesList = new java.util.ArrayList<com.soltevo.ontap.api.capability.CapabilityInfo>(java.util.Arrays.asList(attributesList));
        return this;
    }
    /**
     * The value to use in the "tag" element of the next call to provide
     * continuation from this point. All values packaged inside the element are
     * intended to be opaque to the caller.
     *
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag)
    {
        this.nextTag = nextTag;
    }
    public String getNextTag()
    {
        return nextTag;
    }
    public SystemUserCapabilityGetIterResponse withNextTag(String nextTag)
    {
        this.nextTag = nextTag;
        return this;
    }
    /**
     * The number of records returned by this call.
     *
     */
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "100")
    public void setNumRecords(Integer numRecords)
    {
        this.numRecords = numRecords;
    }
    public Integer getNumRecords()
    {
        return numRecords;
    }
    public SystemUserCapabilityGetIterResponse withNumRecords(Integer numRecords)
    {
        this.numRecords = numRecords;
        return this;
    }
    public boolean equals(Object obj)
    {
        if (obj == this)
            return true;
        if (!(obj instanceof SystemUserCapabilityGetIterResponse))
            return false;
        SystemUserCapabilityGetIterResponse rhs = (SystemUserCapabilityGetIterResponse) obj;
        EqualsBuilder equalsBuilder = new EqualsBuilder();
        // Lists are compared with List.equals, so the same records in a different order make two
        // responses unequal.
        equalsBuilder.append(this.attributesList, rhs.attributesList);
        equalsBuilder.append(this.nextTag, rhs.nextTag);
        equalsBuilder.append(this.numRecords, rhs.numRecords);
        return equalsBuilder.isEquals();
    }

    // Uses the same three fields as equals, keeping equal responses on equal hash codes.
    public int hashCode()
    {
        HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
        hashCodeBuilder.append(this.attributesList);
        hashCodeBuilder.append(this.nextTag);
        hashCodeBuilder.append(this.numRecords);
        return hashCodeBuilder.toHashCode();
    }




}

/* End of SystemUserCapabilityGetIterResponse.java */
