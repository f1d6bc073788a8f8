package com.soltevo.ontap.api.ldap;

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
 * Request for the create call. The one error code it declares is the duplicate-entry one, for a
 * name that already exists.
 */
@Api("ldap-client-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno("EDUPLICATEENTRY")
public class LdapClientCreateRequest implements APIRequest<LdapClientCreateResponse>, Serializable {

    /**
     * Same pinned serialization version as the other types.
     */
    private static final long serialVersionUID = 1L;

    private String adDomain;
    private String baseDn;
    private String baseScope;
    private Boolean bindAsCifsServer;
    private String bindDn;
    private String bindPassword;
    private String groupDn;
    private String groupScope;
    /**
     * Unlike the record type, this element carries no Optional marker, so the call treats it as
     * required and limits it to 1 to 32 characters.
     */
    private String ldapClientConfig;
    private String minBindLevel;
    private String netgroupDn;
    private String netgroupScope;
    private List<String> preferredAdServers;
    private Integer queryTimeout;
    /**
     * Request-only flag with no counterpart in LdapClient. It asks for the created record to come
     * back in the response.
     */
    private Boolean returnRecord;
    /**
     * Also lacks the Optional marker, so it is required for create, although it is optional on the
     * record type.
     */
    private String schema;
    private List<String> servers;
    private Integer tcpPort;
    private String userDn;
    private String userScope;

    /**
     * Set method for the element 'ad-domain'
     * @param adDomain
     *        Domain against which the clustered ONTAP ses LDAP queries when AD name mapping or AD name search is performed.
     */
    @Input("ad-domain")
    @Type("string")
    @Optional
    public void setAdDomain(String adDomain) {
        this.adDomain = adDomain;
    }

    /**
     * Get method for the element 'ad-domain'
     * @return
     *         Domain against which the clustered ONTAP ses LDAP queries when AD name mapping or AD name search is performed.
     */
    public String getAdDomain() {
        return adDomain;
    }

    /**
     * Fluent Set method for the element 'ad-domain'
     * @param adDomain
     *        Domain against which the clustered ONTAP ses LDAP queries when AD name mapping or AD name search is performed.
     */
    public LdapClientCreateRequest withAdDomain(String adDomain) {
        this.adDomain = adDomain;
        return this;
    }

    /**
     * Set method for the element 'base-dn'
     * @param baseDn
     *        Default base DN to use for LDAP searches.
     */
    @Input("base-dn")
    @Type("ldap-dn")
    @Optional
    public void setBaseDn(String baseDn) {
        this.baseDn = baseDn;
    }

    /**
     * Get method for the element 'base-dn'
     * @return
     *         Default base DN to use for LDAP searches.
     */
    public String getBaseDn() {
        return baseDn;
    }

    /**
     * Fluent Set method for the element 'base-dn'
     * @param baseDn
     *        Default base DN to use for LDAP searches.
     */
    public LdapClientCreateRequest withBaseDn(String baseDn) {
        this.baseDn = baseDn;
        return this;
    }

    /**
     * Set method for the element 'base-scope'
     * @param baseScope
     *        Default search scope to use for LDAP queries.
     */
    @Input("base-scope")
    @Type("ldap-search-scope")
    @Optional
    @Internable
    public void setBaseScope(String baseScope) {
        this.baseScope = baseScope;
    }

    /**
     * Get method for the element 'base-scope'
     * @return
     *         Default search scope to use for LDAP queries.
     */
    public String getBaseScope() {
        return baseScope;
    }

    /**
     * Fluent Set method for the element 'base-scope'
     * @param baseScope
     *        Default search scope to use for LDAP queries.
     */
    public LdapClientCreateRequest withBaseScope(String baseScope) {
        this.baseScope = baseScope;
        return this;
    }

    /**
     * Set method for the element 'bind-as-cifs-server'
     * @param bindAsCifsServer
     *        "If set to true, the ONTAP system's CIFS machine account for the SVM is
     *         used to bind to LDAP servers."
     */
    @Input("bind-as-cifs-server")
    @Type("boolean")
    @Optional
    public void setBindAsCifsServer(Boolean bindAsCifsServer) {
        this.bindAsCifsServer = bindAsCifsServer;
    }

    /**
     * Get method for the element 'bind-as-cifs-server'
     * @return
     *         "If set to true, the ONTAP system's CIFS machine account for the SVM is
     *         used to bind to LDAP servers."
     */
    public Boolean isBindAsCifsServer() {
        return bindAsCifsServer;
    }

    /**
     * Fluent Set method for the element 'bind-as-cifs-server'
     * @param bindAsCifsServer
     *        "If set to true, the ONTAP system's CIFS machine account for the SVM is
     *         used to bind to LDAP servers."
     */
    public LdapClientCreateRequest withBindAsCifsServer(Boolean bindAsCifsServer) {
        this.bindAsCifsServer = bindAsCifsServer;
        return this;
    }

    /**
     * Set method for the element 'bind-dn'
     * @param bindDn
     *        The DN of the user that is used to bind to an LDAP server.
     */
    @Input("bind-dn")
    @Type("ldap-dn")
    @Optional
    public void setBindDn(String bindDn) {
        this.bindDn = bindDn;
    }

    /**
     * Get method for the element 'bind-dn'
     * @return
     *         The DN of the user that is used to bind to an LDAP server.
     */
    public String getBindDn() {
        return bindDn;
    }

    /**
     * Fluent Set method for the element 'bind-dn'
     * @param bindDn
     *        The DN of the user that is used to bind to an LDAP server.
     */
    public LdapClientCreateRequest withBindDn(String bindDn) {
        this.bindDn = bindDn;
        return this;
    }

    /**
     * Set method for the element 'bind-password'
     * @param bindPassword
     *        The password for the LDAP client.
     */
    @Input("bind-password")
    @Type("string")
    @Optional
    public void setBindPassword(String bindPassword) {
        this.bindPassword = bindPassword;
    }

    /**
     * Get method for the element 'bind-password'
     * @return
     *         The password for the LDAP client.
     */
    public String getBindPassword() {
        return bindPassword;
    }

    /**
     * Fluent Set method for the element 'bind-password'
     * @param bindPassword
     *        The password for the LDAP client.
     */
    public LdapClientCreateRequest withBindPassword(String bindPassword) {
        this.bindPassword = bindPassword;
        return this;
    }

    /**
     * Set method for the element 'group-dn'
     * @param groupDn
     *        Default group DN to use for LDAP group lookups.
     */
    @Input("group-dn")
    @Type("ldap-dn")
    @Optional
    public void setGroupDn(String groupDn) {
        this.groupDn = groupDn;
    }

    /**
     * Get method for the element 'group-dn'
     * @return
     *         Default group DN to use for LDAP group lookups.
     */
    public String getGroupDn() {
        return groupDn;
    }

    /**
     * Fluent Set method for the element 'group-dn'
     * @param groupDn
     *        Default group DN to use for LDAP group lookups.
     */
    public LdapClientCreateRequest withGroupDn(String groupDn) {
        this.groupDn = groupDn;
        return this;
    }

    /**
     * Set method for the element 'group-scope'
     * @param groupScope
     *        Default scope to use for LDAP group lookups.
     */
    @Input("group-scope")
    @Type("ldap-search-scope")
    @Optional
    @Internable
    public void setGroupScope(String groupScope) {
        this.groupScope = groupScope;
    }

    /**
     * Get method for the element 'group-scope'
     * @return
     *         Default scope to use for LDAP group lookups.
     */
    public String getGroupScope() {
        return groupScope;
    }

    /**
     * Fluent Set method for the element 'group-scope'
     * @param groupScope
     *        Default scope to use for LDAP group lookups.
     */
    public LdapClientCreateRequest withGroupScope(String groupScope) {
        this.groupScope = groupScope;
        return this;
    }

    /**
     * Set method for the element 'ldap-client-config'
     * @param ldapClientConfig
     *        LDAP client configuration name
     */
    @Input("ldap-client-config")
    @Type("string")
    @Range(min="1", max="32")
    public void setLdapClientConfig(String ldapClientConfig) {
        // Required by the annotations, but no null or length check happens here.
        this.ldapClientConfig = ldapClientConfig;
    }

    /**
     * Get method for the element 'ldap-client-config'
     * @return
     *         LDAP client configuration name
     */
    public String getLdapClientConfig() {
        return ldapClientConfig;
    }

    /**
     * Fluent Set method for the element 'ldap-client-config'
     * @param ldapClientConfig
     *        LDAP client configuration name
     */
    public LdapClientCreateRequest withLdapClientConfig(String ldapClientConfig) {
        this.ldapClientConfig = ldapClientConfig;
        return this;
    }

    /**
     * Set method for the element 'min-bind-level'
     * @param minBindLevel
     *        Minimum bind authentication level.
     */
    @Input("min-bind-level")
    @Type("ldap-auth-method")
    @Optional
    @Internable
    public void setMinBindLevel(String minBindLevel) {
        this.minBindLevel = minBindLevel;
    }

    /**
     * Get method for the element 'min-bind-level'
     * @return
     *         Minimum bind authentication level.
     */
    public String getMinBindLevel() {
        return minBindLevel;
    }

    /**
     * Fluent Set method for the element 'min-bind-level'
     * @param minBindLevel
     *        Minimum bind authentication level.
     */
    public LdapClientCreateRequest withMinBindLevel(String minBindLevel) {
        this.minBindLevel = minBindLevel;
        return this;
    }

    /**
     * Set method for the element 'netgroup-dn'
     * @param netgroupDn
     *        Default netgroup DN to use for LDAP lookups
     */
    @Input("netgroup-dn")
    @Type("ldap-dn")
    @Optional
    public void setNetgroupDn(String netgroupDn) {
        this.netgroupDn = netgroupDn;
    }

    /**
     * Get method for the element 'netgroup-dn'
     * @return
     *         Default netgroup DN to use for LDAP lookups
     */
    public String getNetgroupDn() {
        return netgroupDn;
    }

    /**
     * Fluent Set method for the element 'netgroup-dn'
     * @param netgroupDn
     *        Default netgroup DN to use for LDAP lookups
     */
    public LdapClientCreateRequest withNetgroupDn(String netgroupDn) {
        this.netgroupDn = netgroupDn;
        return this;
    }

    /**
     * Set method for the element 'netgroup-scope'
     * @param netgroupScope
     *        Default scope for LDAP according to netgroup lookups
     */
    @Input("netgroup-scope")
    @Type("ldap-search-scope")
    @Optional
    @Internable
    public void setNetgroupScope(String netgroupScope) {
        this.netgroupScope = netgroupScope;
    }

    /**
     * Get method for the element 'netgroup-scope'
     * @return
     *         Default scope for LDAP according to netgroup lookups
     */
    public String getNetgroupScope() {
        return netgroupScope;
    }

    /**
     * Fluent Set method for the element 'netgroup-scope'
     * @param netgroupScope
     *        Default scope for LDAP according to netgroup lookups
     */
    public LdapClientCreateRequest withNetgroupScope(String netgroupScope) {
        this.netgroupScope = netgroupScope;
        return this;
    }

    /**
     * Set method for the element 'preferred-ad-servers'
     * @param preferredAdServers
     *        Preferred AD domain controllers for LDAP queries. All AD domain controllers should be listed starting with the most preferred first,
     *         followed by the rest which will be tried in order.
     */
    @Input("preferred-ad-servers")
    @Type("ip-address[]")
    @Optional
    public void setPreferredAdServers(List<String> preferredAdServers) {
        // Stored by reference, so the caller's later edits to the list change this request.
        this.preferredAdServers = preferredAdServers;
    }

    /**
     * Get method for the element 'preferred-ad-servers'
     * @return
     *         Preferred AD domain controllers for LDAP queries. All AD domain controllers should be listed starting with the most preferred first,
     *         followed by the rest which will be tried in order.
     */
    public List<String> getPreferredAdServers() {
        return preferredAdServers;
    }

    /**
     * Fluent Set method for the element 'preferred-ad-servers'
     * @param preferredAdServers
     *        Preferred AD domain controllers for LDAP queries. All AD domain controllers should be listed starting with the most preferred first,
     *         followed by the rest which will be tried in order.
     */
    public LdapClientCreateRequest withPreferredAdServers(List<String> preferredAdServers) {
        this.preferredAdServers = preferredAdServers;
        return this;
    }

    /**
     * Array/List Fluent Add method for the element 'preferred-ad-servers'
     * @param preferredAdServers
     *        Preferred AD domain controllers for LDAP queries. All AD domain controllers should be listed starting with the most preferred first,
     *         followed by the rest which will be tried in order.
     */
    public LdapClientCreateRequest withPreferredAdServers(String... preferredAdServers) {
        // Growable copy of the arguments. Passing no arguments gives an empty list, and a null
        // array throws NullPointerException.
        this.preferredAdServers = new ArrayList<>(Arrays.asList(preferredAdServers));
        return this;
    }

    /**
     * Set method for the element 'query-timeout'
     * @param queryTimeout
     *        Specifies the maximum time, in seconds, to process a single LDAP
     *         request. Valid values range from 0 to 10 seconds.
     */
    @Input("query-timeout")
    @Type("integer")
    @Optional
    @Range(min="0", max="10")
    public void setQueryTimeout(Integer queryTimeout) {
        // The 0 to 10 range is declared only and is not checked on assignment.
        this.queryTimeout = queryTimeout;
    }

    /**
     * Get method for the element 'query-timeout'
     * @return
     *         Specifies the maximum time, in seconds, to process a single LDAP
     *         request. Valid values range from 0 to 10 seconds.
     */
    public Integer getQueryTimeout() {
        return queryTimeout;
    }

    /**
     * Fluent Set method for the element 'query-timeout'
     * @param queryTimeout
     *        Specifies the maximum time, in seconds, to process a single LDAP
     *         request. Valid values range from 0 to 10 seconds.
     */
    public LdapClientCreateRequest withQueryTimeout(Integer queryTimeout) {
        this.queryTimeout = queryTimeout;
        return this;
    }

    /**
     * Set method for the element 'return-record'
     * @param returnRecord
     *        If set to true, returns the record for the new LDAP configuration if successfully created.
     */
    @Input("return-record")
    @Type("boolean")
    @Optional
    public void setReturnRecord(Boolean returnRecord) {
        // Null leaves the choice to the call's own default and is distinct from false.
        this.returnRecord = returnRecord;
    }

    /**
     * Get method for the element 'return-record'
     * @return
     *         If set to true, returns the record for the new LDAP configuration if successfully created.
     */
    public Boolean isReturnRecord() {
        return returnRecord;
    }

    /**
     * Fluent Set method for the element 'return-record'
     * @param returnRecord
     *        If set to true, returns the record for the new LDAP configuration if successfully created.
     */
    public LdapClientCreateRequest withReturnRecord(Boolean returnRecord) {
        this.returnRecord = returnRecord;
        return this;
    }

    /**
     * Set method for the element 'schema'
     * @param schema
     *        Specifies the name of the schema template that is used by this LDAP client configuration.
     */
    @Input("schema")
    @Type("string")
    public void setSchema(String schema) {
        this.schema = schema;
    }

    /**
     * Get method for the element 'schema'
     * @return
     *         Specifies the name of the schema template that is used by this LDAP client configuration.
     */
    public String getSchema() {
        return schema;
    }

    /**
     * Fluent Set method for the element 'schema'
     * @param schema
     *        Specifies the name of the schema template that is used by this LDAP client configuration.
     */
    public LdapClientCreateRequest withSchema(String schema) {
        this.schema = schema;
        return this;
    }

    /**
     * Set method for the element 'servers'
     * @param servers
     *        Specifies the LDAP servers that are used for LDAP queries. Valid formats include dotted-quad IPv4 addresses (xxx.xxx.xxx.xxx) and IPv6 addresses (e.g., xxxx:xxxx:...).
     */
    @Input("servers")
    @Type("ip-address[]")
    @Optional
    public void setServers(List<String> servers) {
        this.servers = servers;
    }

    /**
     * Get method for the element 'servers'
     * @return
     *         Specifies the LDAP servers that are used for LDAP queries. Valid formats include dotted-quad IPv4 addresses (xxx.xxx.xxx.xxx) and IPv6 addresses (e.g., xxxx:xxxx:...).
     */
    public List<String> getServers() {
        return servers;
    }

    /**
     * Fluent Set method for the element 'servers'
     * @param servers
     *        Specifies the LDAP servers that are used for LDAP queries. Valid formats include dotted-quad IPv4 addresses (xxx.xxx.xxx.xxx) and IPv6 addresses (e.g., xxxx:xxxx:...).
     */
    public LdapClientCreateRequest withServers(List<String> servers) {
        this.servers = servers;
        return this;
    }

    /**
     * Array/List Fluent Add method for the element 'servers'
     * @param servers
     *        Specifies the LDAP servers that are used for LDAP queries. Valid formats include dotted-quad IPv4 addresses (xxx.xxx.xxx.xxx) and IPv6 addresses (e.g., xxxx:xxxx:...).
     */
    public LdapClientCreateRequest withServers(String... servers) {
        // Growable copy of the arguments, with the same empty-list and null-array behavior as
        // withPreferredAdServers.
        this.servers = new ArrayList<>(Arrays.asList(servers));
        return this;
    }

    /**
     * Set method for the element 'tcp-port'
     * @param tcpPort
     *        Specifies the TCP port to use for LDAP communication with the directory server.
     */
    @Input("tcp-port")
    @Type("integer")
    @Optional
    @Range(min="1", max="65535")
    public void setTcpPort(Integer tcpPort) {
        // The 1 to 65535 range is not enforced here.
        this.tcpPort = tcpPort;
    }

    /**
     * Get method for the element 'tcp-port'
     * @return
     *         Specifies the TCP port to use for LDAP communication with the directory server.
     */
    public Integer getTcpPort() {
        return tcpPort;
    }

    /**
     * Fluent Set method for the element 'tcp-port'
     * @param tcpPort
     *        Specifies the TCP port to use for LDAP communication with the directory server.
     */
    public LdapClientCreateRequest withTcpPort(Integer tcpPort) {
        this.tcpPort = tcpPort;
        return this;
    }

    /**
     * Set method for the element 'user-dn'
     * @param userDn
     *        Default user DN to use for LDAP lookups.
     */
    @Input("user-dn")
    @Type("ldap-dn")
    @Optional
    public void setUserDn(String userDn) {
        this.userDn = userDn;
    }

    /**
     * Get method for the element 'user-dn'
     * @return
     *         Default user DN to use for LDAP lookups.
     */
    public String getUserDn() {
        return userDn;
    }

    /**
     * Fluent Set method for the element 'user-dn'
     * @param userDn
     *        Default user DN to use for LDAP lookups.
     */
    public LdapClientCreateRequest withUserDn(String userDn) {
        this.userDn = userDn;
        return this;
    }

    /**
     * Set method for the element 'user-scope'
     * @param userScope
     *        Default user scope to use for LDAP lookups.
     */
    @Input("user-scope")
    @Type("ldap-search-scope")
    @Optional
    @Internable
    public void setUserScope(String userScope) {
        this.userScope = userScope;
    }

    /**
     * Get method for the element 'user-scope'
     * @return
     *         Default user scope to use for LDAP lookups.
     */
    public String getUserScope() {
        return userScope;
    }

    /**
     * Fluent Set method for the element 'user-scope'
     * @param userScope
     *        Default user scope to use for LDAP lookups.
     */
    public LdapClientCreateRequest withUserScope(String userScope) {
        this.userScope = userScope;
        return this;
    }

    /**
     * Covers all request fields, including returnRecord and the password. List order is
     * significant.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Returns false for null and for any object that is not a create request.
        if (!(obj instanceof LdapClientCreateRequest)) {
            return false;
        }
        LdapClientCreateRequest that = (LdapClientCreateRequest) obj;
        return new EqualsBuilder()
            .append(this.adDomain, that.adDomain)
            .append(this.baseDn, that.baseDn)
            .append(this.baseScope, that.baseScope)
            .append(this.bindAsCifsServer, that.bindAsCifsServer)
            .append(this.bindDn, that.bindDn)
            .append(this.bindPassword, that.bindPassword)
            .append(this.groupDn, that.groupDn)
            .append(this.groupScope, that.groupScope)
            .append(this.ldapClientConfig, that.ldapClientConfig)
            .append(this.minBindLevel, that.minBindLevel)
            .append(this.netgroupDn, that.netgroupDn)
            .append(this.netgroupScope, that.netgroupScope)
            .append(this.preferredAdServers, that.preferredAdServers)
            .append(this.queryTimeout, that.queryTimeout)
            .append(this.returnRecord, that.returnRecord)
            .append(this.schema, that.schema)
            .append(this.servers, that.servers)
            .append(this.tcpPort, that.tcpPort)
            .append(this.userDn, that.userDn)
            .append(this.userScope, that.userScope)
            .isEquals();
    }

    /**
     * Must stay in step with equals field by field. Mutating a request after using it as a hash
     * key changes this value.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.adDomain)
            .append(this.baseDn)
            .append(this.baseScope)
            .append(this.bindAsCifsServer)
            .append(this.bindDn)
            .append(this.bindPassword)
            .append(this.groupDn)
            .append(this.groupScope)
            .append(this.ldapClientConfig)
            .append(this.minBindLevel)
            .append(this.netgroupDn)
            .append(this.netgroupScope)
            .append(this.preferredAdServers)
            .append(this.queryTimeout)
            .append(this.returnRecord)
            .append(this.schema)
            .append(this.servers)
            .append(this.tcpPort)
            .append(this.userDn)
            .append(this.userScope)
            .toHashCode();
    }

}
