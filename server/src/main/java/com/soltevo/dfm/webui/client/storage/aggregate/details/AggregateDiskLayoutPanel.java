package com.soltevo.dfm.webui.client.storage.aggregate.details;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.widget.Composite;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.VerticalPanel;
import com.extjs.gxt.ui.client.widget.form.LabelField;
import com.extjs.gxt.ui.client.widget.layout.FlowLayout;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.extjs.gxt.ui.client.widget.layout.TableData;
import com.extjs.gxt.ui.client.widget.layout.TableLayout;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.safehtml.shared.SafeHtmlBuilder;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.Element;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.common.CommonUtilsMessages;
import com.soltevo.dfm.webui.client.common.color.ColorCodes;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.util.WidgetFactory;
import com.soltevo.dfm.webui.shared.dto.storage.DiskDto;
import com.soltevo.dfm.webui.shared.dto.storage.DiskTypeEnum;
import com.soltevo.nwf.client.utils.MetricsEventLogger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Widget for Disk Layout Panel.
 * <br/>
 * <ul>
 * <li>It lays out the {@link DiskDto} list it is given, one row per raid group.</li>
 * <li>In shared mode all disks are rendered in a single shared disk panel.</li>
 * </ul>
 */
public class AggregateDiskLayoutPanel extends Composite implements AggregateDiskLayoutView {

    /** The width of disk layout panel. */
    private static final int DISK_LAYOUT_PANEL_WIDTH = 448;

    /** The number of columns in disk layout panel. */
    private static final int DISK_LAYOUT_PANEL_NUM_COLS = 3;

    /**
     * Defining the max disks to be displayed per row.
     */
    private static final int DISK_LAYOUT_MAX_DISKS_PER_ROW = 20;

    /**
     * Width of the disk types (legend) container in the shared disk header.
     */
    private static final int SHARED_DISK_HEADER_WIDTH = 333;

    /**
     * Width of the disk types (legend) container in the data disks header.
     */
    private static final int NORMAL_DISK_HEADER_WIDTH = 150;
    private static final int NORMAL_DISK_TITLE_WIDTH = 100;

    /** The first column width in disk layout panel. */
    private static final String DISK_LAYOUT_PANEL_FIRST_COLUMN_WIDTH = "10%";

    /** The second column width in disk layout panel. */
    private static final String DISK_LAYOUT_PANEL_SECOND_COLUMN_WIDTH = "10%";

    /** The third column width in disk layout panel. */
    private static final String DISK_LAYOUT_PANEL_THIRD_COLUMN_WIDTH = "80%";

    private static final String STYLE_BOLD = "<b>";

    /**
     * Constants
     */
    private static final int COLORED_BOX_HEIGHT = 30;
    private static final int COLORED_BOX_WIDTH = 12;
    private static final String COLORED_BOX_MARGIN = "2px 1px 2px 1px";
    private static final String COLORED_BOX_MARGIN_HEADER = "5px 1px 5px 1px";

    /**
     * Content panel of the disk layout.
     */
    private LayoutContainer diskLayoutPanel;

    /**
     * Content panel to render Shared disk rows
     */
    private LayoutContainer shareDiskLayoutPanel;
    private HorizontalPanel thirdColumnheaderPanel;
    private HorizontalPanel sharedColumnheaderPanel;
    /**
     * List of disk dto with respect to this layout
     */
    private List<DiskDto> diskList;

    /**
     * Disk types used in this layout
     */
    private List<String> diskTypes;

    /**
     * The raid Size.
     */
    private Long raidSize;

    /**
     * Constants
     */
    private OnCommandConstants onCommandConstants;

    private boolean isShared;

    @Inject
    private CommonUtilsMessages message;

    /**
     * Constructor
     *
     */
    public AggregateDiskLayoutPanel() {
        // creates UI layout
        createLayout();
    }

    @Inject
    public void setOnCommandConstants(OnCommandConstants onCommandConstants) {
        this.onCommandConstants = onCommandConstants;
    }

