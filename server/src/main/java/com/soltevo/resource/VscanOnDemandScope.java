package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Data model for the files an on-demand policy scans. Every field may be null, and a null field
 * means the value was not set.
 */
public class VscanOnDemandScope implements Serializable {

    /**
     * Holds the class object of this type so code that works on schemas can reach it through a
     * static field.
     */
    public static Class naSchema = VscanOnDemandScope.class;

    @Expose
    @SerializedName("exclude_extensions")
    private List<String> excludeExtensions;
    @Expose
    @SerializedName("exclude_paths")
    private List<String> excludePaths;
    @Expose
    @SerializedName("include_extensions")
    private List<String> includeExtensions;
    @Expose
    @SerializedName("max_file_size")
    private Long maxFileSize;
    @Expose
    @SerializedName("scan_without_extension")
    private Boolean scanWithoutExtension;

    /**
     * All five fields are listed the same way for get, create and update, so every part of the
     * scope can be changed after creation.
     */
    protected List<String> getGettableField() {
        ArrayList<String> returnList = new ArrayList<String>();
        returnList.add("excludeExtensions");
        returnList.add("excludePaths");
        returnList.add("includeExtensions");
        returnList.add("maxFileSize");
        returnList.add("scanWithoutExtension");
        return returnList;
    }

    protected List<String> getPostableField() {
        ArrayList<String> returnList = new ArrayList<String>();
        returnList.add("excludeExtensions");
        returnList.add("excludePaths");
        returnList.add("includeExtensions");
        returnList.add("maxFileSize");
        returnList.add("scanWithoutExtension");
        return returnList;
    }

    protected List<String> getPatchableField() {
        ArrayList<String> returnList = new ArrayList<String>();
        returnList.add("excludeExtensions");
        returnList.add("excludePaths");
        returnList.add("includeExtensions");
        returnList.add("maxFileSize");
        returnList.add("scanWithoutExtension");
        return returnList;
    }

    /**
     * List of file extensions No scanning is performed on the files
     * with these extensions.
     */
    public VscanOnDemandScope addExcludeExtensionsItem(String excludeExtensionsItem) {
        // Creates the list on first use so that items can be added to an unset list.
        if (this.excludeExtensions == null) {
            this.excludeExtensions = new ArrayList<String>();
        }
        this.excludeExtensions.add(excludeExtensionsItem);
        return this;
    }

    /**
     * List of file extensions No scanning is performed on the files
     * with these extensions.
     */
    public VscanOnDemandScope withExcludeExtensions(List<String> excludeExtensions) {
        // Keeps the caller's list itself instead of copying it.
        this.excludeExtensions = excludeExtensions;
        return this;
    }

    /**
     * List of file extensions No scanning is performed on the files
     * with these extensions.
     */
    public List<String> getExcludeExtensions() {
        return excludeExtensions;
    }

    /**
     * List of file extensions No scanning is performed on the files
     * with these extensions.
     */
    public void setExcludeExtensions(List<String> excludeExtensions) {
        this.excludeExtensions = excludeExtensions;
    }

    /**
     * List of paths to exclude No scanning is performed on the files
     * residing in these paths.
     */
    public VscanOnDemandScope addExcludePathsItem(String excludePathsItem) {
        if (this.excludePaths == null) {
            this.excludePaths = new ArrayList<String>();
        }
        this.excludePaths.add(excludePathsItem);
        return this;
    }

    /**
     * List of paths to exclude No scanning is performed on the files
     * residing in these paths.
     */
    public VscanOnDemandScope withExcludePaths(List<String> excludePaths) {
        this.excludePaths = excludePaths;
        return this;
    }

    /**
     * List of paths to exclude No scanning is performed on the files
     * residing in these paths.
     */
    public List<String> getExcludePaths() {
        return excludePaths;
    }

    /**
     * List of paths to exclude No scanning is performed on the files
     * residing in these paths.
     */
    public void setExcludePaths(List<String> excludePaths) {
        this.excludePaths = excludePaths;
    }

    /**
     * List of file extensions only these extensions will be scanned.
     */
    public VscanOnDemandScope addIncludeExtensionsItem(String includeExtensionsItem) {
        if (this.includeExtensions == null) {
            this.includeExtensions = new ArrayList<String>();
        }
        this.includeExtensions.add(includeExtensionsItem);
        return this;
    }

