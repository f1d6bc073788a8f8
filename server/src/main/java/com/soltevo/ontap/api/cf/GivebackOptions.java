package com.soltevo.ontap.api.cf;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>Giveback options</p>
 */
@Typedef("giveback-options")
public class GivebackOptions implements Serializable {
	/**
	 * The sole serialization version for this type; it must change if the field set changes
	 * incompatibly.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Every field is a wrapper type so null can mean the element was absent from the reply, apart
	 * from false or zero.
	 */
	private Boolean autoGivebackAfterPanicEnabled;

	private Boolean autoGivebackEnabled;

	private Boolean autoGivebackOverrideVetoesEnabled;

	/**
	 * Bounded 0 to 600 by the setter's range annotation; 0 is a legal value, distinct from null.
	 */
	private Integer autogivebackDelay;

	private Boolean checkPartnerEnabled;

	/**
	 * The declared range starts at 2, not 1, so a value of 1 falls outside the allowed bounds.
	 */
	private Integer givebackAttemptsCount;

	/**
	 * Declared range is 1 to 90, so 0 is outside the allowed bounds, unlike the delay.
	 */
	private Integer givebackAttemptsInterval;

	/**
	 * Sets the auto-giveback-after-panic-enabled element of this GivebackOptions object.
	 *
	 * @param autoGivebackAfterPanicEnabled value to set.
	 */
	@Element("auto-giveback-after-panic-enabled")
	@Type("boolean")
	@Optional
	public void setAutoGivebackAfterPanicEnabled(Boolean autoGivebackAfterPanicEnabled) {
		this.autoGivebackAfterPanicEnabled = autoGivebackAfterPanicEnabled;
	}

	/**
	 * Gets the auto-giveback-after-panic-enabled element of this GivebackOptions object.
	 *
	 * @return The auto-giveback-after-panic-enabled element of this GivebackOptions object.
	 */
	public Boolean isAutoGivebackAfterPanicEnabled() {
		// Returns a Boolean that may be null; unboxing it straight into a boolean throws
		// NullPointerException when the element was absent.
		return this.autoGivebackAfterPanicEnabled;
	}

	/**
	 * The with-methods set the same field as the setter but return this for chaining; they carry
	 * no element annotations of their own.
	 */
	public GivebackOptions withAutoGivebackAfterPanicEnabled(Boolean autoGivebackAfterPanicEnabled) {
		this.autoGivebackAfterPanicEnabled = autoGivebackAfterPanicEnabled;
		return this;
	}

	/**
	 * Sets the auto-giveback-enabled element of this GivebackOptions object.
	 *
	 * @param autoGivebackEnabled value to set.
	 */
	@Element("auto-giveback-enabled")
	@Type("boolean")
	@Optional
	public void setAutoGivebackEnabled(Boolean autoGivebackEnabled) {
		this.autoGivebackEnabled = autoGivebackEnabled;
	}

	/**
	 * Gets the auto-giveback-enabled element of this GivebackOptions object.
	 *
	 * @return The auto-giveback-enabled element of this GivebackOptions object.
	 */
	public Boolean isAutoGivebackEnabled() {
		return this.autoGivebackEnabled;
	}

	public GivebackOptions withAutoGivebackEnabled(Boolean autoGivebackEnabled) {
		this.autoGivebackEnabled = autoGivebackEnabled;
		return this;
	}

	/**
	 * Sets the auto-giveback-override-vetoes-enabled element of this GivebackOptions object.
	 *
	 * @param autoGivebackOverrideVetoesEnabled value to set.
	 */
	@Element("auto-giveback-override-vetoes-enabled")
	@Type("boolean")
	@Optional
	public void setAutoGivebackOverrideVetoesEnabled(Boolean autoGivebackOverrideVetoesEnabled) {
		this.autoGivebackOverrideVetoesEnabled = autoGivebackOverrideVetoesEnabled;
	}

	/**
	 * Gets the auto-giveback-override-vetoes-enabled element of this GivebackOptions object.
	 *
	 * @return The auto-giveback-override-vetoes-enabled element of this GivebackOptions object.
	 */
	public Boolean isAutoGivebackOverrideVetoesEnabled() {
		return this.autoGivebackOverrideVetoesEnabled;
	}

	public GivebackOptions withAutoGivebackOverrideVetoesEnabled(Boolean autoGivebackOverrideVetoesEnabled) {
		this.autoGivebackOverrideVetoesEnabled = autoGivebackOverrideVetoesEnabled;
		return this;
	}