    /**
     * Creates UI layout.
     * <ul>
     * <li>Disk layout panel</li>
     * <li>Shared disk layout panel</li>
     * </ul>
     */
    private void createLayout() {
        // create wrapper panel
        LayoutContainer diskLayoutPanelContainer = new LayoutContainer(new FlowLayout(2));
        diskLayoutPanelContainer.setWidth(DISK_LAYOUT_PANEL_WIDTH);
        diskLayoutPanelContainer.setBorders(false);

        // create content panel
        diskLayoutPanel = new LayoutContainer();
        // Two pixels narrower than the wrapper so the content fits inside the wrapper's flow
        // layout margin.
        diskLayoutPanel.setWidth(DISK_LAYOUT_PANEL_WIDTH - 2);
        diskLayoutPanel.setBorders(false);
        diskLayoutPanel.ensureDebugId(AggregateDetailsDebugIds.OC_DISK_LAYOUT_PANEL.toString());

        // set content panel layout
        TableLayout layout = new TableLayout(DISK_LAYOUT_PANEL_NUM_COLS);
        layout.setWidth("100%");
        diskLayoutPanel.setLayout(layout);

        // set content panel to the wrapper panel
        diskLayoutPanelContainer.add(diskLayoutPanel);

        // create panel to render share disk rows
        shareDiskLayoutPanel = new LayoutContainer();
        shareDiskLayoutPanel.setWidth(DISK_LAYOUT_PANEL_WIDTH - 2);
        shareDiskLayoutPanel.setBorders(false);
        shareDiskLayoutPanel.ensureDebugId(AggregateDetailsDebugIds.OC_SHARED_DISK_LAYOUT_PANEL.toString());

        // set content panel layout
        layout = new TableLayout(1);
        layout.setWidth("100%");
        shareDiskLayoutPanel.setLayout(layout);
        // set content panel to the wrapper panel
        diskLayoutPanelContainer.add(shareDiskLayoutPanel);

        initComponent(diskLayoutPanelContainer);

    }

    /**
     * create header of disk layout
     */
    private void initView() {
        if (isShared) {
            createSharedHeader();
        } else {
            createHeader();
        }
    }

    private void createSharedHeader() {
        TableData tableData = getTableData("100%", true);
        tableData.setHorizontalAlign(Style.HorizontalAlignment.RIGHT);
        tableData.setStyleName("disk-layout-last-column-header-style");

        Html dataDiskTitleWidget =
                new Html(new SafeHtmlBuilder().appendHtmlConstant(STYLE_BOLD).appendHtmlConstant(onCommandConstants.sharedDisks())
                        .toSafeHtml().asString());
        dataDiskTitleWidget.ensureDebugId(AggregateDetailsDebugIds.OC_SHARED_DISK_LAYOUT_HEADER.toString());
        dataDiskTitleWidget.setStyleAttribute("white-space", "nowrap");

        sharedColumnheaderPanel = new HorizontalPanel();
        sharedColumnheaderPanel.setVerticalAlign(Style.VerticalAlignment.MIDDLE);
        sharedColumnheaderPanel.setHorizontalAlign(Style.HorizontalAlignment.LEFT);
        sharedColumnheaderPanel.addStyleName("vertical-center-alignment");

        // Fixed title width so the legend container added later starts at the same position in
        // both modes.
        dataDiskTitleWidget.setWidth(NORMAL_DISK_TITLE_WIDTH);
        sharedColumnheaderPanel.add(dataDiskTitleWidget);
        // add view to header row
        shareDiskLayoutPanel.removeAll();
        shareDiskLayoutPanel.add(sharedColumnheaderPanel, tableData);
    }

