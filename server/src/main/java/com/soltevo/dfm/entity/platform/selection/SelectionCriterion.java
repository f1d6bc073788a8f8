/*
 * Persistent root of a selection: it belongs to either a group membership rule or an annotation
 * rule and owns a list of ConditionGroups, each of which owns its Conditions. Each public
 * constructor fills only one of the two rule links, and ruleType is a separate field set through
 * withRuleType or setRuleType. Cascades run from criterion to groups and from groups to
 * conditions, so persisting or removing a criterion carries through both levels.
 */
package com.soltevo.dfm.entity.platform.selection;

import com.google.common.base.MoreObjects;
import com.soltevo.dfm.entity.platform.annotation.AnnotationRule;
import com.soltevo.dfm.entity.platform.core.DomainObject;
import com.soltevo.dfm.entity.platform.group.GroupMembershipRule;

import jakarta.persistence.CascadeType;
import jakarta.persistence.Entity;
import jakarta.persistence.EnumType;
import jakarta.persistence.Enumerated;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.OneToMany;
import jakarta.persistence.OneToOne;
import jakarta.persistence.Table;

import java.util.List;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;

@Entity
@Table(name = "SelectionCriterion")
public class SelectionCriterion implements DomainObject {

	/**
	 * Both rule links are one-to-one with join columns in this table, so this row holds the
	 * groupMembershipRuleId and annotationRuleId keys.
	 */
	@OneToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "groupMembershipRuleId")
	private GroupMembershipRule groupMembershipRule;

	@OneToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "annotationRuleId")
	private AnnotationRule annotationRule;

	/**
	 * Not set by either constructor, so it stays null until assigned; nothing here checks it
	 * against which rule link is filled.
	 */
	@Enumerated(EnumType.STRING)
	private RuleType ruleType;

	/**
	 * Inverse side mapped by ConditionGroup.selectionCriterion; groups must be constructed with
	 * this criterion for their link to be stored. Left null on a new criterion until
	 * setConditionGroups is called.
	 */
	@OneToMany(mappedBy = "selectionCriterion", fetch = FetchType.LAZY, cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REMOVE })
	private List<ConditionGroup> conditionGroups;

	@Id
	@GenericGenerator(name = "SelectionCriterionSequence", strategy = "com.soltevo.dfm.persist.hibernate.identity.CustomTableGenerator", parameters = {
	        @Parameter(name = "table_name", value = "hibernate_sequences"),
	        @Parameter(name = "segment_value", value = "platform.selection.SelectionCriterion") })
	@GeneratedValue(generator = "SelectionCriterionSequence")
	private long id;

	SelectionCriterion() {
        // Required for hibernate
    }

	/**
	 * Leaves annotationRule null; the with* methods can set the other link afterward.
	 */
	public SelectionCriterion(final GroupMembershipRule groupMembershipRule) {
		this.groupMembershipRule = groupMembershipRule;
	}

	public SelectionCriterion(final AnnotationRule annotationRule) {
		this.annotationRule = annotationRule;
	}

	public GroupMembershipRule getGroupMembershipRule() {
		return groupMembershipRule;
	}

	public SelectionCriterion withGroupMembershipRule(final GroupMembershipRule groupMembershipRule) {
		this.setGroupMembershipRule(groupMembershipRule);
		return this;
	}

	public void setGroupMembershipRule(final GroupMembershipRule groupMembershipRule) {
		this.groupMembershipRule = groupMembershipRule;
	}

	public AnnotationRule getAnnotationRule() {
		return annotationRule;
	}

	public SelectionCriterion withAnnotationRule(final AnnotationRule annotationRule) {
		this.setAnnotationRule(annotationRule);
		return this;
	}

	public void setAnnotationRule(final AnnotationRule annotationRule) {
		this.annotationRule = annotationRule;
	}

	public RuleType getRuleType() {
		return ruleType;
	}

	public SelectionCriterion withRuleType(final RuleType ruleType) {
		this.setRuleType(ruleType);
		return this;
	}

	public void setRuleType(final RuleType ruleType) {
		this.ruleType = ruleType;
	}

	public List<ConditionGroup> getConditionGroups() {
		return conditionGroups;
	}

	public void setConditionGroups(final List<ConditionGroup> conditionGroups) {
		this.conditionGroups = conditionGroups;
	}

	@Override
	public Long getObjectId() {
		return id;
	}

	/**
	 * Prints only the groups, which print their conditions, so this reads the whole tree below
	 * this criterion.
	 */
	@Override
	public String toString() {
		return MoreObjects.toStringHelper(SelectionCriterion.class)
		        .add("Condition Groups", conditionGroups)
		        .toString();
	}
}
