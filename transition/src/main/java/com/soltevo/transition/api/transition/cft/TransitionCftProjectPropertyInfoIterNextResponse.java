/*
 * Holds one batch of results from a property-info iteration: a count and the list of property
 * records. The list can be reached under two names, the long accessors and the
 * getRecordList/setRecordList pair, and both read and write the same field. records and the list
 * are stored apart, and no method here derives one from the other. Because equals and hashCode
 * include the list, each comparison walks every element in order.
 */
package com.soltevo.transition.api.transition.cft;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.IterNextAPIResponse;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("transition-cft-project-property-info-iter-next")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"E_INVALID_TAG"})
public class TransitionCftProjectPropertyInfoIterNextResponse implements IterNextAPIResponse<TransitionCftProjectPropertyInfoIterNextRequest, TransitionCftProjectPropertyInfo>, Serializable {

  private static final long serialVersionUID = 1L;
  // Set on its own; no method here updates it when the list changes.
  private Integer records;
  // Whichever setter runs last decides what this holds. The List setters keep the caller's list
  // object itself, while the varargs with-method puts a new list in its place.
  private List<TransitionCftProjectPropertyInfo> transitionCftProjectPropertyInfoRecords;

  /**
   * Set the records property
   */
	 
  @Output ("records")
  @Type("integer") 
  public void setRecords(final Integer records) {
    this.records = records;	           
  }

  /**
   * Get the records property
   */
	 
  public Integer getRecords() {
    return this.records;	           
  }

  /**
   * The records to set
   * records
   * @param records
   * @return this
   */
  @SuppressWarnings("unchecked")
  public TransitionCftProjectPropertyInfoIterNextResponse withRecords(final Integer records) {
    this.records = records;	           
    return this;
  }

  /**
   * Set the transition-cft-project-property-info-records property
   */
	 
  @Output ("transition-cft-project-property-info-records")
  @Type("transition-cft-project-property-info[]") 
  public void setTransitionCftProjectPropertyInfoRecords(final List<TransitionCftProjectPropertyInfo> transitionCftProjectPropertyInfoRecords) {
    // Stores the reference without copying, so later changes the caller makes to that list appear
    // in this response and in its equals and hashCode.
    this.transitionCftProjectPropertyInfoRecords = transitionCftProjectPropertyInfoRecords;	           
  }

  /**
   * Get the transition-cft-project-property-info-records property
   */
	 
  public List<TransitionCftProjectPropertyInfo> getTransitionCftProjectPropertyInfoRecords() {
    return this.transitionCftProjectPropertyInfoRecords;	           
  }

  /**
   * The transitionCftProjectPropertyInfoRecords to set
   * transition-cft-project-property-info-records
   * @param transitionCftProjectPropertyInfoRecords
   * @return this
   */
  @SuppressWarnings("unchecked")
  public TransitionCftProjectPropertyInfoIterNextResponse withTransitionCftProjectPropertyInfoRecords(final List<TransitionCftProjectPropertyInfo> transitionCftProjectPropertyInfoRecords) {
    this.transitionCftProjectPropertyInfoRecords = transitionCftProjectPropertyInfoRecords;	           
    return this;
  }

  /**
   * The transitionCftProjectPropertyInfoRecords to set, replacing the current list
   * transition-cft-project-property-info-records
   * @param transitionCftProjectPropertyInfoRecords
   * @return this
   */
  @SuppressWarnings("unchecked")
  public TransitionCftProjectPropertyInfoIterNextResponse withTransitionCftProjectPropertyInfoRecords(final TransitionCftProjectPropertyInfo... transitionCftProjectPropertyInfoRecords) {
    // Arrays.asList wraps the arguments and new ArrayList copies them, which gives a resizable
    // list that is separate from the passed array. With no arguments the field becomes an empty
    // list, not null. Example: passing a and b stores [a, b]; adding c to that list later leaves
    // the original array alone.
    this.transitionCftProjectPropertyInfoRecords = new ArrayList<>(Arrays.asList(transitionCftProjectPropertyInfoRecords));
    return this;
  }


  // Lists are compared with List.equals, element by element in order, using
  // TransitionCftProjectPropertyInfo.equals. So [a, b] and [b, a] differ, and a null list differs
  // from an empty one.
  public boolean equals(Object obj) {
	    if (obj == this) {
	      return true;
	    }
        if (!(obj instanceof TransitionCftProjectPropertyInfoIterNextResponse)) {
	      return false;
	    }
        TransitionCftProjectPropertyInfoIterNextResponse that = (TransitionCftProjectPropertyInfoIterNextResponse)obj;
 	    return new EqualsBuilder()
	      .append(this.records, that.records)
	      .append(this.transitionCftProjectPropertyInfoRecords, that.transitionCftProjectPropertyInfoRecords)
 	      .isEquals();
	  }

  // The list's hash depends on the order of its elements and on each record's hashCode, so it
  // stays consistent with equals.
  public int hashCode() {
    return new HashCodeBuilder()
      .append(this.records)
      .append(this.transitionCftProjectPropertyInfoRecords)
      .toHashCode();
  }

/**
 * Wrapper interface for records list.
 * @return list of records
 */
  public List<TransitionCftProjectPropertyInfo> getRecordList() {
    // Delegates to the long-named getter, so it returns the same list object, or null if no list
    // was set.
    return getTransitionCftProjectPropertyInfoRecords();
  }
  
/**
 * Wrapper interface for records list.
 * @param records : list of records to set
 */
  public void setRecordList(List<TransitionCftProjectPropertyInfo> records) {
    // Goes through the long-named setter, so the list is stored without copying, exactly as that
    // setter stores it.
    setTransitionCftProjectPropertyInfoRecords(records);
  }

}
