/*
 * Holds the inputs of the vserver-modify call: a vserver name and fifteen optional settings, each
 * null until assigned. Every field has a void setter, a getter and a chained with-method. The five
 * list fields also have a varargs with-method that copies its arguments into a new ArrayList. The
 * reply type named by the APIRequest parameter, VserverModifyResponse, carries no data. equals and
 * hashCode span all sixteen fields.
 */
package com.soltevo.ontap.api.vserver;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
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

@Api ("vserver-modify")
@Family ("ontap-cluster")
@Status (StatusEnum.PUBLIC)
@Errno ({"EINTERNALERROR", "EINVALIDINPUTERROR", "EVSERVERNOTFOUND", "E_QOS_NO_SUCH_PG", "E_QOS_OBJECT_OVERLAP_ERROR",
    "E_QOS_TOO_MANY_USER_WIDS", "E_QOS_VSERVERIZATION_VIOLATION_FOR_VS"})
public class VserverModifyRequest implements APIRequest<VserverModifyResponse>, Serializable {
  private static final long serialVersionUID = 1L;
  // The list fields hold plain strings; the element kinds named in their @Type values are not
  // checked anywhere in this class.
  private List<String> aggrList;
  private List<String> allowedProtocols;
  private String antivirusOnAccessPolicy;
  private String cachingPolicy;
  private String comment;
  private List<String> disallowedProtocols;
  private String language;
  // maxVolumes is declared with type string and kept as a String, so any text passes through
  // unchanged and a caller holding a number must convert it first.
  private String maxVolumes;
  private List<String> nameMappingSwitch;
  private List<String> nameServerSwitch;
  private String qosPolicyGroup;
  private String quotaPolicy;
  private String snapshotPolicy;
  private String state;
  // Long covers the declared range 0 to 2^32-1; unlike the iter request's counts, zero falls
  // inside the range here.
  private Long volumeDeleteRetentionHours;
  // vserverName is the only input without @Optional, yet a new instance holds null here and no
  // method rejects that.
  private String vserverName;

  @Input ("aggr-list")
  @Type ("aggr-name[]")
  @Optional
  public void setAggrList(List<String> aggrList) {
    // Stores the caller's list by reference; changing that list afterwards changes this request,
    // including its equals and hashCode results.
    this.aggrList = aggrList;
  }

  public List<String> getAggrList() {
    return this.aggrList;
  }

  public VserverModifyRequest withAggrList(List<String> aggrList) {
    this.aggrList = aggrList;
    return this;
  }

  // Copies the arguments into a new ArrayList, e.g. withAggrList("a1", "a2") stores a growable
  // two-element list unrelated to the array. No arguments give an empty list, and in equals an
  // empty list does not match null.
  public VserverModifyRequest withAggrList(String... aggrList) {
    this.aggrList = new ArrayList<String>(Arrays.asList(aggrList));
    return this;
  }

  // @Internable sits only on allowed-protocols, disallowed-protocols, name-mapping-switch,
  // name-server-switch and state; nothing in this class reads it.
  @Input ("allowed-protocols")
  @Type ("protocol[]")
  @Optional
  @Internable
  public void setAllowedProtocols(List<String> allowedProtocols) {
    this.allowedProtocols = allowedProtocols;
  }

  public List<String> getAllowedProtocols() {
    return this.allowedProtocols;
  }

  public VserverModifyRequest withAllowedProtocols(List<String> allowedProtocols) {
    this.allowedProtocols = allowedProtocols;
    return this;
  }

  // Same copying as the aggr-list varargs overload: new ArrayList, with an empty list for no
  // arguments.
  public VserverModifyRequest withAllowedProtocols(String... allowedProtocols) {
    this.allowedProtocols = new ArrayList<String>(Arrays.asList(allowedProtocols));
    return this;
  }

  @Input ("antivirus-on-access-policy")
  @Type ("antivirus-policy")
  @Optional
  public void setAntivirusOnAccessPolicy(String antivirusOnAccessPolicy) {
    this.antivirusOnAccessPolicy = antivirusOnAccessPolicy;
  }

  public String getAntivirusOnAccessPolicy() {
    return this.antivirusOnAccessPolicy;
  }

