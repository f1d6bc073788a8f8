/*
 * Holds the reply to autosupport-download-get-iter: AutosupportDownloadInfo records in a list, a
 * next-tag string and a record count. The generic parameters pair it with
 * AutosupportDownloadGetIterRequest. Every output has an annotated setter, a getter and a with
 * method returning this. The list additionally accepts a varargs form that copies its arguments
 * into a fresh list. Equality and hashing cover all three fields.
 */
package com.soltevo.ontap.api.autosupport;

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

@Api("autosupport-download-get-iter") 
@Family("ontap-cluster") 
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class AutosupportDownloadGetIterResponse implements GetIterAPIResponse<AutosupportDownloadGetIterRequest,AutosupportDownloadInfo>, Serializable {
	private static final long serialVersionUID = 1L; 

	/**
	 * Holds whatever list reference the setter or the List overload received, with no copy. Code
	 * that keeps and edits that list alters this response.
	 */
	private List<AutosupportDownloadInfo> attributesList;
	private String nextTag;
	private Integer numRecords;

	@Output("attributes-list") 
	@Type("autosupport-download-info[]") 
	@Optional
	public void setAttributesList(List<AutosupportDownloadInfo> attributesList) {
		this.attributesList = attributesList;
	}

	public List<AutosupportDownloadInfo> getAttributesList() {
		return this.attributesList;
	}

	public AutosupportDownloadGetIterResponse withAttributesList(List<AutosupportDownloadInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}

	/**
	 * Wraps Arrays.asList in a new ArrayList so the stored list is resizable and no longer tied to
	 * the varargs array. For example, withAttributesList(a, b) stores a two-element list, and a
	 * call with no arguments stores an empty one.
	 */
	public AutosupportDownloadGetIterResponse withAttributesList(AutosupportDownloadInfo... attributesList) {
		this.attributesList = new ArrayList<AutosupportDownloadInfo>(Arrays.asList(attributesList));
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

	public AutosupportDownloadGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	/**
	 * Carries no optional marker, unlike attributes-list and next-tag. The range minimum of 0
	 * makes zero a valid count.
	 */
	@Output("num-records")
	@Type("integer")
	@Range(min="0", max="2^32-1")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}

	public Integer getNumRecords() {
		return this.numRecords;
	}

	public AutosupportDownloadGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		else if(!(obj instanceof AutosupportDownloadGetIterResponse)) {
			return false;
		}
	
		AutosupportDownloadGetIterResponse that = (AutosupportDownloadGetIterResponse)obj;
		return new EqualsBuilder().append(this.attributesList, that.attributesList)
			.append(this.nextTag, that.nextTag)
			.append(this.numRecords, that.numRecords)
			.isEquals();
	}

	/**
	 * Hashes the list through its own hashCode, which depends on element order, along with the tag
	 * and count. The result matches equals for any two equal responses.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.attributesList)
			.append(this.nextTag)
			.append(this.numRecords)
			.toHashCode();
	}
}
