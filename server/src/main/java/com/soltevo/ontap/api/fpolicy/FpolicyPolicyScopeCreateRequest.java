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
 * Input class for fpolicy-policy-scope-create
 * 
 * <p>
 * Creates configuration for the policy to be applied on for the specified policy and Vserver
 * <p>
 */
@Api("fpolicy-policy-scope-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EINVALIDINPUTERROR", "ESCOPEEXISTS", "EVSERVERNOTFOUND" })
public class FpolicyPolicyScopeCreateRequest implements APIRequest<FpolicyPolicyScopeCreateResponse>, Serializable {
    // Only fields with an @Input setter are sent; a new field also has to be added to both equals
    // and hashCode.
    private static final long serialVersionUID = 1L;
    // Boxed Boolean so null leaves the option out of the request instead of sending false.
    private Boolean checkExtensionsOnDirectories;
    // Each include/exclude pair is kept separately; this class does not check the two lists of a
    // pair against each other, so overlap or precedence is left to the server.
    private List<String> exportPoliciesToExclude;
    private List<String> exportPoliciesToInclude;
    private List<String> fileExtensionsToExclude;
    // The setter docs say the exclude extension list takes precedence over this one when both are
    // set, and nothing here clears either list when the other is filled.
    private List<String> fileExtensionsToInclude;
    private String policyName;
    // When true the server is asked to send the created scope back in
    // FpolicyPolicyScopeCreateResponse.result; otherwise expect that result to be null.
    private Boolean returnRecord;
    private List<String> sharesToExclude;
    private List<String> sharesToInclude;
    private List<String> volumesToExclude;
    private List<String> volumesToInclude;

    /**
     * Sets the check-extensions-on-directories property.
     *
     * <p>
     * If this is set to 'true', then the directories are also subject to extension check.
     * <p>
     */
    @Input("check-extensions-on-directories")
    @Type("boolean")
    @Optional
    public void setCheckExtensionsOnDirectories(Boolean checkExtensionsOnDirectories) {
        this.checkExtensionsOnDirectories = checkExtensionsOnDirectories;
    }

    /**
     * Gets the check-extensions-on-directories property.
     *
     * <p>
     * If this is set to 'true', then the directories are also subject to extension check.
     * <p>
     *
     * @return checkExtensionsOnDirectories
     */
    public Boolean isCheckExtensionsOnDirectories() {
        return checkExtensionsOnDirectories;
    }

    /**
     * Sets the check-extensions-on-directories property.
     *
     * <p>
     * If this is set to 'true', then the directories are also subject to extension check.
     * <p>
     *
     */
    public FpolicyPolicyScopeCreateRequest withCheckExtensionsOnDirectories(Boolean checkExtensionsOnDirectories) {
        this.checkExtensionsOnDirectories = checkExtensionsOnDirectories;
        return this;
    }

    /**
     * Sets the export-policies-to-exclude property.
     *
     * <p>
     * Specifies the list of export policies that needs to be excluded from the FPolicy scope.
     * PolicyName will be applied for file access protocol requests coming through only the shares specified in
     * all the other export policies configured.
     * <p>
     */
    @Input("export-policies-to-exclude")
    @Type("string[]")
    @Optional
    public void setExportPoliciesToExclude(List<String> exportPoliciesToExclude) {
        // Keeps the caller's list by reference, so a later change to it alters what this request
        // sends and how it compares.
        this.exportPoliciesToExclude = exportPoliciesToExclude;
    }

    /**
     * Gets the export-policies-to-exclude property.
     *
     * <p>
     * Specifies the list of export policies that needs to be excluded from the FPolicy scope.
     * PolicyName will be applied for file access protocol requests coming through only the shares specified in
     * all the other export policies configured.
     * <p>
     *
     * @return exportPoliciesToExclude
     */
    public List<String> getExportPoliciesToExclude() {
        return exportPoliciesToExclude;
    }

    /**
     * Sets the export-policies-to-exclude property.
     *
     * <p>
     * Specifies the list of export policies that needs to be excluded from the FPolicy scope.
     * PolicyName will be applied for file access protocol requests coming through only the shares specified in
     * all the other export policies configured.
     * <p>
     *
     */
    public FpolicyPolicyScopeCreateRequest withExportPoliciesToExclude(List<String> exportPoliciesToExclude) {
        this.exportPoliciesToExclude = exportPoliciesToExclude;
        return this;
    }

