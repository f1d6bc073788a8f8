/*
 * Builds a bordered two-column table that lists allocation owners beside their allocation-unit
 * counts and sizes, with one row for each entry of the bound list. The constructor fixes whether
 * each row links to an aggregate or a node details page. For nodes, setCluster must be called
 * before the widget is built, because node links are made from the cluster's object id.
 * getUnboundWidget fills a link column and a count/size column in step, so entry n of each column
 * describes the same allocation. It adds suffixes to the caller's debug id so that each header,
 * link and count panel can be told apart.
 */
package com.soltevo.dfm.webui.client.storage.cluster.details.disks;

import com.extjs.gxt.ui.client.Style.HorizontalAlignment;
import com.extjs.gxt.ui.client.Style.Scroll;
import com.extjs.gxt.ui.client.Style.VerticalAlignment;
import com.extjs.gxt.ui.client.data.BeanModel;
import com.extjs.gxt.ui.client.util.Margins;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.VerticalPanel;
import com.extjs.gxt.ui.client.widget.layout.TableData;
import com.extjs.gxt.ui.client.widget.layout.TableLayout;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.navigation.DetailsPageNavigationUtils;
import com.soltevo.dfm.webui.client.storage.propertybuilder.CountAndSizePropertyBuilder;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.storage.StoragePoolAllocationsDetailsDto;
import com.soltevo.nwf.client.userinterface.application.ApplicationPlace;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.DetailsPanelBuilder;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.propertybuilder.AbstractWidgetPropertyBuilder;
import com.soltevo.nwf.client.userinterface.hyperlink.HyperlinkBuilder;
import com.soltevo.nwf.client.userinterface.hyperlink.TruncatedHyperlink;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.List;

/**
 * The Class AllocationPropertyBuilder to show aggregate/node links with their allocation unit counts and sizes.
 */
public class AllocationPropertyBuilder extends AbstractWidgetPropertyBuilder<List<BeanModel>> {

    /**
     * Unit suffix added to COLUMN_WIDTH when the details panel is sized through the string form of
     * setSize, giving "80px".
     */
    private static final String PX = "px";

    /**
     * Debug id infixes: with a parent id "p", the third entry's count panel becomes
     * "p_COUNT_SIZE_2" and its link becomes "p_LINK_2".
     */
    private static final String COUNT_SIZE = "_COUNT_SIZE_";

    private static final String LINK = "_LINK_";

    /**
     * Suffixes for the two header labels, joined with no separator, e.g. "pHEADER1".
     */
    private static final String HEADER1 = "HEADER1";

    private static final String HEADER2 = "HEADER2";

    /**
     * Both columns get this fixed pixel size and scroll vertically when their rows outgrow it.
     */
    public static final int COLUMN_HEIGHT = 75;

    public static final int COLUMN_WIDTH = 80;

    private LinkObjectType objectType;

    private OnCommandConstants constants;

    private String parentDebugId;

    private ManagedObjectReferenceDto cluster;

    /**
     * Picks the header text and how each row's hyperlink target is built.
     */
    public static enum LinkObjectType {
        AGGREGATE, NODE;
    }

    public AllocationPropertyBuilder(String usedallocationsdetails, LinkObjectType objectType,
            OnCommandConstants constants, String parentDebugId) {
        super(usedallocationsdetails);
        this.objectType = objectType;
        this.constants = constants;
        this.parentDebugId = parentDebugId;
    }

