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

/** Scope of the policy defined on the Vserver.
  * It is made up of the following fields -
  * <table border="1" cellpadding="4" cellspacing="0">
  * 	<caption/>  
  * 	<tr><td><code>check-extensions-on-directories</code>, <code>volumes-to-include</code>, <code>volumes-to-exclude</code>, </td></tr>
  *  <tr><td><code>shares-to-include</code>, <code>shares-to-exclude</code>, <code>vserver</code>, <code>policy-name</code>, </td></tr>
  *  <tr><td><code>export-policies-to-exclude</code>, <code>file-extensions-to-exclude</code>, <br>
  *      <code>export-policies-to-include</code> and <code>file-extensions-to-include</code>, </td></tr>
  *  <tr><td><code>is-monitoring-of-objects-with-no-extension-enabled</code></td></tr>
  * </table>
  * All fields are optional. <p/>
  * Creation and population of a scope instance should be carried out using the various {@code with*} methods in this class.
  */

@Typedef("fpolicy-scope-config")
public class FpolicyScopeConfig implements Serializable {

    /**
     * Every field is a nullable wrapper or reference, so null means the element was never set; all
     * setters are marked optional and nothing here supplies a default.
     */
    private static final long serialVersionUID = 1L;
    private Boolean checkExtensionsOnDirectories;
    private List<String> exportPoliciesToExclude;
    private List<String> exportPoliciesToInclude;
    private List<String> fileExtensionsToExclude;
    private List<String> fileExtensionsToInclude;
    private Boolean monitoringOfObjectsWithNoExtensionEnabled;
    private String policyName;
    private List<String> sharesToExclude;
    private List<String> sharesToInclude;
    private List<String> volumesToExclude;
    private List<String> volumesToInclude;
    private String vserver;

/**
  * When set to {@code true}, permits specified file extensions to be monitored (inclusion) or not monitored (exclusion)
  * on directories during processing.
  * 
  * @param checkExtensionsOnDirectories <br>
  *            Attribute used to check directories in file-extension list based process.
  */
    
    @Element("check-extensions-on-directories")
    @Type("boolean")
    @Optional
    public void setCheckExtensionsOnDirectories(Boolean checkExtensionsOnDirectories) {
        // Stores the Boolean as given, including null; the getter is named
        // isCheckExtensionsOnDirectories but returns the wrapper, so callers must guard against
        // null before unboxing.
        this.checkExtensionsOnDirectories = checkExtensionsOnDirectories;
    }

    /**
      * When set to {@code true}, permits specified file extensions to be monitored (inclusion) or not monitored (exclusion)
      * on directories during processing.
      * 
      * @return checkExtensionsOnDirectories <br>
      *            Attribute used to check directories in file-extension list based process.
      */
        
    public Boolean isCheckExtensionsOnDirectories() {
        return checkExtensionsOnDirectories;
    }

    
    /**
     * When set to {@code true}, permits specified file extensions to be monitored (inclusion) or not monitored (exclusion)
     * on directories during processing.
     * 
     * @param checkExtensionsOnDirectories <br>
     *            Attribute used to check directories in file-extension list based process.
     */
    
    public FpolicyScopeConfig withCheckExtensionsOnDirectories(Boolean checkExtensionsOnDirectories) {
        // Same assignment as the setter but returns this so calls can be chained; null is accepted
        // and clears the value.
        this.checkExtensionsOnDirectories = checkExtensionsOnDirectories;
        return this;
    }

    /**
      * A list of export policies to exclude in the scope.
      * 
      * @param exportPoliciesToExclude <br>
      *            Attribute used to set export policy names to exclude.
      */
        
    @Element("export-policies-to-exclude")
    @Type("string[]")
    @Optional
    public void setExportPoliciesToExclude(List<String> exportPoliciesToExclude) {
        // The list is stored by reference, not copied, so later changes the caller makes to it
        // show up in this object and in equals and hashCode.
        this.exportPoliciesToExclude = exportPoliciesToExclude;
    }

    /**
      * A list of export policies to exclude in the scope.
      * 
      * @return exportPoliciesToExclude <br>
      *            Attribute used to set export policy names to exclude.
      * @documented
      */
        
