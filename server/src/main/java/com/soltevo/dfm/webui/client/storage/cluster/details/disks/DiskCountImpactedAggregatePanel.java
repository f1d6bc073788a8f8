/*
 * Shows the aggregates affected by a disk as labelled lists of hyperlinks to each aggregate's
 * details page, inside a container that can display a busy state. update rebuilds the content from
 * scratch on every call. It uses the first entry's type to choose between one combined aggregate
 * list and separate root and data lists. getAggregatePanel builds each labelled list, placing a
 * fixed-width caption beside a column of links or an unused marker.
 */
package com.soltevo.dfm.webui.client.storage.cluster.details.disks;

import com.extjs.gxt.ui.client.widget.Component;
import com.extjs.gxt.ui.client.widget.Composite;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.ColumnData;
import com.extjs.gxt.ui.client.widget.layout.ColumnLayout;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.common.BusyLayoutContainer;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.navigation.DetailsPageNavigationUtils;
import com.soltevo.dfm.webui.client.navigation.places.storage.AggregateDetailsPlace;
import com.soltevo.dfm.webui.shared.dto.storage.AggregateImpactedObjectDto;
import com.soltevo.dfm.webui.shared.dto.storage.AggregateImpactedObjectDto.ImpactedAggregateType;
import com.soltevo.dfm.webui.shared.dto.storage.DiskLiveListDto;
import com.soltevo.nwf.client.userinterface.hyperlink.HyperlinkBuilder;
import com.soltevo.nwf.client.userinterface.hyperlink.TruncatedHyperlink;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The Class DiskCountImpactedAggregatePanel.
 */
@Singleton
public class DiskCountImpactedAggregatePanel extends Composite implements DiskCountImpactedAggregateView {

    /** The Constant DATA_ROOT_AGGR_LABEL_WIDTH. */
    private static final int DATA_ROOT_AGGR_LABEL_WIDTH = 92;

    /** The Constant AGGR_LABEL_WIDTH. */
    private static final int AGGR_LABEL_WIDTH = 63;

    /** The Constant LINK. */
    private static final String LINK = "_LINK_";

    /** The Constant EMPTY. */
    private static final String EMPTY = "_EMPTY";

    /** The Constant LABEL. */
    private static final String LABEL = "_LABEL";

    /** The Constant LINK_HEIGHT. */
    private static final int LINK_HEIGHT = 15;

    /** The Constant SEPERATOR. */
    private static final String SEPERATOR = ":";

    /** The busy layout container. */
    private BusyLayoutContainer busyLayoutContainer;

    /** The constant. */
    private OnCommandConstants constant;

