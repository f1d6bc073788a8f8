/*
 * Abstract persisted definition of an event type. All subclasses share one table and are told
 * apart by the objType column. It holds duplicate-suppression, multi-current, auto-reset,
 * built-in-alert and time-to-live settings, the resource types that may raise the event, and the
 * set of values whose owning side is the value's type field. It also holds its place in the
 * category tree: a direct parent, plus every ancestor container through a closure join table
 * shared with EventTypeCategoryContainer. The constructor rejects contradictory flag combinations
 * before assigning any field.
 */
package com.soltevo.dfm.entity.platform.event;

import com.soltevo.common.exception.APIException;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.MsgKey;
import com.soltevo.dfm.entity.platform.core.DomainObject;
import com.soltevo.dfm.entity.platform.core.ResourceTypeUtils;

import jakarta.persistence.Basic;
import jakarta.persistence.Cacheable;
import jakarta.persistence.CascadeType;
import jakarta.persistence.CollectionTable;
import jakarta.persistence.Column;
import jakarta.persistence.DiscriminatorColumn;
import jakarta.persistence.ElementCollection;
import jakarta.persistence.Entity;
import jakarta.persistence.EnumType;
import jakarta.persistence.Enumerated;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.Inheritance;
import jakarta.persistence.InheritanceType;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.JoinTable;
import jakarta.persistence.ManyToMany;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.OneToMany;
import jakarta.persistence.Version;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.OptimisticLock;
import org.hibernate.annotations.Parameter;

@Entity
@Inheritance(strategy=InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name="objType")
@Cacheable
public abstract class EventType<T extends EventTypeValue<?>> implements EventTypeCategory, DomainObject, Serializable {
	/**
	 * Ids come from the custom table generator, which keeps one row per segment in
	 * hibernate_sequences.
	 */
	@Id
	@GeneratedValue(generator="EventTypeSequence")
	@GenericGenerator(name="EventTypeSequence", strategy="com.soltevo.dfm.persist.hibernate.identity.CustomTableGenerator",
			parameters = {
			@Parameter(name="table_name", value="hibernate_sequences"),
			@Parameter(name="segment_value", value="platform.event.EventType")
	})
	private Long id;
	
	/**
	 * Optimistic-lock version; concurrent updates from a stale copy fail.
	 */
	@Version
	private int objVersion;
	
	@Basic
	private String name;
	@Basic
	private boolean ignoresDuplicates;
	/**
	 * Null means no cap; getMaxDuplicatesToIgnore turns it into Integer.MAX_VALUE.
	 */
	@Basic
	private Integer maxDuplicatesToIgnore;
	@Basic
	private boolean isMultiCurrent;
	@Basic
	private boolean isAutoReset;
	@Basic
	private boolean allowsBuiltInAlert;
	/**
	 * Stays null when the seven-argument constructor is used.
	 */
	@Basic
	private Integer ttl;
	
	/**
	 * mappedBy makes each value's type field the owner, so adding to this set alone does not write
	 * the link; persist and merge cascade to values.
	 */
	@OneToMany(mappedBy="type", targetEntity=EventTypeValue.class, fetch=FetchType.LAZY, cascade={CascadeType.PERSIST, CascadeType.MERGE})
	private Set<T> values;
	
	/**
	 * Stored as canonical name strings, converted from ResourceType on construction and back on
	 * every read.
	 */
	@ElementCollection
	@CollectionTable(name="EventTypeSourceTypes", joinColumns=@JoinColumn(name="eventType_id"))
	@Column(name="sourceType")
	private Set<String> sourceTypes;
	
	@ManyToOne(fetch=FetchType.LAZY)
	private EventTypeCategoryContainer parentCategory;
	
	/**
	 * Uses the same join table as EventTypeCategoryContainer.eventTypes with the columns swapped;
	 * excluded from optimistic locking, so changing ancestors does not bump objVersion.
	 */
	@ManyToMany(fetch=FetchType.LAZY)
	@OptimisticLock(excluded = true)
	@JoinTable(
		name="EventTypeCategoryClosureAssociation",
		joinColumns={@JoinColumn(name="eventType_id")},
		inverseJoinColumns=@JoinColumn(name="container_id")
	)
	private Set<EventTypeCategoryContainer> ancestorCategories;
	
	/**
	 * Stored by constant name, so renaming an EventImpactArea or EventCategory constant breaks
	 * existing rows.
	 */
	@Enumerated(EnumType.STRING)
	private EventImpactArea impactArea;
	@Enumerated(EnumType.STRING)
	private EventCategory category;
	
	EventType() {
	}
	
