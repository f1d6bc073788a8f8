/*
 * Describes the volume-error element type as a mutable bean with an errno code, a volume name, a
 * reason text and a vserver name. Unlike the request and response classes, it has no Api or Family
 * annotation and implements neither APIRequest nor APIResponse, only Serializable. Equality and
 * hashing cover all four fields.
 */
package com.soltevo.ontap.api.snapshot;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("volume-error")
public class VolumeError implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * This element is optional, so it stays null when absent. A boxed Long lets a missing code
	 * differ from 0.
	 */
	@Element("errno")
	@Type("integer")
	@Optional
	public void setErrno(Long errno) { this.errno = errno; }
	public Long getErrno() { return this.errno; }
	public VolumeError withErrno(Long errno) {
		this.errno = errno;
		return this;
	}
	private Long errno;

	/**
	 * Name is the one element without the Optional marker, and its declared type is volume-name
	 * rather than plain string.
	 */
	@Element("name")
	@Type("volume-name")
	public void setName(String name) { this.name = name; }
	public String getName() { return this.name; }
	public VolumeError withName(String name) {
		this.name = name;
		return this;
	}
	private String name;

	@Element("reason")
	@Type("string")
	@Optional
	public void setReason(String reason) { this.reason = reason; }
	public String getReason() { return this.reason; }
	public VolumeError withReason(String reason) {
		this.reason = reason;
		return this;
	}
	private String reason;

	@Element("vserver")
	@Type("string")
	@Optional
	public void setVserver(String vserver) { this.vserver = vserver; }
	public String getVserver() { return this.vserver; }
	public VolumeError withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}
	private String vserver;

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof VolumeError))
			return false;
		VolumeError rhs = (VolumeError) obj;
		// Two errors with the same errno and name but different reason texts compare unequal.
		return new EqualsBuilder()
			.append(this.errno, rhs.errno)
			.append(this.name, rhs.name)
			.append(this.reason, rhs.reason)
			.append(this.vserver, rhs.vserver)
		.isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes the same four fields in the same order as equals. A field changed after insertion
		// into a hash-based collection changes the hash.
		return new HashCodeBuilder()
			.append(this.errno)
			.append(this.name)
			.append(this.reason)
			.append(this.vserver)
		.toHashCode();
	}

}
