/*
 * Holds the reply to cifs-domain-preferred-dc-get-iter: a list of CifsDomainPreferredDc records,
 * an optional next-tag string and a record count declared as non-negative. It implements
 * GetIterAPIResponse with the matching request and record types, and each setter is labelled with
 * its output element name and type. Values can be set through plain setters or chained with
 * methods. equals and hashCode cover all three fields.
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

@Api("cifs-domain-preferred-dc-get-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("E_CIFS_OPERATION_NOT_SUPPORTED_IN_WORKGROUP_MODE")
public class CifsDomainPreferredDcGetIterResponse implements GetIterAPIResponse<CifsDomainPreferredDcGetIterRequest, CifsDomainPreferredDc>, Serializable {

	private static final long serialVersionUID = 1L;

	private List<CifsDomainPreferredDc> attributesList;
	
	@Output("attributes-list")
	@Type("cifs-domain-preferred-dc[]")
	@Optional
	public void setAttributesList(List<CifsDomainPreferredDc> attributesList) {
		this.attributesList = attributesList;
	}
	
	public List<CifsDomainPreferredDc> getAttributesList() {
		return attributesList;
	}
	
	// Keeps the given list by reference, so the caller and this response share it.
	public CifsDomainPreferredDcGetIterResponse withAttributesList(List<CifsDomainPreferredDc> attributesList) {
		this.attributesList = attributesList;
		return this;
	}
	
	// Copies the varargs into a fresh ArrayList; calling it with no arguments gives an empty list,
	// not null.
	public CifsDomainPreferredDcGetIterResponse withAttributesList(CifsDomainPreferredDc... attributesList) {
		this.attributesList = new ArrayList<CifsDomainPreferredDc>(Arrays.asList(attributesList));
		return this;
	}
	
	private String nextTag;
	
	@Output("next-tag")
    @Type("string")
    @Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}

	public String getNextTag() {
		return nextTag;
	}
	
	public CifsDomainPreferredDcGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}
	
	private Integer numRecords;
	
	@Output("num-records")
    @Type("integer")
    @Range(min="0",max="2^32-1")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}

	public Integer getNumRecords() {
		return numRecords;
	}
	
	public CifsDomainPreferredDcGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) 
	{
		if(obj == this) 
		{
			return true;
		}
		
		if((obj instanceof CifsDomainPreferredDcGetIterResponse)) 
		{
			//Checking if two objects have equal values
			CifsDomainPreferredDcGetIterResponse casted = (CifsDomainPreferredDcGetIterResponse) obj;
			// numRecords compares with Integer.equals, so 0 and null differ; the list compares
			// element by element in order.
			return new EqualsBuilder()
				.append(attributesList, casted.attributesList)
				.append(nextTag, casted.nextTag)
				.append(numRecords, casted.numRecords)
				.isEquals();
		}
		return false;
	}

	@Override
    public int hashCode() 
	{
		// Appends the same three fields as equals so that equal responses hash alike; with only
		// numRecords set to 3, the result is (17·37·37)·37 + 3 = 861104.
		return new HashCodeBuilder()
			.append(attributesList)
			.append(nextTag)
			.append(numRecords)
			.toHashCode();
	}

}
