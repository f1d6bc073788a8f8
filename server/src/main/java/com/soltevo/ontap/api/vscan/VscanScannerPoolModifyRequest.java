/*
 * Holds the inputs of the vscan-scanner-pool-modify call as a mutable bean, paired through
 * APIRequest with VscanScannerPoolModifyResponse. Each input has three members: a plain setter
 * carrying the annotations that name its wire element, type, optionality and range; a getter; and
 * a chainable with-method that sets the same field and returns this. Every field starts null, and
 * only scanner-pool lacks @Optional. equals and hashCode cover all eight fields, so two requests
 * built with the same values in any call order compare equal.
 */
package com.soltevo.ontap.api.vscan;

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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("vscan-scanner-pool-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIPRIVILEGE",  "EINTERNALERROR",  "EINVALIDINPUTERROR",  "EVSERVERNOTFOUND",  "E_SCANNER_POOL_NOT_FOUND"})
public class VscanScannerPoolModifyRequest implements APIRequest<VscanScannerPoolModifyResponse>, Serializable {
	
	// Fixed serialization version; changing it makes instances serialized earlier fail to
	// deserialize with InvalidClassException.
	private static final long serialVersionUID = 1L;
	
	// A null field means the input was never set; setters and with-methods store whatever they
	// get, null included, without checks.
	private List<String> hostnames;
	private Long maxSessionSetupRetries;
	private List<String> privilegedUsers;
	private Long requestTimeout;
	private Long scanQueueTimeout;
	private String scannerPool;
	private Long sessionSetupTimeout;
	private Long sessionTeardownTimeout;
	
	@Input("hostnames")
	@Type("string[]")
	@Optional
	public void setHostnames(List<String> hostnames) {
		this.hostnames = hostnames;
	}
	
	public List<String> getHostnames() {
		return hostnames;
	}
	
	public VscanScannerPoolModifyRequest withHostnames(List<String> hostnames) {
		this.hostnames = hostnames;
		return this;
	}
	
	// Copies the varargs into a fresh ArrayList that can grow and does not share the caller's
	// array. withHostnames() with no arguments stores an empty list, not null, and a null array
	// throws NullPointerException from Arrays.asList.
	public VscanScannerPoolModifyRequest withHostnames(String... hostnames) {
		this.hostnames = new ArrayList<String>(Arrays.asList(hostnames));
		return this;
	}
	
	// The 0 to 2^32-1 bound is only declared in the annotation; the setter stores any Long, such
	// as -1, unchanged.
	@Input("max-session-setup-retries")
	@Type("integer")
	@Optional
	@Range(min="0",max="2^32-1")
	public void setMaxSessionSetupRetries(Long maxSessionSetupRetries) {
		this.maxSessionSetupRetries = maxSessionSetupRetries;
	}
	
	public Long getMaxSessionSetupRetries() {
		return maxSessionSetupRetries;
	}
	
	// Keeps the caller's list itself, with no copy, so later changes to that list show up in this
	// request and in its equals and hashCode.
	public VscanScannerPoolModifyRequest withMaxSessionSetupRetries(Long maxSessionSetupRetries) {
		this.maxSessionSetupRetries = maxSessionSetupRetries;
		return this;
	}
	
	@Input("privileged-users")
	@Type("privileged-user[]")
	@Optional
	public void setPrivilegedUsers(List<String> privilegedUsers) {
		this.privilegedUsers = privilegedUsers;
	}
	
	public List<String> getPrivilegedUsers() {
		return privilegedUsers;
	}
	
	public VscanScannerPoolModifyRequest withPrivilegedUsers(List<String> privilegedUsers) {
		this.privilegedUsers = privilegedUsers;
		return this;
	}
	
	// Same copying as the varargs hostnames overload: withPrivilegedUsers("a", "b") stores a new
	// two-element ArrayList.
	public VscanScannerPoolModifyRequest withPrivilegedUsers(String... privilegedUsers) {
		this.privilegedUsers = new ArrayList<String>(Arrays.asList(privilegedUsers));
		return this;
	}
	
