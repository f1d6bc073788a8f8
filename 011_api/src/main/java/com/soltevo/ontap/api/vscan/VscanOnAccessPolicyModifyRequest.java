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

/**
 * Modifies the extensions of file to be excluded, file filters, status of scan when scanner is unavailable, the
 * specified maximum file size allowed for scanning, and paths to be excluded from scanning.
 *
 */

@Api("vscan-on-access-policy-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIPRIVILEGE", "EINTERNALERROR", "EINVALIDINPUTERROR", "EVSERVERNOTFOUND",
        "E_OA_POLICY_NOT_FOUND"})
public class VscanOnAccessPolicyModifyRequest implements APIRequest<VscanOnAccessPolicyModifyResponse>, Serializable {

    // Version tag for Java serialization; changing the field set without changing this value can
    // make older serialized requests fail to read back or read back with missing values.
    private static final long serialVersionUID = 1L;

    // Every field is a boxed type or a list so that null can stand for "not set"; the optional
    // inputs left null are the ones a caller did not ask to change.
    private List<String> fileExtToExclude;
    private List<String> filters;
    private Boolean scanMandatory;
    private Long maxFileSize;
    private List<String> pathsToExclude;
    private String policyName;

    /**
     * Use this API to specify the list of file extensions to exclude from scanning.
     * 
     * @param fileExtToExclude List of file extensions that are to be excluded from scanning.
     * 
     */
    @Input("file-ext-to-exclude")
    @Type("file-extension[]")
    @Optional
    public void setFileExtToExclude(List<String> fileExtToExclude) {
        // The list is stored by reference, so later changes the caller makes to the same list also
        // change this request and its hash code.
        this.fileExtToExclude = fileExtToExclude;
    }

    /**
     * Use this API to specify the list of file extensions to exclude from scanning.
     * 
     * @return List of file extensions that are to be excluded from scanning.
     * 
     */
    public List<String> getFileExtToExclude() {
        return this.fileExtToExclude;
    }

    /**
     * Use this API to specify the list of file extensions to exclude from scanning.
     * 
     * @param fileExtToExclude List of file extensions that are to be excluded from scanning.
     * 
     */
    public VscanOnAccessPolicyModifyRequest withFileExtToExclude(List<String> fileExtToExclude) {
        this.fileExtToExclude = fileExtToExclude;
        return this;
    }

    /**
     * Use this API to specify the list of file extensions to exclude from scanning.
     * 
     * @param fileExtToExclude List of file extensions that are to be excluded from scanning.
     * 
     */
    public VscanOnAccessPolicyModifyRequest withFileExtToExclude(String... fileExtToExclude) {
        // Copies the varargs into a new ArrayList, so the stored list can be modified and does not
        // follow later writes to the array. Calling with no arguments stores an empty list, not
        // null.
        this.fileExtToExclude = new ArrayList<String>(Arrays.asList(fileExtToExclude));
        return this;
    }

    /**
     * List of file filters that are enabled for the on-access policy.
     * 
     * @param filters list of on-access file filters
     * 
     */
    @Input("filters")
    @Type("vscan-on-access-policy-ui-filter[]")
    @Optional
    @Internable
    public void setFilters(List<String> filters) {
        // Stored by reference like the other list setters; filters is the only input here marked
        // internable.
        this.filters = filters;
    }

    /**
     * List of file filters that are enabled for the on-access policy.
     * 
     * @return List of on-access file filters
     * 
     */
    public List<String> getFilters() {
        return this.filters;
    }

    /**
     * List of file filters that are enabled for the on-access policy.
     * 
     * @param filters list of on-access file filters
     * 
     */
    public VscanOnAccessPolicyModifyRequest withFilters(List<String> filters) {
        this.filters = filters;
        return this;
    }

    /**
     * List of file filters that are enabled for the on-access policy.
     * 
     * @param filters list of on-access file filters
     * 
     */
    public VscanOnAccessPolicyModifyRequest withFilters(String... filters) {
        // Builds a new modifiable list from the varargs; an empty call gives an empty list rather
        // than clearing the field to null.
        this.filters = new ArrayList<String>(Arrays.asList(filters));
        return this;
    }

    /**
     * Use this API to set the option of allowing or denying file access when no Vscan server is available for file
     * scanning.
     * 
     * @param scanMandatory <ul> <li>False - Allow file access when no Vscan server is available to scan the file.</li>
     *        <li>True - Deny file access when no Vscan server is available to scan the file.</li> </ul>
     * 
     */
    @Input("is-scan-mandatory")
    @Type("boolean")
    @Optional
    public void setScanMandatory(Boolean scanMandatory) {
        // Null leaves the choice unset, which differs from false: false allows file access when no
        // Vscan server is available, true denies it.
        this.scanMandatory = scanMandatory;
    }

    /**
     * Use this API to set the option of allowing or denying file access when no Vscan server is available for file
     * scanning.
     * 
     * @return <ul> <li>False - Allow file access when no Vscan server is available to scan the file.</li> <li>True -
     *         Deny file access when no Vscan server is available to scan the file.</li> </ul>
     * 
     */
    public Boolean isScanMandatory() {
        // Returns the boxed value, so callers unboxing it directly get a NullPointerException when
        // it was never set.
        return this.scanMandatory;
    }

