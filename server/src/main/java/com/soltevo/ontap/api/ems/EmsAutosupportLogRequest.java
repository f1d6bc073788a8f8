package com.soltevo.ontap.api.ems;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("ems-autosupport-log")
@Family({"ontap-c","ontap-d","ontap-vserver","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno("EONTAPI_ENOENT")
public class EmsAutosupportLogRequest implements APIRequest<EmsAutosupportLogResponse>, Serializable {

	// Private data
	private static final long serialVersionUID = 1L;
	// Field order here is the order used by equals and hashCode below; keep the three lists in
	// step when adding a field.
	private String appVersion;
	private Boolean autoSupport;
	private String category;
	private String computerName;
	private String eventDescription;
	// Long rather than Integer because the setter is typed "integer" and this class uses Long for
	// such inputs; null means the value was never set.
	private Long eventId;
	private String eventSource;
	private Long logLevel;

	// Public instance methods

	/**
	* <p>
	* The version of the application.
	* </p>
	 */
	@Input("app-version")
	@Type("string")
	public void setAppVersion(final String appVersion) {
		this.appVersion = appVersion;
	}

	public String getAppVersion() {
		return this.appVersion;
	}

	public EmsAutosupportLogRequest withAppVersion(final String appVersion) {
		this.appVersion = appVersion;
		return this;
	}

	/**
	* <p>
	* Whether auto-support should be delivered for this event.
	* </p>
	 */
	@Input("auto-support")
	@Type("boolean")
	public void setAutoSupport(final Boolean autoSupport) {
		this.autoSupport = autoSupport;
	}

	// Boxed Boolean, so this returns null rather than false when auto-support was never set;
	// unboxing it into a boolean would throw.
	public Boolean isAutoSupport() {
		return this.autoSupport;
	}

	public EmsAutosupportLogRequest withAutoSupport(final Boolean autoSupport) {
		this.autoSupport = autoSupport;
		return this;
	}

	/**
	* <p>
	* The event's category.
	* </p>
	 */
	@Input("category")
	@Type("string")
	public void setCategory(final String category) {
		this.category = category;
	}

	public String getCategory() {
		return this.category;
	}

	public EmsAutosupportLogRequest withCategory(final String category) {
		this.category = category;
		return this;
	}

	/**
	* <p>
	* The name of the computer generating this event.
	* </p>
	 */
	@Input("computer-name")
	@Type("string")
	public void setComputerName(final String computerName) {
		this.computerName = computerName;
	}

	public String getComputerName() {
		return this.computerName;
	}

	public EmsAutosupportLogRequest withComputerName(final String computerName) {
		this.computerName = computerName;
		return this;
	}

	/**
	* <p>
	* The event's description.
	* </p>
	 */
	@Input("event-description")
	@Type("string")
	public void setEventDescription(final String eventDescription) {
		this.eventDescription = eventDescription;
	}

	public String getEventDescription() {
		return this.eventDescription;
	}

	public EmsAutosupportLogRequest withEventDescription(final String eventDescription) {
		this.eventDescription = eventDescription;
		return this;
	}

	/**
	* <p>
	* The event's ID.
	* </p>
	 */
	@Input("event-id")
	@Type("integer")
	public void setEventId(final Long eventId) {
		this.eventId = eventId;
	}

	public Long getEventId() {
		return this.eventId;
	}

	// Fluent form of setEventId; it returns this object so calls can be chained, for example new
	// EmsAutosupportLogRequest().withEventId(4L).withLogLevel(6L).
	public EmsAutosupportLogRequest withEventId(final Long eventId) {
		this.eventId = eventId;
		return this;
	}

	/**
	* <p>
	* The event's source, or how the event was generated.
	* </p>
	 */
	@Input("event-source")
	@Type("string")
	public void setEventSource(final String eventSource) {
		this.eventSource = eventSource;
	}

	public String getEventSource() {
		return this.eventSource;
	}

	public EmsAutosupportLogRequest withEventSource(final String eventSource) {
		this.eventSource = eventSource;
		return this;
	}

	/**
	* <p>
	* The level associated with this event.
	* </p>
	 */
	@Input("log-level")
	@Type("integer")
	public void setLogLevel(final Long logLevel) {
		this.logLevel = logLevel;
	}

	public Long getLogLevel() {
		return this.logLevel;
	}

	public EmsAutosupportLogRequest withLogLevel(final Long logLevel) {
		this.logLevel = logLevel;
		return this;
	}

	/**
	* Compares two EmsAutosupportLogRequest objects for equality.
	*
	* @param	obj 	the object to compare
	* 					against for equality
	*
	* @return	true if the two EmsAutosupportLogRequest objects are
	* 			equal in value, 
	*			false otherwise.
	 */
	@Override
	@SuppressWarnings("PMD.CyclomaticComplexity")
	public boolean equals(final Object obj) {
		// The same reference is equal to itself without comparing any fields.
		if (obj == this) {
			return true;
		}
		// A null argument fails instanceof, so equals(null) returns false. A subclass instance can
		// pass this test.
		if (!(obj instanceof EmsAutosupportLogRequest)) {
			return false;
		}

		final EmsAutosupportLogRequest that = (EmsAutosupportLogRequest)obj;
		final EqualsBuilder builder = new EqualsBuilder();

		// EqualsBuilder compares each pair null-safely, and two null fields count as equal.
		builder.append(this.appVersion, that.appVersion);
		builder.append(this.autoSupport, that.autoSupport);
		builder.append(this.category, that.category);
		builder.append(this.computerName, that.computerName);
		builder.append(this.eventDescription, that.eventDescription);
		builder.append(this.eventId, that.eventId);
		builder.append(this.eventSource, that.eventSource);
		builder.append(this.logLevel, that.logLevel);

		return builder.isEquals();
	}

	/**
	* Returns an int representing this EmsAutosupportLogRequest
	* object.
	*
	* @return	int representing this object.
	 */
	@Override
	public int hashCode() {
		// Hashes the same eight fields that equals compares, so equal requests always produce
		// equal hash codes.
		final HashCodeBuilder builder = new HashCodeBuilder();

		builder.append(this.appVersion);
		builder.append(this.autoSupport);
		builder.append(this.category);
		builder.append(this.computerName);
		builder.append(this.eventDescription);
		builder.append(this.eventId);
		builder.append(this.eventSource);
		builder.append(this.logLevel);

		return builder.toHashCode();
	}

}