    public List<String> getExportPoliciesToExclude() {
        // Returns the stored list itself, so a caller that modifies it changes this object's state
        // directly.
        return exportPoliciesToExclude;
    }

    /**
     * A list of export policies to exclude in the scope.
     * 
     * @param exportPoliciesToExclude <br>
     *            Attribute used to set export policy names to exclude.
     */
        
    public FpolicyScopeConfig withExportPoliciesToExclude(List<String> exportPoliciesToExclude) {
        // Keeps the caller's list by reference, unlike the varargs overload which builds a fresh
        // ArrayList.
        this.exportPoliciesToExclude = exportPoliciesToExclude;
        return this;
    }

    /**
     * A list of export policies to exclude in the scope.
     * 
     * @param exportPoliciesToExclude <br>
     *            Attribute used to set export policy names to exclude.
     */
        
    public FpolicyScopeConfig withExportPoliciesToExclude(String... exportPoliciesToExclude) {
        // Arrays.asList gives a fixed-size view backed by the array, so it is wrapped in a new
        // ArrayList to get a list that can grow and is detached from the caller's array. Passing
        // no arguments yields an empty list rather than null; passing a null array throws
        // NullPointerException.
        this.exportPoliciesToExclude = new ArrayList<String>(Arrays.asList(exportPoliciesToExclude));
        return this;
    }

    /**
      * A list of export policies to include in the scope.
      * 
      * @param exportPoliciesToInclude <br>
      *            Attribute used to set export policy names to include.
      */
        
    @Element("export-policies-to-include")
    @Type("string[]")
    @Optional
    public void setExportPoliciesToInclude(List<String> exportPoliciesToInclude) {
        // Stored by reference, so later edits to the caller's list are visible here.
        this.exportPoliciesToInclude = exportPoliciesToInclude;
    }

    /**
      * A list of export policies to include in the scope.
      * 
      * @return exportPoliciesToInclude <br>
      *            Attribute used to set export policy names to include.
      * @documented
      */
        
    public List<String> getExportPoliciesToInclude() {
        return exportPoliciesToInclude;
    }

/**
  * A list of export policies to include in the scope.
  * 
  * @param exportPoliciesToInclude <br>
  *            Attribute used to set export policy names to include.
  */
    
    public FpolicyScopeConfig withExportPoliciesToInclude(List<String> exportPoliciesToInclude) {
        // Keeps the caller's list by reference; the varargs overload copies instead.
        this.exportPoliciesToInclude = exportPoliciesToInclude;
        return this;
    }

    /**
     * A list of export policies to include in the scope.
     * 
     * @param exportPoliciesToInclude <br>
     *            Attribute used to set export policy names to include.
     */
        
    public FpolicyScopeConfig withExportPoliciesToInclude(String... exportPoliciesToInclude) {
        // Copied into a new ArrayList so the stored list is resizable and independent of the
        // varargs array; no arguments give an empty list, not null.
        this.exportPoliciesToInclude = new ArrayList<String>(Arrays.asList(exportPoliciesToInclude));
        return this;
    }

    /**
      * A list of file extensions to exclude in the scope.
      * 
      * @param fileExtensionsToExclude <br>
      *            Attribute used to set file extensions to exclude.
      */
        
    @Element("file-extensions-to-exclude")
    @Type("string[]")
    @Optional
    public void setFileExtensionsToExclude(List<String> fileExtensionsToExclude) {
        // Stored by reference, so the caller and this object share the same list.
        this.fileExtensionsToExclude = fileExtensionsToExclude;
    }

/**
  * A list of file extensions to exclude in the scope.
  * 
  * @return fileExtensionsToExclude <br>
  *            Attribute used to set file extensions to exclude.
  * @documented
  */
    
    public List<String> getFileExtensionsToExclude() {
        return fileExtensionsToExclude;
    }

    /**
     * A list of file extensions to exclude in the scope.
     * 
     * @param fileExtensionsToExclude <br>
     *            Attribute used to set file extensions to exclude.
     */
        
    public FpolicyScopeConfig withFileExtensionsToExclude(List<String> fileExtensionsToExclude) {
        // Shares the caller's list rather than copying it.
        this.fileExtensionsToExclude = fileExtensionsToExclude;
        return this;
    }

