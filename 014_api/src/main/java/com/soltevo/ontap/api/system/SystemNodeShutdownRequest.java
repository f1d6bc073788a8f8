/*
 * Carries the node input of system-node-shutdown and pairs with SystemNodeShutdownResponse;
 * setNode and withNode write the same single field, and withNode returns this so it can begin a
 * chain.
 */
package com.soltevo.ontap.api.system;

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

@Api("system-node-shutdown")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIPRIVILEGE","EINTERNALERROR","EOBJECTNOTFOUND"})
public class SystemNodeShutdownRequest implements APIRequest<SystemNodeShutdownResponse>, Serializable {
	
	private static final long serialVersionUID = 1L;
	private String node;
	
	/**
	 * The private field node given in the schema.
	 */
	@Input("node")
	@Type("string")
	public void setNode(String node) {
		this.node = node;
	}
	public String getNode() {
		return this.node;
	}
	public SystemNodeShutdownRequest withNode(String node) {
		this.node = node;
		return this;
	}
	@Override
	public boolean equals(Object obj) {
		if (null == obj) {
			return false;
		}
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SystemNodeShutdownRequest)) {
			return false;
		}
		SystemNodeShutdownRequest rhs = ((SystemNodeShutdownRequest) obj);
		// EqualsBuilder returns true when both node values are null and false when only one is, so
		// two requests built without a node equal each other.
		return new EqualsBuilder().append(this.node, rhs.node).isEquals();
	}
	@Override
	public int hashCode() {
		// The hash reads the mutable node field, so set node before using the request as a key in
		// a hash-based collection.
		return new HashCodeBuilder().append(this.node).toHashCode();
	}

}
