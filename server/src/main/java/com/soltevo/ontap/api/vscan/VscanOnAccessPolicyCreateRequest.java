/*
 * Holds the inputs for creating a Vscan on-access policy as one mutable object with ten nullable
 * fields. Each field has a setter, a getter and a with-method that returns this, so calls can be
 * chained. Eight setters carry @Optional; policyName and protocol do not, and nothing in this
 * class checks that they are set. The request is typed to VscanOnAccessPolicyCreateResponse, and
 * equals and hashCode compare all ten fields, so two requests built with the same values match.
 */
package com.soltevo.ontap.api.vscan;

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

@Api("vscan-on-access-policy-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOPNOTSUPPORTED", "EVSERVERNOTFOUND", "E_CIFS_OPERATION_NOT_SUPPORTED_IN_REALM_MODE", "E_OA_POLICY_CANNOT_CREATE_MAX_LIMIT", "E_OA_POLICY_EXISTS", "E_VSERVER_TYPE_NOT_SUPPORTED"})
public class VscanOnAccessPolicyCreateRequest implements APIRequest<VscanOnAccessPolicyCreateResponse>, Serializable {
  // Java serialization checks this value when a stored request is read back, so it must stay in
  // step with the field layout.
  private static final long serialVersionUID = 1L;
  // Null means the value was never set; an empty list is a different state, and equals treats the
  // two as unequal.
  private List<String> fileExtToExclude;  // optional
  private List<String> fileExtToInclude;  // optional
  private List<String> filters;  // optional
  // Boxed so that null can mean unset; unboxing the result of isScanMandatory() when it was never
  // set throws NullPointerException.
  private Boolean scanMandatory;  // optional
  private Long maxFileSize;  // optional
  private List<String> pathsToExclude;  // optional
  // One of the two fields without an @Optional marker; it stays null until setPolicyName or
  // withPolicyName is called.
  private String policyName;
  private String protocol;
  private Boolean returnRecord;  // optional
  private Boolean scanFilesWithNoExt;  // optional

  // The annotations attach the external name file-ext-to-exclude and the file-extension[] type to
  // this setter; each later setter follows the same pattern with its own name and type.
  @Input("file-ext-to-exclude")
  @Type("file-extension[]")
  @Optional
  public void setFileExtToExclude(List<String> fileExtToExclude) {
    this.fileExtToExclude = fileExtToExclude;
  }

  public List<String> getFileExtToExclude() {
    return fileExtToExclude;
  }

  /**
   * File extensions to Exclude from scan requests.
   */
  public VscanOnAccessPolicyCreateRequest withFileExtToExclude(List<String> fileExtToExclude) {
    // Stores the caller's list itself, not a copy, so later changes to that list show up in this
    // request and in its equals and hashCode results.
    this.fileExtToExclude = fileExtToExclude;
    return this;
  }

  /**
   * File extensions to Exclude from scan requests.
   */
  public VscanOnAccessPolicyCreateRequest withFileExtToExclude(String... fileExtToExclude) {
    // Copies the arguments into a new ArrayList that the request owns apart from the caller's
    // array; withFileExtToExclude() with no arguments gives an empty list, not null, and a null
    // String[] makes Arrays.asList throw NullPointerException.
    this.fileExtToExclude = new ArrayList<>(Arrays.asList(fileExtToExclude));
    return this;
  }

  @Input("file-ext-to-include")
  @Type("file-extension[]")
  @Optional
  public void setFileExtToInclude(List<String> fileExtToInclude) {
    this.fileExtToInclude = fileExtToInclude;
  }

  public List<String> getFileExtToInclude() {
    return fileExtToInclude;
  }

  /**
   * File extensions to include in scan requests.
   */
  public VscanOnAccessPolicyCreateRequest withFileExtToInclude(List<String> fileExtToInclude) {
    this.fileExtToInclude = fileExtToInclude;
    return this;
  }

  /**
   * File extensions to include in scan requests.
   */
  public VscanOnAccessPolicyCreateRequest withFileExtToInclude(String... fileExtToInclude) {
    // Same copying rule as the exclude overload: withFileExtToInclude("exe", "com") stores a
    // two-element ArrayList in that order.
    this.fileExtToInclude = new ArrayList<>(Arrays.asList(fileExtToInclude));
    return this;
  }

  @Input("filters")
  @Type("vscan-on-access-policy-ui-filter[]")
  @Optional
  @Internable
  public void setFilters(List<String> filters) {
    this.filters = filters;
  }

  public List<String> getFilters() {
    return filters;
  }

  /**
   * UI filter properties.
   */
  public VscanOnAccessPolicyCreateRequest withFilters(List<String> filters) {
    this.filters = filters;
    return this;
  }

  /**
   * UI filter properties.
   */
  public VscanOnAccessPolicyCreateRequest withFilters(String... filters) {
    this.filters = new ArrayList<>(Arrays.asList(filters));
    return this;
  }

  @Input("is-scan-mandatory")
  @Type("boolean")
  @Optional
  public void setScanMandatory(Boolean scanMandatory) {
    this.scanMandatory = scanMandatory;
  }

  public Boolean isScanMandatory() {
    return scanMandatory;
  }

