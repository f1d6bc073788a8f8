/*
 * Holds the CIFS settings of an application as a value object that Gson maps to and from JSON:
 * backing storage, an IP list, a path, a permissions list, a server and a share. Each field is
 * read and written under its snake_case key through @SerializedName, and @Expose lets Gson setups
 * that require it include the field. Three protected lists name which fields can be read, posted
 * or patched; path and permissions appear only in the readable list. copyFields merges a source
 * instance into a target, handing each nested object to its own copyFields before taking the
 * source's reference. equals, hashCode and toString all cover the same six fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ApplicationCifsProperties implements Serializable {

  /**
   * Public, static and not final, so any code can reassign it; it starts out pointing at this
   * class.
   */
  public static Class naSchema = ApplicationCifsProperties.class;

  @SerializedName("backing_storage")
  @Expose
  private ApplicationCifsPropertiesBackingStorage backingStorage;

  @SerializedName("ips")
  @Expose
  private List<String> ips;

  @SerializedName("path")
  @Expose
  private String path;

  @SerializedName("permissions")
  @Expose
  private List<ApplicationCifsPropertiesPermissions> permissions;

  @SerializedName("server")
  @Expose
  private ApplicationCifsPropertiesServer server;

  @SerializedName("share")
  @Expose
  private ApplicationCifsPropertiesShare share;

  /**
   * Builds a new list on each call, so a caller can change the result without affecting later
   * calls. The entries are Java field names such as backingStorage, not JSON keys such as
   * backing_storage.
   */
  protected List<String> getGettableField() {
    List<String> gettableFields = new ArrayList<String>();
    gettableFields.add("backingStorage");
    gettableFields.add("ips");
    gettableFields.add("path");
    gettableFields.add("permissions");
    gettableFields.add("server");
    gettableFields.add("share");
    return gettableFields;
  }

  /**
   * Leaves out path and permissions, so a caller that consults this list will not send those two
   * fields on create.
   */
  protected List<String> getPostableField() {
    List<String> postableFields = new ArrayList<String>();
    postableFields.add("backingStorage");
    postableFields.add("ips");

    postableFields.add("server");

    postableFields.add("share");

    return postableFields;
  }

  /**
   * Lists the same four names as the postable list, so path and permissions are also not
   * patchable.
   */
  protected List<String> getPatchableField() {
    List<String> patchableFields = new ArrayList<String>();
    patchableFields.add("backingStorage");
    patchableFields.add("ips");

    patchableFields.add("server");

    patchableFields.add("share");

    return patchableFields;
  }


    public ApplicationCifsProperties withBackingStorage(ApplicationCifsPropertiesBackingStorage backingStorage) {
        this.backingStorage = backingStorage;
        return this;
    }

    public ApplicationCifsPropertiesBackingStorage getBackingStorage() {
        return backingStorage;
    }

    public void setBackingStorage(ApplicationCifsPropertiesBackingStorage backingStorage) {
        this.backingStorage = backingStorage;
    }


    /**
     * Creates the list only on the first add. After that it appends to whatever list is held, so a
     * list passed earlier to withIps or setIps is changed in place.
     */
    public ApplicationCifsProperties addIpsItem(String ipsItem) {
        if (this.ips == null) {
            this.ips = new ArrayList<String>();
        }
        this.ips.add(ipsItem);
        return this;
    }

    /**
     * Stores the caller's list reference without copying it, so later changes made through either
     * reference show up in both.
     */
    public ApplicationCifsProperties withIps(List<String> ips) {
        this.ips = ips;
        return this;
    }

    public List<String> getIps() {
        return ips;
    }

    public void setIps(List<String> ips) {
        this.ips = ips;
    }


    public ApplicationCifsProperties withPath(String path) {
        this.path = path;
        return this;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }


    /**
     * Creates the list lazily in the same way as addIpsItem; a null item is still appended, since
     * ArrayList accepts nulls.
     */
    public ApplicationCifsProperties addPermissionsItem(ApplicationCifsPropertiesPermissions permissionsItem) {
        if (this.permissions == null) {
            this.permissions = new ArrayList<ApplicationCifsPropertiesPermissions>();
        }
        this.permissions.add(permissionsItem);
        return this;
    }

    public ApplicationCifsProperties withPermissions(List<ApplicationCifsPropertiesPermissions> permissions) {
        this.permissions = permissions;
        return this;
    }

    public List<ApplicationCifsPropertiesPermissions> getPermissions() {
        return permissions;
    }

    public void setPermissions(List<ApplicationCifsPropertiesPermissions> permissions) {
        this.permissions = permissions;
    }


    public ApplicationCifsProperties withServer(ApplicationCifsPropertiesServer server) {
        this.server = server;
        return this;
    }

    public ApplicationCifsPropertiesServer getServer() {
        return server;
    }

    public void setServer(ApplicationCifsPropertiesServer server) {
        this.server = server;
    }


    public ApplicationCifsProperties withShare(ApplicationCifsPropertiesShare share) {
        this.share = share;
        return this;
    }

    public ApplicationCifsPropertiesShare getShare() {
        return share;
    }

    public void setShare(ApplicationCifsPropertiesShare share) {
        this.share = share;
    }


  /**
   * Copies B's values into A field by field. A null resourceA is replaced by a new instance that
   * exists only inside this method, so the later calls have a target.
   */
  public static void copyFields(ApplicationCifsProperties resourceA, ApplicationCifsProperties resourceB) {
    if(resourceA == null){
      resourceA = new ApplicationCifsProperties();
    }
    // resourceA is non-null by this point, and instanceof is false for null, so a null resourceB
    // leaves the target unchanged.
    if(resourceA instanceof ApplicationCifsProperties && resourceB instanceof ApplicationCifsProperties){
    ApplicationCifsProperties applicationCifsPropertiesA = resourceA;
    ApplicationCifsProperties applicationCifsPropertiesB = resourceB;

      // Hands A's current object and B's object to the nested copy, then takes B's reference.
      // Afterwards A and B share the same backing-storage instance.
      ApplicationCifsPropertiesBackingStorage.copyFields(applicationCifsPropertiesA.getBackingStorage(), applicationCifsPropertiesB.getBackingStorage());
      applicationCifsPropertiesA.setBackingStorage(applicationCifsPropertiesB.getBackingStorage());


      // Copies only the reference, so A and B then share a single ips list.
      applicationCifsPropertiesA.setIps(applicationCifsPropertiesB.getIps());


      applicationCifsPropertiesA.setPath(applicationCifsPropertiesB.getPath());


      // Unlike ips, permissions gets a new list holding the same elements. Adding to B's
      // permissions afterwards leaves A's unchanged, while adding to B's ips also changes A's.
      applicationCifsPropertiesA.setPermissions(applicationCifsPropertiesB.getPermissions() != null ? new ArrayList<>(applicationCifsPropertiesB.getPermissions()) : null );


      // Server and share follow the same pattern as backing storage: a nested copy first, then A
      // takes B's reference.
      ApplicationCifsPropertiesServer.copyFields(applicationCifsPropertiesA.getServer(), applicationCifsPropertiesB.getServer());
      applicationCifsPropertiesA.setServer(applicationCifsPropertiesB.getServer());


      ApplicationCifsPropertiesShare.copyFields(applicationCifsPropertiesA.getShare(), applicationCifsPropertiesB.getShare());
      applicationCifsPropertiesA.setShare(applicationCifsPropertiesB.getShare());


    }
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Compares exact runtime classes, so an instance of a subclass never equals an instance of
    // this class.
    if ((o == null) || (getClass() != o.getClass())) {
      return false;
    }
    ApplicationCifsProperties applicationCifsProperties = (ApplicationCifsProperties) o;
    // Objects.equals treats two null fields as equal. List equality depends on order, so ips
    // ["a","b"] and ["b","a"] are not equal.
    return Objects.equals(this.backingStorage, applicationCifsProperties.backingStorage) &&
        Objects.equals(this.ips, applicationCifsProperties.ips) &&
        Objects.equals(this.path, applicationCifsProperties.path) &&
        Objects.equals(this.permissions, applicationCifsProperties.permissions) &&
        Objects.equals(this.server, applicationCifsProperties.server) &&
        Objects.equals(this.share, applicationCifsProperties.share);
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields that equals compares, so equal objects get equal hashes.
    return Objects.hash(
        backingStorage,
        ips,
        path,
        permissions,
        server,
        share);
  }

  @Override
  public String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("class ApplicationCifsProperties {\n");
    sb.append("    backingStorage: ").append(toIndentedString(backingStorage)).append("\n");
    sb.append("    ips: ").append(toIndentedString(ips)).append("\n");
    sb.append("    path: ").append(toIndentedString(path)).append("\n");
    sb.append("    permissions: ").append(toIndentedString(permissions)).append("\n");
    sb.append("    server: ").append(toIndentedString(server)).append("\n");
    sb.append("    share: ").append(toIndentedString(share)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // For example, a nested value whose toString is "x\ny" becomes "x\n    y", which keeps it
    // aligned under its field label.
    return o.toString().replace("\n", "\n    ");
  }

}
