/*
 * Describes the fields of an object store configuration DTO as metadata: each enum constant names
 * one property and reports its Java value type, and the String constants below spell ten of those
 * names for use as keys. fromFieldName turns a name string back into its constant, and each
 * constant's name doubles as its column name. Because of that, enum names, string constants and
 * property names must stay spelled alike.
 */
package com.soltevo.dfm.webui.shared.dto.storage;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto_;

public class ObjectstoreConfigDto_ extends ManagedObjectDto_ implements
		IsSerializable {

	/**
	 * All constants share the column and reference behavior declared after the list, and only
	 * getType differs: Boolean for isSslEnabled, Integer for port, Long for id and objectId, the
	 * enum types for healthStatus and resourceType, and String for the rest.
	 */
	public static enum ObjectstoreConfigDtoField implements DtoField {
		server {
			@Override
			public Class<?> getType() {
				return String.class;
			}
		},
		azureAccount {
			@Override
			public Class<?> getType() {
				return String.class;
			}
		},
		ipspace {
			@Override
			public Class<?> getType() {
				return String.class;
			}
		},
		fullName {
			@Override
			public Class<?> getType() {
				return String.class;
			}
		},
		type {
			@Override
			public Class<?> getType() {
				return String.class;
			}
		},
		providerType {
			@Override
			public Class<?> getType() {
				return String.class;
			}
		},
		isSslEnabled {
			@Override
			public Class<?> getType() {
				return Boolean.class;
			}
		},
		accessKey {
			@Override
			public Class<?> getType() {
				return String.class;
			}
		},
		port {
			@Override
			public Class<?> getType() {
				return Integer.class;
			}
		},
		healthStatus {
			@Override
			public Class<?> getType() {
				return HealthStatus.class;
			}
		},
		containerName {
			@Override
			public Class<?> getType() {
				return String.class;
			}
		},
		healthStatusDescription {
			@Override
			public Class<?> getType() {
				return String.class;
			}
		},
		name {
			@Override
			public Class<?> getType() {
				return String.class;
			}
		},
		id {
			@Override
			public Class<?> getType() {
				return Long.class;
			}
		},
		authType {
			@Override
			public Class<?> getType() {
				return String.class;
			}
		},
		objectId {
			@Override
			public Class<?> getType() {
				return Long.class;
			}
		},
		resourceType {
			@Override
			public Class<?> getType() {
				return ResourceType.class;
			}
		};

		@Override
		public String getColumnName() {
			return name();
		}

		/**
		 * A linear, case-sensitive scan by exact name: "port" yields port, while "Port" or an
		 * unknown name yields null. A null argument throws NullPointerException from the equals
		 * call.
		 */
		public static ObjectstoreConfigDtoField fromFieldName(String fieldName) {
			for (ObjectstoreConfigDtoField field : values()) {
				if (fieldName.equals(field.name())) {
					return field;
				}
			}

			return null;
		}

		/**
		 * No constant here overrides this, so asking any field for a referred id column throws
		 * IllegalStateException.
		 */
		@Override
		public String getReferredObjectIdColumnName() {
			throw new IllegalStateException("No id column for non reference field " + name());
		}
	}

	public static final String server = "server";

	public static final String isSslEnabled = "isSslEnabled";

	public static final String port = "port";

	public static final String accessKey = "accessKey";

	public static final String containerName = "containerName";

	public static final String azureAccount = "azureAccount";

	public static final String healthStatusDescription = "healthStatusDescription";

	public static final String ipspace = "ipspace";

	public static final String authType = "authType";

	public static final String providerType = "providerType";

	protected ObjectstoreConfigDto_() {
	}
}
