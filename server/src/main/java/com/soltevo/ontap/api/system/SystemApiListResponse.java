/*
 * Reply to "system-api-list", holding one SystemApiInfo per available API under the "apis" output.
 * APIResponse ties it to SystemApiListRequest, whose annotations it mirrors. The list can be set
 * by reference with setApis or the List with-method, or copied from separate items with the
 * varargs with-method.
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

@Api(value="system-api-list")
@Family(value={"ontap-c","ontap-cluster","ontap-d","ontap-vserver","vfiler"})
@Status(value=StatusEnum.PUBLIC)
@Errno(value="EAPIERROR")
public class SystemApiListResponse
  implements APIResponse<SystemApiListRequest>, Serializable
{
  private static final long serialVersionUID = 1L;
  // Null until one of the setters runs.
  private List<SystemApiInfo> apis;
  
  @Output(value="apis")
  @Type(value="system-api-info[]")
  public void setApis(List<SystemApiInfo> value)
  {
    apis = value;
  }
  
  public List<SystemApiInfo> getApis()
  {
    return apis;
  }
  
  public SystemApiListResponse withApis(List<SystemApiInfo> value)
  {
    apis = value;
    return this;
  }
  
  // Arrays.asList wraps the array and the new ArrayList copies it, so the stored list is
  // modifiable and independent of the array.
  public SystemApiListResponse withApis(SystemApiInfo... value)
  {
    apis = new ArrayList<SystemApiInfo>(Arrays.asList(value));
    return this;
  }
  
  public boolean equals(Object obj)
  {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof SystemApiListResponse)) {
      return false;
    }
    SystemApiListResponse rhs = (SystemApiListResponse)obj;
    // Equal when both lists are null or hold equal SystemApiInfo items in the same order.
    return new EqualsBuilder().append(apis, rhs.apis).isEquals();
  }
  
  public int hashCode()
  {
    return new HashCodeBuilder().append(apis).toHashCode();
  }
}
