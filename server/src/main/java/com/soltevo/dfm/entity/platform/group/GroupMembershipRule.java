/*
 * Persistent rule tied to a StorageGroup through the groupId column, carrying a name, a storage
 * object type string and a SelectionCriterion. The criterion holds the foreign key for the
 * one-to-one link. Because of that, setSelectionCriterion sets only this side, and the criterion
 * must also reference this rule for the link to be saved. Saving, merging or deleting a rule
 * cascades to its criterion. Callers build rules with the public constructor and the chaining with
 * methods.
 */
package com.soltevo.dfm.entity.platform.group;

import com.google.common.base.MoreObjects;
import com.soltevo.dfm.entity.platform.core.DomainObject;
import com.soltevo.dfm.entity.platform.selection.ConditionGroup;
import com.soltevo.dfm.entity.platform.selection.SelectionCriterion;

import jakarta.persistence.Basic;
import jakarta.persistence.CascadeType;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.OneToOne;
import jakarta.persistence.Table;

import java.util.List;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;

/**
 * Attached to a storage object group (StorageGroup). Determines which storage objects belong to the
 * group by the selection criterion associated with this rule.
 */
@Table(name = "GroupMembershipRule")
@Entity
public class GroupMembershipRule implements DomainObject
{
	/**
	 * Primitive long, so getObjectId gives 0 rather than null before the rule is saved.
	 */
	@Id
	@GeneratedValue(generator = "GroupMembershipRuleSequence")
	@GenericGenerator(name = "GroupMembershipRuleSequence", strategy = "com.soltevo.dfm.persist.hibernate.identity.CustomTableGenerator", parameters = {
			@Parameter(name = "table_name", value = "hibernate_sequences"),
			@Parameter(name = "segment_value", value = "platform.group.GroupMembershipRule")
	})
	private long id;

    @Basic
    private String name;

    @Basic
    private String storageObjectType;

	/**
	 * Uses the same join column name, groupId, that GroupAction uses for its storage group.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "groupId")
	private StorageGroup storageGroup;

    /**
     * Lazy, so the criterion may be a proxy that is loaded on first access inside a session.
     */
    @OneToOne(mappedBy = "groupMembershipRule", fetch = FetchType.LAZY,
            cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REMOVE})
    private SelectionCriterion selectionCriterion;

    /**
     * For Hibernate entity rehydration only
     */
    @SuppressWarnings("unused")
	GroupMembershipRule() {}

    public GroupMembershipRule(StorageGroup storageGroup) {
        this.storageGroup = storageGroup;
    }

    @Override
	public Long getObjectId() {
		return id;
	}

    public String getName() {
        return name;
    }

    public GroupMembershipRule withName(String name) {
        setName(name);
        return this;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStorageObjectType() {
        return storageObjectType;
    }

    public GroupMembershipRule withStorageObjectType(String storageObjectType) {
        setStorageObjectType(storageObjectType);
        return this;
    }

    public void setStorageObjectType(String storageObjectType) {
        this.storageObjectType = storageObjectType;
    }

    public StorageGroup getGroup() {
        return storageGroup;
    }

    public void setGroup(StorageGroup storageGroup) {
        this.storageGroup = storageGroup;
    }

    public GroupMembershipRule withGroup(StorageGroup storageGroup) {
        setGroup(storageGroup);
        return this;
    }

    public SelectionCriterion getSelectionCriterion() {
        return selectionCriterion;
    }

    public void setSelectionCriterion(SelectionCriterion selectionCriterion) {
        this.selectionCriterion = selectionCriterion;
    }

    /**
     * Delegates to the criterion, so a rule without one throws NullPointerException here.
     */
    public List<ConditionGroup> getConditionGroups() {
        return getSelectionCriterion().getConditionGroups();
    }

    /**
     * Prints only the criterion, which on a loaded rule can trigger the lazy fetch of that
     * criterion.
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper(GroupMembershipRule.class)
                .add("Selection Criterion", selectionCriterion)
                .toString();
    }
}
