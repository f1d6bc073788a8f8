/*
 * A Gson-mapped data object for a file share, described by its backing storage, export policy, a
 * list of IP strings, a path and a list of permission entries. Getters return the held objects
 * directly, while with-methods and setters store what they are given; the add methods create a
 * list on first use. copyFields copies B onto A: the nested objects go through their own
 * copyFields before A takes B's instances, ips is shared by reference, and permissions is copied
 * into a new list. equals, hashCode and toString use all five fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ApplicationNfsProperties implements Serializable {
  public static Class naSchema = ApplicationNfsProperties.class;

  /**
   * Its type is the backing-storage class named for CIFS, so copyFields below hands it to that
   * class's copyFields.
   */
  @SerializedName("backing_storage")
  @Expose
  private ApplicationCifsPropertiesBackingStorage backingStorage;

  @SerializedName("export_policy")
  @Expose
  private ApplicationNfsPropertiesExportPolicy exportPolicy;

  /**
   * The strings are kept exactly as given; nothing here parses or checks them as addresses.
   */
  @SerializedName("ips")
  @Expose
  private List<String> ips;

  @SerializedName("path")
  @Expose
  private String path;

  @SerializedName("permissions")
  @Expose
  private List<ApplicationNfsPropertiesPermissions> permissions;

  /**
   * Builds a new list on each call; entries are Java field names, e.g. "backingStorage" rather
   * than "backing_storage".
   */
  protected List<String> getGettableField() {
    ArrayList<String> gettableFields = new ArrayList();
    gettableFields.add("backingStorage");
    gettableFields.add("exportPolicy");
    gettableFields.add("ips");
    gettableFields.add("path");
    gettableFields.add("permissions");
    return gettableFields;
  }

  /**
   * path and permissions are absent from this list and from the patchable one, so they appear only
   * in the gettable list.
   */
  protected List<String> getPostableField() {
    ArrayList<String> postableFields = new ArrayList();
    postableFields.add("backingStorage");
    postableFields.add("exportPolicy");
    postableFields.add("ips");
    return postableFields;
  }

  protected List<String> getPatchableField() {
    ArrayList<String> patchableFields = new ArrayList();
    patchableFields.add("backingStorage");
    patchableFields.add("exportPolicy");
    patchableFields.add("ips");
    return patchableFields;
  }

  /**
   * Optional Parameter
   *
   * @param backingStorage
   * @return This object
   */
  public ApplicationNfsProperties withBackingStorage(
      ApplicationCifsPropertiesBackingStorage backingStorage) {
    this.backingStorage = backingStorage;
    return this;
  }

  /**
   * Get backingStorage
   *
   * @return backingStorage
   */
  public ApplicationCifsPropertiesBackingStorage getBackingStorage() {
    return backingStorage;
  }

  public void setBackingStorage(ApplicationCifsPropertiesBackingStorage backingStorage) {
    this.backingStorage = backingStorage;
  }

  /**
   * Optional Parameter
   *
   * @param exportPolicy
   * @return This object
   */
  public ApplicationNfsProperties withExportPolicy(ApplicationNfsPropertiesExportPolicy exportPolicy) {
    this.exportPolicy = exportPolicy;
    return this;
  }

  /**
   * Get exportPolicy
   *
   * @return exportPolicy
   */
  public ApplicationNfsPropertiesExportPolicy getExportPolicy() {
    return exportPolicy;
  }

  public void setExportPolicy(ApplicationNfsPropertiesExportPolicy exportPolicy) {
    this.exportPolicy = exportPolicy;
  }

  /**
   * Adds one 'ips' this object
   * @param ipsItem
   * @return This object
   */
  public ApplicationNfsProperties addIpsItem(String ipsItem) {
    // Lazy creation means ips stays null until the first add; the first call on a fresh object
    // yields a one-element list.
    if(ips == null){
      ips = new ArrayList<String>();
    }
    // Appends to whatever list is held, which after withIps or setIps is the caller's own list, so
    // the caller sees the new entry.
    ips.add(ipsItem);
    return this;
  }

  /**
   * Optional Parameter
   *
   * @param ips
   * @return This object
   */
  public ApplicationNfsProperties withIps(List<String> ips) {
    // The caller's list is stored directly, with no copy.
    this.ips = ips;
    return this;
  }

  /**
   * Get ips
   *
   * @return ips
   */
  public List<String> getIps() {
    return ips;
  }

  public void setIps(List<String> ips) {
    this.ips = ips;
  }

  /**
   * Optional Parameter
   *
   * @param path
   * @return This object
   */
  public ApplicationNfsProperties withPath(String path) {
    this.path = path;
    return this;
  }

  /**
   * Get path
   *
   * @return path
   */
  public String getPath() {
    return path;
  }

  public void setPath(String path) {
    this.path = path;
  }

  /**
   * Adds one 'permissions' this object
   * @param permissionsItem
   * @return This object
   */
  public ApplicationNfsProperties addPermissionsItem(
      ApplicationNfsPropertiesPermissions permissionsItem) {
    // Creates the permissions list the same lazy way as ips.
    if(permissions == null){
      permissions = new ArrayList<ApplicationNfsPropertiesPermissions>();
    }
    // Null entries and duplicates are accepted unchanged.
    permissions.add(permissionsItem);
    return this;
  }

  /**
   * Optional Parameter
   *
   * @param permissions
   * @return This object
   */
  public ApplicationNfsProperties withPermissions(List<ApplicationNfsPropertiesPermissions> permissions) {
    this.permissions = permissions;
    return this;
  }

  /**
   * Get permissions
   *
   * @return permissions
   */
  public List<ApplicationNfsPropertiesPermissions> getPermissions() {
    return permissions;
  }

  public void setPermissions(List<ApplicationNfsPropertiesPermissions> permissions) {
    this.permissions = permissions;
  }

  /**
   * When resourceB is null the instanceof test fails and nothing is copied. A null resourceA is
   * replaced by a new local object that the caller never receives.
   */
  public static void copyFields(ApplicationNfsProperties resourceA,
      ApplicationNfsProperties resourceB) {
    if (resourceA == null) {
      resourceA = new ApplicationNfsProperties();
    }
    if (resourceA instanceof ApplicationNfsProperties
        && resourceB instanceof ApplicationNfsProperties) {
      ApplicationNfsProperties applicationNfsPropertiesA = resourceA;
      ApplicationNfsProperties applicationNfsPropertiesB = resourceB;
      // Each nested copy runs first, and the following setter then gives A the same object that B
      // holds.
      ApplicationCifsPropertiesBackingStorage.copyFields(
          applicationNfsPropertiesA.getBackingStorage(),
          applicationNfsPropertiesB.getBackingStorage());
      applicationNfsPropertiesA.setBackingStorage(applicationNfsPropertiesB.getBackingStorage());
      ApplicationNfsPropertiesExportPolicy.copyFields(applicationNfsPropertiesA.getExportPolicy(),
          applicationNfsPropertiesB.getExportPolicy());
      applicationNfsPropertiesA.setExportPolicy(applicationNfsPropertiesB.getExportPolicy());
      // ips is assigned by reference, unlike permissions below, so A and B hold one list, and an
      // addIpsItem on either changes both.
      applicationNfsPropertiesA.setIps(applicationNfsPropertiesB.getIps());
      applicationNfsPropertiesA.setPath(applicationNfsPropertiesB.getPath());
      // A new ArrayList with the same permission objects, so list edits on A do not reach B; a
      // null list stays null.
      applicationNfsPropertiesA.setPermissions(applicationNfsPropertiesB.getPermissions() != null ? new ArrayList(
          applicationNfsPropertiesB.getPermissions()) : null);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ApplicationNfsProperties applicationNfsProperties1 = (ApplicationNfsProperties) o;
    // Lists are compared element by element in order, so reordering ips or permissions makes two
    // objects unequal, and a null list differs from an empty one.
    return Objects.equals(this.backingStorage, applicationNfsProperties1.backingStorage) &&
        Objects.equals(this.exportPolicy, applicationNfsProperties1.exportPolicy) &&
        Objects.equals(this.ips, applicationNfsProperties1.ips) &&
        Objects.equals(this.path, applicationNfsProperties1.path) &&
        Objects.equals(this.permissions, applicationNfsProperties1.permissions);
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields that equals compares, so equal objects give equal hashes.
    return Objects.hash(backingStorage, exportPolicy, ips, path, permissions);
  }

  @Override
  public String toString() {
    // With only path set to "/p", the output has a header line, one line per field with "null" for
    // unset ones and "    path: /p", and a closing "}".
    StringBuilder sb = new StringBuilder();
    sb.append("class ApplicationNfsProperties {\n");

    sb.append("    backingStorage: ").append(toIndentedString(backingStorage)).append("\n");
    sb.append("    exportPolicy: ").append(toIndentedString(exportPolicy)).append("\n");
    sb.append("    ips: ").append(toIndentedString(ips)).append("\n");
    sb.append("    path: ").append(toIndentedString(path)).append("\n");
    sb.append("    permissions: ").append(toIndentedString(permissions)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Four spaces follow each newline, so multi-line nested output stays indented under its label.
    return o.toString().replace("\n", "\n    ");
  }
}
