/*
 * Represents the reply to cifs-setup-create-group-file, which returns no output values. With no
 * fields, equals treats any two instances as equal, and hashCode returns the same constant from an
 * empty HashCodeBuilder, so every reply of this type is interchangeable with any other.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This API creates a CIFS group file.
 */
@Api("cifs-setup-create-group-file")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPILICENSE", "ECIFS_SETUP_CANNOT_WRITE", "EINTERNALERROR", "EINVALIDINPUTERROR"})
public class CifsSetupCreateGroupFileResponse implements APIResponse<CifsSetupCreateGroupFileRequest>, Serializable
{
   private static final long serialVersionUID = 1L;

   @Override
   public boolean equals(Object obj)
   {
      if (obj == this)
      {
         return true;
      }
      if (!(obj instanceof CifsSetupCreateGroupFileResponse))
      {
         return false;
      }
      // Any instance of this class passes, since there are no fields that could differ.
      return true;
   }

   @Override
   public int hashCode()
   {
      return new HashCodeBuilder().toHashCode();
   }
}
