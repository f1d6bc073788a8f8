package com.soltevo.ontap.api.vserverhttp;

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
*HttpAliasGetIterRequest
*<p>This API lists the HTTP aliases.<br>An alias denotes an association between an alias name and a directory path. It allows clients to access content that may not reside under the CIFS root or under the export path of the NFS server.
*
*
*/
@Api("http-alias-get-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Errno("EINTERNALERROR")
@Status(StatusEnum.PUBLIC)
public class HttpAliasGetIterRequest implements GetIterAPIRequest<HttpAliasGetIterResponse,HttpAlias>, Serializable{
  // The desired-attributes and query fields reuse the alias type as a template, and each field
  // among them may be left null.
  private static final long serialVersionUID = 1L;  private HttpAlias desiredAttributes;
  private Integer maxRecords;
  private HttpAlias query;
  private String tag;
  
    /**
*  
* @param desiredAttributes
*          Specify the attributes that should be returned in the response. If not present, all attributes for which information is available will be returned. If present, only the desired attributes for which information is available will be returned.
*/      
  @Override
@Input("desired-attributes")
  @Type("http-alias")
  @Optional
  public void setDesiredAttributes(HttpAlias desiredAttributes){
    this.desiredAttributes = desiredAttributes;
  }

  @Override
  public HttpAlias getDesiredAttributes(){
    return this.desiredAttributes;
  }

    /**
*  
* @param desiredAttributes
*          Specify the attributes that should be returned in the response. If not present, all attributes for which information is available will be returned. If present, only the desired attributes for which information is available will be returned.
*@return HttpAliasGetIterRequest(this object)
*/    @Override
public HttpAliasGetIterRequest withDesiredAttributes(HttpAlias desiredAttributes) {
      this.desiredAttributes = desiredAttributes;
      return this;
  }
  
    /**
*  
* @param maxRecords
*          The maximum number of records to return in this call.
*/      
  @Input("max-records")
  @Type("integer")
  @Optional
  @Range(min="1", max="2^32-1")
  public void setMaxRecords(Integer maxRecords){
    // The value is stored unchecked; the declared range runs to 2^32-1, which is beyond what a
    // Java Integer can hold.
    this.maxRecords = maxRecords;
  }

  // This getter and getTag carry no Override, though their with-methods do.
  public Integer getMaxRecords(){
    return this.maxRecords;
  }

    /**
*  
* @param maxRecords
*          The maximum number of records to return in this call.
*@return HttpAliasGetIterRequest(this object)
*/    @Override
public HttpAliasGetIterRequest withMaxRecords(Integer maxRecords) {
      // Stores maxRecords as given, with no range check; null leaves the count unset.
      this.maxRecords = maxRecords;
      return this;
  }
  
    /**
*  
* @param query
*          A query that specifies which objects to return. A query could be specified on any number of attributes in the http-alias object. All http-alias objects matching this query up to 'max-records' will be returned.
*/      
  @Override
@Input("query")
  @Type("http-alias")
  @Optional
  public void setQuery(HttpAlias query){
    this.query = query;
  }

  @Override
  public HttpAlias getQuery(){
    return this.query;
  }

    /**
*  
* @param query
*          A query that specifies which objects to return. A query could be specified on any number of attributes in the http-alias object. All http-alias objects matching this query up to 'max-records' will be returned.
*@return HttpAliasGetIterRequest(this object)
*/    @Override
public HttpAliasGetIterRequest withQuery(HttpAlias query) {
      this.query = query;
      return this;
  }
  
    /**
*  
* @param tag
*          Tag from a previous call that indicates where to begin listing records from.
*/      
  @Input("tag")
  @Type("string")
  @Optional
  public void setTag(String tag){
    this.tag = tag;
  }

  public String getTag(){
    return this.tag;
  }

    /**
*  
* @param tag
*          Tag from a previous call that indicates where to begin listing records from.
*@return HttpAliasGetIterRequest(this object)
*/    @Override
public HttpAliasGetIterRequest withTag(String tag) {
      // For paging, pass the nextTag from the previous response here; null starts a fresh listing.
      this.tag = tag;
      return this;
  }
  // The desiredAttributes and query comparisons depend on the alias type's own equals, which
  // compares field by field.
  @Override
  public boolean equals(Object obj) {
      if (obj == this) {
          return true;
      }
      if (!(obj instanceof HttpAliasGetIterRequest)) {
          return false;
      }
      HttpAliasGetIterRequest that = (HttpAliasGetIterRequest) obj;
      return new EqualsBuilder()
          .append(this.desiredAttributes, that.desiredAttributes)
  		.append(this.maxRecords, that.maxRecords)
  		.append(this.query, that.query)
  		.append(this.tag, that.tag)
          .isEquals();
          }
  // Hashes the same four fields that equals compares, relying on the alias type's hashCode for the
  // nested ones.
  @Override
  public int hashCode() {
      return new HashCodeBuilder()
          .append(desiredAttributes)
  		.append(maxRecords)
  		.append(query)
  		.append(tag)
          .toHashCode();
  }
}
