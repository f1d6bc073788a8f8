/*
 * Holds the reply of the snapmirror-capabilities-get call, a single SnapmirrorCapabilitiesInfo for
 * the requested endpoint type. Its generic interface binds it to SnapmirrorCapabilitiesGetRequest.
 * Equality and hashing depend on that one object alone.
 */
package com.soltevo.ontap.api.snapmirror;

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

/**
 * This API gets snapmirror-capabilities-info object for a single
 * endpoint-type and returns information about the endpoint capabilities like
 * availability of licenses and various snapmirror policy types.
 */

@Api("snapmirror-capabilities-get")

@Family({ "ontap-cluster", "ontap-vserver" })

@Status(StatusEnum.PUBLIC)

@Errno({ "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EOPNOTSUPPORTED" })
public class SnapmirrorCapabilitiesGetResponse implements APIResponse<SnapmirrorCapabilitiesGetRequest>, Serializable {

  private static final long serialVersionUID = 1L;


  // The output element is declared without an Optional marker, yet the field stays null until
  // setAttributes or withAttributes is called.
  private SnapmirrorCapabilitiesInfo attributes;

  @Output("attributes")
  @Type("snapmirror-capabilities-info")
  public void setAttributes(SnapmirrorCapabilitiesInfo attributes) {
    this.attributes = attributes;
  }

  public SnapmirrorCapabilitiesInfo getAttributes() {
    return attributes;
  }

  public SnapmirrorCapabilitiesGetResponse withAttributes(SnapmirrorCapabilitiesInfo attributes) {
    this.attributes = attributes;
    return this;
  }


  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof SnapmirrorCapabilitiesGetResponse)) return false;
    SnapmirrorCapabilitiesGetResponse that = (SnapmirrorCapabilitiesGetResponse) obj;
    EqualsBuilder eb = new EqualsBuilder();
    // Delegates to SnapmirrorCapabilitiesInfo.equals, which compares all five of its fields, so
    // two replies are equal exactly when their info objects are.
    eb.append(this.attributes, that.attributes);
    return eb.isEquals();
  }

  @Override
  public int hashCode() {
    // Built from the same single field as equals, so equal responses give equal hashes.
    HashCodeBuilder hcb = new HashCodeBuilder();
    hcb.append(this.attributes);
    return hcb.toHashCode();
  }
}
