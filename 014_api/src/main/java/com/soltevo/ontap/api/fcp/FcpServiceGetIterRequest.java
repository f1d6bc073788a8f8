/*
 * Request object for the fcp-service-get-iter call, carrying four inputs: desired-attributes,
 * max-records, query and tag. The annotations on each setter map it to its input name and wire
 * type, and every setter is marked optional, so a request with no fields set is still a complete
 * object. Each field also has a getter and a chaining with-method that writes the same field and
 * returns this, so a request can be built in one expression. The interface pairs this request with
 * FcpServiceGetIterResponse and uses FcpServiceInfo as the record type for both sides. Equality
 * and hashing cover all four fields.
 */
package com.soltevo.ontap.api.fcp;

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
 * Returns information about the Fibre Channel Protocol service.
 * This is an iterator-based API.
 */
@Api(value = "fcp-service-get-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class FcpServiceGetIterRequest implements GetIterAPIRequest<FcpServiceGetIterResponse,FcpServiceInfo>,Serializable {

  private static final long serialVersionUID = 1L;

  // Typed as the same record class that the response returns, per the fcp-service-info type on the
  // setter.
  private FcpServiceInfo desiredAttributes;
  // Boxed so that "not set" stays null. The setter declares a range of 1 to 100, but the field
  // stores whatever Integer it is given, including 0 or null.
  private Integer maxRecords;
  private FcpServiceInfo query;
  // Stored exactly as given; the class neither reads nor checks its contents.
  private String tag;
  /*Responsible for desired-attributes */
  @Override
  @Input(value="desired-attributes")
  @Type(value="fcp-service-info")
  @Optional()
  public void setDesiredAttributes(FcpServiceInfo desiredAttributes){
    this.desiredAttributes = desiredAttributes;
  }

  @Override
  public FcpServiceInfo getDesiredAttributes(){
    return this.desiredAttributes;
  }

  // The with-methods carry no input annotations; the wire-name mapping for this field sits only on
  // setDesiredAttributes.
  @Override
  public FcpServiceGetIterRequest withDesiredAttributes(FcpServiceInfo desiredAttributes){
    this.desiredAttributes = desiredAttributes;
    return this;
  }

  /*Responsible for max-records */
  @Input(value="max-records")
  @Type(value="integer")
  @Optional()
@Range(
		min="1",
		max="100"
		)
  public void setMaxRecords(Integer maxRecords){
    this.maxRecords = maxRecords;
  }

  public Integer getMaxRecords(){
    return this.maxRecords;
  }

  // Writes the same field as setMaxRecords, so the 1 to 100 range annotation applies to it in the
  // same way, as metadata only.
  @Override
  public FcpServiceGetIterRequest withMaxRecords(Integer maxRecords){
    this.maxRecords = maxRecords;
    return this;
  }

  /*Responsible for query */
  @Override
  @Input(value="query")
  @Type(value="fcp-service-info")
  @Optional()
  public void setQuery(FcpServiceInfo query){
    this.query = query;
  }

  @Override
  public FcpServiceInfo getQuery(){
    return this.query;
  }

  @Override
  public FcpServiceGetIterRequest withQuery(FcpServiceInfo query){
    this.query = query;
    return this;
  }

  /*Responsible for tag */
  @Input(value="tag")
  @Type(value="string")
  @Optional()
  public void setTag(String tag){
    this.tag = tag;
  }

  public String getTag(){
    return this.tag;
  }

  @Override
  public FcpServiceGetIterRequest withTag(String tag){
    this.tag = tag;
    return this;
  }

@Override
public boolean equals(Object obj) {
	if (obj == this) return true;
	// The instanceof test also returns false for null, so no separate null check is needed before
	// the cast.
	if ( !(obj instanceof FcpServiceGetIterRequest) ) return false;
	FcpServiceGetIterRequest that = (FcpServiceGetIterRequest)obj;
	// EqualsBuilder compares each pair with equals, and a null field matches only another null.
	// For example, two requests that differ only in tag, "a" versus null, are unequal.
	EqualsBuilder equalsBuilder = new EqualsBuilder();
    equalsBuilder.append(this.desiredAttributes, that.desiredAttributes);
    equalsBuilder.append(this.maxRecords, that.maxRecords);
    equalsBuilder.append(this.query, that.query);
    equalsBuilder.append(this.tag, that.tag);
  return equalsBuilder.isEquals();
}

@Override
public int hashCode() {
    // Appends the same four fields as equals, so equal requests hash equal. A new field must be
    // added to both methods.
    HashCodeBuilder hashcodeBuilder = new HashCodeBuilder();
    hashcodeBuilder.append(desiredAttributes);
    hashcodeBuilder.append(maxRecords);
    hashcodeBuilder.append(query);
    hashcodeBuilder.append(tag);
  return hashcodeBuilder.toHashCode();
}
}
