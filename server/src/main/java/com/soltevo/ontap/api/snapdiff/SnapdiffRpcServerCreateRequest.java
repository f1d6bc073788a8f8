/*
 * Carries the two inputs of the snapdiff-rpc-server-create call, an optional return-record flag
 * and a state flag not marked optional. The class is a mutable bean with setters, boxed Boolean
 * is* getters and chaining with* methods. It is marked PUBLIC, limited to the ontap-vserver
 * family, and typed to SnapdiffRpcServerCreateResponse through APIRequest.
 */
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

@Api("snapdiff-rpc-server-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED"})
public class SnapdiffRpcServerCreateRequest implements APIRequest<SnapdiffRpcServerCreateResponse>, Serializable {
   
   
   private static final long serialVersionUID = 1L;
   @Input("return-record")
   @Type("boolean")
   @Optional
   public void setReturnRecord(Boolean returnRecord) { this.returnRecord = returnRecord; }
   public Boolean isReturnRecord() { return this.returnRecord; }
   public SnapdiffRpcServerCreateRequest withReturnRecord(Boolean returnRecord) { this.returnRecord = returnRecord; return this; }
   private Boolean returnRecord;
   // state has no @Optional, yet the setter stores null as readily as true or false; isState then
   // returns null, and unboxing it throws NullPointerException.
   @Input("state")
   @Type("boolean")
   public void setState(Boolean state) { this.state = state; }
   public Boolean isState() { return this.state; }
   public SnapdiffRpcServerCreateRequest withState(Boolean state) { this.state = state; return this; }
   private Boolean state;
   
   @Override
   public boolean equals(Object obj) {
      if (obj == this) return true;
      if (!(obj instanceof SnapdiffRpcServerCreateRequest)) return false;
      SnapdiffRpcServerCreateRequest rhs = (SnapdiffRpcServerCreateRequest)obj;
      return new EqualsBuilder()
         .append(this.returnRecord, rhs.returnRecord)
         .append(this.state, rhs.state)
         .isEquals();
   }
   
   // With both flags null the hash is 23273, since 17 is multiplied by 37 once for each null
   // field.
   @Override
   public int hashCode() {
      return new HashCodeBuilder()
         .append(this.returnRecord)
         .append(this.state)
         .toHashCode();
   }
}
