/*
 * Holds the outputs of a vserver-motd-get-iter call as a mutable, serializable bean: a list of
 * VserverMotdInfo records, a next-tag string and a record count. Setters, getters and chaining
 * with methods write and read the three fields, and equals and hashCode are built over all three.
 * The class and setter annotations declare the call name, the families, the error name, and each
 * output's element name, type, range and optionality.
 */
package com.soltevo.ontap.api.vserver;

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

@Api("vserver-motd-get-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class VserverMotdGetIterResponse implements GetIterAPIResponse<VserverMotdGetIterRequest, VserverMotdInfo>, Serializable
{

	private static final long serialVersionUID = 1L;
	private List<VserverMotdInfo> attributesList;
	private String nextTag;
	private Integer numRecords;

    @Output("attributes-list")
	@Type("vserver-motd-info[]")
	@Optional
	public void setAttributesList(final List<VserverMotdInfo> attributesList)
	{
		this.attributesList = attributesList;
	}
	public List<VserverMotdInfo> getAttributesList()
	{
		return this.attributesList;
	}
	// Keeps the caller's list itself rather than a copy, so later changes to that list show
	// through this response.
	public VserverMotdGetIterResponse withAttributesList(final List<VserverMotdInfo> attributesList)
	{
		this.attributesList = attributesList;
		return this;	
	}

	// Copies the varargs into a new ArrayList, which, unlike the list from Arrays.asList, can
	// grow. With no arguments the list is empty; a null array throws NullPointerException.
	public VserverMotdGetIterResponse withAttributesList(VserverMotdInfo... attributesList)
	{
		this.attributesList = new ArrayList<VserverMotdInfo>(Arrays.asList(attributesList));
		return this;		
	}

    @Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(final String nextTag)
	{
		this.nextTag = nextTag;
	}
	public String getNextTag()
	{
		return this.nextTag;
	}
	public VserverMotdGetIterResponse withNextTag(final String nextTag)
	{
		this.nextTag = nextTag;
		return this;
	}


    // This is the only output here with no Optional annotation, and its declared range starts at 0
    // rather than 1.
    @Output("num-records")
	@Type("integer")
	@Range(min="0",max="2^32-1")
	public void setNumRecords(final Integer numRecords)
	{
		this.numRecords = numRecords;
	}
	public Integer getNumRecords()
	{
		return this.numRecords;
	}
	public VserverMotdGetIterResponse withNumRecords(final Integer numRecords)
	{
		this.numRecords = numRecords;
		return this;
	}

	@Override
	public boolean equals(Object obj) 
	{
		if (obj == this)
        {
            return true;
        }
    	if (!(obj instanceof VserverMotdGetIterResponse))
    	{
        	return false;
    	}

    	final VserverMotdGetIterResponse that = (VserverMotdGetIterResponse) obj;

        // The lists are compared element by element in order through VserverMotdInfo.equals, so
        // the same records in a different order make two responses unequal.
        return new EqualsBuilder()
                .append(attributesList, that.attributesList)
                .append(nextTag, that.nextTag)
                .append(numRecords, that.numRecords)
            .isEquals();
	}

	@Override
	public int hashCode()
	{
		return new HashCodeBuilder()
        .append(attributesList)
        .append(nextTag)
        .append(numRecords)
        .toHashCode();
	}
}
