/*
 * Carries the inputs of the file-directory-security-get call as a mutable bean, and each setter is
 * annotated with the input element name and type that its value maps to; every input is optional
 * except path. Each of the five fields has a plain setter, a getter, and a with-method that
 * assigns the same field and returns this, so a request can be filled in one chained expression.
 * equals and hashCode both run over all five fields, so requests with the same inputs compare
 * equal and hash alike. The APIRequest type argument pairs this request with
 * FileDirectorySecurityGetResponse.
 */
package com.soltevo.ontap.api.filedirectorysecurity;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The class annotations name the call, its family and its status, and declare EINTERNALERROR and
 * EOBJECTNOTFOUND as its error codes; the response class carries the same four annotations.
 */
@Api("file-directory-security-get")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class FileDirectorySecurityGetRequest implements APIRequest<FileDirectorySecurityGetResponse>, Serializable {

  private static final long serialVersionUID = 1L;
  private String cifsShareName;
  private Boolean expandMask;
  private Boolean lookupNames;
  private String path;
  private String volumeName;

  @Input("cifs-share-name")
  @Type("cifs-share-name")
  @Optional
  public void setCifsShareName(String cifsShareName) {
    this.cifsShareName = cifsShareName;
  }

  public String getCifsShareName() {
    return cifsShareName;
  }

  public FileDirectorySecurityGetRequest withCifsShareName(String cifsShareName) {
    this.cifsShareName = cifsShareName;
    return this;
  }

  @Input("expand-mask")
  @Type("boolean")
  @Optional
  public void setExpandMask(Boolean expandMask) {
    this.expandMask = expandMask;
  }

  // Returns the Boolean wrapper, which is null until a setter runs; a caller that unboxes it into
  // a boolean gets a NullPointerException in that case.
  public Boolean isExpandMask() {
    return expandMask;
  }

  public FileDirectorySecurityGetRequest withExpandMask(Boolean expandMask) {
    this.expandMask = expandMask;
    return this;
  }

  @Input("lookup-names")
  @Type("boolean")
  @Optional
  public void setLookupNames(Boolean lookupNames) {
    this.lookupNames = lookupNames;
  }

  public Boolean isLookupNames() {
    return lookupNames;
  }

  public FileDirectorySecurityGetRequest withLookupNames(Boolean lookupNames) {
    this.lookupNames = lookupNames;
    return this;
  }

  // The one input without @Optional, yet the setter still accepts null and does no check of its
  // own.
  @Input("path")
  @Type("string")
  public void setPath(String path) {
    this.path = path;
  }

  public String getPath() {
    return path;
  }

  public FileDirectorySecurityGetRequest withPath(String path) {
    this.path = path;
    return this;
  }

  @Input("volume-name")
  @Type("volume-name")
  @Optional
  public void setVolumeName(String volumeName) {
    this.volumeName = volumeName;
  }

  public String getVolumeName() {
    return volumeName;
  }

  public FileDirectorySecurityGetRequest withVolumeName(String volumeName) {
    this.volumeName = volumeName;
    return this;
  }

  // Two null fields count as equal here, so two freshly built requests with nothing set are equal;
  // any object that is not this request type, including null, yields false from the instanceof
  // test.
  @Override
  public boolean equals(Object obj) {
    if (obj == this) { return true; }
    if (!(obj instanceof FileDirectorySecurityGetRequest)) { return false; }
    FileDirectorySecurityGetRequest that = (FileDirectorySecurityGetRequest) obj;
    return new EqualsBuilder()
        .append(cifsShareName, that.cifsShareName)
        .append(expandMask, that.expandMask)
        .append(lookupNames, that.lookupNames)
        .append(path, that.path)
        .append(volumeName, that.volumeName)
        .isEquals();
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder()
        .append(cifsShareName)
        .append(expandMask)
        .append(lookupNames)
        .append(path)
        .append(volumeName)
        .toHashCode();
  }
}
