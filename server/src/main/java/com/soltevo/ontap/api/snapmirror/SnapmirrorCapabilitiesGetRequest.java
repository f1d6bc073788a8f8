/*
 * Carries the inputs of the snapmirror-capabilities-get call, which asks for the capabilities of
 * one endpoint type. Its generic interface ties it to SnapmirrorCapabilitiesGetResponse as the
 * reply type. Each field is set through an annotated setter or a chaining with-method and is null
 * until then.
 */
package com.soltevo.ontap.api.snapmirror;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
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
 * 
 * <p>Inputs:
 * <ul>
 * <li>desiredAttributes: the attributes that should be returned.
 *     This element is optional.
 * <li>endpointType: type of the endpoint.
 * </ul>
 */
@Api("snapmirror-capabilities-get")

@Family({ "ontap-cluster", "ontap-vserver" })

@Status(StatusEnum.PUBLIC)

@Errno({ "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EOPNOTSUPPORTED" })
public class SnapmirrorCapabilitiesGetRequest implements APIRequest<SnapmirrorCapabilitiesGetResponse>, Serializable {

  private static final long serialVersionUID = 1L;


  // Typed as SnapmirrorCapabilitiesInfo, the same type the response returns in its attributes; of
  // the two inputs, only this one is marked Optional.
  private SnapmirrorCapabilitiesInfo desiredAttributes;

  @Input("desired-attributes")
  @Type("snapmirror-capabilities-info")
  @Optional
  public void setDesiredAttributes(SnapmirrorCapabilitiesInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
  }

  public SnapmirrorCapabilitiesInfo getDesiredAttributes() {
    return desiredAttributes;
  }

  // Returns this same instance so calls chain, e.g. new
  // SnapmirrorCapabilitiesGetRequest().withEndpointType(t).withDesiredAttributes(a).
  public SnapmirrorCapabilitiesGetRequest withDesiredAttributes(SnapmirrorCapabilitiesInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
    return this;
  }


  // Has no Optional marker, unlike desiredAttributes, so it is the input the request is declared
  // to need; the value is held as a plain string of type smendpointtype.
  private String endpointType;

  @Input("endpoint-type")
  @Type("smendpointtype")
  @Internable
  public void setEndpointType(String endpointType) {
    this.endpointType = endpointType;
  }

  public String getEndpointType() {
    return endpointType;
  }

  public SnapmirrorCapabilitiesGetRequest withEndpointType(String endpointType) {
    this.endpointType = endpointType;
    return this;
  }


  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof SnapmirrorCapabilitiesGetRequest)) return false;
    SnapmirrorCapabilitiesGetRequest that = (SnapmirrorCapabilitiesGetRequest) obj;
    // Both fields take part in equality and in hashCode, so two requests with the same endpoint
    // type but different desired attributes are unequal.
    EqualsBuilder eb = new EqualsBuilder();
    eb.append(this.desiredAttributes, that.desiredAttributes);
    eb.append(this.endpointType, that.endpointType);
    return eb.isEquals();
  }

  @Override
  public int hashCode() {
    HashCodeBuilder hcb = new HashCodeBuilder();
    hcb.append(this.desiredAttributes);
    hcb.append(this.endpointType);
    return hcb.toHashCode();
  }
}
