package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Modify an existing DNS config for a Vserver.
 */

@Api ("net-dns-modify")
@Family ("ontap-vserver")
@Status (StatusEnum.PUBLIC)
@Errno ({
    "EINTERNALERROR",
    "EOBJECTNOTFOUND",
    "EVSERVER_LOCKED_FOR_BASELINE",
    "EVSERVER_OPERATION_NOT_PERMITTED"
})
public class NetDnsModifyRequest implements APIRequest<NetDnsModifyResponse>, Serializable {
    // Any change to the serialized fields must come with a change to this version.
    private static final long serialVersionUID = 1L;

    // Every field here is @Optional, unlike on create; a null field is read as one to leave
    // unchanged, not as one to clear.
    private Integer attempts;
    private String dnsState;
    // Sending an empty list differs from leaving this null, because the empty list is still put in
    // the request while null is left out.
    private List<String> domains;
    private Boolean tldQueryEnabled;
    // Unlike on create, name servers are optional here, so a modify can change other settings and
    // keep the current servers.
    private List<String> nameServers;
    private Boolean requirePacketQueryMatch;
    private Boolean requireSourceAddressMatch;
    private Integer timeout;

    /**
     * Default Constructor.
     */
    public NetDnsModifyRequest() {
    }

    /**
     * Set the Attempts of this Net Dns to the given value.
     * <p>How many times query should be tried before giving up.</p>
     * @param attempts attempts
     */
    @Input ("attempts")
    @Type ("integer")
    @Optional
    @Range (min = "1", max = "4")
    public void setAttempts(Integer attempts) {
        // The range 1 to 4 is declared but not checked here.
        this.attempts = attempts;
    }

    /**
     * Get the Attempts of this Net Dns.
     * <p>How many times query should be tried before giving up.</p>
     * @return attempts attempts
     */
    public Integer getAttempts() {
        return this.attempts;
    }

    /**
     * Set the Attempts of this Net Dns to the given value.
     * <p>How many times query should be tried before giving up.</p>
     * @param attempts attempts
     * @return the same instance for fluent-api
     */
    public NetDnsModifyRequest withAttempts(Integer attempts) {
        this.attempts = attempts;
        return this;
    }

    /**
     * Set the DnsState of this Net Dns to the given value.
     * <p>Flag to indicate if DNS configuration is enabled for this vserver.</p>
     * @param dnsState dns state
     */
    @Input ("dns-state")
    @Type ("enable")
    @Optional
    @Internable
    public void setDnsState(String dnsState) {
        // This takes the enable-typed state as a String and is marked @Internable.
        this.dnsState = dnsState;
    }

    /**
     * Get the DnsState of this Net Dns.
     * <p>Flag to indicate if DNS configuration is enabled for this vserver.</p>
     * @return dnsState dns state
     */
    public String getDnsState() {
        return this.dnsState;
    }

    /**
     * Set the DnsState of this Net Dns to the given value.
     * <p>Flag to indicate if DNS configuration is enabled for this vserver.</p>
     * @param dnsState dns state
     * @return the same instance for fluent-api
     */
    public NetDnsModifyRequest withDnsState(String dnsState) {
        this.dnsState = dnsState;
        return this;
    }

    /**
     * Set the Domains of this Net Dns to the given value.
     * <p>A list of domains to search</p>
     * @param domains domains
     */
    @Input ("domains")
    @Type ("string[]")
    @Optional
    public void setDomains(List<String> domains) {
        // The list is stored by reference and not copied.
        this.domains = domains;
    }

    /**
     * Get the Domains of this Net Dns.
     * <p>A list of domains to search</p>
     * @return domains domains
     */
    public List<String> getDomains() {
        return this.domains;
    }

    /**
     * Set the Domains of this Net Dns to the given value.
     * <p>A list of domains to search</p>
     * @param domains domains
     * @return the same instance for fluent-api
     */
    public NetDnsModifyRequest withDomains(List<String> domains) {
        this.domains = domains;
        return this;
    }

