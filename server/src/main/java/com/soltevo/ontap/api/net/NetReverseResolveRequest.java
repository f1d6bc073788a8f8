/*
 * Request value object for the net-reverse-resolve call, holding one IP address string to be
 * resolved. The annotations on the class and setter carry the API name, platform families and
 * possible error codes as metadata. Equality and hashing both rest on that single field.
 */
package com.soltevo.ontap.api.net;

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
 * This API resolves an IP address to a canonical name and list of aliases.
 */

@Api("net-reverse-resolve")
@Family({"ontap-c","ontap-d","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EHOSTNOTFOUND","EHOST_BADCONFIGURE","EHOST_MISC","EHOST_TRYAGAIN"})
public class NetReverseResolveRequest implements APIRequest<NetReverseResolveResponse>, Serializable {

	private static final long serialVersionUID = 1L;
	private String ipAddress;


	/**
	 * @param ipAddress ip-address to set
	 */
	@Input("ip-address")
	@Type("string")
	public void setIpAddress(String ipAddress){
		this.ipAddress = ipAddress;
	}

	/**
	 * @return the ip-address
	 */
	public String getIpAddress(){
		return ipAddress;
	}

	/**
	 * @param ipAddress ip-address to set
	 */
	public NetReverseResolveRequest withIpAddress(String ipAddress){
		this.ipAddress = ipAddress;
		return this;
	}

	// Two requests are equal when they hold equal address strings, and two null addresses also
	// count as equal; the instanceof test rejects null.
	public boolean equals(Object obj) {
		if (obj == this) {return true;}
		if (!(obj instanceof NetReverseResolveRequest)) {return false;}
		NetReverseResolveRequest rhs = (NetReverseResolveRequest) obj;
		return new EqualsBuilder()
			.append(ipAddress, rhs.ipAddress)
			.isEquals();
		}

	// Hashes the same field that equals compares, so equal requests hash alike. Changing the
	// address after the request is stored in a hash set or used as a map key changes its hash.
	public int hashCode() {
		return new HashCodeBuilder()
				.append(ipAddress)
				.toHashCode();
		}

	}
