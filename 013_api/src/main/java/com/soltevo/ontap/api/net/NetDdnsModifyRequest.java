package com.soltevo.ontap.api.net;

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
 * Use this API to modify the DDNS configuration of a Vserver.
 */

@Api ("net-ddns-modify")
@Family ("ontap-vserver")
@Status (StatusEnum.PUBLIC)
@Errno ({
    "EINVALIDINPUTERROR",
    "EVSERVER_LOCKED_FOR_BASELINE",
    "EVSERVER_OPERATION_NOT_PERMITTED"
})
public class NetDdnsModifyRequest implements APIRequest<NetDdnsModifyResponse>, Serializable {
    // The version is pinned, so a change to the field set needs this value updated to keep
    // serialized requests readable.
    private static final long serialVersionUID = 1L;

    // Every field is boxed and optional, so a null field is read as a value not to send rather
    // than as false or zero.
    private String domainName;
    private Boolean enabled;
    private Long ttl;
    private Boolean useSecure;

    /**
     * Default Constructor.
     */
    public NetDdnsModifyRequest() {
    }

    /**
     * Set the DomainName of this Net Ddns to the given value.
     * <p>Fully qualified domain name of the DNS Zone to which entries are to be added. It is required only if GSS-API secure updates are to be used.</p>
     * @param domainName domain name
     */
    @Input ("domain-name")
    @Type ("string")
    @Optional
    public void setDomainName(String domainName) {
        // The stored name is used only when secure updates are on; with useSecure true it must be
        // set, because the key name is built as interface name dot domain name.
        this.domainName = domainName;
    }

    /**
     * Get the DomainName of this Net Ddns.
     * <p>Fully qualified domain name of the DNS Zone to which entries are to be added. It is required only if GSS-API secure updates are to be used.</p>
     * @return domainName domain name
     */
    public String getDomainName() {
        return this.domainName;
    }

    /**
     * Set the DomainName of this Net Ddns to the given value.
     * <p>Fully qualified domain name of the DNS Zone to which entries are to be added. It is required only if GSS-API secure updates are to be used.</p>
     * @param domainName domain name
     * @return the same instance for fluent-api
     */
    public NetDdnsModifyRequest withDomainName(String domainName) {
        this.domainName = domainName;
        return this;
    }

    /**
     * Set the Enabled of this Net Ddns to the given value.
     * <p>If set to true, Vserver creates PTR records in DNS for the Network Interface IP addresses during Interface configuration.</p>
     * @param enabled enabled
     */
    @Input ("is-enabled")
    @Type ("boolean")
    @Optional
    public void setEnabled(Boolean enabled) {
        // The wire element is is-enabled although the Java property is enabled; renaming either
        // side must keep this mapping.
        this.enabled = enabled;
    }

    /**
     * Get the Enabled of this Net Ddns.
     * <p>If set to true, Vserver creates PTR records in DNS for the Network Interface IP addresses during Interface configuration.</p>
     * @return enabled enabled
     */
    public Boolean isEnabled() {
        // This returns a Boolean that may be null, so unboxing it straight into a boolean throws
        // NullPointerException when the flag was never set.
        return this.enabled;
    }

    /**
     * Set the Enabled of this Net Ddns to the given value.
     * <p>If set to true, Vserver creates PTR records in DNS for the Network Interface IP addresses during Interface configuration.</p>
     * @param enabled enabled
     * @return the same instance for fluent-api
     */
    public NetDdnsModifyRequest withEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    /**
     * Set the Ttl of this Net Ddns to the given value.
     * <p>Time-to-Live (in seconds) of the PTR records created in DNS for Interface IP addresses. This parameter also determines when Vserver attempts to refresh PTR
     * records host data</p>
     * @param ttl ttl
     */
    @Input ("ttl")
    @Type ("time-interval")
    @Optional
    public void setTtl(Long ttl) {
        // The TTL is in seconds and also sets when refresh is attempted; no lower or upper bound
        // is declared or checked here.
        this.ttl = ttl;
    }

