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
 * <p>Giveback options to modify.</p>
 */
@Typedef("giveback-options-modify")
public class GivebackOptionsModify implements Serializable {
	/**
	 * Versions the serialized form, which is kept separately from GivebackOptions even though the
	 * two classes share the same fields.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * A separate type from GivebackOptions with the same fields; its equals only accepts
	 * GivebackOptionsModify, so it never equals a GivebackOptions that holds the same values.
	 */
	private Boolean autoGivebackAfterPanicEnabled;

	private Boolean autoGivebackEnabled;

	private Boolean autoGivebackOverrideVetoesEnabled;

	/**
	 * Null leaves the element out, which is different from sending 0, a legal value within the 0
	 * to 600 range.
	 */
	private Integer autogivebackDelay;

	private Boolean checkPartnerEnabled;

	/**
	 * Limited to 2 through 10 by annotation, the same bounds used by GivebackOptions.
	 */
	private Integer givebackAttemptsCount;

	/**
	 * Limited to 1 through 90 by annotation; only the annotation states this, since the setter
	 * stores whatever it is given.
	 */
	private Integer givebackAttemptsInterval;

	/**
	 * Sets the auto-giveback-after-panic-enabled element of this GivebackOptionsModify object.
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
	 * Gets the auto-giveback-after-panic-enabled element of this GivebackOptionsModify object.
	 *
	 * @return The auto-giveback-after-panic-enabled element of this GivebackOptionsModify object.
	 */
	public Boolean isAutoGivebackAfterPanicEnabled() {
		// May return null when the element was never set; check before unboxing.
		return this.autoGivebackAfterPanicEnabled;
	}

	/**
	 * Chaining form of the setter, used when building a modify request in a single expression.
	 */
	public GivebackOptionsModify withAutoGivebackAfterPanicEnabled(Boolean autoGivebackAfterPanicEnabled) {
		this.autoGivebackAfterPanicEnabled = autoGivebackAfterPanicEnabled;
		return this;
	}

	/**
	 * Sets the auto-giveback-enabled element of this GivebackOptionsModify object.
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
	 * Gets the auto-giveback-enabled element of this GivebackOptionsModify object.
	 *
	 * @return The auto-giveback-enabled element of this GivebackOptionsModify object.
	 */
	public Boolean isAutoGivebackEnabled() {
		return this.autoGivebackEnabled;
	}

	public GivebackOptionsModify withAutoGivebackEnabled(Boolean autoGivebackEnabled) {
		this.autoGivebackEnabled = autoGivebackEnabled;
		return this;
	}

	/**
	 * Sets the auto-giveback-override-vetoes-enabled element of this GivebackOptionsModify object.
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
	 * Gets the auto-giveback-override-vetoes-enabled element of this GivebackOptionsModify object.
	 *
	 * @return The auto-giveback-override-vetoes-enabled element of this GivebackOptionsModify object.
	 */
	public Boolean isAutoGivebackOverrideVetoesEnabled() {
		return this.autoGivebackOverrideVetoesEnabled;
	}

	public GivebackOptionsModify withAutoGivebackOverrideVetoesEnabled(Boolean autoGivebackOverrideVetoesEnabled) {
		this.autoGivebackOverrideVetoesEnabled = autoGivebackOverrideVetoesEnabled;
		return this;
	}

	/**
	 * Sets the autogiveback-delay element of this GivebackOptionsModify object.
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
	 * Gets the autogiveback-delay element of this GivebackOptionsModify object.
	 *
	 * @return The autogiveback-delay element of this GivebackOptionsModify object.
	 */
	public Integer getAutogivebackDelay() {
		return this.autogivebackDelay;
	}

	public GivebackOptionsModify withAutogivebackDelay(Integer autogivebackDelay) {
		this.autogivebackDelay = autogivebackDelay;
		return this;
	}

	/**
	 * Sets the check-partner-enabled element of this GivebackOptionsModify object.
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
	 * Gets the check-partner-enabled element of this GivebackOptionsModify object.
	 *
	 * @return The check-partner-enabled element of this GivebackOptionsModify object.
	 */
	public Boolean isCheckPartnerEnabled() {
		return this.checkPartnerEnabled;
	}

	public GivebackOptionsModify withCheckPartnerEnabled(Boolean checkPartnerEnabled) {
		this.checkPartnerEnabled = checkPartnerEnabled;
		return this;
	}

	/**
	 * Sets the giveback-attempts-count element of this GivebackOptionsModify object.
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
	 * Gets the giveback-attempts-count element of this GivebackOptionsModify object.
	 *
	 * @return The giveback-attempts-count element of this GivebackOptionsModify object.
	 */
	public Integer getGivebackAttemptsCount() {
		return this.givebackAttemptsCount;
	}

	public GivebackOptionsModify withGivebackAttemptsCount(Integer givebackAttemptsCount) {
		this.givebackAttemptsCount = givebackAttemptsCount;
		return this;
	}

	/**
	 * Sets the giveback-attempts-interval element of this GivebackOptionsModify object.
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
	 * Gets the giveback-attempts-interval element of this GivebackOptionsModify object.
	 *
	 * @return The giveback-attempts-interval element of this GivebackOptionsModify object.
	 */
	public Integer getGivebackAttemptsInterval() {
		return this.givebackAttemptsInterval;
	}

	public GivebackOptionsModify withGivebackAttemptsInterval(Integer givebackAttemptsInterval) {
		this.givebackAttemptsInterval = givebackAttemptsInterval;
		return this;
	}

	/**
	 * Compares all seven fields, with null only equal to null, so setting a field to its default
	 * value still changes equality.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof GivebackOptionsModify)) {
			return false;
		}
		GivebackOptionsModify that = (GivebackOptionsModify) obj;
		// Keep this field order in step with hashCode.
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
	 * Hashes the same fields in the same order as equals, preserving the equals and hashCode
	 * contract.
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
