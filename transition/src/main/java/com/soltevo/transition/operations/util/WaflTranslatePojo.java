/*
 * Holds the intermediate results of a translation in one mutable object: a list of quota entries,
 * snapshot schedules grouped by a string key, volume attributes to modify and volume options keyed
 * by string, two lists of volume names, and two completion flags. Every getter hands back the
 * stored collection itself rather than a copy, so callers fill and read these collections in
 * place.
 */
package com.soltevo.transition.operations.util;

import com.soltevo.ontap.api.volume.VolumeAttributes;
import com.soltevo.ontap.api.volume.VolumeOptionInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class WaflTranslatePojo {

	/**
	 * list to hold each object of type Quota
	 */
	private transient List<WaflQuotaConfigInfoCMode> quotaListCMode = new ArrayList<WaflQuotaConfigInfoCMode> ();
	
	
	/**
	 * Map to aggregate the Snap shot schedules
	 */
	private transient Map<String, List<WaflSnapShotConfigInfoCMode>> snapShotScheduleInfoCMode = new HashMap<String, List<WaflSnapShotConfigInfoCMode>> ();
	
	
	/**
	 * Created empty in the constructor and has no setter, so names are only added through the list
	 * that the getter returns.
	 */
	private transient List<String> volumesWithNoSnapShotSchedules;
	
	private transient List<String> volumesWithNoSnapOptionEnabled;
	
	/**
	 * Map to aggregate the Volume information that needs to be modified
	 */
	private Map<String, VolumeAttributes> volModifyListCMode =new HashMap<String, VolumeAttributes> ();
	
	/**
	 * Unlike the other collections this one has no initializer, so its getter returns null until
	 * setVolumeOptionsInfo is called.
	 */
	private Map<String, List<VolumeOptionInfo>> volumeOptionsInfo;
	
	/**
	 * Starts false, as does isQuotaTranslated; only the setters change them.
	 */
	private transient boolean isSnashotScheduleTranslated;
	
	private transient boolean isQuotaTranslated;
	

	public WaflTranslatePojo() {
		volumesWithNoSnapShotSchedules = new ArrayList<>();
		volumesWithNoSnapOptionEnabled = new ArrayList<>();
	}

	/**
	 * 
	 * @return volModifyListCMode
	 */
	public Map<String, VolumeAttributes> getVolModifyListCMode() {
		// Returns the live map, so entries a caller puts into it stay in this object.
		return volModifyListCMode;
	}

	/**
	 * 
	 * @param volModifyListCMode modify the volModify list
	 */
	public void setVolModifyListCMode(
			Map<String, VolumeAttributes> volModifyListCMode) {
		// Replaces the whole map reference; passing null makes the getter return null afterwards.
		this.volModifyListCMode = volModifyListCMode;
	}

	/**
	 * 
	 * @return snapShotScheduleInfoCMode
	 */
	public Map<String, List<WaflSnapShotConfigInfoCMode>> getSnapShotScheduleInfoCMode() {
		return snapShotScheduleInfoCMode;
	}

	/**
	 * 
	 * @param snapShotScheduleInfoCMode modify the snapShotScheduleInfoCMode
	 */
	public void setSnapShotScheduleInfoCMode(
			Map<String, List<WaflSnapShotConfigInfoCMode>> snapShotScheduleInfoCMode) {
		this.snapShotScheduleInfoCMode = snapShotScheduleInfoCMode;
	}

	/**
	 * 
	 * @return quotaListCMode
	 */
	public List<WaflQuotaConfigInfoCMode> getQuotaListCMode() {
		return quotaListCMode;
	}

	/**
	 * 
	 * @param quotaListCMode modify the quotaListCMode
	 */
	public void setQuotaListCMode(List<WaflQuotaConfigInfoCMode> quotaListCMode) {
		this.quotaListCMode = quotaListCMode;
	}
	
	public void setVolumeOptionsInfo(
			Map<String, List<VolumeOptionInfo>> volumeOptionsInfo) {
		this.volumeOptionsInfo = volumeOptionsInfo;
	}
	
	public Map<String, List<VolumeOptionInfo>> getVolumeOptionsInfo() {
		return volumeOptionsInfo;
	}

	public boolean isSnashotScheduleTranslated() {
		return isSnashotScheduleTranslated;
	}

	public void setSnashotScheduleTranslated(boolean isSnashotScheduleTranslated) {
		this.isSnashotScheduleTranslated = isSnashotScheduleTranslated;
	}

	public boolean isQuotaTranslated() {
		return isQuotaTranslated;
	}

	public void setQuotaTranslated(boolean isQuotaTranslated) {
		this.isQuotaTranslated = isQuotaTranslated;
	}

	/**
	 * Returns the live list that the constructor created; callers add volume names to it directly.
	 */
	public List<String> getVolumesWithNoSnapShotSchedules() {
		return volumesWithNoSnapShotSchedules;
	}

	public List<String> getVolumesWithNoSnapOptionEnabled() {
		return volumesWithNoSnapOptionEnabled;
	}
}