  /**
   * Specifies whether or not to deny access to a file when a Vscan server for that file cannot be found.
   */
  public VscanOnAccessPolicyCreateRequest withScanMandatory(Boolean scanMandatory) {
    this.scanMandatory = scanMandatory;
    return this;
  }

  @Input("max-file-size")
  @Type("size")
  @Optional
  public void setMaxFileSize(Long maxFileSize) {
    // No range check is made here, so zero or negative sizes pass through unchanged, and null
    // leaves the size unset.
    this.maxFileSize = maxFileSize;
  }

  public Long getMaxFileSize() {
    return maxFileSize;
  }

  /**
   * Max file size (in bytes) allowed for file scanning.
   */
  public VscanOnAccessPolicyCreateRequest withMaxFileSize(Long maxFileSize) {
    this.maxFileSize = maxFileSize;
    return this;
  }

  @Input("paths-to-exclude")
  @Type("file-path[]")
  @Optional
  public void setPathsToExclude(List<String> pathsToExclude) {
    this.pathsToExclude = pathsToExclude;
  }

  public List<String> getPathsToExclude() {
    return pathsToExclude;
  }

  /**
   * List of paths to exclude from scanner polling/notification.
   */
  public VscanOnAccessPolicyCreateRequest withPathsToExclude(List<String> pathsToExclude) {
    this.pathsToExclude = pathsToExclude;
    return this;
  }

  /**
   * List of paths to exclude from scanner polling/notification.
   */
  public VscanOnAccessPolicyCreateRequest withPathsToExclude(String... pathsToExclude) {
    // Because list equality is ordered, withPathsToExclude("/a", "/b") and
    // withPathsToExclude("/b", "/a") produce requests that are not equal.
    this.pathsToExclude = new ArrayList<>(Arrays.asList(pathsToExclude));
    return this;
  }

  @Input("policy-name")
  @Type("policy-name")
  public void setPolicyName(String policyName) {
    this.policyName = policyName;
  }

  public String getPolicyName() {
    return policyName;
  }

  /**
   * Specifies the name of an On-Access policy.
   */
  public VscanOnAccessPolicyCreateRequest withPolicyName(String policyName) {
    this.policyName = policyName;
    return this;
  }

  @Input("protocol")
  @Type("vscan-protocol")
  @Internable
  public void setProtocol(String protocol) {
    this.protocol = protocol;
  }

  public String getProtocol() {
    return protocol;
  }

  /**
   * Specifies the protocol to scan.
   */
  public VscanOnAccessPolicyCreateRequest withProtocol(String protocol) {
    this.protocol = protocol;
    return this;
  }

  @Input("return-record")
  @Type("boolean")
  @Optional
  public void setReturnRecord(Boolean returnRecord) {
    this.returnRecord = returnRecord;
  }

  public Boolean isReturnRecord() {
    return returnRecord;
  }

  /**
   * If this field is set to "true", the newly created record is returned.
   */
  public VscanOnAccessPolicyCreateRequest withReturnRecord(Boolean returnRecord) {
    this.returnRecord = returnRecord;
    return this;
  }

  @Input("scan-files-with-no-ext")
  @Type("true-false")
  @Optional
  public void setScanFilesWithNoExt(Boolean scanFilesWithNoExt) {
    this.scanFilesWithNoExt = scanFilesWithNoExt;
  }

  public Boolean isScanFilesWithNoExt() {
    return scanFilesWithNoExt;
  }

  /**
   * Specifies whether or not the files with no extensions are scanned. If set to true, these files
   * are scanned. If set to false, these files are not scanned.
   */
  public VscanOnAccessPolicyCreateRequest withScanFilesWithNoExt(Boolean scanFilesWithNoExt) {
    this.scanFilesWithNoExt = scanFilesWithNoExt;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof VscanOnAccessPolicyCreateRequest)) {
      return false;
    }
    VscanOnAccessPolicyCreateRequest that = (VscanOnAccessPolicyCreateRequest) obj;
    // EqualsBuilder treats two nulls as a match and a null against any value as a mismatch;
    // otherwise it calls equals, so lists compare element by element in order.
    return new EqualsBuilder()
      .append(this.fileExtToExclude, that.fileExtToExclude)
      .append(this.fileExtToInclude, that.fileExtToInclude)
      .append(this.filters, that.filters)
      .append(this.scanMandatory, that.scanMandatory)
      .append(this.maxFileSize, that.maxFileSize)
      .append(this.pathsToExclude, that.pathsToExclude)
      .append(this.policyName, that.policyName)
      .append(this.protocol, that.protocol)
      .append(this.returnRecord, that.returnRecord)
      .append(this.scanFilesWithNoExt, that.scanFilesWithNoExt)
      .isEquals();
  }

  @Override
  public int hashCode() {
    // Appends the same ten fields as equals, so equal requests get equal hash codes; a shared list
    // mutated after the request is put in a hash-based collection changes its hash.
    return new HashCodeBuilder()
      .append(fileExtToExclude)
      .append(fileExtToInclude)
      .append(filters)
      .append(scanMandatory)
      .append(maxFileSize)
      .append(pathsToExclude)
      .append(policyName)
      .append(protocol)
      .append(returnRecord)
      .append(scanFilesWithNoExt)
      .toHashCode();
  }

}
