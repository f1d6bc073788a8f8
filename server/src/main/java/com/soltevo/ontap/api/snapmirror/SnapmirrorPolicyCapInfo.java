package com.soltevo.ontap.api.snapmirror;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * SnapMirror policy capability information
 */
//ZapiClass: class com.soltevo.ontap.api.snapmirror.SnapmirrorPolicyCapInfo

@Typedef("snapmirror-policy-cap-info")
public class SnapmirrorPolicyCapInfo implements Serializable {

	/**
	 * The serial version is fixed at 1, so field changes are not caught by a version mismatch when
	 * deserializing.
	 */
	private static final long serialVersionUID = 1L;

	private String defaultPolicy;
	private String defaultSchedule;
	/**
	 * The three flags are Boolean, so null means the element was absent from the reply, which is
	 * different from false; unboxing them without a null check throws NullPointerException.
	 */
	private Boolean licensed;
	private String policyType;
	private Boolean supportsSnaplockDest;
	private Boolean supportsSnaplockSource;


	/**
	 * Setter method that sets the the default policy.
	 *
	 * <p>This is an optional field.</p>
	 * <br><b>Required: </b> no ( default: false )
	 * <br>
	 * @param defaultPolicy the default policy.
	 */
	@Element("default-policy")
	@Type("sm-policy")
	@Optional
	public void setDefaultPolicy( String defaultPolicy) {
		this.defaultPolicy = defaultPolicy;
	}

	/**
	 * Getter method that gets the the default policy.
	 *
	 * @return the default policy.
	 */
	public String getDefaultPolicy() {
		return this.defaultPolicy;
	}

	/**
	 * Fluent setter method that sets the the default policy.
	 *
	 * @param defaultPolicy the default policy.
	 * @return This current SnapmirrorPolicyCapInfo instance.
	 */
	public SnapmirrorPolicyCapInfo withDefaultPolicy(String defaultPolicy) {
		this.defaultPolicy = defaultPolicy;
		return this;
	}

	/**
	 * Setter method that sets the default schedule name.
	 *
	 * <p>This is an optional field.</p>
	 * <br><b>Required: </b> no ( default: false )
	 * <br>
	 * @param defaultSchedule default schedule name.
	 */
	@Element("default-schedule")
	@Type("string")
	@Optional
	public void setDefaultSchedule( String defaultSchedule) {
		this.defaultSchedule = defaultSchedule;
	}

	/**
	 * Getter method that gets the default schedule name.
	 *
	 * @return default schedule name.
	 */
	public String getDefaultSchedule() {
		return this.defaultSchedule;
	}

	/**
	 * Fluent setter method that sets the default schedule name.
	 *
	 * @param defaultSchedule default schedule name.
	 * @return This current SnapmirrorPolicyCapInfo instance.
	 */
	public SnapmirrorPolicyCapInfo withDefaultSchedule(String defaultSchedule) {
		this.defaultSchedule = defaultSchedule;
		return this;
	}

	/**
	 * Setter method that sets the whether the snapmirror policy or schedule is licensed.
	 *
	 * <p>This is an optional field.</p>
	 * <br><b>Required: </b> no ( default: false )
	 * <br>
	 * @param licensed whether the snapmirror policy or schedule is licensed.
	 */
	@Element("is-licensed")
	@Type("boolean")
	@Optional
	public void setLicensed( Boolean licensed) {
		this.licensed = licensed;
	}

	/**
	 * Getter method that gets the whether the snapmirror policy or schedule is licensed.
	 *
	 * @return whether the snapmirror policy or schedule is licensed.
	 */
	public Boolean isLicensed() {
		return this.licensed;
	}

	/**
	 * Fluent setter method that sets the whether the snapmirror policy or schedule is licensed.
	 *
	 * @param licensed whether the snapmirror policy or schedule is licensed.
	 * @return This current SnapmirrorPolicyCapInfo instance.
	 */
	public SnapmirrorPolicyCapInfo withLicensed(Boolean licensed) {
		this.licensed = licensed;
		return this;
	}

	/**
	 * Setter method that sets the the snapmirror policy type.
	 *
	 * <p>This is an optional field.</p>
	 * <br><b>Required: </b> no ( default: false )
	 * <br>
	 * @param policyType the snapmirror policy type.
	 */
	@Element("policy-type")
	@Type("sm-policy-type-enum")
	@Optional
	@Internable
	public void setPolicyType( String policyType) {
		// The value is held as a String even though its type name ends in "-enum", so values this
		// class does not anticipate are kept as they arrive.
		this.policyType = policyType;
	}

