package com.soltevo.ontap.api.ntpserver;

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
 * NTP Server Get Iterator
 * Gets a list of NTP servers.
 *
 *
 */
@Api("ntp-server-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
	"EAPIPRIVILEGE",
	"EINTERNALERROR",
	"EINVALIDINPUTERROR",
	"ENTP_USE_NODE_SCOPE",
	"EOBJECTNOTFOUND" })
public class NtpServerGetIterResponse implements GetIterAPIResponse<NtpServerGetIterRequest, NtpServerInfo>, Serializable {

	private static final long serialVersionUID = 1L;

	// Null here is a separate state from an empty list. Code that reads this list must check for
	// null before iterating over it.
	private List<NtpServerInfo> attributesList;
	// Null means there are no more records. Otherwise, pass this value as the tag of the next
	// request to continue the listing.
	private String nextTag;
	// This is the number of records in this response, not the total across all pages. It should
	// match the size of attributesList when that list is present.
	private Integer numRecords;


	/**
	 * Set the attributesList:
	 * <br>
	 * Attributes of an NTP server.<p>
	 * 
	 * <br>&nbsp;&nbsp; This parameter is optional.
	 */
	@Output("attributes-list")
	@Type("ntp-server-info[]")
	@Optional
	public void setAttributesList(List<NtpServerInfo> attributesList) {
		this.attributesList = attributesList;
	}

	public List<NtpServerInfo> getAttributesList() {
		return this.attributesList;
	}

	/**
	 * Set the attributesList:
	 * <br>
	 * Attributes of an NTP server.<p>
	 * 
	 * <br>&nbsp;&nbsp; This parameter is optional.
	 */
	public NtpServerGetIterResponse withAttributesList(List<NtpServerInfo> attributesList) {
		this.attributesList = attributesList;
		return this;
	}

	/**
	 * Convenience form of: {@link #withAttributesList(List)}
	 */
	public NtpServerGetIterResponse withAttributesList(NtpServerInfo... attributesList) {
		// The list is copied into a new ArrayList, so it is independent of the varargs array and
		// can grow.
		this.attributesList = new ArrayList<NtpServerInfo>(Arrays.asList(attributesList));
		return this;
	}

	/**
	 * Set the nextTag:
	 * <br> The value of the record in the list that signifies where the next
	 * record would begin if a subsequent get-iter API call is desired.<p>
	 * 
	 * <br>&nbsp;&nbsp; This parameter is optional.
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

	/**
	 * Set the nextTag:
	 * <br> The value of the record in the list that signifies where the next
	 * record would begin if a subsequent get-iter API call is desired.<p>
	 * 
	 * <br>&nbsp;&nbsp; This parameter is optional.
	 */
	public NtpServerGetIterResponse withNextTag(String nextTag) {
		this.nextTag = nextTag;
		return this;
	}

	/**
	 * Set the numRecords:
	 * <br>
	 * The number of records in the list.<p>
	 * <br>&nbsp;&nbsp; This parameter is mandatory.
	 */
	@Output("num-records")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setNumRecords(Integer numRecords) {
		// Zero is a valid count, and the list may then be null rather than empty.
		this.numRecords = numRecords;
	}

	public Integer getNumRecords() {
		return this.numRecords;
	}

	/**
	 * Set the numRecords:
	 * <br>
	 * The number of records in the list.<p>
	 * <br>&nbsp;&nbsp; This parameter is mandatory.
	 */
	public NtpServerGetIterResponse withNumRecords(Integer numRecords) {
		this.numRecords = numRecords;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if ( !(obj instanceof NtpServerGetIterResponse)) {
			return false;
		}
		NtpServerGetIterResponse rhs = ((NtpServerGetIterResponse) obj);
		// Lists compare in order, so the same records in a different order make two responses
		// unequal.
		return new EqualsBuilder()
			.append(attributesList, rhs.attributesList)
			.append(nextTag, rhs.nextTag)
			.append(numRecords, rhs.numRecords)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// The append order matches equals, which keeps the equals and hashCode contract.
		return new HashCodeBuilder()
			.append(attributesList)
			.append(nextTag)
			.append(numRecords)
			.toHashCode();
	}

}
