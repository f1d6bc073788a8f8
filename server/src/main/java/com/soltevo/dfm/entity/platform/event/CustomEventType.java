/*
 * User-defined event type that stores its own description in a secondary CustomEventType table.
 * Its getters carry validation annotations that restrict the name and description. Its values are
 * CustomEventTypeValue instances, whose names are namespaced with this type's name joined by
 * NAMESPACE_SEPARATOR.
 */
package com.soltevo.dfm.entity.platform.event;

import com.google.common.collect.Sets;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.MsgKey;
import com.soltevo.dfm.entity.platform.validation.ValidateMaxLength;
import com.soltevo.dfm.entity.platform.validation.ValidateNotBlank;
import com.soltevo.dfm.entity.platform.validation.ValidateNotNull;
import com.soltevo.dfm.entity.platform.validation.ValidateNotNumber;

import jakarta.persistence.Basic;
import jakarta.persistence.Column;
import jakarta.persistence.DiscriminatorValue;
import jakarta.persistence.Entity;
import jakarta.persistence.SecondaryTable;

import java.util.Collection;

@Entity
@DiscriminatorValue("platform.event.CustomEventType")
@SecondaryTable(name = "CustomEventType")
public class CustomEventType extends EventType<CustomEventTypeValue> {

	/**
	 * Joins the type name to a value's internal name or pretty name, for example "Backup" and
	 * "done" give "Backup:done".
	 */
	public static final String NAMESPACE_SEPARATOR = ":";

	/**
	 * Stored in the secondary table, which is joined to the shared event type row.
	 */
	@Basic
	@Column(table = "CustomEventType")
	private String description;

	CustomEventType() {
		// Zero arg constructor for Hibernate.
	}

	public CustomEventType(String name, Collection<ResourceType> sourceTypes, String description, boolean ignoresDuplicates, boolean isMultiCurrent) {
		// Custom types always pass null as the fourth argument and false for the last two; only
		// the name, source types and duplicate and multi-current flags vary.
		super(name, sourceTypes, ignoresDuplicates, null, isMultiCurrent, false, false);
		this.description = description;
	}

	public CustomEventType(String name, ResourceType sourceType, String description, boolean ignoresDuplicates, boolean isMultiCurrent) {
		// Wraps the single source type in a one-element mutable HashSet.
		this(name, Sets.newHashSet(sourceType), description, ignoresDuplicates, isMultiCurrent);
	}

	/**
	 * Overridden only to attach validation: the name must be non-null, non-blank, at most 95
	 * characters and not numeric.
	 */
	@Override
	@ValidateNotNull(errorEnum = ErrorEnum.EINVALIDINPUT, msgKey = MsgKey.EVENT_CUSTOM_EVENT_TYPE_NAME_NULL)
	@ValidateNotBlank(errorEnum = ErrorEnum.EINVALIDINPUT, msgKey = MsgKey.EVENT_CUSTOM_EVENT_TYPE_NAME_BLANK)
	@ValidateMaxLength(max = 95, errorEnum = ErrorEnum.EINVALIDINPUT, msgKey = MsgKey.EVENT_CUSTOM_EVENT_TYPE_NAME_INVALID_LENGTH)
	@ValidateNotNumber(errorEnum = ErrorEnum.EINVALIDINPUT, msgKey = MsgKey.EVENT_CUSTOM_EVENT_TYPE_NAME_NUMERIC)
	public String getName() {
		return super.getName();
	}

	@Override
	public boolean isBuiltIn() {
		return false;
	}

	/**
	 * Allows up to 255 characters; a null description is not rejected here.
	 */
	@Override
	@ValidateMaxLength(max = 255, errorEnum = ErrorEnum.EINVALIDINPUT, msgKey = MsgKey.EVENT_CUSTOM_EVENT_TYPE_MESSAGE_INVALID_LENGTH)
	public String getDescription() {
		return description;
	}
}
