package com.soltevo.dfm.webui.client.relationship.setup.destination.dialogs.policy.snapvault;

import com.soltevo.nwf.shared.item.stringid.HasUniqueId;

/**
 * A rule of a vault policy as the policy dialog edits it: the snapshot label, the schedules that
 * create snapshots with it (shown only) and how many of them are kept. A rule is known by its label,
 * which is unique within a policy.
 */
public class SnapshotLabelRule implements HasUniqueId {

    private final String label;

    private final String schedule;

    private Integer count;

    /**
     * @param label the snapshot label
     * @param schedule the schedules, as shown (null for none)
     * @param count how many snapshots with the label are kept
     */
    public SnapshotLabelRule(String label, String schedule, Integer count) {
        this.label = label;
        this.schedule = schedule;
        this.count = count;
    }

    @Override
    public String getId() {
        return label;
    }

    public String getLabel() {
        return label;
    }

    public String getSchedule() {
        return schedule;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }
}
