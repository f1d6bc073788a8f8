/*
 * Builds the hover preview for one disk shelf. update sets the bubble title from the shelf
 * identifier, the debug id and a fixed width, then registers a builder that adds one status line
 * per problem found in the summary. Lines follow a fixed order: multipath, path failure, fan,
 * power supply, current, voltage, temperature. The count field links the builder, the line helper
 * and the height calculation, so the bubble grows by one line height for each reported issue.
 */
package com.soltevo.dfm.webui.client.storage.cluster.details.nodes.diskshelves;

import com.extjs.gxt.ui.client.widget.Component;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.VerticalPanel;
import com.extjs.gxt.ui.client.widget.layout.ColumnData;
import com.extjs.gxt.ui.client.widget.layout.ColumnLayout;
import com.google.common.base.Function;
import com.google.gwt.resources.client.ImageResource;
import com.google.gwt.user.client.ui.Image;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.common.labels.OnCommandMessages;
import com.soltevo.dfm.webui.client.storage.StorageImages;
import com.soltevo.dfm.webui.client.storage.cluster.ClusterDebugIds;
import com.soltevo.dfm.webui.shared.dto.fas.StorageShelfSummaryDto;
import com.soltevo.nwf.client.userinterface.previewbubble.PreviewableComponent;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

/**
 * Panel to show preview for different sensors.
 */
public class DiskShelvePreviewPanel extends PreviewableComponent<StorageShelfSummaryDto> {
    /**
     * Serves both as the bubble width and as the width of each status line, which the image and
     * label columns split.
     */
    private static final int PANEL_WIDTH = 250;
    /**
     * Pixel height of one status line; getPreviewHeight multiplies it by the number of lines
     * added.
     */
    private static final int STATUS_LINE_HEIGHT = 25;

    /**
     * These static fields are shared by all panels and are read in update and the builder, so
     * injection must have run before update is called.
     */
    @Inject
    private static OnCommandConstants onCommandConstants;
    @Inject
    private static OnCommandMessages onCommandMessages;
    @Inject
    private static StorageImages storageImages;
    /**
     * Lines added during the current builder run; it is reset at the start of each run and
     * incremented by getPreviewMessageStatus.
     */
    private int count;

    /**
     * Constructor
     * @param targetWidget {@link Widget}
     */
    public DiskShelvePreviewPanel(Widget targetWidget) {
        super(targetWidget, null, true, false);
    }

