/*
 * Names an event note's properties as string constants and as a field enum that reports each
 * property's Java type, so callers can address note fields by name and check value types.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.webui.shared.dto.DomainObjectDto_;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.DtoField;

import java.util.Date;

public class EventNoteDto_ extends DomainObjectDto_ implements IsSerializable {

	public static final String author = "author";
	public static final String createdTimestamp = "createdTimestamp";
	public static final String event = "event";
	public static final String content = "content";
	public static final String createdDuration = "createdDuration";

	/**
	 * Beyond the constants above, the enum also lists id, type, objectId and resourceType; event
	 * is typed as a reference DTO, yet like every entry it reports no referred id column.
	 */
	public enum EventNoteDtoField implements DtoField {
		author {
			public Class<?> getType() { return String.class; }
		},
		createdTimestamp {
			public Class<?> getType() { return Date.class; }
		},

		id {
			public Class<?> getType() { return Long.class; }
		},
		event {
			public Class<?> getType() { return DomainObjectReferenceDto.class; }
		},
		type {
			public Class<?> getType() { return String.class; }
		},
		content {
			public Class<?> getType() { return String.class; }
		},

		objectId {
			public Class<?> getType() { return Long.class; }
		},
		createdDuration {
			public Class<?> getType() { return Long.class; }
		},
		resourceType {
			public Class<?> getType() { return ResourceType.class; }
		};

		public abstract Class<?> getType();

		/**
		 * The column name is the constant's own name, so renaming a constant changes its column.
		 */
		public String getColumnName() {
			return name();
		}

		public String getReferredObjectIdColumnName() {
			throw new IllegalStateException("No id column for non reference field " + name());
		}

		/**
		 * Exact, case-sensitive match: "content" returns content, "Content" returns null; a null
		 * name throws NullPointerException from equals.
		 */
		public static EventNoteDtoField fromFieldName(String fieldName) {
			for (EventNoteDtoField field : values()) {
				if (fieldName.equals(field.name())) {
					return field;
				}
			}

			return null;
		}
	}

	protected EventNoteDto_() {
	}

}
