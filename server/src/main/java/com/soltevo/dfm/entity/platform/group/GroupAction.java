/*
 * Persistent action attached to a StorageGroup, carrying a name, description, action type,
 * priority and a set of GroupActionArgument children. Callers build it with the public constructor
 * and chain the with methods, each of which calls the matching setter and returns this. The
 * arguments are the inverse side of the relation, so each argument must itself point at this
 * action through its own constructor for the link to be stored. Saving or merging the action
 * cascades to its arguments, and arguments dropped from the set are deleted as orphans.
 */
package com.soltevo.dfm.entity.platform.group;

import com.soltevo.dfm.entity.platform.core.DomainObject;
import com.soltevo.dfm.entity.platform.selection.GroupActionType;

import jakarta.persistence.Basic;
import jakarta.persistence.CascadeType;
import jakarta.persistence.Entity;
import jakarta.persistence.EnumType;
import jakarta.persistence.Enumerated;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.OneToMany;
import jakarta.persistence.Table;

import java.util.Collections;
import java.util.Set;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;

@Table(name = "GroupAction")
@Entity
public class GroupAction implements DomainObject
{
	/**
	 * Primitive long, so getObjectId returns 0 rather than null before the first save.
	 */
	@Id
	@GeneratedValue(generator = "GroupActionSequence")
	@GenericGenerator(name = "GroupActionSequence", strategy = "com.soltevo.dfm.persist.hibernate.identity.CustomTableGenerator", parameters = {
			@Parameter(name = "table_name", value = "hibernate_sequences"),
			@Parameter(name = "segment_value", value = "platform.group.GroupAction")
	})
	private long id;
	
	@Basic
	private String name;
	
	@Basic
	private String description;
	
	/**
	 * Stored by enum constant name, so renaming a GroupActionType constant leaves existing rows
	 * that can no longer be mapped.
	 */
	@Enumerated(EnumType.STRING)
	private GroupActionType groupActionType;
	
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "groupId")
	private StorageGroup storageGroup;

    @OneToMany(orphanRemoval=true, mappedBy="groupAction", fetch = FetchType.LAZY,
            cascade = { CascadeType.PERSIST, CascadeType.MERGE })
    private Set<GroupActionArgument> groupActionArguments;
	
	@Basic
	private int priority;

    @SuppressWarnings("unused")
    GroupAction() {}

    public GroupAction(StorageGroup storageGroup) {
        this.storageGroup = storageGroup;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public GroupAction withName(String name) {
        setName(name);
        return this;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public GroupAction withDescription(String description) {
        setDescription(description);
        return this;
    }

    public GroupActionType getGroupActionType() {
        return groupActionType;
    }

    public void setGroupActionType(GroupActionType groupActionType) {
        this.groupActionType = groupActionType;
    }

    public GroupAction withGroupActionType(GroupActionType groupActionType) {
        setGroupActionType(groupActionType);
        return this;
    }

    public StorageGroup getGroup() {
        return storageGroup;
    }

    public void setGroup(StorageGroup storageGroup) {
        this.storageGroup = storageGroup;
    }

    public GroupAction withGroup(StorageGroup storageGroup) {
        setGroup(storageGroup);
        return this;
    }

    /**
     * Returns a read-only view of the live set. On an instance built with the public constructor
     * it throws NullPointerException until withGroupActionArguments has run, because the field
     * starts null.
     */
    public Set<GroupActionArgument> getGroupActionArguments() {
        return Collections.unmodifiableSet(groupActionArguments);
    }

    /**
     * Updates the contents in place. With current {a, b} and new {b, c}, retainAll leaves {b} and
     * addAll gives {b, c}. Keeping one set instance lets Hibernate see removed elements as
     * orphans. While the field is still null, it adopts the caller's set itself, so later changes
     * to that set show through. A null argument throws NullPointerException at retainAll.
     */
    private void setGroupActionArguments(Set<GroupActionArgument> groupActionArguments) {
        if (this.groupActionArguments == null) {
            this.groupActionArguments = groupActionArguments;
        }
        this.groupActionArguments.retainAll(groupActionArguments);
        this.groupActionArguments.addAll(groupActionArguments);
    }

    public GroupAction withGroupActionArguments(Set<GroupActionArgument> groupActionArguments) {
        setGroupActionArguments(groupActionArguments);
        return this;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public GroupAction withPriority(int priority) {
        setPriority(priority);
        return this;
    }

    @Override
    public Long getObjectId() {
        return id;
    }

    /**
     * Returns the name alone, which is null until one is set.
     */
    @Override
    public String toString() {
        return this.name;
    }
}
