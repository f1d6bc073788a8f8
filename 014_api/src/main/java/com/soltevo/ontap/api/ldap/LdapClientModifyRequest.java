/*
 * Holds the inputs of the ldap-client-modify call as nineteen fields, declared only for the
 * ontap-vserver family, with EOBJECTNOTFOUND added to EINTERNALERROR as declared error codes. Each
 * field has a setter carrying its input annotations, a getter, and a with- method that writes the
 * same field and returns this. Only ldap-client-config lacks the optional marker. Every field is a
 * boxed or reference type, so any input never set stays null. The two address lists also accept
 * varargs, and equals and hashCode cover every field in declaration order.
 */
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
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class LdapClientModifyRequest implements APIRequest<LdapClientModifyResponse>, Serializable {

  private static final long serialVersionUID = 1L;

  private String adDomain;
  private String baseDn;
  private String baseScope;
  // Boxed, so it stays null when never set, which keeps an unset value apart from false. Using
  // isBindAsCifsServer directly in an if statement throws NullPointerException when the value is
  // null.
  private Boolean bindAsCifsServer;
  private String bindDn;
  private String bindPassword;
  private String groupDn;
  private String groupScope;
  private String ldapClientConfig;
  private String minBindLevel;
  private String netgroupDn;
  private String netgroupScope;
  // Both preferredAdServers and servers hold their entries as strings under the ip-address[] wire
  // type; null and an empty list are distinct values, and equals treats them as different.
  private List<String> preferredAdServers;
  private Integer queryTimeout;
  private String schema;
  private List<String> servers;
  private Integer tcpPort;
  private String userDn;
  private String userScope;

  @Input("ad-domain")
  @Type("string")
  @Optional
  public void setAdDomain(String adDomain) {
    this.adDomain = adDomain;
  }

  public String getAdDomain() {
    return adDomain;
  }

  // Same write as setAdDomain; the with- methods return this so a request can be built in one
  // expression, e.g. new LdapClientModifyRequest().withLdapClientConfig(name).withTcpPort(389).
  public LdapClientModifyRequest withAdDomain(String adDomain) {
    this.adDomain = adDomain;
    return this;
  }

  // Five inputs use the ldap-dn type, and each is a plain String here, so this class neither
  // parses nor validates the name.
  @Input("base-dn")
  @Type("ldap-dn")
  @Optional
  public void setBaseDn(String baseDn) {
    this.baseDn = baseDn;
  }

  public String getBaseDn() {
    return baseDn;
  }

  public LdapClientModifyRequest withBaseDn(String baseDn) {
    this.baseDn = baseDn;
    return this;
  }

  // One of five inputs marked Internable: the four search-scope inputs and min-bind-level.
  @Input("base-scope")
  @Type("ldap-search-scope")
  @Optional
  @Internable
  public void setBaseScope(String baseScope) {
    this.baseScope = baseScope;
  }

  public String getBaseScope() {
    return baseScope;
  }

  public LdapClientModifyRequest withBaseScope(String baseScope) {
    this.baseScope = baseScope;
    return this;
  }

  @Input("bind-as-cifs-server")
  @Type("boolean")
  @Optional
  public void setBindAsCifsServer(Boolean bindAsCifsServer) {
    this.bindAsCifsServer = bindAsCifsServer;
  }

  public Boolean isBindAsCifsServer() {
    return bindAsCifsServer;
  }

  public LdapClientModifyRequest withBindAsCifsServer(Boolean bindAsCifsServer) {
    this.bindAsCifsServer = bindAsCifsServer;
    return this;
  }

  @Input("bind-dn")
  @Type("ldap-dn")
  @Optional
  public void setBindDn(String bindDn) {
    this.bindDn = bindDn;
  }

  public String getBindDn() {
    return bindDn;
  }

  public LdapClientModifyRequest withBindDn(String bindDn) {
    this.bindDn = bindDn;
    return this;
  }

  @Input("bind-password")
  @Type("string")
  @Optional
  public void setBindPassword(String bindPassword) {
    this.bindPassword = bindPassword;
  }

  public String getBindPassword() {
    return bindPassword;
  }

  public LdapClientModifyRequest withBindPassword(String bindPassword) {
    this.bindPassword = bindPassword;
    return this;
  }

  @Input("group-dn")
  @Type("ldap-dn")
  @Optional
  public void setGroupDn(String groupDn) {
    this.groupDn = groupDn;
  }

  public String getGroupDn() {
    return groupDn;
  }

  public LdapClientModifyRequest withGroupDn(String groupDn) {
    this.groupDn = groupDn;
    return this;
  }

  @Input("group-scope")
  @Type("ldap-search-scope")
  @Optional
  @Internable
  public void setGroupScope(String groupScope) {
    this.groupScope = groupScope;
  }

  public String getGroupScope() {
    return groupScope;
  }

  public LdapClientModifyRequest withGroupScope(String groupScope) {
    this.groupScope = groupScope;
    return this;
  }

  // This is the only input here without the optional marker; it also declares a range of 1 to 32,
  // which the setter does not check.
  @Input("ldap-client-config")
  @Type("string")
  @Range(min = "1", max = "32")
  public void setLdapClientConfig(String ldapClientConfig) {
    this.ldapClientConfig = ldapClientConfig;
  }

  public String getLdapClientConfig() {
    return ldapClientConfig;
  }

  public LdapClientModifyRequest withLdapClientConfig(String ldapClientConfig) {
    this.ldapClientConfig = ldapClientConfig;
    return this;
  }

  @Input("min-bind-level")
  @Type("ldap-auth-method")
  @Optional
  @Internable
  public void setMinBindLevel(String minBindLevel) {
    this.minBindLevel = minBindLevel;
  }

  public String getMinBindLevel() {
    return minBindLevel;
  }

  public LdapClientModifyRequest withMinBindLevel(String minBindLevel) {
    this.minBindLevel = minBindLevel;
    return this;
  }

  @Input("netgroup-dn")
  @Type("ldap-dn")
  @Optional
  public void setNetgroupDn(String netgroupDn) {
    this.netgroupDn = netgroupDn;
  }

  public String getNetgroupDn() {
    return netgroupDn;
  }

  public LdapClientModifyRequest withNetgroupDn(String netgroupDn) {
    this.netgroupDn = netgroupDn;
    return this;
  }

  @Input("netgroup-scope")
  @Type("ldap-search-scope")
  @Optional
  @Internable
  public void setNetgroupScope(String netgroupScope) {
    this.netgroupScope = netgroupScope;
  }

  public String getNetgroupScope() {
    return netgroupScope;
  }

  public LdapClientModifyRequest withNetgroupScope(String netgroupScope) {
    this.netgroupScope = netgroupScope;
    return this;
  }

  @Input("preferred-ad-servers")
  @Type("ip-address[]")
  @Optional
  public void setPreferredAdServers(List<String> preferredAdServers) {
    this.preferredAdServers = preferredAdServers;
  }

  public List<String> getPreferredAdServers() {
    return preferredAdServers;
  }

  // Keeps the caller's list object, so later changes to that list show up in this request; use the
  // varargs form for a detached copy.
  public LdapClientModifyRequest withPreferredAdServers(List<String> preferredAdServers) {
    this.preferredAdServers = preferredAdServers;
    return this;
  }

  // Arrays.asList wraps the arguments and the ArrayList copy makes the stored list resizable; two
  // arguments give a two-element list, and no arguments give an empty one.
  public LdapClientModifyRequest withPreferredAdServers(String... preferredAdServers) {
    this.preferredAdServers = new ArrayList<String>(Arrays.asList(preferredAdServers));
    return this;
  }

  // The declared range is 0 to 10; like every range in this class it is metadata only, and the
  // setter stores any Integer.
  @Input("query-timeout")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "10")
  public void setQueryTimeout(Integer queryTimeout) {
    this.queryTimeout = queryTimeout;
  }

  public Integer getQueryTimeout() {
    return queryTimeout;
  }

  public LdapClientModifyRequest withQueryTimeout(Integer queryTimeout) {
    this.queryTimeout = queryTimeout;
    return this;
  }

  @Input("schema")
  @Type("string")
  @Optional
  public void setSchema(String schema) {
    this.schema = schema;
  }

  public String getSchema() {
    return schema;
  }

  public LdapClientModifyRequest withSchema(String schema) {
    this.schema = schema;
    return this;
  }

  @Input("servers")
  @Type("ip-address[]")
  @Optional
  public void setServers(List<String> servers) {
    this.servers = servers;
  }

  public List<String> getServers() {
    return servers;
  }

  public LdapClientModifyRequest withServers(List<String> servers) {
    this.servers = servers;
    return this;
  }

  // Copies the arguments, so modifying the passed array afterwards does not change this request.
  public LdapClientModifyRequest withServers(String... servers) {
    this.servers = new ArrayList<String>(Arrays.asList(servers));
    return this;
  }

  // The declared range 1 to 65535 spans every nonzero TCP port number, but the value is stored
  // unchecked.
  @Input("tcp-port")
  @Type("integer")
  @Optional
  @Range(min = "1", max = "65535")
  public void setTcpPort(Integer tcpPort) {
    this.tcpPort = tcpPort;
  }

  public Integer getTcpPort() {
    return tcpPort;
  }

  public LdapClientModifyRequest withTcpPort(Integer tcpPort) {
    this.tcpPort = tcpPort;
    return this;
  }

  @Input("user-dn")
  @Type("ldap-dn")
  @Optional
  public void setUserDn(String userDn) {
    this.userDn = userDn;
  }

  public String getUserDn() {
    return userDn;
  }

  public LdapClientModifyRequest withUserDn(String userDn) {
    this.userDn = userDn;
    return this;
  }

  @Input("user-scope")
  @Type("ldap-search-scope")
  @Optional
  @Internable
  public void setUserScope(String userScope) {
    this.userScope = userScope;
  }

  public String getUserScope() {
    return userScope;
  }

  public LdapClientModifyRequest withUserScope(String userScope) {
    this.userScope = userScope;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    // The same object short-circuits to true; null or any object not of this class fails
    // instanceof and is unequal.
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof LdapClientModifyRequest)) {
      return false;
    }
    LdapClientModifyRequest that = (LdapClientModifyRequest) obj;
    // Appends all nineteen fields in declaration order and compares the lists through List.equals,
    // so the same servers in a different order make two requests unequal.
    return new EqualsBuilder()
        .append(adDomain, that.adDomain)
        .append(baseDn, that.baseDn)
        .append(baseScope, that.baseScope)
        .append(bindAsCifsServer, that.bindAsCifsServer)
        .append(bindDn, that.bindDn)
        .append(bindPassword, that.bindPassword)
        .append(groupDn, that.groupDn)
        .append(groupScope, that.groupScope)
        .append(ldapClientConfig, that.ldapClientConfig)
        .append(minBindLevel, that.minBindLevel)
        .append(netgroupDn, that.netgroupDn)
        .append(netgroupScope, that.netgroupScope)
        .append(preferredAdServers, that.preferredAdServers)
        .append(queryTimeout, that.queryTimeout)
        .append(schema, that.schema)
        .append(servers, that.servers)
        .append(tcpPort, that.tcpPort)
        .append(userDn, that.userDn)
        .append(userScope, that.userScope)
        .isEquals();
  }

  @Override
  public int hashCode() {
    // Hashes the same nineteen fields that equals compares, so equal requests get equal hash
    // codes; a null field multiplies the running total by 37 and adds nothing.
    return new HashCodeBuilder()
        .append(adDomain)
        .append(baseDn)
        .append(baseScope)
        .append(bindAsCifsServer)
        .append(bindDn)
        .append(bindPassword)
        .append(groupDn)
        .append(groupScope)
        .append(ldapClientConfig)
        .append(minBindLevel)
        .append(netgroupDn)
        .append(netgroupScope)
        .append(preferredAdServers)
        .append(queryTimeout)
        .append(schema)
        .append(servers)
        .append(tcpPort)
        .append(userDn)
        .append(userScope)
        .toHashCode();
  }
}
