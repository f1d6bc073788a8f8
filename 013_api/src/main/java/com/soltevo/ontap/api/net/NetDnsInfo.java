package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Information about a Vserver's DNS configuration.
 */
@Typedef ("net-dns-info")
public class NetDnsInfo implements Serializable {
    // The version is pinned; keep it in step with any change to the serialized fields.
    private static final long serialVersionUID = 1L;

    // This type carries the fields of the modify request plus vserverName, so each field here is
    // filled from a reply element of the same name.
    private Integer attempts;
    private String dnsState;
    // Here domains is @Optional, unlike on the create request, so a reply may omit it and the
    // getter then returns null rather than an empty list.
    private List<String> domains;
    private Boolean tldQueryEnabled;
    // Also optional here: a reply without name servers leaves this null, so callers must check for
    // null before iterating.
    private List<String> nameServers;
    private Boolean requirePacketQueryMatch;
    private Boolean requireSourceAddressMatch;
    private Integer timeout;
    private String vserverName;

    /**
     * Default Constructor.
     */
    public NetDnsInfo() {
    }

    /**
     * Set the Attempts of this Net Dns to the given value.
     * <p>How many times query should be tried before giving up.</p>
     * @param attempts attempts
     */
    @Element ("attempts")
    @Type ("integer")
    @Optional
    @Range (min = "1", max = "4")
    public void setAttempts(Integer attempts) {
        // The range 1 to 4 describes valid reply values; values read from a reply are not checked
        // here.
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
    public NetDnsInfo withAttempts(Integer attempts) {
        this.attempts = attempts;
        return this;
    }

    /**
     * Set the DnsState of this Net Dns to the given value.
     * <p>Flag to indicate if DNS configuration is enabled for this vserver.</p>
     * @param dnsState dns state
     */
    @Element ("dns-state")
    @Type ("enable")
    @Optional
    @Internable
    public void setDnsState(String dnsState) {
        // @Internable marks this value for interning, since every record in a list carries one of
        // a few states.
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
    public NetDnsInfo withDnsState(String dnsState) {
        this.dnsState = dnsState;
        return this;
    }

    /**
     * Set the Domains of this Net Dns to the given value.
     * <p>A list of domains to search</p>
     * @param domains domains
     */
    @Element ("domains")
    @Type ("string[]")
    @Optional
    public void setDomains(List<String> domains) {
        // The list is held by reference, so changes to the caller's list after the call show
        // through the getter.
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
    public NetDnsInfo withDomains(List<String> domains) {
        this.domains = domains;
        return this;
    }

    /**
     * Set the Domains of this Net Dns to the given values.
     * <p>A list of domains to search</p>
     * @param domains domains
     * @return the same instance for fluent-api
     */
    public NetDnsInfo withDomains(java.lang.String... domains) {
        // The array is copied into a new ArrayList, so later writes to the array do not reach this
        // object, and the list can still be resized.
        this.domains = new ArrayList<>(Arrays.asList(domains));
        return this;
    }

    /**
     * Set the TldQueryEnabled of this Net Dns to the given value.
     * <p>When set to true, root servers are queried if authoritative DNS servers listed are not reachable.</p>
     * @param tldQueryEnabled tld query enabled
     */
    @Element ("is-tld-query-enabled")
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
    public NetDnsInfo withTldQueryEnabled(Boolean tldQueryEnabled) {
        this.tldQueryEnabled = tldQueryEnabled;
        return this;
    }

    /**
     * Set the NameServers of this Net Dns to the given value.
     * <p>A list of DNS servers in decreasing order of preference to which DNS queries are sent.</p>
     * @param nameServers name servers
     */
    @Element ("name-servers")
    @Type ("ip-address[]")
    @Optional
    public void setNameServers(List<String> nameServers) {
        // The list order keeps the server preference from the reply, so it should not be
        // reordered.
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
    public NetDnsInfo withNameServers(List<String> nameServers) {
        this.nameServers = nameServers;
        return this;
    }

    /**
     * Set the NameServers of this Net Dns to the given values.
     * <p>A list of DNS servers in decreasing order of preference to which DNS queries are sent.</p>
     * @param nameServers name servers
     * @return the same instance for fluent-api
     */
    public NetDnsInfo withNameServers(java.lang.String... nameServers) {
        // An empty varargs call stores an empty list, which equals() treats as different from
        // null.
        this.nameServers = new ArrayList<>(Arrays.asList(nameServers));
        return this;
    }

    /**
     * Set the RequirePacketQueryMatch of this Net Dns to the given value.
     * <p>When set to false, the IP on the incoming packet is not validated to be in the list of DNS servers.</p>
     * @param requirePacketQueryMatch require packet query match
     */
    @Element ("require-packet-query-match")
    @Type ("boolean")
    @Optional
    public void setRequirePacketQueryMatch(Boolean requirePacketQueryMatch) {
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
    public NetDnsInfo withRequirePacketQueryMatch(Boolean requirePacketQueryMatch) {
        this.requirePacketQueryMatch = requirePacketQueryMatch;
        return this;
    }

    /**
     * Set the RequireSourceAddressMatch of this Net Dns to the given value.
     * <p>When set to false, the source IP of the DNS reply is not validated to match the destination IP of the original query.</p>
     * @param requireSourceAddressMatch require source address match
     */
    @Element ("require-source-address-match")
    @Type ("boolean")
    @Optional
    public void setRequireSourceAddressMatch(Boolean requireSourceAddressMatch) {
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
    public NetDnsInfo withRequireSourceAddressMatch(Boolean requireSourceAddressMatch) {
        this.requireSourceAddressMatch = requireSourceAddressMatch;
        return this;
    }

    /**
     * Set the Timeout of this Net Dns to the given value.
     * <p>Seconds after which a query is retried to a particular name server.</p>
     * @param timeout timeout
     */
    @Element ("timeout")
    @Type ("integer")
    @Optional
    @Range (min = "1", max = "5")
    public void setTimeout(Integer timeout) {
        // The timeout is seconds per server before a retry, within 1 to 5.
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
    public NetDnsInfo withTimeout(Integer timeout) {
        this.timeout = timeout;
        return this;
    }

    /**
     * Set the VserverName of this Net Dns to the given value.
     * <p>The name of the Vserver </p>
     * @param vserverName vserver name
     */
    @Element ("vserver-name")
    @Type ("vserver-name")
    @Optional
    public void setVserverName(String vserverName) {
        // vserverName appears only in this info type, so it identifies which vserver a record in a
        // multi-vserver result belongs to.
        this.vserverName = vserverName;
    }

    /**
     * Get the VserverName of this Net Dns.
     * <p>The name of the Vserver </p>
     * @return vserverName vserver name
     */
    public String getVserverName() {
        return this.vserverName;
    }

    /**
     * Set the VserverName of this Net Dns to the given value.
     * <p>The name of the Vserver </p>
     * @param vserverName vserver name
     * @return the same instance for fluent-api
     */
    public NetDnsInfo withVserverName(String vserverName) {
        this.vserverName = vserverName;
        return this;
    }

    /**
     * Compare equality with another object.
     * @param obj object to compare
     * @return the equality result
     */
    @Override
    public boolean equals(java.lang.Object obj) {
        // Identity short-circuits the field-by-field comparison.
        if (obj == this) return true;
        if (!(obj instanceof NetDnsInfo)) return false;
        NetDnsInfo rhs = ((NetDnsInfo) obj);
        // vserverName takes part in equality, so otherwise identical settings from two vservers
        // are not equal.
        return new EqualsBuilder()
            .append(attempts, rhs.attempts)
            .append(dnsState, rhs.dnsState)
            .append(domains, rhs.domains)
            .append(tldQueryEnabled, rhs.tldQueryEnabled)
            .append(nameServers, rhs.nameServers)
            .append(requirePacketQueryMatch, rhs.requirePacketQueryMatch)
            .append(requireSourceAddressMatch, rhs.requireSourceAddressMatch)
            .append(timeout, rhs.timeout)
            .append(vserverName, rhs.vserverName)
            .isEquals();
    }

    /**
     * Get the hash value of this object.
     * @return the hash value of this object
     */
    @Override
    public int hashCode() {
        // This uses the same nine fields in the same order as equals, so equal objects always hash
        // the same.
        return new HashCodeBuilder()
           .append(attempts)
           .append(dnsState)
           .append(domains)
           .append(tldQueryEnabled)
           .append(nameServers)
           .append(requirePacketQueryMatch)
           .append(requireSourceAddressMatch)
           .append(timeout)
           .append(vserverName)
           .toHashCode();
    }
}
