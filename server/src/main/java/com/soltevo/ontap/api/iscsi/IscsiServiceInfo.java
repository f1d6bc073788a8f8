package com.soltevo.ontap.api.iscsi;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>Contains ISCSI settings and status for a Vserver.</p>
 *
 */
@Typedef("iscsi-service-info")
public class IscsiServiceInfo implements Serializable {

	/**
	 * Fixed at 1, so a serialized instance stays readable only while the field set keeps a
	 * compatible layout; bump it if fields change incompatibly.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Every field is a nullable wrapper, and null means the element was absent from the reply,
	 * since each setter is marked optional.
	 */
	private String aliasName;

	/**
	 * <p>Field <code>aliasName</code>, a <code>java.lang.String</code> value.</p>
	 *
	 */
	@Element("alias-name")
	@Type("string")
	@Optional
	@Range(min="1", max="128")
	public void setAliasName(String aliasName) {
		// The declared range of 1 to 128 characters is only annotation metadata; this setter
		// stores any value, including null or an empty string.
		this.aliasName = aliasName;
	}

	/**
	 * <p>Getter for the field <code>aliasName</code>.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getAliasName() {
		return aliasName;
	}

	/**
	 * <p>Setter for the field <code>aliasName</code>.</p>
	 *
	 * @param aliasName a {@link java.lang.String} object.
	 * @return a {@link com.soltevo.ontap.api.iscsi.IscsiServiceInfo} object.
	 */
	public IscsiServiceInfo withAliasName(String aliasName) {
		// Fluent twin of the setter: it mutates this instance and returns it, so chained calls all
		// act on one shared object, not a copy.
		this.aliasName = aliasName;
		return this;
	}

	private Boolean available;

	/**
	 * <p>Field <code>available</code>, a <code>java.lang.Boolean</code> value.</p>
	 *
	 */
	@Element("is-available")
	@Type("boolean")
	@Optional
	public void setAvailable(Boolean available) {
		this.available = available;
	}

	/**
	 * <p>Getter for the field <code>available</code>.</p>
	 *
	 * @return a {@link java.lang.Boolean} object.
	 */
	public Boolean isAvailable() {
		// Returns the wrapper, so a caller unboxing it directly gets a NullPointerException when
		// the element was absent.
		return available;
	}

	/**
	 * <p>Setter for the field <code>available</code>.</p>
	 *
	 * @param available a {@link java.lang.Boolean} object.
	 * @return a {@link com.soltevo.ontap.api.iscsi.IscsiServiceInfo} object.
	 */
	public IscsiServiceInfo withAvailable(Boolean available) {
		this.available = available;
		return this;
	}

	private Integer loginTimeout;

