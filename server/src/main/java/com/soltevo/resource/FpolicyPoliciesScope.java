package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
*  FPolicy behavior. 
*/
public class FpolicyPoliciesScope implements Serializable  {
    static public Class naSchema = FpolicyPoliciesScope.class;

    /**
     * The serialized names are the wire keys and must match the remote schema exactly; renaming
     * the Java field is harmless, changing the string breaks the mapping.
     */
    @SerializedName("check_extensions_on_directories")
    @Expose
    private Boolean checkExtensionsOnDirectories;

    @SerializedName("exclude_export_policies")
    @Expose
    private List<String> excludeExportPolicies;

    @SerializedName("exclude_extension")
    @Expose
    private List<String> excludeExtension;

    @SerializedName("exclude_shares")
    @Expose
    private List<String> excludeShares;

    @SerializedName("exclude_volumes")
    @Expose
    private List<String> excludeVolumes;

    @SerializedName("include_export_policies")
    @Expose
    private List<String> includeExportPolicies;

    @SerializedName("include_extension")
    @Expose
    private List<String> includeExtension;

    @SerializedName("include_shares")
    @Expose
    private List<String> includeShares;

    @SerializedName("include_volumes")
    @Expose
    private List<String> includeVolumes;

    /**
     * Boolean rather than boolean so that an unset flag stays null and can be left out, distinct
     * from an explicit false.
     */
    @SerializedName("object_monitoring_with_no_extension")
    @Expose
    private Boolean objectMonitoringWithNoExtension;

    /**
     * Field names here are Java field names, not the serialized keys, and must be kept in step
     * with the declared fields when one is added or renamed.
     */
    protected List<String> getGettableField() {
        ArrayList<String> list = new ArrayList<String>();

        list.add("checkExtensionsOnDirectories");
        list.add("excludeExportPolicies");
        list.add("excludeExtension");
        list.add("excludeShares");
        list.add("excludeVolumes");
        list.add("includeExportPolicies");
        list.add("includeExtension");
        list.add("includeShares");
        list.add("includeVolumes");
        list.add("objectMonitoringWithNoExtension");
        return list;
        }

    /**
     * Currently every field may be sent on creation; this list is the same as the gettable and
     * patchable lists.
     */
    protected List<String> getPostableField() {
        ArrayList<String> list = new ArrayList<String>();

        list.add("checkExtensionsOnDirectories");
        list.add("excludeExportPolicies");
        list.add("excludeExtension");
        list.add("excludeShares");
        list.add("excludeVolumes");
        list.add("includeExportPolicies");
        list.add("includeExtension");
        list.add("includeShares");
        list.add("includeVolumes");
        list.add("objectMonitoringWithNoExtension");
        return list;
        }

    /**
     * Currently every field may be sent on update; keep this consistent with the field
     * declarations.
     */
    protected List<String> getPatchableField() {
        ArrayList<String> list = new ArrayList<String>();

        list.add("checkExtensionsOnDirectories");
        list.add("excludeExportPolicies");
        list.add("excludeExtension");
        list.add("excludeShares");
        list.add("excludeVolumes");
        list.add("includeExportPolicies");
        list.add("includeExtension");
        list.add("includeShares");
        list.add("includeVolumes");
        list.add("objectMonitoringWithNoExtension");
        return list;
        }

    /**
    * Set the Check extensions on directories.
    * @param checkExtensionsOnDirectories Check extensions on directories.
    */
    public FpolicyPoliciesScope withCheckExtensionsOnDirectories(Boolean checkExtensionsOnDirectories) {
        this.checkExtensionsOnDirectories = checkExtensionsOnDirectories;
        return this;    
    }

    /**
    * Get the Check extensions on directories.
    * @return value of checkExtensionsOnDirectories
    */
    public Boolean isCheckExtensionsOnDirectories() {
        return checkExtensionsOnDirectories;
    }

    /**
    * Set the Check extensions on directories.
    * @param checkExtensionsOnDirectories Check extensions on directories.
    */
    public void setCheckExtensionsOnDirectories(Boolean checkExtensionsOnDirectories) {
        this.checkExtensionsOnDirectories = checkExtensionsOnDirectories;
    }
    
