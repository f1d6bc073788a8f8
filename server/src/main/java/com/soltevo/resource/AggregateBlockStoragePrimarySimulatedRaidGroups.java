package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Structure used to show simulated drives, partitions, raid groups and data sizing.
 */
public class AggregateBlockStoragePrimarySimulatedRaidGroups implements java.io.Serializable {
  /**
   * The number of data disks added to the simulated raid group.
   */
  @Expose
  @SerializedName("added_data_disk_count")
  private Long addedDataDiskCount;

  /**
   * The number of parity drives added to the simulated raid group.
   */
  @Expose
  @SerializedName("added_parity_disk_count")
  private Long addedParityDiskCount;

  /**
   * The number of data disks in the raid group.
   */
  @Expose
  @SerializedName("data_disk_count")
  private Long dataDiskCount;

  /**
   * The number of data drives in the simulated raid group that already exist in a raid group.
   */
  @Expose
  @SerializedName("existing_data_disk_count")
  private Long existingDataDiskCount;

  /**
   * The number of parity drives in the simulated raid group that already exist in a raid group.
   */
  @Expose
  @SerializedName("existing_parity_disk_count")
  private Long existingParityDiskCount;

  /**
   * Whether this raid group is made of partitions.
   */
  @Expose
  @SerializedName("is_partition")
  private Boolean isPartition;

  @Expose
  @SerializedName("name")
  private String name;

  /**
   * The number of parity drives in the simulated raid group.
   */
  @Expose
  @SerializedName("parity_disk_count")
  private Long parityDiskCount;

  /**
   * RAID Type
   *
   */
  public static enum RaidTypeEnum {
    /**
     * The value is what Gson writes; the alternate also lets the upper-case constant name be read
     * back.
     */
    @SerializedName(value="raid_dp", alternate="RAID_DP")RAID_DP("raid_dp"),
    @SerializedName(value="raid_tec", alternate="RAID_TEC")RAID_TEC("raid_tec"),
    @SerializedName(value="raid0", alternate="RAID0")RAID0("raid0"),
    @SerializedName(value="raid4", alternate="RAID4")RAID4("raid4"),
    @SerializedName(value="raid_ep", alternate="RAID_EP")RAID_EP("raid_ep");

    /**
     * Lower-case wire form, identical to the value in this constant's SerializedName.
     */
    private String value;

    RaidTypeEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }
    
    /**
     * Returns the wire form, not the constant name, so string concatenation shows the serialized
     * spelling.
     */
    @Override
    public String toString() {
        return String.valueOf(value);
    }
    
