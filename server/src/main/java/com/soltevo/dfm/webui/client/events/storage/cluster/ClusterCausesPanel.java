/*
 * Shows the possible causes of a cluster running short of spare disks, in a single panel instance.
 * One section names the failed disks. It lists at most three of them as links into the cluster's
 * disks tab, each with its type, its shared flag and its failure time, and it adds a show-all link
 * when more disks exist. A second section gives the aggregate count as a link to the aggregate
 * inventory for that cluster. updateCauses empties and rebuilds the root container on every call,
 * and setBusy and isBusy work on that same container. When both lists are empty, only a
 * not-available label is shown.
 */
package com.soltevo.dfm.webui.client.events.storage.cluster;

import com.extjs.gxt.ui.client.core.FastMap;
import com.extjs.gxt.ui.client.widget.Composite;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.VerticalPanel;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.safehtml.shared.SafeHtmlBuilder;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDiskContainerType;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDiskType;
import com.soltevo.dfm.webui.client.common.BusyLayoutContainer;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.events.EventMessages;
import com.soltevo.dfm.webui.client.events.details.EventDetailsDebugIds;
import com.soltevo.dfm.webui.client.navigation.DetailsPageNavigationUtils;
import com.soltevo.dfm.webui.client.navigation.InventoryPageNavigationUtils;
import com.soltevo.dfm.webui.client.navigation.NavigationConstants;
import com.soltevo.dfm.webui.client.navigation.places.storage.AggregateInventoryPlace;
import com.soltevo.dfm.webui.client.navigation.places.storage.ClusterDetailsPlace;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsDetailsTabPanelIds;
import com.soltevo.dfm.webui.client.storage.disk.DiskUtils;
import com.soltevo.dfm.webui.client.util.DateTimeFormatUtils;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.dfm.webui.shared.dto.storage.AggregateSummaryDto;
import com.soltevo.dfm.webui.shared.dto.storage.ClusterLacksSparePossibleCausesDto;
import com.soltevo.dfm.webui.shared.dto.storage.DiskSummaryDto;
import com.soltevo.nwf.client.userinterface.application.ApplicationPlace;
import com.soltevo.nwf.client.userinterface.hyperlink.HyperlinkBuilder;
import com.soltevo.nwf.client.userinterface.hyperlink.TruncatedHyperlink;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.List;

@Singleton
public class ClusterCausesPanel extends Composite implements ClusterCausesPanelView {

    private static final String COMMA = ", ";
    private static final String EMPTY_SPACE = " ";
    /**
     * Cap on how many disks get their own link; with 5 disks, 3 links appear, followed by a
     * show-all link.
     */
    private static final Integer MAX_DISKS = 3;
    /**
     * Value passed to setSpacing on the header and list panels.
     */
    private static final Integer SPACE = 10;
    /**
     * Width given to each individual disk link, which is a truncating hyperlink.
     */
    private static final Integer LINK_WIDTH = 125;

    /**
     * Root container handed to initComponent; updateCauses clears and refills it, and the busy
     * state is stored on it.
     */
    private BusyLayoutContainer mainPanel;
    private EventMessages eventMessages;
    private OnCommandConstants onCommandConstants;
    private NavigationConstants navigationConstants;
    
    @Inject
    public ClusterCausesPanel(EventMessages eventMessages, NavigationConstants navigationConstants, OnCommandConstants onCommandConstants) {

        this.eventMessages = eventMessages;
        this.navigationConstants = navigationConstants;
        this.onCommandConstants = onCommandConstants;

        mainPanel = new BusyLayoutContainer();

        // RowLayout stacks the rows added below one under another, and auto height lets the
        // container grow with the number of rows.
        mainPanel.setLayout(new RowLayout());
        mainPanel.setAutoHeight(true);
        initComponent(mainPanel);
    }

    @Override
    public Widget asWidget() {

        // The composite itself is the widget, so a presenter can place this panel directly.
        return this;
    }

    @Override
    public void setBusy(boolean busy) {
        mainPanel.setBusy(busy);
    }

    @Override
    public boolean isBusy() {

        return mainPanel.isBusy();
    }

