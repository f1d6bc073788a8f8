/*
 * Describes the inputs of the autosupport-invoke-splog call, whose answer type is
 * AutosupportInvokeSplogResponse. Of its four fields, only remote-node lacks @Optional; force,
 * log-sequence and uri may stay null. Each field has a setter that carries the wire annotations, a
 * getter, and a with method that changes this same object and returns it, so a request can be
 * built in one chained expression. equals and hashCode cover all four fields in the same order.
 */
package com.soltevo.ontap.api.autosupport;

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

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("autosupport-invoke-splog")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class AutosupportInvokeSplogRequest implements APIRequest<AutosupportInvokeSplogResponse>,Serializable{

	private static final long serialVersionUID = 1L;

	// A Boolean rather than a boolean, so that null can stand for an unset optional input; its
	// getter is named isForce, not getForce.
	private Boolean force;
	@Input("force")
	@Type("boolean")
	@Optional
	public void setForce(Boolean force) {
		this.force = force;
	}
	public Boolean isForce() {
		return force;
	}
	/**
	 * <p>Sets the force annotation element</p>
	 * @param force
	 * @return AutosupportInvokeSplogRequest instance with the parameter set
	 */
	public AutosupportInvokeSplogRequest withForce(Boolean force) {
		this.force = force;
		return this;
	}
	
	// Declared as integer on the wire with no @Range and held in a Long; null leaves it unset.
	private Long logSequence;
	@Input("log-sequence")
	@Type("integer")
	@Optional
	public void setLogSequence(Long logSequence) {
		this.logSequence = logSequence;
	}
	public Long getLogSequence() {
		return logSequence;
	}
	/**
	 * <p>Sets the log-sequence annotation element</p>
	 * @param logSequence
	 * @return AutosupportInvokeSplogRequest instance with the parameter set
	 */
	public AutosupportInvokeSplogRequest withLogSequence(Long logSequence) {
		this.logSequence = logSequence;
		return this;
	}
	
	private String remoteNode;
	// Its declared type is node-name, a named type, unlike the plain string inputs beside it.
	@Input("remote-node")
	@Type("node-name")
	public void setRemoteNode(String remoteNode) {
		this.remoteNode = remoteNode;
	}
	public String getRemoteNode() {
		return remoteNode;
	}
	/**
	 * <p>Sets the remote-node annotation element</p>
	 * @param remoteNode
	 * @return AutosupportInvokeSplogRequest instance with the parameter set
	 */
	public AutosupportInvokeSplogRequest withRemoteNode(String remoteNode) {
		this.remoteNode = remoteNode;
		return this;
	}
	
	private String uri;
	@Input("uri")
	@Type("string")
	@Optional
	public void setUri(String uri) {
		this.uri = uri;
	}
	public String getUri() {
		return uri;
	}
	/**
	 * <p>Sets the uri annotation element</p>
	 * @param uri
	 * @return AutosupportInvokeSplogRequest instance with the parameter set
	 */
	public AutosupportInvokeSplogRequest withUri(String uri) {
		this.uri = uri;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof AutosupportInvokeSplogRequest)) {
			return false;
		}
		AutosupportInvokeSplogRequest rhs = ((AutosupportInvokeSplogRequest) obj);
		// Nulls compare equal to nulls here, so two fresh requests with nothing set are equal.
		return new EqualsBuilder()
		.append(force, rhs.force)
		.append(logSequence, rhs.logSequence)
		.append(remoteNode, rhs.remoteNode)
		.append(uri, rhs.uri)
		.isEquals();
	}
	
	@Override
	public int hashCode() {
		// Appends the same four fields as equals, so objects that are equal there also share a
		// hash.
		return new HashCodeBuilder()
		.append(force)
		.append(logSequence)
		.append(remoteNode)
		.append(uri)
		.toHashCode();
	}

}
