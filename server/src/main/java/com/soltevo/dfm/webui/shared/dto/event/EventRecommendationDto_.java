/*
 * Names the single recommendationType property as a string constant and as a field enum that
 * reports its Java type, for by-name access to recommendation fields.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.event.EventRecommendationEnum;

public class EventRecommendationDto_ implements IsSerializable {

	public static final String recommendationType = "recommendationType";

	public enum EventRecommendationDtoField implements DtoField {
		recommendationType {
			public Class<?> getType() { return EventRecommendationEnum.class; }
		};

		/**
		 * The only field is not a reference, so this always throws IllegalStateException.
		 */
		public String getReferredObjectIdColumnName() {
			throw new IllegalStateException("No id column for non reference field " + name());
		}

		public String getColumnName() {
			return name();
		}

		/**
		 * Exact, case-sensitive match; other names return null, and null throws
		 * NullPointerException.
		 */
		public static EventRecommendationDtoField fromFieldName(String fieldName) {
			for (EventRecommendationDtoField field : values()) {
				if (fieldName.equals(field.name())) {
					return field;
				}
			}

			return null;
		}

		public abstract Class<?> getType();
	};

	protected EventRecommendationDto_() {
	}

}
