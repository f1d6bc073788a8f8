/*
 * JPA static metamodel for ConditionGroup: the string constants give attribute names for
 * string-based paths, and the volatile fields are typed attribute handles that stay null until the
 * persistence provider fills them when the persistence unit starts.
 */
package com.soltevo.dfm.entity.platform.selection;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.ListAttribute;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(ConditionGroup.class)
public abstract class ConditionGroup_ {

	public static final String SELECTION_CRITERION = "selectionCriterion";

	public static final String ID = "id";

	public static final String CONDITIONS = "conditions";

	public static volatile SingularAttribute<ConditionGroup, SelectionCriterion> selectionCriterion;
	public static volatile SingularAttribute<ConditionGroup, Long> id;
	/**
	 * ListAttribute, matching the List-valued conditions field, for joins from a group to its
	 * conditions.
	 */
	public static volatile ListAttribute<ConditionGroup, Condition> conditions;
	public static volatile EntityType<ConditionGroup> class_;
}
