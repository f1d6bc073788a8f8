/*
 * Describes web service configuration and status as a typedef bean with ten nullable, all-optional
 * fields covering protocol switches, listening ports, connection limits, a queue capacity and a
 * status string. SystemServicesWebGetRequest uses the same type as its desired-attributes
 * template. For every field, the setter and the chaining with-method write the same slot and the
 * getter reads it back. None of these methods validates its input, so the declared ranges are
 * metadata only within this class. equals and hashCode cover all ten fields in one fixed order.
 */
package com.soltevo.ontap.api.system;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("system-services-web-info")
public class SystemServicesWebInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 *  Specifies whether the system is externally managed.
	 */
	private Boolean external;
	/**
	 * The Boolean getters are named isX but return the wrapper type, so a caller must handle null
	 * before unboxing to boolean, or Java throws a NullPointerException.
	 */
	@Element("external")
	@Type("boolean")
	@Optional
	public void setExternal(Boolean external) {
		this.external = external;
	}
	public Boolean isExternal() {
		return external;
	}
	public SystemServicesWebInfo withExternal(Boolean external) {
		this.external = external;
		return this;
	}
	
	/**
	 *  Specifies whether HTTP is enabled.
	 */
	private Boolean httpEnabled;
	@Element("http-enabled")
	@Type("boolean")
	@Optional
	public void setHttpEnabled(Boolean httpEnabled) {
		this.httpEnabled = httpEnabled;
	}
	public Boolean isHttpEnabled() {
		return httpEnabled;
	}
	public SystemServicesWebInfo withHttpEnabled(Boolean httpEnabled) {
		this.httpEnabled = httpEnabled;
		return this;
	}
	
	/**
	 *  Specifies the port that HTTP listens on
	 */
	private Integer httpPort;
	/**
	 * The declared range 0..65535 spans the full 16-bit port space, but the setter stores whatever
	 * Integer it receives, including values such as 70000 or -1.
	 */
	@Element("http-port")
	@Type("integer")
	@Optional
	@Range(min="0", max="65535")
	public void setHttpPort(Integer httpPort) {
		this.httpPort = httpPort;
	}
	public Integer getHttpPort() {
		return httpPort;
	}
	public SystemServicesWebInfo withHttpPort(Integer httpPort) {
		this.httpPort = httpPort;
		return this;
	}
	
	/**
	 *  Specifies the port that HTTPS listens on
	 */
	private Integer httpsPort;
	@Element("https-port")
	@Type("integer")
	@Optional
	@Range(min="0", max="65535")
	public void setHttpsPort(Integer httpsPort) {
		this.httpsPort = httpsPort;
	}
	public Integer getHttpsPort() {
		return httpsPort;
	}
	public SystemServicesWebInfo withHttpsPort(Integer httpsPort) {
		this.httpsPort = httpsPort;
		return this;
	}
	
	/**
	 *  Specifies the maximum number of concurrent connections from one IP address.
	 */
	private Integer perAddressLimit;
	/**
	 * The declared bounds run from 24 to 999 connections rather than starting at zero, and as
	 * elsewhere the setter does not check them.
	 */
	@Element("per-address-limit")
	@Type("integer")
	@Optional
	@Range(min="24", max="999")
	public void setPerAddressLimit(Integer perAddressLimit) {
		this.perAddressLimit = perAddressLimit;
	}
	public Integer getPerAddressLimit() {
		return perAddressLimit;
	}
	public SystemServicesWebInfo withPerAddressLimit(Integer perAddressLimit) {
		this.perAddressLimit = perAddressLimit;
		return this;
	}
	
	/**
	 *  Specifies whether SSL FIPS-Compliant mode is enabled.
	 */
	private Boolean sslFipsEnabled;
	@Element("ssl-fips-enabled")
	@Type("boolean")
	@Optional
	public void setSslFipsEnabled(Boolean sslFipsEnabled) {
		this.sslFipsEnabled = sslFipsEnabled;
	}
	public Boolean isSslFipsEnabled() {
		return sslFipsEnabled;
	}
	public SystemServicesWebInfo withSslFipsEnabled(Boolean sslFipsEnabled) {
		this.sslFipsEnabled = sslFipsEnabled;
		return this;
	}
	
	/**
	 *  Specifies whether SSLv3 is enabled.
	 */
	private Boolean sslv3Enabled;
	@Element("sslv3-enabled")
	@Type("boolean")
	@Optional
	public void setSslv3Enabled(Boolean sslv3Enabled) {
		this.sslv3Enabled = sslv3Enabled;
	}
	public Boolean isSslv3Enabled() {
		return sslv3Enabled;
	}
	public SystemServicesWebInfo withSslv3Enabled(Boolean sslv3Enabled) {
		this.sslv3Enabled = sslv3Enabled;
		return this;
	}
	
	/**
	 *  HTTP server status.
	 */
	private String status;
	@Element("status")
	@Type("web-proto-status")
	@Optional
	@Internable
	public void setStatus(String status) {
		this.status = status;
	}
	public String getStatus() {
		return status;
	}
	public SystemServicesWebInfo withStatus(String status) {
		this.status = status;
		return this;
	}
	
	/**
	 *  Specifies whether TLSv1 is enabled.
	 */
	private Boolean tlsv1Enabled;
	@Element("tlsv1-enabled")
	@Type("boolean")
	@Optional
	public void setTlsv1Enabled(Boolean tlsv1Enabled) {
		this.tlsv1Enabled = tlsv1Enabled;
	}
	public Boolean isTlsv1Enabled() {
		return tlsv1Enabled;
	}
	public SystemServicesWebInfo withTlsv1Enabled(Boolean tlsv1Enabled) {
		this.tlsv1Enabled = tlsv1Enabled;
		return this;
	}
	
	/**
	 *  Specifies the maximum number of concurrent connections waiting to get served.
	 */
	private Long waitQueueCapacity;
	/**
	 * Long rather than Integer, because the declared maximum 2^32-1 = 4294967295 is above
	 * Integer.MAX_VALUE = 2147483647.
	 */
	@Element("wait-queue-capacity")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^32-1")
	public void setWaitQueueCapacity(Long waitQueueCapacity) {
		this.waitQueueCapacity = waitQueueCapacity;
	}
	public Long getWaitQueueCapacity() {
		return waitQueueCapacity;
	}
	public SystemServicesWebInfo withWaitQueueCapacity(Long waitQueueCapacity) {
		this.waitQueueCapacity = waitQueueCapacity;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		if(obj == this) return true;
		if(!(obj instanceof SystemServicesWebInfo)) return false;
		SystemServicesWebInfo rhs = (SystemServicesWebInfo) obj;
		// The field order here matches hashCode. A field added to the class must be appended to
		// both methods, or equal objects could hash differently or objects that differ could
		// compare equal.
		return new EqualsBuilder().append(this.external, rhs.external).append(this.httpEnabled, rhs.httpEnabled).append(this.httpPort, rhs.httpPort).append(this.httpsPort, rhs.httpsPort).append(this.perAddressLimit, rhs.perAddressLimit).append(this.sslFipsEnabled, rhs.sslFipsEnabled).append(this.sslv3Enabled, rhs.sslv3Enabled).append(this.status, rhs.status).append(this.tlsv1Enabled, rhs.tlsv1Enabled).append(this.waitQueueCapacity, rhs.waitQueueCapacity).isEquals();
	}
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(external).append(httpEnabled).append(httpPort).append(httpsPort).append(perAddressLimit).append(sslFipsEnabled).append(sslv3Enabled).append(status).append(tlsv1Enabled).append(waitQueueCapacity).toHashCode();
	}
}
