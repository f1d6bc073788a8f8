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
 * This is a plain data holder mapped to the "ldap-client" typedef. Each field pairs with a setter
 * whose annotations give the wire element name, type and optional range. Fluent with* methods
 * assign the same field and return this for chaining. Nothing is validated here: ranges and value
 * sets are annotations only, and every field may stay null to mean "not sent".
 */
@Typedef(value = "ldap-client")
public class LdapClient implements Serializable {

  /**
   * This is a fixed serialization version. Adding, removing or retyping fields without changing it
   * can make older serialized forms deserialize with missing or mismatched values instead of
   * failing.
   */
  private static final long serialVersionUID = 1L;

  private String adDomain;


  private String baseDn;


  private String baseScope;


  /**
   * Boxed Boolean types are used for this and the other flags, so null can mean unset as distinct
   * from false. Unboxing a getter result into a primitive throws NullPointerException when the
   * field is unset.
   */
  private java.lang.Boolean bindAsCifsServer;


  private String bindDn;


  /**
   * The password is held as a plain String and is part of equals and hashCode.
   */
  private String bindPassword;


  private String groupDn;


  private String groupScope;


  private java.lang.Boolean netgroupByhostEnabled;


  private java.lang.Boolean owner;


  /**
   * The annotation bounds it to 1..32, a length range given as metadata only, and the setter does
   * not check it.
   */
  private String ldapClientConfig;


  private List<String> ldapServers;


  private String minBindLevel;


  private String netgroupByhostDn;


  private String netgroupByhostScope;


  private String netgroupDn;


  private String netgroupScope;


  /**
   * This is declared as a hex-string type on the wire, but any string is accepted here.
   */
  private String obsPassword;


  private List<String> preferredAdServers;


  /**
   * The annotation bounds it to 0..10, but the setter does not enforce that, so out-of-range
   * values are stored as given.
   */
  private java.lang.Integer queryTimeout;


  private java.lang.Boolean referralEnabled;


  private String schema;


  private List<String> servers;


  private String sessionSecurity;


  private java.lang.Boolean skipConfigValidation;


  /**
   * The annotation bounds it to 1..65535, but that is unchecked here, so 0 or 70000 is accepted
   * and kept.
   */
  private java.lang.Integer tcpPort;


  private java.lang.Boolean useStartTls;


  private String userDn;


  private String userScope;


  private String vserver;


  /**
   * 
   * Active Directory domain name (Optional)
   * 
   */
  @Element("ad-domain")
  @Type("string")
  @Optional
  public void setAdDomain(String adDomain) {
    // This plain assignment, here and in the other setters, accepts null, which clears the field
    // back to unset.
    this.adDomain = adDomain;
  }
  public String getAdDomain() {
    return this.adDomain;
  }

  /**
   * 
   * Active Directory domain name (Optional)
   * 
   */
  public LdapClient withAdDomain(String adDomain) {
    this.adDomain = adDomain;
    return this;
  }

  /**
   * 
   * The Distinguished Name(DN) properties of the Base attribute specify the DN below which all user or group objects can be found. (Optional)
   * 
   */
  @Element("base-dn")
  @Type("ldap-dn")
  @Optional
  public void setBaseDn(String baseDn) {
    this.baseDn = baseDn;
  }
  public String getBaseDn() {
    return this.baseDn;
  }

  /**
   * 
   * The Distinguished Name(DN) properties of the Base attribute specify the DN below which all user or group objects can be found. (Optional)
   * 
   */
  public LdapClient withBaseDn(String baseDn) {
    this.baseDn = baseDn;
    return this;
  }

  /**
   * 
   * The search scope attribute specifies how deep in the user or group tree to search for objects. If scope is set to base, the search is done on the base object. If scope is set to onelevel, users or groups are searched for one level below the base object. If scope is set to subtree, users or groups are searched for any number of levels below the base object. (Optional)
   * 
   */
  @Element("base-scope")
  @Type("ldap-search-scope")
  @Optional
  @Internable
  public void setBaseScope(String baseScope) {
    // This is marked @Internable, like the other scope, bind-level and session-security setters.
    // The value set comes from the documented enumeration, but any string is stored.
    this.baseScope = baseScope;
  }
  public String getBaseScope() {
    return this.baseScope;
  }

