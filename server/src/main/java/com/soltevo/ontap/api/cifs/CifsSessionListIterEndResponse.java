package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.IterEndAPIResponse;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Destroys the list of CIFS sessions associated with the list 'tag' and frees up
 * any resources being held by that list.
 */
@Api("cifs-session-list-iter-end")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
public class CifsSessionListIterEndResponse implements IterEndAPIResponse<CifsSessionListIterEndRequest>, Serializable
{
   // Has no fields: the end call returns nothing but success or an error.
   private static final long serialVersionUID = 1L;

   @Override
   public boolean equals(Object obj)
   {
      if (obj == this)
      {
         return true;
      }
      if (!(obj instanceof CifsSessionListIterEndResponse))
      {
         return false;
      }
      // Every instance equals every other, and all share the one empty-builder hash, which keeps
      // equals and hashCode consistent.
      return true;
   }

   @Override
   public int hashCode()
   {
      return new HashCodeBuilder().toHashCode();
   }
}