    /**
     * A list of file extensions to exclude in the scope.
     * 
     * @param fileExtensionsToExclude <br>
     *            Attribute used to set file extensions to exclude.
     */
        
    public FpolicyScopeConfig withFileExtensionsToExclude(String... fileExtensionsToExclude) {
        // Wrapping Arrays.asList in a new ArrayList detaches the stored list from the array and
        // allows add and remove; an empty call stores an empty list.
        this.fileExtensionsToExclude = new ArrayList<String>(Arrays.asList(fileExtensionsToExclude));
        return this;
    }

    /**
      * A list of file extensions to include in the scope.
      * 
      * @param fileExtensionsToInclude <br>
      *            Attribute used to set file extensions to include.
      */
        
    @Element("file-extensions-to-include")
    @Type("string[]")
    @Optional
    public void setFileExtensionsToInclude(List<String> fileExtensionsToInclude) {
        // Stored by reference, so later edits to the caller's list are visible here.
        this.fileExtensionsToInclude = fileExtensionsToInclude;
    }

    /**
      * A list of file extensions to include in the scope.
      * 
      * @return fileExtensionsToInclude <br>
      *            Attribute used to set file extensions to include.
      * @documented
      */
        
    public List<String> getFileExtensionsToInclude() {
        return fileExtensionsToInclude;
    }

    /**
      * A list of file extensions to include in the scope.
      * 
      * @param fileExtensionsToInclude <br>
      *            Attribute used to set file extensions to include.
      */
        
    public FpolicyScopeConfig withFileExtensionsToInclude(List<String> fileExtensionsToInclude) {
        // Shares the caller's list rather than copying it.
        this.fileExtensionsToInclude = fileExtensionsToInclude;
        return this;
    }

    /**
     * A list of file extensions to include in the scope.
     * 
     * @param fileExtensionsToInclude <br>
     *            Attribute used to set file extensions to include.
     */
        
    public FpolicyScopeConfig withFileExtensionsToInclude(String... fileExtensionsToInclude) {
        // Copied into a new ArrayList so it is resizable and independent of the argument array; an
        // empty call stores an empty list.
        this.fileExtensionsToInclude = new ArrayList<String>(Arrays.asList(fileExtensionsToInclude));
        return this;
    }

    /**
      * When set to {@code true}, files with no extensions will be monitored.
      * When set to {@code false}, files with no extensions will not be monitored.
      * 
      * @param monitoringOfObjectsWithNoExtensionEnabled <br>
      *            Attribute used to enable/disable monitoring of
      *                     objects without an extension during processing
      */
        
    @Element("is-monitoring-of-objects-with-no-extension-enabled")
    @Type("boolean")
    @Optional
    public void setMonitoringOfObjectsWithNoExtensionEnabled(Boolean monitoringOfObjectsWithNoExtensionEnabled) {
        // Field and accessor names drop the "is-" prefix of the element name, so the serialized
        // name comes only from the annotation above.
        this.monitoringOfObjectsWithNoExtensionEnabled = monitoringOfObjectsWithNoExtensionEnabled;
    }

/**
  * When set to {@code true}, files with no extensions will be monitored.
  * When set to {@code false}, files with no extensions will not be monitored.
  * 
  * @return monitoringOfObjectsWithNoExtensionEnabled <br>
  *            Attribute used to enable/disable monitoring of
  *                     objects without an extension during processing
  */
    
    public Boolean isMonitoringOfObjectsWithNoExtensionEnabled() {
        // Returns the Boolean wrapper, which may be null when unset; unboxing it without a check
        // throws NullPointerException.
        return monitoringOfObjectsWithNoExtensionEnabled;
    }

    /**
      * When set to {@code true}, files with no extensions will be monitored.
      * When set to {@code false}, files with no extensions will not be monitored.
      * 
      * @param monitoringOfObjectsWithNoExtensionEnabled <br>
      *            Attribute used to enable/disable monitoring of
      *                     objects without an extension during processing
      */
        
    public FpolicyScopeConfig withMonitoringOfObjectsWithNoExtensionEnabled(Boolean monitoringOfObjectsWithNoExtensionEnabled) {
        this.monitoringOfObjectsWithNoExtensionEnabled = monitoringOfObjectsWithNoExtensionEnabled;
        return this;
    }