  /**
   * 
   * The search scope attribute specifies how deep in the user or group tree to search for objects. If scope is set to base, the search is done on the base object. If scope is set to onelevel, users or groups are searched for one level below the base object. If scope is set to subtree, users or groups are searched for any number of levels below the base object. (Optional)
   * 
   */
  public LdapClient withBaseScope(String baseScope) {
    this.baseScope = baseScope;
    return this;
  }

  /**
   * 
   * Set to bind using the CIFS servers machine account bind to the LDAP server. (Optional)
   * 
   */
  @Element("bind-as-cifs-server")
  @Type("boolean")
  @Optional
  public void setBindAsCifsServer(java.lang.Boolean bindAsCifsServer) {
    this.bindAsCifsServer = bindAsCifsServer;
  }
  public java.lang.Boolean isBindAsCifsServer() {
    return this.bindAsCifsServer;
  }

  /**
   * 
   * Set to bind using the CIFS servers machine account bind to the LDAP server. (Optional)
   * 
   */
  public LdapClient withBindAsCifsServer(java.lang.Boolean bindAsCifsServer) {
    this.bindAsCifsServer = bindAsCifsServer;
    return this;
  }

  /**
   * Must be set together with parameter bind-password.
   * 
   */
  @Element("bind-dn")
  @Type("ldap-dn")
  @Optional
  public void setBindDn(String bindDn) {
    // Per the element docs, this is paired with bind-password, but nothing here enforces that both
    // are set together.
    this.bindDn = bindDn;
  }
  public String getBindDn() {
    return this.bindDn;
  }

  /**
   * Must be set together with parameter bind-password.
   * 
   */
  public LdapClient withBindDn(String bindDn) {
    this.bindDn = bindDn;
    return this;
  }

  /**
   * Must be set together with parameter bind-dn.
   * 
   */
  @Element("bind-password")
  @Type("string")
  @Optional
  public void setBindPassword(String bindPassword) {
    this.bindPassword = bindPassword;
  }
  public String getBindPassword() {
    return this.bindPassword;
  }

  /**
   * Must be set together with parameter bind-dn.
   * 
   */
  public LdapClient withBindPassword(String bindPassword) {
    this.bindPassword = bindPassword;
    return this;
  }

  /**
   * 
   * The group DN as configured in the ldap_server. If no group DN is specified, the user record is searched in the usual DNs configured on the LDAP server. Group Distinguished name allows you to specify the location where group objects are searched in the LDAP directory. (Optional)
   * 
   */
  @Element("group-dn")
  @Type("ldap-dn")
  @Optional
  public void setGroupDn(String groupDn) {
    this.groupDn = groupDn;
  }
  public String getGroupDn() {
    return this.groupDn;
  }

  /**
   * 
   * The group DN as configured in the ldap_server. If no group DN is specified, the user record is searched in the usual DNs configured on the LDAP server. Group Distinguished name allows you to specify the location where group objects are searched in the LDAP directory. (Optional)
   * 
   */
  public LdapClient withGroupDn(String groupDn) {
    this.groupDn = groupDn;
    return this;
  }

  /**
   * 
   * The search scope specifies how deep in the group tree to search for groups. If scope is set to base, the search is done on the base entry represented by the dn parameter. If scope is set to onelevel, groups are searched for one level below the base entry. If scope is set to subtree, groups are searched for any number of levels below the base entry. (Optional)
   * 
   */
  @Element("group-scope")
  @Type("ldap-search-scope")
  @Optional
  @Internable
  public void setGroupScope(String groupScope) {
    this.groupScope = groupScope;
  }
  public String getGroupScope() {
    return this.groupScope;
  }

