package com.soltevo.transition.session.dal;

/**
 * The cluster side of a volume pair: the target volume, its aggregate, whether the tool creates
 * it (a new volume) and whether it has been created.
 */
public class CmodeVolumeInfo {

    private String volumeName;

    private String aggregate;

    private boolean newVolume = true;

    private boolean created;

    public CmodeVolumeInfo() {
    }

    public CmodeVolumeInfo(final String volumeName, final String aggregate) {
        this.volumeName = volumeName;
        this.aggregate = aggregate;
    }

    public String getVolumeName() {
        return volumeName;
    }

    public void setVolumeName(final String volumeName) {
        this.volumeName = volumeName;
    }

    public String getAggregate() {
        return aggregate;
    }

    public void setAggregate(final String aggregate) {
        this.aggregate = aggregate;
    }

    public boolean isNewVolume() {
        return newVolume;
    }

    public void setNewVolume(final boolean newVolume) {
        this.newVolume = newVolume;
    }

    public boolean isCreated() {
        return created;
    }

    public void setCreated(final boolean created) {
        this.created = created;
    }

    @Override
    public String toString() {
        return volumeName + (aggregate == null ? "" : " on " + aggregate);
    }
}
