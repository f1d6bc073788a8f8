/*
 * Builds a small coloured box for one disk that opens a preview bubble with the disk's type, size,
 * RPM and shelf/bay location. getDiskPreviewBubble creates the details builders, configures their
 * properties, wraps the box in a PreviewableComponent and adds it to this container. It also
 * registers a function that rebinds the builders to the DTO and rebuilds the rows of one shared
 * content panel each time the bubble content is built. Disks whose type is LUN get no RPM or
 * location builders, a shorter bubble and a type label replaced by text. All builders live in
 * fields, so calling getDiskPreviewBubble again on the same instance replaces what earlier
 * previews use.
 */
package com.soltevo.dfm.webui.client.storage.aggregate.details;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.util.Margins;
import com.extjs.gxt.ui.client.widget.Component;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.common.base.Function;
import com.google.gwt.user.client.Element;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDiskType;
import com.soltevo.dfm.webui.client.common.color.ColorCodes;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.storage.propertybuilder.SizeConversionPropertyBuilder;
import com.soltevo.dfm.webui.client.util.WidgetFactory;
import com.soltevo.dfm.webui.shared.dto.storage.DiskDto;
import com.soltevo.dfm.webui.shared.dto.storage.DiskTypeEnum;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.DetailsPanelBuilder;
import com.soltevo.nwf.client.userinterface.previewbubble.PreviewableComponent;
import com.soltevo.nwf.client.userinterface.widget.NWFContentPanel;
import com.soltevo.nwf.client.utils.MetricsEventLogger;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

/**
 * 
 * This class display disk details within preview bubble
 * for {@link DiskDto}.
 * 
 */
public class DiskDetailsPreviewBubble extends LayoutContainer {

    /** Color box dimensions */
    public static final int DISK_BOX_WIDTH = 12;

    /**
     * Box height in pixels; the margin string gives top, right, bottom and left in CSS order.
     */
    public static final int DISK_BOX_HEIGHT = 30;

    public static final String DISK_BOX_MARGIN = "2px 1px 2px 1px";

    /** Width of preview bubble */
    private static final int PREVIEW_BUBBLE_WIDTH = 230;

    /** Height of the preview bubble */
    private static final int PREVIEW_BUBBLE_HEIGHT = 180;

    /**
     * Shows the size row, filled from totalBytes.
     */
    private DetailsPanelBuilder panelBuilder;

    /**
     * Shows the type row, next to which sharedText is placed.
     */
    private DetailsPanelBuilder typeBuilder;

    /**
     * Text marking a shared disk; it is visible only when the container type is "shared".
     */
    private Html sharedText;

    /**
     * Stays null for LUN disks, so every use checks for null.
     */
    private DetailsPanelBuilder rpmBuilder;

    /**
     * Holds shelf and bay; null for LUN disks, like rpmBuilder.
     */
    private DetailsPanelBuilder locationBuilder;

    /**
     * One panel reused for every preview; its rows are rebuilt on each update.
     */
    private NWFContentPanel parentContainer;

    private OnCommandConstants onCommandConstants;

    /**
     * Constructor
     */
    public DiskDetailsPreviewBubble(OnCommandConstants onCommandConstants) {
        ensureDebugId(AggregateDetailsDebugIds.OC_DISK_LAYOUT_DISK_PREVIEW_PANEL.toString());
        this.onCommandConstants = onCommandConstants;
    }