  /**
   * 
   * The search scope specifies how deep in the group tree to search for groups. If scope is set to base, the search is done on the base entry represented by the dn parameter. If scope is set to onelevel, groups are searched for one level below the base entry. If scope is set to subtree, groups are searched for any number of levels below the base entry. (Optional)
   * 
   */
  public LdapClient withGroupScope(String groupScope) {
    this.groupScope = groupScope;
    return this;
  }

  /**
   * 
   * The server uses the Netgroup by host configuration when checking membership in a netgroup. Set to true to enable looking up netgroup-byhost information in the client.  (Optional)
   * 
   */
  @Element("is-netgroup-byhost-enabled")
  @Type("boolean")
  @Optional
  public void setNetgroupByhostEnabled(java.lang.Boolean netgroupByhostEnabled) {
    this.netgroupByhostEnabled = netgroupByhostEnabled;
  }
  public java.lang.Boolean isNetgroupByhostEnabled() {
    return this.netgroupByhostEnabled;
  }

  /**
   * 
   * The server uses the Netgroup by host configuration when checking membership in a netgroup. Set to true to enable looking up netgroup-byhost information in the client.  (Optional)
   * 
   */
  public LdapClient withNetgroupByhostEnabled(java.lang.Boolean netgroupByhostEnabled) {
    this.netgroupByhostEnabled = netgroupByhostEnabled;
    return this;
  }

  /**
   * 
   * Owning vserver of LDAP client configuration (cluster-mode).
   * 
   */
  @Element("is-owner")
  @Type("boolean")
  @Optional
  public void setOwner(java.lang.Boolean owner) {
    this.owner = owner;
  }
  public java.lang.Boolean isOwner() {
    return this.owner;
  }

  /**
   * 
   * Owning vserver of LDAP client configuration (cluster-mode).
   * 
   */
  public LdapClient withOwner(java.lang.Boolean owner) {
    this.owner = owner;
    return this;
  }

  /**
   * Name of LDAP client configuration to use (Optional)
   * 
   */
  @Element("ldap-client-config")
  @Type("string")
  @Optional
  @Range(min="1"
    , max="32"
  )
  public void setLdapClientConfig(String ldapClientConfig) {
    this.ldapClientConfig = ldapClientConfig;
  }
  public String getLdapClientConfig() {
    return this.ldapClientConfig;
  }

  /**
   * Name of LDAP client configuration to use (Optional)
   * 
   */
  public LdapClient withLdapClientConfig(String ldapClientConfig) {
    this.ldapClientConfig = ldapClientConfig;
    return this;
  }

  /**
   * 
   * List of LDAP servers (IP address) for LDAP client configuration. (optional)
   * 
   */
  @Element("ldap-servers")
  @Type("string[]")
  @Optional
  public void setLdapServers(List<String> ldapServers) {
    // The caller's list is stored as given, not copied, so the caller and this object share it.
    // Later edits through either reference are visible to both and change equals and hashCode
    // results.
    this.ldapServers = ldapServers;
  }
  public List<String> getLdapServers() {
    return this.ldapServers;
  }

  /**
   * 
   * List of LDAP servers (IP address) for LDAP client configuration. (optional)
   * 
   */
  public LdapClient withLdapServers(List<String> ldapServers) {
    // Like the setter, this keeps the caller's list reference, unlike the varargs overload, which
    // stores its own copy.
    this.ldapServers = ldapServers;
    return this;
  }

  /**
   * 
   * List of LDAP servers (IP address) for LDAP client configuration. (optional)
   * 
   */
  public LdapClient withLdapServers(String... ldapServers) {
    // The varargs values are copied into a new ArrayList, so the stored list can be resized, and
    // later changes to the caller's array do not reach it. Calling this with no arguments stores
    // an empty list, not null. Passing a null array explicitly throws NullPointerException from
    // Arrays.asList.
    this.ldapServers = new ArrayList<String>(Arrays.asList(ldapServers));
    return this;
  }

