/*
 * Holds the result of a flexcache-get-iter call: a list of FlexcacheInfo records, a next-tag
 * string and a record count. Each value has an annotated setter, a plain getter and a with-method
 * that sets it and returns this for chaining. The annotations give the wire element name, type,
 * optionality and range, but the setters store values as given without checking them. equals and
 * hashCode cover all three fields in the same order.
 */
package com.soltevo.ontap.api.flexcache;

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

@Api("flexcache-get-iter")
@Family({"ontap-cluster" , "ontap-vserver"})
@Status(value = StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class FlexcacheGetIterResponse implements GetIterAPIResponse <FlexcacheGetIterRequest, FlexcacheInfo> , Serializable {
	private static final long serialVersionUID = 1L;
	// Keeps the list reference it is given, so later caller edits to that list change this
	// response and its hash; serializing succeeds only if the elements are serializable too.
	private List <FlexcacheInfo> attributesList;
	private String nextTag;
	private Integer numRecords;

	@Output("attributes-list")
	@Type("flexcache-info[]")
	@Optional
	public void setAttributesList(List <FlexcacheInfo> attributesList) {
		this.attributesList = attributesList;
	}
	public List <FlexcacheInfo> getAttributesList(){
		return attributesList;
	}
	public FlexcacheGetIterResponse withAttributesList(List <FlexcacheInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}
	// Copies the arguments into a new ArrayList that can grow and is detached from the array;
	// called with no arguments it yields an empty list, not null.
	public FlexcacheGetIterResponse withAttributesList(FlexcacheInfo... attributesList) {
		this.attributesList = new ArrayList <FlexcacheInfo>(Arrays.asList(attributesList));
		return this;
	}

	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}
	public String getNextTag(){
		return nextTag;
	}
	public FlexcacheGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	// Unlike the other two outputs this one carries no @Optional marker.
	@Output("num-records")
	@Type("integer")
	@Range(min="0" , max="2^32-1")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}
	public Integer getNumRecords(){
		return numRecords;
	}
	public FlexcacheGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if(obj == this) return true;
		if(!(obj instanceof FlexcacheGetIterResponse)) return false;
		FlexcacheGetIterResponse that = (FlexcacheGetIterResponse)obj;
		// Null-safe, field by field: two responses holding equal records in the same order are
		// equal, while the same records in another order are not.
		return new EqualsBuilder().append(this.attributesList, that.attributesList).append(this.nextTag, that.nextTag).append(this.numRecords, that.numRecords).isEquals();
	}

	@Override
	public int hashCode() {
		// Starts at 17 and folds each field in as total*37+hash, with null adding 0, so all-null
		// gives 629, then 23273, then 861101; the fields must match those in equals.
		return new HashCodeBuilder().append(this.attributesList).append(this.nextTag).append(this.numRecords).toHashCode();
	}
}
