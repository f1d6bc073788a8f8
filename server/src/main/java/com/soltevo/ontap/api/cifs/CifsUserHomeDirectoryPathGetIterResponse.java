/*
 * Holds the reply of cifs-user-home-directory-path-get-iter: a list of CifsUserHomeDirectoryPath
 * records, a next tag and a record count. It also keeps out-username, path and share-name values
 * beside the list. It implements GetIterAPIResponse, tied to the matching request class and the
 * same record type. Each value is set through an annotated setter or a with-method that returns
 * this, and read back with a getter. equals and hashCode read the same six fields, so they stay
 * consistent.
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

@Api("cifs-user-home-directory-path-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "EVSERVERNTFOUND"})
public class CifsUserHomeDirectoryPathGetIterResponse implements GetIterAPIResponse<CifsUserHomeDirectoryPathGetIterRequest, CifsUserHomeDirectoryPath>, Serializable {

	/**
	 * The serialVersionUID
	 */
	private static final long serialVersionUID = 1L;
	
	private List<CifsUserHomeDirectoryPath> attributesList;
	private String nextTag;
	private Integer numRecords;
	// outUsername, path and shareName are single values kept apart from attributesList; this class
	// neither reads them from the list's records nor keeps them in step with those records.
	private String outUsername;
	private String path;
	private String shareName;

	@Output("attributes-list")
	@Type("cifs-user-home-directory-path[]")
	@Optional
	public void setAttributesList(List<CifsUserHomeDirectoryPath> attributesList) {
		this.attributesList = attributesList;
	}
	
	// Returns the stored list itself, which is null when it was never set.
	public List<CifsUserHomeDirectoryPath> getAttributesList() {
		return this.attributesList;
	}

	// Keeps the given list by reference with no copy, so the caller and this response share one
	// list.
	public CifsUserHomeDirectoryPathGetIterResponse withAttributesList(List<CifsUserHomeDirectoryPath> attributesList) {
		this.attributesList = attributesList;
		return this;
	}

	// Builds a new ArrayList from the arguments, so the stored list is resizable and independent
	// of the array; calling it with no arguments gives an empty list.
	public CifsUserHomeDirectoryPathGetIterResponse withAttributesList(CifsUserHomeDirectoryPath... attributesList) {
		this.attributesList = new ArrayList<CifsUserHomeDirectoryPath>(Arrays.<CifsUserHomeDirectoryPath>asList(attributesList));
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

	public CifsUserHomeDirectoryPathGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	// Unlike the other outputs, num-records carries no @Optional, and its declared range begins at
	// 0.
	@Output("num-records")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}
	
	public Integer getNumRecords() {
		return this.numRecords;
	}

	public CifsUserHomeDirectoryPathGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	@Output("out-username")
	@Type("string")
	@Optional
	public void setOutUsername(String outUsername) {
		this.outUsername = outUsername;
	}
	
	public String getOutUsername() {
		return this.outUsername;
	}

	public CifsUserHomeDirectoryPathGetIterResponse withOutUsername(String outUsername) {
		this.outUsername = outUsername;
		return this;
	}

	@Output("path")
	@Type("string")
	@Optional
	public void setPath(String path) {
		this.path = path;
	}
	
	public String getPath() {
		return this.path;
	}

	public CifsUserHomeDirectoryPathGetIterResponse withPath(String path) {
		this.path = path;
		return this;
	}

	@Output("share-name")
	@Type("string")
	@Optional
	public void setShareName(String shareName) {
		this.shareName = shareName;
	}
	
	public String getShareName() {
		return this.shareName;
	}

	public CifsUserHomeDirectoryPathGetIterResponse withShareName(String shareName) {
		this.shareName = shareName;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		if(!(obj instanceof CifsUserHomeDirectoryPathGetIterResponse)) {
			return false;
		}
		CifsUserHomeDirectoryPathGetIterResponse rhs = (CifsUserHomeDirectoryPathGetIterResponse)obj;
		// Null fields compare equal to null, and attributesList is compared with List equality,
		// which depends on element order.
		return new EqualsBuilder()
					.append(this.attributesList, rhs.attributesList)
					.append(this.nextTag, rhs.nextTag)
					.append(this.numRecords, rhs.numRecords)
					.append(this.outUsername, rhs.outUsername)
					.append(this.path, rhs.path)
					.append(this.shareName, rhs.shareName)
					.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
					.append(this.attributesList)
					.append(this.nextTag)
					.append(this.numRecords)
					.append(this.outUsername)
					.append(this.path)
					.append(this.shareName)
					.toHashCode();
	}
}
