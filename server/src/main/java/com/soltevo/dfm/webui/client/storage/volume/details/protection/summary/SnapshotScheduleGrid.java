/*
 * Builds the bordered, unsortable grid of snapshot schedules that SnapshotScheduleDialog wraps,
 * with one row per VolumeSnapShotScheduleInfo. The constructor links the injected handler and this
 * panel, then builds five columns in this order: schedule, SnapMirror label, prefix, retention
 * setting and actual snapshots. The schedule, label and prefix cells render as widget objects,
 * while the two count columns render as text.
 */
package com.soltevo.dfm.webui.client.storage.volume.details.protection.summary;

import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.common.memorygrid.MemoryGridPanel;
import com.soltevo.dfm.webui.client.storage.volume.details.VolumeDetailsDebugIds;
import com.soltevo.dfm.webui.client.storage.volume.details.VolumeDetailsLabels;
import com.soltevo.dfm.webui.shared.dto.fas.VolumeSnapShotScheduleInfo;
import com.soltevo.nwf.client.userinterface.item.ItemModelRenderer;
import com.soltevo.nwf.client.userinterface.item.SafeStringItemModelRenderer;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridColumnConfig;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridColumnModel;
import com.soltevo.nwf.client.userinterface.text.TruncatedText;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Snapshot details grid panel for snapshot schedule dialog.
 */
public class SnapshotScheduleGrid extends MemoryGridPanel<VolumeSnapShotScheduleInfo> {

    /**
     * Column IDs
     */
    private static final String SCHEDULE_COLUMN_ID = "schedule";
    private static final String PREFIXC_COLUMN_ID = "prefix";
    private static final String RETENTION_SETTING_COLUMN_ID = "retention_setting";
    private static final String ACTUAL_SNAPSHOTS_COLUMN_ID = "actual_snapshots";
    private static final String SNAPMIRROR_LABEL_COLUMN_ID = "snapmirror_label";

    /**
     * Column Widths
     */
    private static final int SCHEDULE_COLUMN_WIDTH = 100;
    /**
     * The five column widths add up to 565 (100 + 90 + 110 + 140 + 125).
     */
    private static final int PREFIX_COLUMN_WIDTH = 90;
    private static final int RETENTION_SETTING_COLUMN_WIDTH = 110;
    private static final int ACTUAL_SNAPSHOTS_COLUMN_WIDTH = 140;
    private static final int SNAPMIRROR_LABEL_COLUMN_WIDTH = 125;

    /**
     * details labels
     */
    private VolumeDetailsLabels detailsLabels;
    /**
     * This field is used inside the schedule renderer each time a cell is drawn, not only while
     * the columns are built.
     */
    private SchedulePropertyUIUtil schedulePropertyUIUtil;

    @Inject
    public SnapshotScheduleGrid(VolumeDetailsLabels detailsLabels, SchedulePropertyUIUtil schedulePropertyUIUtil,
            SnapshotScheduleGridHandler gridHandler) {
        ensureDebugId(VolumeDetailsDebugIds.VOLUME_DETAILS_PROTECTION_SUMMARY_SNAPSHOT_RETENTION_GRID.toString());

        // Both fields must be set before createColumns runs. detailsLabels supplies header text
        // during the build, and the schedule renderer reaches schedulePropertyUIUtil later.
        this.detailsLabels = detailsLabels;
        this.schedulePropertyUIUtil = schedulePropertyUIUtil;
        // Set up the handler for the view.
        gridHandler.setView(this);
        setHandler(gridHandler);

        // Grid appearance.
        setBorders(true);
        setColumnModel(new LiveGridColumnModel(createColumns()));

    }

    /**
     * Returns the array of columns for the schedule grid
     */
    private List<LiveGridColumnConfig> createColumns() {

        List<LiveGridColumnConfig> columns = new ArrayList<LiveGridColumnConfig>();
        LiveGridColumnConfig column;

        // Schedule
        column = new LiveGridColumnConfig(SCHEDULE_COLUMN_ID, detailsLabels.schedule(), SCHEDULE_COLUMN_WIDTH);
        column.setRenderer(new ItemModelRenderer<VolumeSnapShotScheduleInfo>() {
            public Object render(VolumeSnapShotScheduleInfo item) {
                // ItemModelRenderer may return any object; here the cell gets the tooltip widget
                // built from the row's schedule info.
                return schedulePropertyUIUtil.getToolTipWidget(item.getOntapScheduleInfo());
            }
        });
        column.setSortable(false);
        columns.add(column);
        
        // Snap Mirror Label
        column = new LiveGridColumnConfig(SNAPMIRROR_LABEL_COLUMN_ID, detailsLabels.snapMirrorLabel(),
                SNAPMIRROR_LABEL_COLUMN_WIDTH);
        column.setRenderer(new ItemModelRenderer<VolumeSnapShotScheduleInfo>() {
            public Object render(VolumeSnapShotScheduleInfo item) {
                // The label is HTML-escaped before it is wrapped in TruncatedText, so a value such
                // as "a<b" is passed on as "a&lt;b".
                return new TruncatedText(NwfSafeHtmlUtils.htmlEscape(item.getSnapMirrorLabel()));
            }
        });
        column.setSortable(false);
        columns.add(column);

        // Prefix
        column = new LiveGridColumnConfig(PREFIXC_COLUMN_ID, detailsLabels.prefix(), PREFIX_COLUMN_WIDTH);
        column.setRenderer(new ItemModelRenderer<VolumeSnapShotScheduleInfo>() {
            public Object render(VolumeSnapShotScheduleInfo item) {
                // The prefix is escaped and wrapped the same way as the SnapMirror label.
                return new TruncatedText(NwfSafeHtmlUtils.htmlEscape(item.getPrefix()));
            }
        });
        column.setSortable(false);
        columns.add(column);

        // Retention Setting
        column = new LiveGridColumnConfig(RETENTION_SETTING_COLUMN_ID, detailsLabels.retentionSetting(),
                RETENTION_SETTING_COLUMN_WIDTH);
        column.setRenderer(new SafeStringItemModelRenderer<VolumeSnapShotScheduleInfo>() {
            public String renderAsString(VolumeSnapShotScheduleInfo item) {
                // A missing retention count gives null. A count of 3 shows as "3".
                return item.getRetentionCount() != null ? item.getRetentionCount().toString() : null;
            }
        });
        column.setSortable(false);
        columns.add(column);

        // Actual Snapshots
        column = new LiveGridColumnConfig(ACTUAL_SNAPSHOTS_COLUMN_ID, detailsLabels.actualSnapshotCount(),
                ACTUAL_SNAPSHOTS_COLUMN_WIDTH);
        column.setRenderer(new SafeStringItemModelRenderer<VolumeSnapShotScheduleInfo>() {
            public String renderAsString(VolumeSnapShotScheduleInfo item) {
                // No null check is made on the count; it goes straight through String.valueOf.
                return String.valueOf(item.getSnapshotCount());
            }
        });
        column.setSortable(false);
        columns.add(column);

        return columns;
    }
}
