package com.soltevo.ontap.api.fpolicy;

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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * FPolicy Policy Scope Modify API
 * <p>This API updates the scope of a specific FPolicy policy.</p>
 *
 */
@Api("fpolicy-policy-scope-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "ESCOPENOTFOUND", "EVSERVERNOTFOUND"})
public class FpolicyPolicyScopeModifyRequest implements APIRequest<FpolicyPolicyScopeModifyResponse>, Serializable {
    
    /**
     * When set to true, fpolicy always checks for file extension for all the
     * lookup requests including requests for directories. When set to false,
     * file extensions are not checked for directories.
     * 
     */
    private Boolean checkExtensionsOnDirectories;
    /**
     * Specifies the list of export policies to exclude from the FPolicy policy
     * scope.
     * 
     */
    private List<String> exportPoliciesToExclude;
    /**
     * Specifies the list of export policies to include in the FPolicy policy
     * scope.
     * 
     */
    private List<String> exportPoliciesToInclude;
    /**
     * Specifies the list of file extensions to exclude from the FPolicy policy
     * scope.
     * 
     */
    private List<String> fileExtensionsToExclude;
    /**
     * Specifies the list of file extensions to include in the FPolicy policy
     * scope.
     * 
     */
    private List<String> fileExtensionsToInclude;
    /**
     * The name of the policy whose scope is to be modified.
     * 
     */
    private String policyName;
    /**
     * Specifies the list of shares to exclude from the FPolicy policy scope.
     * 
     */
    private List<String> sharesToExclude;
    /**
     * Specifies the list of shares to include in the FPolicy policy scope.
     * 
     */
    private List<String> sharesToInclude;
    /**
     * Specifies the list of volumes to exclude from the FPolicy policy scope.
     * 
     */
    private List<String> volumesToExclude;
    /**
     * Specifies the list of volumes to include in the FPolicy policy scope.
     * 
     */
    private List<String> volumesToInclude;
    // Fixed so serialized modify requests stay readable across builds while fields remain
    // compatible.
    private static final long serialVersionUID = 1L;

    /**
     * When set to true, fpolicy always checks for file extension for all the
     * lookup requests including requests for directories. When set to false,
     * file extensions are not checked for directories.
     * 
     * @param checkExtensionsOnDirectories
     * 
     */
      @Input("check-extensions-on-directories")
    @Type("boolean")
    @Optional
    public void setCheckExtensionsOnDirectories(Boolean checkExtensionsOnDirectories) {
        // A Boolean rather than boolean, so null can mean the value was not supplied; every list
        // field here is likewise null until set.
        this.checkExtensionsOnDirectories = checkExtensionsOnDirectories;
    }

    /**
     * When set to true, fpolicy always checks for file extension for all the
     * lookup requests including requests for directories. When set to false,
     * file extensions are not checked for directories.
     * 
     * @return returns checkExtensionsOnDirectories
     * 
     */
    public Boolean isCheckExtensionsOnDirectories() {
        return checkExtensionsOnDirectories;
    }

    /**
     * When set to true, fpolicy always checks for file extension for all the
     * lookup requests including requests for directories. When set to false,
     * file extensions are not checked for directories.
     * 
     * @param checkExtensionsOnDirectories
     * @return FpolicyPolicyScopeModifyRequest
     * 
     */
    public FpolicyPolicyScopeModifyRequest withCheckExtensionsOnDirectories(Boolean checkExtensionsOnDirectories) {
        this.checkExtensionsOnDirectories = checkExtensionsOnDirectories;
        return this;
    }

    /**
     * Specifies the list of export policies to exclude from the FPolicy policy
     * scope.
     * 
     * @param exportPoliciesToExclude
     * 
     */
      @Input("export-policies-to-exclude")
    @Type("string[]")
    @Optional
    public void setExportPoliciesToExclude(List<String> exportPoliciesToExclude) {
        // Keeps the caller's list by reference; later changes to it alter this request.
        this.exportPoliciesToExclude = exportPoliciesToExclude;
    }

    /**
     * Specifies the list of export policies to exclude from the FPolicy policy
     * scope.
     * 
     * @return returns exportPoliciesToExclude
     * 
     */
    public List<String> getExportPoliciesToExclude() {
        return exportPoliciesToExclude;
    }

    /**
     * Specifies the list of export policies to exclude from the FPolicy policy
     * scope.
     * 
     * @param exportPoliciesToExclude
     * @return FpolicyPolicyScopeModifyRequest
     * 
     */
    public FpolicyPolicyScopeModifyRequest withExportPoliciesToExclude(List<String> exportPoliciesToExclude) {
        this.exportPoliciesToExclude = exportPoliciesToExclude;
        return this;
    }

    /**
     * Specifies the list of export policies to exclude from the FPolicy policy
     * scope.
     * 
     * @param exportPoliciesToExclude
     * @return FpolicyPolicyScopeModifyRequest
     * 
     */
    public FpolicyPolicyScopeModifyRequest withExportPoliciesToExclude(String... exportPoliciesToExclude) {
        // Copies into a resizable ArrayList; a call with no arguments sets an empty list, which
        // differs from leaving the field null.
        this.exportPoliciesToExclude = new ArrayList<String>(Arrays.asList(exportPoliciesToExclude));
        return this;
    }

    /**
     * Specifies the list of export policies to include in the FPolicy policy
     * scope.
     * 
     * @param exportPoliciesToInclude
     * 
     */
      @Input("export-policies-to-include")
    @Type("string[]")
    @Optional
    public void setExportPoliciesToInclude(List<String> exportPoliciesToInclude) {
        this.exportPoliciesToInclude = exportPoliciesToInclude;
    }

    /**
     * Specifies the list of export policies to include in the FPolicy policy
     * scope.
     * 
     * @return returns exportPoliciesToInclude
     * 
     */
    public List<String> getExportPoliciesToInclude() {
        return exportPoliciesToInclude;
    }

    /**
     * Specifies the list of export policies to include in the FPolicy policy
     * scope.
     * 
     * @param exportPoliciesToInclude
     * @return FpolicyPolicyScopeModifyRequest
     * 
     */
    public FpolicyPolicyScopeModifyRequest withExportPoliciesToInclude(List<String> exportPoliciesToInclude) {
        this.exportPoliciesToInclude = exportPoliciesToInclude;
        return this;
    }

    /**
     * Specifies the list of export policies to include in the FPolicy policy
     * scope.
     * 
     * @param exportPoliciesToInclude
     * @return FpolicyPolicyScopeModifyRequest
     * 
     */
    public FpolicyPolicyScopeModifyRequest withExportPoliciesToInclude(String... exportPoliciesToInclude) {
        // Copies into a resizable list; no arguments gives an empty list, not null.
        this.exportPoliciesToInclude = new ArrayList<String>(Arrays.asList(exportPoliciesToInclude));
        return this;
    }

    /**
     * Specifies the list of file extensions to exclude from the FPolicy policy
     * scope.
     * 
     * @param fileExtensionsToExclude
     * 
     */
      @Input("file-extensions-to-exclude")
    @Type("string[]")
    @Optional
    public void setFileExtensionsToExclude(List<String> fileExtensionsToExclude) {
        this.fileExtensionsToExclude = fileExtensionsToExclude;
    }

    /**
     * Specifies the list of file extensions to exclude from the FPolicy policy
     * scope.
     * 
     * @return returns fileExtensionsToExclude
     * 
     */
    public List<String> getFileExtensionsToExclude() {
        return fileExtensionsToExclude;
    }

    /**
     * Specifies the list of file extensions to exclude from the FPolicy policy
     * scope.
     * 
     * @param fileExtensionsToExclude
     * @return FpolicyPolicyScopeModifyRequest
     * 
     */
    public FpolicyPolicyScopeModifyRequest withFileExtensionsToExclude(List<String> fileExtensionsToExclude) {
        this.fileExtensionsToExclude = fileExtensionsToExclude;
        return this;
    }

    /**
     * Specifies the list of file extensions to exclude from the FPolicy policy
     * scope.
     * 
     * @param fileExtensionsToExclude
     * @return FpolicyPolicyScopeModifyRequest
     * 
     */
    public FpolicyPolicyScopeModifyRequest withFileExtensionsToExclude(String... fileExtensionsToExclude) {
        // Copies into a resizable list; no arguments gives an empty list, not null.
        this.fileExtensionsToExclude = new ArrayList<String>(Arrays.asList(fileExtensionsToExclude));
        return this;
    }

    /**
     * Specifies the list of file extensions to include in the FPolicy policy
     * scope.
     * 
     * @param fileExtensionsToInclude
     * 
     */
      @Input("file-extensions-to-include")
    @Type("string[]")
    @Optional
    public void setFileExtensionsToInclude(List<String> fileExtensionsToInclude) {
        this.fileExtensionsToInclude = fileExtensionsToInclude;
    }

    /**
     * Specifies the list of file extensions to include in the FPolicy policy
     * scope.
     * 
     * @return returns fileExtensionsToInclude
     * 
     */
    public List<String> getFileExtensionsToInclude() {
        return fileExtensionsToInclude;
    }

    /**
     * Specifies the list of file extensions to include in the FPolicy policy
     * scope.
     * 
     * @param fileExtensionsToInclude
     * @return FpolicyPolicyScopeModifyRequest
     * 
     */
    public FpolicyPolicyScopeModifyRequest withFileExtensionsToInclude(List<String> fileExtensionsToInclude) {
        this.fileExtensionsToInclude = fileExtensionsToInclude;
        return this;
    }

    /**
     * Specifies the list of file extensions to include in the FPolicy policy
     * scope.
     * 
     * @param fileExtensionsToInclude
     * @return FpolicyPolicyScopeModifyRequest
     * 
     */
    public FpolicyPolicyScopeModifyRequest withFileExtensionsToInclude(String... fileExtensionsToInclude) {
        // Copies into a resizable list; no arguments gives an empty list, not null.
        this.fileExtensionsToInclude = new ArrayList<String>(Arrays.asList(fileExtensionsToInclude));
        return this;
    }

    /**
     * The name of the policy whose scope is to be modified.
     * 
     * @param policyName
     * 
     */
      @Input("policy-name")
    @Type("policy-name")
    public void setPolicyName(String policyName) {
        // The only input here without @Optional, so every modify request is expected to name a
        // policy.
        this.policyName = policyName;
    }

    /**
     * The name of the policy whose scope is to be modified.
     * 
     * @return returns policyName
     * 
     */
    public String getPolicyName() {
        return policyName;
    }

    /**
     * The name of the policy whose scope is to be modified.
     * 
     * @param policyName
     * @return FpolicyPolicyScopeModifyRequest
     * 
     */
    public FpolicyPolicyScopeModifyRequest withPolicyName(String policyName) {
        this.policyName = policyName;
        return this;
    }

    /**
     * Specifies the list of shares to exclude from the FPolicy policy scope.
     * 
     * @param sharesToExclude
     * 
     */
      @Input("shares-to-exclude")
    @Type("string[]")
    @Optional
    public void setSharesToExclude(List<String> sharesToExclude) {
        this.sharesToExclude = sharesToExclude;
    }

    /**
     * Specifies the list of shares to exclude from the FPolicy policy scope.
     * 
     * @return returns sharesToExclude
     * 
     */
    public List<String> getSharesToExclude() {
        return sharesToExclude;
    }

    /**
     * Specifies the list of shares to exclude from the FPolicy policy scope.
     * 
     * @param sharesToExclude
     * @return FpolicyPolicyScopeModifyRequest
     * 
     */
    public FpolicyPolicyScopeModifyRequest withSharesToExclude(List<String> sharesToExclude) {
        this.sharesToExclude = sharesToExclude;
        return this;
    }

    /**
     * Specifies the list of shares to exclude from the FPolicy policy scope.
     * 
     * @param sharesToExclude
     * @return FpolicyPolicyScopeModifyRequest
     * 
     */
    public FpolicyPolicyScopeModifyRequest withSharesToExclude(String... sharesToExclude) {
        // Copies into a resizable list; no arguments gives an empty list, not null.
        this.sharesToExclude = new ArrayList<String>(Arrays.asList(sharesToExclude));
        return this;
    }

    /**
     * Specifies the list of shares to include in the FPolicy policy scope.
     * 
     * @param sharesToInclude
     * 
     */
      @Input("shares-to-include")
    @Type("string[]")
    @Optional
    public void setSharesToInclude(List<String> sharesToInclude) {
        this.sharesToInclude = sharesToInclude;
    }

    /**
     * Specifies the list of shares to include in the FPolicy policy scope.
     * 
     * @return returns sharesToInclude
     * 
     */
    public List<String> getSharesToInclude() {
        return sharesToInclude;
    }

    /**
     * Specifies the list of shares to include in the FPolicy policy scope.
     * 
     * @param sharesToInclude
     * @return FpolicyPolicyScopeModifyRequest
     * 
     */
    public FpolicyPolicyScopeModifyRequest withSharesToInclude(List<String> sharesToInclude) {
        this.sharesToInclude = sharesToInclude;
        return this;
    }

    /**
     * Specifies the list of shares to include in the FPolicy policy scope.
     * 
     * @param sharesToInclude
     * @return FpolicyPolicyScopeModifyRequest
     * 
     */
    public FpolicyPolicyScopeModifyRequest withSharesToInclude(String... sharesToInclude) {
        // Copies into a resizable list; no arguments gives an empty list, not null.
        this.sharesToInclude = new ArrayList<String>(Arrays.asList(sharesToInclude));
        return this;
    }

    /**
     * Specifies the list of volumes to exclude from the FPolicy policy scope.
     * 
     * @param volumesToExclude
     * 
     */
      @Input("volumes-to-exclude")
    @Type("string[]")
    @Optional
    public void setVolumesToExclude(List<String> volumesToExclude) {
        this.volumesToExclude = volumesToExclude;
    }

    /**
     * Specifies the list of volumes to exclude from the FPolicy policy scope.
     * 
     * @return returns volumesToExclude
     * 
     */
    public List<String> getVolumesToExclude() {
        return volumesToExclude;
    }

    /**
     * Specifies the list of volumes to exclude from the FPolicy policy scope.
     * 
     * @param volumesToExclude
     * @return FpolicyPolicyScopeModifyRequest
     * 
     */
    public FpolicyPolicyScopeModifyRequest withVolumesToExclude(List<String> volumesToExclude) {
        this.volumesToExclude = volumesToExclude;
        return this;
    }

    /**
     * Specifies the list of volumes to exclude from the FPolicy policy scope.
     * 
     * @param volumesToExclude
     * @return FpolicyPolicyScopeModifyRequest
     * 
     */
    public FpolicyPolicyScopeModifyRequest withVolumesToExclude(String... volumesToExclude) {
        // Copies into a resizable list; no arguments gives an empty list, not null.
        this.volumesToExclude = new ArrayList<String>(Arrays.asList(volumesToExclude));
        return this;
    }

    /**
     * Specifies the list of volumes to include in the FPolicy policy scope.
     * 
     * @param volumesToInclude
     * 
     */
      @Input("volumes-to-include")
    @Type("string[]")
    @Optional
    public void setVolumesToInclude(List<String> volumesToInclude) {
        this.volumesToInclude = volumesToInclude;
    }

    /**
     * Specifies the list of volumes to include in the FPolicy policy scope.
     * 
     * @return returns volumesToInclude
     * 
     */
    public List<String> getVolumesToInclude() {
        return volumesToInclude;
    }

    /**
     * Specifies the list of volumes to include in the FPolicy policy scope.
     * 
     * @param volumesToInclude
     * @return FpolicyPolicyScopeModifyRequest
     * 
     */
    public FpolicyPolicyScopeModifyRequest withVolumesToInclude(List<String> volumesToInclude) {
        this.volumesToInclude = volumesToInclude;
        return this;
    }

    /**
     * Specifies the list of volumes to include in the FPolicy policy scope.
     * 
     * @param volumesToInclude
     * @return FpolicyPolicyScopeModifyRequest
     * 
     */
    public FpolicyPolicyScopeModifyRequest withVolumesToInclude(String... volumesToInclude) {
        // Copies into a resizable list; no arguments gives an empty list, not null.
        this.volumesToInclude = new ArrayList<String>(Arrays.asList(volumesToInclude));
        return this;
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FpolicyPolicyScopeModifyRequest)) {
            return false;
        }
        FpolicyPolicyScopeModifyRequest rhs = ((FpolicyPolicyScopeModifyRequest) obj);
        // All ten fields take part, and the lists are compared in order, so the same names in a
        // different order make requests unequal. A null list and an empty list are also unequal.
        return new EqualsBuilder().append(this.checkExtensionsOnDirectories, rhs.checkExtensionsOnDirectories).append(this.exportPoliciesToExclude, rhs.exportPoliciesToExclude).append(this.exportPoliciesToInclude, rhs.exportPoliciesToInclude).append(this.fileExtensionsToExclude, rhs.fileExtensionsToExclude).append(this.fileExtensionsToInclude, rhs.fileExtensionsToInclude).append(this.policyName, rhs.policyName).append(this.sharesToExclude, rhs.sharesToExclude).append(this.sharesToInclude, rhs.sharesToInclude).append(this.volumesToExclude, rhs.volumesToExclude).append(this.volumesToInclude, rhs.volumesToInclude).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same ten fields in the same order as equals; adding a field to one means
        // adding it to the other.
        return new HashCodeBuilder().append(checkExtensionsOnDirectories).append(exportPoliciesToExclude).append(exportPoliciesToInclude).append(fileExtensionsToExclude).append(fileExtensionsToInclude).append(policyName).append(sharesToExclude).append(sharesToInclude).append(volumesToExclude).append(volumesToInclude).toHashCode();
    }

}
