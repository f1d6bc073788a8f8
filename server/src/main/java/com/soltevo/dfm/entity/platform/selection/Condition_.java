/*
 * JPA static metamodel for Condition, pairing attribute-name constants for string-based paths with
 * typed handles that the persistence provider fills when the persistence unit starts; the handles
 * are null before then.
 */
package com.soltevo.dfm.entity.platform.selection;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Condition.class)
public abstract class Condition_ {

	public static final String ANNOTATION_VALUE_ID = "annotationValueId";
	public static final String ATTRIBUTE_TYPE = "attributeType";
	public static final String CONDITION_GROUP = "conditionGroup";
	public static final String ID = "id";
	public static final String OPERAND_ID = "operandId";
	public static final String VALUE = "value";
	public static final String OPERATOR = "operator";

	/**
	 * Long, matching the nullable wrapper field on the entity.
	 */
	public static volatile SingularAttribute<Condition, Long> annotationValueId;
	public static volatile SingularAttribute<Condition, AttributeType> attributeType;
	public static volatile SingularAttribute<Condition, ConditionGroup> conditionGroup;
	/**
	 * Typed Long although the entity field is a primitive long; operandId below is declared the
	 * same way.
	 */
	public static volatile SingularAttribute<Condition, Long> id;
	public static volatile SingularAttribute<Condition, Long> operandId;
	public static volatile EntityType<Condition> class_;
	public static volatile SingularAttribute<Condition, String> value;
	public static volatile SingularAttribute<Condition, Operator> operator;
}
