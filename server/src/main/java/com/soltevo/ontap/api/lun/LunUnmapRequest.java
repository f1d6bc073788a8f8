/*
 * Holds the two string inputs of a lun-unmap call, an initiator group and a LUN path, as a
 * mutable, serializable bean. APIRequest ties it to LunUnmapResponse. Each input can be set with a
 * plain setter, which carries the @Input and @Type metadata, or with a with-method that writes the
 * same field and returns this. Equality and hashing both cover exactly these two fields.
 */
package com.soltevo.ontap.api.lun;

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
 * Unmaps the specified LUN from the specified initiator group.
 */
@Api("lun-unmap")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EFLI_LUN_BOUND_TO_FLI_ERROR", "EINVALIDINPUTERROR", "EONTAPI_EROFS", "EVDISK_ERROR_NO_EXPORTED_VDISK_SHARE_WRITE", "EVDISK_ERROR_NO_SUCH_EXPORT", "EVDISK_ERROR_NO_SUCH_INITGROUP", "EVDISK_ERROR_NO_SUCH_VDISK", "EVOLUMEBUSY", "EVOLUMEOFFLINE", "E_SAN_NOT_READY"})
public class LunUnmapRequest implements APIRequest<LunUnmapResponse>, Serializable {
   
   // Fixed at 1, so changing it makes previously serialized instances fail to deserialize.
   private static final long serialVersionUID = 1L;
   
   private String initiatorGroup;
   private String path;

   public LunUnmapRequest() {}   

   @Input("initiator-group")
   @Type("string")
   public void setInitiatorGroup(String initiatorGroup) {
      this.initiatorGroup = initiatorGroup;
   }
   public String getInitiatorGroup() {
      return initiatorGroup;
   }
   // Changes this instance rather than making a copy, so new
   // LunUnmapRequest().withPath(p).withInitiatorGroup(g) yields one object with both fields set.
   public LunUnmapRequest withInitiatorGroup(String initiatorGroup) {
      this.initiatorGroup = initiatorGroup;
      return this;
   }

   @Input("path")
   @Type("string")
   public void setPath(String path) {
      this.path = path;
   }
   public String getPath() {
      return path;
   }
   public LunUnmapRequest withPath(String path) {
      this.path = path;
      return this;
   }

   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }
       
      if (!(obj instanceof LunUnmapRequest)) {
         return false;
      }
       
      LunUnmapRequest that = (LunUnmapRequest)obj;
       
      // EqualsBuilder compares each pair with equals and treats two nulls as equal, so two freshly
      // constructed requests are equal.
      EqualsBuilder builder = new EqualsBuilder();
      builder.append(this.initiatorGroup, that.initiatorGroup);
      builder.append(this.path, that.path);

      return builder.isEquals();
   }

   @Override
   public int hashCode() {
      // Must append the same fields that equals compares, so that equal objects hash alike. Append
      // order changes the number but not the contract.
      HashCodeBuilder builder = new HashCodeBuilder();
      builder.append(this.initiatorGroup);
      builder.append(this.path);

      return builder.toHashCode();
   }
}