	/**
	 * Getter method that gets the the snapmirror policy type.
	 *
	 * @return the snapmirror policy type.
	 */
	public String getPolicyType() {
		return this.policyType;
	}

	/**
	 * Fluent setter method that sets the the snapmirror policy type.
	 *
	 * @param policyType the snapmirror policy type.
	 * @return This current SnapmirrorPolicyCapInfo instance.
	 */
	public SnapmirrorPolicyCapInfo withPolicyType(String policyType) {
		this.policyType = policyType;
		return this;
	}

	/**
	 * Setter method that sets the whether the snapmirror policy supports snaplock destination volume.
	 *
	 * <p>This is an optional field.</p>
	 * <br><b>Required: </b> no ( default: false )
	 * <br>
	 * @param supportsSnaplockDest whether the snapmirror policy supports snaplock destination volume.
	 */
	@Element("supports-snaplock-dest")
	@Type("boolean")
	@Optional
	public void setSupportsSnaplockDest( Boolean supportsSnaplockDest) {
		this.supportsSnaplockDest = supportsSnaplockDest;
	}

	/**
	 * Getter method that gets the whether the snapmirror policy supports snaplock destination volume.
	 *
	 * @return whether the snapmirror policy supports snaplock destination volume.
	 */
	public Boolean isSupportsSnaplockDest() {
		return this.supportsSnaplockDest;
	}

	/**
	 * Fluent setter method that sets the whether the snapmirror policy supports snaplock destination volume.
	 *
	 * @param supportsSnaplockDest whether the snapmirror policy supports snaplock destination volume.
	 * @return This current SnapmirrorPolicyCapInfo instance.
	 */
	public SnapmirrorPolicyCapInfo withSupportsSnaplockDest(Boolean supportsSnaplockDest) {
		this.supportsSnaplockDest = supportsSnaplockDest;
		return this;
	}

	/**
	 * Setter method that sets the whether the snapmirror policy supports snaplock source volume.
	 *
	 * <p>This is an optional field.</p>
	 * <br><b>Required: </b> no ( default: false )
	 * <br>
	 * @param supportsSnaplockSource whether the snapmirror policy supports snaplock source volume.
	 */
	@Element("supports-snaplock-source")
	@Type("boolean")
	@Optional
	public void setSupportsSnaplockSource( Boolean supportsSnaplockSource) {
		this.supportsSnaplockSource = supportsSnaplockSource;
	}

	/**
	 * Getter method that gets the whether the snapmirror policy supports snaplock source volume.
	 *
	 * @return whether the snapmirror policy supports snaplock source volume.
	 */
	public Boolean isSupportsSnaplockSource() {
		return this.supportsSnaplockSource;
	}

	/**
	 * Fluent setter method that sets the whether the snapmirror policy supports snaplock source volume.
	 *
	 * @param supportsSnaplockSource whether the snapmirror policy supports snaplock source volume.
	 * @return This current SnapmirrorPolicyCapInfo instance.
	 */
	public SnapmirrorPolicyCapInfo withSupportsSnaplockSource(Boolean supportsSnaplockSource) {
		this.supportsSnaplockSource = supportsSnaplockSource;
		return this;
	}

	/**
	 * All six elements take part in equality, with a null flag counted as different from false.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SnapmirrorPolicyCapInfo)) {
			return false;
		}
		SnapmirrorPolicyCapInfo that = (SnapmirrorPolicyCapInfo) obj;
		return new EqualsBuilder()
			.append(this.defaultPolicy, that.defaultPolicy)
			.append(this.defaultSchedule, that.defaultSchedule)
			.append(this.licensed, that.licensed)
			.append(this.policyType, that.policyType)
			.append(this.supportsSnaplockDest, that.supportsSnaplockDest)
			.append(this.supportsSnaplockSource, that.supportsSnaplockSource)
			.isEquals();
	}

	/**
	 * hashCode must keep the same field list as equals. The fields are mutable, so an instance
	 * must not be changed while it is stored in a hash-based collection.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.defaultPolicy)
			.append(this.defaultSchedule)
			.append(this.licensed)
			.append(this.policyType)
			.append(this.supportsSnaplockDest)
			.append(this.supportsSnaplockSource)
			.toHashCode();
	}

}
