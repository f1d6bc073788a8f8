/*
 * Holds optional volume and aggregate counts plus a list of aggregate names. Each field has a
 * setter, a getter and a chaining with-method, and the list also gets a varargs with-method.
 * Annotations sit on the setters only. The skipped-aggregate count and the name list are separate
 * fields that the class never reconciles, so any caller needing them to agree must keep them in
 * step itself. equals and hashCode use all five fields in one order and compare the list element
 * by element.
 */
package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("aggr-efficiency-cumulated-additional-details-info")
public class AggrEfficiencyCumulatedAdditionalDetailsInfo implements Serializable {
  /**
   * Fixed explicitly so the serialized form does not depend on a UID computed from the members.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Long is used because the declared range reaches 2^32-1 = 4294967295, which exceeds
   * Integer.MAX_VALUE of 2147483647.
   */
  private Long numberOfOfflineVolumes;
  private Long numberOfSisChangeLogDisabledVolumes;
  private Long numberOfSisDisabledVolumes;
  private Long numberOfSkippedAggregates;
  /**
   * Stays null until set; an empty list and null are different values for equals, since
   * EqualsBuilder treats null against a non-null list as unequal.
   */
  private List<String> skippedAggregates;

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
   * @return the <code>AggrEfficiencyCumulatedAdditionalDetailsInfo</code> object
   */
  public AggrEfficiencyCumulatedAdditionalDetailsInfo withNumberOfOfflineVolumes(Long numberOfOfflineVolumes) {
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
   * @return the <code>AggrEfficiencyCumulatedAdditionalDetailsInfo</code> object
   */
  public AggrEfficiencyCumulatedAdditionalDetailsInfo withNumberOfSisChangeLogDisabledVolumes(Long numberOfSisChangeLogDisabledVolumes) {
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
   * @return the <code>AggrEfficiencyCumulatedAdditionalDetailsInfo</code> object
   */
  public AggrEfficiencyCumulatedAdditionalDetailsInfo withNumberOfSisDisabledVolumes(Long numberOfSisDisabledVolumes) {
    this.numberOfSisDisabledVolumes = numberOfSisDisabledVolumes;
    return this;
  }

  /**
   * @param numberOfSkippedAggregates to set
   */
  @Element("number-of-skipped-aggregates")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^32-1")
  public void setNumberOfSkippedAggregates(Long numberOfSkippedAggregates) {
    // Stored independently of skippedAggregates, so calling withNumberOfSkippedAggregates(3L)
    // alongside a two-element list is accepted as is.
    this.numberOfSkippedAggregates = numberOfSkippedAggregates;
  }

  /**
   * @return long
   */
  public Long getNumberOfSkippedAggregates() {
    return this.numberOfSkippedAggregates;
  }
  
  /**
   * Sets the <i>numberOfSkippedAggregates</i> and returns <code>this</code>.
   * 
   * @param numberOfSkippedAggregates to set
   * @return the <code>AggrEfficiencyCumulatedAdditionalDetailsInfo</code> object
   */
  public AggrEfficiencyCumulatedAdditionalDetailsInfo withNumberOfSkippedAggregates(Long numberOfSkippedAggregates) {
    this.numberOfSkippedAggregates = numberOfSkippedAggregates;
    return this;
  }

  /**
   * @param skippedAggregates to set
   */
  @Element("skipped-aggregates")
  @Type("string[]")
  @Optional
  public void setSkippedAggregates(List<String> skippedAggregates) {
    // Keeps the caller's list reference rather than a copy, so later changes the caller makes to
    // that list show through the getter and affect equals and hashCode.
    this.skippedAggregates = skippedAggregates;
  }

  /**
   * @return List
   */
  public List<String> getSkippedAggregates() {
    // Returns the stored list itself, so a caller can change this object's contents through the
    // returned reference.
    return this.skippedAggregates;
  }
  
  /**
   * Sets the <i>skippedAggregates</i> and returns <code>this</code>.
   * 
   * @param skippedAggregates to set
   * @return the <code>AggrEfficiencyCumulatedAdditionalDetailsInfo</code> object
   */
  public AggrEfficiencyCumulatedAdditionalDetailsInfo withSkippedAggregates(List<String> skippedAggregates) {
    this.skippedAggregates = skippedAggregates;
    return this;
  }
  
  /**
   * Sets the <i>skippedAggregates</i> from varargs and returns <code>this</code>.
   * 
   * @param skippedAggregates parameters to set as <i>skippedAggregates</i>
   * @return the <code>AggrEfficiencyCumulatedAdditionalDetailsInfo</code> object
   */
  public AggrEfficiencyCumulatedAdditionalDetailsInfo withSkippedAggregates(String... skippedAggregates) {
    // Arrays.asList gives a fixed-size view backed by the varargs array; copying it into a new
    // ArrayList yields a list that can grow and does not share that array. With no arguments the
    // result is an empty list rather than null, e.g. withSkippedAggregates() makes
    // getSkippedAggregates().size() return 0, while an explicitly null array throws
    // NullPointerException.
    this.skippedAggregates = new ArrayList<String>(Arrays.asList(skippedAggregates));
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof AggrEfficiencyCumulatedAdditionalDetailsInfo)) {
      return false;
    }
    AggrEfficiencyCumulatedAdditionalDetailsInfo that = (AggrEfficiencyCumulatedAdditionalDetailsInfo)obj;
    // The list is compared with List.equals, which checks order: "a","b" does not equal "b","a",
    // while lists of different implementations holding the same elements in the same order are
    // equal.
    return new EqualsBuilder()
      .append(this.numberOfOfflineVolumes, that.numberOfOfflineVolumes)
      .append(this.numberOfSisChangeLogDisabledVolumes, that.numberOfSisChangeLogDisabledVolumes)
      .append(this.numberOfSisDisabledVolumes, that.numberOfSisDisabledVolumes)
      .append(this.numberOfSkippedAggregates, that.numberOfSkippedAggregates)
      .append(this.skippedAggregates, that.skippedAggregates)
      .isEquals();
  }

  @Override
  public int hashCode() {
    // The list's hash comes from its elements, so mutating the shared list after this object is
    // stored in a hash-based collection changes the object's hash code.
    return new HashCodeBuilder()
      .append(this.numberOfOfflineVolumes)
      .append(this.numberOfSisChangeLogDisabledVolumes)
      .append(this.numberOfSisDisabledVolumes)
      .append(this.numberOfSkippedAggregates)
      .append(this.skippedAggregates)
      .toHashCode();
  }
}
