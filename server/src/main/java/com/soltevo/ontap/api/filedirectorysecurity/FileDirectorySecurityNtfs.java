/*
 * Describes one file-directory-security-ntfs element as a serializable bean of five optional
 * values: raw control flags, group, owner, the ntfs-sd string and the vserver name. It carries
 * @Typedef rather than @Api, so it is a named data type and not a request or response of its own.
 * Each field has a setter annotated with its element name and type, a getter and a chainable
 * with-method, and equals and hashCode span all five fields.
 */
package com.soltevo.ontap.api.filedirectorysecurity;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("file-directory-security-ntfs")
public class FileDirectorySecurityNtfs implements Serializable {

  private static final long serialVersionUID = 1L;
  private Long controlFlagsRaw;
  private String group;
  private String ntfsSd;
  private String owner;
  private String vserver;

  /**
   * Long holds the unsigned 32-bit range up to 2^32-1, which overflows int; the setter does not
   * check the bound.
   */
  @Element("control-flags-raw")
  @Type("integer")
  @Optional
  @Range(min="0", max="2^32-1")
  public void setControlFlagsRaw(Long controlFlagsRaw) {
    this.controlFlagsRaw = controlFlagsRaw;
  }

  public Long getControlFlagsRaw() {
    return controlFlagsRaw;
  }

  public FileDirectorySecurityNtfs withControlFlagsRaw(Long controlFlagsRaw) {
    this.controlFlagsRaw = controlFlagsRaw;
    return this;
  }

  /**
   * group and owner share the name-or-sid element type, and each is stored as the String given,
   * without parsing.
   */
  @Element("group")
  @Type("name-or-sid")
  @Optional
  public void setGroup(String group) {
    this.group = group;
  }

  public String getGroup() {
    return group;
  }

  public FileDirectorySecurityNtfs withGroup(String group) {
    this.group = group;
    return this;
  }

  @Element("ntfs-sd")
  @Type("fsecurity-ntfs-sd")
  @Optional
  public void setNtfsSd(String ntfsSd) {
    this.ntfsSd = ntfsSd;
  }

  public String getNtfsSd() {
    return ntfsSd;
  }

  public FileDirectorySecurityNtfs withNtfsSd(String ntfsSd) {
    this.ntfsSd = ntfsSd;
    return this;
  }

  @Element("owner")
  @Type("name-or-sid")
  @Optional
  public void setOwner(String owner) {
    this.owner = owner;
  }

  public String getOwner() {
    return owner;
  }

  public FileDirectorySecurityNtfs withOwner(String owner) {
    this.owner = owner;
    return this;
  }

  @Element("vserver")
  @Type("string")
  @Optional
  public void setVserver(String vserver) {
    this.vserver = vserver;
  }

  public String getVserver() {
    return vserver;
  }

  public FileDirectorySecurityNtfs withVserver(String vserver) {
    this.vserver = vserver;
    return this;
  }

  /**
   * Null fields on both sides count as equal, so two empty instances are equal; any other type, or
   * null, returns false.
   */
  @Override
  public boolean equals(Object obj) {
    if (obj == this) { return true; }
    if (!(obj instanceof FileDirectorySecurityNtfs)) { return false; }
    FileDirectorySecurityNtfs that = (FileDirectorySecurityNtfs) obj;
    return new EqualsBuilder()
        .append(controlFlagsRaw, that.controlFlagsRaw)
        .append(group, that.group)
        .append(ntfsSd, that.ntfsSd)
        .append(owner, that.owner)
        .append(vserver, that.vserver)
        .isEquals();
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder()
        .append(controlFlagsRaw)
        .append(group)
        .append(ntfsSd)
        .append(owner)
        .append(vserver)
        .toHashCode();
  }
}
