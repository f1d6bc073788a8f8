/*
 * Built-in event type whose description comes from the localized message bundle rather than from a
 * stored column.
 */
package com.soltevo.dfm.entity.platform.event;

import com.soltevo.dfm.entity.platform.event.builtin.MsgKey;

import jakarta.persistence.DiscriminatorValue;
import jakarta.persistence.Entity;

@Entity
@DiscriminatorValue("platform.event.BuiltInEventType")
public class BuiltInEventType extends EventType<BuiltInEventTypeValue> {

	@Override
	public String getDescription() {
		// For example, a type named "X" gives the key "X.description".
		return MsgKey.parseKey(getName() + ".description").localize();
	}

	@Override
	public boolean isBuiltIn() {
		return true;
	}
}
