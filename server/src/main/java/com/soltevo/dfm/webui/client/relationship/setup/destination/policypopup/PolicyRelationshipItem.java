/*
 * Holds one grid row: a volume name and three label texts, each already joined into one string,
 * keyed by a Long id that serves as its unique id.
 */
package com.soltevo.dfm.webui.client.relationship.setup.destination.policypopup;

import com.soltevo.nwf.shared.item.HasUniqueId;

public class PolicyRelationshipItem implements HasUniqueId {

    /**
     * Unique id returned by getId; the preview panel assigns 0, 1, 2 ... in volume order on each
     * load.
     */
    private Long id;
    private String volume;
    private String matchingLabels;
    private String otherSnapshotLabels;
    private String otherSnapMirrorLabels;

    public PolicyRelationshipItem(Long id, String volume, String matchingLabels, String otherSnapshotLabels, String otherSnapMirrorLabels) {
        this.id = id;
        this.volume = volume;
        this.matchingLabels = matchingLabels;
        this.otherSnapshotLabels = otherSnapshotLabels;
        this.otherSnapMirrorLabels = otherSnapMirrorLabels;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getMatchingLabels() {
        return matchingLabels;
    }

    public void setMatchingLabels(String matchingLabels) {
        this.matchingLabels = matchingLabels;
    }

    public String getOtherSnapshotLabels() {
        return otherSnapshotLabels;
    }

    public void setOtherSnapshotLabels(String otherSnapshotLabels) {
        this.otherSnapshotLabels = otherSnapshotLabels;
    }

    public String getOtherSnapMirrorLabels() {
        return otherSnapMirrorLabels;
    }

    public void setOtherSnapMirrorLabels(String otherSnapMirrorLabels) {
        this.otherSnapMirrorLabels = otherSnapMirrorLabels;
    }

    @Override
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
