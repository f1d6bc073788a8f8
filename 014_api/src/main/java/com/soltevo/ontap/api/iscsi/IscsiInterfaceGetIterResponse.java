/*
 * Holds the result of the iscsi-interface-get-iter call: a list of interface entry records, a
 * next-tag string and a record count. Each field is filled through an annotated setter whose
 * Output name matches an element of the call's output. The generic parameters tie this class to
 * IscsiInterfaceGetIterRequest and to IscsiInterfaceListEntryInfo as the record type. Setters and
 * the fluent with-methods write the same fields, and equals and hashCode both cover all three.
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
public class IscsiInterfaceGetIterResponse
		implements GetIterAPIResponse<IscsiInterfaceGetIterRequest, IscsiInterfaceListEntryInfo>, Serializable {

	private static final long serialVersionUID = 1L;

	// The setter and the List with-method keep the caller's list instance, not a copy, so later
	// changes to that list show through this object; the field stays null until something is set.
	private List<IscsiInterfaceListEntryInfo> attributesList;
	private String nextTag;
	// The declared range of 0 to 100 sits on the setter as metadata only; the setter itself stores
	// any Integer, null included.
	private Integer numRecords;

	@Output("attributes-list")
	@Type("iscsi-interface-list-entry-info[]")
	@Optional
	public void setAttributesList(final List<IscsiInterfaceListEntryInfo> attributesList) {
		this.attributesList = attributesList;
	}

	public List<IscsiInterfaceListEntryInfo> getAttributesList() {
		return this.attributesList;
	}

	public IscsiInterfaceGetIterResponse withAttributesList(final List<IscsiInterfaceListEntryInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}

	// Copies the arguments into a new ArrayList, so the result is mutable and independent of the
	// passed array; calling with no arguments gives an empty list.
	public IscsiInterfaceGetIterResponse withAttributesList(final IscsiInterfaceListEntryInfo... attributesList) {
		this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
		return this;
	}

	@Output("next-tag")
	@Type("string")
    @Optional
	public void setNextTag(final String nextTag) {
		this.nextTag = nextTag;
	}

	public String getNextTag() {
		return this.nextTag;
	}

	public IscsiInterfaceGetIterResponse withNextTag(final String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	@Output("num-records")
	@Type("integer")
	@Range(min = "0", max = "100")
	public void setNumRecords(final Integer numRecords) {
		this.numRecords = numRecords;
	}

	public Integer getNumRecords() {
		return this.numRecords;
	}

	public IscsiInterfaceGetIterResponse withNumRecords(final Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	@Override
	public boolean equals(final Object obj) {

		if (obj == this) {
			return true;
		}
		if (!(obj instanceof IscsiInterfaceGetIterResponse)) {
			return false;
		}

		IscsiInterfaceGetIterResponse that = (IscsiInterfaceGetIterResponse) obj;
		// Null-safe, field by field; the lists compare in order, element by element, using
		// IscsiInterfaceListEntryInfo.equals.
		return new EqualsBuilder().append(this.attributesList, that.attributesList).append(this.nextTag, that.nextTag)
				.append(this.numRecords, that.numRecords).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.attributesList).append(this.nextTag).append(this.numRecords)
				.toHashCode();
	}

}
