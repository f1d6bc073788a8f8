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
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Returns the Common Internet File System (CIFS) server configuration.<br>
 * 
 */
@Api("cifs-server-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class CifsServerGetIterResponse implements GetIterAPIResponse<CifsServerGetIterRequest, CifsServerConfig>, Serializable {
	private static final long serialVersionUID = 1L;
	
	// Null when the reply carries no attributes list, which the Optional annotation allows;
	// callers should not assume an empty list.
	private List<CifsServerConfig> attributesList;
	// Null on the last page; a non-null value is passed back to fetch the next page of records.
	private String nextTag;
	// An Integer and not an int, because the range reaches 2^32-1, which is above
	// Integer.MAX_VALUE; a value that large would not fit in this field.
	private Integer numRecords;
	
	/**
	 * Returns the attributes list of the response.
	 */
	public List<CifsServerConfig> getAttributesList() {
		return this.attributesList;
	}
	
	/**
	 * Sets the attributes list of the response.<br>
	 * 
	 * @param attributesList
	 *            CIFS server attributes
	 * 			   Attributes:  Optional
	 */
	@Output("attributes-list")
	@Type("cifs-server-config[]")
	@Optional
	public void setAttributesList(List<CifsServerConfig> attributesList) {
		this.attributesList = attributesList;
	}
	
	/**
	 * Convenience builder of the type with builder semantics for attributes list.
	 */
	public CifsServerGetIterResponse withAttributesList(List<CifsServerConfig> attributesList) {
		// The caller's list is stored as is, so later changes the caller makes to that list show
		// up in this response.
		this.attributesList = attributesList;
		return this;
	}
	
	/**
	 * Convenience builder of the type with builder semantics for attributes list.
	 */
	public CifsServerGetIterResponse withAttributesList(CifsServerConfig... attributesList) {
		// The varargs array is copied into a new ArrayList, so later changes to the caller's array
		// do not reach this list, and the list can grow or shrink, unlike the fixed-size view from
		// Arrays.asList.
		this.attributesList = new java.util.ArrayList<CifsServerConfig>(java.util.Arrays.asList(attributesList));
		return this;
	}
	
	/**
	 * Returns the next tag of the response.
	 */
	public String getNextTag() {
		return this.nextTag;
	}
	
	/**
	 * Sets the next tag of the response.<br>
	 * 
	 * @param nextTag
	 *            Next tag
	 * 			   Attributes:  Optional
	 */
	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}
	
	/**
	 * Convenience builder of the type with builder semantics for next tag.
	 */
	public CifsServerGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}
	
	/**
	 * Returns the num records of the response.
	 */
	public Integer getNumRecords() {
		return this.numRecords;
	}
	
	/**
	 * Sets the num records of the response.<br>
	 * 
	 * @param numRecords
	 *            Number of records
	 * 			   Attributes: Range
	 */
	@Output("num-records")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}
	
	/**
	 * Convenience builder of the type with builder semantics for num records.
	 */
	public CifsServerGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
            return true;
        }
        if (!(obj instanceof CifsServerGetIterResponse)) {
            return false;
        }
        CifsServerGetIterResponse that = (CifsServerGetIterResponse) obj;
        // Every field takes part in equality, so two responses with the same records but different
        // next tags are not equal.
        return new EqualsBuilder()
        	.append(this.attributesList, that.attributesList)
        	.append(this.nextTag, that.nextTag)
        	.append(this.numRecords, that.numRecords)
        	.isEquals();
	}
	
	@Override
	public int hashCode() {
		// The hash uses the same three fields as equals, which keeps equal responses hashing
		// alike.
		return new HashCodeBuilder()
		   .append(this.attributesList)
		   .append(this.nextTag)
		   .append(this.numRecords)
		   .toHashCode();
	}
}