    /**
     * create header of disk layout
     */
    private void createHeader() {
        // clear change data
        diskLayoutPanel.removeAll();

        /*
         * First column header
         */

        // create table data
        TableData tableData = getFirstColumnTableData(true);

        // create header text
        Html raidGroupHeader =
                new Html(new SafeHtmlBuilder().appendHtmlConstant(STYLE_BOLD).appendHtmlConstant(onCommandConstants.raidGroupCount())
                        .toSafeHtml().asString());
        raidGroupHeader.setStyleAttribute("white-space", "nowrap");
        raidGroupHeader.ensureDebugId(AggregateDetailsDebugIds.OC_DISK_LAYOUT_FIRST_HEADER.toString());

        // add view to header row
        diskLayoutPanel.add(raidGroupHeader, tableData);

        /*
         * Second column header
         */

        // create table data
        tableData = getSecondColumnTableData(true);

        // create header text
        Html parityDiskHeader =
                new Html(new SafeHtmlBuilder().appendHtmlConstant(STYLE_BOLD).appendHtmlConstant(onCommandConstants.parityDisks())
                        .toSafeHtml().asString());
        parityDiskHeader.setStyleAttribute("white-space", "nowrap");
        parityDiskHeader.ensureDebugId(AggregateDetailsDebugIds.OC_DISK_LAYOUT_SECOND_HEADER.toString());

        // add view to header row
        diskLayoutPanel.add(parityDiskHeader, tableData);

        /*
         * Third column header
         */

        // create table data
        tableData = getThirdColumnTableData(true);
        // Same right alignment and last column style as the shared header, so the title and legend
        // line up above the data disks.
        tableData.setStyleName("disk-layout-last-column-header-style");

        Html dataDiskTitleWidget =
                new Html(new SafeHtmlBuilder().appendHtmlConstant(STYLE_BOLD).appendHtmlConstant(onCommandConstants.dataDisks())
                        .toSafeHtml().asString());
        dataDiskTitleWidget.ensureDebugId(AggregateDetailsDebugIds.OC_DISK_LAYOUT_THIRD_HEADER.toString());
        dataDiskTitleWidget.setStyleAttribute("white-space", "nowrap");
        dataDiskTitleWidget.setWidth(NORMAL_DISK_TITLE_WIDTH);
        thirdColumnheaderPanel = new HorizontalPanel();
        thirdColumnheaderPanel.setVerticalAlign(Style.VerticalAlignment.MIDDLE);
        thirdColumnheaderPanel.addStyleName("vertical-center-alignment");
        thirdColumnheaderPanel.add(dataDiskTitleWidget);
        tableData.setHorizontalAlign(Style.HorizontalAlignment.RIGHT);

        // add view to data cell, below data disks column
        diskLayoutPanel.add(thirdColumnheaderPanel, tableData);

    }

    private void createThirdColumnHeader() {
        // Without disk types the header keeps only its title.
        if (diskTypes == null) {
            return;
        }

        // create wrapping panel for disk types
        HorizontalPanel diskTypesContainer = new HorizontalPanel();
        diskTypesContainer.setHorizontalAlign(Style.HorizontalAlignment.RIGHT);
        diskTypesContainer.addStyleName("disk-layout-header-legend-box-style");
        diskTypesContainer.ensureDebugId(AggregateDetailsDebugIds.OC_DISK_LAYOUT_THIRD_HEADER_DISK_TYPES_CONTAINER.toString());


        // iterate over all disk types
        int index = 1;
        for (String diskType : diskTypes) {

            // setup container
            HorizontalPanel diskTypeContainer = new HorizontalPanel();
            diskTypeContainer.setVerticalAlign(Style.VerticalAlignment.MIDDLE); // center over box
            diskTypeContainer.setHorizontalAlign(Style.HorizontalAlignment.LEFT); // place box first
            diskTypeContainer.setStyleAttribute("padding-right", "6px");
            diskTypeContainer.setStyleAttribute("margin", "0px");

            // get diskDto color code
            DiskTypeEnum diskEnum = DiskTypeEnum.fromValue(diskType);

            //special case if disk type is LUN then we will replace LUN with Array LUN
            diskType = DiskTypeEnum.LUN.equals(diskEnum) ? onCommandConstants.arrayLUN() : diskType;

            String colorCode = ColorCodes.fromName(diskEnum.toString()).getValue();

            // create box with colorCode code
            LayoutContainer diskTypeBox = getColoredDiskBox(colorCode, null, false); // null: no border color, false: not an empty slot
            diskTypeBox.setStyleAttribute("margin", COLORED_BOX_MARGIN_HEADER);
            diskTypeBox.setSize(COLORED_BOX_WIDTH, DISK_LAYOUT_MAX_DISKS_PER_ROW);
            diskTypeBox.ensureDebugId(AggregateDetailsDebugIds.OC_DISK_LAYOUT_HEADER_COLORED_BOX.toString() + index);
            // add box to container
            diskTypeContainer.add(diskTypeBox);

            // create label
            Label diskTypeLabel = new Label(SafeHtmlUtils.htmlEscape(diskType));
            diskTypeLabel.setStyleAttribute("padding-left", "3px");
            // index starts at 1 and increases once per type, so legend ids end in 1, 2, 3 and so
            // on.
            diskTypeLabel.ensureDebugId(AggregateDetailsDebugIds.OC_DISK_LAYOUT_THIRD_HEADER_DISK_TYPE.toString() + index++);

            diskTypeContainer.add(diskTypeLabel);

            // add disk type container to wrapping container
            diskTypesContainer.add(diskTypeContainer);

        }

        TableData data = new TableData(Style.HorizontalAlignment.RIGHT, Style.VerticalAlignment.MIDDLE);
        LayoutContainer headerContainer = new LayoutContainer();
        headerContainer.setLayout(new TableLayout());
        headerContainer.add(diskTypesContainer, data);
        // The legend goes to the panel built by the header method for the current mode, so the
        // mode must not change between setRaidGroupSize and this call.
        if (isShared) {
            headerContainer.setWidth(SHARED_DISK_HEADER_WIDTH);
            sharedColumnheaderPanel.add(headerContainer, data);
            sharedColumnheaderPanel.layout();
        } else {
            headerContainer.setWidth(NORMAL_DISK_HEADER_WIDTH);
            thirdColumnheaderPanel.add(headerContainer, data);
            thirdColumnheaderPanel.layout();
        }

    }