  /**
   * 
   * This parameter specifies the minimum bind authentication level. Possible values are:
   *   none - The initial bind is anonymous and is as a result of the ldap_client_create ZAPI.
   *   simple - The initial bind uses a user name and password in the clear. This includes LDAP simple and Digest-MD5 authentication. The user name and password may be specified using the bind-dn and bind-password properties.
   *   sasl - The initial bind uses Simple Authentication and Security Layer.
   * 
   */
  @Element("min-bind-level")
  @Type("ldap-auth-method")
  @Optional
  @Internable
  public void setMinBindLevel(String minBindLevel) {
    this.minBindLevel = minBindLevel;
  }
  public String getMinBindLevel() {
    return this.minBindLevel;
  }

  /**
   * 
   * This parameter specifies the minimum bind authentication level. Possible values are:
   *   none - The initial bind is anonymous and is as a result of the ldap_client_create ZAPI.
   *   simple - The initial bind uses a user name and password in the clear. This includes LDAP simple and Digest-MD5 authentication. The user name and password may be specified using the bind-dn and bind-password properties.
   *   sasl - The initial bind uses Simple Authentication and Security Layer.
   * 
   */
  public LdapClient withMinBindLevel(String minBindLevel) {
    this.minBindLevel = minBindLevel;
    return this;
  }

  /**
   * 
   * DN where LDAP objects for netgroup by host lookup are located in the directory. (Optional)
   * 
   */
  @Element("netgroup-byhost-dn")
  @Type("ldap-dn")
  @Optional
  public void setNetgroupByhostDn(String netgroupByhostDn) {
    this.netgroupByhostDn = netgroupByhostDn;
  }
  public String getNetgroupByhostDn() {
    return this.netgroupByhostDn;
  }

  /**
   * 
   * DN where LDAP objects for netgroup by host lookup are located in the directory. (Optional)
   * 
   */
  public LdapClient withNetgroupByhostDn(String netgroupByhostDn) {
    this.netgroupByhostDn = netgroupByhostDn;
    return this;
  }

  /**
   * 
   * This parameter specifies the point from which a search for netgroup by host information should begin.  (Optional)
   * 
   */
  @Element("netgroup-byhost-scope")
  @Type("ldap-search-scope")
  @Optional
  @Internable
  public void setNetgroupByhostScope(String netgroupByhostScope) {
    this.netgroupByhostScope = netgroupByhostScope;
  }
  public String getNetgroupByhostScope() {
    return this.netgroupByhostScope;
  }

  /**
   * 
   * This parameter specifies the point from which a search for netgroup by host information should begin.  (Optional)
   * 
   */
  public LdapClient withNetgroupByhostScope(String netgroupByhostScope) {
    this.netgroupByhostScope = netgroupByhostScope;
    return this;
  }

  /**
   * 
   * The Distinguished Name (DN) of the Netgroup attribute specifies a location other than the root, in the LDAP directory where netgroups are searched. (Optional)
   * 
   */
  @Element("netgroup-dn")
  @Type("ldap-dn")
  @Optional
  public void setNetgroupDn(String netgroupDn) {
    this.netgroupDn = netgroupDn;
  }
  public String getNetgroupDn() {
    return this.netgroupDn;
  }

  /**
   * 
   * The Distinguished Name (DN) of the Netgroup attribute specifies a location other than the root, in the LDAP directory where netgroups are searched. (Optional)
   * 
   */
  public LdapClient withNetgroupDn(String netgroupDn) {
    this.netgroupDn = netgroupDn;
    return this;
  }

  /**
   * 
   * The search scope specifies how deep in the netgroup tree to search for netgroups. (Optional)
   * 
   */
  @Element("netgroup-scope")
  @Type("ldap-search-scope")
  @Optional
  @Internable
  public void setNetgroupScope(String netgroupScope) {
    this.netgroupScope = netgroupScope;
  }
  public String getNetgroupScope() {
    return this.netgroupScope;
  }

