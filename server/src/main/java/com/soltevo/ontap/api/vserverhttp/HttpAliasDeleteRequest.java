/*
 * Holds the single alias-name input of the http-alias-delete call as a mutable bean. The setter
 * and the chaining withAliasName both write the same field, and equals and hashCode read only that
 * field. Two requests that name the same alias are therefore equal and hash alike. The APIRequest
 * type parameter pairs the class with HttpAliasDeleteResponse.
 */
package com.soltevo.ontap.api.vserverhttp;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
*HttpAliasDeleteRequest
*<p>This API deletes an HTTP alias. 
*
*
*/
@Api("http-alias-delete")
@Family("ontap-vserver")
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
@Status(StatusEnum.PUBLIC)
public class HttpAliasDeleteRequest implements APIRequest<HttpAliasDeleteResponse>, Serializable{
  // The only instance state; it stays null until a setter runs, and equals and hashCode both
  // accept null, with two null names counting as equal.
  private static final long serialVersionUID = 1L;  private String aliasName;
  
    /**
*  
* @param aliasName
*          Alias to be deleted.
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
*          Alias to be deleted.
*@return HttpAliasDeleteRequest(this object)
*/    public HttpAliasDeleteRequest withAliasName(String aliasName) {
      // Returns this so calls can chain, for example new
      // HttpAliasDeleteRequest().withAliasName(name).
      this.aliasName = aliasName;
      return this;
  }
  @Override
  public boolean equals(Object obj) {
      if (obj == this) {
          return true;
      }
      // instanceof is false for null, so equals(null) returns false; instances of a subclass still
      // pass this check.
      if (!(obj instanceof HttpAliasDeleteRequest)) {
          return false;
      }
      HttpAliasDeleteRequest that = (HttpAliasDeleteRequest) obj;
      return new EqualsBuilder()
          .append(this.aliasName, that.aliasName)
          .isEquals();
          }
  @Override
  public int hashCode() {
      // Built from the same single field that equals compares, so equal requests always produce
      // the same hash.
      return new HashCodeBuilder()
          .append(aliasName)
          .toHashCode();
  }
}