    /**
     * Sets the export-policies-to-exclude property.
     *
     * <p>
     * Specifies the list of export policies that needs to be excluded from the FPolicy scope.
     * PolicyName will be applied for file access protocol requests coming through only the shares specified in
     * all the other export policies configured.
     * <p>
     *
     */
    public FpolicyPolicyScopeCreateRequest withExportPoliciesToExclude(String... exportPoliciesToExclude) {
        // Each varargs overload copies into a new ArrayList: no arguments gives an empty list that
        // is still sent, unlike null, and a null array throws NullPointerException.
        this.exportPoliciesToExclude = new ArrayList<>(Arrays.asList(exportPoliciesToExclude));
        return this;
    }

    /**
     * Sets the export-policies-to-include property.
     *
     * <p>
     * Specifies the list of export policies that needs to be included within the FPolicy scope.
     * PolicyName will be applied for file access protocol requests coming through the shares
     * specified in only these list of export policies.
     * <p>
     */
    @Input("export-policies-to-include")
    @Type("string[]")
    @Optional
    public void setExportPoliciesToInclude(List<String> exportPoliciesToInclude) {
        this.exportPoliciesToInclude = exportPoliciesToInclude;
    }

    /**
     * Gets the export-policies-to-include property.
     *
     * <p>
     * Specifies the list of export policies that needs to be included within the FPolicy scope.
     * PolicyName will be applied for file access protocol requests coming through the shares
     * specified in only these list of export policies.
     * <p>
     *
     * @return exportPoliciesToInclude
     */
    public List<String> getExportPoliciesToInclude() {
        return exportPoliciesToInclude;
    }

    /**
     * Sets the export-policies-to-include property.
     *
     * <p>
     * Specifies the list of export policies that needs to be included within the FPolicy scope.
     * PolicyName will be applied for file access protocol requests coming through the shares
     * specified in only these list of export policies.
     * <p>
     *
     */
    public FpolicyPolicyScopeCreateRequest withExportPoliciesToInclude(List<String> exportPoliciesToInclude) {
        this.exportPoliciesToInclude = exportPoliciesToInclude;
        return this;
    }

    /**
     * Sets the export-policies-to-include property.
     *
     * <p>
     * Specifies the list of export policies that needs to be included within the FPolicy scope.
     * PolicyName will be applied for file access protocol requests coming through the shares
     * specified in only these list of export policies.
     * <p>
     *
     */
    public FpolicyPolicyScopeCreateRequest withExportPoliciesToInclude(String... exportPoliciesToInclude) {
        this.exportPoliciesToInclude = new ArrayList<>(Arrays.asList(exportPoliciesToInclude));
        return this;
    }

    /**
     * Sets the file-extensions-to-exclude property.
     *
     * <p>
     * Specifies the list of file extensions that needs to be excluded from the FPolicy scope. Notifications will not be generated for the file operation requests for the
     * list of file types specified. Multiple filters separated by comma can be provided in one single operation.
     * <p>
     */
    @Input("file-extensions-to-exclude")
    @Type("string[]")
    @Optional
    public void setFileExtensionsToExclude(List<String> fileExtensionsToExclude) {
        this.fileExtensionsToExclude = fileExtensionsToExclude;
    }

    /**
     * Gets the file-extensions-to-exclude property.
     *
     * <p>
     * Specifies the list of file extensions that needs to be excluded from the FPolicy scope. Notifications will not be generated for the file operation requests for the
     * list of file types specified. Multiple filters separated by comma can be provided in one single operation.
     * <p>
     *
     * @return fileExtensionsToExclude
     */
    public List<String> getFileExtensionsToExclude() {
        return fileExtensionsToExclude;
    }

    /**
     * Sets the file-extensions-to-exclude property.
     *
     * <p>
     * Specifies the list of file extensions that needs to be excluded from the FPolicy scope. Notifications will not be generated for the file operation requests for the
     * list of file types specified. Multiple filters separated by comma can be provided in one single operation.
     * <p>
     *
     */
    public FpolicyPolicyScopeCreateRequest withFileExtensionsToExclude(List<String> fileExtensionsToExclude) {
        this.fileExtensionsToExclude = fileExtensionsToExclude;
        return this;
    }

