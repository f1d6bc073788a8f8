/*
 * Holds the inputs of the application-snapshot-restore call, bound to
 * ApplicationSnapshotRestoreResponse by its APIRequest type parameter. The inputs are application,
 * protection-group and snapshot. Each has an annotated setter, a getter and a with method that
 * returns this for chaining. equals and hashCode compare all three.
 */
package com.soltevo.ontap.api.application;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("application-snapshot-restore")
@Family("ontap-vserver")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class ApplicationSnapshotRestoreRequest implements APIRequest<ApplicationSnapshotRestoreResponse>, Serializable {

  private static final long serialVersionUID = 1L;

  private String application;
  private String protectionGroup;
  private String snapshot;

	  // Only application and snapshot lack the Optional annotation, marking them as required
	  // inputs, while protection-group may stay null. The setters still store whatever they
	  // receive, null included.
	  @Input("application")
  @Type("string")
  @Range(min = "1", max = "254")
  public void setApplication(String application) {
    this.application = application;
  }
  public String getApplication() {
    return this.application;
  }
  public ApplicationSnapshotRestoreRequest withApplication(String application) {
    this.application = application;
    return this;
  }

	  @Input("protection-group")
  @Type("string")
  @Optional
  @Range(min = "1", max = "254")
  public void setProtectionGroup(String protectionGroup) {
    this.protectionGroup = protectionGroup;
  }
  public String getProtectionGroup() {
    return this.protectionGroup;
  }
  public ApplicationSnapshotRestoreRequest withProtectionGroup(String protectionGroup) {
    this.protectionGroup = protectionGroup;
    return this;
  }

	  // Declared with the snapshot-id type but stored as a String, with no range given.
	  @Input("snapshot")
  @Type("snapshot-id")
  public void setSnapshot(String snapshot) {
    this.snapshot = snapshot;
  }
  public String getSnapshot() {
    return this.snapshot;
  }
  public ApplicationSnapshotRestoreRequest withSnapshot(String snapshot) {
    this.snapshot = snapshot;
    return this;
  }

	  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof ApplicationSnapshotRestoreRequest)) return false;
    ApplicationSnapshotRestoreRequest that = (ApplicationSnapshotRestoreRequest) obj;
    // Two requests are equal only when all three inputs match, with null matching only null. For
    // example, a request with application a1 and snapshot s1 equals another with the same two
    // values when both protection groups are null.
    return new EqualsBuilder()
      .append(this.application, that.application)
      .append(this.protectionGroup, that.protectionGroup)
      .append(this.snapshot, that.snapshot)
      .isEquals();
  }

	  @Override
  public int hashCode() {
    // With all three fields null, this gives 17 × 37^3 = 861101.
    return new HashCodeBuilder()
      .append(this.application)
      .append(this.protectionGroup)
      .append(this.snapshot)
      .toHashCode();
  }
}