	@Input("request-timeout")
	@Type("integer")
	@Optional
	@Range(min="0",max="2^32-1")
	public void setRequestTimeout(Long requestTimeout) {
		this.requestTimeout = requestTimeout;
	}
	
	public Long getRequestTimeout() {
		return requestTimeout;
	}
	
	public VscanScannerPoolModifyRequest withRequestTimeout(Long requestTimeout) {
		this.requestTimeout = requestTimeout;
		return this;
	}
	
	@Input("scan-queue-timeout")
	@Type("integer")
	@Optional
	@Range(min="0",max="2^32-1")
	public void setScanQueueTimeout(Long scanQueueTimeout) {
		this.scanQueueTimeout = scanQueueTimeout;
	}
	
	public Long getScanQueueTimeout() {
		return scanQueueTimeout;
	}
	
	public VscanScannerPoolModifyRequest withScanQueueTimeout(Long scanQueueTimeout) {
		this.scanQueueTimeout = scanQueueTimeout;
		return this;
	}
	
	// The only input here without @Optional; nothing in this class requires it to be set before
	// the request is used.
	@Input("scanner-pool")
	@Type("scanner-pool")
	public void setScannerPool(String scannerPool) {
		this.scannerPool = scannerPool;
	}
	
	public String getScannerPool() {
		return scannerPool;
	}
	
	public VscanScannerPoolModifyRequest withScannerPool(String scannerPool) {
		this.scannerPool = scannerPool;
		return this;
	}
	
	@Input("session-setup-timeout")
	@Type("integer")
	@Optional
	@Range(min="0",max="2^32-1")
	public void setSessionSetupTimeout(Long sessionSetupTimeout) {
		this.sessionSetupTimeout = sessionSetupTimeout;
	}
	
	public Long getSessionSetupTimeout() {
		return sessionSetupTimeout;
	}
	
	public VscanScannerPoolModifyRequest withSessionSetupTimeout(Long sessionSetupTimeout) {
		this.sessionSetupTimeout = sessionSetupTimeout;
		return this;
	}
	
	@Input("session-teardown-timeout")
	@Type("integer")
	@Optional
	@Range(min="0",max="2^32-1")
	public void setSessionTeardownTimeout(Long sessionTeardownTimeout) {
		this.sessionTeardownTimeout = sessionTeardownTimeout;
	}
	
	public Long getSessionTeardownTimeout() {
		return sessionTeardownTimeout;
	}
	
	public VscanScannerPoolModifyRequest withSessionTeardownTimeout(Long sessionTeardownTimeout) {
		this.sessionTeardownTimeout = sessionTeardownTimeout;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		// Identity short-cut; the instanceof test below also returns false for null.
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof VscanScannerPoolModifyRequest)) {
			return false;
		}
		VscanScannerPoolModifyRequest that = (VscanScannerPoolModifyRequest) obj;
		// EqualsBuilder treats two nulls as equal and otherwise calls equals, so list fields
		// compare element by element in order: hostnames [a, b] and [b, a] are not equal.
		return new EqualsBuilder()
			.append(this.hostnames, that.hostnames)
			.append(this.maxSessionSetupRetries, that.maxSessionSetupRetries)
			.append(this.privilegedUsers, that.privilegedUsers)
			.append(this.requestTimeout, that.requestTimeout)
			.append(this.scanQueueTimeout, that.scanQueueTimeout)
			.append(this.scannerPool, that.scannerPool)
			.append(this.sessionSetupTimeout, that.sessionSetupTimeout)
			.append(this.sessionTeardownTimeout, that.sessionTeardownTimeout)
			.isEquals();
	}
	
	@Override
	public int hashCode() {
		// Appends the same fields as equals, so equal requests get equal hash codes. Because lists
		// are stored by reference, the hash changes if a list is altered after the request goes
		// into a hash-based collection.
		return new HashCodeBuilder()
			.append(this.hostnames)
			.append(this.maxSessionSetupRetries)
			.append(this.privilegedUsers)
			.append(this.requestTimeout)
			.append(this.scanQueueTimeout)
			.append(this.scannerPool)
			.append(this.sessionSetupTimeout)
			.append(this.sessionTeardownTimeout)
			.toHashCode();
	}
}
