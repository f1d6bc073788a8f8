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

@Api("ldap-client-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno("E_CIFS_COMMAND_OPTION_NOT_SUPPORTED_IN_WORKGROUP_MODE")
public class LdapClientModifyRequest implements APIRequest<LdapClientModifyResponse>, Serializable {
  /**
   * Kept at 1 so serialized requests stay readable; changing it makes instances written with the
   * old value fail to deserialize.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Fields carry no defaults, so a new request has every input null until a setter or builder
   * fills it.
   */
  private String adDomain;  // Active Directory domain. When specified, it will
                            //   be used to find preferred Active Directory
                            //   server.
  private String baseDn;  // Specifies distinguished name present that should be
                          //   used as the starting point when searching     for
                          //   objects
  private String baseScope;  // Specifies the search policy levels. Specify one of
                             //   the following:  base - Search a single object. 
                             //   - Do not search other levels. onelevel - Search
                             //   one level below the specified object.     This
                             //   option excludes recursive search of any lower
                             //   level sub     trees. subtree - Recursively
                             //   search all objects below the specified object
                             //   down     to any subtree levels.
  private Boolean bindAsCifsServer;  // Specifies whether or not to bind to the Lightweight Directory
                                     //   Access Protocol (LDAP) server as the CIFS      
                                     //   server. If the CIFS  server security is
                                     //   configured in mixed  or workgroup mode,
                                     //   then this parameter      can be disabled.
                                     //   If the  CIFS  server is configured in
                                     //   Active Directory domain    mode, then this
                                     //   parameter cannot be disabled.
  private String bindDn;  // Name of the LDAP Bind DN that you specified in the
                          //   vserver(ldap-client)     create command.
  private String bindPassword;  // Specify the LDAP Bind Password that you specified in
                                //   the      vserver(ldap-client) create command
  private String groupDn;  // Name of the LDAP group. You use this field to set
                           //   the search parent for group lookups
  private String groupScope;  // Specifies the search policy levels. Specify one of
                              //   the following:      base - Search a single
                              //   object.  - Do not search other levels.      
                              //   onelevel - Search one level below the specified
                              //   object.      This option excludes recursive
                              //   search of any lower level sub      trees.     
                              //   subtree - Recursively search all objects below
                              //   the specified object      down to any subtree
                              //   levels.
  private Boolean netgroupByhostEnabled;  // Specifies whether or not to enable netgroup queries by host
                                          //   over LDAP.
  private String ldapClientConfig;  // Specifies the name of the LDAP Client Config to be
                                    //   modified of the Vserver.
  private List<String> ldapServers;  // Specifies the Domain/IP addresses of LDAP servers to
                                     //   be used for LDAP client  configuration.
  private String minBindLevel;  // Specifies the minimum bind authentication level. 
                                //   Possible values are:      anonymous - anonymous
                                //   bind      simple - simple bind      sasl - Simple
                                //   Authentication and Security Layer (SASL) bind
  private String netgroupByhostDn;  // Name of the LDAP group. You use this field to set
                                    //   the search parent for netgroup by host     
                                    //   lookups.
  private String netgroupByhostScope;  // Specifies the search policy levels. Specify one of
                                       //   the      following:  base - Search a
                                       //   single object.  - Do not search other
                                       //   levels.  onelevel - Search one level
                                       //   below the specified object.      This
                                       //   option excludes recursive search of any
                                       //   lower      level sub trees.  subtree -
                                       //   Recursively search all objects below
                                       //   the      specified object down to any
                                       //   subtree levels.
  private String netgroupDn;  // Name of the LDAP group. You use this field to set
                              //   the search parent for netgroup lookups
  private String netgroupScope;  // Specifies the search policy levels. Specify one of
                                 //   the      following:  base - Search a single
                                 //   object.  - Do not search other levels. 
                                 //   onelevel - Search one level below the
                                 //   specified object.      This option excludes
                                 //   recursive search of any lower level sub
                                 //   trees.  subtree - Recursively search all
                                 //   objects      below the specified object down
                                 //   to any subtree levels.
  private String obsPassword;  // Specifies the symmetrically obscured bind password.
                               //   It must be      a hex digit pair.
  private List<String> preferredAdServers;  // Specifies a list of IP addresses of preferred
                                            //   Active Directory servers.
  private Integer queryTimeout;  // Specifies time interval to wait to get response 
                                 //   from LDAP server. Value 0 indicates waiting 
                                 //   forever and valid range is from 0 to 10 seconds.
  private Boolean referralEnabled;  // Specifies whether or not to enable the LDAP Client
                                    //   to follow referral results.
  private String schema;  // Specifies a predefined template of naming context and
                          //   attributes for      storing user and group
                          //   information within an LDAP directory.
  private List<String> servers;  // Specifies a list of IP addresses of LDAP servers to
                                 //   be used for LDAP client configuration.
  private String sessionSecurity;  // Specifies the level of security to be used for LDAP
                                   //   communication:      none - No signing/sealing
                                   //   of LDAP traffic      sign - Sign LDAP
                                   //   traffic      seal - Seal LDAP traffic
  private Boolean skipConfigValidation;  // This specifies whether or not the validation of LDAP
                                         //   configurations should be bypassed.
                                         //   Validation determines if the LDAP
                                         //   query (based on the supplied LDAP
                                         //   configurations) to the LDAP server is
                                         //   successful or not. The default value
                                         //   depends on whether any LDAP server is
                                         //   reachable provided in a LDAP
                                         //   configuration.
  private Integer tcpPort;  // Specifies the TCP port to be used for Lightweight
                            //   Directory Access Protocol (LDAP) traffic.
  private Boolean useStartTls;  // Specifies whether or not to use the Start TLS
                                //   connection over LDAP.
  private String userDn;  // Name of the LDAP group. You use this field to set
                          //   the search parent for user lookups
  private String userScope;  // Specifies the search policy levels. Specify one of
                             //   the following:  base - Search a single object. 
                             //   - Do not search other levels. onelevel - Search
                             //   one level below the specified object.     This
                             //   option excludes recursive search of any lower
                             //   level sub     trees. subtree - Recursively
                             //   search all objects below the specified object
                             //   down     to any subtree levels.


  // ****************************** SETTERs ******************************

  // Active Directory domain. When specified, it will
  //   be used to find preferred Active Directory
  //   server.
  @Input("ad-domain")
  @Type("string")
  @Optional
  public void setAdDomain(String adDomain) {
    this.adDomain = adDomain;
  }

  // Specifies distinguished name present that should be
  //   used as the starting point when searching     for
  //   objects
  @Input("base-dn")
  @Type("ldap-dn")
  @Optional
  public void setBaseDn(String baseDn) {
    this.baseDn = baseDn;
  }

  // Specifies the search policy levels. Specify one of
  //   the following:  base - Search a single object. 
  //   - Do not search other levels. onelevel - Search
  //   one level below the specified object.     This
  //   option excludes recursive search of any lower
  //   level sub     trees. subtree - Recursively
  //   search all objects below the specified object
  //   down     to any subtree levels.
  @Input("base-scope")
  @Type("ldap-search-scope")
  @Optional
  @Internable
  public void setBaseScope(String baseScope) {
    this.baseScope = baseScope;
  }

  // Specifies whether or not to bind to the Lightweight Directory
  //   Access Protocol (LDAP) server as the CIFS      
  //   server. If the CIFS  server security is
  //   configured in mixed  or workgroup mode,
  //   then this parameter      can be disabled.
  //   If the  CIFS  server is configured in
  //   Active Directory domain    mode, then this
  //   parameter cannot be disabled.
  @Input("bind-as-cifs-server")
  @Type("boolean")
  @Optional
  public void setBindAsCifsServer(Boolean bindAsCifsServer) {
    this.bindAsCifsServer = bindAsCifsServer;
  }

  // Name of the LDAP Bind DN that you specified in the
  //   vserver(ldap-client)     create command.
  @Input("bind-dn")
  @Type("ldap-dn")
  @Optional
  public void setBindDn(String bindDn) {
    this.bindDn = bindDn;
  }

  // Specify the LDAP Bind Password that you specified in
  //   the      vserver(ldap-client) create command
  @Input("bind-password")
  @Type("string")
  @Optional
  public void setBindPassword(String bindPassword) {
    this.bindPassword = bindPassword;
  }

  // Name of the LDAP group. You use this field to set
  //   the search parent for group lookups
  @Input("group-dn")
  @Type("ldap-dn")
  @Optional
  public void setGroupDn(String groupDn) {
    this.groupDn = groupDn;
  }

  // Specifies the search policy levels. Specify one of
  //   the following:      base - Search a single
  //   object.  - Do not search other levels.      
  //   onelevel - Search one level below the specified
  //   object.      This option excludes recursive
  //   search of any lower level sub      trees.     
  //   subtree - Recursively search all objects below
  //   the specified object      down to any subtree
  //   levels.
  @Input("group-scope")
  @Type("ldap-search-scope")
  @Optional
  @Internable
  public void setGroupScope(String groupScope) {
    this.groupScope = groupScope;
  }

  // Specifies whether or not to enable netgroup queries by host
  //   over LDAP.
  @Input("is-netgroup-byhost-enabled")
  @Type("boolean")
  @Optional
  public void setNetgroupByhostEnabled(Boolean netgroupByhostEnabled) {
    this.netgroupByhostEnabled = netgroupByhostEnabled;
  }

  // Specifies the name of the LDAP Client Config to be
  //   modified of the Vserver.
  @Input("ldap-client-config")
  @Type("string")
  @Range(min="1", max="32")
  public void setLdapClientConfig(String ldapClientConfig) {
    // ldapClientConfig is the one input here not marked @Optional, and its @Range allows 1 to 32,
    // so it must be set for a request to name the config being modified.
    this.ldapClientConfig = ldapClientConfig;
  }

  // Specifies the Domain/IP addresses of LDAP servers to
  //   be used for LDAP client  configuration.
  @Input("ldap-servers")
  @Type("string[]")
  @Optional
  public void setLdapServers(List<String> ldapServers) {
    // The caller's list is stored as given, not copied, so adding to or removing from that list
    // afterwards also changes this request and its hashCode.
    this.ldapServers = ldapServers;
  }

  // Specifies the minimum bind authentication level. 
  //   Possible values are:      anonymous - anonymous
  //   bind      simple - simple bind      sasl - Simple
  //   Authentication and Security Layer (SASL) bind
  @Input("min-bind-level")
  @Type("ldap-auth-method")
  @Optional
  @Internable
  public void setMinBindLevel(String minBindLevel) {
    this.minBindLevel = minBindLevel;
  }

  // Name of the LDAP group. You use this field to set
  //   the search parent for netgroup by host     
  //   lookups.
  @Input("netgroup-byhost-dn")
  @Type("ldap-dn")
  @Optional
  public void setNetgroupByhostDn(String netgroupByhostDn) {
    this.netgroupByhostDn = netgroupByhostDn;
  }

  // Specifies the search policy levels. Specify one of
  //   the      following:  base - Search a single
  //   object.  - Do not search other levels. 
  //   onelevel - Search one level below the specified
  //   object.      This option excludes recursive
  //   search of any lower      level sub trees. 
  //   subtree - Recursively search all objects below
  //   the      specified object down to any subtree
  //   levels.
  @Input("netgroup-byhost-scope")
  @Type("ldap-search-scope")
  @Optional
  @Internable
  public void setNetgroupByhostScope(String netgroupByhostScope) {
    this.netgroupByhostScope = netgroupByhostScope;
  }

  // Name of the LDAP group. You use this field to set
  //   the search parent for netgroup lookups
  @Input("netgroup-dn")
  @Type("ldap-dn")
  @Optional
  public void setNetgroupDn(String netgroupDn) {
    this.netgroupDn = netgroupDn;
  }

  // Specifies the search policy levels. Specify one of
  //   the      following:  base - Search a single
  //   object.  - Do not search other levels. 
  //   onelevel - Search one level below the specified
  //   object.      This option excludes recursive
  //   search of any lower level sub trees. 
  //   subtree - Recursively search all objects      
  //   below the specified object down to any subtree
  //   levels.
  @Input("netgroup-scope")
  @Type("ldap-search-scope")
  @Optional
  @Internable
  public void setNetgroupScope(String netgroupScope) {
    this.netgroupScope = netgroupScope;
  }

  // Specifies the symmetrically obscured bind password.
  //   It must be      a hex digit pair.
  @Input("obs-password")
  @Type("hex-string")
  @Optional
  public void setObsPassword(String obsPassword) {
    // The value is stored exactly as given; the hex-string type and the pairing rule above are
    // declared by annotation and are not checked in this setter.
    this.obsPassword = obsPassword;
  }

  // Specifies a list of IP addresses of preferred
  //   Active Directory servers.
  @Input("preferred-ad-servers")
  @Type("ip-address[]")
  @Optional
  public void setPreferredAdServers(List<String> preferredAdServers) {
    // The caller's list is stored as given, so later changes to it show up in this request.
    this.preferredAdServers = preferredAdServers;
  }

  // Specifies time interval to wait to get response 
  //   from LDAP server. Value 0 indicates waiting 
  //   forever and valid range is from 0 to 10 seconds.
  @Input("query-timeout")
  @Type("integer")
  @Optional
  @Range(min="0", max="10")
  public void setQueryTimeout(Integer queryTimeout) {
    // The range 0 to 10 is only declared by @Range; this setter does not check it, so 11 or -1 are
    // stored unchanged and null leaves the field unset.
    this.queryTimeout = queryTimeout;
  }

  // Specifies whether or not to enable the LDAP Client
  //   to follow referral results.
  @Input("referral-enabled")
  @Type("boolean")
  @Optional
  public void setReferralEnabled(Boolean referralEnabled) {
    this.referralEnabled = referralEnabled;
  }

  // Specifies a predefined template of naming context and
  //   attributes for      storing user and group
  //   information within an LDAP directory.
  @Input("schema")
  @Type("string")
  @Optional
  public void setSchema(String schema) {
    this.schema = schema;
  }

  // Specifies a list of IP addresses of LDAP servers to
  //   be used for LDAP client configuration.
  @Input("servers")
  @Type("ip-address[]")
  @Optional
  public void setServers(List<String> servers) {
    // The caller's list is stored as given, so later changes to it show up in this request.
    this.servers = servers;
  }

  // Specifies the level of security to be used for LDAP
  //   communication:      none - No signing/sealing
  //   of LDAP traffic      sign - Sign LDAP
  //   traffic      seal - Seal LDAP traffic
  @Input("session-security")
  @Type("ldap-security")
  @Optional
  @Internable
  public void setSessionSecurity(String sessionSecurity) {
    this.sessionSecurity = sessionSecurity;
  }

  // This specifies whether or not the validation of LDAP
  //   configurations should be bypassed.
  //   Validation determines if the LDAP
  //   query (based on the supplied LDAP
  //   configurations) to the LDAP server is
  //   successful or not. The default value
  //   depends on whether any LDAP server is
  //   reachable provided in a LDAP
  //   configuration.
  @Input("skip-config-validation")
  @Type("boolean")
  @Optional
  public void setSkipConfigValidation(Boolean skipConfigValidation) {
    this.skipConfigValidation = skipConfigValidation;
  }

  // Specifies the TCP port to be used for Lightweight
  //   Directory Access Protocol (LDAP) traffic.
  @Input("tcp-port")
  @Type("integer")
  @Optional
  @Range(min="1", max="65535")
  public void setTcpPort(Integer tcpPort) {
    // The range 1 to 65535 is only declared by @Range; this setter stores any Integer, including 0
    // or null, without checking.
    this.tcpPort = tcpPort;
  }

  // Specifies whether or not to use the Start TLS
  //   connection over LDAP.
  @Input("use-start-tls")
  @Type("boolean")
  @Optional
  public void setUseStartTls(Boolean useStartTls) {
    this.useStartTls = useStartTls;
  }

  // Name of the LDAP group. You use this field to set
  //   the search parent for user lookups
  @Input("user-dn")
  @Type("ldap-dn")
  @Optional
  public void setUserDn(String userDn) {
    this.userDn = userDn;
  }

  // Specifies the search policy levels. Specify one of
  //   the following:  base - Search a single object. 
  //   - Do not search other levels. onelevel - Search
  //   one level below the specified object.     This
  //   option excludes recursive search of any lower
  //   level sub     trees. subtree - Recursively
  //   search all objects below the specified object
  //   down     to any subtree levels.
  @Input("user-scope")
  @Type("ldap-search-scope")
  @Optional
  @Internable
  public void setUserScope(String userScope) {
    this.userScope = userScope;
  }


  // ****************************** GETTERs ******************************

  // Active Directory domain. When specified, it will
  //   be used to find preferred Active Directory
  //   server.
  public String getAdDomain() {
    return adDomain;
  }

  // Specifies distinguished name present that should be
  //   used as the starting point when searching     for
  //   objects
  public String getBaseDn() {
    return baseDn;
  }

  // Specifies the search policy levels. Specify one of
  //   the following:  base - Search a single object. 
  //   - Do not search other levels. onelevel - Search
  //   one level below the specified object.     This
  //   option excludes recursive search of any lower
  //   level sub     trees. subtree - Recursively
  //   search all objects below the specified object
  //   down     to any subtree levels.
  public String getBaseScope() {
    return baseScope;
  }

  // Specifies whether or not to bind to the Lightweight Directory
  //   Access Protocol (LDAP) server as the CIFS      
  //   server. If the CIFS  server security is
  //   configured in mixed  or workgroup mode,
  //   then this parameter      can be disabled.
  //   If the  CIFS  server is configured in
  //   Active Directory domain    mode, then this
  //   parameter cannot be disabled.
  public Boolean isBindAsCifsServer() {
    // Returns the boxed value, so null means the field was never set; unboxing it into a boolean
    // would throw a NullPointerException.
    return bindAsCifsServer;
  }

  // Name of the LDAP Bind DN that you specified in the
  //   vserver(ldap-client)     create command.
  public String getBindDn() {
    return bindDn;
  }

  // Specify the LDAP Bind Password that you specified in
  //   the      vserver(ldap-client) create command
  public String getBindPassword() {
    return bindPassword;
  }

  // Name of the LDAP group. You use this field to set
  //   the search parent for group lookups
  public String getGroupDn() {
    return groupDn;
  }

  // Specifies the search policy levels. Specify one of
  //   the following:      base - Search a single
  //   object.  - Do not search other levels.      
  //   onelevel - Search one level below the specified
  //   object.      This option excludes recursive
  //   search of any lower level sub      trees.     
  //   subtree - Recursively search all objects below
  //   the specified object      down to any subtree
  //   levels.
  public String getGroupScope() {
    return groupScope;
  }

  // Specifies whether or not to enable netgroup queries by host
  //   over LDAP.
  public Boolean isNetgroupByhostEnabled() {
    // May return null when the field was never set; callers should not unbox it directly.
    return netgroupByhostEnabled;
  }

  // Specifies the name of the LDAP Client Config to be
  //   modified of the Vserver.
  public String getLdapClientConfig() {
    return ldapClientConfig;
  }

  // Specifies the Domain/IP addresses of LDAP servers to
  //   be used for LDAP client  configuration.
  public List<String> getLdapServers() {
    // Returns the stored list itself, so changes made through the returned list change this
    // request.
    return ldapServers;
  }

  // Specifies the minimum bind authentication level. 
  //   Possible values are:      anonymous - anonymous
  //   bind      simple - simple bind      sasl - Simple
  //   Authentication and Security Layer (SASL) bind
  public String getMinBindLevel() {
    return minBindLevel;
  }

  // Name of the LDAP group. You use this field to set
  //   the search parent for netgroup by host     
  //   lookups.
  public String getNetgroupByhostDn() {
    return netgroupByhostDn;
  }

  // Specifies the search policy levels. Specify one of
  //   the      following:  base - Search a single
  //   object.  - Do not search other levels. 
  //   onelevel - Search one level below the specified
  //   object.      This option excludes recursive
  //   search of any lower      level sub trees. 
  //   subtree - Recursively search all objects below
  //   the      specified object down to any subtree
  //   levels.
  public String getNetgroupByhostScope() {
    return netgroupByhostScope;
  }

  // Name of the LDAP group. You use this field to set
  //   the search parent for netgroup lookups
  public String getNetgroupDn() {
    return netgroupDn;
  }

  // Specifies the search policy levels. Specify one of
  //   the      following:  base - Search a single
  //   object.  - Do not search other levels. 
  //   onelevel - Search one level below the specified
  //   object.      This option excludes recursive
  //   search of any lower level sub trees. 
  //   subtree - Recursively search all objects      
  //   below the specified object down to any subtree
  //   levels.
  public String getNetgroupScope() {
    return netgroupScope;
  }

  // Specifies the symmetrically obscured bind password.
  //   It must be      a hex digit pair.
  public String getObsPassword() {
    return obsPassword;
  }

  // Specifies a list of IP addresses of preferred
  //   Active Directory servers.
  public List<String> getPreferredAdServers() {
    // Returns the stored list itself, so changes made through it change this request.
    return preferredAdServers;
  }

  // Specifies time interval to wait to get response 
  //   from LDAP server. Value 0 indicates waiting 
  //   forever and valid range is from 0 to 10 seconds.
  public Integer getQueryTimeout() {
    // May return null when unset; 0 is a real value that differs from null.
    return queryTimeout;
  }

  // Specifies whether or not to enable the LDAP Client
  //   to follow referral results.
  public Boolean isReferralEnabled() {
    // May return null when the field was never set.
    return referralEnabled;
  }

  // Specifies a predefined template of naming context and
  //   attributes for      storing user and group
  //   information within an LDAP directory.
  public String getSchema() {
    return schema;
  }

  // Specifies a list of IP addresses of LDAP servers to
  //   be used for LDAP client configuration.
  public List<String> getServers() {
    // Returns the stored list itself, so changes made through it change this request.
    return servers;
  }

  // Specifies the level of security to be used for LDAP
  //   communication:      none - No signing/sealing
  //   of LDAP traffic      sign - Sign LDAP
  //   traffic      seal - Seal LDAP traffic
  public String getSessionSecurity() {
    return sessionSecurity;
  }

  // This specifies whether or not the validation of LDAP
  //   configurations should be bypassed.
  //   Validation determines if the LDAP
  //   query (based on the supplied LDAP
  //   configurations) to the LDAP server is
  //   successful or not. The default value
  //   depends on whether any LDAP server is
  //   reachable provided in a LDAP
  //   configuration.
  public Boolean isSkipConfigValidation() {
    // May return null when unset, which differs from an explicit false in equals and hashCode.
    return skipConfigValidation;
  }

  // Specifies the TCP port to be used for Lightweight
  //   Directory Access Protocol (LDAP) traffic.
  public Integer getTcpPort() {
    // May return null when the port was never set.
    return tcpPort;
  }

  // Specifies whether or not to use the Start TLS
  //   connection over LDAP.
  public Boolean isUseStartTls() {
    // May return null when the field was never set.
    return useStartTls;
  }

  // Name of the LDAP group. You use this field to set
  //   the search parent for user lookups
  public String getUserDn() {
    return userDn;
  }

  // Specifies the search policy levels. Specify one of
  //   the following:  base - Search a single object. 
  //   - Do not search other levels. onelevel - Search
  //   one level below the specified object.     This
  //   option excludes recursive search of any lower
  //   level sub     trees. subtree - Recursively
  //   search all objects below the specified object
  //   down     to any subtree levels.
  public String getUserScope() {
    return userScope;
  }


  // ****************************** BUILDERs ******************************

  public LdapClientModifyRequest withAdDomain(String adDomain) {
    // Each builder assigns the field and returns this same instance, so calls can be chained; it
    // does not create a copy.
    this.adDomain = adDomain;
    return this;
  }

  public LdapClientModifyRequest withBaseDn(String baseDn) {
    this.baseDn = baseDn;
    return this;
  }

  public LdapClientModifyRequest withBaseScope(String baseScope) {
    this.baseScope = baseScope;
    return this;
  }

  public LdapClientModifyRequest withBindAsCifsServer(Boolean bindAsCifsServer) {
    this.bindAsCifsServer = bindAsCifsServer;
    return this;
  }

  public LdapClientModifyRequest withBindDn(String bindDn) {
    this.bindDn = bindDn;
    return this;
  }

  public LdapClientModifyRequest withBindPassword(String bindPassword) {
    this.bindPassword = bindPassword;
    return this;
  }

  public LdapClientModifyRequest withGroupDn(String groupDn) {
    this.groupDn = groupDn;
    return this;
  }

  public LdapClientModifyRequest withGroupScope(String groupScope) {
    this.groupScope = groupScope;
    return this;
  }

  public LdapClientModifyRequest withNetgroupByhostEnabled(Boolean netgroupByhostEnabled) {
    this.netgroupByhostEnabled = netgroupByhostEnabled;
    return this;
  }

  /**
   * Set this before sending, because ldapClientConfig is the required input.
   */
  public LdapClientModifyRequest withLdapClientConfig(String ldapClientConfig) {
    this.ldapClientConfig = ldapClientConfig;
    return this;
  }

  /**
   * Stores the caller's list as given, like setLdapServers; a null argument clears the field.
   */
  public LdapClientModifyRequest withLdapServers(List<String> ldapServers) {
    this.ldapServers = ldapServers;
    return this;
  }

  /**
   * The varargs form copies the values into a fresh ArrayList, so it can grow and does not depend
   * on the caller's array. Calling it with no arguments stores an empty list, which is not equal
   * to the null left by never setting it.
   */
  public LdapClientModifyRequest withLdapServers(String... ldapServers) {
    // Arrays.asList returns a fixed-size view of the array; wrapping it in a new ArrayList keeps
    // add and remove working later.
    this.ldapServers = new ArrayList<String>(Arrays.asList(ldapServers));
    return this;
  }

  public LdapClientModifyRequest withMinBindLevel(String minBindLevel) {
    this.minBindLevel = minBindLevel;
    return this;
  }

  public LdapClientModifyRequest withNetgroupByhostDn(String netgroupByhostDn) {
    this.netgroupByhostDn = netgroupByhostDn;
    return this;
  }

  public LdapClientModifyRequest withNetgroupByhostScope(String netgroupByhostScope) {
    this.netgroupByhostScope = netgroupByhostScope;
    return this;
  }

  public LdapClientModifyRequest withNetgroupDn(String netgroupDn) {
    this.netgroupDn = netgroupDn;
    return this;
  }

  public LdapClientModifyRequest withNetgroupScope(String netgroupScope) {
    this.netgroupScope = netgroupScope;
    return this;
  }

  public LdapClientModifyRequest withObsPassword(String obsPassword) {
    this.obsPassword = obsPassword;
    return this;
  }

  /**
   * Stores the caller's list as given; a null argument clears the field.
   */
  public LdapClientModifyRequest withPreferredAdServers(List<String> preferredAdServers) {
    this.preferredAdServers = preferredAdServers;
    return this;
  }

  /**
   * Copies the values into a new modifiable list; with no arguments it stores an empty list, which
   * differs from null in equals.
   */
  public LdapClientModifyRequest withPreferredAdServers(String... preferredAdServers) {
    this.preferredAdServers = new ArrayList<String>(Arrays.asList(preferredAdServers));
    return this;
  }

  public LdapClientModifyRequest withQueryTimeout(Integer queryTimeout) {
    this.queryTimeout = queryTimeout;
    return this;
  }

  public LdapClientModifyRequest withReferralEnabled(Boolean referralEnabled) {
    this.referralEnabled = referralEnabled;
    return this;
  }

  public LdapClientModifyRequest withSchema(String schema) {
    this.schema = schema;
    return this;
  }

  /**
   * Stores the caller's list as given; a null argument clears the field.
   */
  public LdapClientModifyRequest withServers(List<String> servers) {
    this.servers = servers;
    return this;
  }

  /**
   * Copies the values into a new modifiable list; with no arguments it stores an empty list rather
   * than null.
   */
  public LdapClientModifyRequest withServers(String... servers) {
    this.servers = new ArrayList<String>(Arrays.asList(servers));
    return this;
  }

  public LdapClientModifyRequest withSessionSecurity(String sessionSecurity) {
    this.sessionSecurity = sessionSecurity;
    return this;
  }

  public LdapClientModifyRequest withSkipConfigValidation(Boolean skipConfigValidation) {
    this.skipConfigValidation = skipConfigValidation;
    return this;
  }

  public LdapClientModifyRequest withTcpPort(Integer tcpPort) {
    this.tcpPort = tcpPort;
    return this;
  }

  public LdapClientModifyRequest withUseStartTls(Boolean useStartTls) {
    this.useStartTls = useStartTls;
    return this;
  }

  public LdapClientModifyRequest withUserDn(String userDn) {
    this.userDn = userDn;
    return this;
  }

  public LdapClientModifyRequest withUserScope(String userScope) {
    this.userScope = userScope;
    return this;
  }

  // ****************************** UTILITIES ******************************
  @Override
  public boolean equals(Object obj) {
    // Identity check first so comparing an instance with itself skips the field-by-field walk.
    if (obj == this)
      return true;

    // instanceof is false for null, so equals(null) returns false without any extra check; it also
    // accepts subclasses.
    if (!(obj instanceof LdapClientModifyRequest))
      return false;

    // The cast is safe because the instanceof test above passed.
    LdapClientModifyRequest that = (LdapClientModifyRequest) obj;
    // Compares all 28 fields, list fields included, with each list compared by element and order,
    // so two requests holding ["a","b"] and ["b","a"] are not equal. Any field added to the class
    // must be appended here and in hashCode.
    return new EqualsBuilder()
      .append(this.adDomain, that.adDomain)
      .append(this.baseDn, that.baseDn)
      .append(this.baseScope, that.baseScope)
      .append(this.bindAsCifsServer, that.bindAsCifsServer)
      .append(this.bindDn, that.bindDn)
      .append(this.bindPassword, that.bindPassword)
      .append(this.groupDn, that.groupDn)
      .append(this.groupScope, that.groupScope)
      .append(this.netgroupByhostEnabled, that.netgroupByhostEnabled)
      .append(this.ldapClientConfig, that.ldapClientConfig)
      .append(this.ldapServers, that.ldapServers)
      .append(this.minBindLevel, that.minBindLevel)
      .append(this.netgroupByhostDn, that.netgroupByhostDn)
      .append(this.netgroupByhostScope, that.netgroupByhostScope)
      .append(this.netgroupDn, that.netgroupDn)
      .append(this.netgroupScope, that.netgroupScope)
      .append(this.obsPassword, that.obsPassword)
      .append(this.preferredAdServers, that.preferredAdServers)
      .append(this.queryTimeout, that.queryTimeout)
      .append(this.referralEnabled, that.referralEnabled)
      .append(this.schema, that.schema)
      .append(this.servers, that.servers)
      .append(this.sessionSecurity, that.sessionSecurity)
      .append(this.skipConfigValidation, that.skipConfigValidation)
      .append(this.tcpPort, that.tcpPort)
      .append(this.useStartTls, that.useStartTls)
      .append(this.userDn, that.userDn)
      .append(this.userScope, that.userScope)
      .isEquals();
  }

  /**
   * Must add the same fields as equals, or equal requests could hash differently and get lost in
   * hash-based collections.
   */
  @Override
  public int hashCode() {
    // The order of the appends changes the resulting hash value but not whether it agrees with
    // equals; a list field is hashed by its contents, so changing a stored list after insertion
    // into a HashSet changes its hash.
    return new HashCodeBuilder()
      .append(adDomain)
      .append(baseDn)
      .append(baseScope)
      .append(bindAsCifsServer)
      .append(bindDn)
      .append(bindPassword)
      .append(groupDn)
      .append(groupScope)
      .append(netgroupByhostEnabled)
      .append(ldapClientConfig)
      .append(ldapServers)
      .append(minBindLevel)
      .append(netgroupByhostDn)
      .append(netgroupByhostScope)
      .append(netgroupDn)
      .append(netgroupScope)
      .append(obsPassword)
      .append(preferredAdServers)
      .append(queryTimeout)
      .append(referralEnabled)
      .append(schema)
      .append(servers)
      .append(sessionSecurity)
      .append(skipConfigValidation)
      .append(tcpPort)
      .append(useStartTls)
      .append(userDn)
      .append(userScope)
      .toHashCode();
  }
}
