package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * This is the data structure that houses the cloud stores attached to an aggregate
 */
public class AggregateCloudStorage implements java.io.Serializable {
  /**
   * Indicates whether the aggregate is eligible to have stores attached.
   */
  @Expose
  @SerializedName("attach_eligible")
  private Boolean attachEligible;

  /**
   * The migrate threshold. Valid in PATCH.
   */
  @Expose
  @SerializedName("migrate_threshold")
  private Long migrateThreshold;

  /**
   * The configured cloud stores
   */
  @Expose
  @SerializedName("stores")
  private java.util.List<CloudStorageTier> stores;

  /**
   * The tiering fullness threshold. Valid in PATCH.
   */
  @Expose
  @SerializedName("tiering_fullness_threshold")
  private Long tieringFullnessThreshold;

  /**
   * Gives the class object of this model to code that looks up the schema by reflection.
   */
  public static Class naSchema = AggregateCloudStorage.class;

  /**
   * Only these two fields are listed as readable; the thresholds appear only in the patchable
   * list.
   */
  protected java.util.List<String> getGettableField() {
    java.util.List<String> gettableFields = new java.util.ArrayList<String>();
    gettableFields.add("attachEligible");
    gettableFields.add("stores");
    return gettableFields;
  }

  /**
   * Empty: no field of this structure is accepted on create.
   */
  protected java.util.List<String> getPostableField() {
    return new java.util.ArrayList<String>();
  }

  /**
   * The two thresholds are the only fields that may be sent on update, in line with their Valid in
   * PATCH notes.
   */
  protected java.util.List<String> getPatchableField() {
    java.util.List<String> patchableFields = new java.util.ArrayList<String>();
    patchableFields.add("migrateThreshold");
    patchableFields.add("tieringFullnessThreshold");
    return patchableFields;
  }

  public AggregateCloudStorage withAttachEligible(Boolean attachEligible) {
    this.attachEligible = attachEligible;
    return this;
  }

  /**
   * Indicates whether the aggregate is eligible to have stores attached.
   * @return attachEligible
   */
  public Boolean isAttachEligible() {
    return attachEligible;
  }

  /**
   * Indicates whether the aggregate is eligible to have stores attached.
   * @param attachEligible the attachEligible
   */
  public void setAttachEligible(Boolean attachEligible) {
    this.attachEligible = attachEligible;
  }

  public AggregateCloudStorage withMigrateThreshold(Long migrateThreshold) {
    this.migrateThreshold = migrateThreshold;
    return this;
  }

  /**
   * The migrate threshold. Valid in PATCH.
   * @return migrateThreshold
   */
  public Long getMigrateThreshold() {
    return migrateThreshold;
  }

  /**
   * The migrate threshold. Valid in PATCH.
   * @param migrateThreshold the migrateThreshold
   */
  public void setMigrateThreshold(Long migrateThreshold) {
    this.migrateThreshold = migrateThreshold;
  }

  /**
   * Creates the list on first use, so items can be added even when stores was never set.
   */
  public AggregateCloudStorage addStoresItem(CloudStorageTier storesItem) {
    if (this.stores == null) {
      this.stores = new java.util.ArrayList<CloudStorageTier>();
    }
    this.stores.add(storesItem);
    return this;
  }

  /**
   * Keeps the caller's list itself, so later changes to that list show up here.
   */
  public AggregateCloudStorage withStores(java.util.List<CloudStorageTier> stores) {
    this.stores = stores;
    return this;
  }

  /**
   * The configured cloud stores
   * @return stores
   */
  public java.util.List<CloudStorageTier> getStores() {
    return stores;
  }

  /**
   * The configured cloud stores
   * @param stores the stores
   */
  public void setStores(java.util.List<CloudStorageTier> stores) {
    this.stores = stores;
  }

  public AggregateCloudStorage withTieringFullnessThreshold(Long tieringFullnessThreshold) {
    this.tieringFullnessThreshold = tieringFullnessThreshold;
    return this;
  }

  /**
   * The tiering fullness threshold. Valid in PATCH.
   * @return tieringFullnessThreshold
   */
  public Long getTieringFullnessThreshold() {
    return tieringFullnessThreshold;
  }

  /**
   * The tiering fullness threshold. Valid in PATCH.
   * @param tieringFullnessThreshold the tieringFullnessThreshold
   */
  public void setTieringFullnessThreshold(Long tieringFullnessThreshold) {
    this.tieringFullnessThreshold = tieringFullnessThreshold;
  }

  /**
   * Copy fields from one AggregateCloudStorage to the other.
   */
  public static void copyFields(AggregateCloudStorage resourceA, AggregateCloudStorage resourceB) {
    if (resourceA == null) {
      resourceA = new AggregateCloudStorage();
    }
    // A null resourceB fails this check, so nothing is copied and no exception is thrown.
    if (resourceA instanceof AggregateCloudStorage && resourceB instanceof AggregateCloudStorage) {
      AggregateCloudStorage rA = resourceA;
      AggregateCloudStorage rB = resourceB;
      rA.setAttachEligible(rB.isAttachEligible());
      rA.setMigrateThreshold(rB.getMigrateThreshold());
      // Builds a new list so that changes to one instance's list do not affect the other; the
      // CloudStorageTier elements themselves are still shared.
      rA.setStores(rB.getStores() != null ? new java.util.ArrayList<CloudStorageTier>(rB.getStores()) : null);
      rA.setTieringFullnessThreshold(rB.getTieringFullnessThreshold());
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
    AggregateCloudStorage other = (AggregateCloudStorage)o;
    // List equality compares the stores element by element and in order.
    return Objects.equals(this.attachEligible, other.attachEligible) &&
      Objects.equals(this.migrateThreshold, other.migrateThreshold) &&
      Objects.equals(this.stores, other.stores) &&
      Objects.equals(this.tieringFullnessThreshold, other.tieringFullnessThreshold);
  }

  @Override
  public int hashCode() {
    return Objects.hash(attachEligible, migrateThreshold, stores, tieringFullnessThreshold);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AggregateCloudStorage {\n");
    sb.append("    attachEligible: ").append(toIndentedString(attachEligible)).append("\n");
    sb.append("    migrateThreshold: ").append(toIndentedString(migrateThreshold)).append("\n");
    sb.append("    stores: ").append(toIndentedString(stores)).append("\n");
    sb.append("    tieringFullnessThreshold: ").append(toIndentedString(tieringFullnessThreshold)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

}
