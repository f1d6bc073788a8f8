/*
 * Describes a destination system as a named type rather than a request or response: a system name
 * plus the `AuthenticationInfo` used to reach it. Both parts have an element-annotated setter, a
 * getter and a fluent `with` method. Equality and hashing combine the two fields in the same
 * order. The class is itself serializable, so it can sit inside a serializable request.
 */
package com.soltevo.ontap.api.vfiler;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("vfiler-migrate-destination-system-info")
public class VfilerMigrateDestinationSystemInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Compared and hashed through `AuthenticationInfo`'s own methods.
	 */
	private AuthenticationInfo destinationAuthenticationInfo;
	private String destinationSystemName;
	
	@Element("destination-authentication-info")
	@Type("authentication-info")
	public void setDestinationAuthenticationInfo(AuthenticationInfo destinationAuthenticationInfo) {
		this.destinationAuthenticationInfo = destinationAuthenticationInfo;
	}
	public AuthenticationInfo getDestinationAuthenticationInfo() {
		return destinationAuthenticationInfo;
	}
	/**
	 * Writes the field on this same object and returns it, so both parts can be set in one chain.
	 */
	public VfilerMigrateDestinationSystemInfo withDestinationAuthenticationInfo(AuthenticationInfo destinationAuthenticationInfo) {
		this.destinationAuthenticationInfo = destinationAuthenticationInfo;
		return this;
	}
	
	@Element("destination-system-name")
	@Type("string")
	public void setDestinationSystemName(String destinationSystemName) {
		this.destinationSystemName = destinationSystemName;
	}
	public String getDestinationSystemName() {
		return destinationSystemName;
	}
	public VfilerMigrateDestinationSystemInfo withDestinationSystemName(String destinationSystemName) {
		this.destinationSystemName = destinationSystemName;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof VfilerMigrateDestinationSystemInfo))
			return false;
		
		VfilerMigrateDestinationSystemInfo that = (VfilerMigrateDestinationSystemInfo) obj;
		// A null argument fails the `instanceof` test. Fields that are both null count as equal.
		return new EqualsBuilder().append(this.destinationAuthenticationInfo, that.destinationAuthenticationInfo)
		.append(this.destinationSystemName, that.destinationSystemName).isEquals();
	}
	
	@Override
	public int hashCode() {
		// Both fields null gives 17·37·37 = 23273.
		return new HashCodeBuilder().append(this.destinationAuthenticationInfo).append(this.destinationSystemName).toHashCode();
	}

}
