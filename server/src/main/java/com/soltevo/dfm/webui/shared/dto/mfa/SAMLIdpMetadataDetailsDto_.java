/*
 * Lists the six SAML identity-provider property names as string constants, and as a DtoField enum
 * giving each one's value class. It extends no base holder, and its enum has no id or objectId
 * entries.
 */
package com.soltevo.dfm.webui.shared.dto.mfa;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.DtoField;

public class SAMLIdpMetadataDetailsDto_ implements IsSerializable {
	public static final String metadata = "metadata";
	public static final String isRemoteAuthnConfigured = "isRemoteAuthnConfigured";
	public static final String isRemoteAdminGroupConfigured = "isRemoteAdminGroupConfigured";
	public static final String publicUrl = "publicUrl";
	public static final String isMfaEnabled = "isMfaEnabled";
	public static final String isRemoteAdminUserConfigured = "isRemoteAdminUserConfigured";
	
	public static enum SAMLIdpMetadataDetailsDtoField implements DtoField {
		metadata {
			@Override
			public Class<?> getType () {
				return java.lang.String.class;
			}
		},
		isRemoteAuthnConfigured {
			@Override
			public Class<?> getType () {
				// Reported as the wrapper class Boolean, while the holder keeps the flags as
				// primitive boolean.
				return java.lang.Boolean.class;
			}
		},
		isRemoteAdminGroupConfigured {
			@Override
			public Class<?> getType () {
				return java.lang.Boolean.class;
			}
		},
		publicUrl {
			@Override
			public Class<?> getType () {
				return java.lang.String.class;
			}
		},
		isMfaEnabled {
			@Override
			public Class<?> getType () {
				return java.lang.Boolean.class;
			}
		},
		isRemoteAdminUserConfigured {
			@Override
			public Class<?> getType () {
				return java.lang.Boolean.class;
			}
		};
		
		public abstract Class<?> getType();

		public String getColumnName() {
			return name();
		}
		
		/**
		 * None of the six fields is a reference, so this always throws IllegalStateException.
		 */
		public String getReferredObjectIdColumnName() {
			throw new IllegalStateException("No id column for non reference field " + name());
		}
		
		/**
		 * Exact, case-sensitive match on the enum name: "isMfaEnabled" is found and "mfaEnabled"
		 * returns null.
		 */
		public static SAMLIdpMetadataDetailsDtoField fromFieldName(String fieldName) {
			for (SAMLIdpMetadataDetailsDtoField field : SAMLIdpMetadataDetailsDtoField.values()) {
				if (fieldName.equals(field.name())) {
					return field;
				}
			}
			return null;
		}
	}
	
	protected SAMLIdpMetadataDetailsDto_() {
	}
}
