/*
 * Names four aggregation columns twice: as string constants and as enum fields that carry each
 * column's value type and column name. fromFieldName turns a field name back into its enum
 * constant.
 */
package com.soltevo.dfm.webui.shared.dto.fas.cifs;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;

public class CifsShareAggregationDto_ implements IsSerializable {
	
	/**
	 * Each string equals the name() of the matching enum constant below.
	 */
	public static final String downCount = "downCount";
	public static final String healthStatus = "healthStatus";
	public static final String upCount = "upCount";
	public static final String rowCount = "rowCount";
	
	protected CifsShareAggregationDto_() {}
	
	@SuppressWarnings("unused")
	public enum CifsShareAggregationDtoField implements DtoField {
		downCount {
			@Override
			public Class<?> getType() {
				return Long.class;
			}
		},
		healthStatus {
			@Override
			public Class<?> getType() {
				return HealthStatus.class;
			}
		},
		upCount {
			@Override
			public Class<?> getType() {
				return Long.class;
			}
		},
		rowCount {
			@Override
			public Class<?> getType() {
				return Long.class;
			}
		};
		
		public abstract Class<?> getType();
		
		/**
		 * Scans values() in order and compares names exactly, with case counting. Returns null
		 * when nothing matches, and throws NullPointerException for a null fieldName.
		 */
		public static CifsShareAggregationDtoField fromFieldName(String fieldName) {
			for (CifsShareAggregationDtoField field : values()) {
				if (fieldName.equals(field.name())) {
					return field;
				}
			}
			return null;
		}
		
		@Override
		public String getColumnName() {
			return this.name();
		}
		
		/**
		 * None of these fields refers to another object, so this always throws.
		 */
		@Override
		public String getReferredObjectIdColumnName() {
			throw new IllegalStateException("No id column for non reference field " + this.name());
		}
	}
}
