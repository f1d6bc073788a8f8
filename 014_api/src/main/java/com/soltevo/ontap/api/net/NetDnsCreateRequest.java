/*
 * Carries the inputs of the net-dns-create call as a mutable, serializable bean, and its type
 * parameter pairs it with NetDnsCreateResponse. Each of the six values has a setter whose
 * annotations give the wire element name, type and limits, plus a getter and a with-method. The
 * with-method assigns the same field on this instance and returns it, so a chain builds one object
 * and not copies. Only dns-state and domains lack @Optional. equals and hashCode read all six
 * fields, so two requests built with the same values compare equal.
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

@Api(value = "net-dns-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno(value = "EDUPLICATEENTRY")
public class NetDnsCreateRequest implements APIRequest<NetDnsCreateResponse>, Serializable {
  /**
   * Fixed id, so serialized forms are matched against this constant rather than against an id
   * computed from the class shape.
   */
  private static final long serialVersionUID = 1L;

  private Integer attempts;

  private String dnsState;

  private List<String> domains;

  private List<String> nameServers;

  private Boolean returnRecord;

  private Integer timeout;

  /**
   * The 1 to 4 range is annotation metadata only; the setter stores any Integer as given, null
   * included.
   */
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

  public NetDnsCreateRequest withAttempts(Integer attempts) {
    this.attempts =  attempts;
    return this;
  }

  @Input("dns-state")
  @Type("enable")
  @Internable
  public void setDnsState(String dnsState) {
    this.dnsState = dnsState;
  }

  public String getDnsState() {
    return dnsState;
  }

  public NetDnsCreateRequest withDnsState(String dnsState) {
    this.dnsState =  dnsState;
    return this;
  }

  @Input("domains")
  @Type("string[]")
  public void setDomains(List<String> domains) {
    this.domains = domains;
  }

  public List<String> getDomains() {
    return domains;
  }

  public NetDnsCreateRequest withDomains(List<String> domains) {
    this.domains =  domains;
    return this;
  }

  /**
   * Copies the arguments into a new ArrayList, so the request owns a growable list apart from the
   * array, and no arguments yields an empty list, not null. The List overload instead keeps the
   * caller's list, so later edits to it change this request and its hashCode.
   */
  public NetDnsCreateRequest withDomains(String... domains) {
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

  public NetDnsCreateRequest withNameServers(List<String> nameServers) {
    this.nameServers =  nameServers;
    return this;
  }

  public NetDnsCreateRequest withNameServers(String... nameServers) {
    this.nameServers =  new ArrayList<>(Arrays.asList(nameServers));
    return this;
  }

  @Input("return-record")
  @Type("boolean")
  @Optional
  public void setReturnRecord(Boolean returnRecord) {
    this.returnRecord = returnRecord;
  }

  /**
   * Returns the boxed field, which is null when never set, so unboxing it straight into a boolean
   * would throw.
   */
  public Boolean isReturnRecord() {
    return returnRecord;
  }

  public NetDnsCreateRequest withReturnRecord(Boolean returnRecord) {
    this.returnRecord =  returnRecord;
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

  public NetDnsCreateRequest withTimeout(Integer timeout) {
    this.timeout =  timeout;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof NetDnsCreateRequest)) {
      return false;
    }
    NetDnsCreateRequest that = (NetDnsCreateRequest) obj;
    // Compares fields pairwise with null-safe equality, and the lists match only with the same
    // elements in the same order, so domains [a, b] differs from [b, a].
    return new EqualsBuilder()
      .append(attempts, that.attempts)
      .append(dnsState, that.dnsState)
      .append(domains, that.domains)
      .append(nameServers, that.nameServers)
      .append(returnRecord, that.returnRecord)
      .append(timeout, that.timeout)
      .isEquals();
  }

  @Override
  public int hashCode() {
    // Appends the same six fields as equals, so equal requests hash alike. Each step multiplies
    // the running total by 37 from a seed of 17 and adds the field's hash, or 0 for null.
    return new HashCodeBuilder()
      .append(attempts)
      .append(dnsState)
      .append(domains)
      .append(nameServers)
      .append(returnRecord)
      .append(timeout)
      .toHashCode();
  }
}