    /**
     * Method to create rows for raid groups.
     */
    private void createRowsForRaidGroups() {
        // index for row in table
        int index = 1;
        // multimap for raid group name vs all disks in it
        HashMultimap multimap = HashMultimap.create();
        // iterate over disk layout dto list
        for (DiskDto disk : diskList) {
            // add disk dto for raid group name in multimap
            ((Multimap) multimap).put(disk.getRaidGroupName(), disk);
        }

        // fetch raid group name available in multimap
        List<String> raidGroupNames = new ArrayList<String>(((Multimap) multimap).keySet());
        // Plain string order, so "rg10" sorts before "rg2". Row indexes in the debug ids follow
        // this order.
        Collections.sort(raidGroupNames);
        // iterate over all raid names
        for (String raidGroupName : raidGroupNames) {
            // list of disks in raid group
            List<DiskDto> disksInRaidGroup = new ArrayList<DiskDto>(((Multimap) multimap).get(raidGroupName));
            // size of disks in raid group
            int numDisks = disksInRaidGroup.size();

            // empty data disk slots, none unless the raid size is known
            long emptyDataDiskSlots = 0;

            // add first column data
            addFirstColumnData(raidGroupName, numDisks, index);

            // get parity disks in this raid group
            List<DiskDto> parityDisksInRaidGroup = getParityDisksInRaidGroup(disksInRaidGroup);

            // add second column data
            addSecondColumnData(parityDisksInRaidGroup);

            // With no raid size, no empty slots are drawn. If a group holds more disks than the
            // raid size, the difference is negative, and getDiskLayout only draws placeholders
            // when the count is above zero.
            if (raidSize != null) {
                // calculate empty data disk slots
                emptyDataDiskSlots = raidSize - numDisks;
            }
            // add third column data
            addThirdColumnData(getDataDisksInRaidGroup(disksInRaidGroup), emptyDataDiskSlots);

            index++;
        }
        // layout table
        diskLayoutPanel.layout();

    }

    /**
     * method to add name and number of disks in raid group.
     *
     * @param raidGroupName
     * @param disksInRaidGroup
     * @param rowIndex
     */
    private void addFirstColumnData(String raidGroupName, int disksInRaidGroup, int rowIndex) {
        // Debug id suffix for the first column of the row, for example "2*1" for the second raid
        // group.
        String debugIdIndex = rowIndex + "*1";
        // create table data
        TableData tableData = getFirstColumnTableData(false);

        // create container panel for name and size of raid group
        LayoutContainer twinValuesContainer = new LayoutContainer(new RowLayout(Style.Orientation.VERTICAL));
        twinValuesContainer.setStyleAttribute("text-align", "center");
        twinValuesContainer.setWidth("50px");

        // name of raid group
        raidGroupName = (raidGroupName != null ? raidGroupName : "");

        // create label for raid group name
        LabelField raidGroupNameLabel = new LabelField(SafeHtmlUtils.htmlEscape(raidGroupName));
        raidGroupNameLabel.setStyleName("word-wrap-break");
        raidGroupNameLabel.ensureDebugId(AggregateDetailsDebugIds.OC_DISK_LAYOUT_RAID_GROUP_NAME_.toString() + debugIdIndex);
        // add view to container
        twinValuesContainer.add(raidGroupNameLabel);

        // create string for no of disks in raid group
        SafeHtml countOfDisks = SafeHtmlUtils.fromTrustedString(message.valueInBracket(Integer.toString(disksInRaidGroup)));
        // create label for size of raid group
        Label raidGroupSizeLabel = new Label(countOfDisks.asString());
        raidGroupSizeLabel.setStyleAttribute("padding-top", "3px");
        raidGroupSizeLabel.ensureDebugId(AggregateDetailsDebugIds.OC_DISK_LAYOUT_RAID_GROUP_SIZE_.toString() + debugIdIndex);
        // add view to container
        twinValuesContainer.add(raidGroupSizeLabel);

        // add view to container
        diskLayoutPanel.add(twinValuesContainer, tableData);
    }

