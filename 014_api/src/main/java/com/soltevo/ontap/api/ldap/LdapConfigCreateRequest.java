package com.soltevo.ontap.api.ldap;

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

/**
 * ONTAPI request for Create Method of LDAP Config
 */
@Api("ldap-config-create")
@Family(value = "ontap-vserver")
@Status(value = StatusEnum.PUBLIC)
@Errno("EDUPLICATEENTRY")
public class LdapConfigCreateRequest implements APIRequest<LdapConfigCreateResponse>, Serializable {

    /**
     * Bump this only when a serialized form stops being readable by older readers, since every
     * field below is part of that form.
     */
    private static final long serialVersionUID = 1L;
    private String clientConfig;
    /**
     * Also required on the wire, yet boxed, so a caller that never sets it sends no value.
     */
    private Boolean clientEnabled;

    /**
     * The only optional input; null leaves the choice to the server.
     */
    private Boolean returnRecord;

    /**
     * Setter for clientConfig
     *
     * @param clientConfig clientConfig
     */
    @Input("client-config")
    @Type("string")
    public void setClientConfig(String clientConfig) {
        this.clientConfig = clientConfig;
    }

    /**
     * Getter for clientConfig
     *
     * @return clientConfig
     */
    public String getClientConfig() {
        return this.clientConfig;
    }

    /**
     * Builder for clientConfig
     * <p>
     *
     * @param clientConfig clientConfig
     * @return LdapConfigCreateRequest
     * @apiNote Name of the LDAP client configuration
     */
    public LdapConfigCreateRequest withClientConfig(String clientConfig) {
        this.clientConfig = clientConfig;
        return this;
    }

    /**
     * Setter for clientEnabled
     *
     * @param clientEnabled clientEnabled
     */
    @Input("client-enabled")
    @Type("boolean")
    public void setClientEnabled(Boolean clientEnabled) {
        this.clientEnabled = clientEnabled;
    }

    /**
     * Getter for clientEnabled
     *
     * @return clientEnabled
     */
    public Boolean isClientEnabled() {
        // Can return null, so unboxing it straight into a boolean throws a NullPointerException.
        return this.clientEnabled;
    }

    /**
     * Builder for clientEnabled
     * <p>
     *
     * @param clientEnabled clientEnabled
     * @return LdapConfigCreateRequest
     */
    public LdapConfigCreateRequest withClientEnabled(Boolean clientEnabled) {
        this.clientEnabled = clientEnabled;
        return this;
    }

    /**
     * Setter for returnRecord
     *
     * @param returnRecord returnRecord
     */
    @Input("return-record")
    @Type("boolean")
    @Optional
    public void setReturnRecord(Boolean returnRecord) {
        this.returnRecord = returnRecord;
    }

    /**
     * Getter for returnRecord
     *
     * @return returnRecord
     */
    public Boolean isReturnRecord() {
        // Can return null, so unboxing it straight into a boolean throws a NullPointerException.
        return this.returnRecord;
    }

    /**
     * Builder for returnRecord
     * <p>
     *
     * @param returnRecord returnRecord
     * @return LdapConfigCreateRequest
     */
    public LdapConfigCreateRequest withReturnRecord(Boolean returnRecord) {
        this.returnRecord = returnRecord;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LdapConfigCreateRequest)) {
            return false;
        }
        LdapConfigCreateRequest that = (LdapConfigCreateRequest) obj;
        // Includes returnRecord, so two requests for the same config but different return flags
        // are not equal.
        return new EqualsBuilder().append(this.clientConfig, that.clientConfig)
                .append(this.clientEnabled, that.clientEnabled).append(this.returnRecord, that.returnRecord).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.clientConfig).append(this.clientEnabled).append(this.returnRecord)
                .toHashCode();
    }
}
