/*
 * Holds the outputs of the file-directory-security-get call as nine nullable fields: a list of acl
 * strings, numeric and text DOS attribute values, two security-style strings, and Unix user id,
 * group id and mode bits. Every output is marked @Optional, so any field may stay null. Setters,
 * getters and chainable with-methods all assign or read the same private field. equals and
 * hashCode cover all nine fields in one fixed order, and the APIResponse type argument links the
 * class back to FileDirectorySecurityGetRequest.
 */
package com.soltevo.ontap.api.filedirectorysecurity;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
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

@Api("file-directory-security-get")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class FileDirectorySecurityGetResponse implements APIResponse<FileDirectorySecurityGetRequest>, Serializable {

  private static final long serialVersionUID = 1L;
  // Stored by reference: setAcls and withAcls(List) keep the caller's list, so changes the caller
  // later makes to that list show up here and in equals.
  private List<String> acls;
  private Long dosAttributes;
  private String effectiveStyle;
  private String expandedDosAttr;
  private String securityStyle;
  private String textDosAttr;
  private Long unixGroupId;
  private Integer unixModeBits;
  private Long unixUserId;

  @Output("acls")
  @Type("fsecurity-acl[]")
  @Optional
  public void setAcls(List<String> acls) {
    this.acls = acls;
  }

  public List<String> getAcls() {
    return acls;
  }

  public FileDirectorySecurityGetResponse withAcls(List<String> acls) {
    this.acls = acls;
    return this;
  }

  // Copies the varargs array into a new ArrayList, so the result is resizable and not tied to the
  // array; calling withAcls() with no arguments gives an empty list rather than null.
  public FileDirectorySecurityGetResponse withAcls(String...acls) {
    this.acls = new ArrayList<String>(Arrays.asList(acls));
    return this;
  }

  // Long rather than Integer because the declared range reaches 2^32-1 = 4294967295, above
  // Integer.MAX_VALUE 2147483647; the setter itself checks no bound, so negative or larger values
  // pass through.
  @Output("dos-attributes")
  @Type("integer")
  @Optional
  @Range(min="0", max="2^32-1")
  public void setDosAttributes(Long dosAttributes) {
    this.dosAttributes = dosAttributes;
  }

  public Long getDosAttributes() {
    return dosAttributes;
  }

  public FileDirectorySecurityGetResponse withDosAttributes(Long dosAttributes) {
    this.dosAttributes = dosAttributes;
    return this;
  }

  // Typed as security-style-enum in the annotation but held as a plain String, so this class
  // accepts any text; securityStyle below is declared the same way.
  @Output("effective-style")
  @Type("security-style-enum")
  @Optional
  @Internable
  public void setEffectiveStyle(String effectiveStyle) {
    this.effectiveStyle = effectiveStyle;
  }

  public String getEffectiveStyle() {
    return effectiveStyle;
  }

  public FileDirectorySecurityGetResponse withEffectiveStyle(String effectiveStyle) {
    this.effectiveStyle = effectiveStyle;
    return this;
  }

  @Output("expanded-dos-attr")
  @Type("string")
  @Optional
  public void setExpandedDosAttr(String expandedDosAttr) {
    this.expandedDosAttr = expandedDosAttr;
  }

  public String getExpandedDosAttr() {
    return expandedDosAttr;
  }

  public FileDirectorySecurityGetResponse withExpandedDosAttr(String expandedDosAttr) {
    this.expandedDosAttr = expandedDosAttr;
    return this;
  }

  @Output("security-style")
  @Type("security-style-enum")
  @Optional
  @Internable
  public void setSecurityStyle(String securityStyle) {
    this.securityStyle = securityStyle;
  }

  public String getSecurityStyle() {
    return securityStyle;
  }

  public FileDirectorySecurityGetResponse withSecurityStyle(String securityStyle) {
    this.securityStyle = securityStyle;
    return this;
  }

  @Output("text-dos-attr")
  @Type("string")
  @Optional
  public void setTextDosAttr(String textDosAttr) {
    this.textDosAttr = textDosAttr;
  }

  public String getTextDosAttr() {
    return textDosAttr;
  }

  public FileDirectorySecurityGetResponse withTextDosAttr(String textDosAttr) {
    this.textDosAttr = textDosAttr;
    return this;
  }

  @Output("unix-group-id")
  @Type("integer")
  @Optional
  @Range(min="0", max="2^32-1")
  public void setUnixGroupId(Long unixGroupId) {
    this.unixGroupId = unixGroupId;
  }

  public Long getUnixGroupId() {
    return unixGroupId;
  }

  public FileDirectorySecurityGetResponse withUnixGroupId(Long unixGroupId) {
    this.unixGroupId = unixGroupId;
    return this;
  }

  // Integer is enough here because the declared maximum 777 fits easily in an int; as with the
  // other ranged setters, this method enforces no bound.
  @Output("unix-mode-bits")
  @Type("integer")
  @Optional
  @Range(min="0", max="777")
  public void setUnixModeBits(Integer unixModeBits) {
    this.unixModeBits = unixModeBits;
  }

  public Integer getUnixModeBits() {
    return unixModeBits;
  }

  public FileDirectorySecurityGetResponse withUnixModeBits(Integer unixModeBits) {
    this.unixModeBits = unixModeBits;
    return this;
  }

  @Output("unix-user-id")
  @Type("integer")
  @Optional
  @Range(min="0", max="2^32-1")
  public void setUnixUserId(Long unixUserId) {
    this.unixUserId = unixUserId;
  }

  public Long getUnixUserId() {
    return unixUserId;
  }

  public FileDirectorySecurityGetResponse withUnixUserId(Long unixUserId) {
    this.unixUserId = unixUserId;
    return this;
  }

  // The acls lists are compared with List.equals, so order matters: lists holding the same strings
  // in a different order make two responses unequal.
  @Override
  public boolean equals(Object obj) {
    if (obj == this) { return true; }
    if (!(obj instanceof FileDirectorySecurityGetResponse)) { return false; }
    FileDirectorySecurityGetResponse that = (FileDirectorySecurityGetResponse) obj;
    return new EqualsBuilder()
        .append(acls, that.acls)
        .append(dosAttributes, that.dosAttributes)
        .append(effectiveStyle, that.effectiveStyle)
        .append(expandedDosAttr, that.expandedDosAttr)
        .append(securityStyle, that.securityStyle)
        .append(textDosAttr, that.textDosAttr)
        .append(unixGroupId, that.unixGroupId)
        .append(unixModeBits, that.unixModeBits)
        .append(unixUserId, that.unixUserId)
        .isEquals();
  }

  // Appends the same nine fields in the same order as equals, so equal responses get equal hash
  // codes; changing a field after the object is placed in a hash set or map changes its hash.
  @Override
  public int hashCode() {
    return new HashCodeBuilder()
        .append(acls)
        .append(dosAttributes)
        .append(effectiveStyle)
        .append(expandedDosAttr)
        .append(securityStyle)
        .append(textDosAttr)
        .append(unixGroupId)
        .append(unixModeBits)
        .append(unixUserId)
        .toHashCode();
  }
}
