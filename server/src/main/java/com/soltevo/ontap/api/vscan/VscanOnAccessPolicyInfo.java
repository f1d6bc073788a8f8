/*
 * Holds one on-access virus scan policy record as a serializable bean in which every field is
 * optional and a null value marks something not present. Each field has an annotated setter, a
 * getter and a with-method that stores the value and returns this, so a record can be built in one
 * chained expression. List fields also accept varargs. equals and hashCode walk the same twelve
 * fields in the same order, so two records that compare equal always hash alike.
 */
package com.soltevo.ontap.api.vscan;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/*
 * Virus scan on access policy information.
 * 
 */
@Typedef("vscan-on-access-policy-info")
public class VscanOnAccessPolicyInfo implements Serializable {
    /**
     * With an explicit value, Java serialization checks this number instead of one derived from
     * the class shape when it reads a stored instance.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Every field starts null and stays null until a setter or with-method assigns it, so each
     * getter can return null.
     */
    private String adminOwner;
    /**
     * The List-taking setter and with-method keep the caller's list object itself, so later
     * changes to that list show up in this record and in its equals and hashCode. The varargs
     * with-method stores a fresh copy instead.
     */
    private List<String> fileExtToExclude;
    private List<String> fileExtToInclude;
    private List<String> filters;
    /**
     * Boxed Booleans give three states: true, false, or null when never set. Unboxing
     * isPolicyEnabled() in an if or a && throws NullPointerException while it is null.
     */
    private Boolean policyEnabled;
    private Boolean scanMandatory;
    /**
     * A Long rather than a long, so null can stand for no size given. Nothing here checks the
     * range, so zero or negative values are stored as passed.
     */
    private Long maxFileSize;
    private List<String> pathsToExclude;
    private String policyName;
    private String protocol;
    private Boolean scanFilesWithNoExt;
    private String vserver;

    /*
     * Field in vscan-on-access-policy-info. This field is optional
     */
    @Element("admin-owner")
    @Type("vscan-config-owner")
    @Optional
    @Internable
    public void setAdminOwner(String adminOwner) {
        this.adminOwner = adminOwner;
    }
    public String getAdminOwner() {
        return this.adminOwner;
    }
    /**
     * Makes the same assignment as the setter but returns this. For example, new
     * VscanOnAccessPolicyInfo().withPolicyName("p1").withPolicyEnabled(true) sets two fields and
     * leaves the other ten null.
     */
    public VscanOnAccessPolicyInfo withAdminOwner(String adminOwner) {
        this.adminOwner = adminOwner;
        return this;
    }

    /*
     * Field in vscan-on-access-policy-info. This field is optional
     */
    @Element("file-ext-to-exclude")
    @Type("file-extension[]")
    @Optional
    public void setFileExtToExclude(List<String> fileExtToExclude) {
        this.fileExtToExclude = fileExtToExclude;
    }
    public List<String> getFileExtToExclude() {
        return this.fileExtToExclude;
    }
    public VscanOnAccessPolicyInfo withFileExtToExclude(List<String> fileExtToExclude) {
        this.fileExtToExclude = fileExtToExclude;
        return this;
    }
    public VscanOnAccessPolicyInfo withFileExtToExclude(String... fileExtToExclude) {
        // Arrays.asList only wraps the array, and copying it into a new ArrayList detaches the
        // result, so later writes to the caller's array are not seen and the stored list can grow.
        // A call with no arguments stores an empty list, not null, and equals treats that as
        // different from an unset field.
        this.fileExtToExclude = new ArrayList<String>(Arrays.asList(fileExtToExclude));
        return this;
    }