    @Override
    protected Widget getUnboundWidget(List<BeanModel> allocationUnits) {

        // With two columns, the four adds below fill the table row by row: first the two headers,
        // then the link column and the count/size column beneath them.
        TableLayout tableLayout = new TableLayout(2);
        tableLayout.setCellPadding(10);

        LayoutContainer labelContainer = new LayoutContainer(tableLayout);
        labelContainer.setStyleName("storage-pool-table-border");
        String header = (objectType == LinkObjectType.AGGREGATE) ? constants.aggregates()
                : constants.availableForNodes();
        Label headerLabel1 = new Label(NwfSafeHtmlUtils.htmlEscape(header));
        headerLabel1.ensureDebugId(parentDebugId + HEADER1);
        labelContainer.add(headerLabel1, new TableData(HorizontalAlignment.CENTER, VerticalAlignment.MIDDLE));
        Label headerLabel2 = new Label(NwfSafeHtmlUtils.htmlEscape(constants.unitAndSize()));
        headerLabel2.ensureDebugId(parentDebugId + HEADER2);
        labelContainer.add(headerLabel2, new TableData(HorizontalAlignment.CENTER, VerticalAlignment.MIDDLE));
        VerticalPanel column1 = new VerticalPanel();
        column1.setSize(COLUMN_WIDTH, COLUMN_HEIGHT);
        column1.setStyleName("no-table-border");
        column1.setScrollMode(Scroll.AUTOY);
        VerticalPanel column2 = new VerticalPanel();
        column2.setSize(COLUMN_WIDTH, COLUMN_HEIGHT);
        column2.setScrollMode(Scroll.AUTOY);
        column2.setStyleName("no-table-border");
        int counter = 0;
        // A null list still yields the headers over two empty scrolling columns.
        if (null != allocationUnits) {
            for (BeanModel allocationUnitBean : allocationUnits) {
                // The beans must wrap StoragePoolAllocationsDetailsDto; a bean of any other type
                // fails this cast.
                StoragePoolAllocationsDetailsDto allocationUnit = (StoragePoolAllocationsDetailsDto) allocationUnitBean
                        .getBean();
                TruncatedHyperlink truncatedHyperlink = new TruncatedHyperlink(
                        NwfSafeHtmlUtils.htmlEscape(allocationUnit.getManagedObjectreference().getName()));
                ApplicationPlace place = null;
                // Aggregates link to the generic details place for the referenced resource type
                // and id. Nodes link to the node page, with its default tab, under the cluster
                // given through setCluster.
                if (objectType == LinkObjectType.AGGREGATE) {
                    place = DetailsPageNavigationUtils.getDetailsPlace(allocationUnit.getManagedObjectreference()
                            .getResourceType(), allocationUnit.getManagedObjectreference().getObjectId());
                } else if (objectType == LinkObjectType.NODE) {
                    place = DetailsPageNavigationUtils.getClustersNodeDetailsPlaceWithDefaultTab(cluster.getObjectId(),
                            allocationUnit.getManagedObjectreference().getObjectId());
                }
                String token = HyperlinkBuilder.getHistoryToken(place);
                truncatedHyperlink.setHistoryToken(token);
                truncatedHyperlink.setWidth(COLUMN_WIDTH);
                // Only the first link gets 2px of top padding; every later link gets 4px.
                if (counter == 0) {
                    truncatedHyperlink.setStyleAttribute("padding-top", "2px");
                } else {
                    truncatedHyperlink.setStyleAttribute("padding-top", "4px");
                }

                truncatedHyperlink.ensureDebugId(parentDebugId + LINK + counter);
                column1.add(truncatedHyperlink);

                // Each entry gets its own label-less details panel that renders the DTO's
                // totalAllocationUnits and totalAllocationSize properties, with the same entry set
                // as the panel's pojo.
                DetailsPanelBuilder countSizeBuilder = new DetailsPanelBuilder(allocationUnit);
                countSizeBuilder.ensureDebugId(parentDebugId + COUNT_SIZE + counter);
                countSizeBuilder.setNameWidth(2.0F);
                countSizeBuilder.setMargins(new Margins(0));
                countSizeBuilder.addPropertyBuilderWithoutLabel(new CountAndSizePropertyBuilder(
                        "totalAllocationUnits", "totalAllocationSize"));
                countSizeBuilder.setPojo(allocationUnit);
                Widget detailsPanel = countSizeBuilder.getDetailsPanel();
                // Each count panel is fixed at 80px by 15px so every row keeps the column width.
                detailsPanel.setSize(COLUMN_WIDTH + PX, "15px");
                column2.add(detailsPanel);
                counter++;
            }
        }

        // The columns are added after the headers so they land in the table's second row.
        labelContainer.add(column1, new TableData(HorizontalAlignment.CENTER, VerticalAlignment.MIDDLE));
        labelContainer.add(column2, new TableData(HorizontalAlignment.CENTER, VerticalAlignment.MIDDLE));
        return labelContainer;
    }

    /**
     * Must be called before the widget is built for NODE objects; the AGGREGATE branch does not
     * read it.
     */
    public void setCluster(ManagedObjectReferenceDto cluster) {
        this.cluster = cluster;
    }

}