	/**
	 * <p>Field <code>loginTimeout</code>, a <code>java.lang.Integer</code> value.</p>
	 *
	 */
	@Element("login-timeout")
	@Type("integer")
	@Optional
	@Range(min="5", max="120")
	public void setLoginTimeout(Integer loginTimeout) {
		// Declared range 5 to 120 is not enforced here; out-of-range values are kept as given.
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
	 * @return a {@link com.soltevo.ontap.api.iscsi.IscsiServiceInfo} object.
	 */
	public IscsiServiceInfo withLoginTimeout(Integer loginTimeout) {
		this.loginTimeout = loginTimeout;
		return this;
	}

	private Integer maxCmdsPerSession;

	/**
	 * <p>Field <code>maxCmdsPerSession</code>, a <code>java.lang.Integer</code> value.</p>
	 *
	 */
	@Element("max-cmds-per-session")
	@Type("integer")
	@Optional
	@Range(min="4", max="256")
	public void setMaxCmdsPerSession(Integer maxCmdsPerSession) {
		// Declared range 4 to 256 is not checked by this setter.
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
	 * @return a {@link com.soltevo.ontap.api.iscsi.IscsiServiceInfo} object.
	 */
	public IscsiServiceInfo withMaxCmdsPerSession(Integer maxCmdsPerSession) {
		this.maxCmdsPerSession = maxCmdsPerSession;
		return this;
	}

	private Integer maxConnPerSession;

	/**
	 * <p>Field <code>maxConnPerSession</code>, a <code>java.lang.Integer</code> value.</p>
	 *
	 */
	@Element("max-conn-per-session")
	@Type("integer")
	@Optional
	@Range(min="1", max="32")
	public void setMaxConnPerSession(Integer maxConnPerSession) {
		// Declared range 1 to 32 is not checked by this setter.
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
	 * @return a {@link com.soltevo.ontap.api.iscsi.IscsiServiceInfo} object.
	 */
	public IscsiServiceInfo withMaxConnPerSession(Integer maxConnPerSession) {
		this.maxConnPerSession = maxConnPerSession;
		return this;
	}

	private Integer maxErrorRecoveryLevel;

	/**
	 * <p>Field <code>maxErrorRecoveryLevel</code>, a <code>java.lang.Integer</code> value.</p>
	 *
	 */
	@Element("max-error-recovery-level")
	@Type("integer")
	@Optional
	@Range(min="0", max="2")
	public void setMaxErrorRecoveryLevel(Integer maxErrorRecoveryLevel) {
		// Declared range 0 to 2; note the modify request carries this field as a Long with no
		// range, so copying between the two needs a conversion.
		this.maxErrorRecoveryLevel = maxErrorRecoveryLevel;
	}

	/**
	 * <p>Getter for the field <code>maxErrorRecoveryLevel</code>.</p>
	 *
	 * @return a {@link java.lang.Integer} object.
	 */
	public Integer getMaxErrorRecoveryLevel() {
		return maxErrorRecoveryLevel;
	}

	/**
	 * <p>Setter for the field <code>maxErrorRecoveryLevel</code>.</p>
	 *
	 * @param maxErrorRecoveryLevel a {@link java.lang.Integer} object.
	 * @return a {@link com.soltevo.ontap.api.iscsi.IscsiServiceInfo} object.
	 */
	public IscsiServiceInfo withMaxErrorRecoveryLevel(Integer maxErrorRecoveryLevel) {
		this.maxErrorRecoveryLevel = maxErrorRecoveryLevel;
		return this;
	}

	private String nodeName;

	/**
	 * <p>Field <code>nodeName</code>, a <code>java.lang.String</code> value.</p>
	 *
	 */
	@Element("node-name")
	@Type("string")
	@Optional
	@Range(min="1", max="128")
	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}

	/**
	 * <p>Getter for the field <code>nodeName</code>.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getNodeName() {
		return nodeName;
	}

	/**
	 * <p>Setter for the field <code>nodeName</code>.</p>
	 *
	 * @param nodeName a {@link java.lang.String} object.
	 * @return a {@link com.soltevo.ontap.api.iscsi.IscsiServiceInfo} object.
	 */
	public IscsiServiceInfo withNodeName(String nodeName) {
		this.nodeName = nodeName;
		return this;
	}

	private Integer retainTimeout;

	/**
	 * <p>Field <code>retainTimeout</code>, a <code>java.lang.Integer</code> value.</p>
	 *
	 */
	@Element("retain-timeout")
	@Type("integer")
	@Optional
	@Range(min="1", max="120")
	public void setRetainTimeout(Integer retainTimeout) {
		// Declared range 1 to 120; the modify request holds this as a Long, so values do not copy
		// across without conversion.
		this.retainTimeout = retainTimeout;
	}

	/**
	 * <p>Getter for the field <code>retainTimeout</code>.</p>
	 *
	 * @return a {@link java.lang.Integer} object.
	 */
	public Integer getRetainTimeout() {
		return retainTimeout;
	}

	/**
	 * <p>Setter for the field <code>retainTimeout</code>.</p>
	 *
	 * @param retainTimeout a {@link java.lang.Integer} object.
	 * @return a {@link com.soltevo.ontap.api.iscsi.IscsiServiceInfo} object.
	 */
	public IscsiServiceInfo withRetainTimeout(Integer retainTimeout) {
		this.retainTimeout = retainTimeout;
		return this;
	}

	private Integer tcpWindowSize;

	/**
	 * <p>Field <code>tcpWindowSize</code>, a <code>java.lang.Integer</code> value.</p>
	 *
	 */
	@Element("tcp-window-size")
	@Type("integer")
	@Optional
	@Range(min="8760", max="262800")
	public void setTcpWindowSize(Integer tcpWindowSize) {
		// Declared range 8760 to 262800 fits easily in an Integer; it is not enforced here.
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
	 * @return a {@link com.soltevo.ontap.api.iscsi.IscsiServiceInfo} object.
	 */
	public IscsiServiceInfo withTcpWindowSize(Integer tcpWindowSize) {
		this.tcpWindowSize = tcpWindowSize;
		return this;
	}

	private String vserver;

	/**
	 * <p>Field <code>vserver</code>, a <code>java.lang.String</code> value.</p>
	 *
	 */
	@Element("vserver")
	@Type("string")
	@Optional
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}

	/**
	 * <p>Getter for the field <code>vserver</code>.</p>
	 *
	 * @return a {@link java.lang.String} object.
	 */
	public String getVserver() {
		return vserver;
	}

	/**
	 * <p>Setter for the field <code>vserver</code>.</p>
	 *
	 * @param vserver a {@link java.lang.String} object.
	 * @return a {@link com.soltevo.ontap.api.iscsi.IscsiServiceInfo} object.
	 */
	public IscsiServiceInfo withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}

	@Override
	public boolean equals(Object rhs) {
		// Identity shortcut; the field comparison below would give the same answer.
		if (rhs == this) {
			return true;
		}
		// instanceof also rejects null, and lets a subclass compare equal to this class, so
		// subclasses must not add state that matters for equality.
		if (!(rhs instanceof IscsiServiceInfo)) {
			return false;
		}
		IscsiServiceInfo theOther = (IscsiServiceInfo) rhs;
		// Compares all ten fields by value, nulls included; two instances with every field null
		// are equal. Keep this list in step with hashCode.
		return new EqualsBuilder().append(aliasName, theOther.aliasName).append(available, theOther.available)
				.append(loginTimeout, theOther.loginTimeout)
				.append(maxCmdsPerSession, theOther.maxCmdsPerSession)
				.append(maxConnPerSession, theOther.maxConnPerSession)
				.append(maxErrorRecoveryLevel, theOther.maxErrorRecoveryLevel)
				.append(nodeName, theOther.nodeName)
				.append(retainTimeout, theOther.retainTimeout)
				.append(tcpWindowSize, theOther.tcpWindowSize).append(vserver, theOther.vserver).isEquals();

	}

	@Override
	public int hashCode() {
		// Must append exactly the fields used in equals, or equal objects could hash differently
		// in sets and maps.
		return new HashCodeBuilder().append(aliasName).append(available).append(loginTimeout).append(maxCmdsPerSession)
				.append(maxConnPerSession).append(maxErrorRecoveryLevel).append(nodeName).append(retainTimeout)
				.append(tcpWindowSize).append(vserver).toHashCode();

	}
}
