/*
 * Carries the inputs of the file-directory-security-ntfs-create call: raw control flags, group,
 * owner, the ntfs-sd value and a return-record flag. Its fields overlap those of
 * FileDirectorySecurityNtfs, with returnRecord in place of vserver, but no code here converts
 * between the two. Setters carry the input element annotations, with-methods allow chained
 * construction, and equals and hashCode use all five fields. The APIRequest type argument ties the
 * class to FileDirectorySecurityNtfsCreateResponse.
 */
package com.soltevo.ontap.api.filedirectorysecurity;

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

/**
 * Only EINTERNALERROR is declared here, unlike the get call, which also lists EOBJECTNOTFOUND.
 */
@Api("file-directory-security-ntfs-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class FileDirectorySecurityNtfsCreateRequest implements APIRequest<FileDirectorySecurityNtfsCreateResponse>, Serializable {

  private static final long serialVersionUID = 1L;
  private Long controlFlagsRaw;
  private String group;
  private String ntfsSd;
  private String owner;
  private Boolean returnRecord;

  /**
   * Same unsigned range as the ntfs typedef, up to 2^32-1 = 4294967295, hence Long; the setter
   * does no range check.
   */
  @Input("control-flags-raw")
  @Type("integer")
  @Optional
  @Range(min="0", max="2^32-1")
  public void setControlFlagsRaw(Long controlFlagsRaw) {
    this.controlFlagsRaw = controlFlagsRaw;
  }

  public Long getControlFlagsRaw() {
    return controlFlagsRaw;
  }

  public FileDirectorySecurityNtfsCreateRequest withControlFlagsRaw(Long controlFlagsRaw) {
    this.controlFlagsRaw = controlFlagsRaw;
    return this;
  }

  @Input("group")
  @Type("name-or-sid")
  @Optional
  public void setGroup(String group) {
    this.group = group;
  }

  public String getGroup() {
    return group;
  }

  public FileDirectorySecurityNtfsCreateRequest withGroup(String group) {
    this.group = group;
    return this;
  }

  @Input("ntfs-sd")
  @Type("fsecurity-ntfs-sd")
  public void setNtfsSd(String ntfsSd) {
    this.ntfsSd = ntfsSd;
  }

  public String getNtfsSd() {
    return ntfsSd;
  }

  public FileDirectorySecurityNtfsCreateRequest withNtfsSd(String ntfsSd) {
    this.ntfsSd = ntfsSd;
    return this;
  }

  @Input("owner")
  @Type("name-or-sid")
  @Optional
  public void setOwner(String owner) {
    this.owner = owner;
  }

  public String getOwner() {
    return owner;
  }

  public FileDirectorySecurityNtfsCreateRequest withOwner(String owner) {
    this.owner = owner;
    return this;
  }

  @Input("return-record")
  @Type("boolean")
  @Optional
  public void setReturnRecord(Boolean returnRecord) {
    this.returnRecord = returnRecord;
  }

  /**
   * Returns null when the flag was never set, which is distinct from false; unboxing that null
   * throws a NullPointerException.
   */
  public Boolean isReturnRecord() {
    return returnRecord;
  }

  public FileDirectorySecurityNtfsCreateRequest withReturnRecord(Boolean returnRecord) {
    this.returnRecord = returnRecord;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) { return true; }
    if (!(obj instanceof FileDirectorySecurityNtfsCreateRequest)) { return false; }
    FileDirectorySecurityNtfsCreateRequest that = (FileDirectorySecurityNtfsCreateRequest) obj;
    return new EqualsBuilder()
        .append(controlFlagsRaw, that.controlFlagsRaw)
        .append(group, that.group)
        .append(ntfsSd, that.ntfsSd)
        .append(owner, that.owner)
        .append(returnRecord, that.returnRecord)
        .isEquals();
  }

  /**
   * Hashes the same five fields in the same order as equals, so requests that compare equal also
   * hash alike.
   */
  @Override
  public int hashCode() {
    return new HashCodeBuilder()
        .append(controlFlagsRaw)
        .append(group)
        .append(ntfsSd)
        .append(owner)
        .append(returnRecord)
        .toHashCode();
  }
}
