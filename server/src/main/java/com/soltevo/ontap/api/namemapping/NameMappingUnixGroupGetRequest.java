/*
 * Carries the inputs of the name-mapping-unix-group-get call: the name of one group and an
 * optional UnixGroupInfo template of desired attributes. NameMappingUnixGroupGetResponse is fixed
 * as its result type. It implements plain APIRequest rather than the get-iter interface, so it has
 * no query, record limit or tag. Values go in through annotated setters or chaining with-methods
 * that write the same fields, and equals and hashCode use both fields.
 */
package com.soltevo.ontap.api.namemapping;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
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
public class NameMappingUnixGroupGetRequest
    implements APIRequest<NameMappingUnixGroupGetResponse>, Serializable {

  private static final long serialVersionUID = 1L;

  // desired-attributes
  @Input("desired-attributes")
  @Type("unix-group-info")
  @Optional
  public void setDesiredAttributes(UnixGroupInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
  }

  public UnixGroupInfo getDesiredAttributes() {
    return this.desiredAttributes;
  }

  private UnixGroupInfo desiredAttributes;

  /**
   * <p>desired-attributes</p>
   *
   * @param desiredAttributes to set
   * @return this object
   */
  public NameMappingUnixGroupGetRequest
      withDesiredAttributes(UnixGroupInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
    return this;
  }

  // group-name
  @Input("group-name")
  @Type("string")
  public void setGroupName(String groupName) {
    this.groupName = groupName;
  }

  public String getGroupName() {
    return this.groupName;
  }

  // Its setter carries no @Optional marker, unlike desiredAttributes's setter, yet this class does
  // not reject a null or empty name.
  private String groupName;

  /**
   * <p>group-name</p>
   *
   * @param groupName to set
   * @return this object
   */
  public NameMappingUnixGroupGetRequest
      withGroupName(String groupName) {
    this.groupName = groupName;
    return this;
  }

  // Compares desiredAttributes before groupName. Both checks are null-safe, so two requests with
  // nothing set are equal.
  @Override
  public boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (!(object instanceof NameMappingUnixGroupGetRequest)) {
      return false;
    }

    NameMappingUnixGroupGetRequest rhs =
        (NameMappingUnixGroupGetRequest) object;
    return new EqualsBuilder()
        .append(this.desiredAttributes, rhs.desiredAttributes)
        .append(this.groupName, rhs.groupName)
        .isEquals();
  }

  // Uses the same two fields in the same order as equals. For a request with nothing set, the
  // builder gives (17 * 37 + 0) * 37 + 0 = 23273.
  @Override
  public int hashCode() {
    return new HashCodeBuilder()
        .append(desiredAttributes)
        .append(groupName)
        .toHashCode();
  }
}