    /**
    * Set the List of export policies from which notifications are not required.
    * @param excludeExportPoliciesItem List of export policies from which notifications are not required.
    */
    public FpolicyPoliciesScope addExcludeExportPoliciesItem(String excludeExportPoliciesItem) {
        // The list is created lazily on the first item, so a scope that never had items added
        // keeps a null field and serializes without this key rather than with an empty array. A
        // list passed in through the with or set method is appended to directly, which mutates the
        // caller's list and fails if that list is unmodifiable.
        if (this.excludeExportPolicies == null) this.excludeExportPolicies = new ArrayList<String>();

        this.excludeExportPolicies.add(excludeExportPoliciesItem);
        return this;
    }

    /**
    * Set the List of export policies from which notifications are not required.
    * @param excludeExportPolicies List of export policies from which notifications are not required.
    */
    public FpolicyPoliciesScope withExcludeExportPolicies(List<String> excludeExportPolicies) {
        // Stores the caller's list itself, so later changes to that list change this scope too.
        this.excludeExportPolicies = excludeExportPolicies;
        return this;    
    }

    /**
    * Get the List of export policies from which notifications are not required.
    * @return value of excludeExportPolicies
    */
    public List<String> getExcludeExportPolicies() {
        return excludeExportPolicies;
    }

    /**
    * Set the List of export policies from which notifications are not required.
    * @param excludeExportPolicies List of export policies from which notifications are not required.
    */
    public void setExcludeExportPolicies(List<String> excludeExportPolicies) {
        this.excludeExportPolicies = excludeExportPolicies;
    }
    
    /**
    * Set the List of extensions for which notifications are not required.
    * @param excludeExtensionItem List of extensions for which notifications are not required.
    */
    public FpolicyPoliciesScope addExcludeExtensionItem(String excludeExtensionItem) {
        // Same lazy creation as the other add methods: the field stays null until the first item,
        // and an externally supplied list is appended to in place.
        if (this.excludeExtension == null) this.excludeExtension = new ArrayList<String>();

        this.excludeExtension.add(excludeExtensionItem);
        return this;
    }

    /**
    * Set the List of extensions for which notifications are not required.
    * @param excludeExtension List of extensions for which notifications are not required.
    */
    public FpolicyPoliciesScope withExcludeExtension(List<String> excludeExtension) {
        this.excludeExtension = excludeExtension;
        return this;    
    }

    /**
    * Get the List of extensions for which notifications are not required.
    * @return value of excludeExtension
    */
    public List<String> getExcludeExtension() {
        return excludeExtension;
    }

    /**
    * Set the List of extensions for which notifications are not required.
    * @param excludeExtension List of extensions for which notifications are not required.
    */
    public void setExcludeExtension(List<String> excludeExtension) {
        this.excludeExtension = excludeExtension;
    }
    
    /**
    * Set the List of shares from which notifications are not required.
    * @param excludeSharesItem List of shares from which notifications are not required.
    */
    public FpolicyPoliciesScope addExcludeSharesItem(String excludeSharesItem) {
        // Same lazy creation as the other add methods: the field stays null until the first item,
        // and an externally supplied list is appended to in place.
        if (this.excludeShares == null) this.excludeShares = new ArrayList<String>();

        this.excludeShares.add(excludeSharesItem);
        return this;
    }

    /**
    * Set the List of shares from which notifications are not required.
    * @param excludeShares List of shares from which notifications are not required.
    */
    public FpolicyPoliciesScope withExcludeShares(List<String> excludeShares) {
        this.excludeShares = excludeShares;
        return this;    
    }

    /**
    * Get the List of shares from which notifications are not required.
    * @return value of excludeShares
    */
    public List<String> getExcludeShares() {
        return excludeShares;
    }

    /**
    * Set the List of shares from which notifications are not required.
    * @param excludeShares List of shares from which notifications are not required.
    */
    public void setExcludeShares(List<String> excludeShares) {
        this.excludeShares = excludeShares;
    }
    
