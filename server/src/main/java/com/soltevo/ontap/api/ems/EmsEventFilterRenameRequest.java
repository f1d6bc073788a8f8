package com.soltevo.ontap.api.ems;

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

/**
 * Renames the specified event filter.
 *
 *
 * This API renames the specified event filter. You cannot rename the default
 * filter. Renaming the filter has no effect on the configurations attached to the
 * filter.  Rules can be added to the new filter using the
 * "ems-event-filter-rule-add" API. Filter names cannot contain spaces or special
 * characters, and cannot be numeric.
 **
 <p>
 *
 * This is a {@link com.soltevo.common.zapi.annotation.APIRequest}.
 */

@Api("ems-event-filter-rename")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EDUPLICATEENTRY", "EINTERNALERROR", "EOBJECTNOTFOUND", "E_EMS_CANNOT_ALTER_DEFAULT_FILTER", "E_EMS_EMPTY_FILTERNAME",
    "E_EMS_FILTERNAME_HAS_SPACES", "E_EMS_INVALID_FILTERNAME" })
public class EmsEventFilterRenameRequest implements APIRequest<EmsEventFilterRenameResponse>, Serializable {

  private static final long serialVersionUID = 1L;

  // Required; names the existing filter. The default filter cannot be renamed and fails with
  // E_EMS_CANNOT_ALTER_DEFAULT_FILTER.
  private String filterName;
  // Required; an empty name, a name with spaces, a numeric name or a duplicate name is rejected by
  // the server with the listed error codes.
  private String newFilterName;

  /**
   * Set the filterName input.
   *
   * The name of the event filter that needs to be renamed.
   *
   * This is an instance of element of type String.
   *
   */

  @Input("filter-name")
  @Type("string")
  public void setFilterName(String filterName) {
    // No validation happens here; name rules are enforced only when the server executes the
    // request.
    this.filterName = filterName;
  }

  /**
   * Get the filterName input.
   *
   * The name of the event filter that needs to be renamed.
   *
   * This is an instance of element of type String.
   *
   */

  public String getFilterName() {
    return filterName;
  }

  /**
   * Set the filterName input in a chainable fashion.
   *
   * The name of the event filter that needs to be renamed.
   *
   * This is an instance of element of type String.
   *
   */

  public EmsEventFilterRenameRequest withFilterName(String filterName) {
    this.filterName = filterName;
    return this;
  }

  /**
   * Set the newFilterName input.
   *
   * The new name of the filter specified in the filter-name parameter.
   *
   * This is an instance of element of type String.
   *
   */

  @Input("new-filter-name")
  @Type("string")
  public void setNewFilterName(String newFilterName) {
    this.newFilterName = newFilterName;
  }

  /**
   * Get the newFilterName input.
   *
   * The new name of the filter specified in the filter-name parameter.
   *
   * This is an instance of element of type String.
   *
   */

  public String getNewFilterName() {
    return newFilterName;
  }

  /**
   * Set the newFilterName input in a chainable fashion.
   *
   * The new name of the filter specified in the filter-name parameter.
   *
   * This is an instance of element of type String.
   *
   */

  public EmsEventFilterRenameRequest withNewFilterName(String newFilterName) {
    this.newFilterName = newFilterName;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof EmsEventFilterRenameRequest)) {
      return false;
    }
    EmsEventFilterRenameRequest rhs = ((EmsEventFilterRenameRequest) obj);
    // Both names take part, so swapping them produces a different request.
    return new EqualsBuilder()
        .append(filterName, rhs.filterName)
        .append(newFilterName, rhs.newFilterName)
        .isEquals();
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields in the same order as equals.
    return new HashCodeBuilder()
        .append(filterName)
        .append(newFilterName)
        .toHashCode();
  }

}
