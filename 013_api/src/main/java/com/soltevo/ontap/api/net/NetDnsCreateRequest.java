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
 * Creates a DNS config. In addition to the name servers, this API supports the following parameters.
 * <p>
 *     If timeout is specified, it should be from 1-5 seconds. If attempts is specified, it should be from 1-4 times.
 * </p>
 */

@Api ("net-dns-create")
@Family ("ontap-vserver")
@Status (StatusEnum.PUBLIC)
@Errno ({
    "EDUPLICATEENTRY",
    "EVSERVER_LOCKED_FOR_BASELINE",
    "EVSERVER_OPERATION_NOT_PERMITTED"
})
public class NetDnsCreateRequest implements APIRequest<NetDnsCreateResponse>, Serializable {
    // The serialized form is pinned to this version, so changing fields without changing it breaks
    // deserialization of stored requests.
    private static final long serialVersionUID = 1L;

    // The API limits attempts to 1 to 4 and timeout to 1 to 5 seconds; those limits are only
    // declared by @Range and nothing here enforces them.
    private Integer attempts;
    private String dnsState;
    // domains and nameServers carry no @Optional, unlike the other inputs, so they are the fields
    // marked required for this call.
    private List<String> domains;
    private Boolean tldQueryEnabled;
    private List<String> nameServers;
    private Boolean requirePacketQueryMatch;
    private Boolean requireSourceAddressMatch;
    private Boolean returnRecord;
    private Integer timeout;

