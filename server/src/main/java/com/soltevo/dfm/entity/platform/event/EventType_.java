/*
 * Static JPA metamodel for EventType. It pairs string constants naming each persistent field with
 * provider-populated attribute fields for criteria queries. Collection-valued fields use
 * SetAttribute, so queries reach their elements through joins, while scalar and single-reference
 * fields use SingularAttribute.
 */
package com.soltevo.dfm.entity.platform.event;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SetAttribute;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(EventType.class)
public abstract class EventType_ {

    /**
     * Constant values must match the EventType field names exactly, or string-based queries fail
     * at runtime.
     */
    public static final String SOURCE_TYPES = "sourceTypes";
    public static final String VALUES = "values";
    public static final String IMPACT_AREA = "impactArea";
    public static final String TTL = "ttl";
    public static final String ALLOWS_BUILT_IN_ALERT = "allowsBuiltInAlert";
    public static final String IS_MULTI_CURRENT = "isMultiCurrent";
    public static final String IS_AUTO_RESET = "isAutoReset";
    public static final String OBJ_VERSION = "objVersion";
    public static final String NAME = "name";
    public static final String PARENT_CATEGORY = "parentCategory";
    public static final String ANCESTOR_CATEGORIES = "ancestorCategories";
    public static final String ID = "id";
    public static final String IGNORES_DUPLICATES = "ignoresDuplicates";
    public static final String CATEGORY = "category";
    public static final String MAX_DUPLICATES_TO_IGNORE = "maxDuplicatesToIgnore";

    /**
     * Set-valued attributes (sourceTypes, values, ancestorCategories) need a join in criteria
     * queries before their elements can be filtered.
     */
    public static volatile SetAttribute<EventType, String> sourceTypes;
    /**
     * Elements are EventTypeValue entities, so queries over the values of a type can join from
     * here.
     */
    public static volatile SetAttribute<EventType, EventTypeValue> values;
    public static volatile SingularAttribute<EventType, EventImpactArea> impactArea;
    public static volatile SingularAttribute<EventType, Integer> ttl;
    public static volatile SingularAttribute<EventType, Boolean> allowsBuiltInAlert;
    public static volatile SingularAttribute<EventType, Boolean> isMultiCurrent;
    public static volatile SingularAttribute<EventType, Boolean> isAutoReset;
    public static volatile SingularAttribute<EventType, Integer> objVersion;
    public static volatile SingularAttribute<EventType, String> name;
    /**
     * parentCategory is a single reference, while ancestorCategories below is a set of the same
     * container type for matching at any depth.
     */
    public static volatile SingularAttribute<EventType, EventTypeCategoryContainer> parentCategory;
    public static volatile SetAttribute<EventType, EventTypeCategoryContainer> ancestorCategories;
    public static volatile SingularAttribute<EventType, Long> id;
    public static volatile SingularAttribute<EventType, Boolean> ignoresDuplicates;
    /**
     * This uses the EventCategory type, which is distinct from the EventTypeCategoryContainer used
     * by parentCategory and ancestorCategories.
     */
    public static volatile SingularAttribute<EventType, EventCategory> category;
    /**
     * Provider-populated entity type handle, null before the persistence unit starts, like the
     * attribute fields.
     */
    public static volatile EntityType<EventType> class_;
    /**
     * This declaration appears after class_, but its position does not matter, because the
     * provider binds each field by name.
     */
    public static volatile SingularAttribute<EventType, Integer> maxDuplicatesToIgnore;
}