    /**
     * Set the Domains of this Net Dns to the given values.
     * <p>A list of domains to search</p>
     * @param domains domains
     * @return the same instance for fluent-api
     */
    public NetDnsModifyRequest withDomains(java.lang.String... domains) {
        // The values are copied into a new resizable list, detached from the varargs array.
        this.domains = new ArrayList<>(Arrays.asList(domains));
        return this;
    }

    /**
     * Set the TldQueryEnabled of this Net Dns to the given value.
     * <p>When set to true, root servers are queried if authoritative DNS servers listed are not reachable.</p>
     * @param tldQueryEnabled tld query enabled
     */
    @Input ("is-tld-query-enabled")
    @Type ("boolean")
    @Optional
    public void setTldQueryEnabled(Boolean tldQueryEnabled) {
        this.tldQueryEnabled = tldQueryEnabled;
    }

    /**
     * Get the TldQueryEnabled of this Net Dns.
     * <p>When set to true, root servers are queried if authoritative DNS servers listed are not reachable.</p>
     * @return tldQueryEnabled tld query enabled
     */
    public Boolean isTldQueryEnabled() {
        return this.tldQueryEnabled;
    }

    /**
     * Set the TldQueryEnabled of this Net Dns to the given value.
     * <p>When set to true, root servers are queried if authoritative DNS servers listed are not reachable.</p>
     * @param tldQueryEnabled tld query enabled
     * @return the same instance for fluent-api
     */
    public NetDnsModifyRequest withTldQueryEnabled(Boolean tldQueryEnabled) {
        this.tldQueryEnabled = tldQueryEnabled;
        return this;
    }

    /**
     * Set the NameServers of this Net Dns to the given value.
     * <p>A list of DNS servers in decreasing order of preference to which DNS queries are sent.</p>
     * @param nameServers name servers
     */
    @Input ("name-servers")
    @Type ("ip-address[]")
    @Optional
    public void setNameServers(List<String> nameServers) {
        // List order sets server preference, so the order given replaces the stored preference
        // order.
        this.nameServers = nameServers;
    }

    /**
     * Get the NameServers of this Net Dns.
     * <p>A list of DNS servers in decreasing order of preference to which DNS queries are sent.</p>
     * @return nameServers name servers
     */
    public List<String> getNameServers() {
        return this.nameServers;
    }

    /**
     * Set the NameServers of this Net Dns to the given value.
     * <p>A list of DNS servers in decreasing order of preference to which DNS queries are sent.</p>
     * @param nameServers name servers
     * @return the same instance for fluent-api
     */
    public NetDnsModifyRequest withNameServers(List<String> nameServers) {
        this.nameServers = nameServers;
        return this;
    }

    /**
     * Set the NameServers of this Net Dns to the given values.
     * <p>A list of DNS servers in decreasing order of preference to which DNS queries are sent.</p>
     * @param nameServers name servers
     * @return the same instance for fluent-api
     */
    public NetDnsModifyRequest withNameServers(java.lang.String... nameServers) {
        // The values are copied into a new list, keeping the given order.
        this.nameServers = new ArrayList<>(Arrays.asList(nameServers));
        return this;
    }

    /**
     * Set the RequirePacketQueryMatch of this Net Dns to the given value.
     * <p>When set to false, the IP on the incoming packet is not validated to be in the list of DNS servers.</p>
     * @param requirePacketQueryMatch require packet query match
     */
    @Input ("require-packet-query-match")
    @Type ("boolean")
    @Optional
    public void setRequirePacketQueryMatch(Boolean requirePacketQueryMatch) {
        // Left null, this setting stays as it is; false turns the packet source check off.
        this.requirePacketQueryMatch = requirePacketQueryMatch;
    }

    /**
     * Get the RequirePacketQueryMatch of this Net Dns.
     * <p>When set to false, the IP on the incoming packet is not validated to be in the list of DNS servers.</p>
     * @return requirePacketQueryMatch require packet query match
     */
    public Boolean isRequirePacketQueryMatch() {
        return this.requirePacketQueryMatch;
    }

