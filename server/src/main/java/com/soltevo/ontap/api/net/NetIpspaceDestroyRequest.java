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
 * This class to model request for ZAPI <netIpspaceDestroy>.
*/
@Api("net-ipspace-destroy")
@Family("ontap-c")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EINVALIDINPUTERROR","EIPSPACEDOESNOTEXIST","EMGMTIFC"})
public class NetIpspaceDestroyRequest implements APIRequest<NetIpspaceDestroyResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// Marked as required in its comments, but nothing here rejects null or an empty string before
	// the request is sent.
	private String ipspaceName;
	
	/*
	 * The default constructor.
	*/
	public NetIpspaceDestroyRequest(){}
	
	/*
	 * Get the ipspaceName.
	 * 
	 * @return ipspaceName
	 * Required or Optional : Required
	*/
	public String getIpspaceName() {
		return ipspaceName;
	}

	/*
	 * Set the ipspaceName.
	 * 
	 * @param ipspaceName
	 * Required or Optional : Required
	*/
	@Input("ipspace-name")
	@Type("string")
	public void setIpspaceName(String ipspaceName) {
		// Plain assignment with no trimming or validation; the value is sent as given.
		this.ipspaceName = ipspaceName;
	}

	/*
	 * Set the ipspaceName and returns the same NetIpspaceDestroyRequest instance.
	 *
	 * @param ipspaceName
	 * @return the same NetIpspaceDestroyRequest instance.
	*/
	public NetIpspaceDestroyRequest withIpspaceName(String ipspaceName) {
		// Chaining form of the setter; the @Input mapping is on the setter only.
		this.ipspaceName = ipspaceName;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if(obj == this){
			return true;
		}
		if(!(obj instanceof NetIpspaceDestroyRequest)) {
			return false;
		}
		
		NetIpspaceDestroyRequest rhs = (NetIpspaceDestroyRequest)obj;
		// String comparison is case-sensitive, so names differing only in case make unequal
		// requests.
		return new EqualsBuilder()
		.append(ipspaceName, rhs.ipspaceName)
		.isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes the same field equals compares, keeping the two consistent, including when the
		// name is null.
		return new HashCodeBuilder()
		.append(ipspaceName)
		.toHashCode();
	}
}
