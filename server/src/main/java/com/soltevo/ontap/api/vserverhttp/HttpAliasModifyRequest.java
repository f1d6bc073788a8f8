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
*HttpAliasModifyRequest
*<p>This API modifies the attributes of an HTTP alias. 
*
*
*/
@Api("http-alias-modify")
@Family("ontap-vserver")
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
@Status(StatusEnum.PUBLIC)
public class HttpAliasModifyRequest implements APIRequest<HttpAliasModifyResponse>, Serializable{
  // The alias name picks the alias to change; a null directory path means no new path was given.
  private static final long serialVersionUID = 1L;  private String aliasName;
  private String directoryPath;
  
    /**
*  
* @param aliasName
*          Alias for which attributes is to be modified.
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
*          Alias for which attributes is to be modified.
*@return HttpAliasModifyRequest(this object)
*/    public HttpAliasModifyRequest withAliasName(String aliasName) {
      this.aliasName = aliasName;
      return this;
  }
  
    /**
*  
* @param directoryPath
*          Specifies target path for the alias.
*/      
  @Input("directory-path")
  @Type("string")
  @Optional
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
*          Specifies target path for the alias.
*@return HttpAliasModifyRequest(this object)
*/    public HttpAliasModifyRequest withDirectoryPath(String directoryPath) {
      this.directoryPath = directoryPath;
      return this;
  }
  // Both fields are compared null-safely, so an unset path equals only another unset path.
  @Override
  public boolean equals(Object obj) {
      if (obj == this) {
          return true;
      }
      if (!(obj instanceof HttpAliasModifyRequest)) {
          return false;
      }
      HttpAliasModifyRequest that = (HttpAliasModifyRequest) obj;
      return new EqualsBuilder()
          .append(this.aliasName, that.aliasName)
  		.append(this.directoryPath, that.directoryPath)
          .isEquals();
          }
  // Hashes the same two fields that equals compares, which keeps the hash consistent with
  // equality.
  @Override
  public int hashCode() {
      return new HashCodeBuilder()
          .append(aliasName)
  		.append(directoryPath)
          .toHashCode();
  }
}
