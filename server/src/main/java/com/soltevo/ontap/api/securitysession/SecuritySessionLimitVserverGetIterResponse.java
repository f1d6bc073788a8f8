/*
 * Holds the result of security-session-limit-vserver-get-iter: a page of SessionVserverLimitsInfo
 * records, a next-tag string and a record count, each bound by annotation to its output element.
 * Through GetIterAPIResponse its generic parameters tie it to
 * SecuritySessionLimitVserverGetIterRequest and to that record type. Values arrive through the
 * annotated setters or the chained with-methods. equals and hashCode both read the same three
 * fields.
 */
package com.soltevo.ontap.api.securitysession;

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

@Api("security-session-limit-vserver-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SecuritySessionLimitVserverGetIterResponse
    implements GetIterAPIResponse<SecuritySessionLimitVserverGetIterRequest,
        SessionVserverLimitsInfo>, Serializable
{

	private static final long serialVersionUID = 1L;

	/**
	 * Null until set, and attributes-list is optional; equals treats null and an empty list as
	 * different values.
	 */
	private List<SessionVserverLimitsInfo> attributesList;

	@Output("attributes-list")
	@Type("session-vserver-limits-info[]")
	@Optional
	public void setAttributesList(List<SessionVserverLimitsInfo> attributesList) {
		this.attributesList = attributesList;
	}
	public List<SessionVserverLimitsInfo> getAttributesList() {
		return this.attributesList;
	}
	/**
	 * Stores the caller's list reference without copying it, so later edits to that list show up
	 * in this response.
	 */
	public SecuritySessionLimitVserverGetIterResponse withAttributesList(List<SessionVserverLimitsInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}
	/**
	 * Copies the arguments into a new resizable ArrayList, so adding to the list later works and
	 * does not write through to the array. Called with no arguments, it stores an empty list, not
	 * null.
	 */
	public SecuritySessionLimitVserverGetIterResponse withAttributesList(SessionVserverLimitsInfo... attributesList) {
		this.attributesList = new ArrayList<SessionVserverLimitsInfo>(Arrays.asList(attributesList));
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
		return this.nextTag;
	}
	public SecuritySessionLimitVserverGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	/**
	 * Boxed, so an unset count stays null, and equals tells null apart from 0.
	 */
	private Integer numRecords;

	@Output("num-records")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
	}
	public Integer getNumRecords() {
		return this.numRecords;
	}
	public SecuritySessionLimitVserverGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof SecuritySessionLimitVserverGetIterResponse))
			return false;

		SecuritySessionLimitVserverGetIterResponse rhs = (SecuritySessionLimitVserverGetIterResponse) obj;
		// Each field is compared with its own equals, and two nulls count as a match. The
		// instanceof check above lets a subclass instance match as well.
		return new EqualsBuilder()
			.append(this.attributesList, rhs.attributesList)
			.append(this.nextTag, rhs.nextTag)
			.append(this.numRecords, rhs.numRecords)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Appends the same fields in the same order as equals, so equal responses give equal hash
		// codes.
		return new HashCodeBuilder()
			.append(this.attributesList)
			.append(this.nextTag)
			.append(this.numRecords)
			.toHashCode();
	}

}
