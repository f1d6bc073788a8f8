/*
 * Holds the two string inputs of a qos-policy-group-rename call: the policy-group-name being
 * renamed and the new-name it should take. Each input is set by a setter or a chaining with-method
 * and read by a getter. Equality and hashing cover both fields, so requests carrying the same pair
 * of names match.
 */
package com.soltevo.ontap.api.qos;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * QosPolicyGroupRenameRequest
 * 
 * 
 *          qos-policy-group-rename API definition
 */
@Api("qos-policy-group-rename")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"E_QOS_INVALID_PG_NAME", "E_QOS_PG_ALREADY_EXISTS"})
public class QosPolicyGroupRenameRequest implements APIRequest<QosPolicyGroupRenameResponse>, Serializable {

private static final long serialVersionUID = 1L;



/************************************
* Request Input Fields 
************************************/
// new-name
 private String newName;
  // Neither name input is marked optional, and no length or character check happens here, so any
  // string, null included, is stored as is.
  @Input("new-name")
   @Type("string")
  public void setNewName(String newName) {
 this.newName=newName;
  } 
  public String getNewName() {
 return newName;
  }
  // Returns this so both names can be chained onto a single new request.
  public QosPolicyGroupRenameRequest withNewName(String newName) {
 this.newName=newName;
 return this;
    }




// policy-group-name
 private String policyGroupName;
  @Input("policy-group-name")
   @Type("string")
  public void setPolicyGroupName(String policyGroupName) {
 this.policyGroupName=policyGroupName;
  } 
  public String getPolicyGroupName() {
 return policyGroupName;
  }
  public QosPolicyGroupRenameRequest withPolicyGroupName(String policyGroupName) {
 this.policyGroupName=policyGroupName;
 return this;
    }





@Override
public boolean equals(Object obj) {
    if (obj == this) {
        return true;
    }
    if (!(obj instanceof QosPolicyGroupRenameRequest )) {
        return false;
    }

    final QosPolicyGroupRenameRequest that = (QosPolicyGroupRenameRequest ) obj;
    // Fields are compared pairwise, newName to newName, so swapping the old and new names gives a
    // request that is not equal.
    return   new EqualsBuilder()
    .append(newName, that.newName)
    .append(policyGroupName, that.policyGroupName)
    .isEquals();
    
}

@Override
public int hashCode() {
    return new HashCodeBuilder().append(newName).append(policyGroupName).toHashCode();
}
}