    /*
     * Field in vscan-on-access-policy-info. This field is optional
     */
    @Element("file-ext-to-include")
    @Type("file-extension[]")
    @Optional
    public void setFileExtToInclude(List<String> fileExtToInclude) {
        this.fileExtToInclude = fileExtToInclude;
    }
    public List<String> getFileExtToInclude() {
        return this.fileExtToInclude;
    }
    public VscanOnAccessPolicyInfo withFileExtToInclude(List<String> fileExtToInclude) {
        this.fileExtToInclude = fileExtToInclude;
        return this;
    }
    public VscanOnAccessPolicyInfo withFileExtToInclude(String... fileExtToInclude) {
        this.fileExtToInclude = new ArrayList<String>(Arrays.asList(fileExtToInclude));
        return this;
    }

    /*
     * List of filters applied to this policy. Field in
     * vscan-on-access-policy-info. This field is optional
     */
    @Element("filters")
    @Type("vscan-on-access-policy-ui-filter[]")
    @Optional
    @Internable
    public void setFilters(List<String> filters) {
        this.filters = filters;
    }
    public List<String> getFilters() {
        return this.filters;
    }
    /**
     * Stores the given list by reference, null included. To keep a private copy, pass elements
     * through the varargs overload instead.
     */
    public VscanOnAccessPolicyInfo withFilters(List<String> filters) {
        this.filters = filters;
        return this;
    }
    public VscanOnAccessPolicyInfo withFilters(String... filters) {
        this.filters = new ArrayList<String>(Arrays.asList(filters));
        return this;
    }

    /*
     * True, if the policy is enabled. Field in vscan-on-access-policy-info.
     * This field is optional
     */
    @Element("is-policy-enabled")
    @Type("boolean")
    @Optional
    public void setPolicyEnabled(Boolean policyEnabled) {
        this.policyEnabled = policyEnabled;
    }
    /**
     * Returns the boxed field unchanged, so callers must handle null separately from false.
     */
    public Boolean isPolicyEnabled() {
        return this.policyEnabled;
    }
    public VscanOnAccessPolicyInfo withPolicyEnabled(Boolean policyEnabled) {
        this.policyEnabled = policyEnabled;
        return this;
    }

    /*
     * True, if scan is mandatory Field in vscan-on-access-policy-info. This
     * field is optional
     */
    @Element("is-scan-mandatory")
    @Type("boolean")
    @Optional
    public void setScanMandatory(Boolean scanMandatory) {
        this.scanMandatory = scanMandatory;
    }
    /**
     * Also returns a boxed Boolean, so a test such as if (info.isScanMandatory()) fails with
     * NullPointerException on a record where the field was never set.
     */
    public Boolean isScanMandatory() {
        return this.scanMandatory;
    }
    public VscanOnAccessPolicyInfo withScanMandatory(Boolean scanMandatory) {
        this.scanMandatory = scanMandatory;
        return this;
    }

    /*
     * Maximum size for the file to be scanned Field in
     * vscan-on-access-policy-info. This field is optional
     */
    @Element("max-file-size")
    @Type("size")
    @Optional
    public void setMaxFileSize(Long maxFileSize) {
        this.maxFileSize = maxFileSize;
    }
    public Long getMaxFileSize() {
        return this.maxFileSize;
    }
    public VscanOnAccessPolicyInfo withMaxFileSize(Long maxFileSize) {
        this.maxFileSize = maxFileSize;
        return this;
    }

    /*
     * List of paths to be excluded while scanning Field in
     * vscan-on-access-policy-info. This field is optional
     */
    @Element("paths-to-exclude")
    @Type("file-path[]")
    @Optional
    public void setPathsToExclude(List<String> pathsToExclude) {
        this.pathsToExclude = pathsToExclude;
    }
    public List<String> getPathsToExclude() {
        return this.pathsToExclude;
    }
    public VscanOnAccessPolicyInfo withPathsToExclude(List<String> pathsToExclude) {
        this.pathsToExclude = pathsToExclude;
        return this;
    }
    public VscanOnAccessPolicyInfo withPathsToExclude(String... pathsToExclude) {
        this.pathsToExclude = new ArrayList<String>(Arrays.asList(pathsToExclude));
        return this;
    }

