/*
 * Holds two optional strings, a host type and a support level, as a mutable bean with a setter, a
 * getter and a chaining with-method for each field. equals and hashCode both cover the two fields.
 */
package com.soltevo.ontap.api.system;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("status-hypervisor-info")
public class StatusHypervisorInfo implements Serializable {

	// members

	private static final long serialVersionUID = 1L;

	private String hostType;
	private String supportLevel;

	// bean methods

	@Element("host-type")
	@Type("oss-host-type")
	@Optional
	@Internable
	public void setHostType(String hostType) {
		// The setter stores any string; the oss-host-type named in @Type is not checked here.
		this.hostType = hostType;
	}

	public String getHostType() {
		return hostType;
	}

	public StatusHypervisorInfo withHostType(String hostType) {
		this.hostType = hostType;
		return this;
	}

	@Element("support-level")
	@Type("oss-support-level")
	@Optional
	@Internable
	public void setSupportLevel(String supportLevel) {
		this.supportLevel = supportLevel;
	}

	public String getSupportLevel() {
		return supportLevel;
	}

	public StatusHypervisorInfo withSupportLevel(String supportLevel) {
		this.supportLevel = supportLevel;
		return this;
	}

	// equals and hashCode
	
	@Override
	public boolean equals(Object obj) {
		if( obj == this )
			return true;
		if( !(obj instanceof StatusHypervisorInfo) )
			return false;
		StatusHypervisorInfo that = (StatusHypervisorInfo)obj;
		return (new EqualsBuilder()
			.append(this.hostType, that.hostType)
			.append(this.supportLevel, that.supportLevel)
			.isEquals());
	}
	
	@Override
	public int hashCode() {
		// With both fields null the builder gives (17*37+0)*37+0 = 23273; setting either field
		// changes the result through that String's hashCode.
		return (new HashCodeBuilder()
			.append(this.hostType)
			.append(this.supportLevel)
			.toHashCode());
	}
	
}
