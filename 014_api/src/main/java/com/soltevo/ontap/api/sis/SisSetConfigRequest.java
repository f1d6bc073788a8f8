/*
 * Carries the inputs of the set-config call: switches for compression, inline compression and idd,
 * a target path, a policy name, a quick-check size and a schedule. Each input has a setter
 * carrying its element name and type annotations, a getter, and a with-variant that assigns and
 * returns this, so a request can be built in one chained expression. Every field starts null, and
 * path is the only input declared without @Optional. equals and hashCode use all seven fields in
 * one order, and the type parameter ties the request to SisSetConfigResponse.
 */
package com.soltevo.ontap.api.sis;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("sis-set-config")

@Family({"ontap-c","ontap-vserver","vfiler"})

@Status(StatusEnum.PUBLIC)

@Errno({
  "EAPIERROR",

  "EAPIMISSINGARGUMENT",

  "EINVALIDINPUTERROR",

  "EOBJECTNOTFOUND",

  "EONTAPI_EINVAL",

  "EVOLUMENOTONLINE",

  "EVOLUME_TYPE_NOT_SUPPORTED",

  "EVSERVERNOTFOUND",

  "EVSERVER_OP_NOT_ALLOWED"
  })

public class SisSetConfigRequest implements APIRequest<SisSetConfigResponse>, Serializable {

  private static final long serialVersionUID = 1L;

  // Boxed Boolean so null can mean an input left unset; the is-getters return it boxed, and
  // unboxing a null into a primitive boolean throws NullPointerException.
  private Boolean enableCompression;
  private Boolean enableIdd;
  private Boolean enableInlineCompression;
  private String path;
  private String policyName;
  // BigInteger since the declared range goes up to 2^64-1, past what a long holds.
  private BigInteger quickCheckFsize;
  private String schedule;

  @Input("enable-compression")
  @Type("boolean")
  @Optional
  public void setEnableCompression(Boolean enableCompression) {
    this.enableCompression = enableCompression;
  }
  public Boolean isEnableCompression() {
    return this.enableCompression;
  }
  public SisSetConfigRequest withEnableCompression(Boolean enableCompression) {
    this.enableCompression = enableCompression;
    return this;
  }

  @Input("enable-idd")
  @Type("boolean")
  @Optional
  public void setEnableIdd(Boolean enableIdd) {
    this.enableIdd = enableIdd;
  }
  public Boolean isEnableIdd() {
    return this.enableIdd;
  }
  public SisSetConfigRequest withEnableIdd(Boolean enableIdd) {
    this.enableIdd = enableIdd;
    return this;
  }

  @Input("enable-inline-compression")
  @Type("boolean")
  @Optional
  public void setEnableInlineCompression(Boolean enableInlineCompression) {
    this.enableInlineCompression = enableInlineCompression;
  }
  public Boolean isEnableInlineCompression() {
    return this.enableInlineCompression;
  }
  public SisSetConfigRequest withEnableInlineCompression(Boolean enableInlineCompression) {
    this.enableInlineCompression = enableInlineCompression;
    return this;
  }

  // Unlike every other setter in this class, no @Optional is attached, which marks path as the
  // required input; the setter itself still accepts null.
  @Input("path")
  @Type("string")
  public void setPath(String path) {
    this.path = path;
  }
  public String getPath() {
    return this.path;
  }
  public SisSetConfigRequest withPath(String path) {
    this.path = path;
    return this;
  }

  // Carries its own @Family with a single value, a narrower list than the three families declared
  // on the class.
  @Input("policy-name")
  @Type("string")
  @Optional
  @Family("ontap-vserver")
  public void setPolicyName(String policyName) {
    this.policyName = policyName;
  }
  public String getPolicyName() {
    return this.policyName;
  }
  public SisSetConfigRequest withPolicyName(String policyName) {
    this.policyName = policyName;
    return this;
  }

  @Input("quick-check-fsize")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^64-1")
  public void setQuickCheckFsize(BigInteger quickCheckFsize) {
    this.quickCheckFsize = quickCheckFsize;
  }
  public BigInteger getQuickCheckFsize() {
    return this.quickCheckFsize;
  }
  public SisSetConfigRequest withQuickCheckFsize(BigInteger quickCheckFsize) {
    this.quickCheckFsize = quickCheckFsize;
    return this;
  }

  @Input("schedule")
  @Type("string")
  @Optional
  public void setSchedule(String schedule) {
    this.schedule = schedule;
  }
  public String getSchedule() {
    return this.schedule;
  }
  public SisSetConfigRequest withSchedule(String schedule) {
    this.schedule = schedule;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) { return true; }
    if (!(obj instanceof SisSetConfigRequest)) { return false; }
    SisSetConfigRequest rhs = (SisSetConfigRequest) obj;
    // Compares all seven fields null-safely; a request built only with withPath("a") equals
    // another built the same way, since the other six fields are null on both.
    return new EqualsBuilder()
                  .append(this.enableCompression, rhs.enableCompression)
                  .append(this.enableIdd, rhs.enableIdd)
                  .append(this.enableInlineCompression, rhs.enableInlineCompression)
                  .append(this.path, rhs.path)
                  .append(this.policyName, rhs.policyName)
                  .append(this.quickCheckFsize, rhs.quickCheckFsize)
                  .append(this.schedule, rhs.schedule)
                  .isEquals();
  }

  @Override
  public int hashCode() {
    // Appends fields in the same order as equals so equal requests share a hash; each null field
    // multiplies the running total by 37, and int overflow wraps silently.
    return new HashCodeBuilder()
                  .append(enableCompression)
                  .append(enableIdd)
                  .append(enableInlineCompression)
                  .append(path)
                  .append(policyName)
                  .append(quickCheckFsize)
                  .append(schedule)
                  .toHashCode();
  }

}
