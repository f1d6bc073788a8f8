/*
 * Persistent argument of a GroupAction: one parameter, named by a GroupActionTypeParameter, with
 * its value kept as a raw string. It owns the foreign key column groupActionId. The action is
 * fixed when the public constructor is called, and no setter changes it. The with methods chain
 * the setters for the parameter and the raw value.
 */
package com.soltevo.dfm.entity.platform.group;

import com.soltevo.dfm.entity.platform.core.DomainObject;
import com.soltevo.dfm.entity.platform.selection.GroupActionTypeParameter;

import jakarta.persistence.Basic;
import jakarta.persistence.Entity;
import jakarta.persistence.EnumType;
import jakarta.persistence.Enumerated;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;

@Entity
public class GroupActionArgument implements DomainObject {

	/**
	 * Primitive long id, so an unsaved argument reports 0 from getObjectId.
	 */
	@Id
	@GeneratedValue(generator = "GroupActionArgumentSequence")
	@GenericGenerator(name = "GroupActionArgumentSequence", strategy = "com.soltevo.dfm.persist.hibernate.identity.CustomTableGenerator", parameters = {
			@Parameter(name = "table_name", value = "hibernate_sequences"),
			@Parameter(name = "segment_value", value = "platform.group.GroupActionArgument")
	})
	private long id;

    /**
     * Persisted as the enum constant's name, so renaming a constant breaks rows already stored.
     */
    @Enumerated(EnumType.STRING)
    private GroupActionTypeParameter groupActionTypeParameter;
	
	/**
	 * Kept as text; nothing here parses it or checks it against the parameter.
	 */
	@Basic
	private String groupActionArgumentRawValue;
	
	/**
	 * Lazy, so getGroupAction may return an uninitialised proxy that needs an open session to
	 * read.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "groupActionId")
	private GroupAction groupAction;

    @SuppressWarnings("unused")
	GroupActionArgument() {}

    public GroupActionArgument(GroupAction groupAction) {
        this.groupAction = groupAction;
    }

    @Override
	public Long getObjectId() {
		return id;
	}

    public GroupActionTypeParameter getGroupActionTypeParameter() {
        return groupActionTypeParameter;
    }

    public void setGroupActionTypeParameter(GroupActionTypeParameter groupActionTypeParameter) {
        this.groupActionTypeParameter = groupActionTypeParameter;
    }

    public GroupActionArgument withGroupActionTypeParameter(GroupActionTypeParameter groupActionTypeParameter) {
        setGroupActionTypeParameter(groupActionTypeParameter);
        return this;
    }

    public GroupAction getGroupAction() {
		return groupAction;
	}

    public String getGroupActionArgumentRawValue() {
        return groupActionArgumentRawValue;
    }

    public void setGroupActionArgumentRawValue(String groupActionArgumentRawValue) {
        this.groupActionArgumentRawValue = groupActionArgumentRawValue;
    }

    public GroupActionArgument withGroupActionArgumentRawValue(String groupActionArgumentRawValue) {
        setGroupActionArgumentRawValue(groupActionArgumentRawValue);
        return this;
    }

}