    /**
    * Set the List of volumes from which notifications are not required.
    * @param excludeVolumesItem List of volumes from which notifications are not required.
    */
    public FpolicyPoliciesScope addExcludeVolumesItem(String excludeVolumesItem) {
        // Same lazy creation as the other add methods: the field stays null until the first item,
        // and an externally supplied list is appended to in place.
        if (this.excludeVolumes == null) this.excludeVolumes = new ArrayList<String>();

        this.excludeVolumes.add(excludeVolumesItem);
        return this;
    }

    /**
    * Set the List of volumes from which notifications are not required.
    * @param excludeVolumes List of volumes from which notifications are not required.
    */
    public FpolicyPoliciesScope withExcludeVolumes(List<String> excludeVolumes) {
        this.excludeVolumes = excludeVolumes;
        return this;    
    }

    /**
    * Get the List of volumes from which notifications are not required.
    * @return value of excludeVolumes
    */
    public List<String> getExcludeVolumes() {
        return excludeVolumes;
    }

    /**
    * Set the List of volumes from which notifications are not required.
    * @param excludeVolumes List of volumes from which notifications are not required.
    */
    public void setExcludeVolumes(List<String> excludeVolumes) {
        this.excludeVolumes = excludeVolumes;
    }
    
    /**
    * Set the List of export policies from which notifications are required.
    * @param includeExportPoliciesItem List of export policies from which notifications are required.
    */
    public FpolicyPoliciesScope addIncludeExportPoliciesItem(String includeExportPoliciesItem) {
        // Same lazy creation as the other add methods: the field stays null until the first item,
        // and an externally supplied list is appended to in place.
        if (this.includeExportPolicies == null) this.includeExportPolicies = new ArrayList<String>();

        this.includeExportPolicies.add(includeExportPoliciesItem);
        return this;
    }

    /**
    * Set the List of export policies from which notifications are required.
    * @param includeExportPolicies List of export policies from which notifications are required.
    */
    public FpolicyPoliciesScope withIncludeExportPolicies(List<String> includeExportPolicies) {
        this.includeExportPolicies = includeExportPolicies;
        return this;    
    }

    /**
    * Get the List of export policies from which notifications are required.
    * @return value of includeExportPolicies
    */
    public List<String> getIncludeExportPolicies() {
        return includeExportPolicies;
    }

    /**
    * Set the List of export policies from which notifications are required.
    * @param includeExportPolicies List of export policies from which notifications are required.
    */
    public void setIncludeExportPolicies(List<String> includeExportPolicies) {
        this.includeExportPolicies = includeExportPolicies;
    }
    
    /**
    * Set the List of extensions for which notifications are required.
    * @param includeExtensionItem List of extensions for which notifications are required.
    */
    public FpolicyPoliciesScope addIncludeExtensionItem(String includeExtensionItem) {
        // Same lazy creation as the other add methods: the field stays null until the first item,
        // and an externally supplied list is appended to in place.
        if (this.includeExtension == null) this.includeExtension = new ArrayList<String>();

        this.includeExtension.add(includeExtensionItem);
        return this;
    }

    /**
    * Set the List of extensions for which notifications are required.
    * @param includeExtension List of extensions for which notifications are required.
    */
    public FpolicyPoliciesScope withIncludeExtension(List<String> includeExtension) {
        this.includeExtension = includeExtension;
        return this;    
    }

    /**
    * Get the List of extensions for which notifications are required.
    * @return value of includeExtension
    */
    public List<String> getIncludeExtension() {
        return includeExtension;
    }

    /**
    * Set the List of extensions for which notifications are required.
    * @param includeExtension List of extensions for which notifications are required.
    */
    public void setIncludeExtension(List<String> includeExtension) {
        this.includeExtension = includeExtension;
    }
    
    /**
    * Set the List of shares from which notifications are required.
    * @param includeSharesItem List of shares from which notifications are required.
    */
    public FpolicyPoliciesScope addIncludeSharesItem(String includeSharesItem) {
        // Same lazy creation as the other add methods: the field stays null until the first item,
        // and an externally supplied list is appended to in place.
        if (this.includeShares == null) this.includeShares = new ArrayList<String>();

        this.includeShares.add(includeSharesItem);
        return this;
    }

