/*
 * JPA static metamodel for EventNote. The string constants name each persistent attribute for
 * string-based queries. The provider fills the volatile attribute fields at startup so criteria
 * queries can be type-checked.
 */
package com.soltevo.dfm.entity.platform.event;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

import org.joda.time.DateTime;

@StaticMetamodel(EventNote.class)
public abstract class EventNote_ {
	public static final String ID = "id";
	public static final String EVENT = "event";
	public static final String CREATED_TIMESTAMP = "createdTimestamp";
	public static final String AUTHOR = "author";
	public static final String CONTENT = "content";
	public static final String OBJ_VERSION = "objVersion";
	public static volatile SingularAttribute<EventNote, Long> id;
	public static volatile SingularAttribute<EventNote, Event> event;
	public static volatile SingularAttribute<EventNote, DateTime> createdTimestamp;
	public static volatile SingularAttribute<EventNote, String> author;
	public static volatile SingularAttribute<EventNote, String> content;
	/**
	 * Typed Integer because metamodel attributes use the boxed form of the int version field.
	 */
	public static volatile SingularAttribute<EventNote, Integer> objVersion;
	public static volatile EntityType<EventNote> class_;
}
