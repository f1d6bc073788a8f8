package com.soltevo.ontap.api.cf;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Holds three optional string elements; any of them may be null when the element was not present.
 */
@Typedef("giveback-related-info")
public class GivebackRelatedInfo implements Serializable {
	/**
	 * The only serialization version for this type.
	 */
	private static final long serialVersionUID = 1L;

	private String givebackFailureReason;

	private String givebackModule;

	private String givebackState;

	/**
	 * Sets the giveback-failure-reason element of this GivebackRelatedInfo object.
	 *
	 * @param givebackFailureReason value to set.
	 */
	@Element("giveback-failure-reason")
	@Type("string")
	@Optional
	@Internable
	public void setGivebackFailureReason(String givebackFailureReason) {
		this.givebackFailureReason = givebackFailureReason;
	}

	/**
	 * Gets the giveback-failure-reason element of this GivebackRelatedInfo object.
	 *
	 * @return The giveback-failure-reason element of this GivebackRelatedInfo object.
	 */
	public String getGivebackFailureReason() {
		return this.givebackFailureReason;
	}

	public GivebackRelatedInfo withGivebackFailureReason(String givebackFailureReason) {
		this.givebackFailureReason = givebackFailureReason;
		return this;
	}

	/**
	 * Sets the giveback-module element of this GivebackRelatedInfo object.
	 *
	 * @param givebackModule value to set.
	 */
	@Element("giveback-module")
	@Type("string")
	@Optional
	public void setGivebackModule(String givebackModule) {
		this.givebackModule = givebackModule;
	}

	/**
	 * Gets the giveback-module element of this GivebackRelatedInfo object.
	 *
	 * @return The giveback-module element of this GivebackRelatedInfo object.
	 */
	public String getGivebackModule() {
		return this.givebackModule;
	}

	public GivebackRelatedInfo withGivebackModule(String givebackModule) {
		this.givebackModule = givebackModule;
		return this;
	}

	/**
	 * Sets the giveback-state element of this GivebackRelatedInfo object.
	 *
	 * @param givebackState value to set.
	 */
	@Element("giveback-state")
	@Type("string")
	@Optional
	@Internable
	public void setGivebackState(String givebackState) {
		this.givebackState = givebackState;
	}

	/**
	 * Gets the giveback-state element of this GivebackRelatedInfo object.
	 *
	 * @return The giveback-state element of this GivebackRelatedInfo object.
	 */
	public String getGivebackState() {
		return this.givebackState;
	}

	public GivebackRelatedInfo withGivebackState(String givebackState) {
		this.givebackState = givebackState;
		return this;
	}

	/**
	 * Compares strings by value, with two nulls counting as equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof GivebackRelatedInfo)) {
			return false;
		}
		GivebackRelatedInfo that = (GivebackRelatedInfo) obj;
		// The field order must match hashCode.
		return new EqualsBuilder().append(this.givebackFailureReason, that.givebackFailureReason)
				.append(this.givebackModule, that.givebackModule)
				.append(this.givebackState, that.givebackState)
				.isEquals();
	}

	/**
	 * Appends the same three fields in the same order as equals.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.givebackFailureReason)
				.append(this.givebackModule)
				.append(this.givebackState)
				.toHashCode();
	}
}
