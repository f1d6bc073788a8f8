/*
 * Carries the outputs of lun-import-get-iter: a list of LunImportInfo records, a next-tag string
 * and a record count. GetIterAPIResponse pairs it with LunImportGetIterRequest. attributes-list
 * and next-tag are @Optional and may be null, while num-records has no @Optional mark and a @Range
 * starting at 0. Each output has an annotated setter, a getter and chaining with-forms, and the
 * list has two with-forms that differ in whether they copy.
 */
package com.soltevo.ontap.api.lun;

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

@Api("lun-import-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)

@Errno("EINTERNALERROR")
public class LunImportGetIterResponse implements GetIterAPIResponse<LunImportGetIterRequest, LunImportInfo>, Serializable {
	
	private static final long serialVersionUID = 1L;
	
	private List<LunImportInfo> attributesList;
	private String nextTag;
	private Integer numRecords;
	
	@Output("attributes-list")
	@Type("lun-import-info[]")
	@Optional
	public void setAttributesList(List<LunImportInfo> attributesList) {
		// Keeps the caller's list itself, so later additions or removals through either reference
		// show up in the other.
		this.attributesList = attributesList;
	}
	
	public List<LunImportInfo> getAttributesList() {
		return this.attributesList;
	}
	
	public LunImportGetIterResponse withAttributesList(List<LunImportInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}
	
	public LunImportGetIterResponse withAttributesList(LunImportInfo... attributesList) {
		// Copies the arguments into a new ArrayList, so the list can grow or shrink and later
		// writes to the passed array do not reach it. Calling withAttributesList() with no
		// arguments yields an empty list, not null.
		this.attributesList = new ArrayList<LunImportInfo>(Arrays.asList(attributesList));
		return this;
	}

	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}
	
	public String getNextTag() {
		return this.nextTag;
	}
	
	public LunImportGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	@Output("num-records")
	@Type("integer")
	@Range(min="0",max="2^32-1")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}
	
	public Integer getNumRecords() {
		return this.numRecords;
	}
	
	public LunImportGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if(obj == this) return true;
		if(!(obj instanceof LunImportGetIterResponse)) return false;
		
		LunImportGetIterResponse that = (LunImportGetIterResponse) obj;
		EqualsBuilder eb = new EqualsBuilder();
		// Lists compare element by element in order, so the same records in a different order make
		// two responses unequal.
		eb.append(this.attributesList, that.attributesList);
		eb.append(this.nextTag, that.nextTag);
		eb.append(this.numRecords, that.numRecords);
		
		return eb.isEquals();
	}
	
	@Override
	public int hashCode() {
		HashCodeBuilder hcb = new HashCodeBuilder();
		hcb.append(this.attributesList);
		hcb.append(this.nextTag);
		hcb.append(this.numRecords);
		
		return hcb.toHashCode();
	}
}
