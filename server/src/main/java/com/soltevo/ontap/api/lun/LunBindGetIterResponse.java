/*
 * Holds one lun-bind-get-iter result: a list of LunBindInfo records, an optional next-tag string
 * and a num-records count. The list can be set directly, which keeps the caller's list, or through
 * varargs, which copies into a new ArrayList. equals and hashCode cover all three fields.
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

@Api("lun-bind-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class LunBindGetIterResponse implements GetIterAPIResponse<LunBindGetIterRequest, LunBindInfo>, Serializable {
	private static final long serialVersionUID = 1L;


	private List<LunBindInfo> attributesList;


	@Output("attributes-list")
	@Type("lun-bind-info[]")
	@Optional
	public void setAttributesList(List<LunBindInfo> attributesList) {
		// Stores the caller's list itself, so later additions or removals by the caller show up
		// here.
		this.attributesList = attributesList;
	}

	public List<LunBindInfo> getAttributesList() {
		return attributesList;
	}

	public LunBindGetIterResponse withAttributesList(List<LunBindInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}

	// Arrays.asList wraps the array and the new ArrayList copies it, so the stored list is
	// resizable and separate from the array. Calling with no arguments stores an empty list, not
	// null.
	public LunBindGetIterResponse withAttributesList(LunBindInfo... attributesList) {
		this.attributesList = new ArrayList<LunBindInfo>(Arrays.asList(attributesList));
		return this;
	}


	private String nextTag;


	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) {
		this.nextTag = nextTag;
	}

	public String getNextTag() {
		return nextTag;
	}

	public LunBindGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}


	// Unlike the other two outputs it has no @Optional. Its declared range of 0 to 100 is not
	// checked against the size of attributesList anywhere in this class.
	private Integer numRecords;


	@Output("num-records")
	@Type("integer")
	@Range(min = "0", max = "100")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}

	public Integer getNumRecords() {
		return numRecords;
	}

	public LunBindGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}



	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof LunBindGetIterResponse)) {
			return false;
		}

		LunBindGetIterResponse that = (LunBindGetIterResponse)obj;
		// List equality goes element by element in order. The same records in a different order
		// compare unequal.
		return new EqualsBuilder().append(this.attributesList, that.attributesList)
				.append(this.nextTag, that.nextTag)
				.append(this.numRecords, that.numRecords)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.attributesList)
				.append(this.nextTag)
				.append(this.numRecords)
				.toHashCode();
	}
}
