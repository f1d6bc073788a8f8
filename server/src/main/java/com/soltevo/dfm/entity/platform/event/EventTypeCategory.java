package com.soltevo.dfm.entity.platform.event;

import com.soltevo.dfm.entity.platform.core.DomainObject;

/**
 * Node of the event type category tree: either an {@link EventTypeCategoryContainer}, which groups
 * event types under a parent container, or an {@link EventType}.
 */
public interface EventTypeCategory extends DomainObject {
	/**
	 * Shared name under which both category node kinds are referred to.
	 */
	String TYPE_NAME = "platform.event.EventTypeCategory";
	
	public String getName();
	/**
	 * Tells containers from event types without instanceof checks.
	 */
	public EventTypeCategoryType getType();

	public EventTypeCategoryContainer getParentCategory();

}
