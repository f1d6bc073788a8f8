/*
 * Holds one page of results from the cifs-privilege-get-iter call: a list of privilege records, a
 * continuation tag and a record count. Each annotated setter binds one field to its output
 * element, so whatever reads the response fills the object through those setters. The with-methods
 * set the same fields and return this, which allows chaining. No field is checked or derived from
 * another, so numRecords is never compared with the list size. Equality and hash code cover all
 * three fields, so two responses match only when list contents and order, tag and count all agree.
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

/**
 * CIFS privileges. A privileged user has rights to complete actions on the system,
            such as taking ownership of files and backing up or restoring files and directories.
            This information helps to view the administrative privileges of a user or a group.

 *
 */
@Api("cifs-privilege-get-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class CifsPrivilegeGetIterResponse implements GetIterAPIResponse<CifsPrivilegeGetIterRequest, CifsPrivilege>, Serializable {

	private static final long serialVersionUID = 1L;
	
	// Null until set. The setter and the list overload of withAttributesList keep the caller's
	// list by reference, so later changes the caller makes to that list show through here.
	private List<CifsPrivilege> attributesList;
	
	private String nextTag;
	
	private Integer numRecords;
	
	/**
	 * <value>optional</value>
	 * @param attributesList 
	 */
    @Output("attributes-list")
    @Type("cifs-privilege[]")
    @Optional
	public void setAttributesList (List<CifsPrivilege> attributesList){
		this.attributesList = attributesList;
	}
	
    public List<CifsPrivilege> getAttributesList(){
		return attributesList;
	}
	
    // Stores the given list itself rather than a copy, unlike the varargs overload below.
    public CifsPrivilegeGetIterResponse withAttributesList (List<CifsPrivilege> attributesList){
		this.attributesList = attributesList;
		return this;
	}
	
    public CifsPrivilegeGetIterResponse withAttributesList (CifsPrivilege ... attributesList){
		// Copies the array into a new ArrayList, so the stored list can be resized and is
		// independent of the array. Called with no arguments, it leaves an empty list rather than
		// null.
		this.attributesList = new ArrayList<CifsPrivilege>(Arrays.asList(attributesList));
		return this;
	}
	
	/**
	 * <value>optional</value>
	 * @param nextTag 
	 */
    @Output("next-tag")
    @Type("string")
    @Optional
	public void setNextTag (String nextTag){
		this.nextTag = nextTag;
	}
	
    public String getNextTag(){
		return nextTag;
	}
	
    public CifsPrivilegeGetIterResponse withNextTag (String nextTag){
		this.nextTag = nextTag;
		return this;
	}
	
	
    @Output("num-records")
    @Type("integer")
   	@Range(min="0", max="2^32-1")
	public void setNumRecords (Integer numRecords){
		this.numRecords = numRecords;
	}
	
    public Integer getNumRecords(){
		return numRecords;
	}
	
    public CifsPrivilegeGetIterResponse withNumRecords (Integer numRecords){
		this.numRecords = numRecords;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof CifsPrivilegeGetIterResponse))
			return false;
		CifsPrivilegeGetIterResponse rhs = ((CifsPrivilegeGetIterResponse) obj);
		// Lists compare element by element in order, so the same privileges in a different order
		// make two responses unequal.
		return new EqualsBuilder().append(attributesList, rhs.attributesList).append(nextTag, rhs.nextTag).append(numRecords, rhs.numRecords).isEquals();
	}
	
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(attributesList).append(nextTag).append(numRecords).toHashCode();
	}
}