  /**
   * 
   * The search scope specifies how deep in the netgroup tree to search for netgroups. (Optional)
   * 
   */
  public LdapClient withNetgroupScope(String netgroupScope) {
    this.netgroupScope = netgroupScope;
    return this;
  }

  /**
   * 
   * Password of LDAP user as a hex string. (Optional)
   * 
   */
  @Element("obs-password")
  @Type("hex-string")
  @Optional
  public void setObsPassword(String obsPassword) {
    this.obsPassword = obsPassword;
  }
  public String getObsPassword() {
    return this.obsPassword;
  }

  /**
   * 
   * Password of LDAP user as a hex string. (Optional)
   * 
   */
  public LdapClient withObsPassword(String obsPassword) {
    this.obsPassword = obsPassword;
    return this;
  }

  /**
   * 
   * This parameter defines a set of preferred Windows Active Directory servers used when there is more than one domain controller for a joined domain. The parameter may not be set unless an Active Directory domain is joined. Note: Changing the preferred AD server list causes the existing active domain controller to be disconnected and the list used when domain controller discovery is performed. (Optional)
   * 
   */
  @Element("preferred-ad-servers")
  @Type("ip-address[]")
  @Optional
  public void setPreferredAdServers(List<String> preferredAdServers) {
    // The list is stored by reference. Entries are typed as ip-address[] on the wire, but no
    // format check happens here.
    this.preferredAdServers = preferredAdServers;
  }
  public List<String> getPreferredAdServers() {
    return this.preferredAdServers;
  }

  /**
   * 
   * This parameter defines a set of preferred Windows Active Directory servers used when there is more than one domain controller for a joined domain. The parameter may not be set unless an Active Directory domain is joined. Note: Changing the preferred AD server list causes the existing active domain controller to be disconnected and the list used when domain controller discovery is performed. (Optional)
   * 
   */
  public LdapClient withPreferredAdServers(List<String> preferredAdServers) {
    // This stores the caller's list reference without copying, as the setter does.
    this.preferredAdServers = preferredAdServers;
    return this;
  }

  /**
   * 
   * This parameter defines a set of preferred Windows Active Directory servers used when there is more than one domain controller for a joined domain. The parameter may not be set unless an Active Directory domain is joined. Note: Changing the preferred AD server list causes the existing active domain controller to be disconnected and the list used when domain controller discovery is performed. (Optional)
   * 
   */
  public LdapClient withPreferredAdServers(String... preferredAdServers) {
    // This makes the same copy as the varargs server-list overload: it yields an empty list when
    // called with no arguments, and a NullPointerException when passed a null array.
    this.preferredAdServers = new ArrayList<String>(Arrays.asList(preferredAdServers));
    return this;
  }

  /**
   * 
   * LDAP query timeout value (in seconds)  (Optional)
   * 
   */
  @Element("query-timeout")
  @Type("integer")
  @Optional
  @Range(min="0"
    , max="10"
  )
  public void setQueryTimeout(java.lang.Integer queryTimeout) {
    this.queryTimeout = queryTimeout;
  }
  public java.lang.Integer getQueryTimeout() {
    return this.queryTimeout;
  }

  /**
   * 
   * LDAP query timeout value (in seconds)  (Optional)
   * 
   */
  public LdapClient withQueryTimeout(java.lang.Integer queryTimeout) {
    this.queryTimeout = queryTimeout;
    return this;
  }

  /**
   * 
   * If true, referral chasing is performed. Referral chasing will be performed despite the value of this parameter if session security is enabled. (Optional)
   * 
   */
  @Element("referral-enabled")
  @Type("boolean")
  @Optional
  public void setReferralEnabled(java.lang.Boolean referralEnabled) {
    this.referralEnabled = referralEnabled;
  }
  public java.lang.Boolean isReferralEnabled() {
    return this.referralEnabled;
  }

