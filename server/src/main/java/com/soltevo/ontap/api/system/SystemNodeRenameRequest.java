/*
 * Holds the two required inputs of the system-node-rename call, the node to rename and its new
 * name, as a mutable bean. Its setters are tied to wire names by the Input annotation, and its
 * with methods mutate and return this for chaining. equals and hashCode cover both fields.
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
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" }) 
public class SystemNodeRenameRequest 
	implements APIRequest<SystemNodeRenameResponse>,Serializable {

	private static final long serialVersionUID = 1L;
	
	private String newName;
	// Typed node-name in its setter's annotation, while newName is typed as a plain string;
	// neither value is checked here.
	private String node;

	/**
	  * Required 
	  */ 
	@Input("new-name")
	@Type("string") 
	public void setNewName(final String value) { 
		this.newName = value; 
	}

	public String getNewName() {
		return this.newName;
	}

	public SystemNodeRenameRequest withNewName(final String value) { 
		this.newName = value; 
		return this;
	}
	/**
	  * Required 
	  */ 
	@Input("node")
	@Type("node-name") 
	public void setNode(final String value) { 
		this.node = value; 
	}

	public String getNode() {
		return this.node;
	}

	public SystemNodeRenameRequest withNode(final String value) { 
		this.node = value; 
		return this;
	}

	public boolean equals(final Object obj) {
		if (obj == this) { return true; }
		if( !(obj instanceof SystemNodeRenameRequest) ) { return false; }
		SystemNodeRenameRequest rhs = (SystemNodeRenameRequest) obj;
		// Null in both objects counts as equal, so two requests missing the same inputs match.
		return new EqualsBuilder()
				.append(this.newName, rhs.newName)
				.append(this.node, rhs.node)
				.isEquals();
	}

	public int hashCode() {
		// Each null field multiplies the running total by 37, so with both fields null the result
		// is 17 × 37 × 37 = 23273.
		return new HashCodeBuilder()
				.append(this.newName)
				.append(this.node)
				.toHashCode();
	}

}