    /*
     * Name of the virus scan policy Field in vscan-on-access-policy-info. This
     * field is optional
     */
    @Element("policy-name")
    @Type("policy-name")
    @Optional
    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }
    public String getPolicyName() {
        return this.policyName;
    }
    public VscanOnAccessPolicyInfo withPolicyName(String policyName) {
        this.policyName = policyName;
        return this;
    }

    /*
     * Protocol for which the access policy is applied Field in
     * vscan-on-access-policy-info. This field is optional
     */
    @Element("protocol")
    @Type("vscan-protocol")
    @Optional
    @Internable
    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }
    public String getProtocol() {
        return this.protocol;
    }
    public VscanOnAccessPolicyInfo withProtocol(String protocol) {
        this.protocol = protocol;
        return this;
    }

    /*
     * True, if files without any extension can be scanned Field in
     * vscan-on-access-policy-info. This field is optional
     */
    @Element("scan-files-with-no-ext")
    @Type("true-false")
    @Optional
    public void setScanFilesWithNoExt(Boolean scanFilesWithNoExt) {
        this.scanFilesWithNoExt = scanFilesWithNoExt;
    }
    /**
     * Returns null, not false, when the field was never set.
     */
    public Boolean isScanFilesWithNoExt() {
        return this.scanFilesWithNoExt;
    }
    public VscanOnAccessPolicyInfo withScanFilesWithNoExt(Boolean scanFilesWithNoExt) {
        this.scanFilesWithNoExt = scanFilesWithNoExt;
        return this;
    }

    /*
     * the vserver to which the access policy is attached Field in
     * vscan-on-access-policy-info. This field is optional
     */
    @Element("vserver")
    @Type("string")
    @Optional
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }
    public String getVserver() {
        return this.vserver;
    }
    public VscanOnAccessPolicyInfo withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    /**
     * The identity test short-circuits first, and the instanceof test also rejects null.
     * EqualsBuilder then compares each field pair with null-safe equals, so two unset fields
     * match. Lists match only with the same elements in the same order: ["exe","com"] against
     * ["com","exe"] is unequal, and an empty list against null is unequal too.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VscanOnAccessPolicyInfo)) {
            return false;
        }
        VscanOnAccessPolicyInfo rhs = ((VscanOnAccessPolicyInfo) obj);
        return new EqualsBuilder()
                        .append(this.adminOwner, rhs.adminOwner)
                        .append(this.fileExtToExclude, rhs.fileExtToExclude)
                        .append(this.fileExtToInclude, rhs.fileExtToInclude)
                        .append(this.filters, rhs.filters)
                        .append(this.policyEnabled, rhs.policyEnabled)
                        .append(this.scanMandatory, rhs.scanMandatory)
                        .append(this.maxFileSize, rhs.maxFileSize)
                        .append(this.pathsToExclude, rhs.pathsToExclude)
                        .append(this.policyName, rhs.policyName)
                        .append(this.protocol, rhs.protocol)
                        .append(this.scanFilesWithNoExt, rhs.scanFilesWithNoExt)
                        .append(this.vserver, rhs.vserver).isEquals();
    }

    /**
     * Appends the same twelve fields in the same order as equals, so equal records give equal
     * codes. Lists are held by reference, so changing a stored list after the record is put in a
     * HashSet or used as a map key changes its hash, and lookups then miss it.
     */
    public int hashCode() {
        return new HashCodeBuilder()
                        .append(this.adminOwner)
                        .append(this.fileExtToExclude)
                        .append(this.fileExtToInclude)
                        .append(this.filters)
                        .append(this.policyEnabled)
                        .append(this.scanMandatory)
                        .append(this.maxFileSize)
                        .append(this.pathsToExclude)
                        .append(this.policyName)
                        .append(this.protocol)
                        .append(this.scanFilesWithNoExt)
                        .append(this.vserver)
                        .toHashCode();
    }
}
