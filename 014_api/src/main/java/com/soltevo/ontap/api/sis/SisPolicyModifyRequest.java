/*
 * Carries the input for the sis-policy-modify call and names its paired response type through
 * APIRequest<SisPolicyModifyResponse>. Five of its six fields are marked @Optional, and
 * policy-name is the one input without that mark. Unlike SisPolicyInfo it has no owner or vserver
 * field, so those two cannot be set through this request. As in the other request classes, each
 * field has an annotated setter, a getter and a chaining with method, and equals and hashCode
 * cover every field.
 */
package com.soltevo.ontap.api.sis;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * These four class annotations repeat, value for value, those on SisPolicyModifyResponse, which
 * keeps the request and its response under one API name, family, status and error list.
 */
@Api("sis-policy-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EVSERVERNOTFOUND", "EVSERVER_OP_NOT_ALLOWED"})
public class SisPolicyModifyRequest implements APIRequest<SisPolicyModifyResponse>, Serializable {
  private static final long serialVersionUID = 1L;
  private String comment;
  private String duration;
  // Boxed, so it stays null until set; equals and hashCode treat that null as a value of its own,
  // distinct from FALSE.
  private Boolean enabled;
  private String policyName;
  private String qosPolicy;
  private String schedule;

  @Input("comment")
  @Type("string")
  @Optional
  public void setComment(String comment){
    this.comment = comment;
  }  

  public String getComment(){
    return this.comment;
  }

  public SisPolicyModifyRequest withComment(String comment){
    this.comment = comment;
    return this;
  }

  @Input("duration")
  @Type("string")
  @Optional
  public void setDuration(String duration){
    this.duration = duration;
  }  

  public String getDuration(){
    return this.duration;
  }

  public SisPolicyModifyRequest withDuration(String duration){
    this.duration = duration;
    return this;
  }

  @Input("enabled")
  @Type("boolean")
  @Optional
  public void setEnabled(Boolean enabled){
    this.enabled = enabled;
  }  

  public Boolean isEnabled(){
    return this.enabled;
  }

  public SisPolicyModifyRequest withEnabled(Boolean enabled){
    this.enabled = enabled;
    return this;
  }

  // Nothing in this class checks that policyName is set; a request built without it keeps null
  // here and still compares and hashes normally.
  @Input("policy-name")
  @Type("string")
  public void setPolicyName(String policyName){
    this.policyName = policyName;
  }  

  public String getPolicyName(){
    return this.policyName;
  }

  public SisPolicyModifyRequest withPolicyName(String policyName){
    this.policyName = policyName;
    return this;
  }

  // Only the QoS input carries @Internable in this class.
  @Input("qos-policy")
  @Type("string")
  @Optional
  @Internable
  public void setQosPolicy(String qosPolicy){
    this.qosPolicy = qosPolicy;
  }  

  public String getQosPolicy(){
    return this.qosPolicy;
  }

  public SisPolicyModifyRequest withQosPolicy(String qosPolicy){
    this.qosPolicy = qosPolicy;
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

  public SisPolicyModifyRequest withSchedule(String schedule){
    this.schedule = schedule;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof SisPolicyModifyRequest)) {
      return false;
    }
    SisPolicyModifyRequest that = (SisPolicyModifyRequest) obj;
    // Two requests are equal only when all six fields match, with null matching only null.
    return new EqualsBuilder().append(this.comment, that.comment)
      .append(this.duration, that.duration)
      .append(this.enabled, that.enabled)
      .append(this.policyName, that.policyName)
      .append(this.qosPolicy, that.qosPolicy)
      .append(this.schedule, that.schedule)
      .isEquals();
  }

  @Override
  public int hashCode() {
    // Covers the same six fields in the order equals checks them; when every field is unset, each
    // append only multiplies the total by 37, so all such requests share one hash.
    return new HashCodeBuilder().append(this.comment)
      .append(this.duration)
      .append(this.enabled)
      .append(this.policyName)
      .append(this.qosPolicy)
      .append(this.schedule)
      .toHashCode();
  }
}
