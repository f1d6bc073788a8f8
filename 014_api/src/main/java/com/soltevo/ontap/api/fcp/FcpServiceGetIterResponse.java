/*
 * Response object for fcp-service-get-iter, carrying three outputs: attributes-list, next-tag and
 * num-records. The annotations on each setter map it to its output name and wire type. The
 * interface pairs it with FcpServiceGetIterRequest, and the list holds FcpServiceInfo records.
 * Each field has a setter, a getter and chaining with-methods, with two ways to fill the list.
 * Equality and hashing cover all three fields.
 */
package com.soltevo.ontap.api.fcp;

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

@Api(value = "fcp-service-get-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class FcpServiceGetIterResponse implements GetIterAPIResponse<FcpServiceGetIterRequest,FcpServiceInfo>,Serializable {

  private static final long serialVersionUID = 1L;

  // The setter and the List overload of withAttributesList store the caller's list by reference.
  // Only the varargs overload builds a fresh list.
  private List<FcpServiceInfo> attributesList;
  private String nextTag;
  // The setter declares a range of 0 to 100 and, unlike the other two outputs, carries no optional
  // marker.
  private Integer numRecords;
  /*Responsible for attributes-list */
  @Output(value="attributes-list")
  @Type(value="fcp-service-info[]")
  @Optional()
  public void setAttributesList(List<FcpServiceInfo> attributesList){
    this.attributesList = attributesList;
  }

  public List<FcpServiceInfo> getAttributesList(){
    return this.attributesList;
  }

  public FcpServiceGetIterResponse withAttributesList(List<FcpServiceInfo> attributesList){
    this.attributesList = attributesList;
    return this;
  }

  // Arrays.asList only wraps the array in a fixed-size view, so copying it into a new ArrayList
  // gives a resizable list that is detached from the caller's array. For example,
  // withAttributesList(a, b) yields a two-element ArrayList, and calling it with no arguments
  // yields an empty one. Passing a null array makes Arrays.asList throw NullPointerException.
  public FcpServiceGetIterResponse withAttributesList(FcpServiceInfo... attributesList){
    this.attributesList = new ArrayList<FcpServiceInfo>(Arrays.asList(attributesList));
    return this;
  }

  /*Responsible for next-tag */
  @Output(value="next-tag")
  @Type(value="string")
  @Optional()
  public void setNextTag(String nextTag){
    this.nextTag = nextTag;
  }

  public String getNextTag(){
    return this.nextTag;
  }

  public FcpServiceGetIterResponse withNextTag(String nextTag){
    this.nextTag = nextTag;
    return this;
  }

  /*Responsible for num-records */
  @Output(value="num-records")
  @Type(value="integer")
@Range(
		min="0",
		max="100"
		)
  public void setNumRecords(Integer numRecords){
    this.numRecords = numRecords;
  }

  public Integer getNumRecords(){
    return this.numRecords;
  }

  public FcpServiceGetIterResponse withNumRecords(Integer numRecords){
    this.numRecords = numRecords;
    return this;
  }

@Override
public boolean equals(Object obj) {
	if (obj == this) return true;
	if ( !(obj instanceof FcpServiceGetIterResponse) ) return false;
	FcpServiceGetIterResponse that = (FcpServiceGetIterResponse)obj;
	EqualsBuilder equalsBuilder = new EqualsBuilder();
    // List equality compares elements in order using FcpServiceInfo.equals, so the same records in
    // a different order make two responses unequal.
    equalsBuilder.append(this.attributesList, that.attributesList);
    equalsBuilder.append(this.nextTag, that.nextTag);
    equalsBuilder.append(this.numRecords, that.numRecords);
  return equalsBuilder.isEquals();
}

@Override
public int hashCode() {
    HashCodeBuilder hashcodeBuilder = new HashCodeBuilder();
    // Covers the same three fields as equals, which keeps equal responses hashing alike.
    hashcodeBuilder.append(attributesList);
    hashcodeBuilder.append(nextTag);
    hashcodeBuilder.append(numRecords);
  return hashcodeBuilder.toHashCode();
}
}
