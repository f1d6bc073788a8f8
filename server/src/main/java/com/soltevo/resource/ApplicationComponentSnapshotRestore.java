/*
 * A Gson-mapped data object holding four optional values: a self link, an application reference, a
 * component reference and a uuid string. Values are set through chaining with-methods or plain
 * setters and read back through getters. copyFields moves B's values onto A, calling each nested
 * type's own copyFields before A takes B's nested object. equals, hashCode and toString all work
 * over the same four fields, so objects with matching values compare equal and print alike.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ApplicationComponentSnapshotRestore implements Serializable {
  /**
   * Public, static and not final, so any code may reassign it; it starts out as this class's Class
   * object.
   */
  public static Class naSchema = ApplicationComponentSnapshotRestore.class;

  /**
   * SerializedName gives the JSON key Gson reads and writes for the field; Expose only matters
   * when the Gson instance is built to skip fields without it.
   */
  @SerializedName("_links")
  @Expose
  private SelfLink links;

  @SerializedName("application")
  @Expose
  private ApplicationComponentSnapshotRestoreApplication application;

  @SerializedName("component")
  @Expose
  private ApplicationComponentSnapshotRestoreComponent component;

  /**
   * Held as a plain String; nothing in this class checks its format.
   */
  @SerializedName("uuid")
  @Expose
  private String uuid;

  /**
   * Builds a new list on each call, so callers may change it freely; entries are Java field names
   * such as "links", not JSON keys such as "_links".
   */
  protected List<String> getGettableField() {
    ArrayList<String> gettableFields = new ArrayList();
    gettableFields.add("links");
    gettableFields.add("application");
    gettableFields.add("component");
    gettableFields.add("uuid");
    return gettableFields;
  }

  /**
   * Holds the same three names as the patchable list; links is left out, so it appears only in the
   * gettable list.
   */
  protected List<String> getPostableField() {
    ArrayList<String> postableFields = new ArrayList();
    postableFields.add("application");
    postableFields.add("component");
    postableFields.add("uuid");
    return postableFields;
  }

  protected List<String> getPatchableField() {
    ArrayList<String> patchableFields = new ArrayList();
    patchableFields.add("application");
    patchableFields.add("component");
    patchableFields.add("uuid");
    return patchableFields;
  }

  /**
   * Optional Parameter
   *
   * @param links
   * @return This object
   */
  public ApplicationComponentSnapshotRestore withLinks(SelfLink links) {
    // Stores the given reference, so later changes to that SelfLink show through here; returning
    // this lets calls chain, e.g. new
    // ApplicationComponentSnapshotRestore().withUuid(u).withLinks(l).
    this.links = links;
    return this;
  }

  /**
   * Get links
   *
   * @return links
   */
  public SelfLink getLinks() {
    return links;
  }

  public void setLinks(SelfLink links) {
    this.links = links;
  }

  /**
   * Optional Parameter
   *
   * @param application
   * @return This object
   */
  public ApplicationComponentSnapshotRestore withApplication(
      ApplicationComponentSnapshotRestoreApplication application) {
    this.application = application;
    return this;
  }

  /**
   * Get application
   *
   * @return application
   */
  public ApplicationComponentSnapshotRestoreApplication getApplication() {
    return application;
  }

  public void setApplication(ApplicationComponentSnapshotRestoreApplication application) {
    this.application = application;
  }

  /**
   * Optional Parameter
   *
   * @param component
   * @return This object
   */
  public ApplicationComponentSnapshotRestore withComponent(
      ApplicationComponentSnapshotRestoreComponent component) {
    this.component = component;
    return this;
  }

  /**
   * Get component
   *
   * @return component
   */
  public ApplicationComponentSnapshotRestoreComponent getComponent() {
    return component;
  }

  public void setComponent(ApplicationComponentSnapshotRestoreComponent component) {
    this.component = component;
  }

  /**
   * Optional Parameter
   *
   * @param uuid
   * @return This object
   */
  public ApplicationComponentSnapshotRestore withUuid(String uuid) {
    this.uuid = uuid;
    return this;
  }

  /**
   * Get uuid
   *
   * @return uuid
   */
  public String getUuid() {
    return uuid;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  /**
   * Copies resourceB's values onto resourceA. When resourceB is null the instanceof test fails and
   * nothing is copied. When resourceA is null, a new local object receives the values and is not
   * handed back to the caller. For each nested value, the nested copyFields runs on the current
   * pair first, and then A is set to B's own object, so afterwards A and B share links,
   * application and component.
   */
  public static void copyFields(
      ApplicationComponentSnapshotRestore resourceA, ApplicationComponentSnapshotRestore resourceB) {
    if (resourceA == null) {
      resourceA = new ApplicationComponentSnapshotRestore();
    }
    if (resourceA instanceof ApplicationComponentSnapshotRestore
        && resourceB instanceof ApplicationComponentSnapshotRestore) {
      ApplicationComponentSnapshotRestore applicationComponentSnapshotRestoreA =
          resourceA;
      ApplicationComponentSnapshotRestore applicationComponentSnapshotRestoreB =
          resourceB;
      SelfLink.copyFields(applicationComponentSnapshotRestoreA.getLinks(), applicationComponentSnapshotRestoreB.getLinks());
      applicationComponentSnapshotRestoreA.setLinks(applicationComponentSnapshotRestoreB.getLinks());
      ApplicationComponentSnapshotRestoreApplication.copyFields(
          applicationComponentSnapshotRestoreA.getApplication(),
          applicationComponentSnapshotRestoreB.getApplication());
      applicationComponentSnapshotRestoreA.setApplication(applicationComponentSnapshotRestoreB
          .getApplication());
      ApplicationComponentSnapshotRestoreComponent.copyFields(
          applicationComponentSnapshotRestoreA.getComponent(),
          applicationComponentSnapshotRestoreB.getComponent());
      applicationComponentSnapshotRestoreA.setComponent(applicationComponentSnapshotRestoreB
          .getComponent());
      // uuid is an immutable String, so direct assignment is enough.
      applicationComponentSnapshotRestoreA.setUuid(applicationComponentSnapshotRestoreB.getUuid());
    }
  }

  /**
   * The getClass check means a subclass instance never equals a plain instance, even with
   * identical fields; Objects.equals treats two nulls as equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ApplicationComponentSnapshotRestore applicationComponentSnapshotRestore1 = (ApplicationComponentSnapshotRestore) o;
    return Objects.equals(this.links, applicationComponentSnapshotRestore1.links) &&
        Objects.equals(this.application, applicationComponentSnapshotRestore1.application) &&
        Objects.equals(this.component, applicationComponentSnapshotRestore1.component) &&
        Objects.equals(this.uuid, applicationComponentSnapshotRestore1.uuid);
  }

  @Override
  public int hashCode() {
    // Uses the same four fields as equals, so equal objects hash alike; changing a field after the
    // object sits in a hash-based collection changes its hash.
    return Objects.hash(links, application, component, uuid);
  }

  /**
   * With only uuid set to "u1", the output is the header line, then "    links: null", "
   * application: null", "    component: null", "    uuid: u1" and "}" on separate lines.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ApplicationComponentSnapshotRestore {\n");

    sb.append("    links: ").append(toIndentedString(links)).append("\n");
    sb.append("    application: ").append(toIndentedString(application)).append("\n");
    sb.append("    component: ").append(toIndentedString(component)).append("\n");
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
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
    // Every newline gets four spaces after it, so a nested object's multi-line text lines up under
    // its label; "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }
}