    /**
     * Matches only the exact lower-case wire value; upper-case names, unknown text and null all
     * give null rather than an exception.
     */
    public static RaidTypeEnum fromValue(String text) {
      for (RaidTypeEnum b : RaidTypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }

  /**
   * Read through the enum's SerializedName values, so only the five listed spellings and their
   * upper-case alternates map to a constant.
   */
  @Expose
  @SerializedName("raid_type")
  private RaidTypeEnum raidType;

  @Expose
  @SerializedName("usable_size")
  private Long usableSize;

  /**
   * Gives the class object of this model to code that looks up the schema by reflection.
   */
  public static Class naSchema = AggregateBlockStoragePrimarySimulatedRaidGroups.class;

  /**
   * Names are Java field names, not the JSON names; a new list is built on every call, so callers
   * may change it freely.
   */
  protected java.util.List<String> getGettableField() {
    java.util.List<String> gettableFields = new java.util.ArrayList<String>();
    gettableFields.add("addedDataDiskCount");
    gettableFields.add("addedParityDiskCount");
    gettableFields.add("dataDiskCount");
    gettableFields.add("existingDataDiskCount");
    gettableFields.add("existingParityDiskCount");
    gettableFields.add("isPartition");
    gettableFields.add("name");
    gettableFields.add("parityDiskCount");
    gettableFields.add("raidType");
    gettableFields.add("usableSize");
    return gettableFields;
  }

  /**
   * Same ten fields as the gettable list, so every field here may be sent on create.
   */
  protected java.util.List<String> getPostableField() {
    java.util.List<String> postableFields = new java.util.ArrayList<String>();
    postableFields.add("addedDataDiskCount");
    postableFields.add("addedParityDiskCount");
    postableFields.add("dataDiskCount");
    postableFields.add("existingDataDiskCount");
    postableFields.add("existingParityDiskCount");
    postableFields.add("isPartition");
    postableFields.add("name");
    postableFields.add("parityDiskCount");
    postableFields.add("raidType");
    postableFields.add("usableSize");
    return postableFields;
  }

  /**
   * Also all ten fields, so none of them is read-only on update.
   */
  protected java.util.List<String> getPatchableField() {
    java.util.List<String> patchableFields = new java.util.ArrayList<String>();
    patchableFields.add("addedDataDiskCount");
    patchableFields.add("addedParityDiskCount");
    patchableFields.add("dataDiskCount");
    patchableFields.add("existingDataDiskCount");
    patchableFields.add("existingParityDiskCount");
    patchableFields.add("isPartition");
    patchableFields.add("name");
    patchableFields.add("parityDiskCount");
    patchableFields.add("raidType");
    patchableFields.add("usableSize");
    return patchableFields;
  }

  /**
   * Fluent setter: assigns the field and returns this same instance so calls can be chained.
   */
  public AggregateBlockStoragePrimarySimulatedRaidGroups withAddedDataDiskCount(Long addedDataDiskCount) {
    this.addedDataDiskCount = addedDataDiskCount;
    return this;
  }

  /**
   * The number of data disks added to the simulated raid group.
   * @return addedDataDiskCount
   */
  public Long getAddedDataDiskCount() {
    return addedDataDiskCount;
  }

  /**
   * The number of data disks added to the simulated raid group.
   * @param addedDataDiskCount the addedDataDiskCount
   */
  public void setAddedDataDiskCount(Long addedDataDiskCount) {
    this.addedDataDiskCount = addedDataDiskCount;
  }

  public AggregateBlockStoragePrimarySimulatedRaidGroups withAddedParityDiskCount(Long addedParityDiskCount) {
    this.addedParityDiskCount = addedParityDiskCount;
    return this;
  }

  /**
   * The number of parity drives added to the simulated raid group.
   * @return addedParityDiskCount
   */
  public Long getAddedParityDiskCount() {
    return addedParityDiskCount;
  }

  /**
   * The number of parity drives added to the simulated raid group.
   * @param addedParityDiskCount the addedParityDiskCount
   */
  public void setAddedParityDiskCount(Long addedParityDiskCount) {
    this.addedParityDiskCount = addedParityDiskCount;
  }

  public AggregateBlockStoragePrimarySimulatedRaidGroups withDataDiskCount(Long dataDiskCount) {
    this.dataDiskCount = dataDiskCount;
    return this;
  }

  /**
   * The number of data disks in the raid group.
   * @return dataDiskCount
   */
  public Long getDataDiskCount() {
    return dataDiskCount;
  }

  /**
   * The number of data disks in the raid group.
   * @param dataDiskCount the dataDiskCount
   */
  public void setDataDiskCount(Long dataDiskCount) {
    this.dataDiskCount = dataDiskCount;
  }

  public AggregateBlockStoragePrimarySimulatedRaidGroups withExistingDataDiskCount(Long existingDataDiskCount) {
    this.existingDataDiskCount = existingDataDiskCount;
    return this;
  }

  /**
   * The number of data drives in the simulated raid group that already exist in a raid group.
   * @return existingDataDiskCount
   */
  public Long getExistingDataDiskCount() {
    return existingDataDiskCount;
  }

  /**
   * The number of data drives in the simulated raid group that already exist in a raid group.
   * @param existingDataDiskCount the existingDataDiskCount
   */
  public void setExistingDataDiskCount(Long existingDataDiskCount) {
    this.existingDataDiskCount = existingDataDiskCount;
  }

  public AggregateBlockStoragePrimarySimulatedRaidGroups withExistingParityDiskCount(Long existingParityDiskCount) {
    this.existingParityDiskCount = existingParityDiskCount;
    return this;
  }

  /**
   * The number of parity drives in the simulated raid group that already exist in a raid group.
   * @return existingParityDiskCount
   */
  public Long getExistingParityDiskCount() {
    return existingParityDiskCount;
  }

  /**
   * The number of parity drives in the simulated raid group that already exist in a raid group.
   * @param existingParityDiskCount the existingParityDiskCount
   */
  public void setExistingParityDiskCount(Long existingParityDiskCount) {
    this.existingParityDiskCount = existingParityDiskCount;
  }

  /**
   * Boolean wrapper: null means the value was not set, which differs from false.
   */
  public AggregateBlockStoragePrimarySimulatedRaidGroups withIsPartition(Boolean isPartition) {
    this.isPartition = isPartition;
    return this;
  }

  /**
   * Returns true if this raid group is made of partitions.
   * @return isPartition
   */
  public Boolean isIsPartition() {
    return isPartition;
  }

  /**
   * Whether this raid group is made of partitions.
   * @param isPartition the isPartition
   */
  public void setIsPartition(Boolean isPartition) {
    this.isPartition = isPartition;
  }

  public AggregateBlockStoragePrimarySimulatedRaidGroups withName(String name) {
    this.name = name;
    return this;
  }

  /**
   * Gets the name.
   *
   * @return name
   */
  public String getName() {
    return name;
  }

  /**
   * Sets the name.
   *
   * @param name the name
   */
  public void setName(String name) {
    this.name = name;
  }

  public AggregateBlockStoragePrimarySimulatedRaidGroups withParityDiskCount(Long parityDiskCount) {
    this.parityDiskCount = parityDiskCount;
    return this;
  }

  /**
   * The number of parity drives in the simulated raid group.
   * @return parityDiskCount
   */
  public Long getParityDiskCount() {
    return parityDiskCount;
  }

  /**
   * The number of parity drives in the simulated raid group.
   * @param parityDiskCount the parityDiskCount
   */
  public void setParityDiskCount(Long parityDiskCount) {
    this.parityDiskCount = parityDiskCount;
  }

  public AggregateBlockStoragePrimarySimulatedRaidGroups withRaidType(RaidTypeEnum raidType) {
    this.raidType = raidType;
    return this;
  }

  /**
   * RAID Type
   * @return raidType
   */
  public RaidTypeEnum getRaidType() {
    return raidType;
  }

  /**
   * RAID Type
   * @param raidType the raidType
   */
  public void setRaidType(RaidTypeEnum raidType) {
    this.raidType = raidType;
  }

  public AggregateBlockStoragePrimarySimulatedRaidGroups withUsableSize(Long usableSize) {
    this.usableSize = usableSize;
    return this;
  }

  /**
   * Usable size with this raid group configuration.
   * @return usableSize
   */
  public Long getUsableSize() {
    return usableSize;
  }

  /**
   * Usable size with this raid group configuration.
   * @param usableSize the usableSize
   */
  public void setUsableSize(Long usableSize) {
    this.usableSize = usableSize;
  }

  /**
   * Copy fields from one AggregateBlockStoragePrimarySimulatedRaidGroups to the other.
   */
  public static void copyFields(AggregateBlockStoragePrimarySimulatedRaidGroups resourceA, AggregateBlockStoragePrimarySimulatedRaidGroups resourceB) {
    // Replacing the parameter only changes the local reference; nothing is returned from this
    // method.
    if (resourceA == null) {
      resourceA = new AggregateBlockStoragePrimarySimulatedRaidGroups();
    }
    // A null resourceB fails this check, so nothing is copied and no exception is thrown.
    if (resourceA instanceof AggregateBlockStoragePrimarySimulatedRaidGroups && resourceB instanceof AggregateBlockStoragePrimarySimulatedRaidGroups) {
      AggregateBlockStoragePrimarySimulatedRaidGroups rA = resourceA;
      AggregateBlockStoragePrimarySimulatedRaidGroups rB = resourceB;
      // Copies every field from B into A, including nulls, so A's earlier values are overwritten
      // rather than merged.
      rA.setAddedDataDiskCount(rB.getAddedDataDiskCount());
      rA.setAddedParityDiskCount(rB.getAddedParityDiskCount());
      rA.setDataDiskCount(rB.getDataDiskCount());
      rA.setExistingDataDiskCount(rB.getExistingDataDiskCount());
      rA.setExistingParityDiskCount(rB.getExistingParityDiskCount());
      rA.setIsPartition(rB.isIsPartition());
      rA.setName(rB.getName());
      rA.setParityDiskCount(rB.getParityDiskCount());
      rA.setRaidType(rB.getRaidType());
      rA.setUsableSize(rB.getUsableSize());
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass is used instead of instanceof, so an instance of a subclass never equals an
    // instance of this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AggregateBlockStoragePrimarySimulatedRaidGroups other = (AggregateBlockStoragePrimarySimulatedRaidGroups)o;
    // Objects.equals treats two null fields as equal, so two empty instances compare equal.
    return Objects.equals(this.addedDataDiskCount, other.addedDataDiskCount) &&
      Objects.equals(this.addedParityDiskCount, other.addedParityDiskCount) &&
      Objects.equals(this.dataDiskCount, other.dataDiskCount) &&
      Objects.equals(this.existingDataDiskCount, other.existingDataDiskCount) &&
      Objects.equals(this.existingParityDiskCount, other.existingParityDiskCount) &&
      Objects.equals(this.isPartition, other.isPartition) &&
      Objects.equals(this.name, other.name) &&
      Objects.equals(this.parityDiskCount, other.parityDiskCount) &&
      Objects.equals(this.raidType, other.raidType) &&
      Objects.equals(this.usableSize, other.usableSize);
  }

  @Override
  public int hashCode() {
    // Hashes the same ten fields that equals compares, which keeps equal objects at equal hash
    // codes.
    return Objects.hash(addedDataDiskCount, addedParityDiskCount, dataDiskCount, existingDataDiskCount, existingParityDiskCount, isPartition, name, parityDiskCount, raidType, usableSize);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AggregateBlockStoragePrimarySimulatedRaidGroups {\n");
    sb.append("    addedDataDiskCount: ").append(toIndentedString(addedDataDiskCount)).append("\n");
    sb.append("    addedParityDiskCount: ").append(toIndentedString(addedParityDiskCount)).append("\n");
    sb.append("    dataDiskCount: ").append(toIndentedString(dataDiskCount)).append("\n");
    sb.append("    existingDataDiskCount: ").append(toIndentedString(existingDataDiskCount)).append("\n");
    sb.append("    existingParityDiskCount: ").append(toIndentedString(existingParityDiskCount)).append("\n");
    sb.append("    isPartition: ").append(toIndentedString(isPartition)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    parityDiskCount: ").append(toIndentedString(parityDiskCount)).append("\n");
    sb.append("    raidType: ").append(toIndentedString(raidType)).append("\n");
    sb.append("    usableSize: ").append(toIndentedString(usableSize)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Printed as the text null, so an unset field still shows up in the output.
    if (o == null) {
      return "null";
    }
    // Indents nested multi-line values, such as a list of models, by four spaces under their field
    // label.
    return o.toString().replace("\n", "\n    ");
  }

}
