/*
 * Request object for the useradmin-group-add call, carrying a single UseradminGroupInfo record.
 * Its generic parameter pairs it with UseradminGroupAddResponse. The annotations declare only one
 * error name, EINTERNALERROR, and equality and hashing rest on the one field.
 */
package com.soltevo.ontap.api.useradmin;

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

@Api("useradmin-group-add")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class UseradminGroupAddRequest implements APIRequest<UseradminGroupAddResponse>, Serializable {
  private static final long serialVersionUID = 1L;

  private UseradminGroupInfo useradminGroup;

  @Input("useradmin-group")
  @Type("useradmin-group-info")
  public void setUseradminGroup(UseradminGroupInfo useradminGroup) {
    // Stores the group reference as given, null included, without copying it.
    this.useradminGroup = useradminGroup;
  }

  public UseradminGroupInfo getUseradminGroup() {
    return useradminGroup;
  }

  public UseradminGroupAddRequest withUseradminGroup(UseradminGroupInfo useradminGroup) {
    this.useradminGroup = useradminGroup;
    return this;
  }

  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }

    if (!(obj instanceof UseradminGroupAddRequest)) {
      return false;
    }

    UseradminGroupAddRequest that = (UseradminGroupAddRequest)obj;
    // Equality and the hash below are delegated to UseradminGroupInfo's own equals and hashCode.
    // Two requests holding null groups are equal.
    return new EqualsBuilder()
      .append(this.useradminGroup, that.useradminGroup)
      .isEquals();
  }

  public int hashCode() {
    return new HashCodeBuilder()
      .append(this.useradminGroup)
      .toHashCode();
  }
}
