/*
 * Names the two service-provider properties, hostUrl and hostMetadata, as string constants and as
 * DtoField enum values, both typed String. It extends no base holder, and its enum has no id
 * entries.
 */
package com.soltevo.dfm.webui.shared.dto.mfa;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;

public class SAMLServiceProviderMetadataDetailsDto_ implements IsSerializable {
	public static final String hostUrl = "hostUrl";
	public static final String hostMetadata = "hostMetadata";
	
	public static enum SAMLServiceProviderMetadataDetailsDtoField implements DtoField {
		hostUrl {
			@Override
			public Class<?> getType () {
				return java.lang.String.class;
			}
		},
		hostMetadata {
			@Override
			public Class<?> getType () {
				return java.lang.String.class;
			}
		};
		
		public abstract Class<?> getType();

		public String getColumnName() {
			return name();
		}
		
		/**
		 * Neither field refers to another object, so this always throws.
		 */
		public String getReferredObjectIdColumnName() {
			throw new IllegalStateException("No id column for non reference field " + name());
		}
		
		/**
		 * Returns the constant whose name equals fieldName exactly, otherwise null; a null
		 * argument throws NullPointerException.
		 */
		public static SAMLServiceProviderMetadataDetailsDtoField fromFieldName(String fieldName) {
			for (SAMLServiceProviderMetadataDetailsDtoField field : SAMLServiceProviderMetadataDetailsDtoField.values()) {
				if (fieldName.equals(field.name())) {
					return field;
				}
			}
			return null;
		}
	}
	
	protected SAMLServiceProviderMetadataDetailsDto_() {
	}
}
