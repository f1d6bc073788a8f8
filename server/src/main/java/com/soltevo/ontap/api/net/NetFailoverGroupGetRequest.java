package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

/**
 * Single-object get, in the ontap-vserver family only; it names the group but takes no vserver,
 * unlike the cluster-family calls.
 */
@Api(value="net-failover-group-get")
@Family(value="ontap-vserver")
@Status(value= StatusEnum.PUBLIC)
@Errno(value={"EINTERNALERROR", "EOBJECTNOTFOUND", "EVSERVERNTFOUND"})
public class NetFailoverGroupGetRequest implements APIRequest<NetFailoverGroupGetResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// The same info type works as an attribute mask: fields set on it choose which attributes come
	// back, and null asks for all available attributes.
	private NetFailoverGroupInfo desiredAttributes;

	// Required, being the only key for the lookup; EOBJECTNOTFOUND is listed among the call's
	// possible failures.
	private String failoverGroup;


	/**
	 * Specify the attributes that should be returned. If not present, all
	 * attributes for which information is available will be returned.
	 * If present, only the desired attributes for which information is
	 * available will be returned.
	 */
	@Input(value="desired-attributes")
	@Type(value="net-failover-group-info")
	@Optional
	public void setDesiredAttributes(NetFailoverGroupInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	public NetFailoverGroupInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}
	
	/**
	 * Specify the attributes that should be returned. If not present, all
	 * attributes for which information is available will be returned.
	 * If present, only the desired attributes for which information is
	 * available will be returned.
	 */
	public NetFailoverGroupGetRequest withDesiredAttributes(NetFailoverGroupInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	/**
	 * the name of a cluster-wide failover group
	 */
	@Input(value="failover-group")
	@Type(value="string")
	public void setFailoverGroup(String failoverGroup) {
		this.failoverGroup = failoverGroup;
	}

	public String getFailoverGroup() {
		return this.failoverGroup;
	}
	
	/**
	 * the name of a cluster-wide failover group
	 */
	public NetFailoverGroupGetRequest withFailoverGroup(String failoverGroup) {
		this.failoverGroup = failoverGroup;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if(obj == this) return true;
		if(!(obj instanceof NetFailoverGroupGetRequest)) return false;
		NetFailoverGroupGetRequest rhs = (NetFailoverGroupGetRequest) obj;
		// Both the mask and the name are compared, so the same group asked for with different
		// attribute masks gives unequal requests.
		return new org.apache.commons.lang.builder.EqualsBuilder().append(desiredAttributes, rhs.desiredAttributes).append(failoverGroup, rhs.failoverGroup).isEquals();
	}
	@Override
	public int hashCode() {
		return new org.apache.commons.lang.builder.HashCodeBuilder().append(desiredAttributes).append(failoverGroup).toHashCode();
	}
}
