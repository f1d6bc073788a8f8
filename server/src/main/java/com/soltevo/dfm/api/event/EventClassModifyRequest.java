/*
 * Holds the input of the "event-class-modify" API call: the event class to change, given as a
 * NameOrId, and a nullable Boolean that switches its event generation. The class annotations give
 * the API name, the Storage.Administer privilege and the ENOSUCHEVENTCLASS error code. Each setter
 * carries the input key and type its value belongs to, and each with-method sets the same field
 * and returns this so a request can be built in one chained expression.
 */
package com.soltevo.dfm.api.event;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Privilege;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.dfm.api.NameOrId;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("event-class-modify")
@Privilege("Storage.Administer")
@Status(StatusEnum.PUBLIC)
@Errno("ENOSUCHEVENTCLASS")
public class EventClassModifyRequest implements APIRequest<EventClassModifyResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	private NameOrId eventClassNameOrId;
	/**
	 * Boxed, so null stands for "not supplied"; unboxing a null result of isEventGenerationEnabled
	 * into a boolean throws NullPointerException.
	 */
	private Boolean eventGenerationEnabled;

	@Input("event-class-name-or-id")
	@Type("object-name-or-id")
	public void setEventClassNameOrId(NameOrId eventClassNameOrId) {
		this.eventClassNameOrId = eventClassNameOrId;
	}

	public NameOrId getEventClassNameOrId() {
		return eventClassNameOrId;
	}

	public EventClassModifyRequest withEventClassNameOrId(NameOrId eventClassNameOrId) {
		this.eventClassNameOrId = eventClassNameOrId;
		return this;
	}

	@Input("event-generation-enabled")
	@Type("boolean")
	public void setEventGenerationEnabled(Boolean eventGenerationEnabled) {
		this.eventGenerationEnabled = eventGenerationEnabled;
	}

	public Boolean isEventGenerationEnabled() {
		return eventGenerationEnabled;
	}

	public EventClassModifyRequest withEventGenerationEnabled(Boolean eventGenerationEnabled) {
		this.eventGenerationEnabled = eventGenerationEnabled;
		return this;
	}

	/**
	 * Two requests are equal when both fields match by their own equals, and two nulls count as a
	 * match; hashCode appends the same two fields, so a new field must be added to both methods or
	 * equal requests could hash differently.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof EventClassModifyRequest)) {
			return false;
		}
		EventClassModifyRequest that = (EventClassModifyRequest)obj;
		return new EqualsBuilder()
			.append(this.eventClassNameOrId, that.eventClassNameOrId)
			.append(this.eventGenerationEnabled, that.eventGenerationEnabled)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(eventClassNameOrId)
			.append(eventGenerationEnabled)
			.toHashCode();
	}

}
