/*
 * Models the capability record for one snapmirror endpoint type: the endpoint type, three Boolean
 * flags and a list of policy-type capability entries. The capabilities requests use this same type
 * as their reply payload and as the query and desired-attributes templates. Every element is
 * marked Optional, and each field is null until set. Setters, is/get accessors and chaining
 * with-methods all write the same fields.
 */
package com.soltevo.ontap.api.snapmirror;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Capabilities of given snapmirror endpoint type
 */
@Typedef("snapmirror-capabilities-info")

public class SnapmirrorCapabilitiesInfo implements Serializable {

  private static final long serialVersionUID = 1L;


  private String endpointType;

  @Element("endpoint-type")
  @Type("smendpointtype")
  @Optional
  @Internable
  public void setEndpointType(String endpointType) {
    this.endpointType = endpointType;
  }

  public String getEndpointType() {
    return endpointType;
  }

  public SnapmirrorCapabilitiesInfo withEndpointType(String endpointType) {
    this.endpointType = endpointType;
    return this;
  }


  /**
   * A Boolean rather than boolean, so null can mean the element was absent, which is distinct from
   * false; the same holds for dpoSourceEnabled and snaplockLicensed.
   */
  private Boolean dpoDestinationEnabled;

  @Element("is-dpo-destination-enabled")
  @Type("boolean")
  @Optional
  public void setDpoDestinationEnabled(Boolean dpoDestinationEnabled) {
    this.dpoDestinationEnabled = dpoDestinationEnabled;
  }

  /**
   * Returns the wrapper, so unboxing a null result into a boolean throws NullPointerException;
   * test for null first.
   */
  public Boolean isDpoDestinationEnabled() {
    return dpoDestinationEnabled;
  }

  public SnapmirrorCapabilitiesInfo withDpoDestinationEnabled(Boolean dpoDestinationEnabled) {
    this.dpoDestinationEnabled = dpoDestinationEnabled;
    return this;
  }


  private Boolean dpoSourceEnabled;

  @Element("is-dpo-source-enabled")
  @Type("boolean")
  @Optional
  public void setDpoSourceEnabled(Boolean dpoSourceEnabled) {
    this.dpoSourceEnabled = dpoSourceEnabled;
  }

  public Boolean isDpoSourceEnabled() {
    return dpoSourceEnabled;
  }

  public SnapmirrorCapabilitiesInfo withDpoSourceEnabled(Boolean dpoSourceEnabled) {
    this.dpoSourceEnabled = dpoSourceEnabled;
    return this;
  }


  private Boolean snaplockLicensed;

  @Element("is-snaplock-licensed")
  @Type("boolean")
  @Optional
  public void setSnaplockLicensed(Boolean snaplockLicensed) {
    this.snaplockLicensed = snaplockLicensed;
  }

  public Boolean isSnaplockLicensed() {
    return snaplockLicensed;
  }

  public SnapmirrorCapabilitiesInfo withSnaplockLicensed(Boolean snaplockLicensed) {
    this.snaplockLicensed = snaplockLicensed;
    return this;
  }


  /**
   * Holds SnapmirrorPolicyCapInfo entries; the setter and the List overload keep the caller's list
   * reference, not a copy.
   */
  private List<SnapmirrorPolicyCapInfo> snapmirrorPolicyTypes;

  @Element("snapmirror-policy-types")
  @Type("snapmirror-policy-cap-info[]")
  @Optional
  public void setSnapmirrorPolicyTypes(List<SnapmirrorPolicyCapInfo> snapmirrorPolicyTypes) {
    this.snapmirrorPolicyTypes = snapmirrorPolicyTypes;
  }

  public List<SnapmirrorPolicyCapInfo> getSnapmirrorPolicyTypes() {
    return snapmirrorPolicyTypes;
  }

  public SnapmirrorCapabilitiesInfo withSnapmirrorPolicyTypes(List<SnapmirrorPolicyCapInfo> snapmirrorPolicyTypes) {
    this.snapmirrorPolicyTypes = snapmirrorPolicyTypes;
    return this;
  }

  public SnapmirrorCapabilitiesInfo withSnapmirrorPolicyTypes(SnapmirrorPolicyCapInfo... snapmirrorPolicyTypes) {
    // Builds a fresh ArrayList from the array, so later writes to the array do not reach the
    // stored list and the list can be resized; a call with no arguments stores an empty list.
    this.snapmirrorPolicyTypes = new ArrayList<SnapmirrorPolicyCapInfo>(Arrays.asList(snapmirrorPolicyTypes));
    return this;
  }


  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof SnapmirrorCapabilitiesInfo)) return false;
    SnapmirrorCapabilitiesInfo that = (SnapmirrorCapabilitiesInfo) obj;
    EqualsBuilder eb = new EqualsBuilder();
    eb.append(this.endpointType, that.endpointType);
    eb.append(this.dpoDestinationEnabled, that.dpoDestinationEnabled);
    eb.append(this.dpoSourceEnabled, that.dpoSourceEnabled);
    eb.append(this.snaplockLicensed, that.snaplockLicensed);
    // List.equals makes this order-sensitive, so the same policy entries in another order make two
    // infos unequal.
    eb.append(this.snapmirrorPolicyTypes, that.snapmirrorPolicyTypes);
    return eb.isEquals();
  }

  @Override
  public int hashCode() {
    // Appends the same fields in the same order as equals, so equal objects hash alike; a null
    // field adds nothing beyond the running total's multiply step.
    HashCodeBuilder hcb = new HashCodeBuilder();
    hcb.append(this.endpointType);
    hcb.append(this.dpoDestinationEnabled);
    hcb.append(this.dpoSourceEnabled);
    hcb.append(this.snaplockLicensed);
    hcb.append(this.snapmirrorPolicyTypes);
    return hcb.toHashCode();
  }
}
