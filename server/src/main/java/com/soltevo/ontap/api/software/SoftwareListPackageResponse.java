/*
 * Carries the single output of the "software-package-list" call as one string, paired with the
 * request type through the APIResponse type argument. The setter holds the element mapping, the
 * with-method sets the same field and returns this for chaining, and equals and hashCode both use
 * that one field.
 */
package com.soltevo.ontap.api.software;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("software-list-package")
@Status(StatusEnum.UNSUPPORTED)
@Errno({
  "EINTERNALERROR", "ENPMNOPKG", "EONTAPI_EAGAIN", "EONTAPI_EBUSY"
})
public class SoftwareListPackageResponse
  implements APIResponse<SoftwareListPackageRequest>, Serializable
{
  private static final long serialVersionUID = 1L;
  // Stored exactly as given, with no parsing or splitting, and null until a value is set.
  private String softwarePackageList;
  
  
  public SoftwareListPackageResponse() {}
  
  @Output("software-package-list")
  @Type("string")
  public void setSoftwarePackageList(String softwarePackageList)
  {
    this.softwarePackageList = softwarePackageList;
  }
  

  public String getSoftwarePackageList()
  {
    return softwarePackageList;
  }
  

  // Has no mapping annotations and assigns the same field as the setter, so the two can be mixed
  // freely when building a response in code.
  public SoftwareListPackageResponse withSoftwarePackageList(String softwarePackageList)
  {
    this.softwarePackageList = softwarePackageList;
    return this;
  }
  

  // EqualsBuilder compares the strings without failing on null, so two responses with no package
  // list are equal, while null and an empty string are not.
  public boolean equals(Object obj)
  {
    if (obj == this) return true;
    if (!(obj instanceof SoftwareListPackageResponse)) {
      return false;
    }
    SoftwareListPackageResponse rhs = (SoftwareListPackageResponse)obj;
    EqualsBuilder builder = new EqualsBuilder();
    builder.append(softwarePackageList, rhs.softwarePackageList);
    return builder.isEquals();
  }
  

  // Appends the same single field that equals compares, so equal responses always share a hash
  // code.
  public int hashCode()
  {
    HashCodeBuilder builder = new HashCodeBuilder();
    builder.append(softwarePackageList);
    return builder.toHashCode();
  }
}
