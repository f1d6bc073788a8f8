/*
 * Describes a storage pool's capacity: a disk count, remaining space and total space as boxed Long
 * values, plus lists of disks, spare allocation units and used allocation units, each bound by
 * Gson to a snake_case JSON key. The lists start null and are either created lazily by the
 * add…Item methods or replaced whole by the with- and set-methods. The field-name lists mark
 * remaining and total as readable only, while the other four fields appear in all three lists.
 * copyFields assigns the scalars directly and gives the target its own new list for each non-null
 * source list.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class StoragePoolCapacity implements Serializable {
  /**
   * Static reference to this class's own Class object; being static, it is not part of any
   * instance's serialized form.
   */
  public static Class naSchema = com.soltevo.resource.StoragePoolCapacity.class;

  /**
   * The number of disks that comprise the storage pool
   **/
  @Expose
  @SerializedName("disk_count")
  private Long diskCount;

  /**
   * An array of objects describing the disks that comprise the storage pool.
   **/
  @Expose
  @SerializedName("disks")
  private List<StoragePoolDisk> disks = null;

  /**
   * The free space remaining
   **/
  @Expose
  @SerializedName("remaining")
  private Long remaining;

  /**
   * An array of objects describing the spare allocation units.
   **/
  @Expose
  @SerializedName("spare_allocation_units")
  private List<StoragePoolSpareAllocationUnit> spareAllocationUnits = null;

  /**
   * The total space in the pool
   **/
  @Expose
  @SerializedName("total")
  private Long total;

  /**
   * An array of objects describing the currently used allocation units.
   **/
  @Expose
  @SerializedName("used_allocation_units")
  private List<StoragePoolUsedAllocationUnit> usedAllocationUnits = null;

  /**
   * Returns a new list of all six Java field names on each call; remaining and total appear only
   * in this list.
   */
  protected List<String> getGettableField(){
    List<String> gettableFields = new ArrayList();
    gettableFields.add("diskCount");
    gettableFields.add("disks");
    gettableFields.add("remaining");
    gettableFields.add("spareAllocationUnits");
    gettableFields.add("total");
    gettableFields.add("usedAllocationUnits");
    return gettableFields;
  }

  /**
   * Leaves out remaining and total, so only four of the six fields are listed as postable.
   */
  protected List<String> getPostableField(){
    List<String> postableFields = new ArrayList();
    postableFields.add("diskCount");
    postableFields.add("disks");
    postableFields.add("spareAllocationUnits");
    postableFields.add("usedAllocationUnits");
    return postableFields;
  }

  /**
   * Same four names as the postable list, with remaining and total again absent.
   */
  protected List<String> getPatchableField(){
    List<String> patchableFields = new ArrayList();
    patchableFields.add("diskCount");
    patchableFields.add("disks");
    patchableFields.add("spareAllocationUnits");
    patchableFields.add("usedAllocationUnits");
    return patchableFields;
  }

  public StoragePoolCapacity withDiskCount(Long diskCount){
    this.diskCount = diskCount;
    return this;
  }

   /**
   * The number of disks that comprise the storage pool
   * @return diskCount
   **/
  public Long getDiskCount() {
    return diskCount;
  }

  public void setDiskCount(Long diskCount) {
    this.diskCount = diskCount;
  }

  /**
   * Creates the list on first use, so the first call on a fresh instance turns a null disks field
   * into a one-element list; a list stored earlier through withDisks or setDisks is appended to in
   * place, so the caller's list object grows as well.
   */
  public StoragePoolCapacity addDisksItem(StoragePoolDisk disksItem) {
    if (this.disks == null) {
      this.disks = new ArrayList<StoragePoolDisk>();
    }
    this.disks.add(disksItem);
    return this;
  }

  /**
   * Stores the given list reference itself rather than a copy; passing null resets the field, so
   * the next addDisksItem starts a new list.
   */
  public StoragePoolCapacity withDisks(List<StoragePoolDisk> disks){
    this.disks = disks;
    return this;
  }

   /**
   * An array of objects describing the disks that comprise the storage pool.
   * @return disks
   **/
  public List<StoragePoolDisk> getDisks() {
    // Returns the live list or null, so adding to the result changes this instance.
    return disks;
  }

  public void setDisks(List<StoragePoolDisk> disks) {
    this.disks = disks;
  }

  public StoragePoolCapacity withRemaining(Long remaining){
    this.remaining = remaining;
    return this;
  }

   /**
   * The free space remaining
   * @return remaining
   **/
  public Long getRemaining() {
    return remaining;
  }

  public void setRemaining(Long remaining) {
    this.remaining = remaining;
  }

  /**
   * Creates the spare allocation unit list on first use, the same way addDisksItem does for disks.
   */
  public StoragePoolCapacity addSpareAllocationUnitsItem(StoragePoolSpareAllocationUnit spareAllocationUnitsItem) {
    if (this.spareAllocationUnits == null) {
      this.spareAllocationUnits = new ArrayList<StoragePoolSpareAllocationUnit>();
    }
    this.spareAllocationUnits.add(spareAllocationUnitsItem);
    return this;
  }

  public StoragePoolCapacity withSpareAllocationUnits(List<StoragePoolSpareAllocationUnit> spareAllocationUnits){
    this.spareAllocationUnits = spareAllocationUnits;
    return this;
  }

   /**
   * An array of objects describing the spare allocation units.
   * @return spareAllocationUnits
   **/
  public List<StoragePoolSpareAllocationUnit> getSpareAllocationUnits() {
    return spareAllocationUnits;
  }

  public void setSpareAllocationUnits(List<StoragePoolSpareAllocationUnit> spareAllocationUnits) {
    this.spareAllocationUnits = spareAllocationUnits;
  }

  public StoragePoolCapacity withTotal(Long total){
    this.total = total;
    return this;
  }

   /**
   * The total space in the pool
   * @return total
   **/
  public Long getTotal() {
    return total;
  }

  public void setTotal(Long total) {
    this.total = total;
  }

  /**
   * Creates the used allocation unit list on first use; a null item is appended like any other,
   * because ArrayList accepts null.
   */
  public StoragePoolCapacity addUsedAllocationUnitsItem(StoragePoolUsedAllocationUnit usedAllocationUnitsItem) {
    if (this.usedAllocationUnits == null) {
      this.usedAllocationUnits = new ArrayList<StoragePoolUsedAllocationUnit>();
    }
    this.usedAllocationUnits.add(usedAllocationUnitsItem);
    return this;
  }

  public StoragePoolCapacity withUsedAllocationUnits(List<StoragePoolUsedAllocationUnit> usedAllocationUnits){
    this.usedAllocationUnits = usedAllocationUnits;
    return this;
  }

   /**
   * An array of objects describing the currently used allocation units.
   * @return usedAllocationUnits
   **/
  public List<StoragePoolUsedAllocationUnit> getUsedAllocationUnits() {
    return usedAllocationUnits;
  }

  public void setUsedAllocationUnits(List<StoragePoolUsedAllocationUnit> usedAllocationUnits) {
    this.usedAllocationUnits = usedAllocationUnits;
  }

  public static void copyFields(StoragePoolCapacity resourceA, StoragePoolCapacity resourceB) {
    if (resourceA == null)
      resourceA = new StoragePoolCapacity();
    // A null source makes the instanceof test false, so nothing is copied.
    if (resourceA instanceof StoragePoolCapacity && resourceB instanceof StoragePoolCapacity) {
      StoragePoolCapacity storagePoolCapacityA = resourceA;
      StoragePoolCapacity storagePoolCapacityB = resourceB;
      storagePoolCapacityA.setDiskCount(storagePoolCapacityB.getDiskCount());
      // The new ArrayList copies the source's element references, so adding or removing items on
      // either list afterwards does not affect the other, but the StoragePoolDisk elements stay
      // shared; for example, source disks [d1, d2] give the target a separate list [d1, d2]
      // holding the same d1 and d2, and a null source list stays null.
      storagePoolCapacityA.setDisks(storagePoolCapacityB.getDisks() != null ? new ArrayList<StoragePoolDisk>(storagePoolCapacityB.getDisks()) : null);
      storagePoolCapacityA.setRemaining(storagePoolCapacityB.getRemaining());
      // The spare allocation unit list here and the used allocation unit list two lines down get
      // the same shallow copy, with null kept as null.
      storagePoolCapacityA.setSpareAllocationUnits(storagePoolCapacityB.getSpareAllocationUnits() != null ? new ArrayList<StoragePoolSpareAllocationUnit>(storagePoolCapacityB.getSpareAllocationUnits()) : null);
      storagePoolCapacityA.setTotal(storagePoolCapacityB.getTotal());
      storagePoolCapacityA.setUsedAllocationUnits(storagePoolCapacityB.getUsedAllocationUnits() != null ? new ArrayList<StoragePoolUsedAllocationUnit>(storagePoolCapacityB.getUsedAllocationUnits()) : null);
    }
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    StoragePoolCapacity storagePoolCapacity = (StoragePoolCapacity) o;
    // The list fields compare through List.equals, element by element in order, so [a, b] and [b,
    // a] are unequal and a null list does not equal an empty one.
    return Objects.equals(this.diskCount, storagePoolCapacity.diskCount) &&
        Objects.equals(this.disks, storagePoolCapacity.disks) &&
        Objects.equals(this.remaining, storagePoolCapacity.remaining) &&
        Objects.equals(this.spareAllocationUnits, storagePoolCapacity.spareAllocationUnits) &&
        Objects.equals(this.total, storagePoolCapacity.total) &&
        Objects.equals(this.usedAllocationUnits, storagePoolCapacity.usedAllocationUnits);
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields that equals compares; a list's hash depends on the order of its
    // elements.
    return Objects.hash(diskCount, disks, remaining, spareAllocationUnits, total, usedAllocationUnits);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class StoragePoolCapacity {\n");
    
    sb.append("    diskCount: ").append(toIndentedString(diskCount)).append("\n");
    // A list prints through its own toString as bracketed elements, and toIndentedString indents
    // any line breaks inside that text by four spaces.
    sb.append("    disks: ").append(toIndentedString(disks)).append("\n");
    sb.append("    remaining: ").append(toIndentedString(remaining)).append("\n");
    sb.append("    spareAllocationUnits: ").append(toIndentedString(spareAllocationUnits)).append("\n");
    sb.append("    total: ").append(toIndentedString(total)).append("\n");
    sb.append("    usedAllocationUnits: ").append(toIndentedString(usedAllocationUnits)).append("\n");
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
    // Adds four spaces after each line break, so the nested text lines up under its label while
    // the first line stays where it is.
    return o.toString().replace("\n", "\n    ");
  }
}