    /**
     * Set the RequirePacketQueryMatch of this Net Dns to the given value.
     * <p>When set to false, the IP on the incoming packet is not validated to be in the list of DNS servers.</p>
     * @param requirePacketQueryMatch require packet query match
     * @return the same instance for fluent-api
     */
    public NetDnsModifyRequest withRequirePacketQueryMatch(Boolean requirePacketQueryMatch) {
        this.requirePacketQueryMatch = requirePacketQueryMatch;
        return this;
    }

    /**
     * Set the RequireSourceAddressMatch of this Net Dns to the given value.
     * <p>When set to false, the source IP of the DNS reply is not validated to match the destination IP of the original query.</p>
     * @param requireSourceAddressMatch require source address match
     */
    @Input ("require-source-address-match")
    @Type ("boolean")
    @Optional
    public void setRequireSourceAddressMatch(Boolean requireSourceAddressMatch) {
        // Left null, this setting stays as it is; false turns the reply source check off.
        this.requireSourceAddressMatch = requireSourceAddressMatch;
    }

    /**
     * Get the RequireSourceAddressMatch of this Net Dns.
     * <p>When set to false, the source IP of the DNS reply is not validated to match the destination IP of the original query.</p>
     * @return requireSourceAddressMatch require source address match
     */
    public Boolean isRequireSourceAddressMatch() {
        return this.requireSourceAddressMatch;
    }

    /**
     * Set the RequireSourceAddressMatch of this Net Dns to the given value.
     * <p>When set to false, the source IP of the DNS reply is not validated to match the destination IP of the original query.</p>
     * @param requireSourceAddressMatch require source address match
     * @return the same instance for fluent-api
     */
    public NetDnsModifyRequest withRequireSourceAddressMatch(Boolean requireSourceAddressMatch) {
        this.requireSourceAddressMatch = requireSourceAddressMatch;
        return this;
    }

    /**
     * Set the Timeout of this Net Dns to the given value.
     * <p>Seconds after which a query is retried to a particular name server.</p>
     * @param timeout timeout
     */
    @Input ("timeout")
    @Type ("integer")
    @Optional
    @Range (min = "1", max = "5")
    public void setTimeout(Integer timeout) {
        // The timeout is in seconds within 1 to 5; there is no return-record input in a modify.
        this.timeout = timeout;
    }

    /**
     * Get the Timeout of this Net Dns.
     * <p>Seconds after which a query is retried to a particular name server.</p>
     * @return timeout timeout
     */
    public Integer getTimeout() {
        return this.timeout;
    }

    /**
     * Set the Timeout of this Net Dns to the given value.
     * <p>Seconds after which a query is retried to a particular name server.</p>
     * @param timeout timeout
     * @return the same instance for fluent-api
     */
    public NetDnsModifyRequest withTimeout(Integer timeout) {
        this.timeout = timeout;
        return this;
    }

    /**
     * Compare equality with another object.
     * @param obj object to compare
     * @return the equality result
     */
    @Override
    public boolean equals(java.lang.Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof NetDnsModifyRequest)) return false;
        NetDnsModifyRequest rhs = ((NetDnsModifyRequest) obj);
        // A null field and a set field compare unequal, which matches the rule that unset fields
        // are left out of the update.
        return new EqualsBuilder()
            .append(attempts, rhs.attempts)
            .append(dnsState, rhs.dnsState)
            .append(domains, rhs.domains)
            .append(tldQueryEnabled, rhs.tldQueryEnabled)
            .append(nameServers, rhs.nameServers)
            .append(requirePacketQueryMatch, rhs.requirePacketQueryMatch)
            .append(requireSourceAddressMatch, rhs.requireSourceAddressMatch)
            .append(timeout, rhs.timeout)
            .isEquals();
    }

    /**
     * Get the hash value of this object.
     * @return the hash value of this object
     */
    @Override
    public int hashCode() {
        // The hash uses the same fields in the same order as equals.
        return new HashCodeBuilder()
           .append(attempts)
           .append(dnsState)
           .append(domains)
           .append(tldQueryEnabled)
           .append(nameServers)
           .append(requirePacketQueryMatch)
           .append(requireSourceAddressMatch)
           .append(timeout)
           .toHashCode();
    }
}
