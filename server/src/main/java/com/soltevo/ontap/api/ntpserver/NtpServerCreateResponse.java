package com.soltevo.ontap.api.ntpserver;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * NTP Server Create
 * Creates an NTP server. Only a cluster administrator is allowed to execute this API.  NTP servers can be specified either by an IP address or by a host name. When a host name is associated with multiple IP addresses, it's not discrete if any single host name will result in adding a single or multiple addresses. In this case, use of 'ntp-server-get' would get a list of IP addresses. The function returns an error if any IP address is duplicate with the IP added or associated with an existing host.
 *
 *
 */
@Api("ntp-server-create")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
	"EAPIPRIVILEGE",
	"EDUPLICATEENTRY",
	"EINTERNALERROR",
	"EINVALIDINPUTERROR",
	"ENTP_INVALID_IPV4_ADDR",
	"ENTP_INVALID_IPV6_ADDR",
	"ENTP_INVALID_SERVER_NAME",
	"ENTP_NO_CONNECT",
	"ENTP_NO_QUICKREPLY",
	"ENTP_REPLY_NO_ACCES",
	"ENTP_REPLY_NO_CRYPTO",
	"ENTP_REPLY_NO_SYNC",
	"ENTP_REPLY_PEER_DISP",
	"ENTP_REPLY_PEER_DIST",
	"ENTP_REPLY_PEER_STRATUM",
	"ENTP_REPLY_PROTOCOL",
	"ENTP_REPLY_ROOT_DISP",
	"ENTP_REPLY_ROOT_DIST",
	"ENTP_SERVER_NAME_ADDRS",
	"ENTP_SERVER_NAME_NOTFOUND",
	"ENTP_USE_NODE_SCOPE",
	"EOBJECTNOTFOUND" })
public class NtpServerCreateResponse implements APIResponse<NtpServerCreateRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// This stays null unless the request set return-record to true, so callers must allow for a
	// null result even after a successful create.
	private NtpServerInfo result;


	/**
	 * Set the result:
	 * <br>
	 * Contains the newly added NTP server or the existing NTP server with the IP
	 * address, requested for addition. This output is returned when 'return-record'
	 * is set to true.<p>
	 * 
	 * <br>&nbsp;&nbsp; This parameter is optional.
	 */
	@Output("result")
	@Type("ntp-server-info")
	@Optional
	public void setResult(NtpServerInfo result) {
		// The record can describe an existing server with the same IP address rather than a newly
		// added one, so it does not prove that a new entry was created.
		this.result = result;
	}

	public NtpServerInfo getResult() {
		return this.result;
	}

	/**
	 * Set the result:
	 * <br>
	 * Contains the newly added NTP server or the existing NTP server with the IP
	 * address, requested for addition. This output is returned when 'return-record'
	 * is set to true.<p>
	 * 
	 * <br>&nbsp;&nbsp; This parameter is optional.
	 */
	public NtpServerCreateResponse withResult(NtpServerInfo result) {
		this.result = result;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// The instanceof check also handles null, returning false instead of throwing.
		if ( !(obj instanceof NtpServerCreateResponse)) {
			return false;
		}
		NtpServerCreateResponse rhs = ((NtpServerCreateResponse) obj);
		// Two responses are equal when both results are null, so responses from calls without
		// return-record compare equal.
		return new EqualsBuilder()
			.append(result, rhs.result)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// The hash covers only result, so responses with no record share one hash code.
		return new HashCodeBuilder()
			.append(result)
			.toHashCode();
	}

}