    public DiskDetailsPreviewBubble getDiskPreviewBubble(final DiskDto diskDto) {
        // Recreated on each call, so a later call replaces the text used by earlier previews.
        sharedText =
            new Html(NwfSafeHtmlUtils.fromSafeConstant(onCommandConstants.sharedDisk()).asString());
        sharedText.addStyleName("details-panel-value");

        parentContainer = new NWFContentPanel();
        parentContainer.setLayout(new RowLayout(Style.Orientation.VERTICAL));

        typeBuilder =
            getCustomBuilder(diskDto, AggregateDetailsDebugIds.OC_DISK_LAYOUT_DISK_PREVIEW_TYPE
                .toString());
        // Widens the name column from the 0.25 default set in getCustomBuilder, with no margins.
        typeBuilder.setNameWidth(0.5f);
        typeBuilder.setMargins(new Margins(0));

        panelBuilder =
            getCustomBuilder(diskDto,
                    AggregateDetailsDebugIds.OC_DISK_LAYOUT_DISK_PREVIEW_PANEL_BUILDER.toString());
        //if the disk is of type LUN, dont show the RPM and location details
        if (!WAFLDiskType.LUN.equals(diskDto.getDiskTypeEnum())) {
            // Built only for non-LUN disks; setPropertiesForPreview and updateDiskDetails skip it
            // when null.
            rpmBuilder =
                    getCustomBuilder(diskDto, AggregateDetailsDebugIds.OC_DISK_LAYOUT_DISK_PREVIEW_RPM_BUILDER
                    .toString());
            locationBuilder =
                    getCustomBuilder(diskDto, AggregateDetailsDebugIds.OC_DISK_LAYOUT_DISK_PREVIEW_LOCATION_BUILDER
                    .toString());
        }
        // The effective type string is mapped to DiskTypeEnum, and that enum's name selects the
        // ColorCodes entry whose value colours the box.
        String colorCode =
            ColorCodes.fromName(DiskTypeEnum.fromValue(diskDto.getEffectiveType()).toString())
                    .getValue();

        // Null means no border colour is passed to the box factory.
        LayoutContainer diskBox = getColoredDiskBox(colorCode, null);
        PreviewableComponent<DiskDto> previewComponent =
            new PreviewableComponent<DiskDto>(diskBox, null);
        previewComponent.setPreviewBubbleTitle(diskDto.getName());
        previewComponent.ensureDebugId(AggregateDetailsDebugIds.OC_DISK_LAYOUT_DISK_PREVIEW_COMPONENT
            .toString());
        previewComponent.setPreviewBubbleWidth(PREVIEW_BUBBLE_WIDTH);

        // Starts from 180 px: SSD or SSD_NVM drops to 160 because the RPM row is omitted, and LUN
        // drops to 120 because neither RPM nor location rows exist.
        int previewBubbleHeight = PREVIEW_BUBBLE_HEIGHT;
        if (DiskTypeEnum.SSD.toString().equalsIgnoreCase(diskDto.getEffectiveType())
                || DiskTypeEnum.SSD_NVM.toString().equalsIgnoreCase(diskDto.getEffectiveType())) {
            previewBubbleHeight -= 20;
        }
        else if (WAFLDiskType.LUN.equals(diskDto.getEffectiveTypeEnum())) {
            previewBubbleHeight -= 60;
        }
        previewComponent.setPreviewBubbleHeight(previewBubbleHeight);

        // Called with the DTO registered below; it refreshes the rows and always returns the same
        // parentContainer.
        Function<DiskDto, Component> builder = new Function<DiskDto, Component>() {
            @Override
            public Component apply(DiskDto diskDto) {
                updateDiskDetails(diskDto);
                return parentContainer;
            }
        };

        previewComponent.setPreviewComponentBuilder(builder, diskDto);

        parentContainer.setBodyBorder(false);
        parentContainer.setHeaderVisible(false);
        parentContainer.setBorders(false);

        // Must follow the builder creation above, since it configures those builders and skips the
        // null ones.
        setPropertiesForPreview();

        add(previewComponent);

        return this;
    }

