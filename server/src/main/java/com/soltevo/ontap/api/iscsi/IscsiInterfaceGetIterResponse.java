/*
 * Carries the result of an iscsi-interface-get-iter call: a list of IscsiInterfaceListEntryInfo
 * records, an optional next-tag string and a record count. Each value is a plain nullable field
 * that can be set through a setter or a chainable with-method. The GetIterAPIResponse type
 * parameters pair it with IscsiInterfaceGetIterRequest. equals and hashCode read all three fields,
 * so two responses match only when the list, the tag and the count all match.
 */
package com.soltevo.ontap.api.iscsi;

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

@Api("iscsi-interface-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class IscsiInterfaceGetIterResponse implements GetIterAPIResponse<IscsiInterfaceGetIterRequest, IscsiInterfaceListEntryInfo>, Serializable {
	private static final long serialVersionUID = 1L;


	@Output("attributes-list")
	@Type("iscsi-interface-list-entry-info[]")
	@Optional
	public void setAttributesList(List<IscsiInterfaceListEntryInfo> attributesList) { this.attributesList = attributesList; }
	public List<IscsiInterfaceListEntryInfo> getAttributesList() { return this.attributesList; }
	private List<IscsiInterfaceListEntryInfo> attributesList;
	// Keeps the caller's list object itself, so later changes the caller makes to that list show
	// up in this response.
	public IscsiInterfaceGetIterResponse withAttributesList(List<IscsiInterfaceListEntryInfo> attributesList) { this.attributesList = attributesList; return this; }
	// Copies the varargs array into a new ArrayList, so later writes to the array do not reach
	// this response and the list can still grow. A call with no arguments yields an empty list,
	// not null.
	public IscsiInterfaceGetIterResponse withAttributesList(IscsiInterfaceListEntryInfo... attributesList) { this.attributesList = new ArrayList<>(Arrays.asList(attributesList)); return this; }


	@Output("next-tag")
	@Type("string")
	@Optional
	public void setNextTag(String nextTag) { this.nextTag = nextTag; }
	public String getNextTag() { return this.nextTag; }
	private String nextTag;
	public IscsiInterfaceGetIterResponse withNextTag(String nextTag) { this.nextTag = nextTag; return this; }


	// Nothing here ties numRecords to the size of attributesList. A response holding three entries
	// may carry any count, or null, and the setter does not check the declared range.
	@Output("num-records")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setNumRecords(Integer numRecords) { this.numRecords = numRecords; }
	public Integer getNumRecords() { return this.numRecords; }
	private Integer numRecords;
	public IscsiInterfaceGetIterResponse withNumRecords(Integer numRecords) { this.numRecords = numRecords; return this; }


	// Equals and HashCode
	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof IscsiInterfaceGetIterResponse)) return false;
		IscsiInterfaceGetIterResponse that = (IscsiInterfaceGetIterResponse) obj;

		// The list is compared with List.equals, so order counts. A response with entries [a, b]
		// is not equal to one with [b, a], even though both hold the same records.
		return new EqualsBuilder()
			.append(this.attributesList, that.attributesList)
			.append(this.nextTag, that.nextTag)
			.append(this.numRecords, that.numRecords)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Every field is mutable and feeds the hash. A response changed after it was put in a
		// HashSet or used as a HashMap key can no longer be found there.
		return new HashCodeBuilder()
			.append(attributesList)
			.append(nextTag)
			.append(numRecords)
			.toHashCode();
	}

}
