/*
 * Holds the inputs of a qos-policy-group-modify call in three string fields. Each field is set
 * through a plain setter or a chaining with-method and read back by a getter, and the annotations
 * on each setter give the input's name and type. Equality and hashing both use all three fields,
 * so two requests holding the same values match and hash alike.
 */
package com.soltevo.ontap.api.qos;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * QosPolicyGroupModifyRequest
 * 
 * 
 *          qos-policy-group-modify API definition
 */
@Api("qos-policy-group-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EOBJECTNOTFOUND")
public class QosPolicyGroupModifyRequest implements APIRequest<QosPolicyGroupModifyResponse>, Serializable {

private static final long serialVersionUID = 1L;



/************************************
* Request Input Fields 
************************************/
// max-throughput

 private String maxThroughput;
  /**
   * Like min-throughput, this input is typed qos-tput and marked optional; the string is stored
   * exactly as given, with no parsing or range check, and null simply leaves it unset.
   */
  @Input("max-throughput")
   @Type("qos-tput")
 @Optional
  public void setMaxThroughput(String maxThroughput) {
 this.maxThroughput=maxThroughput;
  } 
  public String getMaxThroughput() {
 return maxThroughput;
  }
  /**
   * Assigns the same field as the setter but returns this, so inputs can be chained on one new
   * request.
   */
  public QosPolicyGroupModifyRequest withMaxThroughput(String maxThroughput) {
 this.maxThroughput=maxThroughput;
 return this;
    }




// min-throughput

 private String minThroughput;
  @Input("min-throughput")
   @Type("qos-tput")
 @Optional
  public void setMinThroughput(String minThroughput) {
 this.minThroughput=minThroughput;
  } 
  public String getMinThroughput() {
 return minThroughput;
  }
  public QosPolicyGroupModifyRequest withMinThroughput(String minThroughput) {
 this.minThroughput=minThroughput;
 return this;
    }




// policy-group
 private String policyGroup;
  /**
   * Unlike the two throughput inputs, policy-group carries no optional mark.
   */
  @Input("policy-group")
   @Type("string")
  public void setPolicyGroup(String policyGroup) {
 this.policyGroup=policyGroup;
  } 
  public String getPolicyGroup() {
 return policyGroup;
  }
  public QosPolicyGroupModifyRequest withPolicyGroup(String policyGroup) {
 this.policyGroup=policyGroup;
 return this;
    }





@Override
public boolean equals(Object obj) {
    if (obj == this) {
        return true;
    }
    // The instanceof test turns null into false and lets a subclass instance compare equal when
    // its fields match.
    if (!(obj instanceof QosPolicyGroupModifyRequest )) {
        return false;
    }

    final QosPolicyGroupModifyRequest that = (QosPolicyGroupModifyRequest ) obj;
    // EqualsBuilder treats two nulls as equal, so a request with only policy-group set equals
    // another with the same policy-group and both throughputs null.
    return   new EqualsBuilder()
    .append(maxThroughput, that.maxThroughput)
    .append(minThroughput, that.minThroughput)
    .append(policyGroup, that.policyGroup)
    .isEquals();
    
}

@Override
public int hashCode() {
    // Because every field has a public setter, changing one after a request is stored in a
    // hash-based collection changes its hash and can hide it from lookups.
    return new HashCodeBuilder().append(maxThroughput).append(minThroughput).append(policyGroup).toHashCode();
}
}
