package com.soltevo.ontap.api.snapdiff;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/** 
 * This complements information defined by @see SnapdiffRpcServerGetCreateDefaultsRequest
 * 	Get the default settings for the snapdiff-rpc server creation APIs.
 * <br>
*/

@Api("snapdiff-rpc-server-get-create-defaults")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(com.soltevo.common.zapi.annotation.StatusEnum.PUBLIC)
public class SnapdiffRpcServerGetCreateDefaultsResponse implements APIResponse<SnapdiffRpcServerGetCreateDefaultsRequest>, Serializable
{
  // Serialization version; adding or retyping fields without revisiting it can make old serialized
  // responses misread.
  private static final long serialVersionUID = 1L;
  
  // Stays null until the response is populated; callers should expect null when no defaults were
  // set.
  private SdInfo defaults;
  
  /** 
   * This complements information defined by @see defaults
   * 	Contains the default settings for the snapdiff-rpc server creation APIs.
   * <br>
  */
  @Output("defaults")
  @Type("sd-info")
  public void setDefaults( SdInfo defaults ) {
    // Stores the reference as given, so later changes to the passed object show through this
    // response.
    this.defaults = defaults;
  }

  public SdInfo getDefaults() {
    return defaults;
  }

  // Fluent form of setDefaults that returns this so calls can be chained.
  public SnapdiffRpcServerGetCreateDefaultsResponse withDefaults( SdInfo defaults ) {
    this.defaults = defaults;
    return this;
  }


  
  // GENERATED METHODS BEGIN
  @Override
  public boolean equals( Object obj ) {
    if ( obj == this ) {
      return true;
    }
    if ( !( obj instanceof SnapdiffRpcServerGetCreateDefaultsResponse ) ) {
      return false;
    }
    SnapdiffRpcServerGetCreateDefaultsResponse that = ( ( SnapdiffRpcServerGetCreateDefaultsResponse ) obj );
    EqualsBuilder builder = new EqualsBuilder();
    // Null-safe comparison: two responses with null defaults are equal, and one null and one set
    // are not.
    builder.append( this.defaults, that.defaults );
    return builder.isEquals();
  }

  @Override
  public int hashCode() {
    HashCodeBuilder builder = new HashCodeBuilder();
    // Hashes the same field equals compares, so equal responses always get equal hashes.
    builder.append( defaults );
    return builder.toHashCode();
  }
  // GENERATED METHODS END
}
