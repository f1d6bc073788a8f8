/*
 * Models the input for net-ipspace-create: one IpspaceConfigInfo value, set through either the
 * plain setter or the chaining with-method, and paired with NetIpspaceCreateResponse as its reply
 * type. Equality and hashing both depend only on that one field.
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

/*
 * This class to model request for ZAPI <netIpspaceCreate>.
*/
@Api("net-ipspace-create")
@Family("ontap-c")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERFACENOTFOUND","EINTERNALERROR","EINVALIDINPUTERROR","EIPSPACEDOESNOTEXIST","EMGMTIFC"})
public class NetIpspaceCreateRequest implements APIRequest<NetIpspaceCreateResponse>, Serializable {
	
	private static final long serialVersionUID = 1L;
	
	// Holds the reference the caller passed in; neither setter copies it, so later changes to that
	// object show through this request.
	private IpspaceConfigInfo ipspaceConfigInfo;
	
	/*
	 * The default constructor.
	*/
	public NetIpspaceCreateRequest(){}
	
	/*
	 * Get the ipspaceConfigInfo.
	 * 
	 * @return ipspaceConfigInfo
	*/
	public IpspaceConfigInfo getIpspaceConfigInfo() {
		return ipspaceConfigInfo;
	}

	/*
	 * Set the ipspaceConfigInfo.
	 * 
	 * @param ipspaceConfigInfo
	*/
	@Input("ipspace-config-info")
	@Type("ipspace-config-info")
	public void setIpspaceConfigInfo(IpspaceConfigInfo ipspaceConfigInfo) {
		this.ipspaceConfigInfo = ipspaceConfigInfo;
	}
	
	/*
	 * Set the ipspaceConfigInfo and returns the same NetIpspaceCreateRequest instance.
	 *
	 * @param ipspaceConfigInfo
	 * @return the same NetIpspaceCreateRequest instance.
	*/
	public NetIpspaceCreateRequest withIpspaceConfigInfo(IpspaceConfigInfo ipspaceConfigInfo) {
		this.ipspaceConfigInfo = ipspaceConfigInfo;
		// Returning this lets a caller build the request in one expression, e.g. new
		// NetIpspaceCreateRequest().withIpspaceConfigInfo(info).
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if(obj == this){
			return true;
		}
		if(!(obj instanceof NetIpspaceCreateRequest)) {
			return false;
		}
		
		NetIpspaceCreateRequest rhs = (NetIpspaceCreateRequest)obj;
		// EqualsBuilder treats two null fields as equal and a null against a non-null as unequal;
		// otherwise it defers to IpspaceConfigInfo.equals.
		return new EqualsBuilder()
		.append(ipspaceConfigInfo, rhs.ipspaceConfigInfo)
		.isEquals();
	}

	@Override
	public int hashCode() {
		// Built from the same single field as equals, so equal requests share a hash; with a null
		// field the result is 17 * 37 = 629.
		return new HashCodeBuilder()
		.append(ipspaceConfigInfo)
		.toHashCode();
	}
}
