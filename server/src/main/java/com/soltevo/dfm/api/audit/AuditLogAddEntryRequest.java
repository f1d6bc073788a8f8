package com.soltevo.dfm.api.audit;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Privilege;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Add an entry to the audit log of the server.
 * 
 * 
 */
@Api("audit-log-add-entry")
@Privilege("System.Administer")
@Status(StatusEnum.UNSUPPORTED)
@Errno(value = {"EINVALIDINPUT"})
public class AuditLogAddEntryRequest implements APIRequest<AuditLogAddEntryResponse>, Serializable {

	private static final long serialVersionUID = 1L;
	// Every input is a plain String; only interface and IP address are Optional, so the other four
	// must be set for a valid call.
	private String auditApplicationName;
	private String auditInterface;
	private String auditIpAddress;
	private String auditMessage;
	private String auditPriority;
	private String auditType;

	/**
	 * The name of the application  that generated the message.
	 * 
	 */
	@Input("audit-application-name")
	@Type("string")
	public void setAuditApplicationName(String auditApplicationName) {
		this.auditApplicationName = auditApplicationName;
	}

	/**
	 * The name of the application  that generated the message.
	 * 
	 */
	public String getAuditApplicationName() {
		return auditApplicationName;
	}

	public AuditLogAddEntryRequest withAuditApplicationName(String auditApplicationName) {
		this.auditApplicationName = auditApplicationName;
		return this;
	}

	/**
	 * The interface used to generate the message.
	 * 
	 */
	@Input("audit-interface")
	@Type("string")
	@Optional
	@Internable
	public void setAuditInterface(String auditInterface) {
		this.auditInterface = auditInterface;
	}

	/**
	 * The interface used to generate the message.
	 * 
	 */
	public String getAuditInterface() {
		return auditInterface;
	}

	public AuditLogAddEntryRequest withAuditInterface(String auditInterface) {
		this.auditInterface = auditInterface;
		return this;
	}

	/**
	 * The IP address of the client that generated the message.
	 * 
	 */
	@Input("audit-ip-address")
	@Type("string")
	@Optional
	public void setAuditIpAddress(String auditIpAddress) {
		this.auditIpAddress = auditIpAddress;
	}

	/**
	 * The IP address of the client that generated the message.
	 * 
	 */
	public String getAuditIpAddress() {
		return auditIpAddress;
	}

	public AuditLogAddEntryRequest withAuditIpAddress(String auditIpAddress) {
		this.auditIpAddress = auditIpAddress;
		return this;
	}

	/**
	 * The message to be added to the audit log.
	 * 
	 */
	@Input("audit-message")
	@Type("string")
	public void setAuditMessage(String auditMessage) {
		this.auditMessage = auditMessage;
	}

	/**
	 * The message to be added to the audit log.
	 * 
	 */
	public String getAuditMessage() {
		return auditMessage;
	}

	public AuditLogAddEntryRequest withAuditMessage(String auditMessage) {
		this.auditMessage = auditMessage;
		return this;
	}

	/**
	 * The priority of the audit log entry.
	 * 
	 */
	@Input("audit-priority")
	@Type("string")
	@Internable
	public void setAuditPriority(String auditPriority) {
		this.auditPriority = auditPriority;
	}

	/**
	 * The priority of the audit log entry.
	 * 
	 */
	public String getAuditPriority() {
		return auditPriority;
	}

	public AuditLogAddEntryRequest withAuditPriority(String auditPriority) {
		this.auditPriority = auditPriority;
		return this;
	}

	/**
	 * The type of the audit log entry.
	 * 
	 */
	@Input("audit-type")
	@Type("string")
	@Internable
	public void setAuditType(String auditType) {
		this.auditType = auditType;
	}

	/**
	 * The type of the audit log entry.
	 * 
	 */
	public String getAuditType() {
		return auditType;
	}

	public AuditLogAddEntryRequest withAuditType(String auditType) {
		this.auditType = auditType;
		return this;
	}

	public boolean equals(final Object obj) {
		if(obj == this) {
			return true;
		}
		if(!(obj instanceof AuditLogAddEntryRequest)) {
			return false;
		}
		final AuditLogAddEntryRequest that = ((AuditLogAddEntryRequest) obj);
		// All six fields take part in equality and in the hash, in the same order; keep the two
		// lists matched when adding a field.
		return new EqualsBuilder().append(auditApplicationName, that.auditApplicationName).append(auditInterface, that.auditInterface).append(auditIpAddress, that.auditIpAddress).append(auditMessage, that.auditMessage).append(auditPriority, that.auditPriority).append(auditType, that.auditType).isEquals();
	}

	public int hashCode() {
		return new HashCodeBuilder().append(auditApplicationName).append(auditInterface).append(auditIpAddress).append(auditMessage).append(auditPriority).append(auditType).toHashCode();
	}
}
