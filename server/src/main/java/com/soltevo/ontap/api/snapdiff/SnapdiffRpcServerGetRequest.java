package com.soltevo.ontap.api.snapdiff;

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
 * This complements information defined by @see SnapdiffRpcServerGetResponse
 * 	Use this API to get information about a SnapDiff RPC Server, such as its master switch state.
 * <br>
*/

@Api("snapdiff-rpc-server-get")
@Family("ontap-vserver")
@Status(com.soltevo.common.zapi.annotation.StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SnapdiffRpcServerGetRequest implements APIRequest<SnapdiffRpcServerGetResponse>, Serializable
{
  // Serialization version; keep it stable while the single field is unchanged.
  private static final long serialVersionUID = 1L;
  
  // Null means no field selection is sent, because the input is optional.
  private SdInfo desiredAttributes;
  
  /** 
   * This complements information defined by @see desiredAttributes
   * 	Specify the fields to return.
   * <br>
  */
  @Input("desired-attributes")
  @Type("sd-info")
  @Optional
  public void setDesiredAttributes( SdInfo desiredAttributes ) {
    // Stores the reference as given; the object is not copied.
    this.desiredAttributes = desiredAttributes;
  }

  public SdInfo getDesiredAttributes() {
    return desiredAttributes;
  }

  // Chainable form of the setter, returning this.
  public SnapdiffRpcServerGetRequest withDesiredAttributes( SdInfo desiredAttributes ) {
    this.desiredAttributes = desiredAttributes;
    return this;
  }


  
  // GENERATED METHODS BEGIN
  @Override
  public boolean equals( Object obj ) {
    if ( obj == this ) {
      return true;
    }
    if ( !( obj instanceof SnapdiffRpcServerGetRequest ) ) {
      return false;
    }
    SnapdiffRpcServerGetRequest that = ( ( SnapdiffRpcServerGetRequest ) obj );
    EqualsBuilder builder = new EqualsBuilder();
    // Null-safe comparison, so two requests both without desired attributes are equal.
    builder.append( this.desiredAttributes, that.desiredAttributes );
    return builder.isEquals();
  }

  @Override
  public int hashCode() {
    HashCodeBuilder builder = new HashCodeBuilder();
    // Hashes the only field used in equals, keeping the two methods consistent.
    builder.append( desiredAttributes );
    return builder.toHashCode();
  }
  // GENERATED METHODS END
}
