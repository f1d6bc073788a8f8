package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterNextAPIRequest;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Returns a set of CIFS sessions for the list associated with the given 'tag'.
 * This api is used to iterate over the list of cifs sessions.
 */
@Api("cifs-session-list-iter-next")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
public class CifsSessionListIterNextRequest implements IterNextAPIRequest<CifsSessionListIterNextResponse>, Serializable
{
   private static final long serialVersionUID = 1L;

   // Boxed so it can be left null and omitted from the request; the page size is then up to the
   // server.
   private Integer maximum;
   // Normally filled in by CifsSessionListIterStartResponse.createIterNextRequest, which copies
   // the start tag; the same tag is reused on every page.
   private String tag;

   /**
    * @return The maximum number of records to be returned in this iteration.
    */
   @Input("maximum")
   @Type("integer")
   public void setMaximum(Integer maximum)
   {
      this.maximum = maximum;
   }

   public Integer getMaximum()
   {
      return maximum;
   }

   public CifsSessionListIterNextRequest withMaximum(Integer maximum)
   {
      this.maximum = maximum;
      return this;
   }

   /**
    * @return Tag from a previous cifs-session-list-iter call.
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

   public CifsSessionListIterNextRequest withTag(String tag)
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
      if (!(obj instanceof CifsSessionListIterNextRequest))
      {
         return false;
      }
      CifsSessionListIterNextRequest that = (CifsSessionListIterNextRequest) obj;
      // Compares both maximum and tag, so two requests for the same list with different page sizes
      // are not equal.
      return new EqualsBuilder().append(this.maximum, that.maximum).append(this.tag,
               that.tag).isEquals();
   }

   @Override
   public int hashCode()
   {
      return new HashCodeBuilder().append(this.maximum).append(this.tag).toHashCode();
   }
}
