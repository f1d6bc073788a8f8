package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.IterEndAPIRequest;
import com.soltevo.common.zapi.annotation.IterNextAPIRequest;
import com.soltevo.common.zapi.annotation.IterStartAPIResponse;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The cifs-session-list-iter-start API call retrieves a list of CIFS sessions and 
 * return a tag associated with the list which can be used to iterate over the it.
 */
@Api("cifs-session-list-iter-start")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPILICENSE", "ESERVICEDISABLED", "ESVCNOTAVAIL"})
public class CifsSessionListIterStartResponse implements IterStartAPIResponse<CifsSessionListIterStartRequest>, Serializable
{
   private static final long serialVersionUID = 1L;

   // Total active sessions at start time, not the size of any page; next pages report their own
   // count.
   private Integer records;
   // Opaque, and must be passed on unchanged to both the next and end calls for the same list.
   private String tag;

   /**
    * @return The number of active CIFS sessions on the system.
    */
   @Output("records")
   @Type("integer")
   public void setRecords(Integer records)
   {
      this.records = records;
   }

   public Integer getRecords()
   {
      return records;
   }

   public CifsSessionListIterStartResponse withRecords(Integer records)
   {
      this.records = records;
      return this;
   }

   /**
    * @return The tag is an opaque value from the system that should be used for
    *         subsequent cifs-session-list-iter-next calls using this list of
    *         cifs sessions. As long as the list of sessions are being fetched,
    *         the tag should not be modified in any way. After the list has been
    *         completely iterated through, the user should call the
    *         cifs-session-list-iter-end api to clean up state associated with
    *         the list.
    */
   @Output("tag")
   @Type("string")
   public void setTag(String tag)
   {
      this.tag = tag;
   }

   public String getTag()
   {
      return tag;
   }

   public CifsSessionListIterStartResponse withTag(String tag)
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
      if (!(obj instanceof CifsSessionListIterStartResponse))
      {
         return false;
      }
      CifsSessionListIterStartResponse that = (CifsSessionListIterStartResponse) obj;
      return new EqualsBuilder().append(this.records, that.records).append(this.tag,
               that.tag).isEquals();
   }

   @Override
   public int hashCode()
   {
      return new HashCodeBuilder().append(this.records).append(this.tag).toHashCode();
   }

   // Builds a next request carrying only this tag; maximum stays null until the caller sets it.
   public IterNextAPIRequest<?> createIterNextRequest()
   {
      return new CifsSessionListIterNextRequest().withTag(this.tag);
   }

   // Builds the end request with the same tag; send it once the pages are read, so the server can
   // free the list.
   public IterEndAPIRequest<?> createIterEndRequest()
   {
      return new CifsSessionListIterEndRequest().withTag(this.tag);
   }
}
