package com.soltevo.dfm.entity.platform.event;

import com.google.common.base.Preconditions;
import com.google.common.collect.Maps;
import com.soltevo.dfm.app.common.lifecycle.OnStartup;
import com.soltevo.dfm.entity.platform.event.builtin.MsgKey;

import jakarta.annotation.PostConstruct;
import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.util.Map;

@Named
/** This bean scans the MsgKey properties and maps each {@link EventTypeValue} pretty name
 * to an object containing the {@link EventType} name and {@link EventTypeValue} internal name. */
@RequestScoped
public class BuiltInEventPrettyNameMsgKeyCache {

	/** All of the built-in event types are initialized to this map. */
	private volatile Map<String, EventTypeValueInternalName> cache;

	@PostConstruct
	@OnStartup
	public void initCache() {
		// The null check makes repeated calls a no-op, but two threads that both see null can each
		// build a map, and the last assignment wins.
		if (cache == null) {
			cache = Maps.newHashMap();
			for (final MsgKey msgKey : MsgKey.values()) {
				// Only keys ending in ".pretty" carry display names. A key shaped like
				// "Type/value.pretty" yields type "Type" and internal name "value".
				if (msgKey.getPropertyName().endsWith(".pretty")) {
					final String eventTypeName = msgKey.getPropertyName().split("/")[0];
					// A key with no "/" throws ArrayIndexOutOfBoundsException here. Only the text
					// before the first dot of the second segment is kept.
					final String eventInternalName = msgKey.getPropertyName().split("/")[1].split("\\.")[0];
					// The map is keyed by the localized text, so two keys that localize to the
					// same string leave only the later one.
					cache.put(msgKey.localize(), new EventTypeValueInternalName(eventTypeName, eventInternalName));
				}
			}
		}
	}

	/** Looks up the {@link EventType} name and {@link EventTypeValue} internal name from the given
	 * {@link EventTypeValue} pretty name. */
	public EventTypeValueInternalName get(final String prettyName) {
		// Returns null for an unknown pretty name.
		return cache.get(prettyName);
	}

	/** The event type name and internal name for an {@link EventTypeValue}. */
	static class EventTypeValueInternalName {
		final String eventTypeName;
		final String eventTypeValueInternalName;
		EventTypeValueInternalName(final String eventTypeName, final String eventTypeValueInternalName) {
			Preconditions.checkNotNull(eventTypeName);
			Preconditions.checkNotNull(eventTypeValueInternalName);
			this.eventTypeName = eventTypeName;
			this.eventTypeValueInternalName = eventTypeValueInternalName;
		}
	}
}
