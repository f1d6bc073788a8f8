package com.soltevo.ontap.api.iscsi;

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

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>Modifies the current ISCSI settings. 
 * 
 * The "is-available", "node-name", "tpgroup-name" and "alias-name"
 * attributes can not be modified.</p>
 *
 */
@Api("iscsi-service-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINVALIDINPUTERROR","EOBJECTNOTFOUND","EVSERVER_LOCKED_FOR_BASELINE","EVSERVER_OPERATION_NOT_PERMITTED","E_SAN_NOT_READY"})
public class IscsiServiceModifyRequest implements APIRequest<IscsiServiceModifyResponse>, Serializable {

	// Fixed at 1, so serialized requests stay compatible only while the field layout does.
	private static final long serialVersionUID = 1L;


	// Holds only the settings this call can change; alias, node name and availability are absent
	// because the call cannot modify them.
	private Integer loginTimeout;

	/**
	 * <p>Field <code>loginTimeout</code>, a <code>java.lang.Integer</code> value.</p>
	 *
	 */
	@Input("login-timeout")
	@Type("integer")
	@Optional
	@Range(min="5", max="120")
	public void setLoginTimeout(Integer loginTimeout) {
		// Null leaves the setting out of the request; the declared range 5 to 120 is not checked
		// here.
		this.loginTimeout = loginTimeout;
	}

	/**
	 * <p>Getter for the field <code>loginTimeout</code>.</p>
	 *
	 * @return a {@link java.lang.Integer} object.
	 */
	public Integer getLoginTimeout() {
		return loginTimeout;
	}

	/**
	 * <p>Setter for the field <code>loginTimeout</code>.</p>
	 *
	 * @param loginTimeout a {@link java.lang.Integer} object.
	 * @return a {@link com.soltevo.ontap.api.iscsi.IscsiServiceModifyRequest} object.
	 */
	public IscsiServiceModifyRequest withLoginTimeout(Integer loginTimeout) {
		this.loginTimeout = loginTimeout;
		return this;
	}

	private Integer maxCmdsPerSession;

	/**
	 * <p>Field <code>maxCmdsPerSession</code>, a <code>java.lang.Integer</code> value.</p>
	 *
	 */
	@Input("max-cmds-per-session")
	@Type("integer")
	@Optional
	@Range(min="4", max="256")
	public void setMaxCmdsPerSession(Integer maxCmdsPerSession) {
		this.maxCmdsPerSession = maxCmdsPerSession;
	}

	/**
	 * <p>Getter for the field <code>maxCmdsPerSession</code>.</p>
	 *
	 * @return a {@link java.lang.Integer} object.
	 */
	public Integer getMaxCmdsPerSession() {
		return maxCmdsPerSession;
	}

	/**
	 * <p>Setter for the field <code>maxCmdsPerSession</code>.</p>
	 *
	 * @param maxCmdsPerSession a {@link java.lang.Integer} object.
	 * @return a {@link com.soltevo.ontap.api.iscsi.IscsiServiceModifyRequest} object.
	 */
	public IscsiServiceModifyRequest withMaxCmdsPerSession(Integer maxCmdsPerSession) {
		this.maxCmdsPerSession = maxCmdsPerSession;
		return this;
	}

	private Integer maxConnPerSession;

	/**
	 * <p>Field <code>maxConnPerSession</code>, a <code>java.lang.Integer</code> value.</p>
	 *
	 */
	@Input("max-conn-per-session")
	@Type("integer")
	@Optional
	@Range(min="1", max="32")
	public void setMaxConnPerSession(Integer maxConnPerSession) {
		this.maxConnPerSession = maxConnPerSession;
	}

	/**
	 * <p>Getter for the field <code>maxConnPerSession</code>.</p>
	 *
	 * @return a {@link java.lang.Integer} object.
	 */
	public Integer getMaxConnPerSession() {
		return maxConnPerSession;
	}

	/**
	 * <p>Setter for the field <code>maxConnPerSession</code>.</p>
	 *
	 * @param maxConnPerSession a {@link java.lang.Integer} object.
	 * @return a {@link com.soltevo.ontap.api.iscsi.IscsiServiceModifyRequest} object.
	 */
	public IscsiServiceModifyRequest withMaxConnPerSession(Integer maxConnPerSession) {
		this.maxConnPerSession = maxConnPerSession;
		return this;
	}

	// Unlike the info class this is a Long with no declared range, so the 0 to 2 bound is not
	// stated on this side.
	private Long maxErrorRecoveryLevel;