    /**
     * List of file extensions only these extensions will be scanned.
     */
    public VscanOnDemandScope withIncludeExtensions(List<String> includeExtensions) {
        this.includeExtensions = includeExtensions;
        return this;
    }

    /**
     * List of file extensions only these extensions will be scanned.
     */
    public List<String> getIncludeExtensions() {
        return includeExtensions;
    }

    /**
     * List of file extensions only these extensions will be scanned.
     */
    public void setIncludeExtensions(List<String> includeExtensions) {
        this.includeExtensions = includeExtensions;
    }

    /**
     * Maximum file size allowed for scanning. Files greater than this
     * size will not be scanned.
     */
    public VscanOnDemandScope withMaxFileSize(Long maxFileSize) {
        this.maxFileSize = maxFileSize;
        return this;
    }

    /**
     * Maximum file size allowed for scanning. Files greater than this
     * size will not be scanned.
     */
    public Long getMaxFileSize() {
        return maxFileSize;
    }

    /**
     * Maximum file size allowed for scanning. Files greater than this
     * size will not be scanned.
     */
    public void setMaxFileSize(Long maxFileSize) {
        this.maxFileSize = maxFileSize;
    }

    /**
     * Indicates whether or not to scan files without an extension.
     */
    public VscanOnDemandScope withScanWithoutExtension(Boolean scanWithoutExtension) {
        this.scanWithoutExtension = scanWithoutExtension;
        return this;
    }

    /**
     * Indicates whether or not to scan files without an extension.
     */
    public Boolean isScanWithoutExtension() {
        return scanWithoutExtension;
    }

    /**
     * Indicates whether or not to scan files without an extension.
     */
    public void setScanWithoutExtension(Boolean scanWithoutExtension) {
        this.scanWithoutExtension = scanWithoutExtension;
    }

    /**
     * Copy fields from Source Resource to Target Resource.
     * 
     */
     public static void copyFields(VscanOnDemandScope target, VscanOnDemandScope source) {
        if (target == null) {
            target = new VscanOnDemandScope();
        }
        if ((target instanceof VscanOnDemandScope)&&(source instanceof VscanOnDemandScope)) {
            target.setExcludeExtensions(source.getExcludeExtensions());
            target.setExcludePaths(source.getExcludePaths());
            target.setIncludeExtensions(source.getIncludeExtensions());
            target.setMaxFileSize(source.getMaxFileSize());
            target.setScanWithoutExtension(source.isScanWithoutExtension());
        }
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so an instance of a subclass is never equal to a
        // plain VscanOnDemandScope.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        VscanOnDemandScope vscanOnDemandScope = (VscanOnDemandScope) o;
        return Objects.equals(excludeExtensions, vscanOnDemandScope.excludeExtensions) &&
                Objects.equals(excludePaths, vscanOnDemandScope.excludePaths) &&
                Objects.equals(includeExtensions, vscanOnDemandScope.includeExtensions) &&
                Objects.equals(maxFileSize, vscanOnDemandScope.maxFileSize) &&
                Objects.equals(scanWithoutExtension, vscanOnDemandScope.scanWithoutExtension);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so objects that are equal always produce the same hash.
        return Objects.hash(excludeExtensions, excludePaths, includeExtensions, maxFileSize, scanWithoutExtension);
    }

    /**
     * Converts the given {@link Object} to a string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // Indents nested output to match its level. For example, "x\ny" becomes "x\n    y".
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class VscanOnDemandScope {\n");
        
        sb.append("    excludeExtensions: ").append(toIndentedString(excludeExtensions)).append("\n");
        sb.append("    excludePaths: ").append(toIndentedString(excludePaths)).append("\n");
        sb.append("    includeExtensions: ").append(toIndentedString(includeExtensions)).append("\n");
        sb.append("    maxFileSize: ").append(toIndentedString(maxFileSize)).append("\n");
        sb.append("    scanWithoutExtension: ").append(toIndentedString(scanWithoutExtension)).append("\n");
        sb.append("}");
        return sb.toString();
    }

}
