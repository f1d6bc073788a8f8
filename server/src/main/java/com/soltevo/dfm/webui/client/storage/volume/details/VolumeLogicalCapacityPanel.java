/*
 * Renders a volume's logical capacity section as a title row, a summary area refilled from a
 * VolumeSummaryDto, and a separator line, stacked vertically in a 425 pixel container. initUI
 * builds this fixed layout once at construction. updateLogicalCapacityConfiguration rebuilds only
 * the summary area on each call and then lays it out again. The enforcement row and the
 * information note depend on the DTO's enforcement flag: the row appears when it is non-null, and
 * the note only when it is true. hide and show toggle the whole main panel.
 */
package com.soltevo.dfm.webui.client.storage.volume.details;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.widget.Composite;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.gwt.core.client.GWT;
import com.google.gwt.user.client.ui.Image;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.common.CommonImages;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.storage.StorageConstants;
import com.soltevo.dfm.webui.client.storage.propertybuilder.BooleanConversionPropertyBuilder;
import com.soltevo.dfm.webui.client.storage.propertybuilder.SizeAndPercentagePropertyBuilder;
import com.soltevo.dfm.webui.client.util.ThreePixelSeparator;
import com.soltevo.dfm.webui.client.util.WidgetFactory;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeSummaryDto;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.DetailsPanelBuilder;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

public class VolumeLogicalCapacityPanel extends Composite implements VolumeLogicalCapacityView {

    private OnCommandConstants onCommandConstants;
    private StorageConstants storageConstants;

    private LayoutContainer mainPanel;
    private LayoutContainer summaryContainer;

    private static final int CAPACITY_PANEL_HEIGHT = 22;
    private static final int CAPACITY_PANEL_WIDTH = 425;

    /**
     * A single static image bundle serves every instance.
     */
    private static CommonImages commonImages = GWT.create(CommonImages.class);

    @Inject
    public VolumeLogicalCapacityPanel(OnCommandConstants onCommandConstants, StorageConstants storageConstants) {
        this.onCommandConstants = onCommandConstants;
        this.storageConstants = storageConstants;
        initUI();
    }

    /**
     * Creates Header Title.
     */
    private Html getTitleWidget() {
        Html titleWidget = new Html(onCommandConstants.logicalCapacity());
        titleWidget.addStyleName("any-panel-header-title-style");
        titleWidget.setStyleAttribute("padding-top", "3px");
        titleWidget.setStyleAttribute("text-align", "left");

        return titleWidget;
    }

    /**
     * Initialize the UI components.
     */
    private void initUI() {
        RowData rowData;

        // Main panel which holds the individual component panels
        mainPanel = new LayoutContainer(new RowLayout());
        mainPanel.setWidth(CAPACITY_PANEL_WIDTH);
        mainPanel.setStyleAttribute("margin-bottom", "10px");

        // Panel with title
        LayoutContainer titleContainer = new LayoutContainer(new RowLayout(Style.Orientation.HORIZONTAL));
        // The title row is fixed at 22 pixels, and the title widget below is given the same
        // height.
        titleContainer.setHeight(CAPACITY_PANEL_HEIGHT);
        titleContainer.addStyleName("space-breakout-header-panel-margin");

        Html titleWidget = getTitleWidget();

        // RowData(1, 22) gives the title the full row width and a 22 pixel height.
        titleContainer.add(titleWidget, new RowData(1, CAPACITY_PANEL_HEIGHT));
        // A height of -1 lets the title container keep its own 22 pixel height instead of taking a
        // share of the column.
        rowData = new RowData(1, -1);
        mainPanel.add(titleContainer, rowData);

        // Summary panel with the logical space reporting, used and enforcement details
        summaryContainer = new LayoutContainer();
        summaryContainer.ensureDebugId(VolumeDetailsDebugIds.VOLUME_LOGICAL_CAPACITY_SUMMARY.name());
        summaryContainer.setWidth(CAPACITY_PANEL_WIDTH);
        // Auto height lets the summary area grow with the two or three detail rows plus the
        // optional note added by each update.
        summaryContainer.setAutoHeight(true);
        rowData = new RowData(1, -1);
        mainPanel.add(summaryContainer, rowData);

        // add the horizontal line at the end
        mainPanel.add(new ThreePixelSeparator());

        // Makes mainPanel the root widget of this Composite, after all its children have been
        // added.
        initComponent(mainPanel);
    }

