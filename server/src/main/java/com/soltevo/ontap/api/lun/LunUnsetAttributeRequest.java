/*
 * Carries the inputs of a lun-unset-attribute call: the attribute name and the LUN path, both
 * strings. APIRequest ties it to LunUnsetAttributeResponse. Fields start null and are filled
 * through annotated setters or chaining with-methods that write the same fields; nothing is
 * checked here. equals and hashCode use both fields, so an instance used as a key in a hash-based
 * collection must not be changed while it is stored there.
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
 * Unset an attribute for the specified LUN.
 */
@Api("lun-unset-attribute")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINVALIDINPUTERROR", "EONTAPI_EPERM", "EVDISK_ERROR_LUN_IS_BUSY", "EVDISK_ERROR_LUN_IS_QUIESCED", "EVDISK_ERROR_NO_SUCH_ATTRIBUTE", "EVDISK_ERROR_NO_SUCH_VDISK", "EVDISK_ERROR_RESTORE_INACCESSIBLE", "EVDISK_ERROR_VOLUME_UNPROCESSED", "EVOLUMEBUSY", "E_SAN_NOT_READY"})
public class LunUnsetAttributeRequest implements APIRequest<LunUnsetAttributeResponse>, Serializable {
   
   private static final long serialVersionUID = 1L;
   
   private String name;
   private String path;

   public LunUnsetAttributeRequest() {}   

   // The input metadata is attached to the setter only. The getter and the with-method carry none.
   @Input("name")
   @Type("string")
   public void setName(String name) {
      this.name = name;
   }
   public String getName() {
      return name;
   }
   public LunUnsetAttributeRequest withName(String name) {
      this.name = name;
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
   public LunUnsetAttributeRequest withPath(String path) {
      this.path = path;
      return this;
   }

   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }
       
      // instanceof is false for null, so equals(null) returns false without a separate check.
      if (!(obj instanceof LunUnsetAttributeRequest)) {
         return false;
      }
       
      LunUnsetAttributeRequest that = (LunUnsetAttributeRequest)obj;
       
      EqualsBuilder builder = new EqualsBuilder();
      builder.append(this.name, that.name);
      builder.append(this.path, that.path);

      return builder.isEquals();
   }

   @Override
   public int hashCode() {
      // Hashes name and then path. Two requests with both fields null hash alike and are also
      // equal.
      HashCodeBuilder builder = new HashCodeBuilder();
      builder.append(this.name);
      builder.append(this.path);

      return builder.toHashCode();
   }
}