	/**
	 * With isMultiCurrent=true and ignoresDuplicates=true the input is rejected; isAutoReset=true
	 * with isMultiCurrent=false is also rejected; multi-current with auto-reset and no duplicate
	 * suppression passes.
	 */
	EventType(String name, Collection<ResourceType> sourceTypes, boolean ignoresDuplicates, Integer maxDuplicatesToIgnore, boolean isMultiCurrent, boolean isAutoReset, boolean allowsBuiltInAlert, Integer ttl) {
		if (isMultiCurrent && ignoresDuplicates) {
			throw new APIException(ErrorEnum.EINVALIDINPUT, MsgKey.EVENT_CUSTOM_EVENT_TYPE_MULTI_CURRENT_INVALID.localize((Object)null));
		}
		if (isAutoReset && !isMultiCurrent) {
			throw new APIException(ErrorEnum.EINVALIDINPUT, MsgKey.EVENT_CUSTOM_EVENT_TYPE_AUTO_RESET_INVALID.localize((Object)null));
		}
		
		this.name = name;
		this.sourceTypes = CollectionUtils.transformIntoSet(sourceTypes, ResourceTypeUtils.Functions.typeToCanonicalName());
		this.ignoresDuplicates = ignoresDuplicates;
		this.isMultiCurrent = isMultiCurrent;
		this.maxDuplicatesToIgnore = maxDuplicatesToIgnore;
		this.isAutoReset = isAutoReset;
		this.allowsBuiltInAlert = allowsBuiltInAlert;
		this.ttl = ttl;
	}
	
	EventType(String name, Collection<ResourceType> sourceTypes, boolean ignoresDuplicates, Integer maxDuplicatesToIgnore, boolean isMultiCurrent, boolean isAutoReset, boolean allowsBuiltInAlert) {
		this(name, sourceTypes, ignoresDuplicates, maxDuplicatesToIgnore, isMultiCurrent, isAutoReset, allowsBuiltInAlert, null);
	}

	public Long getObjectId() {
		return this.id;		
	}
	
	public String getName() {
		return this.name;
	}
	
	/* (non-Javadoc)
	 * @see com.soltevo.dfm.entity.platform.event.EventTypeCategory#getType()
	 */
	public EventTypeCategoryType getType() {
		return EventTypeCategoryType.EVENT_TYPE;
	}
	
	/**
	 * Recomputed from the name on every call, not stored.
	 */
	public EventTypeCategoryEnum getEventTypeCategory() {
		return EventTypeCategoryEnum.from(this.name);
	}
	
	public boolean ignoresDuplicates() {
		return this.ignoresDuplicates;
	}
	
	/**
	 * A null setting yields Integer.MAX_VALUE, so callers comparing counts never reach a limit.
	 */
	public int getMaxDuplicatesToIgnore() {
		if (this.maxDuplicatesToIgnore == null) {
			return Integer.MAX_VALUE;
		}
		return this.maxDuplicatesToIgnore;
	}
	
	public boolean allowsBuiltInAlert() {
		return this.allowsBuiltInAlert;
	}
	
	public boolean isMultiCurrent() {
		return this.isMultiCurrent;
	}
	
	public boolean isAutoReset() {
		return this.isAutoReset;
	}
	
	/**
	 * Read-only view over the live set; it is created empty when still null.
	 */
	public Set<T> getValues() {
		return Collections.unmodifiableSet(getValuesMutable());
	}

	/**
	 * values is null until populated, for example after the no-argument constructor, so it is
	 * created on first use.
	 */
	private Set<T> getValuesMutable() {
		if (this.values == null) {
			this.values = new HashSet<T>();
		}
		return this.values;
	}
	
	/**
	 * Updates only this side; persistence of the link depends on the value's own type reference,
	 * since that side owns the mapping.
	 */
	void reciprocalAddValue(T value) {
		this.getValuesMutable().add(value);
	}

	/**
	 * Builds a new set on each call; changes to it are not written back.
	 */
	public Set<ResourceType> getSourceTypes() {
		return CollectionUtils.transformIntoSet(this.sourceTypes, ResourceTypeUtils.Functions.canonicalNameToType());
	}
	
	public abstract String getDescription();
	
	public abstract boolean isBuiltIn();
	
	public boolean isCustom() {
		return !isBuiltIn();
	}

	/* (non-Javadoc)
	 * @see com.soltevo.dfm.entity.platform.event.EventTypeCategory#getParentCategory()
	 */
	public EventTypeCategoryContainer getParentCategory() {
		return parentCategory;
	}
	
	public void setParentCategory(EventTypeCategoryContainer parentCategory) {
		this.parentCategory = parentCategory;
	}
	
	public EventImpactArea getImpactArea() {
		return impactArea;
	}

	public void setImpactArea(EventImpactArea value) {
		this.impactArea = value;
	}
	
	public EventCategory getCategory() {
		return category;
	}
	
	public void setCategory(EventCategory value) {
		this.category = value;
	}

	public Integer getTtl() {
		return ttl;
	}

	public void setTtl(Integer ttl) {
		this.ttl = ttl;
	}

	@Override
	public String toString() {
		// For example "pkg.SomeType[42, Name]"; a not-yet-persisted type prints null for the id.
		return String.format("%s[%d, %s]", getClass().getName(), getObjectId(), getName());
	}
}
