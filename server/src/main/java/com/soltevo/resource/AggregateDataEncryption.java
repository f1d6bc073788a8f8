package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Encryption related containers
 */
public class AggregateDataEncryption implements java.io.Serializable {
  /**
   * Indicates whether drive protection is enabled on this aggregate.
   */
  @Expose
  @SerializedName("drive_protection_enabled")
  private Boolean driveProtectionEnabled;

  /**
   * Indicates if Software based encryption is enabled on this aggregate. Valid in POST and PATCH.
   */
  @Expose
  @SerializedName("software_encryption_enabled")
  private Boolean softwareEncryptionEnabled;

  /**
   * Gives the class object of this model to code that looks up the schema by reflection.
   */
  public static Class naSchema = AggregateDataEncryption.class;

  /**
   * Both flags can be read, but only the software encryption flag appears in the create and update
   * lists.
   */
  protected java.util.List<String> getGettableField() {
    java.util.List<String> gettableFields = new java.util.ArrayList<String>();
    gettableFields.add("driveProtectionEnabled");
    gettableFields.add("softwareEncryptionEnabled");
    return gettableFields;
  }

  /**
   * Drive protection is absent here, so it is only reported and cannot be requested on create.
   */
  protected java.util.List<String> getPostableField() {
    java.util.List<String> postableFields = new java.util.ArrayList<String>();
    postableFields.add("softwareEncryptionEnabled");
    return postableFields;
  }

  /**
   * As on create, only the software encryption flag may be changed on update.
   */
  protected java.util.List<String> getPatchableField() {
    java.util.List<String> patchableFields = new java.util.ArrayList<String>();
    patchableFields.add("softwareEncryptionEnabled");
    return patchableFields;
  }

  public AggregateDataEncryption withDriveProtectionEnabled(Boolean driveProtectionEnabled) {
    this.driveProtectionEnabled = driveProtectionEnabled;
    return this;
  }

  /**
   * Indicates whether drive protection is enabled on this aggregate.
   * @return driveProtectionEnabled
   */
  public Boolean isDriveProtectionEnabled() {
    return driveProtectionEnabled;
  }

  /**
   * Indicates whether drive protection is enabled on this aggregate.
   * @param driveProtectionEnabled the driveProtectionEnabled
   */
  public void setDriveProtectionEnabled(Boolean driveProtectionEnabled) {
    this.driveProtectionEnabled = driveProtectionEnabled;
  }

  public AggregateDataEncryption withSoftwareEncryptionEnabled(Boolean softwareEncryptionEnabled) {
    this.softwareEncryptionEnabled = softwareEncryptionEnabled;
    return this;
  }

  /**
   * Indicates if Software based encryption is enabled on this aggregate. Valid in POST and PATCH.
   * @return softwareEncryptionEnabled
   */
  public Boolean isSoftwareEncryptionEnabled() {
    // Boolean wrapper: null means the flag was not set, which differs from false.
    return softwareEncryptionEnabled;
  }

  /**
   * Indicates if Software based encryption is enabled on this aggregate. Valid in POST and PATCH.
   * @param softwareEncryptionEnabled the softwareEncryptionEnabled
   */
  public void setSoftwareEncryptionEnabled(Boolean softwareEncryptionEnabled) {
    this.softwareEncryptionEnabled = softwareEncryptionEnabled;
  }

  /**
   * Copy fields from one AggregateDataEncryption to the other.
   */
  public static void copyFields(AggregateDataEncryption resourceA, AggregateDataEncryption resourceB) {
    if (resourceA == null) {
      resourceA = new AggregateDataEncryption();
    }
    // A null resourceB fails this check, so nothing is copied and no exception is thrown.
    if (resourceA instanceof AggregateDataEncryption && resourceB instanceof AggregateDataEncryption) {
      AggregateDataEncryption rA = resourceA;
      AggregateDataEncryption rB = resourceB;
      // Copies nulls as well, so any value A had before is overwritten.
      rA.setDriveProtectionEnabled(rB.isDriveProtectionEnabled());
      rA.setSoftwareEncryptionEnabled(rB.isSoftwareEncryptionEnabled());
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
    AggregateDataEncryption other = (AggregateDataEncryption)o;
    return Objects.equals(this.driveProtectionEnabled, other.driveProtectionEnabled) &&
      Objects.equals(this.softwareEncryptionEnabled, other.softwareEncryptionEnabled);
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, which keeps equal objects at equal hash
    // codes.
    return Objects.hash(driveProtectionEnabled, softwareEncryptionEnabled);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AggregateDataEncryption {\n");
    sb.append("    driveProtectionEnabled: ").append(toIndentedString(driveProtectionEnabled)).append("\n");
    sb.append("    softwareEncryptionEnabled: ").append(toIndentedString(softwareEncryptionEnabled)).append("\n");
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
