/*
 * JPA static metamodel for StorageGroup. The string constants give each mapped attribute's name,
 * and the persistence provider fills the volatile static attribute fields at startup, so criteria
 * queries can name StorageGroup properties with type checks instead of bare strings.
 */
package com.soltevo.dfm.entity.platform.group;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SetAttribute;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

import org.joda.time.DateTime;

@StaticMetamodel(StorageGroup.class)
public abstract class StorageGroup_ {
    /**
     * These constants must equal the entity's field names exactly; renaming a field without
     * updating its constant breaks string-based queries at runtime.
     */
    public static final String NUMBER_OF_GROUP_MEMBERS = "numberOfGroupMembers";
    public static final String GROUP_ACTIONS = "groupActions";
    public static final String CREATED_BY_USERNAME = "createdByUsername";
    public static final String NAME = "name";
    public static final String GROUP_MEMBERSHIP_RULES = "groupMembershipRules";
    public static final String DESCRIPTION = "description";
    public static final String ID = "id";
    public static final String CREATED_ON_TIMESTAMP = "createdOnTimestamp";
    /**
     * Boxed Long here, while the entity field is a primitive long computed by a COUNT subquery
     * over GroupMembership rather than stored in a column.
     */
    public static volatile SingularAttribute<StorageGroup, Long> numberOfGroupMembers;
    public static volatile SetAttribute<StorageGroup, GroupAction> groupActions;
    public static volatile SingularAttribute<StorageGroup, String> createdByUsername;
    public static volatile SingularAttribute<StorageGroup, String> name;
    /**
     * Set attributes like this one let a criteria query join from a group to its rules or actions.
     */
    public static volatile SetAttribute<StorageGroup, GroupMembershipRule> groupMembershipRules;
    public static volatile SingularAttribute<StorageGroup, String> description;
    public static volatile SingularAttribute<StorageGroup, Long> id;
    /**
     * Entity type of StorageGroup itself, usable as a query root.
     */
    public static volatile EntityType<StorageGroup> class_;
    public static volatile SingularAttribute<StorageGroup, DateTime> createdOnTimestamp;
}
