/*
 * Holds one child consistency group as a Gson-mapped data object whose fields carry the JSON names
 * given in their annotations. Three protected methods each build a fresh list naming which
 * properties can be read from a response, sent on create, or sent on update, with dotted paths
 * such as "svm.name" picking single properties of nested objects. Fluent with-methods and plain
 * setters both change the instance in place, and the add-item methods create their list on first
 * use. copyFields overwrites one instance from another, while equals, hashCode and toString all
 * cover the same fifteen instance fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * ConsistencyGroupChild
 * 
 * <p>Provides information about the attributes of a child consistency group.</p>
 * */
public class ConsistencyGroupChild implements Serializable {
/**
 * Shared by every instance because it is static, and Gson leaves static fields out of JSON by
 * default, so this value never appears in a serialized object.
 */
public static Class naSchema = ConsistencyGroupChild.class;
  
  @Expose
  @SerializedName("_links")
  private SelfLink links;
  @Expose
  @SerializedName("application")
  private ConsistencyGroupApplication application;
  @Expose
  @SerializedName("luns")
  private List<ConsistencyGroupLun> luns;
  @Expose
  @SerializedName("name")
  private String name;
  @Expose
  @SerializedName("namespaces")
  private List<ConsistencyGroupNamespace> namespaces;
  /**
   * The parent is listed only in the gettable paths (links, name, uuid), so it is read from
   * responses and never named for create or update.
   */
  @Expose
  @SerializedName("parent_consistency_group")
  private ConsistencyGroup parentConsistencyGroup;
  /**
   * Named in the postable and patchable lists but not the gettable one, so this is request-only
   * data.
   */
  @Expose
  @SerializedName("provisioning_options")
  private ConsistencyGroupProvisioningOptions provisioningOptions;
  @Expose
  @SerializedName("qos")
  private ConsistencyGroupQos qos;
  /**
   * Appears only in the patchable list, so it is meant for updates and is not expected in create
   * requests or responses.
   */
  @Expose
  @SerializedName("restore_to")
  private ConsistencyGroupRestoreTo restoreTo;
  @Expose
  @SerializedName("snapshot_policy")
  private SnapshotPolicy snapshotPolicy;
  /**
   * Only gettable: space figures are reported back and are absent from both request lists.
   */
  @Expose
  @SerializedName("space")
  private ConsistencyGroupSpace space;
  /**
   * The SVM can be named by name or uuid on create, but it is absent from the patchable list, so
   * an update does not move the group.
   */
  @Expose
  @SerializedName("svm")
  private Svm svm;
  @Expose
  @SerializedName("tiering")
  private ConsistencyGroupTiering tiering;
  /**
   * Read-only identifier: it is gettable but in neither the postable nor the patchable list.
   */
  @Expose
  @SerializedName("uuid")
  private String uuid;
  @Expose
  @SerializedName("volumes")
  private List<ConsistencyGroupVolume> volumes;
  

  /**
   * Builds a new list on every call, so a caller may add or remove entries without affecting later
   * calls; provisioningOptions and restoreTo are left out.
   */
  protected List<String> getGettableField() {
      List<String> gettableFields = new ArrayList<String>();
      gettableFields.add("links");
      gettableFields.add("application");
      gettableFields.add("luns");
      gettableFields.add("name");
      gettableFields.add("namespaces");
      gettableFields.add("parentConsistencyGroup.links");
      gettableFields.add("parentConsistencyGroup.name");
      gettableFields.add("parentConsistencyGroup.uuid");
      gettableFields.add("qos");
      gettableFields.add("snapshotPolicy.links");
      gettableFields.add("snapshotPolicy.name");
      gettableFields.add("snapshotPolicy.uuid");
      gettableFields.add("space");
      gettableFields.add("svm.links");
      gettableFields.add("svm.name");
      gettableFields.add("svm.uuid");
      gettableFields.add("tiering");
      gettableFields.add("uuid");
      gettableFields.add("volumes");
      return gettableFields;
  }
  

  /**
   * links, parentConsistencyGroup, restoreTo, space and uuid are absent, so they are not meant to
   * be sent on create.
   */
  protected List<String> getPostableField() {
      List<String> postableFields = new ArrayList<String>();
      postableFields.add("application");
      postableFields.add("luns");
      postableFields.add("name");
      postableFields.add("namespaces");
      postableFields.add("provisioningOptions");
      postableFields.add("qos");
      postableFields.add("snapshotPolicy.name");
      postableFields.add("snapshotPolicy.uuid");
      postableFields.add("svm.name");
      postableFields.add("svm.uuid");
      postableFields.add("tiering");
      postableFields.add("volumes");
      return postableFields;
  }

