/*
 * Bundles one set of DNS settings as a serializable bean tagged @Typedef net-dns-info. The get and
 * get-iter requests use this type for query and desired attributes, and the get-iter response
 * returns a list of it. It carries the same attempts, dns-state, domains, name-servers and timeout
 * values as the create and modify requests, plus vserver-name, and every setter is marked
 * @Optional. Values are stored as given, without checks. equals and hashCode span all six fields,
 * so records behave as value keys.
 */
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

@Typedef("net-dns-info")
public class NetDnsInfo implements Serializable {
  private static final long serialVersionUID = 1L;

  private Integer attempts;

  private String dnsState;

  private List<String> domains;

  private List<String> nameServers;

  private Integer timeout;

  private String vserverName;

  @Element("attempts")
  @Type("integer")
  @Optional
  @Range(min = "1", max = "4")
  public void setAttempts(Integer attempts) {
    this.attempts = attempts;
  }

  public Integer getAttempts() {
    return attempts;
  }

  public NetDnsInfo withAttempts(Integer attempts) {
    this.attempts =  attempts;
    return this;
  }

  /**
   * Typed enable only in metadata; the field is a plain String, so any string or null is stored.
   */
  @Element("dns-state")
  @Type("enable")
  @Optional
  @Internable
  public void setDnsState(String dnsState) {
    this.dnsState = dnsState;
  }

  public String getDnsState() {
    return dnsState;
  }

  public NetDnsInfo withDnsState(String dnsState) {
    this.dnsState =  dnsState;
    return this;
  }

  @Element("domains")
  @Type("string[]")
  @Optional
  public void setDomains(List<String> domains) {
    this.domains = domains;
  }

  public List<String> getDomains() {
    return domains;
  }

  public NetDnsInfo withDomains(List<String> domains) {
    this.domains =  domains;
    return this;
  }

  /**
   * Copies into a new ArrayList, so calling with no arguments stores an empty list, which is
   * unequal to a null domains field.
   */
  public NetDnsInfo withDomains(String... domains) {
    this.domains =  new ArrayList<>(Arrays.asList(domains));
    return this;
  }

  @Element("name-servers")
  @Type("ip-address[]")
  @Optional
  public void setNameServers(List<String> nameServers) {
    this.nameServers = nameServers;
  }

  public List<String> getNameServers() {
    return nameServers;
  }

  public NetDnsInfo withNameServers(List<String> nameServers) {
    this.nameServers =  nameServers;
    return this;
  }

  public NetDnsInfo withNameServers(String... nameServers) {
    this.nameServers =  new ArrayList<>(Arrays.asList(nameServers));
    return this;
  }

  @Element("timeout")
  @Type("integer")
  @Optional
  @Range(min = "1", max = "5")
  public void setTimeout(Integer timeout) {
    this.timeout = timeout;
  }

  public Integer getTimeout() {
    return timeout;
  }

  public NetDnsInfo withTimeout(Integer timeout) {
    this.timeout =  timeout;
    return this;
  }

  /**
   * Only this type carries vserver-name; the create, modify and destroy requests have no such
   * field.
   */
  @Element("vserver-name")
  @Type("vserver-name")
  @Optional
  public void setVserverName(String vserverName) {
    this.vserverName = vserverName;
  }

  public String getVserverName() {
    return vserverName;
  }

  public NetDnsInfo withVserverName(String vserverName) {
    this.vserverName =  vserverName;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof NetDnsInfo)) {
      return false;
    }
    NetDnsInfo that = (NetDnsInfo) obj;
    // A field left null matches only null on the other side, so a partly filled record differs
    // from a full one even where the set values agree.
    return new EqualsBuilder()
      .append(attempts, that.attempts)
      .append(dnsState, that.dnsState)
      .append(domains, that.domains)
      .append(nameServers, that.nameServers)
      .append(timeout, that.timeout)
      .append(vserverName, that.vserverName)
      .isEquals();
  }

  @Override
  public int hashCode() {
    // Lists hash by content, so appending to a domains list held here after storing the record in
    // a HashSet changes its hash and the set can no longer find it.
    return new HashCodeBuilder()
      .append(attempts)
      .append(dnsState)
      .append(domains)
      .append(nameServers)
      .append(timeout)
      .append(vserverName)
      .toHashCode();
  }
}
