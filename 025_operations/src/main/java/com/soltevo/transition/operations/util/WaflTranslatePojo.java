package com.soltevo.transition.operations.util;

import com.soltevo.ontap.api.volume.VolumeAttributes;
import com.soltevo.ontap.api.volume.VolumeOptionInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the translated C-Mode data. Only the volume modify map and the volume options are
 * persisted; the quota, snapshot and flag fields are transient.
 */
public final class WaflTranslatePojo {

    /**
     * quota list.
     */
    private transient List<WaflQuotaConfigInfoCMode> quotaListCMode = new ArrayList<WaflQuotaConfigInfoCMode>();

    /**
     * CMode Snapshot configuration info.
     */
    private transient Map<String, List<WaflSnapShotConfigInfoCMode>> snapShotScheduleInfoCMode
        = new HashMap<String, List<WaflSnapShotConfigInfoCMode>>();

    /**
     * volume modify info.
     */
    private Map<String, VolumeAttributes> volModifyListCMode = new HashMap<String, VolumeAttributes>();

    /**
     * volume options info.
     */
    private Map<String, List<VolumeOptionInfo>> volumeOptionsInfo;

    /**
     * isSnashotScheduleTranslated.
     */
    private transient boolean isSnashotScheduleTranslated;

    /**
     * isQuotaTranslated.
     */
    private transient boolean isQuotaTranslated;

    /**
     * @return the volModifyListCMode
     */
    public Map<String, VolumeAttributes> getVolModifyListCMode() {
        return volModifyListCMode;
    }

    /**
     * @param volModifyListCMode
     *            is the volModifyListCMode to set
     */
    public void setVolModifyListCMode(final Map<String, VolumeAttributes> volModifyListCMode) {
        this.volModifyListCMode = volModifyListCMode;
    }

    /**
     * @return the snapShotScheduleInfoCMode
     */
    public Map<String, List<WaflSnapShotConfigInfoCMode>> getSnapShotScheduleInfoCMode() {
        // After a retrieve this map is empty, because transient fields are not serialized.
        return snapShotScheduleInfoCMode;
    }

    /**
     * @param snapShotScheduleInfoCMode
     *            is the snapShotScheduleInfoCMode to set
     */
    public void setSnapShotScheduleInfoCMode(final Map<String, List<WaflSnapShotConfigInfoCMode>> snapShotScheduleInfoCMode) {
        this.snapShotScheduleInfoCMode = snapShotScheduleInfoCMode;
    }

    /**
     * @return the quotaListCMode
     */
    public List<WaflQuotaConfigInfoCMode> getQuotaListCMode() {
        return quotaListCMode;
    }

    /**
     * @param quotaListCMode
     *            is the quotaListCMode to set
     */
    public void setQuotaListCMode(final List<WaflQuotaConfigInfoCMode> quotaListCMode) {
        this.quotaListCMode = quotaListCMode;
    }

    /**
     * @param volumeOptionsInfo  is the volumeOptionsInfo to set
     */
    public void setVolumeOptionsInfo(final Map<String, List<VolumeOptionInfo>> volumeOptionsInfo) {
        this.volumeOptionsInfo = volumeOptionsInfo;
    }

    /**
     * @return the volumeOptionsInfo
     */
    public Map<String, List<VolumeOptionInfo>> getVolumeOptionsInfo() {
        // Null unless it was set before the store, since this field has no initializer.
        return volumeOptionsInfo;
    }

    /**
     * @return the isSnashotScheduleTranslated
     */
    public boolean isSnashotScheduleTranslated() {
        // Transient, so it reads false after the config is retrieved from disk.
        return isSnashotScheduleTranslated;
    }

    /**
     * @param isSnashotScheduleTranslated is the isSnashotScheduleTranslated to set
     */
    public void setSnashotScheduleTranslated(final boolean isSnashotScheduleTranslated) {
        this.isSnashotScheduleTranslated = isSnashotScheduleTranslated;
    }

    /**
     * @return the isQuotaTranslated
     */
    public boolean isQuotaTranslated() {
        return isQuotaTranslated;
    }

    /**
     * @param isQuotaTranslated is the isQuotaTranslated to set
     */
    public void setQuotaTranslated(final boolean isQuotaTranslated) {
        this.isQuotaTranslated = isQuotaTranslated;
    }
}
