/*
 * Carries the input of the dp-restore-start call: a list of DpRestoreRequestInfo entries, tied to
 * DpRestoreStartResponse through the APIRequest type parameter. The list can be set in three ways:
 * through the setter, through a with-method that keeps the caller's list, or through a varargs
 * with-method that copies its arguments into a new list. equals and hashCode depend on that list
 * alone.
 */
package com.soltevo.dfm.api.dataprotection;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Privilege;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api( value = "dp-restore-start" )
@Privilege( value = "Storage.Administer" )
@Status( StatusEnum.PUBLIC )
@Errno( value = {
    "EINVALIDINPUT", 
    "EOBJECTNOTFOUND", 
    "E_INPUT_NOT_IMPLEMENTED"
} )
public class DpRestoreStartRequest implements APIRequest<DpRestoreStartResponse>, Serializable {
  
  private static final long serialVersionUID = 1L;
  
  private List<DpRestoreRequestInfo> restoreRequests;
  
  @Input( value = "restore-requests" )
  @Type( "dp-restore-request-info[]" )
  public void setRestoreRequests( final List<DpRestoreRequestInfo> restoreRequests ) {
    this.restoreRequests = restoreRequests;
  }
  
  /**
   * @return The restore requests.
   */
  public List<DpRestoreRequestInfo> getRestoreRequests() {
    return this.restoreRequests;
  }
  
  /**
   * The restore requests.
   */
  public DpRestoreStartRequest withRestoreRequests( final List<DpRestoreRequestInfo> restoreRequests ) {
    // Stores the caller's list reference itself, so later changes to that list show up in this
    // request.
    this.restoreRequests = restoreRequests;
    return this;
  }
  
  public DpRestoreStartRequest withRestoreRequests( final DpRestoreRequestInfo ... restoreRequests ) {
    // Copies the arguments into a new ArrayList, so the result can grow and is detached from the
    // argument array. For example, withRestoreRequests(a, b) yields the two-element list [a, b],
    // and a call with no arguments yields an empty list rather than null.
    this.restoreRequests = new ArrayList<DpRestoreRequestInfo>( Arrays.asList( restoreRequests ) );
    return this;
  }
  
  @Override
  public boolean equals( final Object obj ) {
    if ( obj == this ) {
      return true;
    }
    if ( !( obj instanceof DpRestoreStartRequest ) ) {
      return false;
    }
    final DpRestoreStartRequest rhs = ( ( DpRestoreStartRequest )obj );
    // List equality is element by element and order-sensitive, so [a, b] and [b, a] count as
    // different requests.
    return new EqualsBuilder().append( this.restoreRequests, rhs.restoreRequests )
      .isEquals();
  }
  
  @Override
  public int hashCode() {
    return new HashCodeBuilder().append( this.restoreRequests )
      .toHashCode();
  }
}
