/*
 * Carries the inputs of the vscan-on-access-policy-modify call and is tied by its APIRequest type
 * parameter to VscanOnAccessPolicyModifyResponse. Of its eight fields, policyName names the policy
 * to change and has no @Optional mark; the other seven are optional and stay null until set. They
 * use the same element names and types as the matching fields of VscanOnAccessPolicyInfo. There is
 * no vserver, owner, protocol or enabled flag here; the enabled state goes through
 * VscanOnAccessPolicyStatusModifyRequest. equals and hashCode cover all eight fields.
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

/*
 * Modify a virus scan on access policy. All modifiable fields of the policy
 * can be modified in a single API call except policy status.
 * 
 */
@Api("vscan-on-access-policy-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIPRIVILEGE", "EINTERNALERROR", "EINVALIDINPUTERROR", "EVSERVERNOTFOUND", "E_OA_POLICY_NOT_FOUND" })
public class VscanOnAccessPolicyModifyRequest implements APIRequest<VscanOnAccessPolicyModifyResponse>, Serializable {
    // An explicit value means Java serialization compares this number, not a hash of the class
    // shape, when reading a stored request.
    private static final long serialVersionUID = 1L;

    // Holds whatever list was last passed in. Null means not set, while an empty list is a set
    // value that equals and hashCode tell apart from null.
    private List<String> fileExtToExclude;
    private List<String> fileExtToInclude;
    private List<String> filters;
    // Boxed, so it can be true, false or null when not given. isScanMandatory() returns the
    // Boolean itself, and unboxing it while null throws NullPointerException.
    private Boolean scanMandatory;
    // No range check happens here, so zero or negative sizes are stored as given.
    private Long maxFileSize;
    private List<String> pathsToExclude;
    private String policyName;
    private Boolean scanFilesWithNoExt;

    /*
     * Field in vscan-on-access-policy-modify. This field is optional.
     */
    @Input("file-ext-to-exclude")
    @Type("file-extension[]")
    @Optional
    public void setFileExtToExclude(List<String> fileExtToExclude) {
        this.fileExtToExclude = fileExtToExclude;
    }
    public List<String> getFileExtToExclude() {
        return this.fileExtToExclude;
    }
    // Keeps the caller's list object, not a copy, so editing that list afterwards also changes
    // this request and its hash.
    public VscanOnAccessPolicyModifyRequest withFileExtToExclude(List<String> fileExtToExclude) {
        this.fileExtToExclude = fileExtToExclude;
        return this;
    }
    public VscanOnAccessPolicyModifyRequest withFileExtToExclude(String... fileExtToExclude) {
        // Copies the arguments into a new ArrayList, so later writes to the caller's array do not
        // reach the request. A call with no arguments stores an empty list rather than null.
        this.fileExtToExclude = new ArrayList<String>(Arrays.asList(fileExtToExclude));
        return this;
    }

    /*
     * Field in vscan-on-access-policy-modify. This field is optional.
     */
    @Input("file-ext-to-include")
    @Type("file-extension[]")
    @Optional
    public void setFileExtToInclude(List<String> fileExtToInclude) {
        this.fileExtToInclude = fileExtToInclude;
    }
    public List<String> getFileExtToInclude() {
        return this.fileExtToInclude;
    }
    public VscanOnAccessPolicyModifyRequest withFileExtToInclude(List<String> fileExtToInclude) {
        this.fileExtToInclude = fileExtToInclude;
        return this;
    }
    public VscanOnAccessPolicyModifyRequest withFileExtToInclude(String... fileExtToInclude) {
        this.fileExtToInclude = new ArrayList<String>(Arrays.asList(fileExtToInclude));
        return this;
    }

    /*
     * Field in vscan-on-access-policy-modify. This field is optional.
     */
    @Input("filters")
    @Type("vscan-on-access-policy-ui-filter[]")
    @Optional
    @Internable
    public void setFilters(List<String> filters) {
        this.filters = filters;
    }
    public List<String> getFilters() {
        return this.filters;
    }
    public VscanOnAccessPolicyModifyRequest withFilters(List<String> filters) {
        this.filters = filters;
        return this;
    }
    public VscanOnAccessPolicyModifyRequest withFilters(String... filters) {
        this.filters = new ArrayList<String>(Arrays.asList(filters));
        return this;
    }

    /*
     * Field in vscan-on-access-policy-modify. This field is optional.
     */
    @Input("is-scan-mandatory")
    @Type("boolean")
    @Optional
    public void setScanMandatory(Boolean scanMandatory) {
        this.scanMandatory = scanMandatory;
    }
    public Boolean isScanMandatory() {
        return this.scanMandatory;
    }
    public VscanOnAccessPolicyModifyRequest withScanMandatory(Boolean scanMandatory) {
        this.scanMandatory = scanMandatory;
        return this;
    }

