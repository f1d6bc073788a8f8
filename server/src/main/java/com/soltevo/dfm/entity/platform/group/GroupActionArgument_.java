/*
 * Static JPA metamodel for GroupActionArgument. It gives typed attributes and name constants for
 * the argument's id, parameter, raw value and owning group action in criteria queries. The
 * persistence provider sets the volatile fields when it starts.
 */
package com.soltevo.dfm.entity.platform.group;

import com.soltevo.dfm.entity.platform.selection.GroupActionTypeParameter;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel (value = GroupActionArgument.class)
public abstract class GroupActionArgument_ {
	public static final String GROUP_ACTION_ARGUMENT_RAW_VALUE = "groupActionArgumentRawValue";
	public static final String GROUP_ACTION = "groupAction";
	public static final String GROUP_ACTION_TYPE_PARAMETER = "groupActionTypeParameter";
	public static final String ID = "id";

	public static volatile SingularAttribute<GroupActionArgument, String> groupActionArgumentRawValue;
	// Joining through this reaches the action whose id the argument's groupActionId column holds.
	public static volatile SingularAttribute<GroupActionArgument, GroupAction> groupAction;
	public static volatile SingularAttribute<GroupActionArgument, GroupActionTypeParameter> groupActionTypeParameter;
	public static volatile SingularAttribute<GroupActionArgument, Long> id;
	public static volatile EntityType<GroupActionArgument> class_;
}
