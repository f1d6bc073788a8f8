/*
 * Carries the inputs of net-dns-modify, paired with NetDnsModifyResponse, using the same five DNS
 * settings as the create request but without return-record. Unlike create, every setter here is
 * marked @Optional, dns-state and domains included, so a request may set any subset. Each value
 * has a setter, a getter and a with-method that assigns the field on this instance and returns it.
 * equals and hashCode span all five fields.
 */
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

@Api(value = "net-dns-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno(value =  {"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class NetDnsModifyRequest implements APIRequest<NetDnsModifyResponse>, Serializable {
  private static final long serialVersionUID = 1L;

  private Integer attempts;

  private String dnsState;

  private List<String> domains;

  private List<String> nameServers;

  private Integer timeout;

  // The declared 1 to 4 range is metadata; the setter stores any value, null included.
  @Input("attempts")
  @Type("integer")
  @Optional
  @Range(min = "1", max = "4")
  public void setAttempts(Integer attempts) {
    this.attempts = attempts;
  }

  public Integer getAttempts() {
    return attempts;
  }

  public NetDnsModifyRequest withAttempts(Integer attempts) {
    this.attempts =  attempts;
    return this;
  }

  // Typed enable in metadata but held as a String, so its value is stored unchecked.
  @Input("dns-state")
  @Type("enable")
  @Optional
  @Internable
  public void setDnsState(String dnsState) {
    this.dnsState = dnsState;
  }

  public String getDnsState() {
    return dnsState;
  }

  public NetDnsModifyRequest withDnsState(String dnsState) {
    this.dnsState =  dnsState;
    return this;
  }

  @Input("domains")
  @Type("string[]")
  @Optional
  public void setDomains(List<String> domains) {
    this.domains = domains;
  }

  public List<String> getDomains() {
    return domains;
  }

  // Keeps the caller's list object, so edits made to it afterwards also change this request.
  public NetDnsModifyRequest withDomains(List<String> domains) {
    this.domains =  domains;
    return this;
  }

  // Builds a fresh ArrayList from the arguments, so the stored list can grow without affecting the
  // array.
  public NetDnsModifyRequest withDomains(String... domains) {
    this.domains =  new ArrayList<>(Arrays.asList(domains));
    return this;
  }

  @Input("name-servers")
  @Type("ip-address[]")
  @Optional
  public void setNameServers(List<String> nameServers) {
    this.nameServers = nameServers;
  }

  public List<String> getNameServers() {
    return nameServers;
  }

  public NetDnsModifyRequest withNameServers(List<String> nameServers) {
    this.nameServers =  nameServers;
    return this;
  }

  // With no arguments this stores an empty list, which is not the same as leaving the field null;
  // the two compare unequal in equals.
  public NetDnsModifyRequest withNameServers(String... nameServers) {
    this.nameServers =  new ArrayList<>(Arrays.asList(nameServers));
    return this;
  }

  @Input("timeout")
  @Type("integer")
  @Optional
  @Range(min = "1", max = "5")
  public void setTimeout(Integer timeout) {
    this.timeout = timeout;
  }

  public Integer getTimeout() {
    return timeout;
  }

  public NetDnsModifyRequest withTimeout(Integer timeout) {
    this.timeout =  timeout;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof NetDnsModifyRequest)) {
      return false;
    }
    NetDnsModifyRequest that = (NetDnsModifyRequest) obj;
    // Fields compare pairwise with null-safe equality, and the lists are compared in order.
    return new EqualsBuilder()
      .append(attempts, that.attempts)
      .append(dnsState, that.dnsState)
      .append(domains, that.domains)
      .append(nameServers, that.nameServers)
      .append(timeout, that.timeout)
      .isEquals();
  }

  @Override
  public int hashCode() {
    // Nulls add 0 after each multiply by 37. With only attempts set to 2, the hash is (17*37+2) =
    // 631, then times 37 four more times, giving 1182595591.
    return new HashCodeBuilder()
      .append(attempts)
      .append(dnsState)
      .append(domains)
      .append(nameServers)
      .append(timeout)
      .toHashCode();
  }
}
