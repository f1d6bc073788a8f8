/*
 * Built-in event type value whose display name is looked up in the localized message bundle.
 */
package com.soltevo.dfm.entity.platform.event;

import com.soltevo.dfm.entity.platform.event.builtin.MsgKey;

import jakarta.persistence.DiscriminatorValue;
import jakarta.persistence.Entity;

@Entity
@DiscriminatorValue("platform.event.BuiltInEventTypeValue")
public class BuiltInEventTypeValue extends EventTypeValue<BuiltInEventType> {

	BuiltInEventTypeValue() {
		// Zero arg constructor for Hibernate.
	}
	@Override
	public String getPrettyName() {
		return MsgKey.parseKey(getQualifiedNameForMessageBundle() + ".pretty").localize();
	}

	private String getQualifiedNameForMessageBundle() {
		// For example, type "Disk" and internal name "full" give "Disk/full", so the pretty-name
		// key is "Disk/full.pretty". BuiltInEventPrettyNameMsgKeyCache reverses this by splitting
		// on "/" and ".".
		return getType().getName() + "/" + getInternalName();
	}
}