  /**
   * 
   * If true, referral chasing is performed. Referral chasing will be performed despite the value of this parameter if session security is enabled. (Optional)
   * 
   */
  public LdapClient withReferralEnabled(java.lang.Boolean referralEnabled) {
    this.referralEnabled = referralEnabled;
    return this;
  }

  /**
   * 
   * Schema template used to create an LDAP query. (Optional)
   * 
   */
  @Element("schema")
  @Type("string")
  @Optional
  public void setSchema(String schema) {
    this.schema = schema;
  }
  public String getSchema() {
    return this.schema;
  }

  /**
   * 
   * Schema template used to create an LDAP query. (Optional)
   * 
   */
  public LdapClient withSchema(String schema) {
    this.schema = schema;
    return this;
  }

  /**
   * 
   * The LDAP servers (IP address) in order of preference. If the servers parameter is not specified, this information is acquired from DNS configuration. It is recommended that the parameter ldap-servers be specified after configuring the ldap_client. If the list of servers specified in ldap-servers conflicts with the list of the servers specified as part of the ldap_client configuration, then ldap-servers takes priority and the value is stored in machine configuration.
   * 
   */
  @Element("servers")
  @Type("ip-address[]")
  @Optional
  public void setServers(List<String> servers) {
    // The list is stored by reference, and order is preserved as given. The servers documentation
    // treats order as preference, and equality also depends on it.
    this.servers = servers;
  }
  public List<String> getServers() {
    return this.servers;
  }

  /**
   * 
   * The LDAP servers (IP address) in order of preference. If the servers parameter is not specified, this information is acquired from DNS configuration. It is recommended that the parameter ldap-servers be specified after configuring the ldap_client. If the list of servers specified in ldap-servers conflicts with the list of the servers specified as part of the ldap_client configuration, then ldap-servers takes priority and the value is stored in machine configuration.
   * 
   */
  public LdapClient withServers(List<String> servers) {
    // This shares the caller's list, as the setter does.
    this.servers = servers;
    return this;
  }

  /**
   * 
   * The LDAP servers (IP address) in order of preference. If the servers parameter is not specified, this information is acquired from DNS configuration. It is recommended that the parameter ldap-servers be specified after configuring the ldap_client. If the list of servers specified in ldap-servers conflicts with the list of the servers specified as part of the ldap_client configuration, then ldap-servers takes priority and the value is stored in machine configuration.
   * 
   */
  public LdapClient withServers(String... servers) {
    // This is the same copy rule as for the other varargs list builders. An empty call stores an
    // empty list, which equals() treats as different from leaving the field null.
    this.servers = new ArrayList<String>(Arrays.asList(servers));
    return this;
  }

  /**
   * 
   * The LDAP server session security. 
   * Possible values are: 
   * 
   *   none - no session security necessary.
   *   sign - messages are digitally signed to provide connection integrity.
   *   seal - messages are encrypted to provide connection confidentiality.
   *   use_start_tls - transport layer security (TLS) is used to establish session security.
   * 
   * Possible values:
   * <ul>
   * <li> "none" - None
   * <li> "sign" - Sign
   * <li> "seal" - Seal
   * <li> "use_start_tls" - Use Start Tls
   * </ul>
   * 
   */
  @Element("session-security")
  @Type("ldap-security")
  @Optional
  @Internable
  public void setSessionSecurity(String sessionSecurity) {
    // Only "none", "sign", "seal" and "use_start_tls" are documented, yet no check rejects other
    // strings here.
    this.sessionSecurity = sessionSecurity;
  }
  public String getSessionSecurity() {
    return this.sessionSecurity;
  }

  /**
   * 
   * The LDAP server session security. 
   * Possible values are: 
   * 
   *   none - no session security necessary.
   *   sign - messages are digitally signed to provide connection integrity.
   *   seal - messages are encrypted to provide connection confidentiality.
   *   use_start_tls - transport layer security (TLS) is used to establish session security.
   * 
   * Possible values:
   * <ul>
   * <li> "none" - None
   * <li> "sign" - Sign
   * <li> "seal" - Seal
   * <li> "use_start_tls" - Use Start Tls
   * </ul>
   * 
   */
  public LdapClient withSessionSecurity(String sessionSecurity) {
    this.sessionSecurity = sessionSecurity;
    return this;
  }