    @Override
    public void updateLogicalCapacityConfiguration(VolumeSummaryDto volumeSummaryDto) {
        // Adding the summary information
        DetailsPanelBuilder summaryDetailsPanelBuilder = WidgetFactory.getDetailsPanelBuilder(volumeSummaryDto,
                VolumeDetailsDebugIds.VOLUME_LOGICAL_CAPACITY_SUMMARY_DETAILS.name());
        // The name column takes 0.36 of the width, so in a 425 pixel panel the labels get about
        // 153 pixels.
        summaryDetailsPanelBuilder.setNameWidth(0.36f);

        summaryDetailsPanelBuilder.addPropertyBuilder(storageConstants.logicalSpaceReporting(),
                new BooleanConversionPropertyBuilder("isLogicalSpaceReportingEnabled", storageConstants));

        summaryDetailsPanelBuilder.addPropertyBuilder(onCommandConstants.used(), new SizeAndPercentagePropertyBuilder(
                "dfBytesLogicalSpaceUsed", "dfBytesLogicalSpaceUsedPercent"));

        // For example, a null flag gives a two-row summary (reporting, used), while true or false
        // adds a third enforcement row.
        if (volumeSummaryDto.getIsLogicalSpaceEnforcementEnabled() != null) {

            summaryDetailsPanelBuilder.addPropertyBuilder(storageConstants.logicalSpaceEnforcement(),
                    new BooleanConversionPropertyBuilder("isLogicalSpaceEnforcementEnabled", storageConstants));
        }

        // Clearing before adding means repeated updates replace the previous summary and note
        // instead of stacking them.
        summaryContainer.removeAll();
        summaryContainer.add(summaryDetailsPanelBuilder.getDetailsPanel());

        if (volumeSummaryDto.getIsLogicalSpaceEnforcementEnabled() != null) {
            // A null flag is ruled out above, so unboxing here is done only on a non-null value;
            // false shows no note.
            if ((volumeSummaryDto.getIsLogicalSpaceEnforcementEnabled())) {
                HorizontalPanel container = new HorizontalPanel();
                Image image = new Image(commonImages.information16());
                image.addStyleName("image-with-text-padding");
                image.addStyleName("margin-left-4");
                image.ensureDebugId(VolumeDetailsDebugIds.VOLUME_LOGICAL_CAPACITY_SUMMARY_DETAILS.name()
                        + "-info-image");
                Label label = new Label();
                // A volume with no incoming relationship gets the write-failure message, and one
                // with a relationship gets the destination volume message.
                if (volumeSummaryDto.getIncomingRelationship() == null) {
                    // fromSafeConstant uses the constant's text as HTML without escaping it.
                    label.setHtml(NwfSafeHtmlUtils.fromSafeConstant(storageConstants.logicalSpaceFullWriteFail())
                            .asString());
                }
                else {
                    label.setHtml(NwfSafeHtmlUtils
                            .fromSafeConstant(storageConstants.logicalSpaceWriteToDestinationVolume()).asString());
                }
                label.ensureDebugId(VolumeDetailsDebugIds.VOLUME_LOGICAL_CAPACITY_SUMMARY_DETAILS.name()
                        + "-info-desc");

                container.add(image);
                container.add(label);
                summaryContainer.add(container);
            }
        }
        // Needed so the children added after construction are measured and rendered.
        summaryContainer.layout();
    }

    @Override
    public void hide() {
        // Visibility is set on mainPanel, the root widget, so the title, summary and separator
        // hide together.
        mainPanel.setVisible(false);

    }

    @Override
    public void show() {
        mainPanel.setVisible(true);

    }
}