    @Override
    public void updateCauses(EventDto eventDto, ClusterLacksSparePossibleCausesDto dto) {

        // Clearing first means a second load replaces the previous rows instead of appending to
        // them.
        mainPanel.removeAll();
        // Both lists are used without null checks, so the dto must supply lists, even if they are
        // empty.
        List<DiskSummaryDto> allDisks = dto.getDiskSummaryDtos();
        List<AggregateSummaryDto> aggregateSummaryDtos = dto.getAggregateSummaryDtos();

        // Only when there are neither disks nor aggregates does the not-available label appear.
        if (allDisks.isEmpty() && aggregateSummaryDtos.isEmpty()) {
            HorizontalPanel hpanel = new HorizontalPanel();
            hpanel.add(new Label(eventMessages.notAvailable().asString()));
            hpanel.setSpacing(SPACE);
            mainPanel.add(hpanel);
        }
        else {
            if (!allDisks.isEmpty()) {
                // Example: 5 disks gives subList(0, 3); 2 disks uses the list as it is; exactly 3
                // disks takes subList(0, 3), which is the whole list.
                List<DiskSummaryDto> disks = (allDisks.size() < MAX_DISKS) ? allDisks : allDisks.subList(0, MAX_DISKS);
                VerticalPanel panel = new VerticalPanel();
                panel.addStyleName("padding-top-five");
                panel.setSpacing(SPACE);

                Label diskFailedText = new Label(eventMessages.diskFailures().asString());
                diskFailedText.ensureDebugId(EventDetailsDebugIds.OC_EVENT_DETAILS_DISK_CAUSE_PANEL_TOTAL_DISK_LINK.toString());
                diskFailedText.addStyleName("font-bold");
                diskFailedText.addStyleName("left-padding-3");

                // The count in the description is the full list size, not the truncated one, so 5
                // disks still reads 5 although only 3 are linked.
                Label diskFailedDesr = new Label(getDisksLabelText(allDisks.size(), eventDto.getSource().getObjectId()).asString());
                diskFailedDesr.setStyleName("left-padding-ten");

                HorizontalPanel diskFailedHeader = new HorizontalPanel();
                diskFailedHeader.add(diskFailedText);
                diskFailedHeader.add(diskFailedDesr);
                panel.add(diskFailedHeader);
                // Parameter map used for every link: disk-state stays set to broken, while disk-id
                // is overwritten on each pass of the loop below.
                FastMap<String> urlParams = new FastMap();
                urlParams.put("disk-state", WAFLDiskContainerType.BROKEN.toOntapValue());
                for (DiskSummaryDto disk : disks) {
                    TruncatedHyperlink link = new TruncatedHyperlink();
                    link.setWidth(LINK_WIDTH);
                    // Disk names are HTML-escaped before they become link text.
                    link.setText(NwfSafeHtmlUtils.htmlEscape(disk.getName()));
                    urlParams.put("disk-id", disk.getObjectId().toString());
                    // Each link targets the cluster details page of the event's source, opened on
                    // the disks tab with the broken-state and disk-id parameters.
                    ApplicationPlace diskPlace = DetailsPageNavigationUtils.getClusterDetailsPlaceWithTabSelection(eventDto.getSource().getObjectId(),
                            StorageObjectsDetailsTabPanelIds.DISKS_ID.getValue(), urlParams);
                    link.setHistoryToken(HyperlinkBuilder.getHistoryToken(diskPlace));
                    link.addStyleName("health-subcategory-eventlisting-container-style");
                    // Appending the disk name gives each link its own debug id, as long as the
                    // names differ.
                    link.ensureDebugId(EventDetailsDebugIds.OC_EVENT_DETAILS_DISK_CAUSE_PANEL_LINK.toString() + disk.getName());
                    HorizontalPanel hPanel = new HorizontalPanel();
                    hPanel.add(link);
                    hPanel.add(new Html(getDiskTypeText(disk).asString()));
                    panel.add(hPanel);
                    mainPanel.add(panel);
                }
                // Strictly greater: with exactly 3 disks all of them are already listed, so no
                // show-all link is added.
                if (allDisks.size() > MAX_DISKS) {
                    TruncatedHyperlink showAllLink = new TruncatedHyperlink();
                    showAllLink.setText(eventMessages.showAll().asString());
                    // Show-all goes to the disks tab filtered to broken disks with the
                    // possible-causes filter on, and without a disk-id.
                    showAllLink.setHistoryToken(HyperlinkBuilder.getHistoryToken(getClusterPlace(eventDto.getSource().getObjectId())));
                    showAllLink.setStyleAttribute("padding-left", "30px");
                    showAllLink.setStyleAttribute("padding-bottom", "10px");
                    showAllLink.ensureDebugId(EventDetailsDebugIds.OC_EVENT_DETAILS_DISK_CAUSE_PANEL_SHOW_ALL_LINK.toString());
                    mainPanel.add(showAllLink);
                }
            }
            // Aggregates get only a header with a count link, and no rows for individual
            // aggregates.
            if (!aggregateSummaryDtos.isEmpty()) {
               
                Label aggregateProvText = new Label (eventMessages.aggregateProvisioning().asString());
                aggregateProvText.addStyleName("font-bold");
                aggregateProvText.addStyleName("left-padding-3");
                aggregateProvText.ensureDebugId(EventDetailsDebugIds.OC_EVENT_DETAILS_DISK_CAUSE_PANEL_TOTAL_AGGREGATES_LINK.toString());
                
                Label aggregateProvDesr = new Label(getAggregateLabelText(aggregateSummaryDtos.size(), eventDto.getSource().getObjectId()).asString());
                aggregateProvDesr.setStyleName("left-padding-3");
                 
                HorizontalPanel aggregateProvHeader = new HorizontalPanel();
                aggregateProvHeader.add(aggregateProvText);
                aggregateProvHeader.add(aggregateProvDesr);
                aggregateProvHeader.setSpacing(SPACE);
                aggregateProvHeader.setStyleName("padding-top-fifteen");
                mainPanel.add(aggregateProvHeader);
            }

        }

        // Passing true forces a new layout, so the children that were just replaced are measured
        // and drawn.
        mainPanel.layout(true);
    }

