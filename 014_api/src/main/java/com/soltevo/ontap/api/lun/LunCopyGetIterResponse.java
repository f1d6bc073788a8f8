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

/*******************************************************************
 * LunCopyGetIterResponse
 ******************************************************************/

@Api("lun-copy-get-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
@SuppressWarnings("all")
public class LunCopyGetIterResponse implements GetIterAPIResponse<LunCopyGetIterRequest, LunCopyInfo>, Serializable {
	/** Default serial version ID */
	private static final long serialVersionUID = 1L;

	/**
	 * Get the attributes-list element.<br> A list of lun-copy-info objects.<br>
	 */
	private List<LunCopyInfo> attributesList;

	// Null means no attributes-list element came back; the list is kept as given, not copied, so
	// changes by the caller show through.
	@Output("attributes-list")
	@Type("lun-copy-info[]")
	@Optional
	public void setAttributesList(List<LunCopyInfo> attributesList) {
		this.attributesList = attributesList;
	}

	public List<LunCopyInfo> getAttributesList() {
		return this.attributesList;
	}

	public LunCopyGetIterResponse withAttributesList(List<LunCopyInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}

	// The varargs form copies into a new ArrayList, so later changes to the passed array do not
	// show in the list, and the list stays resizable, unlike a bare Arrays.asList view.
	public LunCopyGetIterResponse withAttributesList(LunCopyInfo... attributesList) {
		this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
		return this;
	}

	/**
	 * Get the next-tag element.<br> Tag used to continue a series of calls, if necessary. If Data ONTAP returns as many records as the call can handle, the call returns this value; pass this value in the next call of a series as the tag input value (inside the query element) to continue from where the previous call left off.<br>
	 */
	private String nextTag;

	// A non-null next-tag means more records may remain; pass it to setTag on the next request to
	// go on.
	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}

	public String getNextTag() {
		return this.nextTag;
	}

	public LunCopyGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	/**
	 * Get the num-records element.<br> The number of lun-copy-info objects returned in this call.<br> Min: 0<br> Max: 100<br>
	 */
	private Integer numRecords;

	// This element has no Optional marker, so it is expected in every response; 0 pairs with an
	// empty or absent attributes list.
	@Output("num-records")
	@Type("integer")
	@Range(min = "0", max = "100")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}

	public Integer getNumRecords() {
		return this.numRecords;
	}

	public LunCopyGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	// Lists compare element by element through LunCopyInfo.equals, so equal records in another
	// order make two responses unequal.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof LunCopyGetIterResponse)) return false;
		LunCopyGetIterResponse that = (LunCopyGetIterResponse) obj;
		EqualsBuilder eb = new EqualsBuilder();
		eb.append(this.attributesList, that.attributesList);
		eb.append(this.nextTag, that.nextTag);
		eb.append(this.numRecords, that.numRecords);
		return eb.isEquals();
	}

	@Override
	public int hashCode() {
		HashCodeBuilder hcb = new HashCodeBuilder();
		hcb.append(this.attributesList);
		hcb.append(this.nextTag);
		hcb.append(this.numRecords);
		return hcb.toHashCode();
	}

}
