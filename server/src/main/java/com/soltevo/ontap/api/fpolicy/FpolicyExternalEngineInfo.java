/*
 * Holds the settings of one external fpolicy engine as 23 nullable properties: certificate
 * details, engine name and type, server lists, port, buffer sizes, timeouts, retry limits,
 * resiliency settings, SSL option and vserver. Each property has an annotated setter that names
 * its wire element, type, optionality and sometimes a range. It also has a plain getter and a
 * with-method that sets it and returns this so calls chain. No setter checks its argument and no
 * property depends on another. equals and hashCode both walk all 23 fields in the same order.
 */
package com.soltevo.ontap.api.fpolicy;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("fpolicy-external-engine-info")
public class FpolicyExternalEngineInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Every field starts null, so a null from a getter says only that no value is held, not that
	 * it is zero, false or empty.
	 */
	private String certificateCa;
	private String certificateCommonName;
	private String certificateSerial;
	private String engineName;
	private String externEngineType;
	private Boolean resiliencyEnabled;
	/**
	 * Settings limited to 0..2^32-1 are held as Long, which covers the whole span up to
	 * 4294967295; portNumber, capped at 65535, fits in Integer.
	 */
	private Long keepAliveInterval;
	private Long maxConnectionRetries;
	private Long maxServerRequests;
	private Integer portNumber;
	private List <String> primaryServers;
	private Long recvBufferSize;
	private Long requestAbortTimeout;
	private Long requestCancelTimeout;
	private String resiliencyDirectoryPath;
	private Long resiliencyMaxRetentionDuration;
	private List <String> secondaryServers;
	private Long sendBufferSize;
	private Long serverProgressTimeout;
	private Long sessionTimeout;
	private String sslOption;
	private Long statusRequestInterval;
	private String vserver;

	/**
	 * The setter stores whatever string it receives, including an empty one or one longer than 256
	 * characters; the same holds for the 1..40 and 1..512 limits below, so any range check must
	 * happen elsewhere.
	 */
	@Element("certificate-ca")
	@Type("string")
	@Optional
	@Range(min="1" , max="256")
	public void setCertificateCa(String certificateCa) {
		this.certificateCa = certificateCa;
	}
	public String getCertificateCa(){
		return certificateCa;
	}
	public FpolicyExternalEngineInfo withCertificateCa(String certificateCa) {
		this.certificateCa = certificateCa;
		return this;
	}

	@Element("certificate-common-name")
	@Type("common-name")
	@Optional
	public void setCertificateCommonName(String certificateCommonName) {
		this.certificateCommonName = certificateCommonName;
	}
	public String getCertificateCommonName(){
		return certificateCommonName;
	}
	public FpolicyExternalEngineInfo withCertificateCommonName(String certificateCommonName) {
		this.certificateCommonName = certificateCommonName;
		return this;
	}

	@Element("certificate-serial")
	@Type("string")
	@Optional
	@Range(min="1" , max="40")
	public void setCertificateSerial(String certificateSerial) {
		this.certificateSerial = certificateSerial;
	}
	public String getCertificateSerial(){
		return certificateSerial;
	}
	public FpolicyExternalEngineInfo withCertificateSerial(String certificateSerial) {
		this.certificateSerial = certificateSerial;
		return this;
	}

	/**
	 * Accepts any String; in equals the name is just one of 23 fields, so two objects with the
	 * same engine name but a different port are unequal.
	 */
	@Element("engine-name")
	@Type("engine-name")
	@Optional
	public void setEngineName(String engineName) {
		this.engineName = engineName;
	}
	public String getEngineName(){
		return engineName;
	}
	public FpolicyExternalEngineInfo withEngineName(String engineName) {
		this.engineName = engineName;
		return this;
	}

	@Element("extern-engine-type")
	@Type("external-engine-type")
	@Optional
	@Internable
	public void setExternEngineType(String externEngineType) {
		this.externEngineType = externEngineType;
	}
	public String getExternEngineType(){
		return externEngineType;
	}
	public FpolicyExternalEngineInfo withExternEngineType(String externEngineType) {
		this.externEngineType = externEngineType;
		return this;
	}

	@Element("is-resiliency-enabled")
	@Type("boolean")
	@Optional
	public void setResiliencyEnabled(Boolean resiliencyEnabled) {
		this.resiliencyEnabled = resiliencyEnabled;
	}
	/**
	 * Returns the boxed Boolean, which is null until set; unboxing it straight into an if then
	 * throws NullPointerException, so compare with Boolean.TRUE when the value may be absent.
	 */
	public Boolean isResiliencyEnabled(){
		return resiliencyEnabled;
	}
	public FpolicyExternalEngineInfo withResiliencyEnabled(Boolean resiliencyEnabled) {
		this.resiliencyEnabled = resiliencyEnabled;
		return this;
	}

	/**
	 * A value outside the declared range, such as -1 or 4294967296, is stored unchanged.
	 */
	@Element("keep-alive-interval")
	@Type("integer")
	@Optional
	@Range(min="0" , max="2^32-1")
	public void setKeepAliveInterval(Long keepAliveInterval) {
		this.keepAliveInterval = keepAliveInterval;
	}
	public Long getKeepAliveInterval(){
		return keepAliveInterval;
	}
	public FpolicyExternalEngineInfo withKeepAliveInterval(Long keepAliveInterval) {
		this.keepAliveInterval = keepAliveInterval;
		return this;
	}

	@Element("max-connection-retries")
	@Type("integer")
	@Optional
	@Range(min="0" , max="2^32-1")
	public void setMaxConnectionRetries(Long maxConnectionRetries) {
		this.maxConnectionRetries = maxConnectionRetries;
	}
	public Long getMaxConnectionRetries(){
		return maxConnectionRetries;
	}
	public FpolicyExternalEngineInfo withMaxConnectionRetries(Long maxConnectionRetries) {
		this.maxConnectionRetries = maxConnectionRetries;
		return this;
	}

	@Element("max-server-requests")
	@Type("integer")
	@Optional
	@Range(min="0" , max="2^32-1")
	public void setMaxServerRequests(Long maxServerRequests) {
		this.maxServerRequests = maxServerRequests;
	}
	public Long getMaxServerRequests(){
		return maxServerRequests;
	}
	public FpolicyExternalEngineInfo withMaxServerRequests(Long maxServerRequests) {
		this.maxServerRequests = maxServerRequests;
		return this;
	}

	/**
	 * Declared as 1..65535, but a value such as 0 or 70000 is still stored as given.
	 */
	@Element("port-number")
	@Type("integer")
	@Optional
	@Range(min="1" , max="65535")
	public void setPortNumber(Integer portNumber) {
		this.portNumber = portNumber;
	}
	public Integer getPortNumber(){
		return portNumber;
	}
	public FpolicyExternalEngineInfo withPortNumber(Integer portNumber) {
		this.portNumber = portNumber;
		return this;
	}

	/**
	 * Addresses are kept as plain strings with no parsing; the list passed in is kept by
	 * reference, so caller edits to it change this object and its hash.
	 */
	@Element("primary-servers")
	@Type("ip-address[]")
	@Optional
	public void setPrimaryServers(List <String> primaryServers) {
		this.primaryServers = primaryServers;
	}
	public List <String> getPrimaryServers(){
		return primaryServers;
	}
	public FpolicyExternalEngineInfo withPrimaryServers(List <String> primaryServers) {
		this.primaryServers = primaryServers;
		return this;
	}
	/**
	 * Builds a fresh, growable ArrayList detached from the array; with no arguments the result is
	 * an empty list, not null.
	 */
	public FpolicyExternalEngineInfo withPrimaryServers(String... primaryServers) {
		this.primaryServers = new ArrayList <String>(Arrays.asList(primaryServers));
		return this;
	}

	@Element("recv-buffer-size")
	@Type("integer")
	@Optional
	@Range(min="0" , max="2^32-1")
	public void setRecvBufferSize(Long recvBufferSize) {
		this.recvBufferSize = recvBufferSize;
	}
	public Long getRecvBufferSize(){
		return recvBufferSize;
	}
	public FpolicyExternalEngineInfo withRecvBufferSize(Long recvBufferSize) {
		this.recvBufferSize = recvBufferSize;
		return this;
	}

	@Element("request-abort-timeout")
	@Type("integer")
	@Optional
	@Range(min="0" , max="2^32-1")
	public void setRequestAbortTimeout(Long requestAbortTimeout) {
		this.requestAbortTimeout = requestAbortTimeout;
	}
	public Long getRequestAbortTimeout(){
		return requestAbortTimeout;
	}
	public FpolicyExternalEngineInfo withRequestAbortTimeout(Long requestAbortTimeout) {
		this.requestAbortTimeout = requestAbortTimeout;
		return this;
	}

	@Element("request-cancel-timeout")
	@Type("integer")
	@Optional
	@Range(min="0" , max="2^32-1")
	public void setRequestCancelTimeout(Long requestCancelTimeout) {
		this.requestCancelTimeout = requestCancelTimeout;
	}
	public Long getRequestCancelTimeout(){
		return requestCancelTimeout;
	}
	public FpolicyExternalEngineInfo withRequestCancelTimeout(Long requestCancelTimeout) {
		this.requestCancelTimeout = requestCancelTimeout;
		return this;
	}

	@Element("resiliency-directory-path")
	@Type("string")
	@Optional
	@Range(min="1" , max="512")
	public void setResiliencyDirectoryPath(String resiliencyDirectoryPath) {
		this.resiliencyDirectoryPath = resiliencyDirectoryPath;
	}
	public String getResiliencyDirectoryPath(){
		return resiliencyDirectoryPath;
	}
	public FpolicyExternalEngineInfo withResiliencyDirectoryPath(String resiliencyDirectoryPath) {
		this.resiliencyDirectoryPath = resiliencyDirectoryPath;
		return this;
	}

	/**
	 * Typed time-interval and given no range, unlike the integer timeouts; this class sets no unit
	 * or bound for it.
	 */
	@Element("resiliency-max-retention-duration")
	@Type("time-interval")
	@Optional
	public void setResiliencyMaxRetentionDuration(Long resiliencyMaxRetentionDuration) {
		this.resiliencyMaxRetentionDuration = resiliencyMaxRetentionDuration;
	}
	public Long getResiliencyMaxRetentionDuration(){
		return resiliencyMaxRetentionDuration;
	}
	public FpolicyExternalEngineInfo withResiliencyMaxRetentionDuration(Long resiliencyMaxRetentionDuration) {
		this.resiliencyMaxRetentionDuration = resiliencyMaxRetentionDuration;
		return this;
	}

	/**
	 * Compared as a field of its own, separate from primaryServers, so moving an address from one
	 * list to the other makes two objects unequal.
	 */
	@Element("secondary-servers")
	@Type("ip-address[]")
	@Optional
	public void setSecondaryServers(List <String> secondaryServers) {
		this.secondaryServers = secondaryServers;
	}
	public List <String> getSecondaryServers(){
		return secondaryServers;
	}
	public FpolicyExternalEngineInfo withSecondaryServers(List <String> secondaryServers) {
		this.secondaryServers = secondaryServers;
		return this;
	}
	/**
	 * Copies in the same way as the primary-servers varargs overload.
	 */
	public FpolicyExternalEngineInfo withSecondaryServers(String... secondaryServers) {
		this.secondaryServers = new ArrayList <String>(Arrays.asList(secondaryServers));
		return this;
	}

	@Element("send-buffer-size")
	@Type("integer")
	@Optional
	@Range(min="0" , max="2^32-1")
	public void setSendBufferSize(Long sendBufferSize) {
		this.sendBufferSize = sendBufferSize;
	}
	public Long getSendBufferSize(){
		return sendBufferSize;
	}
	public FpolicyExternalEngineInfo withSendBufferSize(Long sendBufferSize) {
		this.sendBufferSize = sendBufferSize;
		return this;
	}

	@Element("server-progress-timeout")
	@Type("integer")
	@Optional
	@Range(min="0" , max="2^32-1")
	public void setServerProgressTimeout(Long serverProgressTimeout) {
		this.serverProgressTimeout = serverProgressTimeout;
	}
	public Long getServerProgressTimeout(){
		return serverProgressTimeout;
	}
	public FpolicyExternalEngineInfo withServerProgressTimeout(Long serverProgressTimeout) {
		this.serverProgressTimeout = serverProgressTimeout;
		return this;
	}

	@Element("session-timeout")
	@Type("time-interval")
	@Optional
	public void setSessionTimeout(Long sessionTimeout) {
		this.sessionTimeout = sessionTimeout;
	}
	public Long getSessionTimeout(){
		return sessionTimeout;
	}
	public FpolicyExternalEngineInfo withSessionTimeout(Long sessionTimeout) {
		this.sessionTimeout = sessionTimeout;
		return this;
	}

	/**
	 * Any String is stored; nothing here checks it against a fixed set of SSL options.
	 */
	@Element("ssl-option")
	@Type("fpolicy-ssl-opts")
	@Optional
	@Internable
	public void setSslOption(String sslOption) {
		this.sslOption = sslOption;
	}
	public String getSslOption(){
		return sslOption;
	}
	public FpolicyExternalEngineInfo withSslOption(String sslOption) {
		this.sslOption = sslOption;
		return this;
	}

	@Element("status-request-interval")
	@Type("integer")
	@Optional
	@Range(min="0" , max="2^32-1")
	public void setStatusRequestInterval(Long statusRequestInterval) {
		this.statusRequestInterval = statusRequestInterval;
	}
	public Long getStatusRequestInterval(){
		return statusRequestInterval;
	}
	public FpolicyExternalEngineInfo withStatusRequestInterval(Long statusRequestInterval) {
		this.statusRequestInterval = statusRequestInterval;
		return this;
	}

	/**
	 * No range or format is declared, so the vserver name is a free string.
	 */
	@Element("vserver")
	@Type("string")
	@Optional
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}
	public String getVserver(){
		return vserver;
	}
	public FpolicyExternalEngineInfo withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if(obj == this) return true;
		if(!(obj instanceof FpolicyExternalEngineInfo)) return false;
		FpolicyExternalEngineInfo that = (FpolicyExternalEngineInfo)obj;
		// Null-safe, field by field: two nulls match, but null and a set value do not. The lists
		// compare element by element in order, so primary servers [a, b] and [b, a] make two
		// otherwise equal objects unequal.
		return new EqualsBuilder().append(this.certificateCa, that.certificateCa).append(this.certificateCommonName, that.certificateCommonName).append(this.certificateSerial, that.certificateSerial).append(this.engineName, that.engineName).append(this.externEngineType, that.externEngineType).append(this.resiliencyEnabled, that.resiliencyEnabled).append(this.keepAliveInterval, that.keepAliveInterval).append(this.maxConnectionRetries, that.maxConnectionRetries).append(this.maxServerRequests, that.maxServerRequests).append(this.portNumber, that.portNumber).append(this.primaryServers, that.primaryServers).append(this.recvBufferSize, that.recvBufferSize).append(this.requestAbortTimeout, that.requestAbortTimeout).append(this.requestCancelTimeout, that.requestCancelTimeout).append(this.resiliencyDirectoryPath, that.resiliencyDirectoryPath).append(this.resiliencyMaxRetentionDuration, that.resiliencyMaxRetentionDuration).append(this.secondaryServers, that.secondaryServers).append(this.sendBufferSize, that.sendBufferSize).append(this.serverProgressTimeout, that.serverProgressTimeout).append(this.sessionTimeout, that.sessionTimeout).append(this.sslOption, that.sslOption).append(this.statusRequestInterval, that.statusRequestInterval).append(this.vserver, that.vserver).isEquals();
	}

	@Override
	public int hashCode() {
		// Uses the same 23 fields in the same order as equals, which keeps equal objects hashing
		// alike, so a field added to one must be added to the other. With only certificateCa set
		// to s, the result is (17*37+s.hashCode()) multiplied by 37 twenty-two more times,
		// wrapping in int arithmetic. Since every field is mutable, changing one after the object
		// goes into a hash-based set or map leaves it filed under its old hash.
		return new HashCodeBuilder().append(this.certificateCa).append(this.certificateCommonName).append(this.certificateSerial).append(this.engineName).append(this.externEngineType).append(this.resiliencyEnabled).append(this.keepAliveInterval).append(this.maxConnectionRetries).append(this.maxServerRequests).append(this.portNumber).append(this.primaryServers).append(this.recvBufferSize).append(this.requestAbortTimeout).append(this.requestCancelTimeout).append(this.resiliencyDirectoryPath).append(this.resiliencyMaxRetentionDuration).append(this.secondaryServers).append(this.sendBufferSize).append(this.serverProgressTimeout).append(this.sessionTimeout).append(this.sslOption).append(this.statusRequestInterval).append(this.vserver).toHashCode();
	}
}
