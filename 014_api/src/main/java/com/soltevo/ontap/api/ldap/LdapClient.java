package com.soltevo.ontap.api.ldap;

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
 * Value object for one LDAP client configuration record. Every field is nullable, and null means
 * the element was absent, which is why booleans and integers are boxed.
 */
@Typedef("ldap-client")
public class LdapClient implements Serializable {

    /**
     * Instances may be serialized, so changing the field set alters the serialized form. The
     * version is pinned at 1 and must be bumped on an incompatible change.
     */
    private static final long serialVersionUID = 1L;

    private String adDomain;
    private String baseDn;
    private String baseScope;
    private Boolean bindAsCifsServer;
    private String bindDn;
    /**
     * equals and hashCode both include this field, so two records that differ only in password are
     * unequal.
     */
    private String bindPassword;
    private String groupDn;
    private String groupScope;
    /**
     * The Java name drops the "is-" prefix. The element name is given by the annotation on the
     * setter, not by this field name.
     */
    private Boolean owner;
    private String ldapClientConfig;
    private String minBindLevel;
    private String netgroupDn;
    private String netgroupScope;
    /**
     * Order matters: the list is tried front to back, most preferred first.
     */
    private List<String> preferredAdServers;
    /**
     * Boxed so that null can mean the element was not supplied, as distinct from 0, which is
     * within the allowed 0 to 10 range.
     */
    private Integer queryTimeout;
    private String schema;
    private List<String> servers;
    /**
     * Null means not supplied. When set, the value must lie in 1 to 65535, and 0 is not a valid
     * port here.
     */
    private Integer tcpPort;
    private String userDn;
    private String userScope;
    private String vserver;

    /**
     * Set method for the element 'ad-domain'
     * @param adDomain
     *        Domain against which the clustered ONTAP ses LDAP queries when AD name mapping or AD name search is performed.
     */
    @Element("ad-domain")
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
    public LdapClient withAdDomain(String adDomain) {
        this.adDomain = adDomain;
        return this;
    }

    /**
     * Set method for the element 'base-dn'
     * @param baseDn
     *        Default base DN to use for LDAP searches.
     */
    @Element("base-dn")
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
    public LdapClient withBaseDn(String baseDn) {
        this.baseDn = baseDn;
        return this;
    }

    /**
     * Set method for the element 'base-scope'
     * @param baseScope
     *        Default search scope to use for LDAP queries.
     */
    @Element("base-scope")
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
    public LdapClient withBaseScope(String baseScope) {
        this.baseScope = baseScope;
        return this;
    }

    /**
     * Set method for the element 'bind-as-cifs-server'
     * @param bindAsCifsServer
     *        If set to "true", the ONTAP system's CIFS machine account for the SVM is used to bind to LDAP.
     */
    @Element("bind-as-cifs-server")
    @Type("boolean")
    @Optional
    public void setBindAsCifsServer(Boolean bindAsCifsServer) {
        this.bindAsCifsServer = bindAsCifsServer;
    }

    /**
     * Get method for the element 'bind-as-cifs-server'
     * @return
     *         If set to "true", the ONTAP system's CIFS machine account for the SVM is used to bind to LDAP.
     */
    public Boolean isBindAsCifsServer() {
        return bindAsCifsServer;
    }

    /**
     * Fluent Set method for the element 'bind-as-cifs-server'
     * @param bindAsCifsServer
     *        If set to "true", the ONTAP system's CIFS machine account for the SVM is used to bind to LDAP.
     */
    public LdapClient withBindAsCifsServer(Boolean bindAsCifsServer) {
        this.bindAsCifsServer = bindAsCifsServer;
        return this;
    }

    /**
     * Set method for the element 'bind-dn'
     * @param bindDn
     *        The DN of a user that can be used to perform a BIND operation to the directory server.
     */
    @Element("bind-dn")
    @Type("ldap-dn")
    @Optional
    public void setBindDn(String bindDn) {
        this.bindDn = bindDn;
    }

    /**
     * Get method for the element 'bind-dn'
     * @return
     *         The DN of a user that can be used to perform a BIND operation to the directory server.
     */
    public String getBindDn() {
        return bindDn;
    }

    /**
     * Fluent Set method for the element 'bind-dn'
     * @param bindDn
     *        The DN of a user that can be used to perform a BIND operation to the directory server.
     */
    public LdapClient withBindDn(String bindDn) {
        this.bindDn = bindDn;
        return this;
    }

