/*
 * Static JPA metamodel for GroupMembershipRule. It gives typed attributes and name constants for
 * the rule's id, name, storage object type, storage group and selection criterion in criteria
 * queries. The provider assigns the volatile fields at startup.
 */
package com.soltevo.dfm.entity.platform.group;

import com.soltevo.dfm.entity.platform.selection.SelectionCriterion;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel (value = GroupMembershipRule.class)
public abstract class GroupMembershipRule_ {
	public static final String SELECTION_CRITERION = "selectionCriterion";
	public static final String STORAGE_OBJECT_TYPE = "storageObjectType";
	public static final String NAME = "name";
	public static final String ID = "id";
	public static final String STORAGE_GROUP = "storageGroup";

	// Singular even though the rule is the inverse side; a join here goes to the criterion that
	// holds the key.
	public static volatile SingularAttribute<GroupMembershipRule, SelectionCriterion> selectionCriterion;
	public static volatile SingularAttribute<GroupMembershipRule, String> storageObjectType;
	public static volatile SingularAttribute<GroupMembershipRule, String> name;
	public static volatile SingularAttribute<GroupMembershipRule, Long> id;
	public static volatile EntityType<GroupMembershipRule> class_;
	public static volatile SingularAttribute<GroupMembershipRule, StorageGroup> storageGroup;
}
