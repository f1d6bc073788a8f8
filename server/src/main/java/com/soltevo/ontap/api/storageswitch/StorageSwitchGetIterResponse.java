/*
 * Holds the result of the storage-switch-get-iter call: a page of switch records, a tag for
 * fetching the next page, and a record count. Each setter carries annotations that name its output
 * element and declare its type, and attributes-list and next-tag are also marked optional. The
 * with* methods set the same fields as the setters but return this, so a response can be built in
 * one chained expression. Equality and hashing both cover the same three fields.
 */
package com.soltevo.ontap.api.storageswitch;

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
 * 
 * Gets storage switch information.
 * 
 */

@Api("storage-switch-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class StorageSwitchGetIterResponse implements
		GetIterAPIResponse<StorageSwitchGetIterRequest,StorageSwitchInfo>, Serializable {
	/**
	 * The serialization id is fixed, because the class implements Serializable with a state of
	 * only the three fields below.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * This list may stay null, because the element is optional and nothing here sets a default.
	 */
	private List<StorageSwitchInfo> attributesList;
	private String nextTag;
	private Integer numRecords;
	
	/**
	 * 
	 * <p>Attribute list</p>
	 * 
	 */
	@Output("attributes-list")
	@Type("storage-switch-info[]")
	@Optional
	public void setAttributesList(List<StorageSwitchInfo> attributesList) {
		// The setter stores the caller's list reference itself, so any later change the caller
		// makes to that list also shows in this response.
		this.attributesList = attributesList;
	}

	/**
	 * 
	 * @return Attribute list
	 * 
	 */
	public List<StorageSwitchInfo> getAttributesList() {
		return attributesList;
	}

	/**
	 * 
	 * <p>Attribute list</p>
	 * 
	 */
	public StorageSwitchGetIterResponse withAttributesList(List<StorageSwitchInfo> attributesList) {
		// The list is stored by reference, as in the setter, and this is returned so calls can be
		// chained.
		this.attributesList = attributesList;
		return this;
	}

	/**
	 * 
	 * <p>Attribute list</p>
	 * 
	 */
	public StorageSwitchGetIterResponse withAttributesList(StorageSwitchInfo ... attributesList) {
		// The varargs are copied into a new ArrayList, so the stored list can be resized, which
		// the fixed-size view from Arrays.asList cannot; calling it with no arguments leaves an
		// empty list rather than null.
		this.attributesList = new ArrayList<StorageSwitchInfo>(Arrays.asList(attributesList));
		return this;
	}
	
	/**
	 * 
	 * <p>The tag from the last iteration, used to continue the
	 * iteration.</p>
	 * 
	 */
	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}

	/**
	 * 
	 * @return The tag from the last iteration, used to continue the
	 * iteration.
	 * 
	 */
	public String getNextTag() {
		return nextTag;
	}

	/**
	 * 
	 * <p>The tag from the last iteration, used to continue the
	 * iteration.</p>
	 * 
	 */
	public StorageSwitchGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}
	
	/**
	 * 
	 * <p>Number of records at this level.</p>
	 * 
	 */
	@Output("num-records")
	@Type("integer")
	@Range(min="0", max="2^32-1")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}

	/**
	 * 
	 * @return Number of records at this level.
	 * 
	 */
	public Integer getNumRecords() {
		return numRecords;
	}

	/**
	 * 
	 * <p>Number of records at this level.</p>
	 * 
	 */
	public StorageSwitchGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// The instanceof test also returns false for a null argument.
		if (!(obj instanceof StorageSwitchGetIterResponse)) {
			return false;
		}
		StorageSwitchGetIterResponse rhs = ((StorageSwitchGetIterResponse) obj);
		// The fields are compared with equals, and two nulls count as equal; two lists match only
		// if they hold equal elements in the same order.
		return new EqualsBuilder().append(attributesList, rhs.attributesList).append(nextTag, rhs.nextTag).append(numRecords, rhs.numRecords).isEquals();
	}

	@Override
	public int hashCode() {
		// The hash is built from the same three fields that equals compares, so objects that are
		// equal also get equal hash codes.
		return new HashCodeBuilder().append(attributesList).append(nextTag).append(numRecords).toHashCode();
	}

}