    /**
      * Name of the policy.
      * 
      * @param policyName <br>
      *            Name of the policy.
      */
        
    @Element("policy-name")
    @Type("policy-name")
    @Optional
    public void setPolicyName(String policyName) {
        // Annotated with the custom type "policy-name" rather than "string", yet held as a plain
        // String with no checks here.
        this.policyName = policyName;
    }

    /**
      * Name of the policy.
      * 
      * @return policyName <br>
      *            Name of the policy.
      * @documented
      */
        
    public String getPolicyName() {
        return policyName;
    }

    /**
     * Name of the policy.
     * 
     * @param policyName <br>
     *            Name of the policy.
     */
        
    public FpolicyScopeConfig withPolicyName(String policyName) {
        this.policyName = policyName;
        return this;
    }

    /**
      * A list of shares to exclude in the scope.
      */
        
    @Element("shares-to-exclude")
    @Type("string[]")
    @Optional
    public void setSharesToExclude(List<String> sharesToExclude) {
        // Stored by reference, so the caller and this object share the same list.
        this.sharesToExclude = sharesToExclude;
    }

/**
  * A list of shares to exclude in the scope.
  * 
  * @return sharesToExclude <br>
  *            Attribute used to set share names to exclude.
  * @documented
  */
    
    public List<String> getSharesToExclude() {
        return sharesToExclude;
    }

    /**
     * A list of shares to exclude in the scope.
     */
        
    public FpolicyScopeConfig withSharesToExclude(List<String> sharesToExclude) {
        // Keeps the caller's list by reference; the varargs overload copies instead.
        this.sharesToExclude = sharesToExclude;
        return this;
    }

    /**
     * A list of shares to exclude in the scope.
     * Same as calling {@link #setSharesToExclude(List)} with a new {@link java.util.ArrayList ArrayList}.
     */
        
    public FpolicyScopeConfig withSharesToExclude(String... sharesToExclude) {
        // The copy into a new ArrayList makes the stored list resizable and unaffected by later
        // writes to the argument array.
        this.sharesToExclude = new ArrayList<String>(Arrays.asList(sharesToExclude));
        return this;
    }

    /**
      * A list of shares to include in the scope.
      */
        
    @Element("shares-to-include")
    @Type("string[]")
    @Optional
    public void setSharesToInclude(List<String> sharesToInclude) {
        // Stored by reference, so later edits to the caller's list are visible here.
        this.sharesToInclude = sharesToInclude;
    }

    /**
      * A list of shares to include in the scope.
      * 
      * @return sharesToInclude <br>
      *            Attribute used to set share names to include.
      * @documented
      */
        
    public List<String> getSharesToInclude() {
        return sharesToInclude;
    }

/**
  * A list of shares to include in the scope.
  */
    
    public FpolicyScopeConfig withSharesToInclude(List<String> sharesToInclude) {
        // Keeps the caller's list by reference.
        this.sharesToInclude = sharesToInclude;
        return this;
    }

    /**
     * A list of shares to include in the scope.
     * Same as calling {@link #setSharesToInclude(List)} with a new {@link java.util.ArrayList ArrayList}.
     */
        
    public FpolicyScopeConfig withSharesToInclude(String... sharesToInclude) {
        // Copied into a new ArrayList, detached from the argument array.
        this.sharesToInclude = new ArrayList<String>(Arrays.asList(sharesToInclude));
        return this;
    }

    /**
      * A list of volumes to exclude in the scope.
      */
        
    @Element("volumes-to-exclude")
    @Type("string[]")
    @Optional
    public void setVolumesToExclude(List<String> volumesToExclude) {
        // Stored by reference, so the caller and this object share the same list.
        this.volumesToExclude = volumesToExclude;
    }

    /**
      * A list of volumes to exclude in the scope.
      * 
      * @return volumesToExclude <br>
      *            Attribute used to set volume names to exclude.
      * @documented
      */
        
    public List<String> getVolumesToExclude() {
        return volumesToExclude;
    }

/**
  * A list of volumes to exclude in the scope.
  */
    
    public FpolicyScopeConfig withVolumesToExclude(List<String> volumesToExclude) {
        // Keeps the caller's list by reference.
        this.volumesToExclude = volumesToExclude;
        return this;
    }