  /**
   * Compared with the postable list, name, svm and tiering drop out and restoreTo is added; for
   * example, a name can be set on create but not changed by update.
   */
  protected List<String> getPatchableField() {
      List<String> patchableFields = new ArrayList<String>();
      patchableFields.add("application");
      patchableFields.add("luns");
      patchableFields.add("namespaces");
      patchableFields.add("provisioningOptions");
      patchableFields.add("qos");
      patchableFields.add("restoreTo");
      patchableFields.add("snapshotPolicy.name");
      patchableFields.add("snapshotPolicy.uuid");
      patchableFields.add("volumes");
      return patchableFields;
  }

  public ConsistencyGroupChild withLinks(SelfLink links) {
    this.links = links;
    return this;
  }

  public SelfLink getLinks() {
    return links;
  }

  public void setLinks(SelfLink links) {
    this.links = links;
  }

  public ConsistencyGroupChild withApplication(ConsistencyGroupApplication application) {
    this.application = application;
    return this;
  }

  public ConsistencyGroupApplication getApplication() {
    return application;
  }

  public void setApplication(ConsistencyGroupApplication application) {
    this.application = application;
  }

  /**
   * Creates the list only when none is held yet; otherwise it appends to the very list object
   * already stored, which may be one a caller passed to withLuns or setLuns, and an unmodifiable
   * list there would make add throw UnsupportedOperationException.
   */
  public ConsistencyGroupChild addLunsItem(ConsistencyGroupLun lunsItem) {
    if (luns == null) {
      luns = new ArrayList<>();
    }
    luns.add(lunsItem);
    return this;
  }

  /**
   * Stores the caller's list reference rather than a copy and returns this so calls can be
   * chained.
   */
  public ConsistencyGroupChild withLuns(List<ConsistencyGroupLun> luns) {
    this.luns = luns;
    return this;
  }

  public List<ConsistencyGroupLun> getLuns() {
    return luns;
  }

