/*
 * Holds the output of a symlink get-iter call: a list of CifsSymlink records, a next-tag string
 * and a record count, each bound to an output element name. The list can be given as a List, which
 * is stored by reference, or as varargs, which are copied into a new ArrayList. numRecords is set
 * separately from the list, so nothing here keeps the count equal to the list size. equals and
 * hashCode cover all three fields.
 */
package com.soltevo.ontap.api.cifs;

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

@Api("cifs-symlink-get-iter")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class CifsSymlinkGetIterResponse implements GetIterAPIResponse<CifsSymlinkGetIterRequest, CifsSymlink>, Serializable
{
	private static final long serialVersionUID = 1L;

	/** <tt>attributes-list</tt> */
	@Output("attributes-list")
	@Type("cifs-symlink[]")
	@Optional
	public void setAttributesList(List<CifsSymlink> attributesList)
	{
		// Stores the caller's list itself; adding to that list afterwards changes this response.
		this.attributesList = attributesList;
	}

	/** @return <tt>attributes-list</tt> */
	public List<CifsSymlink> getAttributesList()
	{
		return attributesList;
	}
	private List<CifsSymlink> attributesList;

	/**
	 * @param attributesList <tt>attributes-list</tt>
	 * @return this object
	 */
	public CifsSymlinkGetIterResponse withAttributesList(List<CifsSymlink> attributesList)
	{
		this.attributesList = attributesList;
		return this;
	}

	/** @param attributesList <tt>attributes-list</tt> */
	public CifsSymlinkGetIterResponse withAttributesList(CifsSymlink... attributesList)
	{
		// Copies the array into a fresh ArrayList, so later writes to the array are not seen and
		// the list can grow; a call with no arguments gives an empty list rather than null.
		this.attributesList = new ArrayList<CifsSymlink>(Arrays.asList(attributesList));
		return this;
	}

	/** <tt>next-tag</tt> */
	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag)
	{
		this.nextTag = nextTag;
	}

	/** @return <tt>next-tag</tt> */
	public String getNextTag()
	{
		return nextTag;
	}
	private String nextTag;

	/**
	 * @param nextTag <tt>next-tag</tt>
	 * @return this object
	 */
	public CifsSymlinkGetIterResponse withNextTag(String nextTag)
	{
		this.nextTag = nextTag;
		return this;
	}

	/** <tt>num-records</tt> */
	@Output("num-records")
	@Type("integer")
	@Range(min = "0", max = "100")
	public void setNumRecords(Integer numRecords)
	{
		// The 0 to 100 range is declared only by the annotation; any Integer, including null, is
		// stored.
		this.numRecords = numRecords;
	}

	/** @return <tt>num-records</tt> */
	public Integer getNumRecords()
	{
		return numRecords;
	}
	private Integer numRecords;

	/**
	 * @param numRecords <tt>num-records</tt>
	 * @return this object
	 */
	public CifsSymlinkGetIterResponse withNumRecords(Integer numRecords)
	{
		this.numRecords = numRecords;
		return this;
	}

	/** @return whether the argument object equals this object */
	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
			return true;
		if (!(obj instanceof CifsSymlinkGetIterResponse))
			return false;
		CifsSymlinkGetIterResponse that = (CifsSymlinkGetIterResponse) obj;
		// List equality is ordered and compares element by element through CifsSymlink.equals, so
		// the same records in another order make two responses unequal; an empty list and null
		// also differ.
		return new EqualsBuilder()
				.append(this.attributesList, that.attributesList)
				.append(this.nextTag, that.nextTag)
				.append(this.numRecords, that.numRecords)
				.isEquals();
	}

	/** @return the hash code of this object */
	@Override
	public int hashCode()
	{
		return new HashCodeBuilder()
				.append(this.attributesList)
				.append(this.nextTag)
				.append(this.numRecords)
				.toHashCode();
	}
}
