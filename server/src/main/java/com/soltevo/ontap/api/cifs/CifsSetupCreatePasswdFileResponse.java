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
 * The cifs-setup allows an administrator to configure the cifs-server at the
 * home filer. Optionally in cluster-mode, clients can adjust the configuration
 * of vfiler. The API cifs-setup-create-passwd creates a CIFS password file.
 */
@Api("cifs-setup-create-passwd-file")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPILICENSE", "ECIFS_SETUP_CANNOT_WRITE", "EINTERNALERROR", "EINVALIDINPUTERROR"})
public class CifsSetupCreatePasswdFileResponse implements APIResponse<CifsSetupCreatePasswdFileRequest>, Serializable
{
   // No output fields: a normal return means the password file was created; failures come back as
   // the listed errno values.
   private static final long serialVersionUID = 1L;

   @Override
   public boolean equals(Object obj)
   {
      if (obj == this)
      {
         return true;
      }
      if (!(obj instanceof CifsSetupCreatePasswdFileResponse))
      {
         return false;
      }
      // Any two instances are equal, consistent with the constant hash below.
      return true;
   }

   @Override
   public int hashCode()
   {
      return new HashCodeBuilder().toHashCode();
   }
}