    /**
     * A list of volumes to exclude in the scope.
     * Same as calling {@link #setVolumesToExclude(List)} with a new {@link java.util.ArrayList ArrayList}.
     */
        
    public FpolicyScopeConfig withVolumesToExclude(String... volumesToExclude) {
        // Copied into a new ArrayList, detached from the argument array; no arguments give an
        // empty list.
        this.volumesToExclude = new ArrayList<String>(Arrays.asList(volumesToExclude));
        return this;
    }

    /**
      * A list of volumes to include in the scope.
      */
        
    @Element("volumes-to-include")
    @Type("string[]")
    @Optional
    public void setVolumesToInclude(List<String> volumesToInclude) {
        // Stored by reference, so later edits to the caller's list are visible here.
        this.volumesToInclude = volumesToInclude;
    }

    /**
      * A list of volumes to include in the scope.
      * 
      * @return volumesToInclude <br>
      *            Attribute used to set volume names to include.
      * @documented
      */
        
    public List<String> getVolumesToInclude() {
        return volumesToInclude;
    }

/**
  * A list of volumes to include in the scope.
  */
    
    public FpolicyScopeConfig withVolumesToInclude(List<String> volumesToInclude) {
        // Keeps the caller's list by reference.
        this.volumesToInclude = volumesToInclude;
        return this;
    }

    /**
     * A list of volumes to include in the scope.
     * Same as calling {@link #setVolumesToInclude(List)} with a new {@link java.util.ArrayList ArrayList}.
     */
        
    public FpolicyScopeConfig withVolumesToInclude(String... volumesToInclude) {
        // Copied into a new ArrayList, detached from the argument array.
        this.volumesToInclude = new ArrayList<String>(Arrays.asList(volumesToInclude));
        return this;
    }

    /**
      * Name of the Vserver.
      * 
      * @param vserver <br>
      *            Name of the Vserver (optional)
      */
        
    @Element("vserver")
    @Type("string")
    @Optional
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }

    /**
      * Name of the Vserver.
      * 
      * @return vserver <br>
      *            Name of the Vserver (optional)
      * @documented
      */
        
    public String getVserver() {
        return vserver;
    }

    /**
      * Name of the Vserver.
      * 
      * @param vserver <br>
      *            Name of the Vserver (optional)
      */
        
    public FpolicyScopeConfig withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    /**
     * Compares all twelve fields; a field added later must go into both equals and hashCode or
     * equal objects may hash differently.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
          return true;
        } else if (!(obj instanceof FpolicyScopeConfig)) {
          return false; 
        }
        FpolicyScopeConfig that = ((FpolicyScopeConfig) obj);
        // Lists are compared with List.equals, so order matters and duplicates count: ["a","b"]
        // differs from ["b","a"]. A null list also differs from an empty one.
        return new EqualsBuilder().append(this.checkExtensionsOnDirectories, that.checkExtensionsOnDirectories).append(this.exportPoliciesToExclude, that.exportPoliciesToExclude).append(this.exportPoliciesToInclude, that.exportPoliciesToInclude).append(this.fileExtensionsToExclude, that.fileExtensionsToExclude).append(this.fileExtensionsToInclude, that.fileExtensionsToInclude).append(this.monitoringOfObjectsWithNoExtensionEnabled, that.monitoringOfObjectsWithNoExtensionEnabled).append(this.policyName, that.policyName).append(this.sharesToExclude, that.sharesToExclude).append(this.sharesToInclude, that.sharesToInclude).append(this.volumesToExclude, that.volumesToExclude).append(this.volumesToInclude, that.volumesToInclude).append(this.vserver, that.vserver).isEquals();
    }

    /**
     * Appends the same fields in the same order as equals, which keeps equal objects hashing
     * alike.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.checkExtensionsOnDirectories).append(this.exportPoliciesToExclude).append(this.exportPoliciesToInclude).append(this.fileExtensionsToExclude).append(this.fileExtensionsToInclude).append(this.monitoringOfObjectsWithNoExtensionEnabled).append(this.policyName).append(this.sharesToExclude).append(this.sharesToInclude).append(this.volumesToExclude).append(this.volumesToInclude).append(this.vserver).toHashCode();
    }

}
