/*
 * Carries one page of CIFS session records from the iter-next call: the list of session entries
 * plus a separate records count. getRecordList and setRecordList expose the same list under the
 * generic names of an iter-next response and delegate to the cifs-sessions accessors, so both
 * paths read and write one field. equals and hashCode cover both the list and the count.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.IterNextAPIResponse;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Returns a set of CIFS sessions for the list associated with the given 'tag'.
 * This api is used to iterate over the list of cifs sessions.
 */
@Api("cifs-session-list-iter-next")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
public class CifsSessionListIterNextResponse implements IterNextAPIResponse<CifsSessionListIterNextRequest, CifsSessionInfo>, Serializable
{
   private static final long serialVersionUID = 1L;

   // The only storage for session entries; the record-list accessors route here as well.
   private List<CifsSessionInfo> cifsSessions;
   // Set independently of cifsSessions, and neither list setter touches it; a list of three
   // entries can sit beside a records value of 0 unless both are set.
   private Integer records;

   /**
    * @return Array of CIFS session instances. A single instance consists of all
    *         data related to one CIFS session on a volume.
    */
   @Output("cifs-sessions")
   @Type("cifs-session-info[]")
   public void setCifsSessions(List<CifsSessionInfo> cifsSessions)
   {
      this.cifsSessions = cifsSessions;
   }

   public List<CifsSessionInfo> getCifsSessions()
   {
      return cifsSessions;
   }

   public CifsSessionListIterNextResponse withCifsSessions(List<CifsSessionInfo> cifsSessions)
   {
      this.cifsSessions = cifsSessions;
      return this;
   }

   // Copies the arguments into a growable ArrayList, so a call with no arguments yields an empty
   // list rather than null.
   public CifsSessionListIterNextResponse withCifsSessions(CifsSessionInfo... cifsSessions)
   {
      this.cifsSessions = new ArrayList<CifsSessionInfo>(Arrays.asList(cifsSessions));
      return this;
   }

   /**
    * @return Number of records returned in this iteration.
    */
   @Output("records")
   @Type("integer")
   @Range(min = "0", max = "2^32-1")
   public void setRecords(Integer records)
   {
      this.records = records;
   }

   public Integer getRecords()
   {
      return records;
   }

   public CifsSessionListIterNextResponse withRecords(Integer records)
   {
      this.records = records;
      return this;
   }

   @Override
   public boolean equals(Object obj)
   {
      if (obj == this)
      {
         return true;
      }
      if (!(obj instanceof CifsSessionListIterNextResponse))
      {
         return false;
      }
      CifsSessionListIterNextResponse that = (CifsSessionListIterNextResponse) obj;
      // List equality is order-sensitive, so the same sessions returned in a different order make
      // two responses unequal.
      return new EqualsBuilder().append(this.cifsSessions, that.cifsSessions).append(
               this.records, that.records).isEquals();
   }

   @Override
   public int hashCode()
   {
      return new HashCodeBuilder().append(this.cifsSessions).append(this.records)
               .toHashCode();
   }

   // Same object as getCifsSessions, not a copy.
   public List<CifsSessionInfo> getRecordList()
   {
      return getCifsSessions();
   }

   // The parameter named records is the session list, not the records count, which stays as it
   // was.
   public void setRecordList(List<CifsSessionInfo> records)
   {
      setCifsSessions(records);
   }
}
