/*
 * Holds the result of an aggregate-iter call: an optional next tag, a record count and an optional
 * list of AggregateInfo records. It implements IterAPIResponse paired with AggregateIterRequest.
 * Each property has a setter, a getter and a chainable with-method. The count and the list are set
 * independently, so nothing keeps numRecords equal to the list size.
 */
package com.soltevo.dfm.api.aggregate;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.IterAPIResponse;
import com.soltevo.common.zapi.annotation.Optional;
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

@Api(value="aggregate-iter")
@Status(value=StatusEnum.PUBLIC)
public class AggregateIterResponse implements IterAPIResponse<AggregateIterRequest, AggregateInfo>, Serializable {
  
  private static final long serialVersionUID = 1L;
  
  private String nextTag;
  @Output(value="next-tag") @Optional() @Type(value = "string")
  public void setNextTag(String param) {
    this.nextTag = param;
  }
  public String getNextTag() {
    return this.nextTag;
  }
  @Override
  public AggregateIterResponse withNextTag(String param) {
    this.nextTag = param;
    return this;
  }

  /**
   * Unlike the other two outputs it carries no optional marker, but it is still null until set.
   */
  private Integer numRecords;
  @Output(value="num-records") @Type(value = "integer")
  public void setNumRecords(Integer param) {
    this.numRecords = param;
  }
  public Integer getNumRecords() {
    return this.numRecords;
  }
  @Override
  public AggregateIterResponse withNumRecords(Integer param) {
    this.numRecords = param;
    return this;
  }

  private List<AggregateInfo> records;
  @Output(value="records") @Optional() @Type(value = "aggregate-info[]")
  public void setRecords(List<AggregateInfo> param) {
    this.records = param;
  }
  public List<AggregateInfo> getRecords() {
    return this.records;
  }
  /**
   * Stores the caller's list itself, so later changes to that list show through getRecords and
   * alter equals and hashCode results.
   */
  @Override
  public AggregateIterResponse withRecords(List<AggregateInfo> param) {
    this.records = param;
    return this;
  }
  /**
   * Copies the arguments into a new ArrayList, which can grow, unlike the fixed-size Arrays.asList
   * view; a call with no arguments yields an empty list rather than null.
   */
  public AggregateIterResponse withRecords(AggregateInfo... param) {
    this.records = new ArrayList<AggregateInfo>(Arrays.asList(param));
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this)
      return true;
    if (!(obj instanceof AggregateIterResponse))
      return false;
    
    AggregateIterResponse rhs = (AggregateIterResponse) obj;
    // Records compare as lists, so the same AggregateInfo values in a different order make two
    // responses unequal.
    return new EqualsBuilder()
      .append(this.nextTag, rhs.nextTag)
      .append(this.numRecords, rhs.numRecords)
      .append(this.records, rhs.records)
      .isEquals();
  }
 
  @Override
  public int hashCode() {
    return new HashCodeBuilder()
      .append(nextTag)
      .append(numRecords)
      .append(records)
      .toHashCode();
  }
}
