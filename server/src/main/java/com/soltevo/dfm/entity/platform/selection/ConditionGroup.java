/*
 * Persistent group of Conditions owned by a SelectionCriterion through the selectionCriterionId
 * column. The conditions list is the inverse side, mapped by Condition.conditionGroup, so each
 * Condition must be built with this group for the link to be stored.
 */
package com.soltevo.dfm.entity.platform.selection;

import com.google.common.base.MoreObjects;
import com.soltevo.dfm.entity.platform.core.DomainObject;

import jakarta.persistence.CascadeType;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.OneToMany;
import jakarta.persistence.Table;

import java.util.List;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;

@Entity
@Table(name = "ConditionGroup")
public class ConditionGroup implements DomainObject {

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "selectionCriterionId")
	private SelectionCriterion selectionCriterion;

	/**
	 * Persist, merge and remove cascade to the conditions; with no orphan removal, dropping a
	 * condition from the list does not delete its row.
	 */
	@OneToMany(mappedBy = "conditionGroup", fetch = FetchType.LAZY, cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REMOVE })
	private List<Condition> conditions;

	@Id
	@GenericGenerator(name = "ConditionGroupSequence", strategy = "com.soltevo.dfm.persist.hibernate.identity.CustomTableGenerator", parameters = {
	        @Parameter(name = "table_name", value = "hibernate_sequences"),
	        @Parameter(name = "segment_value", value = "platform.selection.ConditionGroup") })
	@GeneratedValue(generator = "ConditionGroupSequence")
	private long id;

	ConditionGroup() {
        // Required for hibernate
    }

	public ConditionGroup(final SelectionCriterion selectionCriterion) {
		this.selectionCriterion = selectionCriterion;
	}

	/**
	 * The field is never initialised here, so a newly constructed group returns null until
	 * setConditions is called.
	 */
	public List<Condition> getConditions() {
		return conditions;
	}

	public void setConditions(final List<Condition> conditions) {
		this.conditions = conditions;
	}

	public SelectionCriterion getSelectionCriterion() {
		return selectionCriterion;
	}

	/**
	 * Boxes the primitive id, which is 0 until the generator assigns one.
	 */
	@Override
	public Long getObjectId() {
		return id;
	}

	/**
	 * Prints every condition, so this reads the lazy conditions collection.
	 */
	@Override
	public String toString() {
		return MoreObjects.toStringHelper(ConditionGroup.class)
		        .add("Conditions", conditions)
		        .toString();
	}
}
