/*
 * Holds the inputs of the storage-port-reset-device call: node and port names plus three selectors
 * marked @Optional, bay-id, loop-id and shelf-name. Every input is a nullable object field written
 * by a setter or by a with-method that returns this for chaining, and read by a getter. The
 * numeric inputs are boxed Long values, so an unset one stays null rather than 0. equals and
 * hashCode take all five fields in the same order, which keeps the two consistent.
 */
package com.soltevo.ontap.api.storageport;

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

@Api("storage-port-reset-device")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"ESTORAGEPORTDEVINVALID","ESTORAGEPORTDEVOPFAILED","ESTORAGEPORTINVALID","ESTORAGEPORTOPNOTALLOWED"})
public class StoragePortResetDeviceRequest implements APIRequest<StoragePortResetDeviceResponse>,Serializable
{
   private static final long serialVersionUID = 1L;
   
   // Null until set; @Type declares it as integer while Java holds it as a Long.
   private Long bayId;
   @Input("bay-id") @Type("integer") @Optional
   public void setBayId(Long bayId)
   {
      this.bayId = bayId;
   }
   public Long getBayId()
   {
      return bayId;
   }
   public StoragePortResetDeviceRequest withBayId(Long bayId)
   {
      this.bayId = bayId;
      return this;
   }
   
   // Same shape as bayId: optional, nullable and declared as integer.
   private Long loopId;
   @Input("loop-id") @Type("integer") @Optional
   public void setLoopId(Long loopId)
   {
      this.loopId = loopId;
   }
   public Long getLoopId()
   {
      return loopId;
   }
   public StoragePortResetDeviceRequest withLoopId(Long loopId)
   {
      this.loopId = loopId;
      return this;
   }
   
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
   public StoragePortResetDeviceRequest withNode(String node)
   {
      this.node = node;
      return this;
   }
   
   // Declared with @Type string, whereas node uses node-name.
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
   public StoragePortResetDeviceRequest withPort(String port)
   {
      this.port = port;
      return this;
   }
   
   // Optional like the two ids; no code here relates shelf-name to bay-id or loop-id.
   private String shelfName;
   @Input("shelf-name") @Type("string") @Optional
   public void setShelfName(String shelfName)
   {
      this.shelfName = shelfName;
   }
   public String getShelfName()
   {
      return shelfName;
   }
   public StoragePortResetDeviceRequest withShelfName(String shelfName)
   {
      this.shelfName = shelfName;
      return this;
   }
   
   @Override
   public boolean equals(Object obj)
   {
      if(obj == this) return true;
      if(!(obj instanceof StoragePortResetDeviceRequest)) return false;
      StoragePortResetDeviceRequest that = (StoragePortResetDeviceRequest)obj;
      // Long values are compared with Long.equals, so two separately boxed bay ids of 3 count as
      // equal.
      return new EqualsBuilder()
         .append(this.bayId,that.bayId)
         .append(this.loopId,that.loopId)
         .append(this.node,that.node)
         .append(this.port,that.port)
         .append(this.shelfName,that.shelfName)
         .isEquals();
   }
   
   @Override
   public int hashCode()
   {
      // A Long contributes (int)(v ^ (v>>>32)), so a bayId of 5 adds 5; with all five fields null
      // the result is 17*37^5 = 1178847269, still within int range.
      return new HashCodeBuilder()
         .append(this.bayId)
         .append(this.loopId)
         .append(this.node)
         .append(this.port)
         .append(this.shelfName)
         .toHashCode();
   }
}
