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
 * This complements information defined by @see SnapdiffRpcServerModifyResponse
 * 	Use this API to change the configurable parameters of a SnapDiff RPC Server.
 * <br>
*/

@Api("snapdiff-rpc-server-modify")
@Family("ontap-vserver")
@Status(com.soltevo.common.zapi.annotation.StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED"})
public class SnapdiffRpcServerModifyRequest implements APIRequest<SnapdiffRpcServerModifyResponse>, Serializable
{
  // Serialization version; keep it stable while the state field is unchanged.
  private static final long serialVersionUID = 1L;
  
  // A Boolean so it can be null, which means the state is left out of the request because the
  // input is optional.
  private Boolean state;
  
  /** 
   * This complements information defined by @see state
   * 	Master switch for turning a SnapDiff RPC server on or off.
   * <br>
  */
  @Input("state")
  @Type("boolean")
  @Optional
  public void setState( Boolean state ) {
    this.state = state;
  }

  // Returns the boxed value, which can be null; unboxing it directly throws NullPointerException.
  public Boolean isState() {
    return state;
  }

  // Chainable setter, returning this; passing null clears the state.
  public SnapdiffRpcServerModifyRequest withState( Boolean state ) {
    this.state = state;
    return this;
  }


  
  // GENERATED METHODS BEGIN
  @Override
  public boolean equals( Object obj ) {
    if ( obj == this ) {
      return true;
    }
    if ( !( obj instanceof SnapdiffRpcServerModifyRequest ) ) {
      return false;
    }
    SnapdiffRpcServerModifyRequest that = ( ( SnapdiffRpcServerModifyRequest ) obj );
    EqualsBuilder builder = new EqualsBuilder();
    // Null, true and false are three distinct values here, so an unset state is not equal to
    // false.
    builder.append( this.state, that.state );
    return builder.isEquals();
  }

  @Override
  public int hashCode() {
    HashCodeBuilder builder = new HashCodeBuilder();
    // Hashes the state the same way equals compares it, so null is hashed consistently.
    builder.append( state );
    return builder.toHashCode();
  }
  // GENERATED METHODS END
}
