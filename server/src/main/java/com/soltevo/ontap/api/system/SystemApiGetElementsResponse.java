/*
 * Reply to "system-api-get-elements": one SystemApiEntryInfo per API, each naming the API and
 * listing its elements. APIResponse binds it back to SystemApiGetElementsRequest, and the
 * annotations repeat the request's API name, families, status and errno. The setter marks the list
 * as the "api-entries" output.
 */
package com.soltevo.ontap.api.system;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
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
public class SystemApiGetElementsResponse
  implements APIResponse<SystemApiGetElementsRequest>, Serializable
{
  private static final long serialVersionUID = 1L;
  // Stays null until set; a reply built with the varargs with-method and no arguments holds an
  // empty list instead.
  private List<SystemApiEntryInfo> apiEntries;
  
  @Output(value="api-entries")
  @Type(value="system-api-entry-info[]")
  public void setApiEntries(List<SystemApiEntryInfo> value)
  {
    apiEntries = value;
  }
  
  public List<SystemApiEntryInfo> getApiEntries()
  {
    return apiEntries;
  }
  
  public SystemApiGetElementsResponse withApiEntries(List<SystemApiEntryInfo> value)
  {
    // No copy is made, so the caller and this object share the list.
    apiEntries = value;
    return this;
  }
  
  public SystemApiGetElementsResponse withApiEntries(SystemApiEntryInfo... value)
  {
    apiEntries = new ArrayList<SystemApiEntryInfo>(Arrays.asList(value));
    return this;
  }
  
  public boolean equals(Object obj)
  {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof SystemApiGetElementsResponse)) {
      return false;
    }
    SystemApiGetElementsResponse rhs = (SystemApiGetElementsResponse)obj;
    // Two replies are equal when their entry lists hold equal entries in the same order.
    return new EqualsBuilder().append(apiEntries, rhs.apiEntries).isEquals();
  }
  
  public int hashCode()
  {
    return new HashCodeBuilder().append(apiEntries).toHashCode();
  }
}
