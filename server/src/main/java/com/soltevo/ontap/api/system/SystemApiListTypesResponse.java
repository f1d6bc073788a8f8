/*
 * Reply to "system-api-list-types", carrying a list of type entries under the "type-entries"
 * output. APIResponse ties it to SystemApiListTypesRequest, and like that request it has no @Errno
 * annotation. The list can be stored by reference or built from separate items, and equals and
 * hashCode depend only on it.
 */
package com.soltevo.ontap.api.system;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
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

@Api(value="system-api-list-types")
@Family(value={"ontap-c","ontap-cluster","ontap-d","ontap-vserver","vfiler"})
@Status(value=StatusEnum.PUBLIC)
public class SystemApiListTypesResponse
  implements APIResponse<SystemApiListTypesRequest>, Serializable
{
  private static final long serialVersionUID = 1L;
  // Null until set; an empty varargs call stores an empty list instead.
  private List<SystemApiTypeEntryInfo> typeEntries;
  
  @Output(value="type-entries")
  @Type(value="system-api-type-entry-info[]")
  public void setTypeEntries(List<SystemApiTypeEntryInfo> value)
  {
    typeEntries = value;
  }
  
  public List<SystemApiTypeEntryInfo> getTypeEntries()
  {
    return typeEntries;
  }
  
  public SystemApiListTypesResponse withTypeEntries(List<SystemApiTypeEntryInfo> value)
  {
    // Keeps the caller's list, so changes made to it later are visible here.
    typeEntries = value;
    return this;
  }
  
  public SystemApiListTypesResponse withTypeEntries(SystemApiTypeEntryInfo... value)
  {
    // Copies into a new ArrayList, so the stored list is modifiable and does not follow later
    // writes to the argument array.
    typeEntries = new ArrayList<SystemApiTypeEntryInfo>(Arrays.asList(value));
    return this;
  }
  
  public boolean equals(Object obj)
  {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof SystemApiListTypesResponse)) {
      return false;
    }
    SystemApiListTypesResponse rhs = (SystemApiListTypesResponse)obj;
    return new EqualsBuilder().append(typeEntries, rhs.typeEntries).isEquals();
  }
  
  public int hashCode()
  {
    return new HashCodeBuilder().append(typeEntries).toHashCode();
  }
}
