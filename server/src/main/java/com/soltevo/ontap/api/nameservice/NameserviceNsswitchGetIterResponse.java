/*
 * Result of the nameservice-nsswitch-get-iter call, holding a list of NamserviceNsswitchConfigInfo
 * records, a next tag and a record count, each set through annotated setters or chained
 * with-methods. GetIterAPIResponse pairs it with NameserviceNsswitchGetIterRequest. The three
 * fields are independent: nothing here keeps numRecords equal to the list size. equals and
 * hashCode cover all three fields.
 */
package com.soltevo.ontap.api.nameservice;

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

@Api("nameservice-nsswitch-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EVSERVERNTFOUND"})
public class NameserviceNsswitchGetIterResponse implements GetIterAPIResponse<NameserviceNsswitchGetIterRequest, NamserviceNsswitchConfigInfo>, Serializable {

	private static final long serialVersionUID = 1L;

	// The List setter and the List with-method store the reference as given, so later changes the
	// caller makes to that list show through here and in equals and hashCode.
	private List<NamserviceNsswitchConfigInfo> attributesList;
	private String nextTag;
	private Integer numRecords;

	@Output("attributes-list")
	@Type("namservice-nsswitch-config-info[]")
	@Optional
	public void setAttributesList(List<NamserviceNsswitchConfigInfo> attributesList) {
		this.attributesList = attributesList;
	}

	public List<NamserviceNsswitchConfigInfo> getAttributesList() {
		return attributesList;
	}

	public NameserviceNsswitchGetIterResponse withAttributesList(List<NamserviceNsswitchConfigInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}

	// Copies the arguments into a new ArrayList, so the result can grow and is detached from the
	// array; calling it with no arguments leaves an empty list rather than null.
	public NameserviceNsswitchGetIterResponse withAttributesList(NamserviceNsswitchConfigInfo... attributesList) {
		this.attributesList = new ArrayList<NamserviceNsswitchConfigInfo>(Arrays.asList(attributesList));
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

	public NameserviceNsswitchGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	// Unlike the other two outputs, this one has no @Optional, and its range annotation starts at
	// 0 rather than at 1 as max-records does in the request.
	@Output("num-records")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}

	public Integer getNumRecords() {
		return numRecords;
	}

	public NameserviceNsswitchGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof NameserviceNsswitchGetIterResponse))
			return false;

		NameserviceNsswitchGetIterResponse that = (NameserviceNsswitchGetIterResponse) o;

		// The list field is compared with List.equals, element by element in order, so the same
		// records in another order make two responses unequal.
		return new EqualsBuilder()
				.append(attributesList, that.attributesList)
				.append(nextTag, that.nextTag)
				.append(numRecords, that.numRecords)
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
