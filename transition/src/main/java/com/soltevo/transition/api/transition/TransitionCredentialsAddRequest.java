/*
 * Carries the inputs of the transition-credentials-add call: host name, username, password, an
 * optional host type and an optional validate flag. It is typed as an APIRequest whose response is
 * TransitionCredentialsAddResponse. Each input has a setter annotated with its input name and
 * type, a getter and a chainable withX. The class is marked unsupported and lists the error codes
 * the call can report. No value is checked here.
 */
package com.soltevo.transition.api.transition;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Sensitive;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Adds a host credential.
 * @Status unsupported
 * @Errno E_DUPLICATE_ENTRY
 * @Errno E_HOST_API_ERROR
 * @Errno E_HOST_AUTHENTICATION_FAILED
 * @Errno E_HOST_IS_PAIRED_WITH_DIFFERENT_USER
 * @Errno E_HOST_NAME_EMPTY
 * @Errno E_HOST_NOT_REACHABLE
 * @Errno E_HOST_TIMEOUT
 */
@Api(value="transition-credentials-add")
@Status(value=StatusEnum.UNSUPPORTED)
@Errno(value={"E_DUPLICATE_ENTRY", "E_HOST_API_ERROR", "E_HOST_AUTHENTICATION_FAILED", "E_HOST_IS_PAIRED_WITH_DIFFERENT_USER", "E_HOST_NAME_EMPTY", "E_HOST_NOT_REACHABLE", "E_HOST_TIMEOUT"})
public class TransitionCredentialsAddRequest implements APIRequest<TransitionCredentialsAddResponse>, Serializable {
    // Serialization writes all five fields.
    private static final long serialVersionUID = 1L;
    /**
     * Fully qualified domain name/IP address.
     */
    private String hostName;
    /**
     * User-supplied password.
     * @Sensitive
     */
    private String password;
    /**
     * Type of host.
     * @Optional
     */
    private String type;
    /**
     * User-supplied username.
     */
    private String username;
    /**
     * If TRUE, the host credentials are validated.
     * @Optional
     */
    private Boolean validate;

    /**
     * Fully qualified domain name/IP address.
     */
    @Input(value="host-name")
    @Type("string")
    public void setHostName(String hostName) {
        // Accepts a host name or an address as one string. An empty value is stored as is; nothing
        // here raises the empty-host error.
        this.hostName = hostName;
    }

    public String getHostName() {
        return hostName;
    }

    public TransitionCredentialsAddRequest withHostName(String hostName) {
        this.hostName = hostName;
        return this;
    }

    /**
     * User-supplied password.
     */
    @Input(value="password")
    @Type("string")
    @Sensitive
    public void setPassword(String password) {
        // Marked sensitive on the setter, but the field is a plain String and not transient, so it
        // is written with the others when the request is serialized.
        this.password = password;
    }

    public String getPassword() {
        return password;
    }

    public TransitionCredentialsAddRequest withPassword(String password) {
        this.password = password;
        return this;
    }

    /**
     * Type of host.
     * @Optional
     */
    @Input(value="type")
    @Type("string")
    @Optional()
    public void setType(String type) {
        // Optional; null leaves the host type unspecified.
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public TransitionCredentialsAddRequest withType(String type) {
        this.type = type;
        return this;
    }

    /**
     * User-supplied username.
     */
    @Input(value="username")
    @Type("string")
    public void setUsername(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    public TransitionCredentialsAddRequest withUsername(String username) {
        this.username = username;
        return this;
    }

    /**
     * If TRUE, the host credentials are validated.
     * @Optional
     */
    @Input(value="validate")
    @Type("boolean")
    @Optional()
    public void setValidate(Boolean validate) {
        // Optional; null means the flag was not supplied, which is distinct from FALSE.
        this.validate = validate;
    }

    // May return null, so unboxing it directly can throw NullPointerException.
    public Boolean isValidate() {
        return validate;
    }

    public TransitionCredentialsAddRequest withValidate(Boolean validate) {
        this.validate = validate;
        return this;
    }

    // Compares all five fields, the password included, so two requests that differ only in
    // password are unequal.
    @Override
    public boolean equals(Object obj) {
        if ((obj == null)||(!(obj instanceof TransitionCredentialsAddRequest))) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        TransitionCredentialsAddRequest that = ((TransitionCredentialsAddRequest) obj);
        EqualsBuilder eb = new EqualsBuilder();
        eb.append(this.hostName, that.hostName);
        eb.append(this.password, that.password);
        eb.append(this.type, that.type);
        eb.append(this.username, that.username);
        eb.append(this.validate, that.validate);
        return eb.isEquals();
    }

    // Folds the same five fields as equals, in the same order, so the password also affects the
    // hash.
    @Override
    public int hashCode() {
        HashCodeBuilder hb = new HashCodeBuilder();
        hb.append(this.hostName);
        hb.append(this.password);
        hb.append(this.type);
        hb.append(this.username);
        hb.append(this.validate);
        return hb.toHashCode();
    }

}
