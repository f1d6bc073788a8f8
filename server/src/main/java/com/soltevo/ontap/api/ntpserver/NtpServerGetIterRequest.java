package com.soltevo.ontap.api.ntpserver;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIRequest;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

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
public class NtpServerGetIterRequest implements GetIterAPIRequest<NtpServerGetIterResponse, NtpServerInfo>, Serializable {

	private static final long serialVersionUID = 1L;

	// This is a template of fields to return, not a filter. Filtering is done by query.
	private NtpServerInfo desiredAttributes;
	// Null leaves the page size to the server, which the doc says uses a default of 20. The range
	// limit of 1 to 2^32-1 is declared but not enforced here, and values above Integer.MAX_VALUE
	// cannot be held in this field.
	private Integer maxRecords;
	private NtpServerInfo query;
	// This holds the next-tag from an earlier response, so the next call resumes after the last
	// record returned. Leaving it null starts from the beginning.
	private String tag;


	/**
	 * Set the desiredAttributes:
	 * <br> 
	 * Specify the fields to return.<p>
	 * 
	 * <br>&nbsp;&nbsp; This parameter is optional.
	 */
	@Override
	@Input("desired-attributes")
	@Type("ntp-server-info")
	@Optional
	public void setDesiredAttributes(NtpServerInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	@Override
	public NtpServerInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}

	/**
	 * Set the desiredAttributes:
	 * <br> 
	 * Specify the fields to return.<p>
	 * 
	 * <br>&nbsp;&nbsp; This parameter is optional.
	 */
	@Override
	public NtpServerGetIterRequest withDesiredAttributes(NtpServerInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	/**
	 * Set the maxRecords:
	 * <br>
	 * The maximum number of records to return in this call.
	 * Default: 20<p>
	 * 
	 * <br>&nbsp;&nbsp; This parameter is optional.
	 */
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "2^32-1")
	public void setMaxRecords(Integer maxRecords) {
		// A zero or negative value is stored as given, because the declared range is only metadata
		// on this side.
		this.maxRecords = maxRecords;
	}

	public Integer getMaxRecords() {
		return this.maxRecords;
	}

	/**
	 * Set the maxRecords:
	 * <br>
	 * The maximum number of records to return in this call.
	 * Default: 20<p>
	 * 
	 * <br>&nbsp;&nbsp; This parameter is optional.
	 */
	@Override
	public NtpServerGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	/**
	 * Set the query:
	 * <br> 
	 * A query that specifies which objects to return.
	 * A query can be specified on any number of attributes in the record.
	 * The available operators are >,<,=,>=,<=,!=<p>
	 * 
	 * <br>&nbsp;&nbsp; This parameter is optional.
	 */
	@Override
	@Input("query")
	@Type("ntp-server-info")
	@Optional
	public void setQuery(NtpServerInfo query) {
		this.query = query;
	}

	@Override
	public NtpServerInfo getQuery() {
		return this.query;
	}

	/**
	 * Set the query:
	 * <br> 
	 * A query that specifies which objects to return.
	 * A query can be specified on any number of attributes in the record.
	 * The available operators are >,<,=,>=,<=,!=<p>
	 * 
	 * <br>&nbsp;&nbsp; This parameter is optional.
	 */
	@Override
	public NtpServerGetIterRequest withQuery(NtpServerInfo query) {
		this.query = query;
		return this;
	}

	/**
	 * Set the tag:
	 * <br>
	 * This is a framework generated parameter to store the
	 * value that is passed in a continuation of a 'previous'
	 * failed call. This should not be used by the user.<p>
	 * 
	 * <br>&nbsp;&nbsp; This parameter is optional.
	 */
	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag) {
		// To page through results, copy next-tag from each response into this field until next-tag
		// comes back null.
		this.tag = tag;
	}

	public String getTag() {
		return this.tag;
	}

	/**
	 * Set the tag:
	 * <br>
	 * This is a framework generated parameter to store the
	 * value that is passed in a continuation of a 'previous'
	 * failed call. This should not be used by the user.<p>
	 * 
	 * <br>&nbsp;&nbsp; This parameter is optional.
	 */
	@Override
	public NtpServerGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// This returns false for null and for other types before the cast.
		if ( !(obj instanceof NtpServerGetIterRequest)) {
			return false;
		}
		NtpServerGetIterRequest rhs = ((NtpServerGetIterRequest) obj);
		// Two pages with the same query but different tags count as different requests.
		return new EqualsBuilder()
			.append(desiredAttributes, rhs.desiredAttributes)
			.append(maxRecords, rhs.maxRecords)
			.append(query, rhs.query)
			.append(tag, rhs.tag)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(desiredAttributes)
			.append(maxRecords)
			.append(query)
			.append(tag)
			.toHashCode();
	}

}