	/**
	 * Sets the autogiveback-delay element of this GivebackOptions object.
	 *
	 * @param autogivebackDelay value to set.
	 */
	@Element("autogiveback-delay")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "600")
	public void setAutogivebackDelay(Integer autogivebackDelay) {
		this.autogivebackDelay = autogivebackDelay;
	}

	/**
	 * Gets the autogiveback-delay element of this GivebackOptions object.
	 *
	 * @return The autogiveback-delay element of this GivebackOptions object.
	 */
	public Integer getAutogivebackDelay() {
		return this.autogivebackDelay;
	}

	public GivebackOptions withAutogivebackDelay(Integer autogivebackDelay) {
		this.autogivebackDelay = autogivebackDelay;
		return this;
	}

	/**
	 * Sets the check-partner-enabled element of this GivebackOptions object.
	 *
	 * @param checkPartnerEnabled value to set.
	 */
	@Element("check-partner-enabled")
	@Type("boolean")
	@Optional
	public void setCheckPartnerEnabled(Boolean checkPartnerEnabled) {
		this.checkPartnerEnabled = checkPartnerEnabled;
	}

	/**
	 * Gets the check-partner-enabled element of this GivebackOptions object.
	 *
	 * @return The check-partner-enabled element of this GivebackOptions object.
	 */
	public Boolean isCheckPartnerEnabled() {
		return this.checkPartnerEnabled;
	}

	public GivebackOptions withCheckPartnerEnabled(Boolean checkPartnerEnabled) {
		this.checkPartnerEnabled = checkPartnerEnabled;
		return this;
	}

	/**
	 * Sets the giveback-attempts-count element of this GivebackOptions object.
	 *
	 * @param givebackAttemptsCount value to set.
	 */
	@Element("giveback-attempts-count")
	@Type("integer")
	@Optional
	@Range(min = "2", max = "10")
	public void setGivebackAttemptsCount(Integer givebackAttemptsCount) {
		this.givebackAttemptsCount = givebackAttemptsCount;
	}

	/**
	 * Gets the giveback-attempts-count element of this GivebackOptions object.
	 *
	 * @return The giveback-attempts-count element of this GivebackOptions object.
	 */
	public Integer getGivebackAttemptsCount() {
		return this.givebackAttemptsCount;
	}

	public GivebackOptions withGivebackAttemptsCount(Integer givebackAttemptsCount) {
		this.givebackAttemptsCount = givebackAttemptsCount;
		return this;
	}

	/**
	 * Sets the giveback-attempts-interval element of this GivebackOptions object.
	 *
	 * @param givebackAttemptsInterval value to set.
	 */
	@Element("giveback-attempts-interval")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "90")
	public void setGivebackAttemptsInterval(Integer givebackAttemptsInterval) {
		this.givebackAttemptsInterval = givebackAttemptsInterval;
	}

	/**
	 * Gets the giveback-attempts-interval element of this GivebackOptions object.
	 *
	 * @return The giveback-attempts-interval element of this GivebackOptions object.
	 */
	public Integer getGivebackAttemptsInterval() {
		return this.givebackAttemptsInterval;
	}

	public GivebackOptions withGivebackAttemptsInterval(Integer givebackAttemptsInterval) {
		this.givebackAttemptsInterval = givebackAttemptsInterval;
		return this;
	}

	/**
	 * Compares all seven fields, with nulls equal to each other, so an unset field and a false or
	 * zero field make two objects unequal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof GivebackOptions)) {
			return false;
		}
		GivebackOptions that = (GivebackOptions) obj;
		// The field order here must match hashCode so that equal objects produce equal hash codes.
		return new EqualsBuilder().append(this.autoGivebackAfterPanicEnabled, that.autoGivebackAfterPanicEnabled)
				.append(this.autoGivebackEnabled, that.autoGivebackEnabled)
				.append(this.autoGivebackOverrideVetoesEnabled, that.autoGivebackOverrideVetoesEnabled)
				.append(this.autogivebackDelay, that.autogivebackDelay)
				.append(this.checkPartnerEnabled, that.checkPartnerEnabled)
				.append(this.givebackAttemptsCount, that.givebackAttemptsCount)
				.append(this.givebackAttemptsInterval, that.givebackAttemptsInterval)
				.isEquals();
	}

	/**
	 * Uses the same seven fields in the same order as equals; a field added to one must be added
	 * to the other.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.autoGivebackAfterPanicEnabled)
				.append(this.autoGivebackEnabled)
				.append(this.autoGivebackOverrideVetoesEnabled)
				.append(this.autogivebackDelay)
				.append(this.checkPartnerEnabled)
				.append(this.givebackAttemptsCount)
				.append(this.givebackAttemptsInterval)
				.toHashCode();
	}
}
