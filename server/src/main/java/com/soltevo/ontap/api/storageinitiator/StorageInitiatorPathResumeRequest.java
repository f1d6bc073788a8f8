/*
 * Holds the four inputs of a path-resume call in a mutable, serializable request that is typed to
 * StorageInitiatorPathResumeResponse. Each field has a setter that carries the annotations for its
 * input name and type, a plain getter, and a with-method. The with-method assigns the same field
 * and returns this, so calls can be chained. equals and hashCode both cover all four fields, so
 * two requests built from the same values compare equal and hash alike.
 */
package com.soltevo.ontap.api.storageinitiator;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("storage-initiator-path-resume")
@Family({"ontap-c","ontap-cluster","ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({"EDISKNOTFOUND","EINTERNALERROR","EINVALIDPATH","EINVALIDTARGET","ENOLUNRESUMEONPATHQ","ERESUMEFAILED"})
public class StorageInitiatorPathResumeRequest implements APIRequest<StorageInitiatorPathResumeResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	private String initiator;

	@Input("initiator")
	@Type("string")
	public void setInitiator(String initiator) {
		this.initiator = initiator;
	}

	public String getInitiator() {
		return this.initiator;
	}

	public StorageInitiatorPathResumeRequest withInitiator(String initiator) {
		this.initiator = initiator;
		return this;
	}


	// Boxed, so an input that was never set stays null. The setter stores whatever it receives and
	// does not itself check the 0 to 65535 range declared on it.
	private Integer lunNumber;

	@Input("lun-number")
	@Type("integer")
	@Optional
	@Range(min="0",max="65535")
	public void setLunNumber(Integer lunNumber) {
		this.lunNumber = lunNumber;
	}

	public Integer getLunNumber() {
		return this.lunNumber;
	}

	// Changes this object rather than a copy, so every holder of the request sees the new value
	// after a chained call.
	public StorageInitiatorPathResumeRequest withLunNumber(Integer lunNumber) {
		this.lunNumber = lunNumber;
		return this;
	}


	private String node;

	// This input carries its own single @Family value, while the class as a whole lists three.
	@Input("node")
	@Type("string")
	@Family("ontap-cluster")
	public void setNode(String node) {
		this.node = node;
	}

	public String getNode() {
		return this.node;
	}

	public StorageInitiatorPathResumeRequest withNode(String node) {
		this.node = node;
		return this;
	}


	private String targetWwpn;

	@Input("target-wwpn")
	@Type("string")
	public void setTargetWwpn(String targetWwpn) {
		this.targetWwpn = targetWwpn;
	}

	public String getTargetWwpn() {
		return this.targetWwpn;
	}

	public StorageInitiatorPathResumeRequest withTargetWwpn(String targetWwpn) {
		this.targetWwpn = targetWwpn;
		return this;
	}


	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		// instanceof is false for null, so equals(null) returns false without a separate null
		// test.
		if (!(obj instanceof StorageInitiatorPathResumeRequest))
			return false;
		StorageInitiatorPathResumeRequest rhs = (StorageInitiatorPathResumeRequest)obj;
		// EqualsBuilder tests for null before it calls equals on each pair. Two requests that both
		// leave lunNumber and node null can still match on the other fields.
		return new EqualsBuilder()
		.append(this.initiator, rhs.initiator)
		.append(this.lunNumber, rhs.lunNumber)
		.append(this.node, rhs.node)
		.append(this.targetWwpn, rhs.targetWwpn)
		.isEquals();
	}

	@Override
	public int hashCode() {
		// The values are folded in a fixed order, so the same four values always give the same
		// hash.
		return new HashCodeBuilder()
			.append(this.initiator)
			.append(this.lunNumber)
			.append(this.node)
			.append(this.targetWwpn)
			.toHashCode();
	}

}
