/*
 * Carries the single node name for the cf-hwassist-stats-clear call and is tied to
 * CfHwassistStatsClearResponse through the APIRequest type parameter. The setter is marked as the
 * string input "node". Equality and hashing depend on node alone, so two requests naming the same
 * node are interchangeable as map or set keys.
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
 Clear the stats for relaying events between hwassist peers in an high availability (HA) configuration. 
 @see com.soltevo.ontap.api.cf.CfHwassistStatsClearResponse
*/
@Api("cf-hwassist-stats-clear")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class CfHwassistStatsClearRequest implements APIRequest<CfHwassistStatsClearResponse>,Serializable {
private static final long serialVersionUID=1L;
/**
 * Stays null until set. Neither the setter nor withNode checks the value, so a null or empty name
 * is stored as given.
 */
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
public CfHwassistStatsClearRequest withNode(String node) {
this.node = node;
 // Returns this so that calls can chain, as in new CfHwassistStatsClearRequest().withNode("n1").
 return this;}


@Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }
      // The instanceof test rejects null and unrelated types, but it accepts subclasses.
      if (!(obj instanceof CfHwassistStatsClearRequest)) {
         return false;
      }
CfHwassistStatsClearRequest rhs = (CfHwassistStatsClearRequest) obj;
      // EqualsBuilder counts two null node values as equal.
      return new EqualsBuilder().append(this.node, rhs.node).isEquals();
}


@Override
   public int hashCode() {
      // Hashes the same single field that equals compares, so equal requests always share a hash
      // code.
      return new HashCodeBuilder().append(this.node).toHashCode();
}


}
