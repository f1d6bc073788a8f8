package com.soltevo.ontap.api.snapdiff;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIRequest;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/** 
 * This complements information defined by @see SnapdiffRpcServerGetIterResponse
 * 	Get information about enabled Snapdiff RPC servers on the cluster
 * <br>
*/

@Api("snapdiff-rpc-server-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(com.soltevo.common.zapi.annotation.StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class SnapdiffRpcServerGetIterRequest implements GetIterAPIRequest<SnapdiffRpcServerGetIterResponse, SdInfo>, Serializable
{
  // Serialization version; keep it matched with the field set so paged requests serialized earlier
  // still load.
  private static final long serialVersionUID = 1L;
  
  private SdInfo desiredAttributes;
  
  // Null leaves the limit unset; when given, the declared range is 1 to 2^32-1, which exceeds
  // Integer.MAX_VALUE, so larger values cannot be held here.
  private Integer maxRecords;
  
  private SdInfo query;
  
  // Null on the first call; for later pages it is set from the previous response's next tag.
  private String tag;
  
  /** 
   * This complements information defined by @see desiredAttributes
   * 	Specify the fields to return.
   * <br>
  */
  @Override
  @Input("desired-attributes")
  @Type("sd-info")
  @Optional
  public void setDesiredAttributes( SdInfo desiredAttributes ) {
    // Null means no field selection is sent, because the input is optional.
    this.desiredAttributes = desiredAttributes;
  }

  @Override
  public SdInfo getDesiredAttributes() {
    return desiredAttributes;
  }

  @Override
  public SnapdiffRpcServerGetIterRequest withDesiredAttributes( SdInfo desiredAttributes ) {
    this.desiredAttributes = desiredAttributes;
    return this;
  }

  
  /** 
   * This complements information defined by @see maxRecords
   * 	The maximum number of records to return in this call.
   * <br>
  */
  @Input("max-records")
  @Type("integer")
  @Optional
  @Range(min="1", max="2^32-1")
  public void setMaxRecords( Integer maxRecords ) {
    // No range check happens here; the Range annotation only declares the allowed values, and zero
    // or negative values are stored as given.
    this.maxRecords = maxRecords;
  }

  public Integer getMaxRecords() {
    return maxRecords;
  }

  @Override
  public SnapdiffRpcServerGetIterRequest withMaxRecords( Integer maxRecords ) {
    this.maxRecords = maxRecords;
    return this;
  }

  
  /** 
   * This complements information defined by @see query
   * 	Specify the filter.
   * <br>
  */
  @Override
  @Input("query")
  @Type("sd-info")
  @Optional
  public void setQuery( SdInfo query ) {
    // A null query sends no filter, so results are not narrowed by it.
    this.query = query;
  }

  @Override
  public SdInfo getQuery() {
    return query;
  }

  @Override
  public SnapdiffRpcServerGetIterRequest withQuery( SdInfo query ) {
    this.query = query;
    return this;
  }

  
  /** 
   * This complements information defined by @see tag
   * 	The next tag to use with the iterator API.
   * <br>
  */
  @Input("tag")
  @Type("string")
  @Optional
  public void setTag( String tag ) {
    // Stored as given; an empty string is not turned into null here.
    this.tag = tag;
  }

  public String getTag() {
    return tag;
  }

  @Override
  public SnapdiffRpcServerGetIterRequest withTag( String tag ) {
    this.tag = tag;
    return this;
  }


  
  // GENERATED METHODS BEGIN
  @Override
  public boolean equals( Object obj ) {
    // Equality covers all four inputs, so two requests for different pages, which differ in tag,
    // are never equal.
    if ( obj == this ) {
      return true;
    }
    if ( !( obj instanceof SnapdiffRpcServerGetIterRequest ) ) {
      return false;
    }
    SnapdiffRpcServerGetIterRequest that = ( ( SnapdiffRpcServerGetIterRequest ) obj );
    EqualsBuilder builder = new EqualsBuilder();
    builder.append( this.desiredAttributes, that.desiredAttributes );
    builder.append( this.maxRecords, that.maxRecords );
    builder.append( this.query, that.query );
    builder.append( this.tag, that.tag );
    return builder.isEquals();
  }

  @Override
  public int hashCode() {
    // Fields are appended in the same order as in equals, so equal requests hash the same.
    HashCodeBuilder builder = new HashCodeBuilder();
    builder.append( desiredAttributes );
    builder.append( maxRecords );
    builder.append( query );
    builder.append( tag );
    return builder.toHashCode();
  }
  // GENERATED METHODS END
}