  /**
   * 
   * Configuration is not validated with external LDAP if set to true. (optional)
   * 
   */
  @Element("skip-config-validation")
  @Type("boolean")
  @Optional
  public void setSkipConfigValidation(java.lang.Boolean skipConfigValidation) {
    this.skipConfigValidation = skipConfigValidation;
  }
  public java.lang.Boolean isSkipConfigValidation() {
    return this.skipConfigValidation;
  }

  /**
   * 
   * Configuration is not validated with external LDAP if set to true. (optional)
   * 
   */
  public LdapClient withSkipConfigValidation(java.lang.Boolean skipConfigValidation) {
    this.skipConfigValidation = skipConfigValidation;
    return this;
  }

  /**
   * 
   * The LDAP server TCP port. (Optional)
   * 
   */
  @Element("tcp-port")
  @Type("integer")
  @Optional
  @Range(min="1"
    , max="65535"
  )
  public void setTcpPort(java.lang.Integer tcpPort) {
    this.tcpPort = tcpPort;
  }
  public java.lang.Integer getTcpPort() {
    return this.tcpPort;
  }

  /**
   * 
   * The LDAP server TCP port. (Optional)
   * 
   */
  public LdapClient withTcpPort(java.lang.Integer tcpPort) {
    this.tcpPort = tcpPort;
    return this;
  }

  /**
   * 
   * You can use the -use-start-tls option only if the LDAP server and the LDAP client support this feature. In conjunction with session-security, transport layer security (TLS) can be used to establish session security. Cluster Mode Only (Optional)
   * 
   */
  @Element("use-start-tls")
  @Type("boolean")
  @Optional
  public void setUseStartTls(java.lang.Boolean useStartTls) {
    this.useStartTls = useStartTls;
  }
  public java.lang.Boolean isUseStartTls() {
    return this.useStartTls;
  }

  /**
   * 
   * You can use the -use-start-tls option only if the LDAP server and the LDAP client support this feature. In conjunction with session-security, transport layer security (TLS) can be used to establish session security. Cluster Mode Only (Optional)
   * 
   */
  public LdapClient withUseStartTls(java.lang.Boolean useStartTls) {
    this.useStartTls = useStartTls;
    return this;
  }

  /**
   * 
   * The DN below which user objects are searched. (Optional)
   * 
   */
  @Element("user-dn")
  @Type("ldap-dn")
  @Optional
  public void setUserDn(String userDn) {
    this.userDn = userDn;
  }
  public String getUserDn() {
    return this.userDn;
  }

  /**
   * 
   * The DN below which user objects are searched. (Optional)
   * 
   */
  public LdapClient withUserDn(String userDn) {
    this.userDn = userDn;
    return this;
  }

  /**
   * 
   * The search scope specifies how deep in the user tree to search for users. If scope is set to base, the search is done on the base entry represented by the dn property. If scope is set to onelevel, users are searched for one level below the base entry. If scope is set to subtree, users are searched for any number of levels below the base entry.  (Optional)
   * 
   */
  @Element("user-scope")
  @Type("ldap-search-scope")
  @Optional
  @Internable
  public void setUserScope(String userScope) {
    this.userScope = userScope;
  }
  public String getUserScope() {
    return this.userScope;
  }

  /**
   * 
   * The search scope specifies how deep in the user tree to search for users. If scope is set to base, the search is done on the base entry represented by the dn property. If scope is set to onelevel, users are searched for one level below the base entry. If scope is set to subtree, users are searched for any number of levels below the base entry.  (Optional)
   * 
   */
  public LdapClient withUserScope(String userScope) {
    this.userScope = userScope;
    return this;
  }

