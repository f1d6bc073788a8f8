package com.soltevo.ontap.api.ntpserver;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * NTP Server Delete
 * Deletes an NTP server.  NTP servers can be specified either by an IP address or by a host name. When a host name is associated with multiple IP addresses, lack of specificity in condensing that to the right IP addresses might result in multiple entries being removed.  When deleting with an IP address, the function only needs to check that there are no name servers associated with the IP. When deleting with a host name, for each associated IP address returned from ntp-server-get query with the host name, the function repeats the check to make sure if there are no name servers associated with the respective IP. If there are name servers with the IP, the IP is ignored. If there are no name servers with the IP, delete that IP. In the end, of all the associated IP addresses are skipped and are not deleted, it's an error that no entry is deleted. Similarly, if at least one entry is deleted from the associated IP addresses, the function returns success.
 *
 *
 */
@Api("ntp-server-delete")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
	"EAPIPRIVILEGE",
	"EINTERNALERROR",
	"EINVALIDINPUTERROR",
	"ENTP_USE_NODE_SCOPE",
	"EOBJECTNOTFOUND" })
public class NtpServerDeleteRequest implements APIRequest<NtpServerDeleteResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// A host name here can expand to several IP addresses, so one request may remove more than one
	// server entry.
	private String serverName;


	/**
	 * Set the serverName:
	 * <br>
	 * IP address or host name of the NTP server to be removed from the
	 * configuration. When a host name is specified, all the associated
	 * IP addresses also get removed.
	 * Note: When a host name is specified, the function resolves that to
	 * IP address using DNS when host name is not present in any of the
	 * IP addresses on ONTAP.<p>
	 * 
	 * <br>&nbsp;&nbsp; This parameter is mandatory.
	 */
	@Input("server-name")
	@Type("string")
	public void setServerName(String serverName) {
		// No check is made on this side. Whether the value is an address or a host name is decided
		// when the request is processed.
		this.serverName = serverName;
	}

	public String getServerName() {
		return this.serverName;
	}

	/**
	 * Set the serverName:
	 * <br>
	 * IP address or host name of the NTP server to be removed from the
	 * configuration. When a host name is specified, all the associated
	 * IP addresses also get removed.
	 * Note: When a host name is specified, the function resolves that to
	 * IP address using DNS when host name is not present in any of the
	 * IP addresses on ONTAP.<p>
	 * 
	 * <br>&nbsp;&nbsp; This parameter is mandatory.
	 */
	public NtpServerDeleteRequest withServerName(String serverName) {
		this.serverName = serverName;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// This returns false for null or a different type before the cast.
		if ( !(obj instanceof NtpServerDeleteRequest)) {
			return false;
		}
		NtpServerDeleteRequest rhs = ((NtpServerDeleteRequest) obj);
		// The comparison is exact string equality, so a host name and its IP address count as
		// different requests even when they name the same server.
		return new EqualsBuilder()
			.append(serverName, rhs.serverName)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(serverName)
			.toHashCode();
	}

}
