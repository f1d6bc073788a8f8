/*
 * Describes one service-processor-image record as eight nullable fields, six strings and two
 * Booleans. The annotations on each setter bind its field to a wire element name and a declared
 * type, and four of the string fields also carry @Internable. ServiceProcessorImageGetRequest
 * reuses this class as its desired-attributes input. equals and hashCode read all eight fields in
 * the same order.
 */
package com.soltevo.ontap.api.serviceprocessor;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef(value = "service-processor-image")
public class ServiceProcessorImage implements Serializable {

	private static final long serialVersionUID = 1L;

	private String firmwareImage;
	private Boolean autoupdateEnabled;
	private Boolean current;
	private String lastUpdateStatus;
	private String node;
	private String status;
	private String type;
	private String version;

	/**
	 * firmware-image, last-update-status, status and type declare named types (sp-fw-type,
	 * sp-pass-fail, sp-fw-status, sp-type) but are held as plain String, so no set of allowed
	 * values is checked in this class.
	 */
	@Element (value = "firmware-image")
	@Type (value = "sp-fw-type")
	@Optional
	@Internable
	public void setFirmwareImage( String firmwareImage) {
	   	this.firmwareImage = firmwareImage;
	}

	public String getFirmwareImage() {
		return this.firmwareImage;
	}

	public ServiceProcessorImage withFirmwareImage( String firmwareImage) {
	  	this.firmwareImage = firmwareImage;
	  	return this;
	}
	
	/**
	 * The element name is is-autoupdate-enabled while the Java property drops the is prefix;
	 * isAutoupdateEnabled returns a Boolean that may be null.
	 */
	@Element (value = "is-autoupdate-enabled")
	@Type (value = "boolean")
	@Optional
	public void setAutoupdateEnabled( Boolean autoupdateEnabled) {
	   	this.autoupdateEnabled = autoupdateEnabled;
	}

	public Boolean isAutoupdateEnabled() {
		return this.autoupdateEnabled;
	}

	public ServiceProcessorImage withAutoupdateEnabled( Boolean autoupdateEnabled) {
	  	this.autoupdateEnabled = autoupdateEnabled;
	  	return this;
	}
	
	/**
	 * Same pattern as autoupdate: the element is is-current and the property is current, with null
	 * meaning the value was never set.
	 */
	@Element (value = "is-current")
	@Type (value = "boolean")
	@Optional
	public void setCurrent( Boolean current) {
	   	this.current = current;
	}

	public Boolean isCurrent() {
		return this.current;
	}

	/**
	 * Mutates this object and returns it, so every holder of a shared instance sees the change.
	 */
	public ServiceProcessorImage withCurrent( Boolean current) {
	  	this.current = current;
	  	return this;
	}
	
	@Element (value = "last-update-status")
	@Type (value = "sp-pass-fail")
	@Optional
	@Internable
	public void setLastUpdateStatus( String lastUpdateStatus) {
	   	this.lastUpdateStatus = lastUpdateStatus;
	}

	public String getLastUpdateStatus() {
		return this.lastUpdateStatus;
	}

	public ServiceProcessorImage withLastUpdateStatus( String lastUpdateStatus) {
	  	this.lastUpdateStatus = lastUpdateStatus;
	  	return this;
	}
	
	@Element (value = "node")
	@Type (value = "node-name")
	@Optional
	public void setNode( String node) {
	   	this.node = node;
	}

	public String getNode() {
		return this.node;
	}

	public ServiceProcessorImage withNode( String node) {
	  	this.node = node;
	  	return this;
	}
	
	@Element (value = "status")
	@Type (value = "sp-fw-status")
	@Optional
	@Internable
	public void setStatus( String status) {
	   	this.status = status;
	}

	public String getStatus() {
		return this.status;
	}

	public ServiceProcessorImage withStatus( String status) {
	  	this.status = status;
	  	return this;
	}
	
	@Element (value = "type")
	@Type (value = "sp-type")
	@Optional
	@Internable
	public void setType( String type) {
	   	this.type = type;
	}

	public String getType() {
		return this.type;
	}

	public ServiceProcessorImage withType( String type) {
	  	this.type = type;
	  	return this;
	}
	
	@Element (value = "version")
	@Type (value = "string")
	@Optional
	public void setVersion( String version) {
	   	this.version = version;
	}

	public String getVersion() {
		return this.version;
	}

	public ServiceProcessorImage withVersion( String version) {
	  	this.version = version;
	  	return this;
	}
	
	/**
	 * Compares the eight fields with null-safe equals in declaration order; the first mismatch
	 * settles the result, and a subclass instance passes the instanceof test.
	 */
	public boolean equals(Object obj) {
		if ( obj == this ) return true;
		if ( !( obj instanceof ServiceProcessorImage ) ) return false;
		ServiceProcessorImage that = (ServiceProcessorImage) obj;
		return new EqualsBuilder()
			.append( this.firmwareImage, that.firmwareImage )
			.append( this.autoupdateEnabled, that.autoupdateEnabled )
			.append( this.current, that.current )
			.append( this.lastUpdateStatus, that.lastUpdateStatus )
			.append( this.node, that.node )
			.append( this.status, that.status )
			.append( this.type, that.type )
			.append( this.version, that.version )
			.isEquals();
	}

	/**
	 * Uses HashCodeBuilder's default constants 17 and 37 and the same field order as equals, so
	 * equal objects give equal codes. Reordering the appends changes the value produced for the
	 * same data.
	 */
	public int hashCode() {
		return new HashCodeBuilder()
			.append( this.firmwareImage )
			.append( this.autoupdateEnabled )
			.append( this.current )
			.append( this.lastUpdateStatus )
			.append( this.node )
			.append( this.status )
			.append( this.type )
			.append( this.version )
			.toHashCode();
	}
}
