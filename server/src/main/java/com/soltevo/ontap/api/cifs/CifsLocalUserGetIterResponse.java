/*
 * Holds one page of cifs-local-user-get-iter output: the list of CifsLocalUser records, the record
 * count and the next-tag token for continuing. The type parameters bind it to
 * CifsLocalUserGetIterRequest, with CifsLocalUser as the element type. Equality compares all three
 * outputs, comparing the list element by element.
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

@Api("cifs-local-user-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class CifsLocalUserGetIterResponse implements GetIterAPIResponse<CifsLocalUserGetIterRequest, CifsLocalUser>, Serializable
{
	private static final long serialVersionUID = 1L;

	@Output("attributes-list")
	@Type("cifs-local-user[]")
	@Optional
	public void setAttributesList(List<CifsLocalUser> val)
	{
		this.attributesList = val;
	}

	// The List setter and the List with-method store the caller's list itself, so later changes to
	// that list show through here.
	private List<CifsLocalUser> attributesList;

	public List<CifsLocalUser> getAttributesList()
	{
		return this.attributesList;
	}

	public CifsLocalUserGetIterResponse withAttributesList(List<CifsLocalUser> val)
	{
		this.attributesList = val;
		return this;
	}

	// Copies the varargs array into a new ArrayList, giving a resizable list that is not backed by
	// the array. For example, withAttributesList(a, b) yields a list of size 2, and a call with no
	// arguments yields an empty list rather than null.
	public CifsLocalUserGetIterResponse withAttributesList(CifsLocalUser... val)
	{
		this.attributesList = new ArrayList<CifsLocalUser>(Arrays.asList(val));
		return this;
	}

	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String val)
	{
		this.nextTag = val;
	}

	private String nextTag;

	public String getNextTag()
	{
		return this.nextTag;
	}

	public CifsLocalUserGetIterResponse withNextTag(String val)
	{
		this.nextTag = val;
		return this;
	}

	// The only output without @Optional, declared in the range 0 to 100. It is stored apart from
	// attributesList, and no code here derives it from the list size.
	@Output("num-records")
	@Type("integer")
	@Range(min = "0", max = "100")
	public void setNumRecords(Integer val)
	{
		this.numRecords = val;
	}

	private Integer numRecords;

	public Integer getNumRecords()
	{
		return this.numRecords;
	}

	public CifsLocalUserGetIterResponse withNumRecords(Integer val)
	{
		this.numRecords = val;
		return this;
	}

	// List equality depends on order: the same users in a different order make two responses
	// unequal.
	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
		{
			return true;
		}
		if (!(obj instanceof CifsLocalUserGetIterResponse))
		{
			return false;
		}
		CifsLocalUserGetIterResponse rhs = (CifsLocalUserGetIterResponse) obj;
		return new EqualsBuilder()
				.append(this.attributesList, rhs.attributesList)
				.append(this.nextTag, rhs.nextTag)
				.append(this.numRecords, rhs.numRecords)
				.isEquals();
	}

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
