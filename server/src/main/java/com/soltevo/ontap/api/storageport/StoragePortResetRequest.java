/*
 * Holds the two inputs of the storage-port-reset call, a node name and a port name, with the same
 * setter, getter and chaining with-method pattern as the other port requests. Values are stored
 * exactly as given, null included. Equality and hashing use both fields.
 */
package com.soltevo.ontap.api.storageport;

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

@Api("storage-port-reset")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"ESTORAGEPORTINVALID","ESTORAGEPORTOPFAILED","ESTORAGEPORTOPNOTALLOWED"})
public class StoragePortResetRequest implements APIRequest<StoragePortResetResponse>,Serializable
{
   // Changing this value makes Java serialization reject streams written with the old one.
   private static final long serialVersionUID = 1L;
   
   private String node;
   @Input("node") @Type("node-name")
   public void setNode(String node)
   {
      this.node = node;
   }
   public String getNode()
   {
      return node;
   }
   public StoragePortResetRequest withNode(String node)
   {
      this.node = node;
      return this;
   }
   
   private String port;
   @Input("port") @Type("string")
   public void setPort(String port)
   {
      this.port = port;
   }
   public String getPort()
   {
      return port;
   }
   // Sets the field on this instance and returns it; no copy is made.
   public StoragePortResetRequest withPort(String port)
   {
      this.port = port;
      return this;
   }
   
   @Override
   public boolean equals(Object obj)
   {
      if(obj == this) return true;
      // Null and unrelated types return false here, before the cast on the next line could throw.
      if(!(obj instanceof StoragePortResetRequest)) return false;
      StoragePortResetRequest that = (StoragePortResetRequest)obj;
      return new EqualsBuilder()
         .append(this.node,that.node)
         .append(this.port,that.port)
         .isEquals();
   }
   
   @Override
   public int hashCode()
   {
      // Two null fields give 23273; a node of "a" with a null port gives (629+97)*37 = 26862.
      return new HashCodeBuilder()
         .append(this.node)
         .append(this.port)
         .toHashCode();
   }
}