    /**
     * Sets the file-extensions-to-exclude property.
     *
     * <p>
     * Specifies the list of file extensions that needs to be excluded from the FPolicy scope. Notifications will not be generated for the file operation requests for the
     * list of file types specified. Multiple filters separated by comma can be provided in one single operation.
     * <p>
     *
     */
    public FpolicyPolicyScopeCreateRequest withFileExtensionsToExclude(String... fileExtensionsToExclude) {
        this.fileExtensionsToExclude = new ArrayList<>(Arrays.asList(fileExtensionsToExclude));
        return this;
    }

    /**
     * Sets the file-extensions-to-include property.
     *
     * <p>
     * Specifies the list of file extensions that needs to be included within the FPolicy scope. Notifications will be generated for the file operation requests requested for the
     * list of file types specified. Multiple filters separated by comma can be provided in one single operation.
     * If the 'exclude' extension list is populated, it will take precedence over the 'include' extension list.
     * <p>
     */
    @Input("file-extensions-to-include")
    @Type("string[]")
    @Optional
    public void setFileExtensionsToInclude(List<String> fileExtensionsToInclude) {
        this.fileExtensionsToInclude = fileExtensionsToInclude;
    }

    /**
     * Gets the file-extensions-to-include property.
     *
     * <p>
     * Specifies the list of file extensions that needs to be included within the FPolicy scope. Notifications will be generated for the file operation requests requested for the
     * list of file types specified. Multiple filters separated by comma can be provided in one single operation.
     * If the 'exclude' extension list is populated, it will take precedence over the 'include' extension list.
     * <p>
     *
     * @return fileExtensionsToInclude
     */
    public List<String> getFileExtensionsToInclude() {
        return fileExtensionsToInclude;
    }

    /**
     * Sets the file-extensions-to-include property.
     *
     * <p>
     * Specifies the list of file extensions that needs to be included within the FPolicy scope. Notifications will be generated for the file operation requests requested for the
     * list of file types specified. Multiple filters separated by comma can be provided in one single operation.
     * If the 'exclude' extension list is populated, it will take precedence over the 'include' extension list.
     * <p>
     *
     */
    public FpolicyPolicyScopeCreateRequest withFileExtensionsToInclude(List<String> fileExtensionsToInclude) {
        this.fileExtensionsToInclude = fileExtensionsToInclude;
        return this;
    }

    /**
     * Sets the file-extensions-to-include property.
     *
     * <p>
     * Specifies the list of file extensions that needs to be included within the FPolicy scope. Notifications will be generated for the file operation requests requested for the
     * list of file types specified. Multiple filters separated by comma can be provided in one single operation.
     * If the 'exclude' extension list is populated, it will take precedence over the 'include' extension list.
     * <p>
     *
     */
    public FpolicyPolicyScopeCreateRequest withFileExtensionsToInclude(String... fileExtensionsToInclude) {
        this.fileExtensionsToInclude = new ArrayList<>(Arrays.asList(fileExtensionsToInclude));
        return this;
    }

