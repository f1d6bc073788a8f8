package com.soltevo.ontap.api.vserverhttp;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
*HttpDigestUserCreateRequest
*<p>This API creates HTTP digest user name and password in the specified vserver. 
*
*
*/
@Api("http-digest-user-create")
@Family("ontap-vserver")
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
@Status(StatusEnum.PUBLIC)
public class HttpDigestUserCreateRequest implements APIRequest<HttpDigestUserCreateResponse>, Serializable{
  // The password is held as a plain String and takes part in equals and hashCode; no toString is
  // defined here.
  private static final long serialVersionUID = 1L;  private String userName;
  private String userPassword;
  
    /**
*  
* @param userName
*          Specifies the user name to be used in a digest authentication.
*/      
  @Input("user-name")
  @Type("string")
  @Range(min="1", max="256")
  public void setUserName(String userName){
    this.userName = userName;
  }

  public String getUserName(){
    return this.userName;
  }

    /**
*  
* @param userName
*          Specifies the user name to be used in a digest authentication.
*@return HttpDigestUserCreateRequest(this object)
*/    public HttpDigestUserCreateRequest withUserName(String userName) {
      this.userName = userName;
      return this;
  }
  
    /**
*  
* @param userPassword
*          Specifies the password for the user name.
*/      
  @Input("user-password")
  @Type("string")
  @Range(min="1", max="256")
  public void setUserPassword(String userPassword){
    // Stores the password as given, with no length check against the declared 1 to 256 range.
    this.userPassword = userPassword;
  }

  public String getUserPassword(){
    return this.userPassword;
  }

    /**
*  
* @param userPassword
*          Specifies the password for the user name.
*@return HttpDigestUserCreateRequest(this object)
*/    public HttpDigestUserCreateRequest withUserPassword(String userPassword) {
      this.userPassword = userPassword;
      return this;
  }
  // Two requests are equal only when both the user name and the password match.
  @Override
  public boolean equals(Object obj) {
      if (obj == this) {
          return true;
      }
      if (!(obj instanceof HttpDigestUserCreateRequest)) {
          return false;
      }
      HttpDigestUserCreateRequest that = (HttpDigestUserCreateRequest) obj;
      return new EqualsBuilder()
          .append(this.userName, that.userName)
  		.append(this.userPassword, that.userPassword)
          .isEquals();
          }
  // The hash includes the password, matching the fields that equals compares.
  @Override
  public int hashCode() {
      return new HashCodeBuilder()
          .append(userName)
  		.append(userPassword)
          .toHashCode();
  }
}
