/*
 * Represents the "software-list-package" call as a request with no parameters, tied to its
 * response type through the APIRequest type argument. The annotations mark the call as unsupported
 * and list the error codes it can report. Because the class holds no fields, every instance is
 * interchangeable.
 */
package com.soltevo.ontap.api.software;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("software-list-package")
@Status(StatusEnum.UNSUPPORTED)
@Errno({
  "EINTERNALERROR", "ENPMNOPKG", "EONTAPI_EAGAIN", "EONTAPI_EBUSY"
})
public class SoftwareListPackageRequest
  implements APIRequest<SoftwareListPackageResponse>, Serializable
{
  private static final long serialVersionUID = 1L;
  
  
  public SoftwareListPackageRequest() {}
  
  
  // With no state to compare, any two instances of this class are equal, including instances of
  // subclasses.
  public boolean equals(Object obj)
  {
    if (obj == this) return true;
    if (!(obj instanceof SoftwareListPackageRequest)) {
      return false;
    }
    return true;
  }
  

  // Nothing is appended, so the builder returns its fixed seed and every instance gets the same
  // hash, which matches equals.
  public int hashCode()
  {
    HashCodeBuilder builder = new HashCodeBuilder();
    return builder.toHashCode();
  }
}