    /**
     * Calling again with a new summary replaces the title and the builder; the summary is also
     * handed over with the builder as its input.
     */
    public void update(StorageShelfSummaryDto shelfDto) {
        setPreviewBubbleTitle(onCommandMessages.diskShelfPanelHeader(shelfDto.getShelfIdentifier()).asString());
        ensureDebugId(ClusterDebugIds.CLUSTER_DETAILS_NODE_DISKSHELF_PREVIEW_PANEL.toString());
        setPreviewBubbleWidth(PANEL_WIDTH);
        setPreviewComponentBuilder(new Function<StorageShelfSummaryDto, Component>() {
            @Override
            public Component apply(StorageShelfSummaryDto shelfDto) {
                // Reset so that building the bubble again does not carry lines from an earlier run
                // into the height.
                count = 0;
                VerticalPanel previewComponent = new VerticalPanel();
                previewComponent.setStyleAttribute("padding", "15px 0px 0px 10px");

                // The Boolean flags are null-checked before unboxing, and a null flag is treated
                // as no issue.
                if ((shelfDto.getIsMultiPathIssue() != null) && shelfDto.getIsMultiPathIssue()) {
                    previewComponent.add(getPreviewMessageStatus(storageImages.ethernetWarning(),
                            onCommandConstants.multipathIssues(),
                            ClusterDebugIds.CLUSTER_DETAILS_NODE_DISKSHELF_PREVIEW_COMPONENT_MULTIPATH_ISSUE_STATUS.toString()));
                }

                if ((shelfDto.getIsPathBroken() != null) && shelfDto.getIsPathBroken()) {
                    previewComponent.add(getPreviewMessageStatus(storageImages.ethernetWarning(),
                            onCommandConstants.pathFailureIssues(),
                            ClusterDebugIds.CLUSTER_DETAILS_NODE_DISKSHELF_PREVIEW_COMPONENT_PATH_FAILURE_STATUS.toString()));
                }

                // Each hardware group adds a line when its total is positive and at least one
                // element failed; for example, 6 fans with 1 failed adds the fan line.
                if (shelfDto.getCoolingElementCount() != null && shelfDto.getCoolingElementCount() > 0
                        && shelfDto.getCoolingElementFailedCount() > 0) {
                    previewComponent.add(getPreviewMessageStatus(storageImages.fanStatusRed(),
                            onCommandConstants.fanIssues(),
                            ClusterDebugIds.CLUSTER_DETAILS_NODE_DISKSHELF_PREVIEW_COMPONENT_FAN_STATUS.toString()));
                }

                if (shelfDto.getPowerSupplyCount() != null && shelfDto.getPowerSupplyCount() > 0 && shelfDto.getPowerSupplyFailedCount() > 0) {
                    previewComponent.add(getPreviewMessageStatus(storageImages.powerSupplyStatusRed(),
                            onCommandConstants.powerSupplyIssues(),
                            ClusterDebugIds.CLUSTER_DETAILS_NODE_DISKSHELF_PREVIEW_COMPONENT_POWER_SUPPLY_STATUS.toString()));

                }

                if (shelfDto.getCurrentSensorCount() != null && shelfDto.getCurrentSensorCount() > 0 && shelfDto.getCurrentSensorFailedCount() > 0) {
                    previewComponent.add(getPreviewMessageStatus(storageImages.currentSensorsRed(),
                            onCommandConstants.currentSensorIssues(),
                            ClusterDebugIds.CLUSTER_DETAILS_NODE_DISKSHELF_PREVIEW_COMPONENT_CURRENT_SENSOR_STATUS.toString()));

                }

                if (shelfDto.getVoltageSensorCount() != null && shelfDto.getVoltageSensorCount() > 0 && shelfDto.getVoltageSensorFailedCount() > 0) {
                    previewComponent.add(getPreviewMessageStatus(storageImages.voltageSensorsRed(),
                            onCommandConstants.voltageSensorIssues(),
                            ClusterDebugIds.CLUSTER_DETAILS_NODE_DISKSHELF_PREVIEW_COMPONENT_VOLTAGE_SENSOR_STATUS.toString()));

                }

                if (shelfDto.getTemperatureSensorCount() != null && shelfDto.getTemperatureSensorCount() > 0
                        && shelfDto.getTemperatureSensorFailedCount() > 0) {
                    previewComponent.add(getPreviewMessageStatus(storageImages.temperatureRed(),
                            onCommandConstants.temperatureSensorIssues(),
                            ClusterDebugIds.CLUSTER_DETAILS_NODE_DISKSHELF_PREVIEW_COMPONENT_TEMPERATURE_SENSOR_STATUS.toString()));

                }
                // Must run after every add because the height depends on count: three issues give
                // 40 + 3 * 25 = 115 pixels, and none gives 40.
                setPreviewBubbleHeight(getPreviewHeight());
                return previewComponent;
            }
        }, shelfDto);
    }

    /**
     * Method to render one status line with an image, a message and debug ids.
     * @param statusMessage message shown next to the image.
     */
    private Widget getPreviewMessageStatus(ImageResource imageResource, String statusMessage, String debugId) {

        // Each call yields exactly one line, so counting here keeps the height in step with the
        // lines actually added.
        count++;

        LayoutContainer container = new LayoutContainer(new ColumnLayout());
        container.setWidth(PANEL_WIDTH);
        container.setHeight(STATUS_LINE_HEIGHT);

        Image statusImage = new Image(imageResource);
        // Suffixes keep the image and label ids distinct while sharing the per-issue base id.
        statusImage.ensureDebugId(debugId + "-image");
        // Column fractions of the 250 px width give the image about 25 px and the label, at 0.9,
        // about 225 px.
        container.add(statusImage, new ColumnData(.1));

        // The message is escaped so any markup in the localized string shows as text.
        Label exportNameLabel = new Label(NwfSafeHtmlUtils.htmlEscape(statusMessage));
        exportNameLabel.ensureDebugId(debugId + "-description");
        exportNameLabel.setStyleAttribute("padding-top", "2px");
        container.add(exportNameLabel, new ColumnData(.9));

        return container;
    }

    /**
     * Forty pixels of fixed space plus one line height per counted status line.
     */
    private int getPreviewHeight() {
        return (40 + count * STATUS_LINE_HEIGHT);
    }
}
