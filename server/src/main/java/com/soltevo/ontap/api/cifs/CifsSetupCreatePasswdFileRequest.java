/*
 * Represents the cifs-setup-create-passwd-file request, whose only input is the new root password.
 * The setter declares the element name, the string type and an encrypted marker, and the getter
 * and with-method read and set the same field. equals and hashCode both use that password, so two
 * requests are equal exactly when their passwords match, including when both are null.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Encrypted;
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
 * The cifs-setup allows an administrator to configure the cifs-server at the
 * home filer. Optionally in cluster-mode, clients can adjust the configuration
 * of vfiler. The API cifs-setup-create-passwd creates a CIFS password file.
 */
@Api("cifs-setup-create-passwd-file")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPILICENSE", "ECIFS_SETUP_CANNOT_WRITE", "EINTERNALERROR", "EINVALIDINPUTERROR"})
public class CifsSetupCreatePasswdFileRequest implements APIRequest<CifsSetupCreatePasswdFileResponse>, Serializable
{
   private static final long serialVersionUID = 1L;

   // Held as a plain String field that is not transient, so Java serialization of this object
   // writes it as well; the encrypted marker sits only on the setter.
   private String defaultRootPassword;

   /**
    * @return New password for the 'root' account.
    */
   @Input("default-root-password")
   @Type("string")
   @Encrypted
   public void setDefaultRootPassword(String defaultRootPassword)
   {
      this.defaultRootPassword = defaultRootPassword;
   }

   public String getDefaultRootPassword()
   {
      return defaultRootPassword;
   }

   // Returns this so a request can be built in one expression, such as new
   // CifsSetupCreatePasswdFileRequest().withDefaultRootPassword(p).
   public CifsSetupCreatePasswdFileRequest withDefaultRootPassword(String defaultRootPassword)
   {
      this.defaultRootPassword = defaultRootPassword;
      return this;
   }

   @Override
   public boolean equals(Object obj)
   {
      if (obj == this)
      {
         return true;
      }
      if (!(obj instanceof CifsSetupCreatePasswdFileRequest))
      {
         return false;
      }
      CifsSetupCreatePasswdFileRequest that = (CifsSetupCreatePasswdFileRequest) obj;
      return new EqualsBuilder().append(this.defaultRootPassword, that.defaultRootPassword)
            .isEquals();
   }

   @Override
   public int hashCode()
   {
      // Hashes the same single field that equals compares, which keeps equal requests hashing
      // alike.
      return new HashCodeBuilder().append(this.defaultRootPassword).toHashCode();
   }
}
