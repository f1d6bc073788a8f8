/*
 * Holds the output of the snapvault-secondary-get-relationship-status call, a list of status
 * entries under the name and array type on the setter. Callers fill it by setStatus or either
 * withStatus overload and read it through getStatus. equals and hashCode look only at that list,
 * so two responses match when they hold equal entries in the same order.
 */
package com.soltevo.ontap.api.snapvault;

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

/**
 * Response for snapvault-secondary-get-relationship-status operation
 * 
 * <br>
 * <b>Family</b>: ontap-c vfiler<br>
 * 
 */
@Api("snapvault-secondary-get-relationship-status")
@Family({ "ontap-c", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EAPILICENSE", "ESNAPVAULTERR", "ESNAPVAULTRESOURCE", "ESNAPVAULTSETUP" })
public class SnapvaultSecondaryGetRelationshipStatusResponse implements APIResponse<SnapvaultSecondaryGetRelationshipStatusRequest>, Serializable {
  
  private static final long serialVersionUID = 1L;
  
  // Null until set; after setStatus or the List overload it is the very list object passed in.
  private List<SnapvaultStatusInfo> status;
  
  @Output("status")
  @Type("snapvault-status-info[]")
  public void setStatus(List<SnapvaultStatusInfo> status) {
    this.status = status;
  }
  
  public List<SnapvaultStatusInfo> getStatus() {
    return status;
  }
  
  // Keeps the caller's list reference, so edits to that list after the call are visible through
  // getStatus.
  public SnapvaultSecondaryGetRelationshipStatusResponse withStatus(List<SnapvaultStatusInfo> status) {
    this.status = status;
    return this;
  }
  
  // Wraps the arguments in a fresh ArrayList, so the stored list is resizable and detached from
  // the passed array; with no arguments it becomes an empty list, not null.
  public SnapvaultSecondaryGetRelationshipStatusResponse withStatus(SnapvaultStatusInfo... status) {
    this.status = new ArrayList<>(Arrays.asList(status));
    return this;
  }
  
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SnapvaultSecondaryGetRelationshipStatusResponse)) return false;
    SnapvaultSecondaryGetRelationshipStatusResponse that = (SnapvaultSecondaryGetRelationshipStatusResponse) o;
    EqualsBuilder eb = new EqualsBuilder();
    // Uses List.equals, which needs the same elements in the same order, so reordered status
    // entries make two responses unequal.
    eb.append(status, that.status);
    return eb.isEquals();
  }
  
  @Override
  public int hashCode() {
    HashCodeBuilder hcb = new HashCodeBuilder();
    // Uses the list's order-sensitive hashCode, or 629 when the list is null.
    hcb.append(status);
    return hcb.toHashCode();
  }

}