    /**
     * Sets the policy-name property.
     *
     * <p>
     * Specifies the name of the policy to be applied to the configuration.
     * <p>
     */
    @Input("policy-name")
    @Type("policy-name")
    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }

    /**
     * Gets the policy-name property.
     *
     * <p>
     * Specifies the name of the policy to be applied to the configuration.
     * <p>
     *
     * @return policyName
     */
    public String getPolicyName() {
        return policyName;
    }

    /**
     * Sets the policy-name property.
     *
     * <p>
     * Specifies the name of the policy to be applied to the configuration.
     * <p>
     *
     */
    public FpolicyPolicyScopeCreateRequest withPolicyName(String policyName) {
        this.policyName = policyName;
        return this;
    }

    /**
     * Sets the return-record property.
     *
     * <p>
     * If set to 'true', returns the scope configuration in the response.
     * <p>
     */
    @Input("return-record")
    @Type("boolean")
    @Optional
    public void setReturnRecord(Boolean returnRecord) {
        this.returnRecord = returnRecord;
    }

    /**
     * Gets the return-record property.
     *
     * <p>
     * If set to 'true', returns the scope configuration in the response.
     * <p>
     *
     * @return returnRecord
     */
    public Boolean isReturnRecord() {
        return returnRecord;
    }

    /**
     * Sets the return-record property.
     *
     * <p>
     * If set to 'true', returns the scope configuration in the response.
     * <p>
     *
     */
    public FpolicyPolicyScopeCreateRequest withReturnRecord(Boolean returnRecord) {
        this.returnRecord = returnRecord;
        return this;
    }

    /**
     * Sets the shares-to-exclude property.
     *
     * <p>
     * Specifies the list of shares that needs to be excluded from the FPolicy scope. Notifications will not be generated for the
     * file operation requests received through the shares specified.
     * <p>
     */
    @Input("shares-to-exclude")
    @Type("string[]")
    @Optional
    public void setSharesToExclude(List<String> sharesToExclude) {
        this.sharesToExclude = sharesToExclude;
    }

    /**
     * Gets the shares-to-exclude property.
     *
     * <p>
     * Specifies the list of shares that needs to be excluded from the FPolicy scope. Notifications will not be generated for the
     * file operation requests received through the shares specified.
     * <p>
     *
     * @return sharesToExclude
     */
    public List<String> getSharesToExclude() {
        return sharesToExclude;
    }

    /**
     * Sets the shares-to-exclude property.
     *
     * <p>
     * Specifies the list of shares that needs to be excluded from the FPolicy scope. Notifications will not be generated for the
     * file operation requests received through the shares specified.
     * <p>
     *
     */
    public FpolicyPolicyScopeCreateRequest withSharesToExclude(List<String> sharesToExclude) {
        this.sharesToExclude = sharesToExclude;
        return this;
    }

    /**
     * Sets the shares-to-exclude property.
     *
     * <p>
     * Specifies the list of shares that needs to be excluded from the FPolicy scope. Notifications will not be generated for the
     * file operation requests received through the shares specified.
     * <p>
     *
     */
    public FpolicyPolicyScopeCreateRequest withSharesToExclude(String... sharesToExclude) {
        this.sharesToExclude = new ArrayList<>(Arrays.asList(sharesToExclude));
        return this;
    }

    /**
     * Sets the shares-to-include property.
     *
     * <p>
     * Specifies the list of shares that needs to be included within the FPolicy scope. Notifications will be generated for the file operation
     * requests received through the shares specified.
     * <p>
     */
    @Input("shares-to-include")
    @Type("string[]")
    @Optional
    public void setSharesToInclude(List<String> sharesToInclude) {
        this.sharesToInclude = sharesToInclude;
    }

    /**
     * Gets the shares-to-include property.
     *
     * <p>
     * Specifies the list of shares that needs to be included within the FPolicy scope. Notifications will be generated for the file operation
     * requests received through the shares specified.
     * <p>
     *
     * @return sharesToInclude
     */
    public List<String> getSharesToInclude() {
        return sharesToInclude;
    }

    /**
     * Sets the shares-to-include property.
     *
     * <p>
     * Specifies the list of shares that needs to be included within the FPolicy scope. Notifications will be generated for the file operation
     * requests received through the shares specified.
     * <p>
     *
     */
    public FpolicyPolicyScopeCreateRequest withSharesToInclude(List<String> sharesToInclude) {
        this.sharesToInclude = sharesToInclude;
        return this;
    }

    /**
     * Sets the shares-to-include property.
     *
     * <p>
     * Specifies the list of shares that needs to be included within the FPolicy scope. Notifications will be generated for the file operation
     * requests received through the shares specified.
     * <p>
     *
     */
    public FpolicyPolicyScopeCreateRequest withSharesToInclude(String... sharesToInclude) {
        this.sharesToInclude = new ArrayList<>(Arrays.asList(sharesToInclude));
        return this;
    }

    /**
     * Sets the volumes-to-exclude property.
     *
     * <p>
     * Specifies the list of volumes that needs to be excluded from the FPolicy scope. Notifications will not be generated for the
     * file operation requests received through the volumes specified or their children volumes.
     * <p>
     */
    @Input("volumes-to-exclude")
    @Type("string[]")
    @Optional
    public void setVolumesToExclude(List<String> volumesToExclude) {
        this.volumesToExclude = volumesToExclude;
    }

    /**
     * Gets the volumes-to-exclude property.
     *
     * <p>
     * Specifies the list of volumes that needs to be excluded from the FPolicy scope. Notifications will not be generated for the
     * file operation requests received through the volumes specified or their children volumes.
     * <p>
     *
     * @return volumesToExclude
     */
    public List<String> getVolumesToExclude() {
        return volumesToExclude;
    }

    /**
     * Sets the volumes-to-exclude property.
     *
     * <p>
     * Specifies the list of volumes that needs to be excluded from the FPolicy scope. Notifications will not be generated for the
     * file operation requests received through the volumes specified or their children volumes.
     * <p>
     *
     */
    public FpolicyPolicyScopeCreateRequest withVolumesToExclude(List<String> volumesToExclude) {
        this.volumesToExclude = volumesToExclude;
        return this;
    }

    /**
     * Sets the volumes-to-exclude property.
     *
     * <p>
     * Specifies the list of volumes that needs to be excluded from the FPolicy scope. Notifications will not be generated for the
     * file operation requests received through the volumes specified or their children volumes.
     * <p>
     *
     */
    public FpolicyPolicyScopeCreateRequest withVolumesToExclude(String... volumesToExclude) {
        this.volumesToExclude = new ArrayList<>(Arrays.asList(volumesToExclude));
        return this;
    }

    /**
     * Sets the volumes-to-include property.
     *
     * <p>
     * Specifies the list of volumes that needs to be included within the FPolicy scope. Notifications will be generated for the file operation
     * requests received through the volumes specified or their children volumes.
     * <p>
     */
    @Input("volumes-to-include")
    @Type("string[]")
    @Optional
    public void setVolumesToInclude(List<String> volumesToInclude) {
        this.volumesToInclude = volumesToInclude;
    }

    /**
     * Gets the volumes-to-include property.
     *
     * <p>
     * Specifies the list of volumes that needs to be included within the FPolicy scope. Notifications will be generated for the file operation
     * requests received through the volumes specified or their children volumes.
     * <p>
     *
     * @return volumesToInclude
     */
    public List<String> getVolumesToInclude() {
        return volumesToInclude;
    }

    /**
     * Sets the volumes-to-include property.
     *
     * <p>
     * Specifies the list of volumes that needs to be included within the FPolicy scope. Notifications will be generated for the file operation
     * requests received through the volumes specified or their children volumes.
     * <p>
     *
     */
    public FpolicyPolicyScopeCreateRequest withVolumesToInclude(List<String> volumesToInclude) {
        this.volumesToInclude = volumesToInclude;
        return this;
    }

    /**
     * Sets the volumes-to-include property.
     *
     * <p>
     * Specifies the list of volumes that needs to be included within the FPolicy scope. Notifications will be generated for the file operation
     * requests received through the volumes specified or their children volumes.
     * <p>
     *
     */
    public FpolicyPolicyScopeCreateRequest withVolumesToInclude(String... volumesToInclude) {
        this.volumesToInclude = new ArrayList<>(Arrays.asList(volumesToInclude));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FpolicyPolicyScopeCreateRequest)) {
            return false;
        }
        FpolicyPolicyScopeCreateRequest rhs = ((FpolicyPolicyScopeCreateRequest) obj);
        // All eleven fields take part, and list fields compare in order, so the same volumes in a
        // different order make two requests unequal.
        return new EqualsBuilder().append(checkExtensionsOnDirectories, rhs.checkExtensionsOnDirectories).append(exportPoliciesToExclude, rhs.exportPoliciesToExclude).append(exportPoliciesToInclude, rhs.exportPoliciesToInclude).append(fileExtensionsToExclude, rhs.fileExtensionsToExclude).append(fileExtensionsToInclude, rhs.fileExtensionsToInclude).append(policyName, rhs.policyName).append(returnRecord, rhs.returnRecord).append(sharesToExclude, rhs.sharesToExclude).append(sharesToInclude, rhs.sharesToInclude).append(volumesToExclude, rhs.volumesToExclude).append(volumesToInclude, rhs.volumesToInclude).isEquals();
    }

    @Override
    public int hashCode() {
        // Same fields in the same order as equals; keep both lists of fields in step when a field
        // is added.
        return new HashCodeBuilder().append(checkExtensionsOnDirectories).append(exportPoliciesToExclude).append(exportPoliciesToInclude).append(fileExtensionsToExclude).append(fileExtensionsToInclude).append(policyName).append(returnRecord).append(sharesToExclude).append(sharesToInclude).append(volumesToExclude).append(volumesToInclude).toHashCode();
    }

}