    /**
     * Set method for the element 'bind-password'
     * @param bindPassword
     *        The password of a user that can be used to perform a BIND operation to the directory server.
     */
    @Element("bind-password")
    @Type("string")
    @Optional
    public void setBindPassword(String bindPassword) {
        this.bindPassword = bindPassword;
    }

    /**
     * Get method for the element 'bind-password'
     * @return
     *         The password of a user that can be used to perform a BIND operation to the directory server.
     */
    public String getBindPassword() {
        return bindPassword;
    }

    /**
     * Fluent Set method for the element 'bind-password'
     * @param bindPassword
     *        The password of a user that can be used to perform a BIND operation to the directory server.
     */
    public LdapClient withBindPassword(String bindPassword) {
        this.bindPassword = bindPassword;
        return this;
    }

    /**
     * Set method for the element 'group-dn'
     * @param groupDn
     *        Default group DN to use for LDAP group lookups.
     */
    @Element("group-dn")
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
    public LdapClient withGroupDn(String groupDn) {
        this.groupDn = groupDn;
        return this;
    }

    /**
     * Set method for the element 'group-scope'
     * @param groupScope
     *        Default scope to use for LDAP group lookups.
     */
    @Element("group-scope")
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
    public LdapClient withGroupScope(String groupScope) {
        this.groupScope = groupScope;
        return this;
    }

    /**
     * Set method for the element 'is-owner'
     * @param owner
     *        Specifies whether or not the ldap configuration is the owner of
     *         the back-end ldap client config.
     */
    @Element("is-owner")
    @Type("boolean")
    @Optional
    public void setOwner(Boolean owner) {
        this.owner = owner;
    }

    /**
     * Get method for the element 'is-owner'
     * @return
     *         Specifies whether or not the ldap configuration is the owner of
     *         the back-end ldap client config.
     */
    public Boolean isOwner() {
        return owner;
    }

    /**
     * Fluent Set method for the element 'is-owner'
     * @param owner
     *        Specifies whether or not the ldap configuration is the owner of
     *         the back-end ldap client config.
     */
    public LdapClient withOwner(Boolean owner) {
        this.owner = owner;
        return this;
    }

