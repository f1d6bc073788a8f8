/*
 * Carries the label, node and optional target type for an iSCSI disconnect call in a mutable,
 * serializable request typed to StorageIscsiInitiatorDisconnectResponse. It has the same three
 * fields and annotations as the connect request in this package, each with a setter, getter and
 * chaining with-method. equals and hashCode use all three fields, so two requests with matching
 * values are interchangeable as keys.
 */
package com.soltevo.ontap.api.storageiscsiinitiator;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("storage-iscsi-initiator-disconnect")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class StorageIscsiInitiatorDisconnectRequest implements APIRequest<StorageIscsiInitiatorDisconnectResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	private String label;

	@Input("label")
	@Type("string")
	public void setLabel(String label) {
		this.label = label;
	}

	public String getLabel() {
		return this.label;
	}

	public StorageIscsiInitiatorDisconnectRequest withLabel(String label) {
		this.label = label;
		return this;
	}


	private String node;

	@Input("node")
	@Type("node-name")
	public void setNode(String node) {
		this.node = node;
	}

	public String getNode() {
		return this.node;
	}

	public StorageIscsiInitiatorDisconnectRequest withNode(String node) {
		this.node = node;
		return this;
	}


	// Optional, so it may stay null. equals and hashCode then treat null as a value of its own.
	private String targetType;

	@Input("target-type")
	@Type("iscsi-initiator-target-type")
	@Optional
	@Internable
	public void setTargetType(String targetType) {
		this.targetType = targetType;
	}

	public String getTargetType() {
		return this.targetType;
	}

	// Mutates this instance and returns it, so chaining does not produce a copy.
	public StorageIscsiInitiatorDisconnectRequest withTargetType(String targetType) {
		this.targetType = targetType;
		return this;
	}


	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof StorageIscsiInitiatorDisconnectRequest))
			return false;
		StorageIscsiInitiatorDisconnectRequest rhs = (StorageIscsiInitiatorDisconnectRequest)obj;
		// A field added to this class must be appended both here and in hashCode to keep the two
		// in agreement.
		return new EqualsBuilder()
		.append(this.label, rhs.label)
		.append(this.node, rhs.node)
		.append(this.targetType, rhs.targetType)
		.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.label)
			.append(this.node)
			.append(this.targetType)
			.toHashCode();
	}

}
