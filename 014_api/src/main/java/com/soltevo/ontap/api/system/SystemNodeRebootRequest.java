/*
 * Carries the single node input of the system-node-reboot call and is typed to pair with
 * SystemNodeRebootResponse. setNode and the chaining withNode write the same field, and that field
 * alone drives equality and hashing.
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

@Api("system-node-reboot")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIPRIVILEGE","EINTERNALERROR","EOBJECTNOTFOUND"})
public class SystemNodeRebootRequest implements APIRequest<SystemNodeRebootResponse>, Serializable {
	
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
	public SystemNodeRebootRequest withNode(String node) {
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
		if (!(obj instanceof SystemNodeRebootRequest)) {
			return false;
		}
		SystemNodeRebootRequest rhs = ((SystemNodeRebootRequest) obj);
		// Two requests built without a node are equal, because EqualsBuilder treats a pair of
		// nulls as a match.
		return new EqualsBuilder().append(this.node, rhs.node).isEquals();
	}
	@Override
	public int hashCode() {
		// With the builder's default seeds 17 and 37, a null node hashes to 17*37 = 629, and a set
		// node to 629 plus node.hashCode(); changing node after adding the request to a hash-based
		// set leaves it under its old hash.
		return new HashCodeBuilder().append(this.node).toHashCode();
	}

}