    /*
     * Maximum size for the file to be scanned. Field in
     * vscan-on-access-policy-modify. This field is optional.
     */
    @Input("max-file-size")
    @Type("size")
    @Optional
    public void setMaxFileSize(Long maxFileSize) {
        this.maxFileSize = maxFileSize;
    }
    public Long getMaxFileSize() {
        return this.maxFileSize;
    }
    public VscanOnAccessPolicyModifyRequest withMaxFileSize(Long maxFileSize) {
        this.maxFileSize = maxFileSize;
        return this;
    }

    /*
     * Field in vscan-on-access-policy-modify. This field is optional.
     */
    @Input("paths-to-exclude")
    @Type("file-path[]")
    @Optional
    public void setPathsToExclude(List<String> pathsToExclude) {
        this.pathsToExclude = pathsToExclude;
    }
    public List<String> getPathsToExclude() {
        return this.pathsToExclude;
    }
    public VscanOnAccessPolicyModifyRequest withPathsToExclude(List<String> pathsToExclude) {
        this.pathsToExclude = pathsToExclude;
        return this;
    }
    public VscanOnAccessPolicyModifyRequest withPathsToExclude(String... pathsToExclude) {
        this.pathsToExclude = new ArrayList<String>(Arrays.asList(pathsToExclude));
        return this;
    }

    /*
     * Name of the on-access policy.
     * Field in vscan-on-access-policy-modify. This field is required.
     */
    @Input("policy-name")
    @Type("policy-name")
    public void setPolicyName(String policyName) {
        // Unlike the other inputs, this one carries no @Optional mark. The setter stores whatever
        // it is given, null included, and this class does not check that a name is present.
        this.policyName = policyName;
    }
    public String getPolicyName() {
        return this.policyName;
    }
    // Chained use such as new
    // VscanOnAccessPolicyModifyRequest().withPolicyName("p1").withMaxFileSize(1024L) sets two
    // fields and leaves the other six null.
    public VscanOnAccessPolicyModifyRequest withPolicyName(String policyName) {
        this.policyName = policyName;
        return this;
    }

    /*
     * Field in vscan-on-access-policy-modify. This field is optional.
     */
    @Input("scan-files-with-no-ext")
    @Type("true-false")
    @Optional
    public void setScanFilesWithNoExt(Boolean scanFilesWithNoExt) {
        this.scanFilesWithNoExt = scanFilesWithNoExt;
    }
    public Boolean isScanFilesWithNoExt() {
        return this.scanFilesWithNoExt;
    }
    public VscanOnAccessPolicyModifyRequest withScanFilesWithNoExt(Boolean scanFilesWithNoExt) {
        this.scanFilesWithNoExt = scanFilesWithNoExt;
        return this;
    }

    // The identity test comes first, and instanceof rejects null and other types. EqualsBuilder
    // then compares the eight fields with null-safe equals, so two unset fields match. List fields
    // match only with the same elements in the same order.
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VscanOnAccessPolicyModifyRequest)) {
            return false;
        }
        VscanOnAccessPolicyModifyRequest rhs = ((VscanOnAccessPolicyModifyRequest) obj);
        return new EqualsBuilder()
                        .append(this.fileExtToExclude, rhs.fileExtToExclude)
                        .append(this.fileExtToInclude, rhs.fileExtToInclude)
                        .append(this.filters, rhs.filters)
                        .append(this.scanMandatory, rhs.scanMandatory)
                        .append(this.maxFileSize, rhs.maxFileSize)
                        .append(this.pathsToExclude, rhs.pathsToExclude)
                        .append(this.policyName, rhs.policyName)
                        .append(this.scanFilesWithNoExt, rhs.scanFilesWithNoExt).isEquals();
    }

    // Appends the same eight fields in the same order as equals, so equal requests hash alike.
    // Because list fields are shared by reference, mutating one after storing the request in a
    // hash-based collection makes it unfindable there.
    public int hashCode() {
        return new HashCodeBuilder()
                        .append(this.fileExtToExclude)
                        .append(this.fileExtToInclude)
                        .append(this.filters)
                        .append(this.scanMandatory)
                        .append(this.maxFileSize)
                        .append(this.pathsToExclude)
                        .append(this.policyName)
                        .append(this.scanFilesWithNoExt)
                        .toHashCode();
    }
}