    /**
     * method to add disk layout for parity disks.
     *
     * @param parityDisks
     */
    private void addSecondColumnData(List<DiskDto> parityDisks) {
        // create table data
        TableData tableData = getSecondColumnTableData(false);

        // render parity disk layout panel
        LayoutContainer panel = getDiskLayout(parityDisks, 0);
        // add view to container
        diskLayoutPanel.add(panel, tableData);
    }

    /**
     * method to add disk layout for data disks.
     *
     * @param dataDisks
     * @param emptyDataDiskSlots
     */
    private void addThirdColumnData(List<DiskDto> dataDisks, long emptyDataDiskSlots) {
        // create table data
        TableData tableData = getThirdColumnTableData(false);
        tableData.setStyleName("disk-layout-last-column-data-style");

        // render data disk layout panel
        LayoutContainer diskLayout = getDiskLayout(dataDisks, emptyDataDiskSlots);
        // add view to container
        diskLayoutPanel.add(diskLayout, tableData);
    }

    /**
     * create disk layout for given disk layout dto
     *
     * @param diskDtoList
     * @param emptyDiskSlots
     * @return
     */
    private LayoutContainer getDiskLayout(List<DiskDto> diskDtoList, long emptyDiskSlots) {
        // create panel1 to render disk layout
        HorizontalPanel disksPanel1 = new HorizontalPanel();
        // create panel2 to render disk layout
        HorizontalPanel disksPanel2 = new HorizontalPanel();
        // create row panel to render disk layout panel
        VerticalPanel disksPanel = new VerticalPanel();

        int numdisks = 0;

        // iterate over all disk layout row dto
        for (DiskDto diskDto : diskDtoList) {

            // A new bubble is built for each disk, so each box carries its own disk's preview.
            DiskDetailsPreviewBubble diskBox = new DiskDetailsPreviewBubble(onCommandConstants).getDiskPreviewBubble(diskDto);

            // add diskBox to appropriate panel
            if (numdisks < DISK_LAYOUT_MAX_DISKS_PER_ROW) {
                disksPanel1.add(diskBox);
            } else {
                disksPanel2.add(diskBox);
            }

            numdisks++;
        }

        // If there are empty slots, add place holder
        if (emptyDiskSlots > 0) {
            for (int i = 0; i < emptyDiskSlots; i++) {
                // Placeholders continue the same count after the real disks. For example, 18 disks
                // plus 4 empty slots gives 20 boxes in row one and 2 in row two.
                if (numdisks < DISK_LAYOUT_MAX_DISKS_PER_ROW) {
                    disksPanel1.add(getColoredDiskBox(ColorCodes.EMPTY_SLOT_COLOR_CODE.getValue(), null, true));
                } else {
                    disksPanel2.add(getColoredDiskBox(ColorCodes.EMPTY_SLOT_COLOR_CODE.getValue(), null, true));
                }

                numdisks++;
            }
        }

        // add panel1
        disksPanel.add(disksPanel1);

        // if number of disks is greater than predefined value
        if (numdisks > DISK_LAYOUT_MAX_DISKS_PER_ROW) {
            // add panel2
            disksPanel.add(disksPanel2);
        }

        return disksPanel;
    }

    /**
     *
     * @param colorCode
     * @param borderColor
     * @param isEmpty
     * @return
     */
    private LayoutContainer getColoredDiskBox(String colorCode, String borderColor, boolean isEmpty) {
        // create colored box for given color code
        LayoutContainer coloredBox = WidgetFactory.getColoredBox(colorCode, borderColor, 10, COLORED_BOX_HEIGHT);
        coloredBox.setSize(COLORED_BOX_WIDTH, COLORED_BOX_HEIGHT);

        // Only empty placeholders get the tooltip and the empty slot debug id, so all placeholders
        // share that id.
        if (isEmpty) {
            coloredBox.setToolTip(onCommandConstants.emptyDiskSlotInRaidGroup());
            coloredBox.ensureDebugId(AggregateDetailsDebugIds.OC_DISK_LAYOUT_RAID_EMPTY_SLOT.toString());
        }

        coloredBox.setStyleAttribute("margin", COLORED_BOX_MARGIN);

        // return colored disk box
        return coloredBox;
    }

