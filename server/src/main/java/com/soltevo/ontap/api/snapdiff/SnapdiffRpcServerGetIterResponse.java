/*
 * Holds one page of results from the snapdiff-rpc-server-get-iter call: a list of sd-info records,
 * the number of records returned, and a tag for the next page, which a caller can pass back as the
 * request's tag. Each field has three accessors: an annotated setter that binds it to its output
 * name, a getter, and a with-method that returns this for chaining. The equals and hashCode
 * methods cover all three fields.
 */
package com.soltevo.ontap.api.snapdiff;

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

/** 
 * This complements information defined by @see SnapdiffRpcServerGetIterRequest
 * 	Get information about enabled Snapdiff RPC servers on the cluster
 * <br>
*/

@Api("snapdiff-rpc-server-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(com.soltevo.common.zapi.annotation.StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class SnapdiffRpcServerGetIterResponse implements GetIterAPIResponse<SnapdiffRpcServerGetIterRequest, SdInfo>, Serializable
{
  private static final long serialVersionUID = 1L;
  
  // Null until set. The list setter and the list with-method store the caller's list reference, so
  // later changes made through either reference show up here.
  private List<SdInfo> attributesList;
  
  // Stays null when no next tag was set.
  private String nextTag;
  
  // Unlike the other two outputs, this field is not marked optional. Its declared range starts at
  // 0, so an empty page still reports a count.
  private Integer numRecords;
  
  
  /** 
   * This complements information defined by @see attributesList
   * 	Attributes collection.
   * <br>
  */
  @Output("attributes-list")
  @Type("sd-info[]")
  @Optional
  public void setAttributesList( List<SdInfo> attributesList ) {
    this.attributesList = attributesList;
  }

  public List<SdInfo> getAttributesList() {
    return attributesList;
  }

  public SnapdiffRpcServerGetIterResponse withAttributesList( List<SdInfo> attributesList ) {
    this.attributesList = attributesList;
    return this;
  }

  // Copies the arguments into a new ArrayList, so the stored list can grow and does not share
  // storage with the array. For example, withAttributesList(a, b) stores [a, b], and calling it
  // with no arguments stores an empty list rather than null.
  public SnapdiffRpcServerGetIterResponse withAttributesList( SdInfo... attributesList ) {
    this.attributesList = new ArrayList<SdInfo>( Arrays.asList( attributesList ) );
    return this;
  }

  
  /** 
   * This complements information defined by @see nextTag
   * 	The next tag to use with the iterator API.
   * <br>
  */
  @Output("next-tag")
  @Type("string")
  @Optional
  public void setNextTag( String nextTag ) {
    this.nextTag = nextTag;
  }

  public String getNextTag() {
    return nextTag;
  }

  public SnapdiffRpcServerGetIterResponse withNextTag( String nextTag ) {
    this.nextTag = nextTag;
    return this;
  }

  
  /** 
   * This complements information defined by @see numRecords
   * 	Number of records returned with this bundle.
   * <br>
  */
  @Output("num-records")
  @Type("integer")
  @Range(min="0", max="2^32-1")
  public void setNumRecords( Integer numRecords ) {
    this.numRecords = numRecords;
  }

  public Integer getNumRecords() {
    return numRecords;
  }

  public SnapdiffRpcServerGetIterResponse withNumRecords( Integer numRecords ) {
    this.numRecords = numRecords;
    return this;
  }


  
  // GENERATED METHODS BEGIN
  @Override
  public boolean equals( Object obj ) {
    if ( obj == this ) {
      return true;
    }
    if ( !( obj instanceof SnapdiffRpcServerGetIterResponse ) ) {
      return false;
    }
    SnapdiffRpcServerGetIterResponse that = ( ( SnapdiffRpcServerGetIterResponse ) obj );
    EqualsBuilder builder = new EqualsBuilder();
    // Lists are compared with List.equals, which checks elements in order. A null field equals
    // only another null field.
    builder.append( this.attributesList, that.attributesList );
    builder.append( this.nextTag, that.nextTag );
    builder.append( this.numRecords, that.numRecords );
    return builder.isEquals();
  }

  @Override
  public int hashCode() {
    // Appends the same fields in the same order as equals, so equal responses get equal hash
    // codes.
    HashCodeBuilder builder = new HashCodeBuilder();
    builder.append( attributesList );
    builder.append( nextTag );
    builder.append( numRecords );
    return builder.toHashCode();
  }
  // GENERATED METHODS END
}
