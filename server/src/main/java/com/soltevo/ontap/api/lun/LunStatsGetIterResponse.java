/*
 * Carries one page of results from lun-stats-get-iter: the matched lun-stats-info records, a count
 * and a tag for the following page. To continue an iteration, a caller copies nextTag into the tag
 * of the next LunStatsGetIterRequest. Plain setters and chained with-methods write the same three
 * fields, and equals and hashCode read all three in one order.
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

@Api("lun-stats-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class LunStatsGetIterResponse implements GetIterAPIResponse<LunStatsGetIterRequest, LunStatsInfo> , Serializable {

	private static final long serialVersionUID = 1L;

	// Kept as given: the List setter and the List with-method store the caller's reference, so
	// later changes to that list show through this response.
	private List<LunStatsInfo> attributesList;
    private String nextTag;
    // Filled independently of attributesList; nothing here keeps it equal to the list's size, so
    // read both when they must agree.
    private Integer numRecords;
	
	/**
	 * <b>optional</b>
	 * 
	 * List of lun-stats-info objects.
	 *
	 */
	@Output("attributes-list")
	@Type("lun-stats-info[]")
	@Optional
	public void setAttributesList(List<LunStatsInfo> attributesList) {
		this.attributesList = attributesList;
	}
	public List<LunStatsInfo> getAttributesList() {
		return this.attributesList;
	}
	public LunStatsGetIterResponse withAttributesList(List<LunStatsInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
  	}
	// Copies the arguments into a new ArrayList, so the stored list can grow or shrink without
	// touching the varargs array; called with no arguments it stores an empty list, not null.
	public LunStatsGetIterResponse withAttributesList(LunStatsInfo... attributesList) {
		this.attributesList = new ArrayList<LunStatsInfo>(Arrays.asList(attributesList));
		return this;
  	}

	/**
	 * <b>optional</b>
	 * 
	 * The next tag that identifies next set of records.
	 *
	 */
	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}
	public String getNextTag() {
		return this.nextTag;
	}
	public LunStatsGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
  	}

	/**
	 * 
	 * Número de registros devueltos en esta respuesta.
	 *
	 */
	@Output("num-records")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}
	public Integer getNumRecords() {
		return this.numRecords;
	}
	public LunStatsGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
  	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if(!(obj instanceof LunStatsGetIterResponse)) {
			return false;
		}
		LunStatsGetIterResponse rhs = (LunStatsGetIterResponse)obj;
		// List fields compare with List.equals, so two pages match only with equal elements in the
		// same order; a field that is null matches only null.
		return new EqualsBuilder()
				.append(this.attributesList, rhs.attributesList)
				.append(this.nextTag, rhs.nextTag)
				.append(this.numRecords, rhs.numRecords)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(this.attributesList)
				.append(this.nextTag)
				.append(this.numRecords)
				.toHashCode();
	}
}
