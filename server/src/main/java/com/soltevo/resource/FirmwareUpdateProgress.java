/*
 * Holds the progress of a firmware update as a Gson-mapped resource made of a job link, a list of
 * state entries, an update type and a ZIP file name. Each field is marked @Expose and maps to a
 * snake_case JSON key. Callers fill it through chainable with* methods or plain setters, and
 * addUpdateStateItem creates the list lazily. copyFields overwrites one instance from another,
 * while equals, hashCode and toString all work over the same four fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FirmwareUpdateProgress implements Serializable {
	public static Class naSchema = FirmwareUpdateProgress.class;


  /**
   * Update type
   */
  public enum UpdateTypeEnum {
    /**
     * The alternate name lets Gson read the constant spelling too, so "MANUAL_UPDATE" and
     * "manual_update" both become MANUAL_UPDATE, while writing uses "manual_update".
     */
    @SerializedName(value="manual_update", alternate="MANUAL_UPDATE")
    MANUAL_UPDATE("manual_update"),
    @SerializedName(value="automatic_update", alternate="AUTOMATIC_UPDATE")
    AUTOMATIC_UPDATE("automatic_update");

    private String value;

    UpdateTypeEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Scans the constants for an exact, case-sensitive match on the lower-case wire value, so
     * "automatic_update" gives AUTOMATIC_UPDATE but "AUTOMATIC_UPDATE", an unknown text or null
     * gives null.
     */
    public static UpdateTypeEnum fromValue(String text) {
      for (UpdateTypeEnum b : UpdateTypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }
  @SerializedName("job")
  @Expose
  private JobLink job;

  @SerializedName("update_state")
  @Expose
  private List<FirmwareUpdateProgressState> updateState;

  @SerializedName("update_type")
  @Expose
  private UpdateTypeEnum updateType;

  @SerializedName("zip_file_name")
  @Expose
  private String zipFileName;


	/**
	 * Lists Java field names rather than JSON keys, for example "updateState" and not
	 * "update_state".
	 */
	protected List<String> getGettableField(){
		ArrayList<String> gettableFields =new ArrayList<>();
		gettableFields.add("job");
		gettableFields.add("updateState");
		gettableFields.add("updateType");
		gettableFields.add("zipFileName");

		return gettableFields;
	}

	/**
	 * Returns a new empty list on each call, so no field is reported as postable; the patchable
	 * list below is empty in the same way.
	 */
	protected List<String> getPostableField(){
		return new ArrayList<>();
	}

	protected List<String> getPatchableField(){
		return new ArrayList<>();
	}

  public FirmwareUpdateProgress withJob(JobLink job) {
    this.job = job;
    return this;
  }

   /**
   * Get job
   * @return job
  **/
  public JobLink getJob() {
    return job;
  }


  public void setJob(JobLink job) {
    this.job = job;
  }

  /**
   * Creates an ArrayList on first use so the first item needs no setup; after that it appends to
   * whatever list is held, including one passed in through withUpdateState or setUpdateState.
   */
  public FirmwareUpdateProgress addUpdateStateItem(FirmwareUpdateProgressState updateStateItem) {

    if (this.updateState == null) {
      this.updateState = new ArrayList<>();
    }
    this.updateState.add(updateStateItem);
    return this;
  }

  /**
   * Stores the caller's list reference itself, so later changes the caller makes to that list show
   * up here.
   */
  public FirmwareUpdateProgress withUpdateState(List<FirmwareUpdateProgressState> updateState) {
    this.updateState = updateState;
    return this;
  }

   /**
   * Get updateState
   * @return updateState
  **/
  public List<FirmwareUpdateProgressState> getUpdateState() {
    return updateState;
  }


  public void setUpdateState(List<FirmwareUpdateProgressState> updateState) {
    this.updateState = updateState;
  }

  public FirmwareUpdateProgress withUpdateType(UpdateTypeEnum updateType) {
    this.updateType = updateType;
    return this;
  }

   /**
   * Update type
   * @return updateType
  **/
  public UpdateTypeEnum getUpdateType() {
    return updateType;
  }


  public void setUpdateType(UpdateTypeEnum updateType) {
    this.updateType = updateType;
  }

  public FirmwareUpdateProgress withZipFileName(String zipFileName) {
    this.zipFileName = zipFileName;
    return this;
  }

   /**
   * ZIP file name
   * @return zipFileName
  **/
  public String getZipFileName() {
    return zipFileName;
  }


  public void setZipFileName(String zipFileName) {
    this.zipFileName = zipFileName;
  }


  /**
   * A null resourceA is replaced by a new local instance that the caller never receives. A null
   * resourceB fails the instanceof check, so the method returns with nothing changed.
   */
  public static void copyFields(FirmwareUpdateProgress resourceA, FirmwareUpdateProgress resourceB) {
		if (resourceA == null) {
			resourceA = new FirmwareUpdateProgress();
		}
		if (!(resourceA instanceof FirmwareUpdateProgress && resourceB instanceof FirmwareUpdateProgress)) {
			return;
		}

		FirmwareUpdateProgress firmwareUpdateProgressA = resourceA;
		FirmwareUpdateProgress firmwareUpdateProgressB = resourceB;
		// JobLink.copyFields runs on the two job links first, then A takes B's JobLink reference,
		// so both resources end up sharing one job object.
		JobLink.copyFields(firmwareUpdateProgressA.getJob() , firmwareUpdateProgressB.getJob());
		firmwareUpdateProgressA.setJob(firmwareUpdateProgressB.getJob());
		// Copies the list into a new ArrayList so that adding to or removing from one resource's
		// list does not affect the other. The state objects inside are still shared, and null
		// stays null.
		firmwareUpdateProgressA.setUpdateState(firmwareUpdateProgressB.getUpdateState() != null ? new ArrayList<>(firmwareUpdateProgressB.getUpdateState()) : null);
		firmwareUpdateProgressA.setUpdateType(firmwareUpdateProgressB.getUpdateType());
		firmwareUpdateProgressA.setZipFileName(firmwareUpdateProgressB.getZipFileName());
	}

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Compares exact runtime classes, so an instance of a subclass never equals a plain
    // FirmwareUpdateProgress.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FirmwareUpdateProgress other = (FirmwareUpdateProgress) o;
    return Objects.equals(this.job, other.job)
        && Objects.equals(this.updateState, other.updateState)
        && Objects.equals(this.updateType, other.updateType)
        && Objects.equals(this.zipFileName, other.zipFileName);
  }

  @Override
  public int hashCode() {
    return Objects.hash(job, updateState, updateType, zipFileName);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FirmwareUpdateProgress {\n");
    
    sb.append("    job: ").append(toIndentedString(job)).append("\n");
    sb.append("    updateState: ").append(toIndentedString(updateState)).append("\n");
    sb.append("    updateType: ").append(toIndentedString(updateType)).append("\n");
    sb.append("    zipFileName: ").append(toIndentedString(zipFileName)).append("\n");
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
    // Indents every line after the first so nested objects line up, for example "a\nb" becomes
    // "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

}
