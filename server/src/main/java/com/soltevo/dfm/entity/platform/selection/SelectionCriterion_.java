/*
 * JPA static metamodel for SelectionCriterion: the string constants name each attribute for
 * string-based criteria, and the volatile typed handles, filled by the persistence provider when
 * the persistence unit starts and null before then, support type-checked paths.
 */
package com.soltevo.dfm.entity.platform.selection;

import com.soltevo.dfm.entity.platform.annotation.AnnotationRule;
import com.soltevo.dfm.entity.platform.group.GroupMembershipRule;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.ListAttribute;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(SelectionCriterion.class)
public abstract class SelectionCriterion_ {

	public static final String CONDITION_GROUPS = "conditionGroups";
	public static final String ANNOTATION_RULE = "annotationRule";
	public static final String RULE_TYPE = "ruleType";
	public static final String GROUP_MEMBERSHIP_RULE = "groupMembershipRule";
	public static final String ID = "id";

	/**
	 * ListAttribute, matching the List-valued field, so criteria queries can join from a criterion
	 * to its condition groups.
	 */
	public static volatile ListAttribute<SelectionCriterion, ConditionGroup> conditionGroups;
	public static volatile SingularAttribute<SelectionCriterion, AnnotationRule> annotationRule;
	public static volatile SingularAttribute<SelectionCriterion, RuleType> ruleType;
	public static volatile SingularAttribute<SelectionCriterion, GroupMembershipRule> groupMembershipRule;
	/**
	 * Long wrapper, though the entity stores a primitive long.
	 */
	public static volatile SingularAttribute<SelectionCriterion, Long> id;
	public static volatile EntityType<SelectionCriterion> class_;
}