    /**
     * Turns the count into a launch URL to the filtered cluster disks tab and wraps it in the
     * plural message for counts above 1, or the singular message otherwise. This method is called
     * only with a non-empty list.
     */
    private SafeHtml getDisksLabelText(int count, Long id) {
        
        String htmlString = DetailsPageNavigationUtils.getDetailsPlaceLaunchURL(getClusterPlace(id), String.valueOf(count));
              
        if (count > 1) {
            return NwfSafeHtmlUtils.fromTrustedString(eventMessages.disksPossibleCausees(htmlString));
        }
        return NwfSafeHtmlUtils.fromTrustedString(eventMessages.oneDiskPossibleCausees(htmlString));
    }

    /**
     * Builds the cluster details place on the disks tab with disk-state set to broken and the
     * possible-causes filter set; the count link and the show-all link both use it.
     */
    private ClusterDetailsPlace getClusterPlace(Long id) {
        FastMap<String> urlParams = new FastMap();
        urlParams.put("disk-state", WAFLDiskContainerType.BROKEN.toOntapValue());
        ClusterDetailsPlace place = DetailsPageNavigationUtils.getClusterDetailsPlaceWithTabSelection(id,
                StorageObjectsDetailsTabPanelIds.DISKS_ID.getValue(), urlParams);
        place.setPossibleCausesFilter(true);
        return place;
    }

    /**
     * Builds the aggregate inventory place with the possible-causes filter and the cluster id,
     * then renders the count as its launch URL inside the aggregate message.
     */
    private SafeHtml getAggregateLabelText(int count, Long id) {
        AggregateInventoryPlace aggrPlace = new AggregateInventoryPlace(navigationConstants);
        aggrPlace.setPossibleCausesFilter(true);
        aggrPlace.setClusterId(id);    
        String htmlString = InventoryPageNavigationUtils.getLaunchUrl(aggrPlace, String.valueOf(count));
        return NwfSafeHtmlUtils.fromTrustedString(eventMessages.aggregateDiskPossibleCauses(htmlString));
    }

    /**
     * Builds the text after each disk link: localized type, then ", " and the shared text if the
     * disk is shared, a space, and then the failure message.
     */
    private SafeHtml getDiskTypeText(DiskSummaryDto dto) {
        SafeHtmlBuilder builder = new SafeHtmlBuilder();
        WAFLDiskType type = dto.getDiskTypeEnum();
        // With no type, the type text is left out and the text starts directly with the shared
        // part or the space.
        if (type != null) {
            String diskType = DiskUtils.getLocalizedDiskType(type.toOntapValue(), onCommandConstants);
            builder.appendEscaped(diskType);
        }
        // getIsShared is checked for null first because unboxing a null Boolean would throw.
        if (dto.getIsShared() != null && dto.getIsShared()) {
            builder.appendHtmlConstant(COMMA);
            builder.appendHtmlConstant(eventMessages.shared());
        }
        builder.appendHtmlConstant(EMPTY_SPACE);

        Long time = dto.getLastFailedTime();
        // A null or non-positive timestamp is treated as unknown, so the generic failed message is
        // used instead of a dated one.
        if (time != null && time > 0) {
            builder.appendEscaped(eventMessages.failedMessage(DateTimeFormatUtils.formatDateTimestamp(time)));
        }
        else {
            builder.appendEscaped(eventMessages.failed());
        }
        return builder.toSafeHtml();
    }
}
