/*
 * Carries the inputs of lun-group-internal-rebuild: a LUN path, a serial number and a vserver
 * name, each declared optional. Each input has a setter, a getter and a chaining with-method.
 * Equals and hashCode use all three strings.
 */
package com.soltevo.ontap.api.lun;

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

/**
 * Unlike the other calls here, this one is marked UNSUPPORTED and is declared for the
 * ontap-cluster family only.
 */
@Api("lun-group-internal-rebuild")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "EAPIUNSUPPORTEDVERSION", "EINTERNALERROR", "EINVALIDINPUTERROR",
		"EVDISK_ERROR_NO_SUCH_VDISK" })

public class LunGroupInternalRebuildRequest implements APIRequest<LunGroupInternalRebuildResponse>, Serializable {

	private static final long serialVersionUID=1L;
	
	// Declared type lun-path, not the plain string used for LunGetMaxsizeRequest's path; it is
	// still held as a String here.
	private String path;
	
	// Optional like path, so a request may carry either, both or neither; this class does not
	// enforce any combination.
	private String serialNumber;
	
	// Declared as non-repos-vserver-name, but stored as a plain String with no check in this
	// class.
	private String vserver;

	@Input("path")
	@Type("lun-path")
	@Optional
	public void setPath(final String value) {
		this.path = value;
	}

	public String getPath() {
		return this.path;
	}

	public LunGroupInternalRebuildRequest withPath(final String value) {
		this.path = value;
		return this;
	}

	@Input("serial-number")
	@Type("string")
	@Optional
	public void setSerialNumber(final String value) {
		this.serialNumber = value;
	}

	public String getSerialNumber() {
		return this.serialNumber;
	}

	public LunGroupInternalRebuildRequest withSerialNumber(final String value) {
		this.serialNumber = value;
		return this;
	}

	@Input("vserver")
	@Type("non-repos-vserver-name")
	@Optional
	public void setVserver(final String value) {
		this.vserver = value;
	}

	public String getVserver() {
		return this.vserver;
	}

	public LunGroupInternalRebuildRequest withVserver(final String value) {
		this.vserver = value;
		return this;
	}

	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof LunGroupInternalRebuildRequest)) {
			return false;
		}
		final LunGroupInternalRebuildRequest rhs = (LunGroupInternalRebuildRequest) obj;
		// All three optional fields compare null-safely, so two empty requests are equal.
		return new EqualsBuilder().append(this.path, rhs.path)
				.append(this.serialNumber, rhs.serialNumber)
				.append(this.vserver, rhs.vserver)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.path)
				.append(this.serialNumber).append(this.vserver).toHashCode();
	}

}
