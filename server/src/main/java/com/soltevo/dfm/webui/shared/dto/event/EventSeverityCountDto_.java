/*
 * Names the two properties of a severity count, severity and count, both as string constants and
 * as a field enum giving their Java types, EventSeverity and Long.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;

public class EventSeverityCountDto_ implements IsSerializable {

	public static final String severity = "severity";
	public static final String count = "count";

	public enum EventSeverityCountDtoField implements DtoField {
		severity {
			public Class<?> getType() { return EventSeverity.class; }
		},
		count {
			public Class<?> getType() { return Long.class; }
		};

		/**
		 * Neither field is a reference, so this always throws IllegalStateException naming the
		 * field.
		 */
		public String getReferredObjectIdColumnName() {
			throw new IllegalStateException("No id column for non reference field " + name());
		}

		public String getColumnName() {
			return name();
		}

		/**
		 * Exact, case-sensitive match on the enum name: "count" returns count, "Count" returns
		 * null.
		 */
		public static EventSeverityCountDtoField fromFieldName(String fieldName) {
			for (EventSeverityCountDtoField field : values()) {
				if (fieldName.equals(field.name())) {
					return field;
				}
			}

			return null;
		}

		public abstract Class<?> getType();
	};

	protected EventSeverityCountDto_() {
	}

}
