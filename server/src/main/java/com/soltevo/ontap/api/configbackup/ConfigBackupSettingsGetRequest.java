/*
 * Builds the request for the config-backup-settings-get call, whose only input is an optional
 * desired-attributes template of ConfigBackupSettingsType. It follows the same setter, getter and
 * chaining with-method pattern as the other requests. equals and hashCode are built on that single
 * field.
 */
package com.soltevo.ontap.api.configbackup;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("config-backup-settings-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class ConfigBackupSettingsGetRequest implements APIRequest<ConfigBackupSettingsGetResponse>, Serializable {

	private static final long serialVersionUID = 1L;
	// Null when no template is given. Equality then holds only against another request whose
	// template is also null.
	private ConfigBackupSettingsType desiredAttributes;
	

	@Input("desired-attributes")
	@Type("config-backup-settings-type")
	@Optional
    public void setDesiredAttributes(ConfigBackupSettingsType desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	public ConfigBackupSettingsType getDesiredAttributes() {
		return this.desiredAttributes;
	}
	public ConfigBackupSettingsGetRequest withDesiredAttributes(ConfigBackupSettingsType desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}
	

        @Override
	public boolean equals (Object obj) {
	    if (obj == this) return true;

	    if (!(obj instanceof ConfigBackupSettingsGetRequest)) {
	        return false;
	    }

	    ConfigBackupSettingsGetRequest that = (ConfigBackupSettingsGetRequest) obj;
	    // Delegates to ConfigBackupSettingsType.equals when both templates are non-null, so that
	    // type decides which templates count as the same.
	    return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes)
				      .isEquals();
	}

        @Override
	public int hashCode () {
	    // HashCodeBuilder computes 17 × 37 plus the template's hash, so a request without a
	    // template always hashes to 629.
	    return new HashCodeBuilder().append(this.desiredAttributes)
				      .toHashCode();
	}
}