  public VserverModifyRequest withAntivirusOnAccessPolicy(String antivirusOnAccessPolicy) {
    this.antivirusOnAccessPolicy = antivirusOnAccessPolicy;
    return this;
  }

  @Input ("caching-policy")
  @Type ("string")
  @Optional
  public void setCachingPolicy(String cachingPolicy) {
    this.cachingPolicy = cachingPolicy;
  }

  public String getCachingPolicy() {
    return this.cachingPolicy;
  }

  public VserverModifyRequest withCachingPolicy(String cachingPolicy) {
    this.cachingPolicy = cachingPolicy;
    return this;
  }

  @Input ("comment")
  @Type ("string")
  @Optional
  public void setComment(String comment) {
    this.comment = comment;
  }

  public String getComment() {
    return this.comment;
  }

  public VserverModifyRequest withComment(String comment) {
    this.comment = comment;
    return this;
  }

  @Input ("disallowed-protocols")
  @Type ("protocol[]")
  @Optional
  @Internable
  public void setDisallowedProtocols(List<String> disallowedProtocols) {
    this.disallowedProtocols = disallowedProtocols;
  }

  public List<String> getDisallowedProtocols() {
    return this.disallowedProtocols;
  }

  public VserverModifyRequest withDisallowedProtocols(List<String> disallowedProtocols) {
    this.disallowedProtocols = disallowedProtocols;
    return this;
  }

  public VserverModifyRequest withDisallowedProtocols(String... disallowedProtocols) {
    this.disallowedProtocols = new ArrayList<String>(Arrays.asList(disallowedProtocols));
    return this;
  }

  @Input ("language")
  @Type ("language-code")
  @Optional
  public void setLanguage(String language) {
    this.language = language;
  }

  public String getLanguage() {
    return this.language;
  }

  public VserverModifyRequest withLanguage(String language) {
    this.language = language;
    return this;
  }

  @Input ("max-volumes")
  @Type ("string")
  @Optional
  public void setMaxVolumes(String maxVolumes) {
    this.maxVolumes = maxVolumes;
  }

  public String getMaxVolumes() {
    return this.maxVolumes;
  }

  public VserverModifyRequest withMaxVolumes(String maxVolumes) {
    this.maxVolumes = maxVolumes;
    return this;
  }

  @Input ("name-mapping-switch")
  @Type ("nmswitch[]")
  @Optional
  @Internable
  public void setNameMappingSwitch(List<String> nameMappingSwitch) {
    this.nameMappingSwitch = nameMappingSwitch;
  }

  public List<String> getNameMappingSwitch() {
    return this.nameMappingSwitch;
  }

  public VserverModifyRequest withNameMappingSwitch(List<String> nameMappingSwitch) {
    this.nameMappingSwitch = nameMappingSwitch;
    return this;
  }

  public VserverModifyRequest withNameMappingSwitch(String... nameMappingSwitch) {
    this.nameMappingSwitch = new ArrayList<String>(Arrays.asList(nameMappingSwitch));
    return this;
  }

  @Input ("name-server-switch")
  @Type ("nsswitch[]")
  @Optional
  @Internable
  public void setNameServerSwitch(List<String> nameServerSwitch) {
    this.nameServerSwitch = nameServerSwitch;
  }

  public List<String> getNameServerSwitch() {
    return this.nameServerSwitch;
  }

  public VserverModifyRequest withNameServerSwitch(List<String> nameServerSwitch) {
    this.nameServerSwitch = nameServerSwitch;
    return this;
  }

  public VserverModifyRequest withNameServerSwitch(String... nameServerSwitch) {
    this.nameServerSwitch = new ArrayList<String>(Arrays.asList(nameServerSwitch));
    return this;
  }

  @Input ("qos-policy-group")
  @Type ("string")
  @Optional
  public void setQosPolicyGroup(String qosPolicyGroup) {
    this.qosPolicyGroup = qosPolicyGroup;
  }

  public String getQosPolicyGroup() {
    return this.qosPolicyGroup;
  }

  public VserverModifyRequest withQosPolicyGroup(String qosPolicyGroup) {
    this.qosPolicyGroup = qosPolicyGroup;
    return this;
  }

  @Input ("quota-policy")
  @Type ("string")
  @Optional
  public void setQuotaPolicy(String quotaPolicy) {
    this.quotaPolicy = quotaPolicy;
  }

