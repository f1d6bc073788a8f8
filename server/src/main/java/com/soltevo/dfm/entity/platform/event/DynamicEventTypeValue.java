/*
 * Event type value whose pretty name is its event display name.
 */
package com.soltevo.dfm.entity.platform.event;

import jakarta.persistence.DiscriminatorValue;
import jakarta.persistence.Entity;

@Entity
@DiscriminatorValue("platform.event.DynamicEventTypeValue")
public class DynamicEventTypeValue extends EventTypeValue<DynamicEventType> {

	DynamicEventTypeValue() {
		// Zero arg constructor for Hibernate.
	}

	@Override
	public String getPrettyName() {
		// Uses the stored display name rather than a message-bundle lookup.
		return getEventDisplayName();
	}
}