  /**
   * 
   * Vserver context to which the LDAP client binds. (Optional)
   * 
   */
  @Element("vserver")
  @Type("vserver-name-data-admin")
  @Optional
  public void setVserver(String vserver) {
    this.vserver = vserver;
  }
  public String getVserver() {
    return this.vserver;
  }

  /**
   * 
   * Vserver context to which the LDAP client binds. (Optional)
   * 
   */
  public LdapClient withVserver(String vserver) {
    this.vserver = vserver;
    return this;
  }

  @Override
  public boolean equals(java.lang.Object rhs) {
    // This is a shortcut for comparing an instance with itself and skips the field-by-field
    // comparison.
    if (rhs == this) {
      return true;
    }
    // The instanceof test accepts subclasses, so a subclass instance can compare equal to a plain
    // LdapClient with the same field values. It also returns false for null without a separate
    // check.
    if (!(rhs instanceof LdapClient)) {
      return false;
    }
    LdapClient that = ((LdapClient) rhs);
    // Every field takes part in equality, so two instances that differ only in a password, a
    // server list or a flag are unequal. Lists are compared with List.equals, so element order and
    // duplicates matter: ["a","b"] and ["b","a"] are different. A null field equals only a null
    // field, and an empty list is not equal to a null list.
    return new EqualsBuilder().append(this.adDomain, that.adDomain).append(this.baseDn, that.baseDn).append(this.baseScope, that.baseScope).append(this.bindAsCifsServer, that.bindAsCifsServer).append(this.bindDn, that.bindDn).append(this.bindPassword, that.bindPassword).append(this.groupDn, that.groupDn).append(this.groupScope, that.groupScope).append(this.netgroupByhostEnabled, that.netgroupByhostEnabled).append(this.owner, that.owner).append(this.ldapClientConfig, that.ldapClientConfig).append(this.ldapServers, that.ldapServers).append(this.minBindLevel, that.minBindLevel).append(this.netgroupByhostDn, that.netgroupByhostDn).append(this.netgroupByhostScope, that.netgroupByhostScope).append(this.netgroupDn, that.netgroupDn).append(this.netgroupScope, that.netgroupScope).append(this.obsPassword, that.obsPassword).append(this.preferredAdServers, that.preferredAdServers).append(this.queryTimeout, that.queryTimeout).append(this.referralEnabled, that.referralEnabled).append(this.schema, that.schema).append(this.servers, that.servers).append(this.sessionSecurity, that.sessionSecurity).append(this.skipConfigValidation, that.skipConfigValidation).append(this.tcpPort, that.tcpPort).append(this.useStartTls, that.useStartTls).append(this.userDn, that.userDn).append(this.userScope, that.userScope).append(this.vserver, that.vserver).isEquals();
  }

  @Override
  public int hashCode() {
    // This must append exactly the fields that equals compares, or equal objects could hash
    // differently and break HashMap and HashSet lookups. The order of appends changes the value
    // but not correctness, as long as the field set matches equals. Because list fields are hashed
    // by content, mutating a list held by an instance already stored in a hash-based collection
    // changes its hash and makes it unreachable there.
    return new HashCodeBuilder().append(this.adDomain).append(this.baseDn).append(this.baseScope).append(this.bindAsCifsServer).append(this.bindDn).append(this.bindPassword).append(this.groupDn).append(this.groupScope).append(this.netgroupByhostEnabled).append(this.owner).append(this.ldapClientConfig).append(this.ldapServers).append(this.minBindLevel).append(this.netgroupByhostDn).append(this.netgroupByhostScope).append(this.netgroupDn).append(this.netgroupScope).append(this.obsPassword).append(this.preferredAdServers).append(this.queryTimeout).append(this.referralEnabled).append(this.schema).append(this.servers).append(this.sessionSecurity).append(this.skipConfigValidation).append(this.tcpPort).append(this.useStartTls).append(this.userDn).append(this.userScope).append(this.vserver).toHashCode();
  }

}
