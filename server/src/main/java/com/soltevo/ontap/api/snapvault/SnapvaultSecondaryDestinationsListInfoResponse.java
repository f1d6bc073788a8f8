/*
 * Holds the output of the snapvault-secondary-destinations-list-info call, a list of destination
 * entries mapped under the name and array type on its setter. The list is stored by
 * setDestinations or by either withDestinations overload, and read back by getDestinations. equals
 * and hashCode use only that list, so the entries and their order decide whether two responses
 * match.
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
 * Response for snapvault-secondary-destinations-list-info operation
 * 
 * <br>
 * <b>Family</b>: ontap-c vfiler<br>
 * 
 */
@Api("snapvault-secondary-destinations-list-info")
@Family({ "ontap-c", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EAPILICENSE", "ESNAPVAULTERR", "ESNAPVAULTRESOURCE", "ESNAPVAULTSETUP" })
public class SnapvaultSecondaryDestinationsListInfoResponse implements APIResponse<SnapvaultSecondaryDestinationsListInfoRequest>, Serializable {
  
  private static final long serialVersionUID = 1L;
  
  // Null until one of the setters runs; otherwise holds whatever list object the setter or the
  // List overload was given.
  private List<SnapvaultDestinationInfo> destinations;
  
  @Output("destinations")
  @Type("snapvault-destination-info[]")
  public void setDestinations(List<SnapvaultDestinationInfo> destinations) {
    this.destinations = destinations;
  }
  
  public List<SnapvaultDestinationInfo> getDestinations() {
    return destinations;
  }
  
  // Stores the caller's list reference itself, so changes the caller later makes through that list
  // show up in this response.
  public SnapvaultSecondaryDestinationsListInfoResponse withDestinations(List<SnapvaultDestinationInfo> destinations) {
    this.destinations = destinations;
    return this;
  }
  
  // Copies the arguments into a new ArrayList, so the result can grow or shrink, unlike a bare
  // Arrays.asList view, and later writes to a passed array don't reach it; calling with no
  // arguments gives an empty list rather than null.
  public SnapvaultSecondaryDestinationsListInfoResponse withDestinations(SnapvaultDestinationInfo... destinations) {
    this.destinations = new ArrayList<>(Arrays.asList(destinations));
    return this;
  }
  
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SnapvaultSecondaryDestinationsListInfoResponse)) return false;
    SnapvaultSecondaryDestinationsListInfoResponse that = (SnapvaultSecondaryDestinationsListInfoResponse) o;
    EqualsBuilder eb = new EqualsBuilder();
    // Delegates to List.equals, so [a, b] and [b, a] differ, and a null list equals only another
    // null list.
    eb.append(destinations, that.destinations);
    return eb.isEquals();
  }
  
  @Override
  public int hashCode() {
    HashCodeBuilder hcb = new HashCodeBuilder();
    // Uses the list's own hashCode, which depends on element order, so the hash agrees with
    // equals; a null list gives 629.
    hcb.append(destinations);
    return hcb.toHashCode();
  }

}
