/*
 * Holds one vserver-ssl-info record as six nullable fields. The annotations on each setter bind
 * its field to a wire element name and a declared type. Values go in through a setter or its
 * chaining with-variant, which both write the same field, and come out through the matching
 * getter. equals and hashCode read all six fields in the same order, so two records match only
 * when every field matches, nulls included.
 */
package com.soltevo.ontap.api.securityssl;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef(value = "vserver-ssl-info")
public class VserverSslInfo implements Serializable {

	/**
	 * The serialized version stays fixed at 1 whatever happens to the field list below.
	 */
	private static final long serialVersionUID = 1L;

	private String certificateAuthority;
	private String certificateSerialNumber;
	/**
	 * Boolean rather than boolean, so null can stand for an element that was never set, apart from
	 * true and false.
	 */
	private Boolean clientAuthenticationEnabled;
	private String commonName;
	private Boolean serverAuthenticationEnabled;
	private String vserver;

	@Element (value = "certificate-authority")
	@Type (value = "string")
	@Optional
	@Range (min = "1", max = "256")
	public void setCertificateAuthority( String certificateAuthority) {
	   	this.certificateAuthority = certificateAuthority;
	}

	public String getCertificateAuthority() {
		return this.certificateAuthority;
	}

	/**
	 * Writes the same field as the setter and returns this same object, not a copy, so calls can
	 * be chained, as in new VserverSslInfo().withVserver(a).withCommonName(b).
	 */
	public VserverSslInfo withCertificateAuthority( String certificateAuthority) {
	  	this.certificateAuthority = certificateAuthority;
	  	return this;
	}
	
	@Element (value = "certificate-serial-number")
	@Type (value = "string")
	@Optional
	@Range (min = "1", max = "40")
	public void setCertificateSerialNumber( String certificateSerialNumber) {
	   	this.certificateSerialNumber = certificateSerialNumber;
	}

	public String getCertificateSerialNumber() {
		return this.certificateSerialNumber;
	}

	public VserverSslInfo withCertificateSerialNumber( String certificateSerialNumber) {
	  	this.certificateSerialNumber = certificateSerialNumber;
	  	return this;
	}
	
	@Element (value = "client-authentication-enabled")
	@Type (value = "boolean")
	@Optional
	public void setClientAuthenticationEnabled( Boolean clientAuthenticationEnabled) {
	   	this.clientAuthenticationEnabled = clientAuthenticationEnabled;
	}

	/**
	 * Returns the wrapped Boolean, which may be null; unboxing it into a primitive boolean throws
	 * NullPointerException when the flag was never set.
	 */
	public Boolean isClientAuthenticationEnabled() {
		return this.clientAuthenticationEnabled;
	}

	public VserverSslInfo withClientAuthenticationEnabled( Boolean clientAuthenticationEnabled) {
	  	this.clientAuthenticationEnabled = clientAuthenticationEnabled;
	  	return this;
	}
	
	@Element (value = "common-name")
	@Type (value = "string")
	@Optional
	public void setCommonName( String commonName) {
	   	this.commonName = commonName;
	}

	public String getCommonName() {
		return this.commonName;
	}

	public VserverSslInfo withCommonName( String commonName) {
	  	this.commonName = commonName;
	  	return this;
	}
	
	@Element (value = "server-authentication-enabled")
	@Type (value = "boolean")
	@Optional
	public void setServerAuthenticationEnabled( Boolean serverAuthenticationEnabled) {
	   	this.serverAuthenticationEnabled = serverAuthenticationEnabled;
	}

	public Boolean isServerAuthenticationEnabled() {
		return this.serverAuthenticationEnabled;
	}

	public VserverSslInfo withServerAuthenticationEnabled( Boolean serverAuthenticationEnabled) {
	  	this.serverAuthenticationEnabled = serverAuthenticationEnabled;
	  	return this;
	}
	
	@Element (value = "vserver")
	@Type (value = "string")
	@Optional
	public void setVserver( String vserver) {
	   	this.vserver = vserver;
	}

	public String getVserver() {
		return this.vserver;
	}

	public VserverSslInfo withVserver( String vserver) {
	  	this.vserver = vserver;
	  	return this;
	}
	
	/**
	 * Uses an instanceof test rather than a class comparison, so a subclass instance can compare
	 * equal. EqualsBuilder compares each pair with equals, counts two nulls as equal and one null
	 * as unequal, and stops at the first mismatch.
	 */
	public boolean equals(Object obj) {
		if ( obj == this ) return true;
		if ( !( obj instanceof VserverSslInfo ) ) return false;
		VserverSslInfo that = (VserverSslInfo) obj;
		return new EqualsBuilder()
			.append( this.certificateAuthority, that.certificateAuthority )
			.append( this.certificateSerialNumber, that.certificateSerialNumber )
			.append( this.clientAuthenticationEnabled, that.clientAuthenticationEnabled )
			.append( this.commonName, that.commonName )
			.append( this.serverAuthenticationEnabled, that.serverAuthenticationEnabled )
			.append( this.vserver, that.vserver )
			.isEquals();
	}

	/**
	 * Starts at 17, and for each field multiplies by 37 and adds that field's hash, or 0 for null,
	 * all in int arithmetic. Every field stays mutable, so changing one after the object is stored
	 * in a hash-based collection changes this value.
	 */
	public int hashCode() {
		return new HashCodeBuilder()
			.append( this.certificateAuthority )
			.append( this.certificateSerialNumber )
			.append( this.clientAuthenticationEnabled )
			.append( this.commonName )
			.append( this.serverAuthenticationEnabled )
			.append( this.vserver )
			.toHashCode();
	}
}
