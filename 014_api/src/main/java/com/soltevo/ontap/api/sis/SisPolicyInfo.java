/*
 * Holds one policy record with eight optional fields: a comment, duration, enabled flag, name,
 * owner, QoS policy, schedule and vserver. Each field is tagged with an element name and a type
 * through annotations on its setter, and the class carries the typedef name sis-policy-info. Every
 * field has a plain setter, a getter, and a with method that writes the same field and returns
 * this so calls chain. Instances are mutable, and equals and hashCode read all eight fields, so
 * changing a field after the object is stored in a hash-based collection changes its hash.
 */
package com.soltevo.ontap.api.sis;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("sis-policy-info")
public class SisPolicyInfo implements Serializable {
  private static final long serialVersionUID = 1L;

  private String comment;

  private String duration;

  /**
   * A boxed Boolean with three states: null when never set, TRUE, or FALSE.
   */
  private Boolean enabled;

  private String policyName;

  private String policyOwner;

  private String qosPolicy;

  private String schedule;

  private String vserver;

  @Element("comment")
  @Type("string")
  @Optional
  public void setComment(String comment){
    this.comment = comment;
  }  

  public String getComment(){
    return this.comment;
  }

  public SisPolicyInfo withComment(String comment){
    this.comment = comment;
    return this;
  }

  @Element("duration")
  @Type("string")
  @Optional
  public void setDuration(String duration){
    this.duration = duration;
  }  

  public String getDuration(){
    return this.duration;
  }

  public SisPolicyInfo withDuration(String duration){
    this.duration = duration;
    return this;
  }

  @Element("enabled")
  @Type("boolean")
  @Optional
  public void setEnabled(Boolean enabled){
    this.enabled = enabled;
  }  

  /**
   * Returns null when the flag was never set, so unboxing it in a condition such as if
   * (info.isEnabled()) then throws NullPointerException.
   */
  public Boolean isEnabled(){
    return this.enabled;
  }

  public SisPolicyInfo withEnabled(Boolean enabled){
    this.enabled = enabled;
    return this;
  }

  @Element("policy-name")
  @Type("string")
  @Optional
  public void setPolicyName(String policyName){
    this.policyName = policyName;
  }  

  public String getPolicyName(){
    return this.policyName;
  }

  public SisPolicyInfo withPolicyName(String policyName){
    this.policyName = policyName;
    return this;
  }

  @Element("policy-owner")
  @Type("string")
  @Optional
  @Internable
  public void setPolicyOwner(String policyOwner){
    this.policyOwner = policyOwner;
  }  

  public String getPolicyOwner(){
    return this.policyOwner;
  }

  public SisPolicyInfo withPolicyOwner(String policyOwner){
    this.policyOwner = policyOwner;
    return this;
  }

  @Element("qos-policy")
  @Type("string")
  @Optional
  @Internable
  public void setQosPolicy(String qosPolicy){
    this.qosPolicy = qosPolicy;
  }  

  public String getQosPolicy(){
    return this.qosPolicy;
  }

  public SisPolicyInfo withQosPolicy(String qosPolicy){
    this.qosPolicy = qosPolicy;
    return this;
  }

  @Element("schedule")
  @Type("string")
  @Optional
  public void setSchedule(String schedule){
    this.schedule = schedule;
  }  

  public String getSchedule(){
    return this.schedule;
  }

  public SisPolicyInfo withSchedule(String schedule){
    this.schedule = schedule;
    return this;
  }

  /**
   * Tagged with type vserver-name rather than string, although the field is held as a plain
   * String.
   */
  @Element("vserver")
  @Type("vserver-name")
  @Optional
  public void setVserver(String vserver){
    this.vserver = vserver;
  }  

  public String getVserver(){
    return this.vserver;
  }

  public SisPolicyInfo withVserver(String vserver){
    this.vserver = vserver;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // instanceof also rejects null, and it lets a subclass instance compare equal when its fields
    // match.
    if (!(obj instanceof SisPolicyInfo)) {
      return false;
    }
    SisPolicyInfo that = (SisPolicyInfo) obj;
    // EqualsBuilder treats two nulls as equal and a null against a value as unequal, so an unset
    // enabled flag is not equal to FALSE.
    return new EqualsBuilder().append(this.comment, that.comment)
      .append(this.duration, that.duration)
      .append(this.enabled, that.enabled)
      .append(this.policyName, that.policyName)
      .append(this.policyOwner, that.policyOwner)
      .append(this.qosPolicy, that.qosPolicy)
      .append(this.schedule, that.schedule)
      .append(this.vserver, that.vserver)
      .isEquals();
  }

  @Override
  public int hashCode() {
    // Appends the same fields as equals, in the same order, so equal objects hash alike; each null
    // field only multiplies the running total, which starts at 17, by 37.
    return new HashCodeBuilder().append(this.comment)
      .append(this.duration)
      .append(this.enabled)
      .append(this.policyName)
      .append(this.policyOwner)
      .append(this.qosPolicy)
      .append(this.schedule)
      .append(this.vserver)
      .toHashCode();
  }
}
