package com.soltevo.ontap.api.cf;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Response for the cf-get-partner call, carrying only the partner node name. Two instances are
 * equal exactly when their partner strings are equal, null included.
 */
@Api("cf-get-partner")
@Family({"ontap-c","ontap-cluster","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class CfGetPartnerResponse implements APIResponse<CfGetPartnerRequest>,Serializable {
private static final long serialVersionUID=1L;
private String partner;


/**
 Get the name of a node's partner. 
 Returns the name of the partner node.
*/
@Output("partner")
@Type("string")
public void  setPartner(String partner)
{this.partner = partner;}


/**
 Get the name of a node's partner. 
 Returns the name of the partner node.
*/
public String getPartner() {
return partner;}


/**
 Get the name of a node's partner. 
 Returns the name of the partner node.
*/
public CfGetPartnerResponse withPartner(String partner) {
this.partner = partner;
 return this;}


@Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }
      if (!(obj instanceof CfGetPartnerResponse)) {
         return false;
      }
CfGetPartnerResponse rhs = (CfGetPartnerResponse) obj;
      // Equality rests on the partner field alone, so it must agree with hashCode below; a field
      // added later must go into both.
      return new EqualsBuilder().append(this.partner, rhs.partner).isEquals();
}


@Override
   public int hashCode() {
      // Hashes the same single field that equals compares, so equal responses always share a hash
      // code.
      return new HashCodeBuilder().append(this.partner).toHashCode();
}


}
