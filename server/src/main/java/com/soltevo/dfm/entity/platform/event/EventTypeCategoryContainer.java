/*
 * Persisted inner node of the event type category tree, with a name and an optional parent
 * container. Its eventTypes collection is the inverse view of the closure table that EventType
 * fills through ancestorCategories. It exposes no accessor for that collection, so the collection
 * is reached only through queries.
 */
package com.soltevo.dfm.entity.platform.event;

import com.soltevo.dfm.entity.platform.core.DomainObject;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.persistence.Basic;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.JoinTable;
import jakarta.persistence.ManyToMany;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Version;

import java.util.Set;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.OptimisticLock;
import org.hibernate.annotations.Parameter;

@Entity
public class EventTypeCategoryContainer implements EventTypeCategory, DomainObject {

	/**
	 * Ids come from the custom table generator under their own segment in hibernate_sequences.
	 */
	@Id
	@GeneratedValue(generator="EventTypeCategoryContainerSequence")
	@GenericGenerator(name="EventTypeCategoryContainerSequence", strategy="com.soltevo.dfm.persist.hibernate.identity.CustomTableGenerator",
			parameters = {
			@Parameter(name="table_name", value="hibernate_sequences"),
			@Parameter(name="segment_value", value="platform.event.EventTypeCategoryContainer")
	})
	private Long id;

	/**
	 * Optimistic-lock version for concurrent edits of name or parent.
	 */
	@Version
	private int objVersion;

	@Basic
	private String name;

	@ManyToOne(fetch=FetchType.LAZY)
	private EventTypeCategoryContainer parentCategory;
	
	/**
	 * Same join table as EventType.ancestorCategories with the columns swapped, so it lists every
	 * event type below this container, not only direct children; it is excluded from optimistic
	 * locking and has no getter, leaving criteria queries through the metamodel EVENT_TYPES
	 * attribute as the way to use it.
	 */
	@ManyToMany(fetch=FetchType.LAZY)
	@OptimisticLock(excluded = true)
	@JoinTable(
		name="EventTypeCategoryClosureAssociation",
		joinColumns=@JoinColumn(name="container_id"),
		inverseJoinColumns=@JoinColumn(name="eventType_id")
	)
	@SuppressWarnings("unused")
	@SuppressFBWarnings(value = "WOC_WRITE_ONLY_COLLECTION_FIELD", justification = "Hibernate commented behavior")
	private Set<EventType<?>> eventTypes;

	public Long getObjectId() {
		return this.id;
	}

	/* (non-Javadoc)
	 * @see com.soltevo.dfm.entity.platform.event.EventTypeCategory#getName()
	 */
	public String getName() {
		return this.name;
	}
	
	/**
	 * Fixed CONTAINER, letting code holding an EventTypeCategory tell containers apart from event
	 * types without instanceof.
	 */
	public EventTypeCategoryType getType() {
		return EventTypeCategoryType.CONTAINER;
	}

	public void setName(String name) {
		this.name = name;
	}

	public EventTypeCategoryContainer getParentCategory() {
		return parentCategory;
	}
	
	public void setParentCategory(EventTypeCategoryContainer parentCategory) {
		this.parentCategory = parentCategory;
	}
}
