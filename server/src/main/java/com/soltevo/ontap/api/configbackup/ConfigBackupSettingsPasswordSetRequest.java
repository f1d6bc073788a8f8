/*
 * Describes the input of the config-backup-settings-password-set call as an annotated,
 * serializable request bean holding one optional password string. Callers fill it through the
 * setter or the chaining with-method, and the annotations on the setter map the field to the
 * "password-for-destination-url" input. The generic parameter ties the request to
 * ConfigBackupSettingsPasswordSetResponse as its result type, and equality and hashing depend only
 * on the password value.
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

@Api("config-backup-settings-password-set")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class ConfigBackupSettingsPasswordSetRequest implements APIRequest<ConfigBackupSettingsPasswordSetResponse>, Serializable {

    // Changing this value makes previously serialized instances fail to deserialize with an
    // InvalidClassException.
    private static final long serialVersionUID = 1L;

    private String passwordForDestinationUrl;

    @Input("password-for-destination-url")
    @Type("string")
    @Optional
    public void setPasswordForDestinationUrl(String passwordForDestinationUrl) {
        this.passwordForDestinationUrl = passwordForDestinationUrl;
    }
    public String getPasswordForDestinationUrl() {
        return passwordForDestinationUrl;
    }
    // Assigns on this same object and returns it, so the request can be built in one expression,
    // e.g. new ConfigBackupSettingsPasswordSetRequest().withPasswordForDestinationUrl(p).
    public ConfigBackupSettingsPasswordSetRequest withPasswordForDestinationUrl(String passwordForDestinationUrl) {
        this.passwordForDestinationUrl = passwordForDestinationUrl;
        return this;
    }

    @Override 
    public boolean equals(Object obj) {

        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ConfigBackupSettingsPasswordSetRequest)) {
            return false;
        }
        ConfigBackupSettingsPasswordSetRequest other = (ConfigBackupSettingsPasswordSetRequest) obj;
        // Two requests are equal when both passwords are null or both are equal strings; the
        // instanceof check above also admits subclass instances.
        return new EqualsBuilder()
            .append(this.passwordForDestinationUrl, other.passwordForDestinationUrl)
            .isEquals(); 
    }

    @Override 
    public int hashCode() {

        // The builder starts at 17 and multiplies by 37 per append, so a null password hashes to
        // 17 * 37 + 0 = 629.
        return new HashCodeBuilder()
            .append(passwordForDestinationUrl)
            .toHashCode(); 
    }
}
