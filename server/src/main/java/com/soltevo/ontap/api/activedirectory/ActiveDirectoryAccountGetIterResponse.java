/*
 * Result object for the paged account listing call: a list of account config records, a next tag
 * and a record count. Each has a void setter carrying the output wire name and type, plus a with
 * method that returns this for chaining. The class is bound by its generic parameters to the
 * listing request type and the record type. Equality and hashing cover the list, the tag and the
 * count.
 */
package com.soltevo.ontap.api.activedirectory;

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

@Api("active-directory-account-get-iter")
@Family({
	"ontap-cluster",  
	"ontap-vserver"
	})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class ActiveDirectoryAccountGetIterResponse implements GetIterAPIResponse<ActiveDirectoryAccountGetIterRequest,ActiveDirectoryAccountConfig>, Serializable {
	private static final long serialVersionUID = 1L;
	// The list-taking setter and with method store the caller's list by reference, so later
	// changes to that list show through here.
	private java.util.List<ActiveDirectoryAccountConfig> attributesList;
	private String nextTag;
	private Integer numRecords;
	@Output("attributes-list")
	@Type("active-directory-account-config[]")
	@Optional
	public void setAttributesList(java.util.List<ActiveDirectoryAccountConfig> attributesList)
	{
		this.attributesList=attributesList;
	} 
	public java.util.List<ActiveDirectoryAccountConfig> getAttributesList()
	{
		return attributesList;
	} 
	public ActiveDirectoryAccountGetIterResponse withAttributesList(java.util.List<ActiveDirectoryAccountConfig> attributesList)
	{
		this.attributesList=attributesList;
		return this;
	}
	public ActiveDirectoryAccountGetIterResponse withAttributesList(ActiveDirectoryAccountConfig ...attributesList)
	{
		// Copies the varargs into a new ArrayList, so the stored list can grow and does not write
		// through to the caller's array; a call with no arguments stores an empty list, not null.
		this.attributesList=new java.util.ArrayList<ActiveDirectoryAccountConfig>(java.util.Arrays.asList(attributesList));
		return this;
	}
	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag)
	{
		this.nextTag=nextTag;
	} 
	public String getNextTag()
	{
		return nextTag;
	}
	public ActiveDirectoryAccountGetIterResponse withNextTag(String nextTag)
	{
		this.nextTag=nextTag;
		return this;
	}
	// Unlike the other two outputs this one has no @Optional marker, and its declared range starts
	// at 0 rather than the request cap's 1.
	@Output("num-records")
	@Type("integer")
	@Range( 
	min = "0",
	max = "2^32-1")
	public void setNumRecords(Integer numRecords)
	{
		this.numRecords=numRecords;
	} 
	public Integer getNumRecords()
	{
		return numRecords;
	}
	public ActiveDirectoryAccountGetIterResponse withNumRecords(Integer numRecords)
	{
		this.numRecords=numRecords;
		return this;
	}
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof ActiveDirectoryAccountGetIterResponse)) {
			return false;
		}
		ActiveDirectoryAccountGetIterResponse that=(ActiveDirectoryAccountGetIterResponse) obj;
		// Lists compare with List.equals, so the same records in a different order make two
		// responses unequal.
		return new EqualsBuilder().append(attributesList,that.attributesList).append(nextTag,that.nextTag).append(numRecords,that.numRecords).isEquals();
	}
	public int hashCode() {
		return new HashCodeBuilder().append(attributesList).append(nextTag).append(numRecords).toHashCode();
	}
}
