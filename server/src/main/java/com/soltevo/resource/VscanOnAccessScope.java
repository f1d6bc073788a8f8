package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class VscanOnAccessScope implements Serializable {

    // default static schema reference
    public static Class naSchema = VscanOnAccessScope.class;

    // field name > excludeExtensions
    @SerializedName("exclude_extensions")
    @Expose
    private List<String> excludeExtensions;

    // field name > excludePaths
    @SerializedName("exclude_paths")
    @Expose
    private List<String> excludePaths;

    // field name > includeExtensions
    @SerializedName("include_extensions")
    @Expose
    private List<String> includeExtensions;

    // field name > maxFileSize
    @SerializedName("max_file_size")
    @Expose
    private Long maxFileSize;

    // field name > onlyExecuteAccess
    @SerializedName("only_execute_access")
    @Expose
    private Boolean onlyExecuteAccess;

    // field name > scanReadonlyVolumes
    @SerializedName("scan_readonly_volumes")
    @Expose
    private Boolean scanReadonlyVolumes;

    // field name > scanWithoutExtension
    @SerializedName("scan_without_extension")
    @Expose
    private Boolean scanWithoutExtension;

    // ACCESSORS
    // GETTABLE
    protected List<String> getGettableField() {
        // The names listed are Java field names, not the snake_case JSON names from
        // @SerializedName. A new list is built on each call, so callers may change it without
        // affecting later calls.
        ArrayList<String> gettableFields = new ArrayList();
        gettableFields.add("excludeExtensions");
        gettableFields.add("excludePaths");
        gettableFields.add("includeExtensions");
        gettableFields.add("maxFileSize");
        gettableFields.add("onlyExecuteAccess");
        gettableFields.add("scanReadonlyVolumes");
        gettableFields.add("scanWithoutExtension");
        return gettableFields;
    }

    // POSTABLE
    protected List<String> getPostableField() {
        // This holds the same seven fields as getGettableField; a field added to the class must be
        // listed here as well if it is to be included in POST bodies.
        ArrayList<String> postableFields = new ArrayList();
        postableFields.add("excludeExtensions");
        postableFields.add("excludePaths");
        postableFields.add("includeExtensions");
        postableFields.add("maxFileSize");
        postableFields.add("onlyExecuteAccess");
        postableFields.add("scanReadonlyVolumes");
        postableFields.add("scanWithoutExtension");
        return postableFields;
    }

    // PATCHABLE
    protected List<String> getPatchableField() {
        // This holds the same seven fields again; keep all three lists in step when fields are
        // added or removed.
        ArrayList<String> patchableFields = new ArrayList();
        patchableFields.add("excludeExtensions");
        patchableFields.add("excludePaths");
        patchableFields.add("includeExtensions");
        patchableFields.add("maxFileSize");
        patchableFields.add("onlyExecuteAccess");
        patchableFields.add("scanReadonlyVolumes");
        patchableFields.add("scanWithoutExtension");
        return patchableFields;
    }

    // field name > excludeExtensions
    /**
     * Exclude Files with Extensions
     * An array of file extensions that determines which files are not to be scanned.
     * @param excludeExtensionsItem
     * @return VscanOnAccessScope
     */
    public VscanOnAccessScope addExcludeExtensionsItem(String excludeExtensionsItem) {
        // The list is created on the first add, so a field that was never touched stays null
        // rather than empty. A list stored through withExcludeExtensions or setExcludeExtensions
        // is added to directly, so the caller's list is changed, and an unmodifiable list throws
        // UnsupportedOperationException here.
        if (this.excludeExtensions == null) {
            this.excludeExtensions = new ArrayList<String>();
        }
        this.excludeExtensions.add(excludeExtensionsItem);
        return this;
    }
    public VscanOnAccessScope withExcludeExtensions(List<String> excludeExtensions) {
        this.excludeExtensions = excludeExtensions;
        return this;
    }

    public List<String> getExcludeExtensions() {
        // This returns the stored list itself, not a copy, so changes made through it change this
        // object.
        return this.excludeExtensions;
    }

    public void setExcludeExtensions(List<String> excludeExtensions) {
        this.excludeExtensions = excludeExtensions;
    }

    // field name > excludePaths
    /**
     * Exclude Paths from Scanning
     * An array of paths that are to be excluded from on access notifications.
     * @param excludePathsItem
     * @return VscanOnAccessScope
     */
    public VscanOnAccessScope addExcludePathsItem(String excludePathsItem) {
        // The same lazy creation and shared-list behaviour as addExcludeExtensionsItem applies to
        // excludePaths.
        if (this.excludePaths == null) {
            this.excludePaths = new ArrayList<String>();
        }
        this.excludePaths.add(excludePathsItem);
        return this;
    }
    public VscanOnAccessScope withExcludePaths(List<String> excludePaths) {
        this.excludePaths = excludePaths;
        return this;
    }

    public List<String> getExcludePaths() {
        return this.excludePaths;
    }

    public void setExcludePaths(List<String> excludePaths) {
        this.excludePaths = excludePaths;
    }

    // field name > includeExtensions
    /**
     * Scan Only Files with Extensions
     * An array of file extensions that determines which files are to be scanned.
     * @param includeExtensionsItem
     * @return VscanOnAccessScope
     */
    public VscanOnAccessScope addIncludeExtensionsItem(String includeExtensionsItem) {
        // The same lazy creation and shared-list behaviour as addExcludeExtensionsItem applies to
        // includeExtensions.
        if (this.includeExtensions == null) {
            this.includeExtensions = new ArrayList<String>();
        }
        this.includeExtensions.add(includeExtensionsItem);
        return this;
    }
    public VscanOnAccessScope withIncludeExtensions(List<String> includeExtensions) {
        this.includeExtensions = includeExtensions;
        return this;
    }

    public List<String> getIncludeExtensions() {
        return this.includeExtensions;
    }

    public void setIncludeExtensions(List<String> includeExtensions) {
        this.includeExtensions = includeExtensions;
    }

    // field name > maxFileSize
    /**
     * File Size Limit for Scanning
     * Maximum size of a file to be considered for scanning.
     * @param maxFileSize
     * @return VscanOnAccessScope
     */
    public VscanOnAccessScope withMaxFileSize(Long maxFileSize) {
        this.maxFileSize = maxFileSize;
        return this;
    }

    /**
     * Returns null when no limit was set; unboxing it into a primitive long throws
     * NullPointerException.
     */
    public Long getMaxFileSize() {
        return this.maxFileSize;
    }

    public void setMaxFileSize(Long maxFileSize) {
        this.maxFileSize = maxFileSize;
    }

    // field name > onlyExecuteAccess
    /**
     * Scan Only Files Opened with Execute Access
     * Scan files on only those execute requests in which the file is opened for execution.
     * @param onlyExecuteAccess
     * @return VscanOnAccessScope
     */
    public VscanOnAccessScope withOnlyExecuteAccess(Boolean onlyExecuteAccess) {
        this.onlyExecuteAccess = onlyExecuteAccess;
        return this;
    }

    /**
     * The Boolean accessors return null when the value was never set, so assigning the result to a
     * primitive boolean throws NullPointerException.
     */
    public Boolean isOnlyExecuteAccess() {
        return this.onlyExecuteAccess;
    }

    public void setOnlyExecuteAccess(Boolean onlyExecuteAccess) {
        this.onlyExecuteAccess = onlyExecuteAccess;
    }

    // field name > scanReadonlyVolumes
    /**
     * Scan Read-Only Volumes
     * Specifies whether read only volumes should be included for scanning.
     * @param scanReadonlyVolumes
     * @return VscanOnAccessScope
     */
    public VscanOnAccessScope withScanReadonlyVolumes(Boolean scanReadonlyVolumes) {
        this.scanReadonlyVolumes = scanReadonlyVolumes;
        return this;
    }

    public Boolean isScanReadonlyVolumes() {
        return this.scanReadonlyVolumes;
    }

    public void setScanReadonlyVolumes(Boolean scanReadonlyVolumes) {
        this.scanReadonlyVolumes = scanReadonlyVolumes;
    }

    // field name > scanWithoutExtension
    /**
     * Scan Files with No Extension
     * Specifies whether files without any extension should be considered for scanning.
     * @param scanWithoutExtension
     * @return VscanOnAccessScope
     */
    public VscanOnAccessScope withScanWithoutExtension(Boolean scanWithoutExtension) {
        this.scanWithoutExtension = scanWithoutExtension;
        return this;
    }

    public Boolean isScanWithoutExtension() {
        return this.scanWithoutExtension;
    }

    public void setScanWithoutExtension(Boolean scanWithoutExtension) {
        this.scanWithoutExtension = scanWithoutExtension;
    }

    // definition > VscanOnAccessScope

    public static void copyFields(VscanOnAccessScope resourceA, VscanOnAccessScope resourceB) {
        if (resourceA == null) {
            resourceA = new VscanOnAccessScope();
        }
        // A null resourceB fails the instanceof test, so the method returns and leaves resourceA
        // unchanged.
        if (!(resourceA instanceof VscanOnAccessScope && resourceB instanceof VscanOnAccessScope)) {
            return;
        } else {
            VscanOnAccessScope vscanOnAccessScopeA = resourceA;
            VscanOnAccessScope vscanOnAccessScopeB = resourceB;
            // List fields are copied by reference, so both objects then share the same list
            // instances and a later add on one shows up in the other.
            vscanOnAccessScopeA.setExcludeExtensions(vscanOnAccessScopeB.getExcludeExtensions());
            vscanOnAccessScopeA.setExcludePaths(vscanOnAccessScopeB.getExcludePaths());
            vscanOnAccessScopeA.setIncludeExtensions(vscanOnAccessScopeB.getIncludeExtensions());
            // Null values are copied as well, so an unset field in resourceB clears that field in
            // resourceA.
            vscanOnAccessScopeA.setMaxFileSize(vscanOnAccessScopeB.getMaxFileSize());
            vscanOnAccessScopeA.setOnlyExecuteAccess(vscanOnAccessScopeB.isOnlyExecuteAccess());
            vscanOnAccessScopeA.setScanReadonlyVolumes(vscanOnAccessScopeB.isScanReadonlyVolumes());
            vscanOnAccessScopeA.setScanWithoutExtension(vscanOnAccessScopeB.isScanWithoutExtension());
        }
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // This uses getClass rather than instanceof, so a subclass instance is never equal to a
        // plain VscanOnAccessScope even when every field matches.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        VscanOnAccessScope vscanOnAccessScope = (VscanOnAccessScope) o;
        // Lists are compared by content and order, so ["exe","dll"] and ["dll","exe"] are not
        // equal; a null list and an empty list are not equal either.
        return Objects.equals(this.excludeExtensions, vscanOnAccessScope.excludeExtensions) &&
                Objects.equals(this.excludePaths, vscanOnAccessScope.excludePaths) &&
                Objects.equals(this.includeExtensions, vscanOnAccessScope.includeExtensions) &&
                Objects.equals(this.maxFileSize, vscanOnAccessScope.maxFileSize) &&
                Objects.equals(this.onlyExecuteAccess, vscanOnAccessScope.onlyExecuteAccess) &&
                Objects.equals(this.scanReadonlyVolumes, vscanOnAccessScope.scanReadonlyVolumes) &&
                Objects.equals(this.scanWithoutExtension, vscanOnAccessScope.scanWithoutExtension);
    }

    @Override
    public int hashCode() {
        // This hashes the same seven fields that equals compares, which keeps the two consistent.
        // Changing a list after the object is placed in a hash-based set or map changes the hash
        // and the entry can no longer be found.
        return Objects.hash(excludeExtensions, excludePaths, includeExtensions, maxFileSize, onlyExecuteAccess, scanReadonlyVolumes, scanWithoutExtension);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class VscanOnAccessScope {\n");
        sb.append("    excludeExtensions: ").append(toIndentedString(excludeExtensions)).append("\n");
        sb.append("    excludePaths: ").append(toIndentedString(excludePaths)).append("\n");
        sb.append("    includeExtensions: ").append(toIndentedString(includeExtensions)).append("\n");
        sb.append("    maxFileSize: ").append(toIndentedString(maxFileSize)).append("\n");
        sb.append("    onlyExecuteAccess: ").append(toIndentedString(onlyExecuteAccess)).append("\n");
        sb.append("    scanReadonlyVolumes: ").append(toIndentedString(scanReadonlyVolumes)).append("\n");
        sb.append("    scanWithoutExtension: ").append(toIndentedString(scanWithoutExtension)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
    * Convert the given object to string with each line indented by 4 spaces
    * (except the first line).
    */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // Indenting every line after the first keeps multi-line nested values aligned under their
        // field label in the toString output.
        return o.toString().replace("\n", "\n    ");
    }

}