    /**
    * Set the List of shares from which notifications are required.
    * @param includeShares List of shares from which notifications are required.
    */
    public FpolicyPoliciesScope withIncludeShares(List<String> includeShares) {
        this.includeShares = includeShares;
        return this;    
    }

    /**
    * Get the List of shares from which notifications are required.
    * @return value of includeShares
    */
    public List<String> getIncludeShares() {
        return includeShares;
    }

    /**
    * Set the List of shares from which notifications are required.
    * @param includeShares List of shares from which notifications are required.
    */
    public void setIncludeShares(List<String> includeShares) {
        this.includeShares = includeShares;
    }
    
    /**
    * Set the List of volumes from which notifications are required.
    * @param includeVolumesItem List of volumes from which notifications are required.
    */
    public FpolicyPoliciesScope addIncludeVolumesItem(String includeVolumesItem) {
        // Same lazy creation as the other add methods: the field stays null until the first item,
        // and an externally supplied list is appended to in place.
        if (this.includeVolumes == null) this.includeVolumes = new ArrayList<String>();

        this.includeVolumes.add(includeVolumesItem);
        return this;
    }

    /**
    * Set the List of volumes from which notifications are required.
    * @param includeVolumes List of volumes from which notifications are required.
    */
    public FpolicyPoliciesScope withIncludeVolumes(List<String> includeVolumes) {
        this.includeVolumes = includeVolumes;
        return this;    
    }

    /**
    * Get the List of volumes from which notifications are required.
    * @return value of includeVolumes
    */
    public List<String> getIncludeVolumes() {
        return includeVolumes;
    }

    /**
    * Set the List of volumes from which notifications are required.
    * @param includeVolumes List of volumes from which notifications are required.
    */
    public void setIncludeVolumes(List<String> includeVolumes) {
        this.includeVolumes = includeVolumes;
    }
    
    /**
    * Set the Specifies whether monitoring of objects with no extension is enabled.
    * @param objectMonitoringWithNoExtension Specifies whether monitoring of objects with no extension is enabled.
    */
    public FpolicyPoliciesScope withObjectMonitoringWithNoExtension(Boolean objectMonitoringWithNoExtension) {
        this.objectMonitoringWithNoExtension = objectMonitoringWithNoExtension;
        return this;    
    }

    /**
    * Get the Specifies whether monitoring of objects with no extension is enabled.
    * @return value of objectMonitoringWithNoExtension
    */
    public Boolean isObjectMonitoringWithNoExtension() {
        return objectMonitoringWithNoExtension;
    }

    /**
    * Set the Specifies whether monitoring of objects with no extension is enabled.
    * @param objectMonitoringWithNoExtension Specifies whether monitoring of objects with no extension is enabled.
    */
    public void setObjectMonitoringWithNoExtension(Boolean objectMonitoringWithNoExtension) {
        this.objectMonitoringWithNoExtension = objectMonitoringWithNoExtension;
    }
    
