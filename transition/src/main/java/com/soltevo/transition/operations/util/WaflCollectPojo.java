package com.soltevo.transition.operations.util;

import com.soltevo.ontap.api.snapshot.SnapshotGetScheduleResponse;
import com.soltevo.ontap.api.volume.VolumeInfo;
import com.soltevo.ontap.api.volume.VolumeOptionInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds data collected from the 7-Mode side. Only the volume list and the volume options are
 * written to JSON; the quota, snapshot schedule and flag fields are transient and are dropped on
 * store.
 */
public class WaflCollectPojo {

    /**
     * quota list.
     */
    private transient List<WaflQuotaConfigInfo7Mode> quotaList7Mode = new ArrayList<WaflQuotaConfigInfo7Mode>();

    /**
     * snapshot schedule list.
     */
    private transient Map<String, SnapshotGetScheduleResponse> snapShotSchList7Mode
       = new HashMap<String, SnapshotGetScheduleResponse>();

    /**
     * vol info list.
     */
    private List<VolumeInfo> volListInfo7Mode = new ArrayList<VolumeInfo>();

    /**
     * volume Options info for 7 mode.
     */
    private Map<String, List<VolumeOptionInfo>> volumeOptionsInfo7Mode
       = new HashMap<String, List<VolumeOptionInfo>>();

    /**
     * isSnapshotScheduleCollected.
     */
    private transient boolean isSnapshotScheduleCollected;

    /**
     * isQuotaCollected.
     */
    private transient boolean isQuotaCollected;

    /**
     * @return the snapShotSchList7Mode
     */
    public Map<String, SnapshotGetScheduleResponse> getSnapShotSchList7Mode() {
        // Read back from the stored file this map is always empty, because the field is transient
        // and is never serialized.
        return snapShotSchList7Mode;
    }

    /**
     * @param snapShotSchList7Mode
     *            is the snapShotSchList7Mode to set
     */
    public void setSnapShotSchList7Mode(final Map<String, SnapshotGetScheduleResponse> snapShotSchList7Mode) {
        this.snapShotSchList7Mode = snapShotSchList7Mode;
    }

    /**
     * @return the volListInfo7Mode
     */
    public List<VolumeInfo> getVolListInfo7Mode() {
        return volListInfo7Mode;
    }

    /**
     * @param volListInfo7Mode
     *            is the volListInfo7Mode to set
     */
    public void setVolListInfo7Mode(final List<VolumeInfo> volListInfo7Mode) {
        this.volListInfo7Mode = volListInfo7Mode;
    }

    /**
     * @return the quotaList7Mode
     */
    public List<WaflQuotaConfigInfo7Mode> getQuotaList7Mode() {
        // Empty after a retrieve, since the quota list is transient and is not persisted.
        return quotaList7Mode;
    }

    /**
     * @param quotaList7Mode
     *            is the quotaList7Mode to set
     */
    public void setQuotaList7Mode(final List<WaflQuotaConfigInfo7Mode> quotaList7Mode) {
        this.quotaList7Mode = quotaList7Mode;
    }

    /**
     * @param volumeOptionsInfo7Mode is the volumeOptionsInfo7Mode to set
     */
    public void setVolumeOptionsInfo7Mode(final Map<String, List<VolumeOptionInfo>> volumeOptionsInfo7Mode) {
        this.volumeOptionsInfo7Mode = volumeOptionsInfo7Mode;
    }

    /**
     * @return the volumeOptionsInfo7Mode
     */
    public Map<String, List<VolumeOptionInfo>> getVolumeOptionsInfo7Mode() {
        // Persisted, so its content survives a store and retrieve cycle.
        return volumeOptionsInfo7Mode;
    }

    /**
     * @return the isSnapshotScheduleCollected
     */
    public boolean isSnapshotScheduleCollected() {
        // False after a retrieve whatever was set before the store, because the flag is transient.
        return isSnapshotScheduleCollected;
    }

    /**
     * @param isSnapshotScheduleCollected  is the isSnapshotScheduleCollected to set
     */
    public void setSnapshotScheduleCollected(final boolean isSnapshotScheduleCollected) {
        this.isSnapshotScheduleCollected = isSnapshotScheduleCollected;
    }

    /**
     * @return the isQuotaCollected
     */
    public boolean isQuotaCollected() {
        return isQuotaCollected;
    }

    /**
     * @param isQuotaCollected is the isQuotaCollected to set
     */
    public void setQuotaCollected(final boolean isQuotaCollected) {
        this.isQuotaCollected = isQuotaCollected;
    }
}
