/*
 * Response for cluster-image-package-local-get-iter, implementing GetIterAPIResponse over
 * ClusterImagePackageLocalInfo records. It holds a list of returned records, a next-tag string and
 * a num-records count. Each field has a setter and a chaining with-method, and the list can also
 * be given as varargs. Only num-records lacks @Optional. equals and hashCode cover all three
 * fields.
 */
package com.soltevo.ontap.api.clusterimage;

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

@Api("cluster-image-package-local-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class ClusterImagePackageLocalGetIterResponse implements GetIterAPIResponse<ClusterImagePackageLocalGetIterRequest, ClusterImagePackageLocalInfo>, Serializable {

	private static final long serialVersionUID = 1L;

	// A null list (never set) and an empty list are different states here: EqualsBuilder treats
	// them as unequal, and they hash differently.
	private List<ClusterImagePackageLocalInfo> attributesList;
	private String nextTag;
	private Integer numRecords;

	@Output("attributes-list")
	@Type("cluster-image-package-local-info[]")
	@Optional
	public void setAttributesList(List<ClusterImagePackageLocalInfo> i) {
		// Stores the caller's list itself, so later changes to that list show through
		// getAttributesList and also shift equals and hashCode.
		this.attributesList = i;
	}

	public List<ClusterImagePackageLocalInfo> getAttributesList() {
		return this.attributesList;
	}

	public ClusterImagePackageLocalGetIterResponse withAttributesList(List<ClusterImagePackageLocalInfo> i) {
		this.attributesList = i;
		return this;
	}

	// Copies the arguments into a new ArrayList, so the stored list can grow and doesn't share the
	// varargs array. Called with no arguments, it stores an empty list, not null.
	public ClusterImagePackageLocalGetIterResponse withAttributesList(ClusterImagePackageLocalInfo... i) {
		this.attributesList = new ArrayList<ClusterImagePackageLocalInfo>(Arrays.asList(i));
		return this;
	}

	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String i) {
		this.nextTag = i;
	}

	public String getNextTag() {
		return this.nextTag;
	}

	public ClusterImagePackageLocalGetIterResponse withNextTag(String i) {
		this.nextTag = i;
		return this;
	}

	// num-records has no @Optional marker and declares a lower bound of 0. Nothing here keeps it
	// in step with the size of attributesList, so a caller setting both must keep them consistent.
	@Output("num-records")
	@Type("integer")
	@Range(min="0", max="2^32-1")
	public void setNumRecords(Integer i) {
		this.numRecords = i;
	}

	public Integer getNumRecords() {
		return this.numRecords;
	}

	public ClusterImagePackageLocalGetIterResponse withNumRecords(Integer i) {
		this.numRecords = i;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if(!(obj instanceof ClusterImagePackageLocalGetIterResponse)) {
			return false;
		}
		ClusterImagePackageLocalGetIterResponse rhs = ((ClusterImagePackageLocalGetIterResponse) obj);
		// EqualsBuilder calls List.equals on the lists, so order matters: a list of [a, b] differs
		// from [b, a] even with the same elements.
		return new EqualsBuilder()
				.append(attributesList, rhs.attributesList)
				.append(nextTag, rhs.nextTag)
				.append(numRecords, rhs.numRecords)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// The list's part of the hash comes from List.hashCode, which is order-sensitive like
		// equals. Mutating the stored list after the object is placed in a hash set changes its
		// hash.
		return new HashCodeBuilder()
				.append(attributesList)
				.append(nextTag)
				.append(numRecords)
				.toHashCode();
	}

}
