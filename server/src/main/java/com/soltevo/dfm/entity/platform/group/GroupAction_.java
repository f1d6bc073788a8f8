/*
 * Static JPA metamodel for GroupAction. It lists the action's name, description, action type,
 * priority, owning storage group and argument set as typed attributes and name constants for
 * criteria queries. The provider fills the volatile fields at startup, and they stay null before
 * then.
 */
package com.soltevo.dfm.entity.platform.group;

import com.soltevo.dfm.entity.platform.selection.GroupActionType;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SetAttribute;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel (value = GroupAction.class)
public abstract class GroupAction_ {
	public static final String GROUP_ACTION_TYPE = "groupActionType";
	public static final String NAME = "name";
	public static final String DESCRIPTION = "description";
	public static final String ID = "id";
	public static final String PRIORITY = "priority";
	public static final String STORAGE_GROUP = "storageGroup";
	public static final String GROUP_ACTION_ARGUMENTS = "groupActionArguments";

	public static volatile SingularAttribute<GroupAction, GroupActionType> groupActionType;
	public static volatile SingularAttribute<GroupAction, String> name;
	public static volatile SingularAttribute<GroupAction, String> description;
	public static volatile SingularAttribute<GroupAction, Long> id;
	// Integer here because the metamodel boxes the primitive int field.
	public static volatile SingularAttribute<GroupAction, Integer> priority;
	public static volatile EntityType<GroupAction> class_;
	public static volatile SingularAttribute<GroupAction, StorageGroup> storageGroup;
	// Set-valued, matching the inverse side mapped by GroupActionArgument_.groupAction.
	public static volatile SetAttribute<GroupAction, GroupActionArgument> groupActionArguments;
}
