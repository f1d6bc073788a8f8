/*
 * Records one error reported for a switch component: the message text, a severity, a type, and the
 * component's numeric id and name. Each field has an annotated void setter and a with-method that
 * sets the same field and returns the instance for chaining. No setter validates its input, so
 * this class does not enforce the declared ranges or named types. Equality and hashing cover all
 * five fields in the same order.
 */
package com.soltevo.ontap.api.storageswitch;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p> This lists the Error related information for the Switch Component.
 */

@Typedef("storage-switch-error-info")
public class StorageSwitchErrorInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	private String errorMessage;
	private String severity;
	/**
	 * A Long holds the declared range: the upper bound 2^32-1 = 4294967295 exceeds
	 * Integer.MAX_VALUE, 2147483647.
	 */
	private Long switchComponentId;
	private String switchComponentName;
	private String type;

    /**
     *
     * <p> Error Message associated with this event

     */
	@Element("error-message")
	@Type("string")
	@Optional
	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public StorageSwitchErrorInfo withErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
		return this;
	}

    /**
     *
     * <p> Text designation for the severity of the error

     */
	@Element("severity")
	@Type("storage-switch-error-severity")
	@Optional
	@Internable
	public void setSeverity(String severity) {
		// Severity and type carry named types in their annotations but are plain Strings here, so
		// comparing them is exact and case-sensitive.
		this.severity = severity;
	}

	public String getSeverity() {
		return severity;
	}

	public StorageSwitchErrorInfo withSeverity(String severity) {
		this.severity = severity;
		return this;
	}

	@Element("switch-component-id")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^32-1")
	public void setSwitchComponentId(Long switchComponentId) {
		// A negative value, or one above 4294967295, is stored as given; the range is stated only
		// in the annotation.
		this.switchComponentId = switchComponentId;
	}

	public Long getSwitchComponentId() {
		return switchComponentId;
	}

	public StorageSwitchErrorInfo withSwitchComponentId(Long switchComponentId) {
		this.switchComponentId = switchComponentId;
		return this;
	}

	@Element("switch-component-name")
	@Type("string")
	@Optional
	public void setSwitchComponentName(String switchComponentName) {
		this.switchComponentName = switchComponentName;
	}

	public String getSwitchComponentName() {
		return switchComponentName;
	}

	public StorageSwitchErrorInfo withSwitchComponentName(String switchComponentName) {
		this.switchComponentName = switchComponentName;
		return this;
	}

	@Element("type")
	@Type("storage-switch-error-type")
	@Optional
	@Internable
	public void setType(String type) {
		this.type = type;
	}

	public String getType() {
		return type;
	}

	public StorageSwitchErrorInfo withType(String type) {
		this.type = type;
		return this;
	}

	/**
	 * @return whether the two instances contain the same data
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof StorageSwitchErrorInfo)) {
			return false;
		}
		StorageSwitchErrorInfo that = (StorageSwitchErrorInfo) obj;
		// The id compares through Long.equals, so two separate boxed Longs holding 5 are equal.
		return new EqualsBuilder()
				.append(errorMessage, that.errorMessage)
				.append(severity, that.severity)
				.append(switchComponentId, that.switchComponentId)
				.append(switchComponentName, that.switchComponentName)
				.append(type, that.type)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// With all five fields null the hash is 17 multiplied by 37 five times, 1178847269.
		return new HashCodeBuilder()
				.append(errorMessage)
				.append(severity)
				.append(switchComponentId)
				.append(switchComponentName)
				.append(type)
				.toHashCode();
	}
}
