/*
 * Carries the inputs of a lun-unset-device-id call: a LUN path and an optional device-id type.
 * APIRequest ties it to LunUnsetDeviceIdResponse. Each field is set by an annotated setter or by a
 * with-method that returns this, and both fields feed equals and hashCode. The device-id-type
 * setter has extra annotations, namely @Optional, @Internable and a @Family list different from
 * the class-level one, while the path setter has only @Input and @Type.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Unset the device_id from the specified LUN.
 **/
@Api("lun-unset-device-id")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINVALIDINPUTERROR", "EVDISK_ERROR_LUN_IS_BUSY", "EVDISK_ERROR_LUN_IS_QUIESCED", "EVDISK_ERROR_RESTORE_INACCESSIBLE", "EVDISK_ERROR_VDISK_NOT_DISABLED", "EVDISK_ERROR_VOLUME_UNPROCESSED", "EVOLUMEBUSY", "E_SAN_NOT_READY", "VDISK_ERROR_NO_SUCH_VDISK"})
public class LunUnsetDeviceIdRequest implements APIRequest<LunUnsetDeviceIdResponse>, Serializable {
   
   private static final long serialVersionUID = 1L;
   
   // Stays null when the optional device-id type is not given. A null here still takes part in
   // equals and hashCode, so a request without it differs from one that sets it.
   private String deviceIdType;
   private String path;

   public LunUnsetDeviceIdRequest() {}   

   @Input("device-id-type")
   @Type("string")
   @Optional
   @Family( {"ontap-cluster","ontap-vserver"} )
   @Internable
   public void setDeviceIdType(String deviceIdType) {
      this.deviceIdType = deviceIdType;
   }
   public String getDeviceIdType() {
      return deviceIdType;
   }
   // Writes the same field as setDeviceIdType and returns this for chaining, but without the
   // setter's annotations.
   public LunUnsetDeviceIdRequest withDeviceIdType(String deviceIdType) {
      this.deviceIdType = deviceIdType;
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
   public LunUnsetDeviceIdRequest withPath(String path) {
      this.path = path;
      return this;
   }

   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }
       
      if (!(obj instanceof LunUnsetDeviceIdRequest)) {
         return false;
      }
       
      LunUnsetDeviceIdRequest that = (LunUnsetDeviceIdRequest)obj;
       
      EqualsBuilder builder = new EqualsBuilder();
      // Both fields are compared. Nulls on both sides count as equal, while a null against a value
      // does not.
      builder.append(this.deviceIdType, that.deviceIdType);
      builder.append(this.path, that.path);

      return builder.isEquals();
   }

   @Override
   public int hashCode() {
      // Appends the same two fields, in the same order, as equals.
      HashCodeBuilder builder = new HashCodeBuilder();
      builder.append(this.deviceIdType);
      builder.append(this.path);

      return builder.toHashCode();
   }
}
