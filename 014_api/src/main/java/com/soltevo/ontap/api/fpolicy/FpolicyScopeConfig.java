/*
 * Holds one fpolicy-scope-config record as a mutable bean. Its annotated setters give each element
 * a name and a wire type for the annotation layer, and every element is marked optional. Each
 * field can be set three ways: the plain setter, a fluent with-method that returns this for
 * chaining, and, for list fields, a varargs with-method. All state lives in the eleven fields,
 * which the getters read back. equals and hashCode compare all eleven, so two instances built with
 * the same values by any of these routes are equal.
 */
package com.soltevo.ontap.api.fpolicy;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("fpolicy-scope-config")
public class FpolicyScopeConfig
    implements Serializable {
  private static final long serialVersionUID = 1L;
  /**
   * Boxed so that null can mean the element was never set. A caller that unboxes the result of
   * isCheckExtensionsOnDirectories without a null check gets a NullPointerException.
   */
  private Boolean checkExtensionsOnDirectories;
  /**
   * Each list field starts null and stays null until it is assigned, and then holds whatever list
   * reference it was given. A null list and an empty list are distinct states and compare unequal
   * in equals.
   */
  private List<String> exportPoliciesToExclude;
  private List<String> exportPoliciesToInclude;
  private List<String> fileExtensionsToExclude;
  private List<String> fileExtensionsToInclude;
  /**
   * Declared with the policy-name wire type, while vserver uses plain string, though both are held
   * as Java strings.
   */
  private String policyName;
  private List<String> sharesToExclude;
  private List<String> sharesToInclude;
  private List<String> volumesToExclude;
  private List<String> volumesToInclude;
  private String vserver;

  @Element("check-extensions-on-directories")
  @Type("boolean")
  @Optional
  public void setCheckExtensionsOnDirectories(Boolean checkExtensionsOnDirectories) {
    this.checkExtensionsOnDirectories = checkExtensionsOnDirectories;
  }

  public Boolean isCheckExtensionsOnDirectories() {
    return checkExtensionsOnDirectories;
  }

  public FpolicyScopeConfig withCheckExtensionsOnDirectories(Boolean checkExtensionsOnDirectories) {
    this.checkExtensionsOnDirectories = checkExtensionsOnDirectories;
    return this;
  }

  @Element("export-policies-to-exclude")
  @Type("string[]")
  @Optional
  public void setExportPoliciesToExclude(List<String> exportPoliciesToExclude) {
    this.exportPoliciesToExclude = exportPoliciesToExclude;
  }

  public List<String> getExportPoliciesToExclude() {
    return exportPoliciesToExclude;
  }

  /**
   * Same as the setter but returns this, so calls can be chained: new
   * FpolicyScopeConfig().withVserver(v).withVolumesToInclude("vol1", "vol2") sets two fields in
   * one expression.
   */
  public FpolicyScopeConfig withExportPoliciesToExclude(List<String> exportPoliciesToExclude) {
    this.exportPoliciesToExclude = exportPoliciesToExclude;
    return this;
  }

  /**
   * Copies the varargs into a new ArrayList, so the stored list is independent of the array and
   * can be resized. Calling it with no arguments stores an empty list, not null.
   */
  public FpolicyScopeConfig withExportPoliciesToExclude(String... exportPoliciesToExclude) {
    this.exportPoliciesToExclude = new ArrayList<String>(Arrays.asList(exportPoliciesToExclude));
    return this;
  }

  @Element("export-policies-to-include")
  @Type("string[]")
  @Optional
  public void setExportPoliciesToInclude(List<String> exportPoliciesToInclude) {
    this.exportPoliciesToInclude = exportPoliciesToInclude;
  }

  public List<String> getExportPoliciesToInclude() {
    return exportPoliciesToInclude;
  }

  public FpolicyScopeConfig withExportPoliciesToInclude(List<String> exportPoliciesToInclude) {
    this.exportPoliciesToInclude = exportPoliciesToInclude;
    return this;
  }

  public FpolicyScopeConfig withExportPoliciesToInclude(String... exportPoliciesToInclude) {
    this.exportPoliciesToInclude = new ArrayList<String>(Arrays.asList(exportPoliciesToInclude));
    return this;
  }

  /**
   * Extension lists are held as given, with no case folding or trimming, so "TXT" and "txt" stay
   * distinct values and make two configs unequal.
   */
  @Element("file-extensions-to-exclude")
  @Type("string[]")
  @Optional
  public void setFileExtensionsToExclude(List<String> fileExtensionsToExclude) {
    this.fileExtensionsToExclude = fileExtensionsToExclude;
  }

  public List<String> getFileExtensionsToExclude() {
    return fileExtensionsToExclude;
  }

  public FpolicyScopeConfig withFileExtensionsToExclude(List<String> fileExtensionsToExclude) {
    this.fileExtensionsToExclude = fileExtensionsToExclude;
    return this;
  }

  public FpolicyScopeConfig withFileExtensionsToExclude(String... fileExtensionsToExclude) {
    this.fileExtensionsToExclude = new ArrayList<String>(Arrays.asList(fileExtensionsToExclude));
    return this;
  }

  @Element("file-extensions-to-include")
  @Type("string[]")
  @Optional
  public void setFileExtensionsToInclude(List<String> fileExtensionsToInclude) {
    this.fileExtensionsToInclude = fileExtensionsToInclude;
  }

  public List<String> getFileExtensionsToInclude() {
    return fileExtensionsToInclude;
  }

  public FpolicyScopeConfig withFileExtensionsToInclude(List<String> fileExtensionsToInclude) {
    this.fileExtensionsToInclude = fileExtensionsToInclude;
    return this;
  }

  public FpolicyScopeConfig withFileExtensionsToInclude(String... fileExtensionsToInclude) {
    this.fileExtensionsToInclude = new ArrayList<String>(Arrays.asList(fileExtensionsToInclude));
    return this;
  }

  @Element("policy-name")
  @Type("policy-name")
  @Optional
  public void setPolicyName(String policyName) {
    this.policyName = policyName;
  }

  public String getPolicyName() {
    return policyName;
  }

  public FpolicyScopeConfig withPolicyName(String policyName) {
    this.policyName = policyName;
    return this;
  }

  /**
   * Share lists follow the same rules: the setter and the list with-method keep the reference, and
   * the varargs with-method copies.
   */
  @Element("shares-to-exclude")
  @Type("string[]")
  @Optional
  public void setSharesToExclude(List<String> sharesToExclude) {
    this.sharesToExclude = sharesToExclude;
  }

  public List<String> getSharesToExclude() {
    return sharesToExclude;
  }

  public FpolicyScopeConfig withSharesToExclude(List<String> sharesToExclude) {
    this.sharesToExclude = sharesToExclude;
    return this;
  }

  public FpolicyScopeConfig withSharesToExclude(String... sharesToExclude) {
    this.sharesToExclude = new ArrayList<String>(Arrays.asList(sharesToExclude));
    return this;
  }

  @Element("shares-to-include")
  @Type("string[]")
  @Optional
  public void setSharesToInclude(List<String> sharesToInclude) {
    this.sharesToInclude = sharesToInclude;
  }

  public List<String> getSharesToInclude() {
    return sharesToInclude;
  }

  public FpolicyScopeConfig withSharesToInclude(List<String> sharesToInclude) {
    this.sharesToInclude = sharesToInclude;
    return this;
  }

  public FpolicyScopeConfig withSharesToInclude(String... sharesToInclude) {
    this.sharesToInclude = new ArrayList<String>(Arrays.asList(sharesToInclude));
    return this;
  }

  @Element("volumes-to-exclude")
  @Type("string[]")
  @Optional
  public void setVolumesToExclude(List<String> volumesToExclude) {
    this.volumesToExclude = volumesToExclude;
  }

  public List<String> getVolumesToExclude() {
    return volumesToExclude;
  }

  public FpolicyScopeConfig withVolumesToExclude(List<String> volumesToExclude) {
    this.volumesToExclude = volumesToExclude;
    return this;
  }

  public FpolicyScopeConfig withVolumesToExclude(String... volumesToExclude) {
    this.volumesToExclude = new ArrayList<String>(Arrays.asList(volumesToExclude));
    return this;
  }

  @Element("volumes-to-include")
  @Type("string[]")
  @Optional
  public void setVolumesToInclude(List<String> volumesToInclude) {
    this.volumesToInclude = volumesToInclude;
  }

  public List<String> getVolumesToInclude() {
    return volumesToInclude;
  }

  public FpolicyScopeConfig withVolumesToInclude(List<String> volumesToInclude) {
    this.volumesToInclude = volumesToInclude;
    return this;
  }

  public FpolicyScopeConfig withVolumesToInclude(String... volumesToInclude) {
    this.volumesToInclude = new ArrayList<String>(Arrays.asList(volumesToInclude));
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

  public FpolicyScopeConfig withVserver(String vserver) {
    this.vserver = vserver;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (!(obj instanceof FpolicyScopeConfig)) {
      return false;
    }

    FpolicyScopeConfig that = (FpolicyScopeConfig) obj;
    return new EqualsBuilder()
        .append(this.checkExtensionsOnDirectories, that.checkExtensionsOnDirectories)
        .append(this.exportPoliciesToExclude, that.exportPoliciesToExclude)
        .append(this.exportPoliciesToInclude, that.exportPoliciesToInclude)
        .append(this.fileExtensionsToExclude, that.fileExtensionsToExclude)
        .append(this.fileExtensionsToInclude, that.fileExtensionsToInclude)
        .append(this.policyName, that.policyName)
        .append(this.sharesToExclude, that.sharesToExclude)
        .append(this.sharesToInclude, that.sharesToInclude)
        .append(this.volumesToExclude, that.volumesToExclude)
        .append(this.volumesToInclude, that.volumesToInclude)
        .append(this.vserver, that.vserver)
        .isEquals();
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder()
        .append(this.checkExtensionsOnDirectories)
        .append(this.exportPoliciesToExclude)
        .append(this.exportPoliciesToInclude)
        .append(this.fileExtensionsToExclude)
        .append(this.fileExtensionsToInclude)
        .append(this.policyName)
        .append(this.sharesToExclude)
        .append(this.sharesToInclude)
        .append(this.volumesToExclude)
        .append(this.volumesToInclude)
        .append(this.vserver)
        .toHashCode();
  }
}
