/*
 * Builds a bordered grid of SnapMirror policy rules for the volume protection summary, with one
 * row per SnapMirrorPolicyRuleInfo. The constructor links the injected handler and this panel to
 * each other, then builds five unsortable columns. Each column's renderer pulls one value from the
 * row item and turns it into text. The injected labels must be stored before the column model is
 * built, because createColumns reads every column header from them.
 */
package com.soltevo.dfm.webui.client.storage.volume.details.protection.summary;

import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.common.memorygrid.MemoryGridPanel;
import com.soltevo.dfm.webui.client.storage.volume.details.VolumeDetailsDebugIds;
import com.soltevo.dfm.webui.client.storage.volume.details.VolumeDetailsLabels;
import com.soltevo.dfm.webui.shared.dto.fas.SnapMirrorPolicyRuleInfo;
import com.soltevo.nwf.client.userinterface.item.SafeStringItemModelRenderer;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridColumnConfig;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridColumnModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The SnapMirrorPolicyRuleInfoGrid displays the volume SnapMirror policy rule
 * info and allows the user to interact with it.
 */
public class SnapMirrorPolicyRuleInfoGrid extends MemoryGridPanel<SnapMirrorPolicyRuleInfo> {

    /**
     * Column IDs
     */
    private static final String LABEL_COLUMN_ID = "label";
    private static final String RETENTION_SETTING_COLUMN_ID = "retention_setting";
    private static final String ACTUAL_SNAPSHOTS_COLUMN_ID = "actual_snapshots";
    private static final String PRESERVE_COLUMN_ID = "preserve_old_snapshots";
    private static final String WARNING_THRESHOLD_COLUMN_ID = "retention_warning_threshold";

    /**
     * Column Widths
     */
    private static final int LABEL_COLUMN_WIDTH = 100;
    /**
     * The five column widths add up to 635 (100 + 100 + 130 + 145 + 160).
     */
    private static final int RETENTION_SETTING_COLUMN_WIDTH = 100;
    private static final int ACTUAL_SNAPSHOTS_COLUMN_WIDTH = 130;
    private static final int PRESERVE_COLUMN_WIDTH = 145;
    private static final int WARNING_THRESHOLD_COLUMN_WIDTH = 160;

    /**
     * labels for grid text.
     */
    private VolumeDetailsLabels detailsLabels;

    @Inject
    public SnapMirrorPolicyRuleInfoGrid(VolumeDetailsLabels detailsLabels,
            SnapMirrorPolicyRuleInfoGridHandler gridHandler) {

        ensureDebugId(VolumeDetailsDebugIds.VOLUME_DETAILS_PROTECTION_SUMMARY_SNAPMIRROR_RULE_INFO_GRID.toString());

        // This line must stay above setColumnModel. createColumns reads header text from
        // detailsLabels, and while the field is still null the column build would throw a
        // NullPointerException.
        this.detailsLabels = detailsLabels;

        // Set up the handler for the view.
        gridHandler.setView(this);
        // The link runs both ways: setView gives the handler this panel as its view, and
        // setHandler gives the panel the handler.
        setHandler(gridHandler);

        // Grid appearance.
        setColumnModel(new LiveGridColumnModel(createColumns()));
        setBorders(true);
    }

    /**
     * Returns the configuration for columns
     */
    private List<LiveGridColumnConfig> createColumns() {
        List<LiveGridColumnConfig> columns = new ArrayList<LiveGridColumnConfig>();
        LiveGridColumnConfig column;

        // SnapMirror Label
        column = new LiveGridColumnConfig(LABEL_COLUMN_ID, detailsLabels.snapMirrorLabel(), LABEL_COLUMN_WIDTH);
        column.setRenderer(new SafeStringItemModelRenderer<SnapMirrorPolicyRuleInfo>() {
            public String renderAsString(SnapMirrorPolicyRuleInfo item) {
                // The label is returned as is, with no null check.
                return item.getSnapshotCopyLabel();
            }
        });
        column.setSortable(false);
        columns.add(column);

        // Retention Setting
        column = new LiveGridColumnConfig(RETENTION_SETTING_COLUMN_ID, detailsLabels.retentionSetting(),
                RETENTION_SETTING_COLUMN_WIDTH);
        column.setRenderer(new SafeStringItemModelRenderer<SnapMirrorPolicyRuleInfo>() {
            public String renderAsString(SnapMirrorPolicyRuleInfo item) {
                // A missing retention value yields null rather than the text "null". A present one
                // is shown by its own toString.
                return item.getSnapshotRetentionInfo() != null ? item.getSnapshotRetentionInfo().toString() : null;
            }
        });
        column.setSortable(false);
        columns.add(column);

        // Actual Snapshots
        column = new LiveGridColumnConfig(ACTUAL_SNAPSHOTS_COLUMN_ID, detailsLabels.actualSnapshotCount(),
                ACTUAL_SNAPSHOTS_COLUMN_WIDTH);
        column.setRenderer(new SafeStringItemModelRenderer<SnapMirrorPolicyRuleInfo>() {
            public String renderAsString(SnapMirrorPolicyRuleInfo item) {
                // Unlike the columns around it, this one makes no null check, and the count goes
                // straight through String.valueOf, so a count of 5 renders as "5".
                return String.valueOf(item.getSnapshotCount());
            }
        });
        column.setSortable(false);
        columns.add(column);

        // Preserve
        column = new LiveGridColumnConfig(PRESERVE_COLUMN_ID, detailsLabels.preserve(), PRESERVE_COLUMN_WIDTH);
        column.setRenderer(new SafeStringItemModelRenderer<SnapMirrorPolicyRuleInfo>() {
            public String renderAsString(SnapMirrorPolicyRuleInfo item) {
                // An absent preserve flag gives null. A present flag is shown by its toString.
                return item.getSnapshotCopyPreserveEnabled() != null ? item.getSnapshotCopyPreserveEnabled().toString()
                        : null;
            }
        });
        column.setSortable(false);
        columns.add(column);

        // Warning Threshold
        column = new LiveGridColumnConfig(WARNING_THRESHOLD_COLUMN_ID, detailsLabels.warningRetentionThreshold(),
                WARNING_THRESHOLD_COLUMN_WIDTH);
        column.setRenderer(new SafeStringItemModelRenderer<SnapMirrorPolicyRuleInfo>() {
            public String renderAsString(SnapMirrorPolicyRuleInfo item) {
                // The warning threshold gets the same null handling as the retention column: null
                // when absent, toString otherwise.
                return item.getWarningThreshold() != null ? item.getWarningThreshold().toString() : null;
            }
        });
        column.setSortable(false);
        columns.add(column);

        return columns;
    }

}