    /**
     * method returns parity disks in given raid group.
     *
     * @param disksInRaidGroup
     * @return
     */
    private List<DiskDto> getParityDisksInRaidGroup(List<DiskDto> disksInRaidGroup) {
        List<DiskDto> parityDisks = new ArrayList<DiskDto>();

        for (DiskDto disk : disksInRaidGroup) {
            // get role of disk
            if (DiskDto.Role.PARITY.getValue().equals(disk.getRole()) || DiskDto.Role.DPARITY.getValue().equals(disk.getRole()) || DiskDto.Role.TPARITY.getValue().equals(disk.getRole())) {
                parityDisks.add(disk);
            }
        }
        return parityDisks;
    }

    /**
     * method returns data disks in given raid group.
     *
     * @param disksInRaidGroup
     * @return
     */
    private List<DiskDto> getDataDisksInRaidGroup(List<DiskDto> disksInRaidGroup) {
        List<DiskDto> dataDisks = new ArrayList<DiskDto>();

        for (DiskDto disk : disksInRaidGroup) {
            // get role of disk
            if (DiskDto.Role.DATA.getValue().equals(disk.getRole())) {
                dataDisks.add(disk);
            }
        }
        return dataDisks;
    }

    /**
     * method returns table data for first column
     *
     * @return first column table data
     */
    private TableData getFirstColumnTableData(boolean applyHeaderStyle) {
        return getTableData(DISK_LAYOUT_PANEL_FIRST_COLUMN_WIDTH, applyHeaderStyle);
    }

    /**
     * method returns table data for second column
     *
     * @return second column table data
     */
    private TableData getSecondColumnTableData(boolean applyHeaderStyle) {
        return getTableData(DISK_LAYOUT_PANEL_SECOND_COLUMN_WIDTH, applyHeaderStyle);
    }

    /**
     * method returns table data for third column
     *
     * @return third column table data
     */
    private TableData getThirdColumnTableData(boolean applyHeaderStyle) {
        return getTableData(DISK_LAYOUT_PANEL_THIRD_COLUMN_WIDTH, applyHeaderStyle);
    }

    /**
     *
     * @param width
     * @param applyHeaderStyle
     * @return
     */
    private TableData getTableData(String width, boolean applyHeaderStyle) {
        // create table data
        TableData tableData = new TableData();

        // check if header style to be applied
        if (applyHeaderStyle) {
            tableData.setStyleName("disk-layout-header-style");
        } else {
            tableData.setStyleName("disk-layout-data-style");
        }

        // set width
        tableData.setWidth(width);

        // set alignment
        tableData.setHorizontalAlign(Style.HorizontalAlignment.LEFT);

        // set padding
        tableData.setPadding(5);

        return tableData;
    }


    @Override
    public Widget getUI() {
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setDiskTypes(List<String> diskTypes) {
        this.diskTypes = diskTypes;
        createThirdColumnHeader();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setDisks(List<DiskDto> disks) {
        this.diskList = disks;
        if (isShared) {
            createSharedRowsForRaidGroups();
        } else {
            createRowsForRaidGroups();
        }
    }

    /**
     * render Shared disks Panel
     */
    private void createSharedRowsForRaidGroups() {
        TableData tableData = getTableData("100%", false);
        tableData.setStyleName("disk-layout-last-column-data-style");
        // Every disk in the list shares one layout. The empty placeholders are the raid size minus
        // the total disk count, and a negative result draws none.
        shareDiskLayoutPanel.add(getDiskLayout(diskList, (raidSize != null ? raidSize - diskList.size() : 0)), tableData);
        shareDiskLayoutPanel.layout(true);
    }



    /**
     * {@inheritDoc}
     */
    @Override
    public void setRaidGroupSize(Long raidSize) {
        this.raidSize = raidSize;
        initView();
    }



    /**
     * Only stores the flag. Call it before setRaidGroupSize and setDisks, because both of those
     * branch on isShared when they build the header and the rows.
     */
    @Override
    public void setIsShared(boolean isShared) {
        this.isShared = isShared;
    }


    @Override
    protected void onRender(Element parent, int index) {
        // Wraps the superclass render so the logged begin and end events bracket the actual
        // rendering time.
        MetricsEventLogger.logEvent("aggregateDiskLayoutPanel", "rendering", "begin");
        super.onRender(parent, index);
        MetricsEventLogger.logEvent("aggregateDiskLayoutPanel", "rendering", "end");
    }
}
