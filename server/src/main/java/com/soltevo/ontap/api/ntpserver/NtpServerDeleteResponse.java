package com.soltevo.ontap.api.ntpserver;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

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
public class NtpServerDeleteResponse implements APIResponse<NtpServerDeleteRequest>, Serializable {

	// This response carries no output fields, so a successful delete shows only through the
	// absence of an error.
	private static final long serialVersionUID = 1L;


	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if ( !(obj instanceof NtpServerDeleteResponse)) {
			return false;
		}
		// Any two instances of this type are equal, since there is no state to compare.
		return true;
	}

	@Override
	public int hashCode() {
		// No fields are appended, so all instances hash to the same constant value.
		return new HashCodeBuilder()
			.toHashCode();
	}

}