    /**
     * Copies every field of resourceB onto resourceA by reference, so lists end up shared between
     * the two objects rather than duplicated; a later add on either side is visible through both.
     * Null values in resourceB overwrite non-null values in resourceA, because each setter is
     * called unconditionally.
     */
    public static void copyFields(FpolicyPoliciesScope resourceA, FpolicyPoliciesScope resourceB)
    {
        // Replacing a null resourceA only rebinds the local parameter, so the fresh instance
        // receives the copied values but is never returned or seen by the caller; passing null for
        // resourceA has no visible effect.
        if (resourceA == null) {
          resourceA = new FpolicyPoliciesScope();
        }
        // The instanceof test is true only for non-null arguments, so a null resourceB makes the
        // whole copy a no-op instead of throwing.
        if (resourceA instanceof FpolicyPoliciesScope && resourceB instanceof FpolicyPoliciesScope) {
            FpolicyPoliciesScope fpolicyPoliciesScopeA = resourceA;
            FpolicyPoliciesScope fpolicyPoliciesScopeB = resourceB;
        fpolicyPoliciesScopeA.setCheckExtensionsOnDirectories(fpolicyPoliciesScopeB.isCheckExtensionsOnDirectories());
        fpolicyPoliciesScopeA.setExcludeExportPolicies(fpolicyPoliciesScopeB.getExcludeExportPolicies());
        fpolicyPoliciesScopeA.setExcludeExtension(fpolicyPoliciesScopeB.getExcludeExtension());
        fpolicyPoliciesScopeA.setExcludeShares(fpolicyPoliciesScopeB.getExcludeShares());
        fpolicyPoliciesScopeA.setExcludeVolumes(fpolicyPoliciesScopeB.getExcludeVolumes());
        fpolicyPoliciesScopeA.setIncludeExportPolicies(fpolicyPoliciesScopeB.getIncludeExportPolicies());
        fpolicyPoliciesScopeA.setIncludeExtension(fpolicyPoliciesScopeB.getIncludeExtension());
        fpolicyPoliciesScopeA.setIncludeShares(fpolicyPoliciesScopeB.getIncludeShares());
        fpolicyPoliciesScopeA.setIncludeVolumes(fpolicyPoliciesScopeB.getIncludeVolumes());
        fpolicyPoliciesScopeA.setObjectMonitoringWithNoExtension(fpolicyPoliciesScopeB.isObjectMonitoringWithNoExtension());
        }
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Exact class comparison rather than instanceof keeps equals symmetric if a subclass is
        // ever compared with this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        FpolicyPoliciesScope fpolicyPoliciesScope = (FpolicyPoliciesScope) o;
        // List fields compare by content and order, so the same items in a different order make
        // two scopes unequal; null and an empty list are also unequal.
        return Objects.equals(this.checkExtensionsOnDirectories, fpolicyPoliciesScope.checkExtensionsOnDirectories) &&
                Objects.equals(this.excludeExportPolicies, fpolicyPoliciesScope.excludeExportPolicies) &&
                Objects.equals(this.excludeExtension, fpolicyPoliciesScope.excludeExtension) &&
                Objects.equals(this.excludeShares, fpolicyPoliciesScope.excludeShares) &&
                Objects.equals(this.excludeVolumes, fpolicyPoliciesScope.excludeVolumes) &&
                Objects.equals(this.includeExportPolicies, fpolicyPoliciesScope.includeExportPolicies) &&
                Objects.equals(this.includeExtension, fpolicyPoliciesScope.includeExtension) &&
                Objects.equals(this.includeShares, fpolicyPoliciesScope.includeShares) &&
                Objects.equals(this.includeVolumes, fpolicyPoliciesScope.includeVolumes) &&
                Objects.equals(this.objectMonitoringWithNoExtension, fpolicyPoliciesScope.objectMonitoringWithNoExtension);
    }

    @Override
    public int hashCode() {
        // Must hash the same fields that equals compares, or equal scopes could land in different
        // hash buckets.
        return Objects.hash(checkExtensionsOnDirectories, excludeExportPolicies, excludeExtension, excludeShares, excludeVolumes, includeExportPolicies, includeExtension, includeShares, includeVolumes, objectMonitoringWithNoExtension);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class FpolicyPoliciesScope {\n");
        
        sb.append("    checkExtensionsOnDirectories: ").append(toIndentedString(checkExtensionsOnDirectories)).append("\n");
        sb.append("    excludeExportPolicies: ").append(toIndentedString(excludeExportPolicies)).append("\n");
        sb.append("    excludeExtension: ").append(toIndentedString(excludeExtension)).append("\n");
        sb.append("    excludeShares: ").append(toIndentedString(excludeShares)).append("\n");
        sb.append("    excludeVolumes: ").append(toIndentedString(excludeVolumes)).append("\n");
        sb.append("    includeExportPolicies: ").append(toIndentedString(includeExportPolicies)).append("\n");
        sb.append("    includeExtension: ").append(toIndentedString(includeExtension)).append("\n");
        sb.append("    includeShares: ").append(toIndentedString(includeShares)).append("\n");
        sb.append("    includeVolumes: ").append(toIndentedString(includeVolumes)).append("\n");
        sb.append("    objectMonitoringWithNoExtension: ").append(toIndentedString(objectMonitoringWithNoExtension)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Indents nested multi-line values by four spaces so they line up under the field name; null
     * prints as the text null.
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
