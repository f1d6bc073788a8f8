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

/**
 * Model class for lun-stats-get-iter zapi response.
 * <p>
 * Attribute attributes-list(LunStatsInfo - optional) : Information for all
 * properties of a LUN.
 * </p>
 * <p>
 * Attribute next-tag(String - optional) : Tag for the next iteration. To begin
 * and retrieve first records, it is either set to NULL or not specified. Pass
 * the same tag as an input here, to continue fetching the next batch of
 * records.
 * </p>
 * <p>
 * Attribute num-records(Integer - mandatory) : Total number of records matching
 * the request.
 * </p>
 */
@Api("lun-stats-get-iter")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR" })
public class LunStatsGetIterResponse implements GetIterAPIResponse<LunStatsGetIterRequest, LunStatsInfo>, Serializable {

	private static final long serialVersionUID = 1L;

	private List<LunStatsInfo> attributesList;

	private String nextTag;

	private Integer numRecords;

	@Output("attributes-list")
	@Type("lun-stats-info[]")
	@Optional
	public void setAttributesList(List<LunStatsInfo> attributesList) {
		this.attributesList = attributesList;
	}

	// Returns the live list, or null if the response held no attributes-list, since that element
	// is optional.
	public List<LunStatsInfo> getAttributesList() {
		return attributesList;
	}

	/**
	 * @see #setAttributesList(List)
	 */
	public LunStatsGetIterResponse withAttributesList(List<LunStatsInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}

	// Copies the varargs into a new resizable ArrayList; with no arguments it yields an empty
	// list.
	public LunStatsGetIterResponse withAttributesList(LunStatsInfo... attributesList) {
		this.attributesList = new ArrayList<LunStatsInfo>(Arrays.asList(attributesList));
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

	/**
	 * @see #setNextTag(String)
	 */
	public LunStatsGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	// The @Range annotation declares 0 to 100 for this value, but the setter stores any Integer
	// without checking.
	@Output("num-records")
	@Type("integer")
	@Range(min = "0", max = "100")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}

	public Integer getNumRecords() {
		return numRecords;
	}

	/**
	 * @see #setNumRecords(Integer)
	 */
	public LunStatsGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof LunStatsGetIterResponse)) {
			return false;
		}
		LunStatsGetIterResponse that = (LunStatsGetIterResponse) obj;
		// Equality covers the list, the paging tag and the count, so otherwise identical pages
		// with different tags differ.
		return new EqualsBuilder().append(this.attributesList, that.attributesList).append(this.nextTag, that.nextTag)
				.append(this.numRecords, that.numRecords).isEquals();
	}

	@Override
	public int hashCode() {
		// The hash uses the same fields in the same order as equals.
		return new HashCodeBuilder().append(this.attributesList).append(this.nextTag).append(this.numRecords)
				.toHashCode();
	}

}
