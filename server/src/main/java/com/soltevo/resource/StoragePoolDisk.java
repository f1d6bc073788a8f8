/*
 * Records one disk's place in a storage pool: a reference to a Disk resource plus its total and
 * usable sizes as boxed Long values, each mapped by Gson to a snake_case key. Unlike the sibling
 * resources, its field-name lists use dotted paths into the nested disk, "disk.links" and
 * "disk.name", and totalSize and usableSize appear only in the gettable list. copyFields hands the
 * nested disk to Disk.copyFields and then points the target at the source's disk object.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class StoragePoolDisk implements Serializable {
  public static Class naSchema = com.soltevo.resource.StoragePoolDisk.class;

  @Expose
  @SerializedName("disk")
  private Disk disk;

  /**
   * The total disk size
   **/
  @Expose
  @SerializedName("total_size")
  private Long totalSize;

  /**
   * The usable disk size
   **/
  @Expose
  @SerializedName("usable_size")
  private Long usableSize;

  /**
   * The dotted entries name fields of the nested Disk rather than of this class, and the disk
   * object is never listed by itself; a new list is built on each call.
   */
  protected List<String> getGettableField(){
    List<String> gettableFields = new ArrayList();
    gettableFields.add("disk.links");
    gettableFields.add("disk.name");
    gettableFields.add("totalSize");
    gettableFields.add("usableSize");
    return gettableFields;
  }

  /**
   * Holds only the two disk paths, so neither size is listed as postable.
   */
  protected List<String> getPostableField(){
    List<String> postableFields = new ArrayList();
    postableFields.add("disk.links");
    postableFields.add("disk.name");
    return postableFields;
  }

  /**
   * Same two disk paths as the postable list; totalSize and usableSize cannot be patched by name.
   */
  protected List<String> getPatchableField(){
    List<String> patchableFields = new ArrayList();
    patchableFields.add("disk.links");
    patchableFields.add("disk.name");
    return patchableFields;
  }

  public StoragePoolDisk withDisk(Disk disk){
    this.disk = disk;
    return this;
  }

   /**
   * @return disk
   **/
  public Disk getDisk() {
    return disk;
  }

  public void setDisk(Disk disk) {
    this.disk = disk;
  }

  public StoragePoolDisk withTotalSize(Long totalSize){
    this.totalSize = totalSize;
    return this;
  }

   /**
   * The total disk size
   * @return totalSize
   **/
  public Long getTotalSize() {
    return totalSize;
  }

  public void setTotalSize(Long totalSize) {
    this.totalSize = totalSize;
  }

  public StoragePoolDisk withUsableSize(Long usableSize){
    this.usableSize = usableSize;
    return this;
  }

   /**
   * The usable disk size
   * @return usableSize
   **/
  public Long getUsableSize() {
    return usableSize;
  }

  public void setUsableSize(Long usableSize) {
    this.usableSize = usableSize;
  }

  public static void copyFields(StoragePoolDisk resourceA, StoragePoolDisk resourceB) {
    if (resourceA == null)
      resourceA = new StoragePoolDisk();
    // The instanceof test is false for a null source, so the target is left unchanged.
    if (resourceA instanceof StoragePoolDisk && resourceB instanceof StoragePoolDisk) {
      StoragePoolDisk storagePoolDiskA = resourceA;
      StoragePoolDisk storagePoolDiskB = resourceB;
      // Runs Disk.copyFields on the target's previous disk before the next line replaces the
      // reference, so afterwards the target and the source share one Disk object.
      Disk.copyFields(storagePoolDiskA.getDisk(), storagePoolDiskB.getDisk());
      storagePoolDiskA.setDisk(storagePoolDiskB.getDisk());
      storagePoolDiskA.setTotalSize(storagePoolDiskB.getTotalSize());
      storagePoolDiskA.setUsableSize(storagePoolDiskB.getUsableSize());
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
    StoragePoolDisk storagePoolDisk = (StoragePoolDisk) o;
    // Objects.equals treats two nulls as equal, and the earlier getClass check means a subclass
    // instance never compares equal.
    return Objects.equals(this.disk, storagePoolDisk.disk) &&
        Objects.equals(this.totalSize, storagePoolDisk.totalSize) &&
        Objects.equals(this.usableSize, storagePoolDisk.usableSize);
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares, keeping the two consistent.
    return Objects.hash(disk, totalSize, usableSize);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class StoragePoolDisk {\n");
    
    // The nested disk passes through toIndentedString, so its multi-line text is indented under
    // the "disk:" label.
    sb.append("    disk: ").append(toIndentedString(disk)).append("\n");
    sb.append("    totalSize: ").append(toIndentedString(totalSize)).append("\n");
    sb.append("    usableSize: ").append(toIndentedString(usableSize)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }
}
