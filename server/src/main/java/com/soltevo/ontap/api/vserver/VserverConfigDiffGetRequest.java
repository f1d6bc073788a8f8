/*
 * Holds the inputs for the single-record vserver-config-diff-get call: the destination vserver
 * name, the object name, the key list and the instance number, plus a desired-attributes template
 * for what comes back. It implements plain APIRequest rather than the iter interface, so it has no
 * query, record cap or tag, and its accessors carry no @Override. Three inputs lack @Optional
 * (destination vserver name, keys and object), yet nothing here checks that they are set before
 * the request is used.
 */
package com.soltevo.ontap.api.vserver;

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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("vserver-config-diff-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND", "EVSERVERNOTFOUND" })
public class VserverConfigDiffGetRequest
  implements APIRequest<VserverConfigDiffGetResponse>, Serializable {

  private static final long serialVersionUID = 1L;

  private ConfigDiffInfo desiredAttributes;
  private String destinationVserverName;
  // Held as a Long, which covers the whole declared range: 4294967295 is above Integer.MAX_VALUE
  // (2147483647) but well within Long.
  private Long instance;
  private List<String> keys;
  private String object;

  @Input("desired-attributes")
  @Type("config-diff-info")
  @Optional
  public void setDesiredAttributes(ConfigDiffInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
  }

  public ConfigDiffInfo getDesiredAttributes() {
    return this.desiredAttributes;
  }

  public VserverConfigDiffGetRequest withDesiredAttributes(ConfigDiffInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
    return this;
  }

  @Input("destination-vserver-name")
  @Type("string")
  public void setDestinationVserverName(String destinationVserverName) {
    this.destinationVserverName = destinationVserverName;
  }

  public String getDestinationVserverName() {
    return this.destinationVserverName;
  }

  public VserverConfigDiffGetRequest withDestinationVserverName(String destinationVserverName) {
    this.destinationVserverName = destinationVserverName;
    return this;
  }

  // The range is declared here, not enforced; the setter stores the value exactly as given.
  @Input("instance")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^32-1")
  public void setInstance(Long instance) {
    this.instance = instance;
  }

  public Long getInstance() {
    return this.instance;
  }

  public VserverConfigDiffGetRequest withInstance(Long instance) {
    this.instance = instance;
    return this;
  }

  @Input("keys")
  @Type("key-value-pair[]")
  public void setKeys(List<String> keys) {
    this.keys = keys;
  }

  public List<String> getKeys() {
    return this.keys;
  }

  // Stores the caller's list reference without copying it, so the caller and this request share
  // one list.
  public VserverConfigDiffGetRequest withKeys(List<String> keys) {
    this.keys = keys;
    return this;
  }

  // Wraps the varargs in a new ArrayList, so withKeys("a", "b") stores a growable two-element list
  // that is independent of the array; a call with no arguments stores an empty list.
  public VserverConfigDiffGetRequest withKeys(String... keys) {
    this.keys = new ArrayList<>(Arrays.asList(keys));
    return this;
  }

  @Input("object")
  @Type("string")
  public void setObject(String object) {
    this.object = object;
  }

  public String getObject() {
    return this.object;
  }

  public VserverConfigDiffGetRequest withObject(String object) {
    this.object = object;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof VserverConfigDiffGetRequest)) {
      return false;
    }
    VserverConfigDiffGetRequest that = (VserverConfigDiffGetRequest)obj;
    // Compares all five fields; keys are compared in order, so ["a","b"] and ["b","a"] make two
    // requests unequal.
    return new EqualsBuilder()
      .append(this.desiredAttributes, that.desiredAttributes)
      .append(this.destinationVserverName, that.destinationVserverName)
      .append(this.instance, that.instance)
      .append(this.keys, that.keys)
      .append(this.object, that.object)
      .isEquals();
  }

  @Override
  public int hashCode() {
    // Uses the same five fields as equals, in the same order, so equal requests hash alike.
    return new HashCodeBuilder()
      .append(this.desiredAttributes)
      .append(this.destinationVserverName)
      .append(this.instance)
      .append(this.keys)
      .append(this.object)
      .toHashCode();
  }

}
