/*
 * JPA static metamodel for EventTypeCategoryContainer, used to build type-safe criteria queries.
 * The string constants name the persistent attributes, and the JPA provider fills the volatile
 * static attribute fields when the persistence unit starts.
 */
package com.soltevo.dfm.entity.platform.event;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SetAttribute;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(EventTypeCategoryContainer.class)
public abstract class EventTypeCategoryContainer_ {
	public final static String OBJ_VERSION = "objVersion";

	public final static String NAME = "name";

	public final static String PARENT_CATEGORY = "parentCategory";
	public final static String ID = "id";
	/**
	 * Names the collection that has no getter on the entity, so joins from a container to its
	 * event types go through this attribute.
	 */
	public final static String EVENT_TYPES = "eventTypes";
	public static volatile SingularAttribute<EventTypeCategoryContainer, Integer> objVersion;
	public static volatile SingularAttribute<EventTypeCategoryContainer, String> name;
	public static volatile SingularAttribute<EventTypeCategoryContainer, EventTypeCategoryContainer> parentCategory;
	public static volatile SingularAttribute<EventTypeCategoryContainer, Long> id;
	public static volatile SetAttribute<EventTypeCategoryContainer, EventType<?>> eventTypes;

	public static volatile EntityType<EventTypeCategoryContainer> class_;
}
