/*
 * Holds three optional volume counts as a mutable, serializable value object. Each count has a
 * plain setter, a getter and a with-method that assigns the same field and returns this, so calls
 * can chain. The element-name, type and range annotations sit only on the setters. equals and
 * hashCode both read all three fields in the same order, so instances with equal counts match in
 * hash-based collections.
 */
package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("aggr-efficiency-additional-details-info")
public class AggrEfficiencyAdditionalDetailsInfo implements Serializable {
  /**
   * Declared explicitly so the serialized form is matched by this fixed value rather than by one
   * computed from the class's members, which would shift whenever a member is added or removed.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Counts are Long rather than Integer because the declared range reaches 2^32-1 = 4294967295,
   * above Integer's maximum of 2147483647; each field stays null until a setter or with-method
   * assigns it.
   */
  private Long numberOfOfflineVolumes;
  private Long numberOfSisChangeLogDisabledVolumes;
  private Long numberOfSisDisabledVolumes;

  /**
   * @param numberOfOfflineVolumes to set
   */
  @Element("number-of-offline-volumes")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^32-1")
  public void setNumberOfOfflineVolumes(Long numberOfOfflineVolumes) {
    this.numberOfOfflineVolumes = numberOfOfflineVolumes;
  }

  /**
   * @return long
   */
  public Long getNumberOfOfflineVolumes() {
    return this.numberOfOfflineVolumes;
  }
  
  /**
   * Sets the <i>numberOfOfflineVolumes</i> and returns <code>this</code>.
   * 
   * @param numberOfOfflineVolumes to set
   * @return the <code>AggrEfficiencyAdditionalDetailsInfo</code> object
   */
  public AggrEfficiencyAdditionalDetailsInfo withNumberOfOfflineVolumes(Long numberOfOfflineVolumes) {
    // Assigns without checking the annotated range, so null or an out-of-range value is stored as
    // given; chaining looks like new
    // AggrEfficiencyAdditionalDetailsInfo().withNumberOfOfflineVolumes(2L).withNumberOfSisDisabledVolumes(0L).
    this.numberOfOfflineVolumes = numberOfOfflineVolumes;
    return this;
  }

  /**
   * @param numberOfSisChangeLogDisabledVolumes to set
   */
  @Element("number-of-sis-change-log-disabled-volumes")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^32-1")
  public void setNumberOfSisChangeLogDisabledVolumes(Long numberOfSisChangeLogDisabledVolumes) {
    this.numberOfSisChangeLogDisabledVolumes = numberOfSisChangeLogDisabledVolumes;
  }

  /**
   * @return long
   */
  public Long getNumberOfSisChangeLogDisabledVolumes() {
    return this.numberOfSisChangeLogDisabledVolumes;
  }
  
  /**
   * Sets the <i>numberOfSisChangeLogDisabledVolumes</i> and returns <code>this</code>.
   * 
   * @param numberOfSisChangeLogDisabledVolumes to set
   * @return the <code>AggrEfficiencyAdditionalDetailsInfo</code> object
   */
  public AggrEfficiencyAdditionalDetailsInfo withNumberOfSisChangeLogDisabledVolumes(Long numberOfSisChangeLogDisabledVolumes) {
    this.numberOfSisChangeLogDisabledVolumes = numberOfSisChangeLogDisabledVolumes;
    return this;
  }

  /**
   * @param numberOfSisDisabledVolumes to set
   */
  @Element("number-of-sis-disabled-volumes")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^32-1")
  public void setNumberOfSisDisabledVolumes(Long numberOfSisDisabledVolumes) {
    this.numberOfSisDisabledVolumes = numberOfSisDisabledVolumes;
  }

  /**
   * @return long
   */
  public Long getNumberOfSisDisabledVolumes() {
    return this.numberOfSisDisabledVolumes;
  }
  
  /**
   * Sets the <i>numberOfSisDisabledVolumes</i> and returns <code>this</code>.
   * 
   * @param numberOfSisDisabledVolumes to set
   * @return the <code>AggrEfficiencyAdditionalDetailsInfo</code> object
   */
  public AggrEfficiencyAdditionalDetailsInfo withNumberOfSisDisabledVolumes(Long numberOfSisDisabledVolumes) {
    this.numberOfSisDisabledVolumes = numberOfSisDisabledVolumes;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) returns false before any cast is attempted.
    if (!(obj instanceof AggrEfficiencyAdditionalDetailsInfo)) {
      return false;
    }
    AggrEfficiencyAdditionalDetailsInfo that = (AggrEfficiencyAdditionalDetailsInfo)obj;
    // EqualsBuilder treats two nulls as equal and a null against a value as unequal, so an unset
    // count differs from an explicit 0L.
    return new EqualsBuilder()
      .append(this.numberOfOfflineVolumes, that.numberOfOfflineVolumes)
      .append(this.numberOfSisChangeLogDisabledVolumes, that.numberOfSisChangeLogDisabledVolumes)
      .append(this.numberOfSisDisabledVolumes, that.numberOfSisDisabledVolumes)
      .isEquals();
  }

  @Override
  public int hashCode() {
    // Built from the same fields as equals, so equal objects hash alike; because the fields are
    // mutable, changing a count after the object is stored as a HashSet element or HashMap key
    // changes its hash.
    return new HashCodeBuilder()
      .append(this.numberOfOfflineVolumes)
      .append(this.numberOfSisChangeLogDisabledVolumes)
      .append(this.numberOfSisDisabledVolumes)
      .toHashCode();
  }
}
