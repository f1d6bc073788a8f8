/*
 * Holds the single input of the name-mapping-unix-group-destroy call, a group name, and names the
 * response class through its APIRequest type parameter. The class annotations give the call name,
 * its family and the error codes it may report. The setter has no @Optional marker. The void
 * setter and the chaining withGroupName write the same field, and equals and hashCode use only
 * that field.
 */
package com.soltevo.ontap.api.namemapping;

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

@Api("name-mapping-unix-group-destroy")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "EVSERVERNTFOUND",
        "EVSERVER_LOCKED_FOR_BASELINE",
        "EVSERVER_OPERATION_NOT_PERMITTED",
        "E_NS_CONFIG_FILEONLY_ENABLED"})
public class NameMappingUnixGroupDestroyRequest
    implements APIRequest<NameMappingUnixGroupDestroyResponse>, Serializable {

  // Set explicitly, so Java serialization keeps the same identifier when members change. A change
  // that breaks old serialized forms has to raise it by hand.
  private static final long serialVersionUID = 1L;

  // group-name
  @Input("group-name")
  @Type("string")
  public void setGroupName(String groupName) {
    this.groupName = groupName;
  }

  public String getGroupName() {
    return this.groupName;
  }

  private String groupName;

  /**
   * <p>group-name</p>
   *
   * @param groupName to set
   * @return this object
   */
  public NameMappingUnixGroupDestroyRequest
      withGroupName(String groupName) {
    this.groupName = groupName;
    return this;
  }

  // Null-safe: EqualsBuilder treats two null names as equal and a null against a non-null as
  // different. The instanceof test rejects a null argument.
  @Override
  public boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (!(object instanceof NameMappingUnixGroupDestroyRequest)) {
      return false;
    }

    NameMappingUnixGroupDestroyRequest rhs =
        (NameMappingUnixGroupDestroyRequest) object;
    return new EqualsBuilder()
        .append(this.groupName, rhs.groupName)
        .isEquals();
  }

  // Appends the same single field as equals, so equal requests hash alike. With the default
  // builder seeds 17 and 37, a null name gives 17 * 37 + 0 = 629.
  @Override
  public int hashCode() {
    return new HashCodeBuilder()
        .append(groupName)
        .toHashCode();
  }
}
