/*
 * Carries the inputs of the sis-set-config-async call: three boolean switches, a policy name, a
 * quick-check file size, a schedule and the volume name, and pairs with SisSetConfigAsyncResponse
 * through its generic type. volume-name is the only input without @Optional, and the others stay
 * null unless set. Each field has an annotated setter, a getter and a with method returning this,
 * and equals and hashCode include all seven fields. Its error list of nine names is the longest
 * among the classes here.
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

/**
 * The declared error names include EVOLUMENOTONLINE and EVOLUME_TYPE_NOT_SUPPORTED, which the
 * other sis requests here do not list.
 */
@Api("sis-set-config-async")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIERROR", "EAPIMISSINGARGUMENT", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EONTAPI_EINVAL", "EVOLUMENOTONLINE", "EVOLUME_TYPE_NOT_SUPPORTED", "EVSERVERNOTFOUND", "EVSERVER_OP_NOT_ALLOWED"})
public class SisSetConfigAsyncRequest implements APIRequest<SisSetConfigAsyncResponse>, Serializable {
  private static final long serialVersionUID = 1L;
  // The three switches are boxed, so each of isEnableCompression, isEnableIdd and
  // isEnableInlineCompression can return null, and unboxing such a result throws
  // NullPointerException.
  private Boolean enableCompression;
  private Boolean enableIdd;
  private Boolean enableInlineCompression;
  private String policyName;
  // Held as BigInteger because the declared upper bound, 2^64-1 (18446744073709551615), is above
  // Long.MAX_VALUE (9223372036854775807), so a long could not hold the top of the range.
  private BigInteger quickCheckFsize;
  private String schedule;
  private String volumeName;

  @Input("enable-compression")
  @Type("boolean")
  @Optional
  public void setEnableCompression(Boolean enableCompression){
    this.enableCompression = enableCompression;
  }  

  public Boolean isEnableCompression(){
    return this.enableCompression;
  }

  public SisSetConfigAsyncRequest withEnableCompression(Boolean enableCompression){
    this.enableCompression = enableCompression;
    return this;
  }

  @Input("enable-idd")
  @Type("boolean")
  @Optional
  public void setEnableIdd(Boolean enableIdd){
    this.enableIdd = enableIdd;
  }  

  public Boolean isEnableIdd(){
    return this.enableIdd;
  }

  public SisSetConfigAsyncRequest withEnableIdd(Boolean enableIdd){
    this.enableIdd = enableIdd;
    return this;
  }

  @Input("enable-inline-compression")
  @Type("boolean")
  @Optional
  public void setEnableInlineCompression(Boolean enableInlineCompression){
    this.enableInlineCompression = enableInlineCompression;
  }  

  public Boolean isEnableInlineCompression(){
    return this.enableInlineCompression;
  }

  public SisSetConfigAsyncRequest withEnableInlineCompression(Boolean enableInlineCompression){
    this.enableInlineCompression = enableInlineCompression;
    return this;
  }

  @Input("policy-name")
  @Type("string")
  @Optional
  public void setPolicyName(String policyName){
    this.policyName = policyName;
  }  

  public String getPolicyName(){
    return this.policyName;
  }

  public SisSetConfigAsyncRequest withPolicyName(String policyName){
    this.policyName = policyName;
    return this;
  }

  // The range is declared only through @Range; the setter itself stores whatever BigInteger it
  // receives, negative values and null included.
  @Input("quick-check-fsize")
  @Type("integer")
  @Optional
  @Range(min="0", max="2^64-1")
  public void setQuickCheckFsize(BigInteger quickCheckFsize){
    this.quickCheckFsize = quickCheckFsize;
  }  

  public BigInteger getQuickCheckFsize(){
    return this.quickCheckFsize;
  }

  public SisSetConfigAsyncRequest withQuickCheckFsize(BigInteger quickCheckFsize){
    this.quickCheckFsize = quickCheckFsize;
    return this;
  }

  @Input("schedule")
  @Type("string")
  @Optional
  public void setSchedule(String schedule){
    this.schedule = schedule;
  }  

  public String getSchedule(){
    return this.schedule;
  }

  public SisSetConfigAsyncRequest withSchedule(String schedule){
    this.schedule = schedule;
    return this;
  }

  // The type is plain string rather than the volume-name type used in SisRevertToRequest, and
  // nothing in this class rejects a null or empty name.
  @Input("volume-name")
  @Type("string")
  public void setVolumeName(String volumeName){
    this.volumeName = volumeName;
  }  

  public String getVolumeName(){
    return this.volumeName;
  }

  public SisSetConfigAsyncRequest withVolumeName(String volumeName){
    this.volumeName = volumeName;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof SisSetConfigAsyncRequest)) {
      return false;
    }
    SisSetConfigAsyncRequest that = (SisSetConfigAsyncRequest) obj;
    // BigInteger equality is by value, so two requests holding separately built BigInteger objects
    // for the same size still compare equal.
    return new EqualsBuilder().append(this.enableCompression, that.enableCompression)
      .append(this.enableIdd, that.enableIdd)
      .append(this.enableInlineCompression, that.enableInlineCompression)
      .append(this.policyName, that.policyName)
      .append(this.quickCheckFsize, that.quickCheckFsize)
      .append(this.schedule, that.schedule)
      .append(this.volumeName, that.volumeName)
      .isEquals();
  }

  @Override
  public int hashCode() {
    // Hashes the same seven fields as equals, in the same order; BigInteger's hashCode is
    // value-based, which keeps the two methods consistent for equal sizes.
    return new HashCodeBuilder().append(this.enableCompression)
      .append(this.enableIdd)
      .append(this.enableInlineCompression)
      .append(this.policyName)
      .append(this.quickCheckFsize)
      .append(this.schedule)
      .append(this.volumeName)
      .toHashCode();
  }
}
