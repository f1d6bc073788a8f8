/*
 * Gathers the inputs for the vserver-create-async call: the vserver name, which is the only input
 * without @Optional, plus optional root-volume placement, security style, language, ipspace,
 * policies, subtype, comment and two ordered switch lists. Every input follows one pattern: an
 * annotated void setter that names the element and its type, a plain getter, and a with-method
 * that returns this. The two list inputs also get a varargs with-method that copies its arguments
 * into a new list. The @Errno annotation lists the error codes declared for the call, and equals
 * and hashCode both read all fifteen fields.
 */
package com.soltevo.ontap.api.vserver;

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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("vserver-create-async")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EINVALIDINPUTERROR", "EIPSPACEDOESNOTEXIST", "EVSERVERNAMEEXISTS", "EVSERVER_CANNOT_BELONG_TO_IPSPACE", "EVSERVER_CANT_END_WITH_MC", "EVSERVER_NSSWITCH_MANDATORY", "EVSERVER_REPOSITORY_VSERVER_QUOTA_POLICY_UNSUPPORTED", "EVSERVER_SNAPLOCK_AGGR_ROOT_VOLUME", "EVSERVER_SUBTYPE_NOT_SUPPORTED", "EVSERVER_SYSTEM_VSERVER_EXISTS", "EVSERVER_WITH_INFINITE_VOLUMES_NOT_SUPPORTED_IN_MCC_CONFIGURATION", "E_CANNOT_CREATE_PEERED_VSERVER", "E_VSERVER_CREATE_NONCONFIGURABLE_OPTIONS" })
public class VserverCreateAsyncRequest
  implements APIRequest<VserverCreateAsyncResponse>, Serializable {

  // A fixed value, so Java serialization accepts instances written by other builds of this class
  // as long as the fields stay compatible.
  private static final long serialVersionUID = 1L;

  // All fields start as null and no setter supplies a default, so an input that is never set stays
  // null.
  private String antivirusOnAccessPolicy;
  private String cachingPolicy;
  private String comment;
  private String ipspace;
  // Boolean rather than boolean, so the flag has three states: true, false and unset (null).
  private Boolean repositoryVserver;
  private String language;
  private List<String> nameMappingSwitch;
  private List<String> nameServerSwitch;
  private String quotaPolicy;
  private String rootVolume;
  private String rootVolumeAggregate;
  private String rootVolumeSecurityStyle;
  private String snapshotPolicy;
  private String vserverName;
  private String vserverSubtype;

  // The declared type is antivirus-policy, but the field is a plain String, so no value check
  // happens here and any string is stored.
  @Input("antivirus-on-access-policy")
  @Type("antivirus-policy")
  @Optional
  public void setAntivirusOnAccessPolicy(String antivirusOnAccessPolicy) {
    this.antivirusOnAccessPolicy = antivirusOnAccessPolicy;
  }

  public String getAntivirusOnAccessPolicy() {
    return this.antivirusOnAccessPolicy;
  }

  public VserverCreateAsyncRequest withAntivirusOnAccessPolicy(String antivirusOnAccessPolicy) {
    this.antivirusOnAccessPolicy = antivirusOnAccessPolicy;
    return this;
  }

  @Input("caching-policy")
  @Type("string")
  @Optional
  public void setCachingPolicy(String cachingPolicy) {
    this.cachingPolicy = cachingPolicy;
  }

  public String getCachingPolicy() {
    return this.cachingPolicy;
  }

  public VserverCreateAsyncRequest withCachingPolicy(String cachingPolicy) {
    this.cachingPolicy = cachingPolicy;
    return this;
  }

  @Input("comment")
  @Type("string")
  @Optional
  public void setComment(String comment) {
    this.comment = comment;
  }

  public String getComment() {
    return this.comment;
  }

  public VserverCreateAsyncRequest withComment(String comment) {
    this.comment = comment;
    return this;
  }

  @Input("ipspace")
  @Type("string")
  @Optional
  public void setIpspace(String ipspace) {
    this.ipspace = ipspace;
  }

  public String getIpspace() {
    return this.ipspace;
  }

  public VserverCreateAsyncRequest withIpspace(String ipspace) {
    this.ipspace = ipspace;
    return this;
  }

  // The element is named is-repository-vserver; the setter drops the is prefix and the getter
  // keeps it.
  @Input("is-repository-vserver")
  @Type("boolean")
  @Optional
  public void setRepositoryVserver(Boolean repositoryVserver) {
    this.repositoryVserver = repositoryVserver;
  }

  // Returns the boxed value, which is null when never set; unboxing it into a boolean, as in if
  // (req.isRepositoryVserver()), then throws NullPointerException.
  public Boolean isRepositoryVserver() {
    return this.repositoryVserver;
  }

  public VserverCreateAsyncRequest withRepositoryVserver(Boolean repositoryVserver) {
    this.repositoryVserver = repositoryVserver;
    return this;
  }

  // language-code is only a declared type; the String is stored as given, with no check against
  // any list of codes.
  @Input("language")
  @Type("language-code")
  @Optional
  public void setLanguage(String language) {
    this.language = language;
  }

  public String getLanguage() {
    return this.language;
  }

  public VserverCreateAsyncRequest withLanguage(String language) {
    this.language = language;
    return this;
  }

  // The list keeps the order it is given in, since it is a List and not a Set, and equals compares
  // it position by position.
  @Input("name-mapping-switch")
  @Type("nmswitch[]")
  @Optional
  @Internable
  public void setNameMappingSwitch(List<String> nameMappingSwitch) {
    this.nameMappingSwitch = nameMappingSwitch;
  }

  public List<String> getNameMappingSwitch() {
    return this.nameMappingSwitch;
  }

  // Keeps the caller's list reference, so any edits the caller makes afterwards also change this
  // request.
  public VserverCreateAsyncRequest withNameMappingSwitch(List<String> nameMappingSwitch) {
    this.nameMappingSwitch = nameMappingSwitch;
    return this;
  }

  // Copies the varargs into a fresh ArrayList; for example, withNameMappingSwitch("a", "b") stores
  // a growable list of two, detached from the array. A null array makes Arrays.asList throw
  // NullPointerException.
  public VserverCreateAsyncRequest withNameMappingSwitch(String... nameMappingSwitch) {
    this.nameMappingSwitch = new ArrayList<>(Arrays.asList(nameMappingSwitch));
    return this;
  }

  @Input("name-server-switch")
  @Type("nsswitch[]")
  @Optional
  @Internable
  public void setNameServerSwitch(List<String> nameServerSwitch) {
    this.nameServerSwitch = nameServerSwitch;
  }

  public List<String> getNameServerSwitch() {
    return this.nameServerSwitch;
  }

  public VserverCreateAsyncRequest withNameServerSwitch(List<String> nameServerSwitch) {
    this.nameServerSwitch = nameServerSwitch;
    return this;
  }

  // Follows the same copying rule as the name-mapping varargs method; calling it with no arguments
  // stores an empty list rather than null.
  public VserverCreateAsyncRequest withNameServerSwitch(String... nameServerSwitch) {
    this.nameServerSwitch = new ArrayList<>(Arrays.asList(nameServerSwitch));
    return this;
  }

  @Input("quota-policy")
  @Type("string")
  @Optional
  public void setQuotaPolicy(String quotaPolicy) {
    this.quotaPolicy = quotaPolicy;
  }

  public String getQuotaPolicy() {
    return this.quotaPolicy;
  }

  public VserverCreateAsyncRequest withQuotaPolicy(String quotaPolicy) {
    this.quotaPolicy = quotaPolicy;
    return this;
  }

  @Input("root-volume")
  @Type("volume-name")
  @Optional
  public void setRootVolume(String rootVolume) {
    this.rootVolume = rootVolume;
  }

  public String getRootVolume() {
    return this.rootVolume;
  }

  public VserverCreateAsyncRequest withRootVolume(String rootVolume) {
    this.rootVolume = rootVolume;
    return this;
  }

  // Nothing here ties this value to rootVolume, so either can be set without the other.
  @Input("root-volume-aggregate")
  @Type("aggr-name")
  @Optional
  public void setRootVolumeAggregate(String rootVolumeAggregate) {
    this.rootVolumeAggregate = rootVolumeAggregate;
  }

  public String getRootVolumeAggregate() {
    return this.rootVolumeAggregate;
  }

  public VserverCreateAsyncRequest withRootVolumeAggregate(String rootVolumeAggregate) {
    this.rootVolumeAggregate = rootVolumeAggregate;
    return this;
  }

  @Input("root-volume-security-style")
  @Type("security-style-enum")
  @Optional
  @Internable
  public void setRootVolumeSecurityStyle(String rootVolumeSecurityStyle) {
    this.rootVolumeSecurityStyle = rootVolumeSecurityStyle;
  }

  public String getRootVolumeSecurityStyle() {
    return this.rootVolumeSecurityStyle;
  }

  public VserverCreateAsyncRequest withRootVolumeSecurityStyle(String rootVolumeSecurityStyle) {
    this.rootVolumeSecurityStyle = rootVolumeSecurityStyle;
    return this;
  }

  @Input("snapshot-policy")
  @Type("snapshot-policy")
  @Optional
  public void setSnapshotPolicy(String snapshotPolicy) {
    this.snapshotPolicy = snapshotPolicy;
  }

  public String getSnapshotPolicy() {
    return this.snapshotPolicy;
  }

  public VserverCreateAsyncRequest withSnapshotPolicy(String snapshotPolicy) {
    this.snapshotPolicy = snapshotPolicy;
    return this;
  }

  // This is the one input with no @Optional marker, yet the setter accepts null and nothing in the
  // class checks that it was set before use.
  @Input("vserver-name")
  @Type("string")
  public void setVserverName(String vserverName) {
    this.vserverName = vserverName;
  }

  public String getVserverName() {
    return this.vserverName;
  }

  public VserverCreateAsyncRequest withVserverName(String vserverName) {
    this.vserverName = vserverName;
    return this;
  }

  @Input("vserver-subtype")
  @Type("string")
  @Optional
  public void setVserverSubtype(String vserverSubtype) {
    this.vserverSubtype = vserverSubtype;
  }

  public String getVserverSubtype() {
    return this.vserverSubtype;
  }

  public VserverCreateAsyncRequest withVserverSubtype(String vserverSubtype) {
    this.vserverSubtype = vserverSubtype;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof VserverCreateAsyncRequest)) {
      return false;
    }
    VserverCreateAsyncRequest that = (VserverCreateAsyncRequest)obj;
    // EqualsBuilder compares each pair with null-safe equals, so a null field matches only a null
    // field, and both lists are compared in order.
    return new EqualsBuilder()
      .append(this.antivirusOnAccessPolicy, that.antivirusOnAccessPolicy)
      .append(this.cachingPolicy, that.cachingPolicy)
      .append(this.comment, that.comment)
      .append(this.ipspace, that.ipspace)
      .append(this.repositoryVserver, that.repositoryVserver)
      .append(this.language, that.language)
      .append(this.nameMappingSwitch, that.nameMappingSwitch)
      .append(this.nameServerSwitch, that.nameServerSwitch)
      .append(this.quotaPolicy, that.quotaPolicy)
      .append(this.rootVolume, that.rootVolume)
      .append(this.rootVolumeAggregate, that.rootVolumeAggregate)
      .append(this.rootVolumeSecurityStyle, that.rootVolumeSecurityStyle)
      .append(this.snapshotPolicy, that.snapshotPolicy)
      .append(this.vserverName, that.vserverName)
      .append(this.vserverSubtype, that.vserverSubtype)
      .isEquals();
  }

  @Override
  public int hashCode() {
    // Covers the same fifteen fields as equals, so equal requests hash alike; all fields are
    // mutable, so changing one after storing the request in a hash-based collection leaves it
    // under its old hash.
    return new HashCodeBuilder()
      .append(this.antivirusOnAccessPolicy)
      .append(this.cachingPolicy)
      .append(this.comment)
      .append(this.ipspace)
      .append(this.repositoryVserver)
      .append(this.language)
      .append(this.nameMappingSwitch)
      .append(this.nameServerSwitch)
      .append(this.quotaPolicy)
      .append(this.rootVolume)
      .append(this.rootVolumeAggregate)
      .append(this.rootVolumeSecurityStyle)
      .append(this.snapshotPolicy)
      .append(this.vserverName)
      .append(this.vserverSubtype)
      .toHashCode();
  }

}
