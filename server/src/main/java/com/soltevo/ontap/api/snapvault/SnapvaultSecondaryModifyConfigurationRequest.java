/*
 * Holds the single configuration input of snapvault-secondary-modify-configuration, and its
 * APIRequest type argument pairs it with SnapvaultSecondaryModifyConfigurationResponse. The value
 * can be set with the annotated setter or with the chaining withConfiguration. Equality and
 * hashing depend on that one field only.
 */
package com.soltevo.ontap.api.snapvault;

/**
 * 
 * Modify the configuration of a SnapVault secondary storage system.<br>
 * <br>
 */

@com.soltevo.common.zapi.annotation.Api("snapvault-secondary-modify-configuration")
@com.soltevo.common.zapi.annotation.Family({ "ontap-c", "vfiler" })
@com.soltevo.common.zapi.annotation.Status(value = com.soltevo.common.zapi.annotation.StatusEnum.PUBLIC)
@com.soltevo.common.zapi.annotation.Errno({ "EAPILICENSE", "ESNAPVAULTERR", "ESNAPVAULTRESOURCE", "ESNAPVAULTSETUP" })
public class SnapvaultSecondaryModifyConfigurationRequest
		implements com.soltevo.common.zapi.annotation.APIRequest<SnapvaultSecondaryModifyConfigurationResponse>,
		java.io.Serializable {

	private static final long serialVersionUID = 1L;

	// Stored by reference exactly as passed in; null means no configuration has been given.
	private SnapvaultConfigurationInfo configuration;

	// Field : configuration [Default: None]
	public SnapvaultSecondaryModifyConfigurationRequest withConfiguration(
			final SnapvaultConfigurationInfo configuration) {
		this.configuration = configuration;
		return this;
	}

	@com.soltevo.common.zapi.annotation.Input("configuration")
	@com.soltevo.common.zapi.annotation.Type("snapvault-configuration-info")
	public void setConfiguration(final SnapvaultConfigurationInfo configuration) {
		this.configuration = configuration;
	}

	public SnapvaultConfigurationInfo getConfiguration() {
		return this.configuration;
	}

	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SnapvaultSecondaryModifyConfigurationRequest)) {
			return false;
		}
		final SnapvaultSecondaryModifyConfigurationRequest rhs = (SnapvaultSecondaryModifyConfigurationRequest) obj;
		// Two requests are equal when both configurations are null or when
		// SnapvaultConfigurationInfo.equals holds for the pair.
		return new org.apache.commons.lang.builder.EqualsBuilder()
				.append(this.configuration, rhs.configuration).isEquals();
	}

	@Override
	public int hashCode() {
		// Built from the same single field as equals, which keeps equal requests on equal hash
		// codes.
		return new org.apache.commons.lang.builder.HashCodeBuilder().append(this.configuration)
				.toHashCode();
	}

}
