/*
 * Persistent single test inside a ConditionGroup: an attribute kind, an operand id, an operator
 * and a value, plus an optional annotation value id. The group link is fixed at construction and
 * is the owning side of the relation, so its conditionGroupId column is what ties each row to a
 * group. The fluent with* methods delegate to the matching setters and return this, so a condition
 * can be built in one chain after the constructor.
 */
package com.soltevo.dfm.entity.platform.selection;

import com.google.common.base.MoreObjects;
import com.soltevo.dfm.entity.platform.core.DomainObject;

import jakarta.persistence.Basic;
import jakarta.persistence.Entity;
import jakarta.persistence.EnumType;
import jakarta.persistence.Enumerated;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;

@Entity
@Table(name = "ConditionTable")
public class Condition implements DomainObject {

	/**
	 * Stored as the constant name, as is operator below, so renaming an AttributeType or Operator
	 * constant leaves rows already saved unreadable as that constant.
	 */
	@Enumerated(EnumType.STRING)
	private AttributeType attributeType;

	/**
	 * Primitive, so an operand that was never set reads as 0 rather than null.
	 */
	@Basic
	private long operandId;

	@Enumerated(EnumType.STRING)
	private Operator operator;

	@Basic
	private String value;

	/**
	 * Wrapper type, so this column may be null when no annotation value applies.
	 */
	@Basic
	private Long annotationValueId;

	/**
	 * Owning side of the group's conditions list: the foreign key is written from this field, not
	 * from that list, and there is no setter to change it after construction.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "conditionGroupId")
	private ConditionGroup conditionGroup;

	@Id
	@GenericGenerator(name = "ConditionSequence", strategy = "com.soltevo.dfm.persist.hibernate.identity.CustomTableGenerator", parameters = {
	        @Parameter(name = "table_name", value = "hibernate_sequences"),
	        @Parameter(name = "segment_value", value = "platform.selection.Condition") })
	@GeneratedValue(generator = "ConditionSequence")
	private long id;

	Condition() {
        // Required for hibernate
    }

	public Condition(final ConditionGroup conditionGroup) {
		this.conditionGroup = conditionGroup;
	}

	public AttributeType getAttributeType() {
		return attributeType;
	}

	public Condition withAttributeType(final AttributeType attributeType) {
		this.setAttributeType(attributeType);
		return this;
	}

	public void setAttributeType(final AttributeType attributeType) {
		this.attributeType = attributeType;
	}

	public long getOperandId() {
		return operandId;
	}

	public Condition withOperandId(final long operandId) {
		this.setOperandId(operandId);
		return this;
	}

	public void setOperandId(final long operandId) {
		this.operandId = operandId;
	}

	public Operator getOperator() {
		return operator;
	}

	public Condition withOperator(final Operator operator) {
		this.setOperator(operator);
		return this;
	}

	public void setOperator(final Operator operator) {
		this.operator = operator;
	}

	public String getValue() {
		return value;
	}

	public Condition withValue(final String value) {
		this.setValue(value);
		return this;
	}

	public void setValue(final String value) {
		this.value = value;
	}

    public Long getAnnotationValueId() {
        return annotationValueId;
    }

    public void setAnnotationValueId(Long annotationValueId) {
        this.annotationValueId = annotationValueId;
    }

    public Condition withAnnotationValueId(Long annotationValueId) {
        this.setAnnotationValueId(annotationValueId);
        return this;
    }

	public ConditionGroup getConditionGroup() {
		return conditionGroup;
	}

	/**
	 * id is primitive, so a condition not yet persisted reports 0, never null.
	 */
	@Override
	public Long getObjectId() {
		return id;
	}

	/**
	 * Leaves out the group, so printing a condition does not reach back into ConditionGroup, whose
	 * own toString prints its conditions.
	 */
	@Override
	public String toString() {
		return MoreObjects.toStringHelper(Condition.class)
		        .add("Attribute Type", attributeType)
		        .add("Operator", operator)
		        .add("Value", value)
		        .toString();
	}
}