    /**
     * Instantiates a new disk count impacted aggregate panel.
     * 
     * @param constant
     *            the constant {@link DiskCountImpactedAggregatePanel#DiskCountImpactedAggregatePanel}
     */
    @Inject
    public DiskCountImpactedAggregatePanel(OnCommandConstants constant) {
        super();
        this.constant = constant;
        busyLayoutContainer = new BusyLayoutContainer();
        // The row layout stacks the one or two aggregate panels that update adds, each at full
        // width.
        busyLayoutContainer.setLayout(new RowLayout());
        busyLayoutContainer.ensureDebugId(DiskGridPanelDebugIds.DISK_IMPACTED_AGGR_PREVIEW.toString());
        initComponent(busyLayoutContainer);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.soltevo.nwf.client.userinterface.busystate.BusyPresenter#setBusy(boolean)
     */
    @Override
    public void setBusy(boolean busy) {
        busyLayoutContainer.setBusy(busy);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.soltevo.nwf.client.userinterface.busystate.BusyPresenter#isBusy()
     */
    @Override
    public boolean isBusy() {
        return busyLayoutContainer.isBusy();
    }

    /**
     * updates the view.
     * 
     * @param result
     *            the result
     * @param diskLiveListDto
     *            the disk live list dto
     */
    @Override
    public void update(List<AggregateImpactedObjectDto> result, DiskLiveListDto diskLiveListDto) {
        // Earlier content is cleared first, so an empty result leaves the container empty after
        // the re-layout below.
        busyLayoutContainer.removeAll();
        if (!result.isEmpty()) {
            // Only the first entry's type chooses the layout; the other entries are not checked
            // for this choice.
            ImpactedAggregateType aggrType = result.get(0).getAggrType();
            // Any first type other than UNSHARED or FLASH_POOL splits the entries into root and
            // data lists.
            if (ImpactedAggregateType.UNSHARED != aggrType && ImpactedAggregateType.FLASH_POOL != aggrType) {
                List<AggregateImpactedObjectDto> rootAggr = new ArrayList<AggregateImpactedObjectDto>();
                List<AggregateImpactedObjectDto> dataAggr = new ArrayList<AggregateImpactedObjectDto>();
                // Entries typed neither ROOT_SHARED nor DATA_SHARED are left out of both lists.
                for (AggregateImpactedObjectDto dto : result) {
                    if (dto.getAggrType() == AggregateImpactedObjectDto.ImpactedAggregateType.ROOT_SHARED) {
                        rootAggr.add(dto);
                    } else if (dto.getAggrType() == AggregateImpactedObjectDto.ImpactedAggregateType.DATA_SHARED) {
                        dataAggr.add(dto);
                    }
                }
                // Both panels are always added, so a side with no entries shows the unused text.
                // Each caption is plural only for two or more entries.
                Widget rootPanel = getAggregatePanel(rootAggr, (rootAggr.size() > 1) ? constant.rootAggregates()
                        : constant.rootAggregate(), DATA_ROOT_AGGR_LABEL_WIDTH,
                        DiskGridPanelDebugIds.DISK_IMPACTED_AGGR_PREVIEW_ROOT_AGGR.toString());
                Widget dataPanel = getAggregatePanel(dataAggr, (dataAggr.size() > 1) ? constant.dataAggregates()
                        : constant.dataAggregate(), DATA_ROOT_AGGR_LABEL_WIDTH,
                        DiskGridPanelDebugIds.DISK_IMPACTED_AGGR_PREVIEW_DATA_AGGR.toString());
                // RowData(1, -1) gives full width, with height taken from the panel itself.
                busyLayoutContainer.add(rootPanel, new RowData(1, -1));
                busyLayoutContainer.add(dataPanel, new RowData(1, -1));
            } else {
                // For example, three aggregates get a plural caption 68px wide, while a single
                // aggregate gets a 63px caption.
                int labelWidth = (result.size() > 1) ? AGGR_LABEL_WIDTH + 5 : AGGR_LABEL_WIDTH;
                Widget aggrPanel = getAggregatePanel(result,
                        (result.size() > 1) ? constant.aggregates() : constant.aggregate(), labelWidth,
                        DiskGridPanelDebugIds.DISK_IMPACTED_AGGR_PREVIEW_AGGR.toString());
                busyLayoutContainer.add(aggrPanel, new RowData(1, -1));
            }
        }
        // Re-lays out the container so the removals and additions take effect.
        busyLayoutContainer.layout(true);
    }

    /**
     * Gets the aggregate panel.
     * 
     * @param result
     *            the result
     * @param labelText
     *            the label text
     * @param labelWidth
     *            the label width
     * @param baseDebugId
     *            the base debug id
     * @return the aggregate panel
     */
    private Widget getAggregatePanel(List<AggregateImpactedObjectDto> result, String labelText, int labelWidth,
            String baseDebugId) {
        // The caption sits in a fixed-pixel column on the left, and the links sit in a column
        // given ColumnData(1) to the right.
        LayoutContainer holderPanel = new LayoutContainer(new ColumnLayout());
        Label label = new Label(NwfSafeHtmlUtils.htmlEscape(labelText + SEPERATOR));
        label.addStyleName("details-panel-name");
        label.ensureDebugId(baseDebugId + LABEL);
        holderPanel.add(label, new ColumnData(labelWidth));
        LayoutContainer rightSidePanel = new LayoutContainer(new RowLayout());
        rightSidePanel.setStyleAttribute("padding-top", "3px");
        // An empty list shows the escaped unused text in place of links.
        if (result.isEmpty()) {
            Html html = new Html(NwfSafeHtmlUtils.htmlEscape(constant.unused()));
            html.ensureDebugId(baseDebugId + EMPTY);
            rightSidePanel.add(html);
        } else {
            // i numbers the links from 0 in list order for their debug ids.
            int i = 0;
            for (AggregateImpactedObjectDto dto : result) {
                // Each link's history token points at the details place for that aggregate's
                // object id, and the link's text is the aggregate name.
                AggregateDetailsPlace aggrPlace = DetailsPageNavigationUtils.getAggregateDetailsPlace(dto
                        .getAggregate().getObjectId());
                String token = HyperlinkBuilder.getHistoryToken(aggrPlace);
                TruncatedHyperlink link = new TruncatedHyperlink(dto.getAggregate().getName());
                link.ensureDebugId(baseDebugId + LINK + i);
                i++;
                link.setHistoryToken(token);
                rightSidePanel.add(link, new RowData(1, LINK_HEIGHT));
            }
        }
        holderPanel.add(rightSidePanel, new ColumnData(1));
        return holderPanel;

    }

    /**
     * Gets the view.
     * 
     * @return the view
     */
    @Override
    public Component getView() {
        // Returns the composite itself, whose component is the busy container.
        return this;
    }

}
