package com.soltevo.ontap.api.nfs;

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
 * Use this API to get the NFS statistics for a particular client.
 * 
 */
@Api("nfs-stats-get-client-stats")
@Family(value = {"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno(value = {"EHOSTNOTFOUND", "ENFS_CLIENT_STATS_NOT_ENABLED", "ENOACTIVECLIENTS"})
public class NfsStatsGetClientStatsRequest implements APIRequest<NfsStatsGetClientStatsResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// Required input with no Optional annotation; the declared errors include EHOSTNOTFOUND for a
	// host the server cannot resolve.
	private String host;

	/**
	 * <p>
	 * Details of the client for which the NFS statistics information has to be obtained
	 * 
	 * @param host
	 */
	@Input("host")
	@Type("string")
	public void setHost(String host) {
		this.host = host;
	}

	public String getHost() {
		return this.host;
	}

	/**
	 * <p>
	 * Details of the client for which the NFS statistics information has to be obtained
	 * 
	 * @param host
	 */
	public NfsStatsGetClientStatsRequest withHost(String host) {
		this.host = host;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof NfsStatsGetClientStatsRequest)) {
			return false;
		}
		NfsStatsGetClientStatsRequest rhs = (NfsStatsGetClientStatsRequest) obj;
		// Equality rests on the host string alone and is case-sensitive, so the same client
		// written in two forms gives unequal requests.
		return new EqualsBuilder().append(host, rhs.host).isEquals();
	}

	@Override
	public int hashCode() {
		// Built from host alone, so equal requests always hash alike.
		return new HashCodeBuilder().append(host).toHashCode();
	}

}
