/*
 * Holds one "adapter-bar-info" record with a base, a size and a type string. Each field has an
 * annotated setter, a getter and a with-method that assigns the same field and returns this.
 * equals and hashCode walk the three fields in the same order, so a change to one field list must
 * also be made in the other.
 */
package com.soltevo.ontap.api.storageadapter;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("adapter-bar-info")
public class AdapterBarInfo implements Serializable
{
  private static final long serialVersionUID = 1L;
  
  private Long barBase;
  
  private Long barSize;
  
  private String barType;
  
  
  public AdapterBarInfo() {}
  
  /**
   * The declared range reaches 2^32-1 = 4294967295, which is above Integer.MAX_VALUE (2147483647),
   * and that is why the field is a Long. The setter does not check the range, so null, negative or
   * larger values are stored unchanged.
   */
  @Element("bar-base")
  @Type("integer")
  @Range(min="0", max="2^32-1")
  public void setBarBase(Long barBase)
  {
    this.barBase = barBase;
  }
  

  public Long getBarBase()
  {
    return barBase;
  }
  

  public AdapterBarInfo withBarBase(Long barBase)
  {
    this.barBase = barBase;
    return this;
  }
  

  /**
   * Uses the same unsigned 32-bit range as the base and is also stored without a check.
   */
  @Element("bar-size")
  @Type("integer")
  @Range(min="0", max="2^32-1")
  public void setBarSize(Long barSize)
  {
    this.barSize = barSize;
  }
  

  public Long getBarSize()
  {
    return barSize;
  }
  

  public AdapterBarInfo withBarSize(Long barSize)
  {
    this.barSize = barSize;
    return this;
  }
  
  /**
   * Marked Internable, unlike the numeric fields. The setter still stores the reference it
   * receives.
   */
  @Element("bar-type")
  @Type("string")
  @Internable
  public void setBarType(String barType)
  {
    this.barType = barType;
  }
  

  public String getBarType()
  {
    return barType;
  }
  

  public AdapterBarInfo withBarType(String barType)
  {
    this.barType = barType;
    return this;
  }
  

  /**
   * Compares all three fields null-safely, so two records that were never filled in are equal.
   */
  public boolean equals(Object obj)
  {
    if (obj == this) return true;
    if (!(obj instanceof AdapterBarInfo)) {
      return false;
    }
    AdapterBarInfo rhs = (AdapterBarInfo)obj;
    EqualsBuilder builder = new EqualsBuilder();
    builder.append(barBase, rhs.barBase);
    builder.append(barSize, rhs.barSize);
    builder.append(barType, rhs.barType);
    return builder.isEquals();
  }
  

  /**
   * Appends exactly the fields equals compares; any field added to one method must be added to the
   * other, or equal records could hash differently.
   */
  public int hashCode()
  {
    HashCodeBuilder builder = new HashCodeBuilder();
    builder.append(barBase);
    builder.append(barSize);
    builder.append(barType);
    return builder.toHashCode();
  }
}