    /**
     * Default Constructor.
     */
    public NetDnsCreateRequest() {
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
        // The range 1 to 4 is declared but not checked here, so an out-of-range value is stored
        // and left for the API to reject.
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
    public NetDnsCreateRequest withAttempts(Integer attempts) {
        this.attempts = attempts;
        return this;
    }

    /**
     * Set the DnsState of this Net Dns to the given value.
     * <p>Flag to indicate if DNS configuration is enabled for this vserver. This parameter is optional.</p>
     * @param dnsState dns state
     */
    @Input ("dns-state")
    @Type ("enable")
    @Optional
    @Internable
    public void setDnsState(String dnsState) {
        // The type is enable, held as a String; @Internable marks the value as one that can be
        // interned, since only a few distinct values appear.
        this.dnsState = dnsState;
    }

    /**
     * Get the DnsState of this Net Dns.
     * <p>Flag to indicate if DNS configuration is enabled for this vserver. This parameter is optional.</p>
     * @return dnsState dns state
     */
    public String getDnsState() {
        return this.dnsState;
    }

    /**
     * Set the DnsState of this Net Dns to the given value.
     * <p>Flag to indicate if DNS configuration is enabled for this vserver. This parameter is optional.</p>
     * @param dnsState dns state
     * @return the same instance for fluent-api
     */
    public NetDnsCreateRequest withDnsState(String dnsState) {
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
    public void setDomains(List<String> domains) {
        // The list is stored by reference, not copied, so later changes the caller makes to it
        // show up in this request.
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
    public NetDnsCreateRequest withDomains(List<String> domains) {
        this.domains = domains;
        return this;
    }

    /**
     * Set the Domains of this Net Dns to the given values.
     * <p>A list of domains to search</p>
     * @param domains domains
     * @return the same instance for fluent-api
     */
    public NetDnsCreateRequest withDomains(java.lang.String... domains) {
        // The varargs form copies the values into a new ArrayList, so the stored list can grow and
        // is detached from the array; an empty call gives an empty list, not null.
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
    public NetDnsCreateRequest withTldQueryEnabled(Boolean tldQueryEnabled) {
        this.tldQueryEnabled = tldQueryEnabled;
        return this;
    }

    /**
     * Set the NameServers of this Net Dns to the given value.
     * <p>A list of DNS servers in decreasing order of preference to which DNS queries are sent. This is a required parameter.</p>
     * @param nameServers name servers
     */
    @Input ("name-servers")
    @Type ("ip-address[]")
    public void setNameServers(List<String> nameServers) {
        // The order of the list is meaningful: servers come first by preference, so sorting or
        // deduplicating it changes which server is asked first.
        this.nameServers = nameServers;
    }

    /**
     * Get the NameServers of this Net Dns.
     * <p>A list of DNS servers in decreasing order of preference to which DNS queries are sent. This is a required parameter.</p>
     * @return nameServers name servers
     */
    public List<String> getNameServers() {
        return this.nameServers;
    }

    /**
     * Set the NameServers of this Net Dns to the given value.
     * <p>A list of DNS servers in decreasing order of preference to which DNS queries are sent. This is a required parameter.</p>
     * @param nameServers name servers
     * @return the same instance for fluent-api
     */
    public NetDnsCreateRequest withNameServers(List<String> nameServers) {
        this.nameServers = nameServers;
        return this;
    }

    /**
     * Set the NameServers of this Net Dns to the given values.
     * <p>A list of DNS servers in decreasing order of preference to which DNS queries are sent. This is a required parameter.</p>
     * @param nameServers name servers
     * @return the same instance for fluent-api
     */
    public NetDnsCreateRequest withNameServers(java.lang.String... nameServers) {
        // Each string is meant to be an IP address, yet no format check happens here; a malformed
        // address is stored and sent as given.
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
        // Setting false turns off the check that the reply comes from a listed server; null leaves
        // the choice to the service.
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
    public NetDnsCreateRequest withRequirePacketQueryMatch(Boolean requirePacketQueryMatch) {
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
        // Setting false turns off the check that the reply's source matches the query's
        // destination.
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
    public NetDnsCreateRequest withRequireSourceAddressMatch(Boolean requireSourceAddressMatch) {
        this.requireSourceAddressMatch = requireSourceAddressMatch;
        return this;
    }

    /**
     * Set the ReturnRecord of this Net Dns to the given value.
     * @param returnRecord return record
     */
    @Input ("return-record")
    @Type ("boolean")
    @Optional
    public void setReturnRecord(Boolean returnRecord) {
        // This is the only input with no description; it exists on the create request and is not
        // part of NetDnsInfo.
        this.returnRecord = returnRecord;
    }

    /**
     * Get the ReturnRecord of this Net Dns.
     * @return returnRecord return record
     */
    public Boolean isReturnRecord() {
        return this.returnRecord;
    }

    /**
     * Set the ReturnRecord of this Net Dns to the given value.
     * @param returnRecord return record
     * @return the same instance for fluent-api
     */
    public NetDnsCreateRequest withReturnRecord(Boolean returnRecord) {
        this.returnRecord = returnRecord;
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
        // The timeout is in seconds per name server before a retry, within 1 to 5; it is not
        // checked here.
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
    public NetDnsCreateRequest withTimeout(Integer timeout) {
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
        if (!(obj instanceof NetDnsCreateRequest)) return false;
        NetDnsCreateRequest rhs = ((NetDnsCreateRequest) obj);
        // Lists compare element by element in order, so the same servers in a different order make
        // two requests unequal.
        return new EqualsBuilder()
            .append(attempts, rhs.attempts)
            .append(dnsState, rhs.dnsState)
            .append(domains, rhs.domains)
            .append(tldQueryEnabled, rhs.tldQueryEnabled)
            .append(nameServers, rhs.nameServers)
            .append(requirePacketQueryMatch, rhs.requirePacketQueryMatch)
            .append(requireSourceAddressMatch, rhs.requireSourceAddressMatch)
            .append(returnRecord, rhs.returnRecord)
            .append(timeout, rhs.timeout)
            .isEquals();
    }

    /**
     * Get the hash value of this object.
     * @return the hash value of this object
     */
    @Override
    public int hashCode() {
        // A list's hash depends on its current contents, so changing a stored list after the
        // object is put in a hash set or map makes it impossible to find.
        return new HashCodeBuilder()
           .append(attempts)
           .append(dnsState)
           .append(domains)
           .append(tldQueryEnabled)
           .append(nameServers)
           .append(requirePacketQueryMatch)
           .append(requireSourceAddressMatch)
           .append(returnRecord)
           .append(timeout)
           .toHashCode();
    }
}
