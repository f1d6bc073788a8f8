/*
 * Names an event type value's properties as string constants and as a field enum whose entries
 * report their Java types, letting callers address fields by name; fromFieldName turns a name back
 * into an enum entry.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.platform.event.EventGroup;
import com.soltevo.dfm.webui.shared.dto.DomainObjectDto_;
import com.soltevo.dfm.webui.shared.dto.DtoField;

import java.util.Set;

public class EventTypeValueDto_ extends DomainObjectDto_ implements IsSerializable {

	public static final String severity = "severity";
	public static final String impactLevel = "impactLevel";
	public static final String internalName = "internalName";
	public static final String eventGenerationEnabled = "eventGenerationEnabled";
	public static final String uniqueName = "uniqueName";
	public static final String prettyName = "prettyName";
	public static final String sourceTypes = "sourceTypes";
	/**
	 * The generation flag is named twice, as eventGenerationEnabled and isEventGenerationEnabled,
	 * matching the DTO's two getters for one boolean; both enum entries report Boolean rather than
	 * primitive boolean.
	 */
	public static final String isEventGenerationEnabled = "isEventGenerationEnabled";
	public static final String eventGroup = "eventGroup";
	public static final String eventOrigin = "eventOrigin";
	
	public enum EventTypeValueDtoField implements DtoField {
		severity {
			public Class<?> getType() { return EventSeverity.class; }
		},
		prettyName {
			public Class<?> getType() { return String.class; }
		},
		/**
		 * Reports the raw Set type, so the String element type used by the DTO is not visible
		 * through getType.
		 */
		sourceTypes {
			public Class<?> getType() { return Set.class; }
		},
		isEventGenerationEnabled {
			public Class<?> getType() { return Boolean.class; }
		},
		/**
		 * type, id, objectId and resourceType have enum entries but no string constant in this
		 * class.
		 */
		type {
			public Class<?> getType() { return String.class; }
		},
		eventOrigin {
			public Class<?> getType() { return String.class; }
		},
		impactLevel {
			public Class<?> getType() { return EventImpactLevel.class; }
		},
		internalName {
			public Class<?> getType() { return String.class; }
		},
		eventGenerationEnabled {
			public Class<?> getType() { return Boolean.class; }
		},
		uniqueName {
			public Class<?> getType() { return String.class; }
		},

		id {
			public Class<?> getType() { return Long.class; }
		},
		eventGroup {
			public Class<?> getType() { return EventGroup.class; }
		},
		objectId {
			public Class<?> getType() { return Long.class; }
		},
		resourceType {
			public Class<?> getType() { return ResourceType.class; }
		};

		public abstract Class<?> getType();

		public String getColumnName() {
			return name();
		}

		/**
		 * Every entry is treated as non-reference, eventGroup included, so this always throws
		 * IllegalStateException.
		 */
		public String getReferredObjectIdColumnName() {
			throw new IllegalStateException("No id column for non reference field " + name());
		}

		/**
		 * Exact and case-sensitive: "prettyname" returns null, and a null argument throws
		 * NullPointerException.
		 */
		public static EventTypeValueDtoField fromFieldName(String fieldName) {
			for (EventTypeValueDtoField field : values()) {
				if (fieldName.equals(field.name())) {
					return field;
				}
			}

			return null;
		}
	}

	protected EventTypeValueDto_() {
	}

}