    private void setPropertiesForPreview() {

        // Property names are bean property names read from the DTO bound later through setPojo.
        typeBuilder.addProperty(onCommandConstants.type(), "effectiveType");

        panelBuilder.setMargins(new Margins(2, 0, 0, 0));

        // The size row goes through SizeConversionPropertyBuilder on totalBytes instead of a plain
        // property.
        panelBuilder.addPropertyBuilder(onCommandConstants.size(),
            new SizeConversionPropertyBuilder("totalBytes"));

        //checks for null in the case of the disk being a LUN
        if(rpmBuilder != null) {
            rpmBuilder.setMargins(new Margins(0));
            rpmBuilder.addProperty(onCommandConstants.diskRpm(), "rpm");
        }

        //checks for null in the case of the disk being a LUN
        if(locationBuilder != null) {
            locationBuilder.setMargins(new Margins(0, 0, 2, 0));
            locationBuilder.addProperty(onCommandConstants.diskShelf(), "shelf");
            locationBuilder.addProperty(onCommandConstants.diskBay(), "bay");
        }
    }

    private void updateDiskDetails(DiskDto diskDto) {
        // Changes the DTO itself, so the type row shows the array-LUN label in place of the raw
        // type.
        if (diskDto.getEffectiveTypeEnum().equals(WAFLDiskType.LUN)){
            diskDto.setEffectiveType(onCommandConstants.arrayLUN());
        }
        panelBuilder.setPojo(diskDto);

        //since the LUN disks do not have RPM values it will be a null value
        if(rpmBuilder != null){
            rpmBuilder.setPojo(diskDto);
        }


        // Clearing first keeps repeated previews from stacking duplicate rows.
        parentContainer.removeAll();

        Widget typePanel = typeBuilder.getDetailsPanel();
        HorizontalPanel panel = new HorizontalPanel();
        panel.setStyleAttribute("padding-left", "6px");
        // A fixed width keeps the shared-disk text at a steady offset beside the type row.
        typePanel.setWidth("100px");
        panel.add(typePanel);
        panel.add(sharedText);
        parentContainer.add(panel);

        // Requires a non-null container type; only an exact "shared" shows the marker.
        sharedText.setVisible(diskDto.getContainerType().equals("shared"));
        parentContainer.add(panelBuilder.getDetailsPanel());
        //if the disk is of type SSD, there is no RPM value, disable this for SSD
        if (!"SSD".equalsIgnoreCase(diskDto.getEffectiveType()) && rpmBuilder != null) {
            parentContainer.add(rpmBuilder.getDetailsPanel());
        }

        // The type builder is bound here, after its panel was fetched above.
        typeBuilder.setPojo(diskDto);
        if(locationBuilder != null) {
            locationBuilder.setPojo(diskDto);
            // Location rows are bound and added last, so they follow the size and RPM rows.
            parentContainer.add(locationBuilder.getDetailsPanel());
        }

        // Re-lays out the panel after its rows changed.
        parentContainer.layout();

    }

    /**
     * @param colorCode Color code which will form the color box
     * @param borderColor Color of the border
     */
    private LayoutContainer getColoredDiskBox(String colorCode, String borderColor) {
        // The factory draws a box of 12 by 30 pixels; the margin spaces neighbouring boxes.
        LayoutContainer coloredBox =
            WidgetFactory.getColoredBox(colorCode, borderColor, DISK_BOX_WIDTH, DISK_BOX_HEIGHT);
        coloredBox.setStyleAttribute("margin", DISK_BOX_MARGIN);

        return coloredBox;
    }

    private DetailsPanelBuilder getCustomBuilder(Object pojo, String debugId) {
        // Shared setup for all four builders: quarter-width names, no background, and cleared of
        // existing properties before callers add their own.
        DetailsPanelBuilder builder = new DetailsPanelBuilder(pojo);
        builder.ensureDebugId(debugId);
        builder.setNameWidth(0.25f);
        builder.setBackgroundStyle("none");
        builder.clear();

        return builder;
    }

    @Override
    protected void onRender(Element target, int index) {
    // Begin and end metrics bracket super.onRender to time rendering.
    MetricsEventLogger.logEvent("diskDetailsPreviewBubble", "rendering", "begin");
        super.onRender(target, index);
    MetricsEventLogger.logEvent("diskDetailsPreviewBubble", "rendering", "end");
    }

}
