/*
 * Describes one file-directory-security-ntfs-dacl element as a serializable bean of nine optional
 * values: access type, account, two string lists for advanced rights and apply-to, the ntfs-sd
 * value, readable and coded rights, raw rights and the vserver name. The two list fields each get
 * two with-methods: one takes a list and keeps the caller's list, and one takes varargs and copies
 * them into a new ArrayList. Each field's setter carries its element name and type, and equals and
 * hashCode use all nine fields in one order.
 */
package com.soltevo.ontap.api.filedirectorysecurity;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("file-directory-security-ntfs-dacl")
public class FileDirectorySecurityNtfsDacl implements Serializable {

  private static final long serialVersionUID = 1L;
  private String accessType;
  private String account;
  /**
   * Both list fields start null and stay null until set; their List setters and List with-methods
   * store the caller's list itself, not a copy.
   */
  private List<String> advancedRights;
  private List<String> applyTo;
  private String ntfsSd;
  private String readableAccessRights;
  private String rights;
  private Long rightsRaw;
  private String vserver;

  @Element("access-type")
  @Type("access-type")
  @Optional
  @Internable
  public void setAccessType(String accessType) {
    this.accessType = accessType;
  }

  public String getAccessType() {
    return accessType;
  }

  public FileDirectorySecurityNtfsDacl withAccessType(String accessType) {
    this.accessType = accessType;
    return this;
  }

  @Element("account")
  @Type("name-or-sid")
  @Optional
  public void setAccount(String account) {
    this.account = account;
  }

  public String getAccount() {
    return account;
  }

  public FileDirectorySecurityNtfsDacl withAccount(String account) {
    this.account = account;
    return this;
  }

  @Element("advanced-rights")
  @Type("advanced-access-rights[]")
  @Optional
  @Internable
  public void setAdvancedRights(List<String> advancedRights) {
    this.advancedRights = advancedRights;
  }

  public List<String> getAdvancedRights() {
    return advancedRights;
  }

  public FileDirectorySecurityNtfsDacl withAdvancedRights(List<String> advancedRights) {
    this.advancedRights = advancedRights;
    return this;
  }

  /**
   * Wraps the array with Arrays.asList and copies it into a new ArrayList, so the result can grow
   * and does not change if the caller later edits the array; calling it with no arguments gives an
   * empty list.
   */
  public FileDirectorySecurityNtfsDacl withAdvancedRights(String...advancedRights) {
    this.advancedRights = new ArrayList<String>(Arrays.asList(advancedRights));
    return this;
  }

  @Element("apply-to")
  @Type("inheritance-level[]")
  @Optional
  @Internable
  public void setApplyTo(List<String> applyTo) {
    this.applyTo = applyTo;
  }

  public List<String> getApplyTo() {
    return applyTo;
  }

  public FileDirectorySecurityNtfsDacl withApplyTo(List<String> applyTo) {
    this.applyTo = applyTo;
    return this;
  }

  /**
   * Same copying as withAdvancedRights(String...): withApplyTo("a", "b") stores a fresh
   * two-element ArrayList in that order.
   */
  public FileDirectorySecurityNtfsDacl withApplyTo(String...applyTo) {
    this.applyTo = new ArrayList<String>(Arrays.asList(applyTo));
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

  public FileDirectorySecurityNtfsDacl withNtfsSd(String ntfsSd) {
    this.ntfsSd = ntfsSd;
    return this;
  }

  /**
   * readableAccessRights, rights and rightsRaw are independent fields, and setting one never
   * updates the others, so keeping them consistent is up to the caller.
   */
  @Element("readable-access-rights")
  @Type("string")
  @Optional
  public void setReadableAccessRights(String readableAccessRights) {
    this.readableAccessRights = readableAccessRights;
  }

  public String getReadableAccessRights() {
    return readableAccessRights;
  }

  public FileDirectorySecurityNtfsDacl withReadableAccessRights(String readableAccessRights) {
    this.readableAccessRights = readableAccessRights;
    return this;
  }

  @Element("rights")
  @Type("access-rights")
  @Optional
  @Internable
  public void setRights(String rights) {
    this.rights = rights;
  }

  public String getRights() {
    return rights;
  }

  public FileDirectorySecurityNtfsDacl withRights(String rights) {
    this.rights = rights;
    return this;
  }

  /**
   * Long covers the declared unsigned range up to 2^32-1 = 4294967295, which is past
   * Integer.MAX_VALUE; the setter enforces no bound.
   */
  @Element("rights-raw")
  @Type("integer")
  @Optional
  @Range(min="0", max="2^32-1")
  public void setRightsRaw(Long rightsRaw) {
    this.rightsRaw = rightsRaw;
  }

  public Long getRightsRaw() {
    return rightsRaw;
  }

  public FileDirectorySecurityNtfsDacl withRightsRaw(Long rightsRaw) {
    this.rightsRaw = rightsRaw;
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

  public FileDirectorySecurityNtfsDacl withVserver(String vserver) {
    this.vserver = vserver;
    return this;
  }

  /**
   * The two lists use List.equals, so order counts: advanced rights ["x", "y"] and ["y", "x"] make
   * two entries unequal; a null field matches only null.
   */
  @Override
  public boolean equals(Object obj) {
    if (obj == this) { return true; }
    if (!(obj instanceof FileDirectorySecurityNtfsDacl)) { return false; }
    FileDirectorySecurityNtfsDacl that = (FileDirectorySecurityNtfsDacl) obj;
    return new EqualsBuilder()
        .append(accessType, that.accessType)
        .append(account, that.account)
        .append(advancedRights, that.advancedRights)
        .append(applyTo, that.applyTo)
        .append(ntfsSd, that.ntfsSd)
        .append(readableAccessRights, that.readableAccessRights)
        .append(rights, that.rights)
        .append(rightsRaw, that.rightsRaw)
        .append(vserver, that.vserver)
        .isEquals();
  }

  /**
   * Appends the same nine fields in the same order as equals, so entries that compare equal also
   * hash equally.
   */
  @Override
  public int hashCode() {
    return new HashCodeBuilder()
        .append(accessType)
        .append(account)
        .append(advancedRights)
        .append(applyTo)
        .append(ntfsSd)
        .append(readableAccessRights)
        .append(rights)
        .append(rightsRaw)
        .append(vserver)
        .toHashCode();
  }
}
