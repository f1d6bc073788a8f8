/*
 * Carries the result of the iscsi-connection-list-info call, which is a single list of
 * IscsiConnectionListEntryInfo records. Its generic parameter links it back to
 * IscsiConnectionListInfoRequest, and it repeats that request's call name, families, status and
 * error annotations. The list is stored by the annotated setter or by either with-method. Equality
 * and hashing depend only on that list.
 */
package com.soltevo.ontap.api.iscsi;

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

@Api(
  value = "iscsi-connection-list-info")
@Family(
  value = { "ontap-c", "vfiler" })
@Status(
  value = StatusEnum.PUBLIC)
@Errno(
  value = { "EAPILICENSE" })
public class IscsiConnectionListInfoResponse implements APIResponse<IscsiConnectionListInfoRequest>, Serializable {

  private static final long serialVersionUID = 1L;

  // Null until set; the getter returns the stored list itself, so changes made through it show up
  // in this response.
  private List<IscsiConnectionListEntryInfo> iscsiConnectionListEntries;

  @Output("iscsi-connection-list-entries")
  @Type("iscsi-connection-list-entry-info[]")
  public void setIscsiConnectionListEntries(final List<IscsiConnectionListEntryInfo> iscsiConnectionListEntries) {
    this.iscsiConnectionListEntries = iscsiConnectionListEntries;
  }

  public List<IscsiConnectionListEntryInfo> getIscsiConnectionListEntries() {
    return this.iscsiConnectionListEntries;
  }

  // Keeps the caller's list by reference, so later changes the caller makes to that list are
  // visible here.
  public IscsiConnectionListInfoResponse withIscsiConnectionListEntries(final List<IscsiConnectionListEntryInfo> iscsiConnectionListEntries) {
    this.iscsiConnectionListEntries = iscsiConnectionListEntries;
    return this;
  }

  public IscsiConnectionListInfoResponse withIscsiConnectionListEntries(final IscsiConnectionListEntryInfo...  iscsiConnectionListEntries) {
    // Copies the arguments into a new ArrayList, so the stored list can grow and is detached from
    // the varargs array; calling with no arguments stores an empty list rather than null.
    this.iscsiConnectionListEntries = new ArrayList<>(Arrays.asList(iscsiConnectionListEntries));
    return this;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof IscsiConnectionListInfoResponse)) {
      return false;
    }
    IscsiConnectionListInfoResponse that = (IscsiConnectionListInfoResponse) obj;
    // List equality runs element by element in order, so two responses holding the same entries in
    // different orders are unequal; a null list matches only another null list.
    return new EqualsBuilder()
      .append(this.iscsiConnectionListEntries, that.iscsiConnectionListEntries)
      .isEquals();
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder()
      .append(this.iscsiConnectionListEntries)
      .toHashCode();
  }
}
