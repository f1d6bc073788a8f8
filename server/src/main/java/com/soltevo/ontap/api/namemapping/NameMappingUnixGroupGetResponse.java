/*
 * Wraps the single output of the name-mapping-unix-group-get call, one UnixGroupInfo record stored
 * as attributes. It names the get request as its counterpart through the APIResponse type
 * parameter. The record is set by the annotated setter or by withAttributes, and equality and
 * hashing rest entirely on that record's own equals and hashCode.
 */
package com.soltevo.ontap.api.namemapping;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("name-mapping-unix-group-get")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "EVSERVERNTFOUND",
        "E_NS_CONFIG_FILEONLY_GROUP_ALT_CMD"})
public class NameMappingUnixGroupGetResponse
    implements APIResponse<NameMappingUnixGroupGetRequest>, Serializable {

  private static final long serialVersionUID = 1L;

  // attributes
  @Output("attributes")
  @Type("unix-group-info")
  public void setAttributes(UnixGroupInfo attributes) {
    this.attributes = attributes;
  }

  public UnixGroupInfo getAttributes() {
    return this.attributes;
  }

  // Holds the object as passed, without copying. Its setter lacks @Optional, yet nothing here
  // stops the field from staying null.
  private UnixGroupInfo attributes;

  /**
   * <p>attributes</p>
   *
   * @param attributes to set
   * @return this object
   */
  public NameMappingUnixGroupGetResponse
      withAttributes(UnixGroupInfo attributes) {
    this.attributes = attributes;
    return this;
  }

  // Null-safe, so two responses that hold no record are equal.
  @Override
  public boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (!(object instanceof NameMappingUnixGroupGetResponse)) {
      return false;
    }

    NameMappingUnixGroupGetResponse rhs =
        (NameMappingUnixGroupGetResponse) object;
    return new EqualsBuilder()
        .append(this.attributes, rhs.attributes)
        .isEquals();
  }

  // With a null record, the builder returns 17 * 37 + 0 = 629.
  @Override
  public int hashCode() {
    return new HashCodeBuilder()
        .append(attributes)
        .toHashCode();
  }
}
