/*
 * Carries the result of the lock-get-iter call: a list of LockInfo records, an optional next tag
 * and a record count. Each value is set through an annotated setter or a chainable with-method,
 * and read back through a getter. The class is a mutable bean, and nothing here ties numRecords to
 * the list's size or checks the declared range. Equality and hash code use all three fields, so
 * two responses match only when their lists hold equal records in the same order.
 */
package com.soltevo.ontap.api.lock;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIResponse;
import com.soltevo.common.zapi.annotation.Optional;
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

@Api("lock-get-iter")
@Family( { "ontap-cluster", "ontap-vserver" } )
@Status(StatusEnum.PUBLIC)
@Errno( { "EINTERNALERROR", "ELOCK_RECONSTRUCTION_IN_PROGRESS" } )
public class LockGetIterResponse implements GetIterAPIResponse<LockGetIterRequest, LockInfo>, Serializable
{
  private static final long serialVersionUID = 1L;
  // Kept by reference when set through the setter or the List overload of withAttributesList, so
  // later changes the caller makes to that list show through getAttributesList.
  private List<LockInfo> attributesList;
  private String nextTag;
  private Integer numRecords;

  @Output("attributes-list")
  @Type("lock-info[]")
  @Optional
  public void setAttributesList(List<LockInfo> attributesList)
  {
    this.attributesList = attributesList;
  }

  public List<LockInfo> getAttributesList()
  {
    return attributesList;
  }

  public LockGetIterResponse withAttributesList(List<LockInfo> attributesList)
  {
    this.attributesList = attributesList;
    return this;
  }

  public LockGetIterResponse withAttributesList(LockInfo... attributesList)
  {
    // Copies into a new ArrayList because Arrays.asList returns a fixed-size view backed by the
    // array; the copy can grow and does not track later writes to the caller's array. Called with
    // no arguments, it stores an empty list, not null.
    this.attributesList = new ArrayList<LockInfo>(Arrays.asList(attributesList));
    return this;
  }

  @Output("next-tag")
  @Type("string")
  @Optional
  public void setNextTag(String nextTag)
  {
    this.nextTag = nextTag;
  }

  public String getNextTag()
  {
    return nextTag;
  }

  public LockGetIterResponse withNextTag(String nextTag)
  {
    this.nextTag = nextTag;
    return this;
  }

  @Output("num-records")
  @Type("integer")
  @Range(min="0", max="2^32-1")
  public void setNumRecords(Integer numRecords)
  {
    this.numRecords = numRecords;
  }

  public Integer getNumRecords()
  {
    return numRecords;
  }

  public LockGetIterResponse withNumRecords(Integer numRecords)
  {
    this.numRecords = numRecords;
    return this;
  }

  public boolean equals(Object obj)
  {
    if (obj == this)
    {
      return true;
    }
    if (!(obj instanceof LockGetIterResponse))
    {
      return false;
    }

    LockGetIterResponse that = (LockGetIterResponse)obj;

    // Null fields equal only null, and the list is compared with List.equals, element by element
    // in order.
    return new EqualsBuilder().
      append(this.attributesList, that.attributesList).
      append(this.nextTag, that.nextTag).
      append(this.numRecords, that.numRecords).
      isEquals();
  }

  public int hashCode()
  {
    // Uses the same three fields as equals, so equal responses hash alike.
    return new HashCodeBuilder().
      append(this.attributesList).
      append(this.nextTag).
      append(this.numRecords).
      toHashCode();
  }
}