  public void setLuns(List<ConsistencyGroupLun> luns) {
    this.luns = luns;
  }
  /**
   * Consistency Group name
   **/
  public ConsistencyGroupChild withName(String name) {
    this.name = name;
    return this;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  /**
   * Same lazy creation as addLunsItem: the first call makes an ArrayList, and later calls append
   * to whatever list is stored.
   */
  public ConsistencyGroupChild addNamespacesItem(ConsistencyGroupNamespace namespacesItem) {
    if (namespaces == null) {
      namespaces = new ArrayList<>();
    }
    namespaces.add(namespacesItem);
    return this;
  }

  public ConsistencyGroupChild withNamespaces(List<ConsistencyGroupNamespace> namespaces) {
    this.namespaces = namespaces;
    return this;
  }

  public List<ConsistencyGroupNamespace> getNamespaces() {
    return namespaces;
  }

  public void setNamespaces(List<ConsistencyGroupNamespace> namespaces) {
    this.namespaces = namespaces;
  }

  public ConsistencyGroupChild withParentConsistencyGroup(ConsistencyGroup parentConsistencyGroup) {
    this.parentConsistencyGroup = parentConsistencyGroup;
    return this;
  }

  public ConsistencyGroup getParentConsistencyGroup() {
    return parentConsistencyGroup;
  }

  public void setParentConsistencyGroup(ConsistencyGroup parentConsistencyGroup) {
    this.parentConsistencyGroup = parentConsistencyGroup;
  }

  public ConsistencyGroupChild withProvisioningOptions(ConsistencyGroupProvisioningOptions provisioningOptions) {
    this.provisioningOptions = provisioningOptions;
    return this;
  }

  public ConsistencyGroupProvisioningOptions getProvisioningOptions() {
    return provisioningOptions;
  }

  public void setProvisioningOptions(ConsistencyGroupProvisioningOptions provisioningOptions) {
    this.provisioningOptions = provisioningOptions;
  }

  public ConsistencyGroupChild withQos(ConsistencyGroupQos qos) {
    this.qos = qos;
    return this;
  }

  public ConsistencyGroupQos getQos() {
    return qos;
  }

  public void setQos(ConsistencyGroupQos qos) {
    this.qos = qos;
  }

  public ConsistencyGroupChild withRestoreTo(ConsistencyGroupRestoreTo restoreTo) {
    this.restoreTo = restoreTo;
    return this;
  }

  public ConsistencyGroupRestoreTo getRestoreTo() {
    return restoreTo;
  }

  public void setRestoreTo(ConsistencyGroupRestoreTo restoreTo) {
    this.restoreTo = restoreTo;
  }

  public ConsistencyGroupChild withSnapshotPolicy(SnapshotPolicy snapshotPolicy) {
    this.snapshotPolicy = snapshotPolicy;
    return this;
  }

  public SnapshotPolicy getSnapshotPolicy() {
    return snapshotPolicy;
  }

  public void setSnapshotPolicy(SnapshotPolicy snapshotPolicy) {
    this.snapshotPolicy = snapshotPolicy;
  }

  public ConsistencyGroupChild withSpace(ConsistencyGroupSpace space) {
    this.space = space;
    return this;
  }

  public ConsistencyGroupSpace getSpace() {
    return space;
  }

  public void setSpace(ConsistencyGroupSpace space) {
    this.space = space;
  }

  public ConsistencyGroupChild withSvm(Svm svm) {
    this.svm = svm;
    return this;
  }

  public Svm getSvm() {
    return svm;
  }

  public void setSvm(Svm svm) {
    this.svm = svm;
  }

  public ConsistencyGroupChild withTiering(ConsistencyGroupTiering tiering) {
    this.tiering = tiering;
    return this;
  }

  public ConsistencyGroupTiering getTiering() {
    return tiering;
  }

  public void setTiering(ConsistencyGroupTiering tiering) {
    this.tiering = tiering;
  }
  /**
   * Consistency Group UUID
   **/
  public ConsistencyGroupChild withUuid(String uuid) {
    this.uuid = uuid;
    return this;
  }

  public String getUuid() {
    return uuid;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  /**
   * Same lazy pattern for volumes; a null item is accepted and stored, since ArrayList allows
   * nulls.
   */
  public ConsistencyGroupChild addVolumesItem(ConsistencyGroupVolume volumesItem) {
    if (volumes == null) {
      volumes = new ArrayList<>();
    }
    volumes.add(volumesItem);
    return this;
  }

  public ConsistencyGroupChild withVolumes(List<ConsistencyGroupVolume> volumes) {
    this.volumes = volumes;
    return this;
  }

  public List<ConsistencyGroupVolume> getVolumes() {
    return volumes;
  }

  public void setVolumes(List<ConsistencyGroupVolume> volumes) {
    this.volumes = volumes;
  }

  /**
   * Copies every field of resourceB onto resourceA. A null resourceA is replaced by a new local
   * instance so the method does not throw, but that instance is not returned to the caller.
   */
  public static void copyFields(ConsistencyGroupChild resourceA, ConsistencyGroupChild resourceB) {
    if (resourceA == null) {
      resourceA = new ConsistencyGroupChild();
    }
    // Both instanceof tests pass whenever the two arguments are non-null, so in practice this only
    // skips the copy when resourceB is null.
    if(resourceA instanceof ConsistencyGroupChild && resourceB instanceof ConsistencyGroupChild) {
      ConsistencyGroupChild consistencyGroupChildA = resourceA;
      ConsistencyGroupChild consistencyGroupChildB = resourceB;
      // The nested copy first overwrites A's existing link object from B's, then the setter points
      // A at B's own object, so afterwards both instances share the same nested SelfLink; the same
      // two-step pattern repeats for every nested object below.
      SelfLink.copyFields(consistencyGroupChildA.getLinks(), consistencyGroupChildB.getLinks());
      consistencyGroupChildA.setLinks(consistencyGroupChildB.getLinks());
      ConsistencyGroupApplication.copyFields(consistencyGroupChildA.getApplication(), consistencyGroupChildB.getApplication());
      consistencyGroupChildA.setApplication(consistencyGroupChildB.getApplication());
      // The list is shallow-copied: adding or removing entries on one instance's list leaves the
      // other unchanged, but the elements themselves are shared, and a null list stays null.
      consistencyGroupChildA.setLuns(consistencyGroupChildB.getLuns() != null? new ArrayList(consistencyGroupChildB.getLuns()): null);
      // Strings are immutable, so direct assignment is enough here and for uuid.
      consistencyGroupChildA.setName(consistencyGroupChildB.getName());
      consistencyGroupChildA.setNamespaces(consistencyGroupChildB.getNamespaces() != null? new ArrayList(consistencyGroupChildB.getNamespaces()): null);
      ConsistencyGroup.copyFields(consistencyGroupChildA.getParentConsistencyGroup(), consistencyGroupChildB.getParentConsistencyGroup());
      consistencyGroupChildA.setParentConsistencyGroup(consistencyGroupChildB.getParentConsistencyGroup());
      ConsistencyGroupProvisioningOptions.copyFields(consistencyGroupChildA.getProvisioningOptions(), consistencyGroupChildB.getProvisioningOptions());
      consistencyGroupChildA.setProvisioningOptions(consistencyGroupChildB.getProvisioningOptions());
      ConsistencyGroupQos.copyFields(consistencyGroupChildA.getQos(), consistencyGroupChildB.getQos());
      consistencyGroupChildA.setQos(consistencyGroupChildB.getQos());
      ConsistencyGroupRestoreTo.copyFields(consistencyGroupChildA.getRestoreTo(), consistencyGroupChildB.getRestoreTo());
      consistencyGroupChildA.setRestoreTo(consistencyGroupChildB.getRestoreTo());
      SnapshotPolicy.copyFields(consistencyGroupChildA.getSnapshotPolicy(), consistencyGroupChildB.getSnapshotPolicy());
      consistencyGroupChildA.setSnapshotPolicy(consistencyGroupChildB.getSnapshotPolicy());
      ConsistencyGroupSpace.copyFields(consistencyGroupChildA.getSpace(), consistencyGroupChildB.getSpace());
      consistencyGroupChildA.setSpace(consistencyGroupChildB.getSpace());
      Svm.copyFields(consistencyGroupChildA.getSvm(), consistencyGroupChildB.getSvm());
      consistencyGroupChildA.setSvm(consistencyGroupChildB.getSvm());
      ConsistencyGroupTiering.copyFields(consistencyGroupChildA.getTiering(), consistencyGroupChildB.getTiering());
      consistencyGroupChildA.setTiering(consistencyGroupChildB.getTiering());
      consistencyGroupChildA.setUuid(consistencyGroupChildB.getUuid());
      consistencyGroupChildA.setVolumes(consistencyGroupChildB.getVolumes() != null? new ArrayList(consistencyGroupChildB.getVolumes()): null);
    }
  }

  /**
   * The getClass comparison means an instance of a subclass is never equal to a plain
   * ConsistencyGroupChild, even with identical fields; lists are compared element by element in
   * order through List.equals.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ConsistencyGroupChild consistencyGroupChild = (ConsistencyGroupChild) o;
    return Objects.equals(this.links, consistencyGroupChild.links) &&
        Objects.equals(this.application, consistencyGroupChild.application) &&
        Objects.equals(this.luns, consistencyGroupChild.luns) &&
        Objects.equals(this.name, consistencyGroupChild.name) &&
        Objects.equals(this.namespaces, consistencyGroupChild.namespaces) &&
        Objects.equals(this.parentConsistencyGroup, consistencyGroupChild.parentConsistencyGroup) &&
        Objects.equals(this.provisioningOptions, consistencyGroupChild.provisioningOptions) &&
        Objects.equals(this.qos, consistencyGroupChild.qos) &&
        Objects.equals(this.restoreTo, consistencyGroupChild.restoreTo) &&
        Objects.equals(this.snapshotPolicy, consistencyGroupChild.snapshotPolicy) &&
        Objects.equals(this.space, consistencyGroupChild.space) &&
        Objects.equals(this.svm, consistencyGroupChild.svm) &&
        Objects.equals(this.tiering, consistencyGroupChild.tiering) &&
        Objects.equals(this.uuid, consistencyGroupChild.uuid) &&
        Objects.equals(this.volumes, consistencyGroupChild.volumes);
  }

  /**
   * Hashes exactly the fields equals compares, keeping equal objects at equal hashes; because
   * every field is mutable, changing one after placing the object in a HashSet or HashMap key
   * leaves it under the old hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(links, application, luns, name, namespaces, parentConsistencyGroup, provisioningOptions, qos, restoreTo, snapshotPolicy, space, svm, tiering, uuid, volumes);
  }

  /**
   * Prints each field on its own line, four spaces in, with nested objects passed through
   * toIndentedString so their own lines line up beneath the field name.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ConsistencyGroupChild {\n");
    
    sb.append("    links: ").append(toIndentedString(links)).append("\n");
    sb.append("    application: ").append(toIndentedString(application)).append("\n");
    sb.append("    luns: ").append(toIndentedString(luns)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    namespaces: ").append(toIndentedString(namespaces)).append("\n");
    sb.append("    parentConsistencyGroup: ").append(toIndentedString(parentConsistencyGroup)).append("\n");
    sb.append("    provisioningOptions: ").append(toIndentedString(provisioningOptions)).append("\n");
    sb.append("    qos: ").append(toIndentedString(qos)).append("\n");
    sb.append("    restoreTo: ").append(toIndentedString(restoreTo)).append("\n");
    sb.append("    snapshotPolicy: ").append(toIndentedString(snapshotPolicy)).append("\n");
    sb.append("    space: ").append(toIndentedString(space)).append("\n");
    sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
    sb.append("    tiering: ").append(toIndentedString(tiering)).append("\n");
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("    volumes: ").append(toIndentedString(volumes)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null fields print as the literal text null rather than throwing on toString.
    if (o == null) {
      return "null";
    }
    // Every newline gains four trailing spaces, for example "a\nb" becomes "a\n    b", so only
    // lines after the first are shifted right.
    return o.toString().replace("\n", "\n    ");
  }
}