    /**
     * Use this API to set the option of allowing or denying file access when no Vscan server is available for file
     * scanning.
     * 
     * @param scanMandatory <ul> <li>False - Allow file access when no Vscan server is available to scan the file.</li>
     *        <li>True - Deny file access when no Vscan server is available to scan the file.</li> </ul>
     * 
     */
    public VscanOnAccessPolicyModifyRequest withScanMandatory(Boolean scanMandatory) {
        this.scanMandatory = scanMandatory;
        return this;
    }

    /**
     * Use this API to specify the maximum file-size allowed for scanning. Files larger than the specified size will not
     * be scanned.
     * 
     * @param maxFileSize Maximum file size allowed for scanning.
     * 
     */
    @Input("max-file-size")
    @Type("size")
    @Optional
    public void setMaxFileSize(Long maxFileSize) {
        // Typed as size on the wire; null leaves the limit unset, and the shown code does no range
        // check.
        this.maxFileSize = maxFileSize;
    }

    /**
     * Use this API to specify the maximum file-size allowed for scanning. Files larger than the specified size will not
     * be scanned.
     * 
     * @return Maximum file size allowed for scanning.
     * 
     */
    public Long getMaxFileSize() {
        return this.maxFileSize;
    }

    /**
     * Use this API to specify the maximum file-size allowed for scanning. Files larger than the specified size will not
     * be scanned.
     * 
     * @param maxFileSize Maximum file size allowed for scanning.
     * 
     */
    public VscanOnAccessPolicyModifyRequest withMaxFileSize(Long maxFileSize) {
        this.maxFileSize = maxFileSize;
        return this;
    }

    /**
     * Use this API to specify the paths to be excluded from scanning.
     * 
     * @param pathsToExclude List of paths that need to be excluded from scanning.
     * 
     */
    @Input("paths-to-exclude")
    @Type("file-path[]")
    @Optional
    public void setPathsToExclude(List<String> pathsToExclude) {
        // Stored by reference; sharing the list with the caller means later edits to it change
        // what this request holds.
        this.pathsToExclude = pathsToExclude;
    }

    /**
     * Use this API to specify the paths to be excluded from scanning.
     * 
     * @return List of paths that need to be excluded from scanning.
     * 
     */
    public List<String> getPathsToExclude() {
        return this.pathsToExclude;
    }

    /**
     * Use this API to specify the paths to be excluded from scanning.
     * 
     * @param pathsToExclude List of paths that need to be excluded from scanning.
     * 
     */
    public VscanOnAccessPolicyModifyRequest withPathsToExclude(List<String> pathsToExclude) {
        this.pathsToExclude = pathsToExclude;
        return this;
    }

    /**
     * Use this API to specify the paths to be excluded from scanning.
     * 
     * @param pathsToExclude List of paths that need to be excluded from scanning.
     * 
     */
    public VscanOnAccessPolicyModifyRequest withPathsToExclude(String... pathsToExclude) {
        // Copies the varargs into a fresh ArrayList; passing no paths stores an empty list instead
        // of null.
        this.pathsToExclude = new ArrayList<String>(Arrays.asList(pathsToExclude));
        return this;
    }

    /**
     * Name of the on-access policy to modify.
     * 
     * @param policyName Name of the on-access policy.
     * 
     */
    @Input("policy-name")
    @Type("policy-name")
    public void setPolicyName(String policyName) {
        // The only input here not marked optional: it names the on-access policy to modify.
        // Nothing in this class checks it for null.
        this.policyName = policyName;
    }

    /**
     * Name of the on-access policy to modify.
     * 
     * @return Name of the on-access policy.
     * 
     */
    public String getPolicyName() {
        return this.policyName;
    }

    /**
     * Name of the on-access policy to modify.
     * 
     * @param policyName Name of the on-access policy.
     * 
     */
    public VscanOnAccessPolicyModifyRequest withPolicyName(String policyName) {
        this.policyName = policyName;
        return this;
    }

    // Two requests are equal only when all six fields match, with lists compared element by
    // element in order; a null field equals only another null.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VscanOnAccessPolicyModifyRequest)) {
            return false;
        }
        VscanOnAccessPolicyModifyRequest rhs = ((VscanOnAccessPolicyModifyRequest) obj);
        // The fields must be appended in the same set as in hashCode, or equal requests could give
        // different hash codes.
        return new EqualsBuilder().append(this.fileExtToExclude, rhs.fileExtToExclude).append(this.filters, rhs.filters)
                .append(this.scanMandatory, rhs.scanMandatory).append(this.maxFileSize, rhs.maxFileSize)
                .append(this.pathsToExclude, rhs.pathsToExclude).append(this.policyName, rhs.policyName).isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same six fields as equals; because lists are held by reference, changing one
        // after the request is put in a hash set or map can leave it unfindable.
        return new HashCodeBuilder().append(this.fileExtToExclude).append(this.filters).append(this.scanMandatory)
                .append(this.maxFileSize).append(this.pathsToExclude).append(this.policyName).toHashCode();
    }

}