    /**
     * Get the Ttl of this Net Ddns.
     * <p>Time-to-Live (in seconds) of the PTR records created in DNS for Interface IP addresses. This parameter also determines when Vserver attempts to refresh PTR
     * records host data</p>
     * @return ttl ttl
     */
    public Long getTtl() {
        return this.ttl;
    }

    /**
     * Set the Ttl of this Net Ddns to the given value.
     * <p>Time-to-Live (in seconds) of the PTR records created in DNS for Interface IP addresses. This parameter also determines when Vserver attempts to refresh PTR
     * records host data</p>
     * @param ttl ttl
     * @return the same instance for fluent-api
     */
    public NetDdnsModifyRequest withTtl(Long ttl) {
        // Setting null here clears a value set earlier, so that field is then left out of the
        // request.
        this.ttl = ttl;
        return this;
    }

    /**
     * Set the UseSecure of this Net Ddns to the given value.
     * <p>When set to true, Vserver uses GSS-API secured updates to register Interface IP addresses in DNS. Interface name and its IP addresses are used to
     * define unique name and data stored in DNS for each Interface. Key name expected on server is composed of
     *   vserver_interface_name.domain_name Domain_name must be set if this feature is turned on. Vserver,
     *   Interface name and domain names are obtained and used internally for composing GSS-API security context
     *   that is required for sending DDNS updates to DNS.</p>
     * @param useSecure use secure
     */
    @Input ("use-secure")
    @Type ("boolean")
    @Optional
    public void setUseSecure(Boolean useSecure) {
        // Turning this on without a domain name gives the service no key name to build, so the two
        // fields should be set together.
        this.useSecure = useSecure;
    }

    /**
     * Get the UseSecure of this Net Ddns.
     * <p>When set to true, Vserver uses GSS-API secured updates to register Interface IP addresses in DNS. Interface name and its IP addresses are used to
     * define unique name and data stored in DNS for each Interface. Key name expected on server is composed of
     *   vserver_interface_name.domain_name Domain_name must be set if this feature is turned on. Vserver,
     *   Interface name and domain names are obtained and used internally for composing GSS-API security context
     *   that is required for sending DDNS updates to DNS.</p>
     * @return useSecure use secure
     */
    public Boolean isUseSecure() {
        // This getter is named isUseSecure and not getUseSecure; code that looks up properties by
        // name must follow this form.
        return this.useSecure;
    }

    /**
     * Set the UseSecure of this Net Ddns to the given value.
     * <p>When set to true, Vserver uses GSS-API secured updates to register Interface IP addresses in DNS. Interface name and its IP addresses are used to
     * define unique name and data stored in DNS for each Interface. Key name expected on server is composed of
     *   vserver_interface_name.domain_name Domain_name must be set if this feature is turned on. Vserver,
     *   Interface name and domain names are obtained and used internally for composing GSS-API security context
     *   that is required for sending DDNS updates to DNS.</p>
     * @param useSecure use secure
     * @return the same instance for fluent-api
     */
    public NetDdnsModifyRequest withUseSecure(Boolean useSecure) {
        this.useSecure = useSecure;
        return this;
    }

    /**
     * Compare equality with another object.
     * @param obj object to compare
     * @return the equality result
     */
    @Override
    public boolean equals(java.lang.Object obj) {
        // Equality covers all four inputs, so two requests differing only in an unset versus false
        // flag are not equal.
        if (obj == this) return true;
        if (!(obj instanceof NetDdnsModifyRequest)) return false;
        NetDdnsModifyRequest rhs = ((NetDdnsModifyRequest) obj);
        // null and Boolean.FALSE compare as different, matching the rule that an unset field is
        // left out rather than sent as false.
        return new EqualsBuilder()
            .append(domainName, rhs.domainName)
            .append(enabled, rhs.enabled)
            .append(ttl, rhs.ttl)
            .append(useSecure, rhs.useSecure)
            .isEquals();
    }

    /**
     * Get the hash value of this object.
     * @return the hash value of this object
     */
    @Override
    public int hashCode() {
        // The order of fields matches equals, keeping equals and hashCode consistent.
        return new HashCodeBuilder()
           .append(domainName)
           .append(enabled)
           .append(ttl)
           .append(useSecure)
           .toHashCode();
    }
}