	/**
	 * <p>Field <code>maxErrorRecoveryLevel</code>, a <code>java.lang.Long</code> value.</p>
	 *
	 */
	@Input("max-error-recovery-level")
	@Type("integer")
	@Optional
	public void setMaxErrorRecoveryLevel(Long maxErrorRecoveryLevel) {
		this.maxErrorRecoveryLevel = maxErrorRecoveryLevel;
	}

	/**
	 * <p>Getter for the field <code>maxErrorRecoveryLevel</code>.</p>
	 *
	 * @return a {@link java.lang.Long} object.
	 */
	public Long getMaxErrorRecoveryLevel() {
		return maxErrorRecoveryLevel;
	}

	/**
	 * <p>Setter for the field <code>maxErrorRecoveryLevel</code>.</p>
	 *
	 * @param maxErrorRecoveryLevel a {@link java.lang.Long} object.
	 * @return a {@link com.soltevo.ontap.api.iscsi.IscsiServiceModifyRequest} object.
	 */
	public IscsiServiceModifyRequest withMaxErrorRecoveryLevel(Long maxErrorRecoveryLevel) {
		this.maxErrorRecoveryLevel = maxErrorRecoveryLevel;
		return this;
	}

	// Also a Long with no declared range here, while the info class bounds it to 1 to 120 as an
	// Integer.
	private Long retainTimeout;

	/**
	 * <p>Field <code>retainTimeout</code>, a <code>java.lang.Long</code> value.</p>
	 *
	 */
	@Input("retain-timeout")
	@Type("integer")
	@Optional
	public void setRetainTimeout(Long retainTimeout) {
		this.retainTimeout = retainTimeout;
	}

	/**
	 * <p>Getter for the field <code>retainTimeout</code>.</p>
	 *
	 * @return a {@link java.lang.Long} object.
	 */
	public Long getRetainTimeout() {
		return retainTimeout;
	}

	/**
	 * <p>Setter for the field <code>retainTimeout</code>.</p>
	 *
	 * @param retainTimeout a {@link java.lang.Long} object.
	 * @return a {@link com.soltevo.ontap.api.iscsi.IscsiServiceModifyRequest} object.
	 */
	public IscsiServiceModifyRequest withRetainTimeout(Long retainTimeout) {
		this.retainTimeout = retainTimeout;
		return this;
	}

	private Integer tcpWindowSize;

	/**
	 * <p>Field <code>tcpWindowSize</code>, a <code>java.lang.Integer</code> value.</p>
	 *
	 */
	@Input("tcp-window-size")
	@Type("integer")
	@Optional
	@Range(min="8760", max="262800")
	public void setTcpWindowSize(Integer tcpWindowSize) {
		// Declared range 8760 to 262800 is metadata only.
		this.tcpWindowSize = tcpWindowSize;
	}

	/**
	 * <p>Getter for the field <code>tcpWindowSize</code>.</p>
	 *
	 * @return a {@link java.lang.Integer} object.
	 */
	public Integer getTcpWindowSize() {
		return tcpWindowSize;
	}

	/**
	 * <p>Setter for the field <code>tcpWindowSize</code>.</p>
	 *
	 * @param tcpWindowSize a {@link java.lang.Integer} object.
	 * @return a {@link com.soltevo.ontap.api.iscsi.IscsiServiceModifyRequest} object.
	 */
	public IscsiServiceModifyRequest withTcpWindowSize(Integer tcpWindowSize) {
		this.tcpWindowSize = tcpWindowSize;
		return this;
	}

	@Override
	public boolean equals(Object rhs) {
		if (rhs == this) {
			return true;
		}
		// instanceof also rejects null.
		if (!(rhs instanceof IscsiServiceModifyRequest)) {
			return false;
		}
		IscsiServiceModifyRequest theOther = (IscsiServiceModifyRequest) rhs;
		// Compares all six fields; an Integer and a Long with the same number are not equal, so
		// types must match field for field.
		return new EqualsBuilder().append(loginTimeout, theOther.loginTimeout)
				.append(maxCmdsPerSession, theOther.maxCmdsPerSession)
				.append(maxConnPerSession, theOther.maxConnPerSession)
				.append(maxErrorRecoveryLevel, theOther.maxErrorRecoveryLevel)
				.append(retainTimeout, theOther.retainTimeout)
				.append(tcpWindowSize, theOther.tcpWindowSize).isEquals();

	}

	@Override
	public int hashCode() {
		// Must cover exactly the fields in equals.
		return new HashCodeBuilder().append(loginTimeout).append(maxCmdsPerSession).append(maxConnPerSession)
				.append(maxErrorRecoveryLevel).append(retainTimeout).append(tcpWindowSize).toHashCode();

	}
}
