package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterEndAPIRequest;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Destroys the list of CIFS sessions associated with the list 'tag' and frees up
 * any resources being held by that list.
 */
@Api("cifs-session-list-iter-end")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
public class CifsSessionListIterEndRequest implements IterEndAPIRequest<CifsSessionListIterEndResponse>, Serializable
{
   private static final long serialVersionUID = 1L;

   // Must be the tag from the iter-start reply; once the end call is made, the server-side list
   // for this tag is gone and later next calls with it cannot succeed.
   private String tag;

   /**
    * @return Tag from a previous cifs-session-list-iter call. The end api will
    *         clean up any state associated with this record.
    */
   @Input("tag")
   @Type("string")
   public void setTag(String tag)
   {
      this.tag = tag;
   }

   public String getTag()
   {
      return tag;
   }

   public CifsSessionListIterEndRequest withTag(String tag)
   {
      this.tag = tag;
      return this;
   }

   @Override
   public boolean equals(Object obj)
   {
      if (obj == this)
      {
         return true;
      }
      if (!(obj instanceof CifsSessionListIterEndRequest))
      {
         return false;
      }
      CifsSessionListIterEndRequest that = (CifsSessionListIterEndRequest) obj;
      // Two end requests are equal exactly when their tags match, null included.
      return new EqualsBuilder().append(this.tag, that.tag).isEquals();
   }

   @Override
   public int hashCode()
   {
      return new HashCodeBuilder().append(this.tag).toHashCode();
   }
}
