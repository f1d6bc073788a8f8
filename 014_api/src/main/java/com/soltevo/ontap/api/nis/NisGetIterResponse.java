/*
 * Holds the output of nis-get-iter: a list of NisDomainConfigInfo records, a next-tag string and a
 * record count. It implements GetIterAPIResponse paired with NisGetIterRequest, using the same
 * record type as the request's query. Values arrive through annotated setters or chained
 * with-methods. The class stores them as given and checks nothing, so the count and the list
 * length are not tied together here.
 */
package com.soltevo.ontap.api.nis;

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

@Api("nis-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({
	"EINTERNALERROR",
	"EINVALIDINPUTERROR",
	"EVSERVERNTFOUND"
})
public class NisGetIterResponse implements GetIterAPIResponse<NisGetIterRequest, NisDomainConfigInfo>, Serializable {
	private static final long serialVersionUID = 1L;
	
	// May be null when no attributes-list output is set, so callers iterating it need a null
	// check.
	private List<NisDomainConfigInfo> attributesList;
	private String nextTag;
	private Integer numRecords;
	
	@Output("attributes-list")
	@Type("nis-domain-config-info[]")
	@Optional
	public void setAttributesList(List<NisDomainConfigInfo> attributesList) {
		this.attributesList = attributesList;
	}
	public List<NisDomainConfigInfo> getAttributesList() {
		return attributesList;
	}
	// Stores the given list by reference, so later edits to it show through getAttributesList.
	public NisGetIterResponse withAttributesList(List<NisDomainConfigInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}
	// Copies the arguments into a new ArrayList, so later changes to the source array do not reach
	// this response.
	public NisGetIterResponse withAttributesList(NisDomainConfigInfo...attributesList) {
		this.attributesList = new ArrayList<NisDomainConfigInfo>(Arrays.asList(attributesList));
		return this;
	}
	
	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}
	public String getNextTag() {
		return nextTag;
	}
	public NisGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}
	
	// Unlike the other outputs, this one has no @Optional mark. Its declared range is 0 to 100,
	// but the setter enforces neither.
	@Output("num-records")
	@Type("integer")
	@Range(min="0", max="100")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}
	public Integer getNumRecords() {
		return numRecords;
	}
	public NisGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof NisGetIterResponse)) {
			return false;
		}
		NisGetIterResponse that = (NisGetIterResponse) obj;
		// The record list is compared element by element with NisDomainConfigInfo.equals, so
		// record order matters.
		return new EqualsBuilder()
			.append(this.attributesList, that.attributesList)
			.append(this.nextTag, that.nextTag)
			.append(this.numRecords, that.numRecords)
			.isEquals();
	}
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(attributesList)
			.append(nextTag)
			.append(numRecords)
			.toHashCode();
	}
}
