/*
 * Collects the six inputs for adding an iSCSI target on a node as a mutable, serializable request
 * typed to StorageIscsiInitiatorAddTargetResponse. For each field, a setter carries the
 * annotations for input name, type, optionality and range, a getter returns the field, and a
 * with-method assigns it and returns this for chaining. equals and hashCode are built over the
 * same six fields, so requests with equal values can act as map keys or set members.
 */
package com.soltevo.ontap.api.storageiscsiinitiator;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("storage-iscsi-initiator-add-target")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class StorageIscsiInitiatorAddTargetRequest implements APIRequest<StorageIscsiInitiatorAddTargetResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// Only this field and targetType are held as plain strings yet typed by their annotations as
	// service-state and iscsi-initiator-target-type. Of the six fields, only this one is marked
	// optional.
	private String administrativeStatus;

	@Input("administrative-status")
	@Type("service-state")
	@Optional
	@Internable
	public void setAdministrativeStatus(String administrativeStatus) {
		this.administrativeStatus = administrativeStatus;
	}

	public String getAdministrativeStatus() {
		return this.administrativeStatus;
	}

	public StorageIscsiInitiatorAddTargetRequest withAdministrativeStatus(String administrativeStatus) {
		this.administrativeStatus = administrativeStatus;
		return this;
	}


	private String label;

	@Input("label")
	@Type("string")
	public void setLabel(String label) {
		this.label = label;
	}

	public String getLabel() {
		return this.label;
	}

	public StorageIscsiInitiatorAddTargetRequest withLabel(String label) {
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

	public StorageIscsiInitiatorAddTargetRequest withNode(String node) {
		this.node = node;
		return this;
	}


	// The setter stores the value as given. It does not enforce the declared range of 1 to 223.
	private String targetName;

	@Input("target-name")
	@Type("string")
	@Range(min="1",max="223")
	public void setTargetName(String targetName) {
		this.targetName = targetName;
	}

	public String getTargetName() {
		return this.targetName;
	}

	public StorageIscsiInitiatorAddTargetRequest withTargetName(String targetName) {
		this.targetName = targetName;
		return this;
	}


	// As with targetName, the declared range of 1 to 46 sits only in the annotation, and the
	// setter accepts any string, including null.
	private String targetPortal;

	@Input("target-portal")
	@Type("string")
	@Range(min="1",max="46")
	public void setTargetPortal(String targetPortal) {
		this.targetPortal = targetPortal;
	}

	public String getTargetPortal() {
		return this.targetPortal;
	}

	public StorageIscsiInitiatorAddTargetRequest withTargetPortal(String targetPortal) {
		this.targetPortal = targetPortal;
		return this;
	}


	private String targetType;

	// Unlike the connect and disconnect requests in this package, this setter carries no
	// @Optional.
	@Input("target-type")
	@Type("iscsi-initiator-target-type")
	@Internable
	public void setTargetType(String targetType) {
		this.targetType = targetType;
	}

	public String getTargetType() {
		return this.targetType;
	}

	// Mutates and returns this same instance, so one request object must not be reused for a
	// second target while the first is still held.
	public StorageIscsiInitiatorAddTargetRequest withTargetType(String targetType) {
		this.targetType = targetType;
		return this;
	}


	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof StorageIscsiInitiatorAddTargetRequest))
			return false;
		StorageIscsiInitiatorAddTargetRequest rhs = (StorageIscsiInitiatorAddTargetRequest)obj;
		// All six fields take part. A new field has to go into both methods, because appending it
		// only to hashCode would let equal requests hash differently.
		return new EqualsBuilder()
		.append(this.administrativeStatus, rhs.administrativeStatus)
		.append(this.label, rhs.label)
		.append(this.node, rhs.node)
		.append(this.targetName, rhs.targetName)
		.append(this.targetPortal, rhs.targetPortal)
		.append(this.targetType, rhs.targetType)
		.isEquals();
	}

	@Override
	public int hashCode() {
		// HashCodeBuilder folds the values in the order given. Reordering changes the hash values
		// but keeps them consistent with equals.
		return new HashCodeBuilder()
			.append(this.administrativeStatus)
			.append(this.label)
			.append(this.node)
			.append(this.targetName)
			.append(this.targetPortal)
			.append(this.targetType)
			.toHashCode();
	}

}
