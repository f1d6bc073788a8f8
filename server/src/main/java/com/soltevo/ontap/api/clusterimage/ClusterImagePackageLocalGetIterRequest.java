/*
 * Request for cluster-image-package-local-get-iter, implementing GetIterAPIRequest over
 * ClusterImagePackageLocalInfo records. It holds four optional inputs: a desired-attributes
 * record, a query record, a max-records count and a tag string. Methods marked @Override come from
 * that interface. For max-records and tag, only the with-methods carry @Override, not the setters
 * or getters. Every setter and with-method stores its value unchecked, and equals and hashCode
 * cover all four fields.
 */
package com.soltevo.ontap.api.clusterimage;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIRequest;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("cluster-image-package-local-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class ClusterImagePackageLocalGetIterRequest implements GetIterAPIRequest<ClusterImagePackageLocalGetIterResponse, ClusterImagePackageLocalInfo>, Serializable {

	private static final long serialVersionUID = 1L;

	private ClusterImagePackageLocalInfo desiredAttributes;
	private Integer maxRecords;
	private ClusterImagePackageLocalInfo query;
	private String tag;

	@Override
	@Input("desired-attributes")
	@Type("cluster-image-package-local-info")
	@Optional
	public void setDesiredAttributes(ClusterImagePackageLocalInfo i) {
		this.desiredAttributes = i;
	}

	@Override
	public ClusterImagePackageLocalInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}

	// Returning the concrete class lets a chain go on into methods that the interface lacks, such
	// as setTag.
	@Override
	public ClusterImagePackageLocalGetIterRequest withDesiredAttributes(ClusterImagePackageLocalInfo i) {
		this.desiredAttributes = i;
		return this;
	}

	// maxRecords is an Integer, so null stands for "not set". The @Range bounds are declared on
	// the setter but not checked in it, so zero or negative numbers are stored as given.
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min="1", max="2^32-1")
	public void setMaxRecords(Integer i) {
		this.maxRecords = i;
	}

	public Integer getMaxRecords() {
		return this.maxRecords;
	}

	// Overrides the interface, while setMaxRecords and getMaxRecords carry no @Override, so this
	// chaining form is the max-records method that comes from the interface.
	@Override
	public ClusterImagePackageLocalGetIterRequest withMaxRecords(Integer i) {
		this.maxRecords = i;
		return this;
	}

	@Override
	@Input("query")
	@Type("cluster-image-package-local-info")
	@Optional
	public void setQuery(ClusterImagePackageLocalInfo i) {
		this.query = i;
	}

	@Override
	public ClusterImagePackageLocalInfo getQuery() {
		return this.query;
	}

	@Override
	public ClusterImagePackageLocalGetIterRequest withQuery(ClusterImagePackageLocalInfo i) {
		this.query = i;
		return this;
	}

	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String i) {
		this.tag = i;
	}

	public String getTag() {
		return this.tag;
	}

	// As with max-records, only this with-method overrides the interface. setTag and getTag are
	// plain members of this class.
	@Override
	public ClusterImagePackageLocalGetIterRequest withTag(String i) {
		this.tag = i;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if(!(obj instanceof ClusterImagePackageLocalGetIterRequest)) {
			return false;
		}
		ClusterImagePackageLocalGetIterRequest rhs = ((ClusterImagePackageLocalGetIterRequest) obj);
		// All four fields count, so requests that differ only in tag or maxRecords are unequal.
		// The two record fields are compared by ClusterImagePackageLocalInfo's own equals.
		return new EqualsBuilder()
				.append(desiredAttributes, rhs.desiredAttributes)
				.append(maxRecords, rhs.maxRecords)
				.append(query, rhs.query)
				.append(tag, rhs.tag)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Same fields in the same order as equals. With only maxRecords = 10 set: 17·37 = 629,
		// then 629·37 + 10 = 23283, then ·37 = 861471, then ·37 = 31874427.
		return new HashCodeBuilder()
				.append(desiredAttributes)
				.append(maxRecords)
				.append(query)
				.append(tag)
				.toHashCode();
	}

}
