/*
 * Carries the inputs of the storage-port-info-get call as a mutable bean: a node name, a port name
 * and a StoragePortInfo value under desired-attributes. Each input has a plain setter, a getter
 * and a with-method that sets the same field and returns this, so a request can be built in one
 * chained expression. The generic parameter ties the request to StoragePortInfoGetResponse, and
 * the class annotations list the error names for the call. equals and hashCode both read all three
 * fields, so two requests built with the same values match as map keys.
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

@Api("storage-port-info-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class StoragePortInfoGetRequest implements APIRequest<StoragePortInfoGetResponse>,Serializable
{
   // Fixed at 1; Java serialization rejects a stream whose stored value differs from this one.
   private static final long serialVersionUID = 1L;
   
   private StoragePortInfo desiredAttributes;
   // Only this input carries @Optional; node and port are declared without it.
   @Input("desired-attributes") @Type("storage-port-info") @Optional
   public void setDesiredAttributes(StoragePortInfo desiredAttributes)
   {
      this.desiredAttributes = desiredAttributes;
   }
   public StoragePortInfo getDesiredAttributes()
   {
      return desiredAttributes;
   }
   // Changes this object rather than returning a copy, so every holder of the reference sees the
   // new value.
   public StoragePortInfoGetRequest withDesiredAttributes(StoragePortInfo desiredAttributes)
   {
      this.desiredAttributes = desiredAttributes;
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
   public StoragePortInfoGetRequest withNode(String node)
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
   public StoragePortInfoGetRequest withPort(String port)
   {
      this.port = port;
      return this;
   }
   
   @Override
   public boolean equals(Object obj)
   {
      if(obj == this) return true;
      if(!(obj instanceof StoragePortInfoGetRequest)) return false;
      StoragePortInfoGetRequest that = (StoragePortInfoGetRequest)obj;
      // desiredAttributes is compared with StoragePortInfo's own equals, so two templates match
      // only as that class defines it.
      return new EqualsBuilder()
         .append(this.desiredAttributes,that.desiredAttributes)
         .append(this.node,that.node)
         .append(this.port,that.port)
         .isEquals();
   }
   
   @Override
   public int hashCode()
   {
      // With commons-lang's default seeds 17 and 37, all-null fields give 17*37*37*37 = 861101,
      // and a null field adds 0 at its step.
      return new HashCodeBuilder()
         .append(this.desiredAttributes)
         .append(this.node)
         .append(this.port)
         .toHashCode();
   }
}