    /**
     * Set method for the element 'ldap-client-config'
     * @param ldapClientConfig
     *        LDAP client configuration name
     */
    @Element("ldap-client-config")
    @Type("string")
    @Optional
    @Range(min="1", max="32")
    public void setLdapClientConfig(String ldapClientConfig) {
        // No length check is done here. The 1 to 32 range on the annotation is for whatever reads
        // the annotations, so a setter call alone accepts any length or null.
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
    public LdapClient withLdapClientConfig(String ldapClientConfig) {
        this.ldapClientConfig = ldapClientConfig;
        return this;
    }

    /**
     * Set method for the element 'min-bind-level'
     * @param minBindLevel
     *        Minimum bind authentication level.
     */
    @Element("min-bind-level")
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
    public LdapClient withMinBindLevel(String minBindLevel) {
        this.minBindLevel = minBindLevel;
        return this;
    }

    /**
     * Set method for the element 'netgroup-dn'
     * @param netgroupDn
     *        Default netgroup DN to use for LDAP lookups
     */
    @Element("netgroup-dn")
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
    public LdapClient withNetgroupDn(String netgroupDn) {
        this.netgroupDn = netgroupDn;
        return this;
    }

    /**
     * Set method for the element 'netgroup-scope'
     * @param netgroupScope
     *        Default scope for LDAP according to netgroup lookups
     */
    @Element("netgroup-scope")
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
    public LdapClient withNetgroupScope(String netgroupScope) {
        this.netgroupScope = netgroupScope;
        return this;
    }

    /**
     * Set method for the element 'preferred-ad-servers'
     * @param preferredAdServers
     *        Preferred AD domain controllers for LDAP queries. All AD domain controllers should be listed starting with the most preferred first,
     *         followed by the rest which will be tried in order.
     */
    @Element("preferred-ad-servers")
    @Type("ip-address[]")
    @Optional
    public void setPreferredAdServers(List<String> preferredAdServers) {
        // The caller's list is stored by reference, so later changes to it show through this
        // object and alter equals and hashCode.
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
    public LdapClient withPreferredAdServers(List<String> preferredAdServers) {
        this.preferredAdServers = preferredAdServers;
        return this;
    }

    /**
     * Array/List Fluent Add method for the element 'preferred-ad-servers'
     * @param preferredAdServers
     *        Preferred AD domain controllers for LDAP queries. All AD domain controllers should be listed starting with the most preferred first,
     *         followed by the rest which will be tried in order.
     */
    public LdapClient withPreferredAdServers(String... preferredAdServers) {
        // Copying into an ArrayList makes the stored list growable and detached from the caller's
        // array. A null array throws NullPointerException from Arrays.asList, and a zero-length
        // array gives an empty list rather than null.
        this.preferredAdServers = new ArrayList<>(Arrays.asList(preferredAdServers));
        return this;
    }

    /**
     * Set method for the element 'query-timeout'
     * @param queryTimeout
     *        Maximum time to spend on a single LDAP query, from zero to ten seconds.
     */
    @Element("query-timeout")
    @Type("integer")
    @Optional
    @Range(min="0", max="10")
    public void setQueryTimeout(Integer queryTimeout) {
        // The 0 to 10 bound is declared by the annotation only, and this setter stores
        // out-of-range values unchanged.
        this.queryTimeout = queryTimeout;
    }

    /**
     * Get method for the element 'query-timeout'
     * @return
     *         Maximum time to spend on a single LDAP query, from zero to ten seconds.
     */
    public Integer getQueryTimeout() {
        return queryTimeout;
    }

    /**
     * Fluent Set method for the element 'query-timeout'
     * @param queryTimeout
     *        Maximum time to spend on a single LDAP query, from zero to ten seconds.
     */
    public LdapClient withQueryTimeout(Integer queryTimeout) {
        this.queryTimeout = queryTimeout;
        return this;
    }

    /**
     * Set method for the element 'schema'
     * @param schema
     *        Name of the schema template that is used by the client.
     */
    @Element("schema")
    @Type("string")
    @Optional
    public void setSchema(String schema) {
        this.schema = schema;
    }

    /**
     * Get method for the element 'schema'
     * @return
     *         Name of the schema template that is used by the client.
     */
    public String getSchema() {
        return schema;
    }

    /**
     * Fluent Set method for the element 'schema'
     * @param schema
     *        Name of the schema template that is used by the client.
     */
    public LdapClient withSchema(String schema) {
        this.schema = schema;
        return this;
    }

    /**
     * Set method for the element 'servers'
     * @param servers
     *        List of addresses of the LDAP servers.  Valid formats are dotted-quad IPv4 address (xxx.xxx.xxx.xxx) and colon-delimited IPv6 address.
     */
    @Element("servers")
    @Type("ip-address[]")
    @Optional
    public void setServers(List<String> servers) {
        // The list is stored by reference, the same as preferredAdServers.
        this.servers = servers;
    }

    /**
     * Get method for the element 'servers'
     * @return
     *         List of addresses of the LDAP servers.  Valid formats are dotted-quad IPv4 address (xxx.xxx.xxx.xxx) and colon-delimited IPv6 address.
     */
    public List<String> getServers() {
        return servers;
    }

    /**
     * Fluent Set method for the element 'servers'
     * @param servers
     *        List of addresses of the LDAP servers.  Valid formats are dotted-quad IPv4 address (xxx.xxx.xxx.xxx) and colon-delimited IPv6 address.
     */
    public LdapClient withServers(List<String> servers) {
        this.servers = servers;
        return this;
    }

    /**
     * Array/List Fluent Add method for the element 'servers'
     * @param servers
     *        List of addresses of the LDAP servers.  Valid formats are dotted-quad IPv4 address (xxx.xxx.xxx.xxx) and colon-delimited IPv6 address.
     */
    public LdapClient withServers(String... servers) {
        // Same copy rule as the varargs form of withPreferredAdServers: a growable copy, an empty
        // list for no arguments, and a NullPointerException for a null array.
        this.servers = new ArrayList<>(Arrays.asList(servers));
        return this;
    }

    /**
     * Set method for the element 'tcp-port'
     * @param tcpPort
     *        Specifies the TCP port to use for LDAP communication with the directory servers.
     */
    @Element("tcp-port")
    @Type("integer")
    @Optional
    @Range(min="1", max="65535")
    public void setTcpPort(Integer tcpPort) {
        // The 1 to 65535 bound is not enforced here.
        this.tcpPort = tcpPort;
    }

    /**
     * Get method for the element 'tcp-port'
     * @return
     *         Specifies the TCP port to use for LDAP communication with the directory servers.
     */
    public Integer getTcpPort() {
        return tcpPort;
    }

    /**
     * Fluent Set method for the element 'tcp-port'
     * @param tcpPort
     *        Specifies the TCP port to use for LDAP communication with the directory servers.
     */
    public LdapClient withTcpPort(Integer tcpPort) {
        this.tcpPort = tcpPort;
        return this;
    }

    /**
     * Set method for the element 'user-dn'
     * @param userDn
     *        Default user DN to use for LDAP lookups.
     */
    @Element("user-dn")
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
    public LdapClient withUserDn(String userDn) {
        this.userDn = userDn;
        return this;
    }

    /**
     * Set method for the element 'user-scope'
     * @param userScope
     *        Default user scope to use for LDAP lookups.
     */
    @Element("user-scope")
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
    public LdapClient withUserScope(String userScope) {
        this.userScope = userScope;
        return this;
    }

    /**
     * Set method for the element 'vserver'
     * @param vserver
     *        The name of the Vserver that contains the LDAP configuration.
     */
    @Element("vserver")
    @Type("vserver-name")
    @Optional
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }

    /**
     * Get method for the element 'vserver'
     * @return
     *         The name of the Vserver that contains the LDAP configuration.
     */
    public String getVserver() {
        return vserver;
    }

    /**
     * Fluent Set method for the element 'vserver'
     * @param vserver
     *        The name of the Vserver that contains the LDAP configuration.
     */
    public LdapClient withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    /**
     * Compares every field, including the password and both lists. Lists are compared by element
     * order, so the same servers in a different order are unequal.
     */
    @Override
    public boolean equals(Object obj) {
        // Same-instance shortcut, which skips the field-by-field comparison.
        if (obj == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false. Because of instanceof, a
        // subclass instance can compare equal to a base instance.
        if (!(obj instanceof LdapClient)) {
            return false;
        }
        LdapClient that = (LdapClient) obj;
        return new EqualsBuilder()
            .append(this.adDomain, that.adDomain)
            .append(this.baseDn, that.baseDn)
            .append(this.baseScope, that.baseScope)
            .append(this.bindAsCifsServer, that.bindAsCifsServer)
            .append(this.bindDn, that.bindDn)
            .append(this.bindPassword, that.bindPassword)
            .append(this.groupDn, that.groupDn)
            .append(this.groupScope, that.groupScope)
            .append(this.owner, that.owner)
            .append(this.ldapClientConfig, that.ldapClientConfig)
            .append(this.minBindLevel, that.minBindLevel)
            .append(this.netgroupDn, that.netgroupDn)
            .append(this.netgroupScope, that.netgroupScope)
            .append(this.preferredAdServers, that.preferredAdServers)
            .append(this.queryTimeout, that.queryTimeout)
            .append(this.schema, that.schema)
            .append(this.servers, that.servers)
            .append(this.tcpPort, that.tcpPort)
            .append(this.userDn, that.userDn)
            .append(this.userScope, that.userScope)
            .append(this.vserver, that.vserver)
            .isEquals();
    }

    /**
     * Must hash exactly the fields equals compares, so that equal objects give equal hashes. Add
     * or remove fields here and in equals together.
     */
    @Override
    public int hashCode() {
        // A mutable key: changing any field after insertion into a hash-based collection changes
        // this value, and the entry may then not be found.
        return new HashCodeBuilder()
            .append(this.adDomain)
            .append(this.baseDn)
            .append(this.baseScope)
            .append(this.bindAsCifsServer)
            .append(this.bindDn)
            .append(this.bindPassword)
            .append(this.groupDn)
            .append(this.groupScope)
            .append(this.owner)
            .append(this.ldapClientConfig)
            .append(this.minBindLevel)
            .append(this.netgroupDn)
            .append(this.netgroupScope)
            .append(this.preferredAdServers)
            .append(this.queryTimeout)
            .append(this.schema)
            .append(this.servers)
            .append(this.tcpPort)
            .append(this.userDn)
            .append(this.userScope)
            .append(this.vserver)
            .toHashCode();
    }

}
