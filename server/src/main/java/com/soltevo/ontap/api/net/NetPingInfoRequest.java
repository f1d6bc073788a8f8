package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/*
 * This class to model request for ZAPI <netPingInfo>.
*/
@Api("net-ping-info")
@Family({"ontap-c","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno("EHOSTNOTFOUND")
public class NetPingInfoRequest implements APIRequest<NetPingInfoResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// Marked required in its comments, but null is accepted and never checked here.
	private String hostNameOrIpAddress;
	// Integer rather than int, so null can stand for the optional count being left out.
	private Integer pingCount;
	
	/*
	 * The default constructor.
	*/
	public NetPingInfoRequest(){}
	
	/*
	 * Get the hostNameOrIpAddress.
	 * 
	 * @return hostNameOrIpAddress
	 * Required or Optional : Required
	*/
	public String getHostNameOrIpAddress() {
		return hostNameOrIpAddress;
	}

	/*
	 * Set the hostNameOrIpAddress.
	 * 
	 * @param hostNameOrIpAddress
	 * Required or Optional : Required
	*/
	@Input("host-name-or-ip-address")
	@Type("string")
	public void setHostNameOrIpAddress(String hostNameOrIpAddress) {
		// Stored exactly as given; no host-name or address parsing happens here.
		this.hostNameOrIpAddress = hostNameOrIpAddress;
	}

	/*
	 * Set the hostNameOrIpAddress and returns the same NetPingInfoRequest instance.
	 *
	 * @param hostNameOrIpAddress
	 * @return the same NetPingInfoRequest instance.
	*/
	public NetPingInfoRequest withHostNameOrIpAddress(String hostNameOrIpAddress) {
		this.hostNameOrIpAddress = hostNameOrIpAddress;
		return this;
	}

	/*
	 * Get the pingCount.
	 * 
	 * @return pingCount
	 * Required or Optional : Optional
	*/
	public Integer getPingCount() {
		// Returns null when no count was set.
		return pingCount;
	}

	/*
	 * Set the pingCount.
	 * 
	 * @param pingCount
	 * Required or Optional : Optional
	*/
	@Input("ping-count")
	@Type("integer")
	@Optional
	@Range(min="1",max="16")
	public void setPingCount(Integer pingCount) {
		// @Range allows 1 to 16, but this setter stores any value, including 0, negatives or null,
		// without a check.
		this.pingCount = pingCount;
	}

	/*
	 * Set the pingCount and returns the same NetPingInfoRequest instance.
	 *
	 * @param pingCount
	 * @return the same NetPingInfoRequest instance.
	*/
	public NetPingInfoRequest withPingCount(Integer pingCount) {
		// Chaining form of the setter; it skips no checks because the setter itself makes none,
		// and the annotations are on the setter only.
		this.pingCount = pingCount;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if(obj == this){
			return true;
		}
		if(!(obj instanceof NetPingInfoRequest)) {
			return false;
		}
		
		NetPingInfoRequest rhs = (NetPingInfoRequest)obj;
		// Compares host and count; a null count differs from any set count, including 1.
		return new EqualsBuilder()
		.append(hostNameOrIpAddress, rhs.hostNameOrIpAddress)
		.append(pingCount, rhs.pingCount)
		.isEquals();
	}

	@Override
	public int hashCode() {
		// Uses the same two fields as equals, so requests that differ only by count usually hash
		// differently.
		return new HashCodeBuilder()
		.append(hostNameOrIpAddress)
		.append(pingCount)
		.toHashCode();
	}
}
