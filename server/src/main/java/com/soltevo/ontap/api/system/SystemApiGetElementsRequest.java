/*
 * Request for the "system-api-get-elements" call, carrying the names of the APIs whose elements
 * are wanted. Its APIRequest type parameter binds it to SystemApiGetElementsResponse, which
 * carries the same @Api, @Family, @Status and @Errno values. equals and hashCode depend only on
 * the list.
 */
package com.soltevo.ontap.api.system;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api(value="system-api-get-elements")
@Family(value={"ontap-c","ontap-cluster","ontap-d","ontap-vserver","vfiler"})
@Status(value=StatusEnum.PUBLIC)
@Errno(value="EAPIERROR")
public class SystemApiGetElementsRequest
  implements APIRequest<SystemApiGetElementsResponse>, Serializable
{
  private static final long serialVersionUID = 1L;
  // Each entry is held as a plain String while the input is declared as api-list-info[]; null
  // means the list was never set.
  private List<String> apiList;
  
  @Input(value="api-list")
  @Type(value="api-list-info[]")
  public void setApiList(List<String> value)
  {
    apiList = value;
  }
  
  public List<String> getApiList()
  {
    return apiList;
  }
  
  // Keeps the caller's list by reference.
  public SystemApiGetElementsRequest withApiList(List<String> value)
  {
    apiList = value;
    return this;
  }
  
  // Copies the names into a new modifiable ArrayList; with no arguments the list is empty rather
  // than null.
  public SystemApiGetElementsRequest withApiList(String... value)
  {
    apiList = new ArrayList<String>(Arrays.asList(value));
    return this;
  }
  
  public boolean equals(Object obj)
  {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof SystemApiGetElementsRequest)) {
      return false;
    }
    SystemApiGetElementsRequest rhs = (SystemApiGetElementsRequest)obj;
    return new EqualsBuilder().append(apiList, rhs.apiList).isEquals();
  }
  
  public int hashCode()
  {
    return new HashCodeBuilder().append(apiList).toHashCode();
  }
}
