package com.soltevo.ontap.api.vserverhttp;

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
*HttpAliasGetIterResponse
*
*
*
*/
@Api("http-alias-get-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Errno("EINTERNALERROR")
@Status(StatusEnum.PUBLIC)
public class HttpAliasGetIterResponse implements GetIterAPIResponse<HttpAliasGetIterRequest,HttpAlias>, Serializable{
  // Every field stays null until it is set, including the list, so callers must check for null
  // before iterating it.
  private static final long serialVersionUID = 1L;  private List<HttpAlias> attributesList;
  private String nextTag;
  private Integer numRecords;
  
    /**
*  
* @param attributesList
*          Attributes of the http-alias objects
*/      
  @Output("attributes-list")
  @Type("http-alias[]")
  @Optional
  public void setAttributesList(List<HttpAlias> attributesList){
    // Keeps the caller's list reference, so later changes to that list show through this response.
    this.attributesList = attributesList;
  }

  public List<HttpAlias> getAttributesList(){
    return this.attributesList;
  }

    /**
*  
* @param attributesList
*          Attributes of the http-alias objects
*@return HttpAliasGetIterResponse(this object)
*/    public HttpAliasGetIterResponse withAttributesList(List<HttpAlias> attributesList) {
      this.attributesList = attributesList;
      return this;
  }
  
    /**
*  
* @param attributesList
*          Attributes of the http-alias objects
*@return HttpAliasGetIterResponse(this object)
*/    public HttpAliasGetIterResponse withAttributesList(HttpAlias... attributesList) {
      // Copies the varargs into a new ArrayList because Arrays.asList alone is fixed-size; the
      // copy can grow later.
      this.attributesList = new ArrayList<HttpAlias>(Arrays.asList(attributesList));
      return this;
  }
  
    /**
*  
* @param nextTag
*          Tag used to continue the iteration from where the previous call last finished.
*/      
  @Output("next-tag")
  @Type("string")
  @Optional
  public void setNextTag(String nextTag){
    this.nextTag = nextTag;
  }

  public String getNextTag(){
    return this.nextTag;
  }

    /**
*  
* @param nextTag
*          Tag used to continue the iteration from where the previous call last finished.
*@return HttpAliasGetIterResponse(this object)
*/    public HttpAliasGetIterResponse withNextTag(String nextTag) {
      this.nextTag = nextTag;
      return this;
  }
  
    /**
*  
* @param numRecords
*          Number of records returned in this call
*/      
  @Output("num-records")
  @Type("integer")
  @Range(min="0", max="2^32-1")
  public void setNumRecords(Integer numRecords){
    // The value is stored unchecked; the declared range starts at 0, so an empty page may report
    // zero records.
    this.numRecords = numRecords;
  }

  public Integer getNumRecords(){
    return this.numRecords;
  }

    /**
*  
* @param numRecords
*          Number of records returned in this call
*@return HttpAliasGetIterResponse(this object)
*/    public HttpAliasGetIterResponse withNumRecords(Integer numRecords) {
      this.numRecords = numRecords;
      return this;
  }
  // List equality is element by element and order-sensitive.
  @Override
  public boolean equals(Object obj) {
      if (obj == this) {
          return true;
      }
      if (!(obj instanceof HttpAliasGetIterResponse)) {
          return false;
      }
      HttpAliasGetIterResponse that = (HttpAliasGetIterResponse) obj;
      return new EqualsBuilder()
          .append(this.attributesList, that.attributesList)
  		.append(this.nextTag, that.nextTag)
  		.append(this.numRecords, that.numRecords)
          .isEquals();
          }
  // Hashes the same three fields that equals compares, which keeps the hash consistent with
  // equality.
  @Override
  public int hashCode() {
      return new HashCodeBuilder()
          .append(attributesList)
  		.append(nextTag)
  		.append(numRecords)
          .toHashCode();
  }
}
