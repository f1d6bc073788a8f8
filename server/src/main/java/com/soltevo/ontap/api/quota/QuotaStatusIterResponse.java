package com.soltevo.ontap.api.quota;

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
 * Returns the quota status for every relevant volume in this Vserver.
 */
@Api("quota-status-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class QuotaStatusIterResponse implements GetIterAPIResponse<QuotaStatusIterRequest, QuotaStatusAttributes>, Serializable {

	// Keep fixed so serialized responses stay readable.
	private static final long serialVersionUID = 1L;

	// May be null when the call returned no attributes list, since the output is marked Optional.
	private List<QuotaStatusAttributes> attributesList;
	private String nextTag;
	private Integer numRecords;

	/**
	 * The records requested.
	 */
	@Output("attributes-list")
	@Type("quota-status-attributes[]")
	@Optional
	public void setAttributesList(List<QuotaStatusAttributes> attributesList) {
		this.attributesList = attributesList;
	}

	/**
	 * The records requested.
	 */
	public List<QuotaStatusAttributes> getAttributesList() {
		return attributesList;
	}

	// Stores the list itself without copying it.
	public QuotaStatusIterResponse withAttributesList(List<QuotaStatusAttributes> attributesList) {
		this.attributesList = attributesList;
		return this;
	}

	// Copies the arguments into a growable ArrayList; a null array throws NullPointerException.
	public QuotaStatusIterResponse withAttributesList(QuotaStatusAttributes... attributesList) {
		this.attributesList = new ArrayList<QuotaStatusAttributes>(Arrays.asList(attributesList));
		return this;
	}

	/**
	 * The next tag to use to iterate to continue this query. For the last record, the tag is "0". Thus, this field
	 * indicates if there is more information to be fetched. Default: the empty string.
	 */
	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}

	/**
	 * The next tag to use to iterate to continue this query. For the last record, the tag is "0". Thus, this field
	 * indicates if there is more information to be fetched. Default: the empty string.
	 */
	public String getNextTag() {
		return nextTag;
	}

	// Chained form of setNextTag; feed this value into the request's tag to continue.
	public QuotaStatusIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	/**
	 * The number of records to return.
	 */
	@Output("num-records")
	@Type("integer")
	@Range(min = "0", max = "100")

	public void setNumRecords(Integer numRecords) {
		// Declared range 0 to 100; zero is allowed, unlike the request's minimum page size of 1.
		this.numRecords = numRecords;
	}

	/**
	 * The number of records to return.
	 */
	public Integer getNumRecords() {
		return numRecords;
	}

	// Chained form of setNumRecords; the range is not checked here.
	public QuotaStatusIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	// Records compare in list order, so the same records in a different order are not equal.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof QuotaStatusIterResponse)) {
			return false;
		}
		QuotaStatusIterResponse that = (QuotaStatusIterResponse) obj;
		return new EqualsBuilder().append(this.attributesList, that.attributesList).append(this.nextTag, that.nextTag)
		    .append(this.numRecords, that.numRecords).isEquals();
	}

	// Hashes the same three fields as equals.
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.attributesList).append(this.nextTag).append(this.numRecords)
		    .toHashCode();
	}

}
