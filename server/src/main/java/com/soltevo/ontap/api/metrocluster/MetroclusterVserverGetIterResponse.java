/*
 * Holds the outputs of the metrocluster-vserver-get-iter call: a list of MetroclusterVserverInfo
 * records, a next-tag string and a record count. It is paired with
 * MetroclusterVserverGetIterRequest through the GetIterAPIResponse type parameters. The list can
 * be set from an existing List, which is stored as given, or from varargs, which are copied into a
 * new ArrayList.
 */
package com.soltevo.ontap.api.metrocluster;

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

@Api(value = "metrocluster-vserver-get-iter")
@Family(value = "ontap-cluster")
@Status(value = StatusEnum.PUBLIC)
@Errno(value = { "EINTERNALERROR" })
public class MetroclusterVserverGetIterResponse
		implements GetIterAPIResponse<MetroclusterVserverGetIterRequest, MetroclusterVserverInfo>, Serializable {

	private static final long serialVersionUID = 1L;

	// Stores whatever List reference the setter or the list-taking with-method receives, so later
	// changes the caller makes to that list show here; null leaves the output unset.
	private List<MetroclusterVserverInfo> attributesList;
	private String nextTag;
	private Integer numRecords;

	@Output(value = "attributes-list")
	@Type(value = "metrocluster-vserver-info[]")
	@Optional
	public void setAttributesList(List<MetroclusterVserverInfo> attributesList) {
		this.attributesList = attributesList;
	}

	public List<MetroclusterVserverInfo> getAttributesList() {
		return attributesList;
	}

	public MetroclusterVserverGetIterResponse withAttributesList(List<MetroclusterVserverInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}

	// Copies the arguments into a new ArrayList, so the stored list can grow and is not backed by
	// the caller's array; with no arguments it stores an empty list rather than null, e.g.
	// withAttributesList() gives size 0.
	public MetroclusterVserverGetIterResponse withAttributesList(MetroclusterVserverInfo... attributesList) {
		this.attributesList = new ArrayList<MetroclusterVserverInfo>(Arrays.asList(attributesList));
		return this;
	}

	@Output(value = "next-tag")
	@Type(value = "string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}

	public String getNextTag() {
		return nextTag;
	}

	public MetroclusterVserverGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	// The only output in this class without @Optional; its declared range is 0 to 2^32-1.
	@Output(value = "num-records")
	@Type(value = "integer")
	@Range(min = "0", max = "2^32-1")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}

	public Integer getNumRecords() {
		return numRecords;
	}

	public MetroclusterVserverGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MetroclusterVserverGetIterResponse))
			return false;

		MetroclusterVserverGetIterResponse that = (MetroclusterVserverGetIterResponse) obj;
		// The lists are compared with List.equals, so element order and each element's equals both
		// count; an empty list and a null list are not equal.
		return new EqualsBuilder().append(this.attributesList, that.attributesList).append(this.nextTag, that.nextTag)
				.append(this.numRecords, that.numRecords).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(attributesList).append(nextTag).append(numRecords).toHashCode();
	}
}
