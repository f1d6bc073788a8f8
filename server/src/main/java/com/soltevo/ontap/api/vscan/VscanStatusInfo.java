/*
 * Describes one vserver's vscan state as a vscan-status-info element with two optional fields: a
 * Boolean flag and a vserver name string. The same type serves as the record in get-iter results
 * and as the query and desired-attributes inputs of VscanStatusGetIterRequest.
 */
package com.soltevo.ontap.api.vscan;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("vscan-status-info")
public class VscanStatusInfo implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	private Boolean vscanEnabled;
	private String vserver;
	
	@Element("is-vscan-enabled")
	@Type("boolean")
	@Optional
	public void setVscanEnabled(Boolean vscanEnabled) {
		this.vscanEnabled = vscanEnabled;
	}
	
	/**
	 * Returns the boxed Boolean, which is null when unset; unboxing it directly, as in if
	 * (info.isVscanEnabled()), then throws NullPointerException.
	 */
	public Boolean isVscanEnabled() {
		return vscanEnabled;
	}
	
	public VscanStatusInfo withVscanEnabled(Boolean vscanEnabled) {
		this.vscanEnabled = vscanEnabled;
		return this;
	}
	
	@Element("vserver")
	@Type("string")
	@Optional
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}
	
	public String getVserver() {
		return vserver;
	}
	
	public VscanStatusInfo withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof VscanStatusInfo)) {
			return false;
		}
		VscanStatusInfo that = (VscanStatusInfo) obj;
		// Both fields are compared, with null matching null, so an empty template equals another
		// empty template.
		return new EqualsBuilder()
			.append(this.vscanEnabled, that.vscanEnabled)
			.append(this.vserver, that.vserver)
			.isEquals();
	}
	
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.vscanEnabled)
			.append(this.vserver)
			.toHashCode();
	}
}
