/*
 * Holds one page of output from the aggr-get-iter call: the list of AggrAttributes records, a
 * next-tag string and a record count, each bound to its output element by annotations on the
 * setter. attributes-list and next-tag are marked @Optional while num-records is not, and equals
 * and hashCode cover all three fields.
 */
package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIResponse;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;

@Api("aggr-get-iter")
@Family("ontap-cluster")
@com.soltevo.common.zapi.annotation.Status(com.soltevo.common.zapi.annotation.StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class AggrGetIterResponse implements GetIterAPIResponse<AggrGetIterRequest,AggrAttributes>, java.io.Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * The setter and the List overload store the caller's list itself; the varargs overload copies
	 * its arguments into a new ArrayList.
	 */
	private java.util.List<AggrAttributes> attributesList;
	@Output("attributes-list")
	@Type("aggr-attributes[]")
	@Optional
	public void setAttributesList(java.util.List<AggrAttributes> attributesList) {
		this.attributesList = attributesList;
	}
	public java.util.List<AggrAttributes> getAttributesList() {
		return this.attributesList;
	}
	public AggrGetIterResponse withAttributesList(java.util.List<AggrAttributes> attributesList) {
		this.attributesList = attributesList;
		return this;
	}
	public AggrGetIterResponse withAttributesList(AggrAttributes ... attributesList) {
		this.attributesList = new java.util.ArrayList<AggrAttributes>(java.util.Arrays.asList(attributesList));
		return this;
	}

	private java.lang.String nextTag;
	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(java.lang.String nextTag) {
		this.nextTag = nextTag;
	}
	public java.lang.String getNextTag() {
		return this.nextTag;
	}
	public AggrGetIterResponse withNextTag(java.lang.String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	/**
	 * The upper bound of 100 matches the 1 to 100 range of max-records in AggrGetIterRequest, with
	 * 0 also allowed here.
	 */
	private java.lang.Integer numRecords;
	@Output("num-records")
	@Type("integer")
	@Range(min = "0", max = "100")
	public void setNumRecords(java.lang.Integer numRecords) {
		this.numRecords = numRecords;
	}
	public java.lang.Integer getNumRecords() {
		return this.numRecords;
	}
	public AggrGetIterResponse withNumRecords(java.lang.Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof AggrGetIterResponse)) {
			return false;
		}
		AggrGetIterResponse o = (AggrGetIterResponse) obj;
		// Lists compare element by element in order, so the same records in another order make two
		// responses unequal.
		return 	new org.apache.commons.lang.builder.EqualsBuilder()
			.append(this.attributesList, o.attributesList)
			.append(this.nextTag, o.nextTag)
			.append(this.numRecords, o.numRecords)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new org.apache.commons.lang.builder.HashCodeBuilder()
			.append(this.attributesList)
			.append(this.nextTag)
			.append(this.numRecords)
			.toHashCode();
	}
}
