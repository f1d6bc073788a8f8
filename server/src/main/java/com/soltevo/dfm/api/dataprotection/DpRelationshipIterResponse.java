package com.soltevo.dfm.api.dataprotection;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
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

/**
 * Response for the dp-relationship-iter call; one page of relationship records plus the tag needed
 * to fetch the next page.
 */
@Api( value = "dp-relationship-iter" )
@Status( StatusEnum.PUBLIC )
@Errno( value = {
    "EINVALIDINPUT", 
    "EOBJECTNOTFOUND"
} )
public class DpRelationshipIterResponse implements IterAPIResponse<DpRelationshipIterRequest, DpRelationshipInfo>, Serializable {
  
  private static final long serialVersionUID = 1L;
  
  // Null when the response carries no next-tag, which the annotation marks optional.
  private String nextTag;
  
  private Integer numRecords;
  
  private List<DpRelationshipInfo> records;
  
  @Output( value = "next-tag" )
  @Type( "string" )
  @Optional
  public void setNextTag( final String nextTag ) {
    this.nextTag = nextTag;
  }
  
  /**
   * @return This parameter is returned as an opaque value if there are more entries 
   * that can be retrieved using subsequent requests. You can use this opaque value with subsequent dp-relationship-iter requests to retrieve next set of entries.
   */
  public String getNextTag() {
    return this.nextTag;
  }
  
  /**
   * This parameter is returned as an opaque value if there are more entries 
   * that can be retrieved using subsequent requests. You can use this opaque value with subsequent dp-relationship-iter requests to retrieve next set of entries.
   */
  @Override
  public DpRelationshipIterResponse withNextTag( final String nextTag ) {
    this.nextTag = nextTag;
    return this;
  }
  
  // Unlike next-tag and records, num-records is not marked optional, so a response is expected to
  // always carry the count, even for an empty page.
  @Output( value = "num-records" )
  @Type( "integer" )
  public void setNumRecords( final Integer numRecords ) {
    this.numRecords = numRecords;
  }
  
  /**
   * @return Number of entries returned.
   */
  public Integer getNumRecords() {
    return this.numRecords;
  }
  
  /**
   * Number of entries returned.
   */
  @Override
  public DpRelationshipIterResponse withNumRecords( final Integer numRecords ) {
    this.numRecords = numRecords;
    return this;
  }
  
  // Optional in the response, so records may be null rather than an empty list when nothing is
  // returned.
  @Output( value = "records" )
  @Type( "dp-relationship-info[]" )
  @Optional
  public void setRecords( final List<DpRelationshipInfo> records ) {
    this.records = records;
  }
  
  /**
   * @return Details of the data protection relationships.
   */
  public List<DpRelationshipInfo> getRecords() {
    return this.records;
  }
  
  /**
   * Details of the data protection relationships.
   */
  @Override
  public DpRelationshipIterResponse withRecords( final List<DpRelationshipInfo> records ) {
    // Stores the caller's list itself, so later changes to that list show through this response.
    this.records = records;
    return this;
  }
  
  // Copies the varargs into a new ArrayList so the stored list can grow, which the fixed-size
  // Arrays.asList view cannot. Passing no arguments gives an empty list, not null.
  public DpRelationshipIterResponse withRecords( final DpRelationshipInfo ... records ) {
    this.records = new ArrayList<DpRelationshipInfo>( Arrays.asList( records ) );
    return this;
  }
  
  // Compares all three fields with null-tolerant equality; two responses with null records and
  // equal tags and counts are equal.
  @Override
  public boolean equals( final Object obj ) {
    if ( obj == this ) {
      return true;
    }
    if ( !( obj instanceof DpRelationshipIterResponse ) ) {
      return false;
    }
    final DpRelationshipIterResponse rhs = ( ( DpRelationshipIterResponse )obj );
    return new EqualsBuilder().append( this.nextTag, rhs.nextTag )
      .append( this.numRecords, rhs.numRecords )
      .append( this.records, rhs.records )
      .isEquals();
  }
  
  // Hashes the same three fields that equals compares, keeping the two consistent for use in
  // hash-based collections.
  @Override
  public int hashCode() {
    return new HashCodeBuilder().append( this.nextTag )
      .append( this.numRecords )
      .append( this.records )
      .toHashCode();
  }
}
