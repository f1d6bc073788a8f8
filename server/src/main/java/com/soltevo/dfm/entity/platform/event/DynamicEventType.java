/*
 * Event type that reports itself as built-in but has no stored description.
 */
package com.soltevo.dfm.entity.platform.event;

import jakarta.persistence.DiscriminatorValue;
import jakarta.persistence.Entity;

@Entity
@DiscriminatorValue("platform.event.DynamicEventType")
public class DynamicEventType extends EventType<DynamicEventTypeValue> {

	@Override
	public String getDescription() {
		// Falls back to the type's name as its description.
		return getName();
	}

	@Override
	public boolean isBuiltIn() {
		return true;
	}

}
