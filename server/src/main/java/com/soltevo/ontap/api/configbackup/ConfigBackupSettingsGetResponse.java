/*
 * Wraps the response's attributes value in one field. setAttributes, bearing the output
 * annotations, and the fluent withAttributes both replace it, and getAttributes hands it back.
 * Equality and hashing consider only that field, so they agree with each other.
 */
package com.soltevo.ontap.api.configbackup;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Response of "config-backup-settings-get": the record asked for, in the attributes element.
 * A desired-attributes template in the request limits which of its fields are filled in.
 */
@Api("config-backup-settings-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class ConfigBackupSettingsGetResponse implements APIResponse<ConfigBackupSettingsGetRequest>, Serializable {

	// Constant serial identity; altering it prevents deserialization of previously serialized
	// objects.
	private static final long serialVersionUID = 1L;

	// Marked optional and never defaulted, so it can be null after the response is filled.
	private ConfigBackupSettingsType attributes;

	@Output("attributes")
	@Type("config-backup-settings-type")
	@Optional
	public void setAttributes(ConfigBackupSettingsType attributes) {
		this.attributes = attributes;
	}

	public ConfigBackupSettingsType getAttributes() {
		return this.attributes;
	}

	// Performs the setter's assignment and returns this for chained construction.
	public ConfigBackupSettingsGetResponse withAttributes(ConfigBackupSettingsType attributes) {
		this.attributes = attributes;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// One check rejects null and foreign types; subclasses move on to the field comparison.
		if (!(obj instanceof ConfigBackupSettingsGetResponse)) {
			return false;
		}
		ConfigBackupSettingsGetResponse that = (ConfigBackupSettingsGetResponse) obj;
		return new EqualsBuilder()
			.append(this.attributes, that.attributes)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Hash is 17 * 37 plus the attributes hash, so 629 when attributes is null.
		return new HashCodeBuilder()
			.append(this.attributes)
			.toHashCode();
	}
}
