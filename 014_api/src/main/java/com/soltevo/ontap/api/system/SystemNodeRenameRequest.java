/*
 * Carries the two inputs of system-node-rename, the node to rename and its new name, typed to pair
 * with SystemNodeRenameResponse. Each field has a plain setter and a with-method that returns
 * this, so request.withNode(a).withNewName(b) fills one instance in place. Equality and hashing
 * read both fields in the order newName, then node.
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

@Api("system-node-rename")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class SystemNodeRenameRequest implements APIRequest<SystemNodeRenameResponse>, Serializable {
	
	private static final long serialVersionUID = 1L;
	private String newName;
	private String node;
	
	/**
	 * The private field newName given in the schema.
	 */
	@Input("new-name")
	@Type("string")
	public void setNewName(String newName) {
		this.newName = newName;
	}
	public String getNewName() {
		return this.newName;
	}
	public SystemNodeRenameRequest withNewName(String newName) {
		this.newName = newName;
		return this;
	}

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
	public SystemNodeRenameRequest withNode(String node) {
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
		if (!(obj instanceof SystemNodeRenameRequest)) {
			return false;
		}
		SystemNodeRenameRequest rhs = ((SystemNodeRenameRequest) obj);
		// Each field is compared only with its counterpart, so two requests whose node and newName
		// values are swapped are unequal.
		return new EqualsBuilder().append(this.newName, rhs.newName).append(this.node, rhs.node).isEquals();
	}
	@Override
	public int hashCode() {
		// Order matters: the hash is (17*37 + newName hash)*37 + node hash in int arithmetic, with
		// a null field adding 0.
		return new HashCodeBuilder().append(this.newName).append(this.node).toHashCode();
	}

}
