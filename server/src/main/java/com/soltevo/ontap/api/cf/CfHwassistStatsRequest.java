/*
 * Holds the node name for the cf-hwassist-stats query and is typed to CfHwassistStatsResponse
 * through APIRequest. The class is tagged with both families, while the node setter carries only
 * ontap-cluster. Equality and hashing depend on node alone.
 */
package com.soltevo.ontap.api.cf;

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
 Returns relaying stats for hwassist in an high availability configuration. 
 @see com.soltevo.ontap.api.cf.CfHwassistStatsResponse
*/
@Api("cf-hwassist-stats")
@Family({"ontap-c","ontap-cluster"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class CfHwassistStatsRequest implements APIRequest<CfHwassistStatsResponse>,Serializable {
private static final long serialVersionUID=1L;
// Stays null until set, and no null or empty check is made.
private String node;


/**
 Name of the node
*/
@Input("node")
@Type("string")
@Family("ontap-cluster")
public void  setNode(String node)
{this.node = node;}


/**
 Name of the node
*/
public String getNode() {
return node;}


/**
 Name of the node
*/
public CfHwassistStatsRequest withNode(String node) {
this.node = node;
 // Returns this so that configuration can chain in a single expression.
 return this;}


@Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }
      // Rejects null and unrelated types, but it lets subclasses through.
      if (!(obj instanceof CfHwassistStatsRequest)) {
         return false;
      }
CfHwassistStatsRequest rhs = (CfHwassistStatsRequest) obj;
      // Two requests with null node values compare as equal.
      return new EqualsBuilder().append(this.node, rhs.node).isEquals();
}


@Override
   public int hashCode() {
      // Uses the same field as equals, which keeps the hashCode contract.
      return new HashCodeBuilder().append(this.node).toHashCode();
}


}