  public String getQuotaPolicy() {
    return this.quotaPolicy;
  }

  public VserverModifyRequest withQuotaPolicy(String quotaPolicy) {
    this.quotaPolicy = quotaPolicy;
    return this;
  }

  @Input ("snapshot-policy")
  @Type ("snapshot-policy")
  @Optional
  public void setSnapshotPolicy(String snapshotPolicy) {
    this.snapshotPolicy = snapshotPolicy;
  }

  public String getSnapshotPolicy() {
    return this.snapshotPolicy;
  }

  public VserverModifyRequest withSnapshotPolicy(String snapshotPolicy) {
    this.snapshotPolicy = snapshotPolicy;
    return this;
  }

  // state is a free string declared as vsadminstate; this class accepts any value, including null.
  @Input ("state")
  @Type ("vsadminstate")
  @Optional
  @Internable
  public void setState(String state) {
    this.state = state;
  }

  public String getState() {
    return this.state;
  }

  public VserverModifyRequest withState(String state) {
    this.state = state;
    return this;
  }

  // As with the other ranges, nothing here enforces min 0, so a negative Long is stored unchanged.
  @Input ("volume-delete-retention-hours")
  @Type ("integer")
  @Optional
  @Range (min = "0", max = "2^32-1")
  public void setVolumeDeleteRetentionHours(Long volumeDeleteRetentionHours) {
    this.volumeDeleteRetentionHours = volumeDeleteRetentionHours;
  }

  public Long getVolumeDeleteRetentionHours() {
    return this.volumeDeleteRetentionHours;
  }

  public VserverModifyRequest withVolumeDeleteRetentionHours(Long volumeDeleteRetentionHours) {
    this.volumeDeleteRetentionHours = volumeDeleteRetentionHours;
    return this;
  }

  @Input ("vserver-name")
  @Type ("string")
  public void setVserverName(String vserverName) {
    this.vserverName = vserverName;
  }

  public String getVserverName() {
    return this.vserverName;
  }

  public VserverModifyRequest withVserverName(String vserverName) {
    this.vserverName = vserverName;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof VserverModifyRequest)) {
      return false;
    }
    VserverModifyRequest that = (VserverModifyRequest) obj;
    // Compares all sixteen fields. List fields compare element by element in order, so the same
    // protocols given in a different order make two requests unequal.
    return new EqualsBuilder()
        .append(this.aggrList, that.aggrList)
        .append(this.allowedProtocols, that.allowedProtocols)
        .append(this.antivirusOnAccessPolicy, that.antivirusOnAccessPolicy)
        .append(this.cachingPolicy, that.cachingPolicy)
        .append(this.comment, that.comment)
        .append(this.disallowedProtocols, that.disallowedProtocols)
        .append(this.language, that.language)
        .append(this.maxVolumes, that.maxVolumes)
        .append(this.nameMappingSwitch, that.nameMappingSwitch)
        .append(this.nameServerSwitch, that.nameServerSwitch)
        .append(this.qosPolicyGroup, that.qosPolicyGroup)
        .append(this.quotaPolicy, that.quotaPolicy)
        .append(this.snapshotPolicy, that.snapshotPolicy)
        .append(this.state, that.state)
        .append(this.volumeDeleteRetentionHours, that.volumeDeleteRetentionHours)
        .append(this.vserverName, that.vserverName)
        .isEquals();
  }

  @Override
  public int hashCode() {
    // The appends follow the same field order as equals; reordering them changes every hash value
    // but equal requests would still hash alike.
    return new HashCodeBuilder()
        .append(this.aggrList)
        .append(this.allowedProtocols)
        .append(this.antivirusOnAccessPolicy)
        .append(this.cachingPolicy)
        .append(this.comment)
        .append(this.disallowedProtocols)
        .append(this.language)
        .append(this.maxVolumes)
        .append(this.nameMappingSwitch)
        .append(this.nameServerSwitch)
        .append(this.qosPolicyGroup)
        .append(this.quotaPolicy)
        .append(this.snapshotPolicy)
        .append(this.state)
        .append(this.volumeDeleteRetentionHours)
        .append(this.vserverName)
        .toHashCode();
  }
}
