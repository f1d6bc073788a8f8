package com.soltevo.ontap.api.vserverhttp;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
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
*HttpAliasCreateRequest
*<p>This API creates HTTP aliases in the specified vserver. Aliases are used to cause HTTP references to a path to be treated as if they were referring to a different path. 
*
*
*/
@Api("http-alias-create")
@Family("ontap-vserver")
@Errno("EINTERNALERROR")
@Status(StatusEnum.PUBLIC)
public class HttpAliasCreateRequest implements APIRequest<HttpAliasCreateResponse>, Serializable{
  /**
   * The setters store values as given; a null alias name or directory path is not rejected here.
   */
  private static final long serialVersionUID = 1L;  private String aliasName;
  private String directoryPath;
  private Boolean returnRecord;
  
    /**
*  
* @param aliasName
*          Specifies the alias.
*/      
  @Input("alias-name")
  @Type("string")
  public void setAliasName(String aliasName){
    this.aliasName = aliasName;
  }

  public String getAliasName(){
    return this.aliasName;
  }

    /**
*  
* @param aliasName
*          Specifies the alias.
*@return HttpAliasCreateRequest(this object)
*/    public HttpAliasCreateRequest withAliasName(String aliasName) {
      this.aliasName = aliasName;
      return this;
  }
  
    /**
*  
* @param directoryPath
*          Specifies the path to which the alias points.
*/      
  @Input("directory-path")
  @Type("string")
  @Range(min="1", max="256")
  public void setDirectoryPath(String directoryPath){
    this.directoryPath = directoryPath;
  }

  public String getDirectoryPath(){
    return this.directoryPath;
  }

    /**
*  
* @param directoryPath
*          Specifies the path to which the alias points.
*@return HttpAliasCreateRequest(this object)
*/    public HttpAliasCreateRequest withDirectoryPath(String directoryPath) {
      this.directoryPath = directoryPath;
      return this;
  }
  
    /**
*  
* @param returnRecord
*          If set to true, returns the http-alias on successful creation.
*/      
  @Input("return-record")
  @Type("boolean")
  @Optional
  public void setReturnRecord(Boolean returnRecord){
    this.returnRecord = returnRecord;
  }

  /**
   * Returns the Boolean as stored, so null means the option was never set, which differs from an
   * explicit false; unboxing it directly can throw.
   */
  public Boolean isReturnRecord(){
    return this.returnRecord;
  }

    /**
*  
* @param returnRecord
*          If set to true, returns the http-alias on successful creation.
*@return HttpAliasCreateRequest(this object)
*/    public HttpAliasCreateRequest withReturnRecord(Boolean returnRecord) {
      this.returnRecord = returnRecord;
      return this;
  }
  /**
   * The returnRecord flag takes part in equality, so two requests for the same alias differ when
   * only that flag differs.
   */
  @Override
  public boolean equals(Object obj) {
      if (obj == this) {
          return true;
      }
      if (!(obj instanceof HttpAliasCreateRequest)) {
          return false;
      }
      HttpAliasCreateRequest that = (HttpAliasCreateRequest) obj;
      return new EqualsBuilder()
          .append(this.aliasName, that.aliasName)
  		.append(this.directoryPath, that.directoryPath)
  		.append(this.returnRecord, that.returnRecord)
          .isEquals();
          }
  /**
   * Hashes the same three fields that equals compares, which keeps the hash consistent with
   * equality.
   */
  @Override
  public int hashCode() {
      return new HashCodeBuilder()
          .append(aliasName)
  		.append(directoryPath)
  		.append(returnRecord)
          .toHashCode();
  }
}
