/*
 * Shows the possible cause of an aggregate degraded event as one Html widget inside a padded busy
 * container with a fixed height. update takes the failed-disk summaries and picks one of four
 * messages: shared or not shared, and one disk or several. It fills that message with the
 * hyperlinks that getLinkForDisk builds. An empty list shows a data-not-available text instead.
 * setBusy, isBusy and asWidget all work on the same container, so the widget that is shown is the
 * one whose busy state is toggled.
 */
package com.soltevo.dfm.webui.client.events.details.aggregatedegraded;

import com.extjs.gxt.ui.client.core.FastMap;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.common.BusyLayoutContainer;
import com.soltevo.dfm.webui.client.common.labels.OnCommandMessages;
import com.soltevo.dfm.webui.client.events.EventMessages;
import com.soltevo.dfm.webui.client.navigation.DetailsPageNavigationUtils;
import com.soltevo.dfm.webui.client.navigation.places.storage.ClusterDetailsPlace;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsDetailsTabPanelIds;
import com.soltevo.dfm.webui.shared.dto.storage.DiskSummaryDto;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.List;

/**
 * This file acts as view for Aggregate Degraded Event cause
 *
 */
@Singleton
public class AggregateDegradedEventCausePanel implements AggregateDegradedEventCauseView {

    /**
     * Fixed height of the cause container, set once in the constructor.
     */
    private static final int AGGR_DEGRADED_CAUSE_PANEL_HEIGHT = 120;

    BusyLayoutContainer possibleCausePanel;
    /**
     * The only child of the container; each update replaces its content.
     */
    private Html possibleCause;
    private OnCommandMessages message;
    private EventMessages eventMessages;

    @Inject
    public AggregateDegradedEventCausePanel(OnCommandMessages message, EventMessages eventMessages) {
        this.message = message;
        this.eventMessages = eventMessages;

        // The container is built and styled here, so the widget exists before any update or busy
        // call arrives.
        possibleCausePanel = new BusyLayoutContainer();
        possibleCausePanel.setHeight(AGGR_DEGRADED_CAUSE_PANEL_HEIGHT);
        possibleCausePanel.setStyleAttribute("padding-left", "5px");
        possibleCausePanel.setStyleAttribute("padding-top", "5px");

        possibleCause = new Html();
        // Both debug ids come from the enum constants' names.
        possibleCause.ensureDebugId(AggregateDegradedDebugIds.OC_EVENT_DETAILS_AGGR_DEGRADED_POSSIBLE_CAUSE.toString());
        possibleCausePanel.ensureDebugId(AggregateDegradedDebugIds.OC_EVENT_DETAILS_AGGR_DEGRADED_POSSIBLE_CAUSE_PANEL.toString());

        possibleCausePanel.setLayout(new RowLayout());
        possibleCausePanel.add(possibleCause);
    }

    /**
     * A non-empty list always gets a message with links; an empty list gets the fallback text.
     */
    @Override
    public void update(List<DiskSummaryDto> diskDtos) {

        SafeHtml safeHtml = null;

        if (!diskDtos.isEmpty()) {

            // For getting if the aggregate is a shared one
            Boolean isShared = false;

            // Check whether any of the returned disks belongs to a shared aggregate
            for (DiskSummaryDto diskSummaryDto : diskDtos) {
                // A null shared flag counts as not shared. The first disk with a true flag
                // decides, so the loop stops there.
                if (diskSummaryDto.getIsShared() != null && diskSummaryDto.getIsShared()) {
                    isShared = true;
                    break;
                }
            }

            // The message carries the hyperlinks for the disks that have failed
            if (isShared) {
                // Two or more disks take the plural message and one disk takes the singular. For
                // example, one failed disk on a shared aggregate uses
                // getShareAggregateDegradedMessage.
                if (diskDtos.size() > 1)
                    safeHtml =
                            NwfSafeHtmlUtils.fromTrustedString(message
                                    .getShareAggregatesDegradedMessage(getLinkForDisk(diskDtos)));
                else
                    safeHtml =
                            NwfSafeHtmlUtils.fromTrustedString(message
                                    .getShareAggregateDegradedMessage(getLinkForDisk(diskDtos)));
            }

            else {
                // The same singular or plural choice applies to aggregates that are not shared.
                if (diskDtos.size() > 1)
                    safeHtml =
                            NwfSafeHtmlUtils.fromTrustedString(message.getAggregatesDegradedMessage(getLinkForDisk(diskDtos)));
                else
                    safeHtml =
                            NwfSafeHtmlUtils.fromTrustedString(message.getAggregateDegradedMessage(getLinkForDisk(diskDtos)));
            }
        } else {
            // With no disks, no links are built and a constant text stands in for the cause.
            safeHtml = NwfSafeHtmlUtils.fromSafeConstant(eventMessages.dataNotAvailable());
        }

        // Every branch assigns safeHtml before this point, and setHtml replaces the earlier
        // content rather than adding to it.
        possibleCause.setHtml(safeHtml.asString());
    }

    /**
     * Joins one launch link per disk, in list order. For disks A, B and C: i=0 appends A; i=1 is
     * not the last, so it appends the comma text and then B; i=2 is the last, so it appends the
     * and text and then C. With two disks, only the and text separates them.
     */
    private String getLinkForDisk(List<DiskSummaryDto> diskDtos) {
        StringBuilder link = new StringBuilder();

        // For each disk that is failed form a separate hyperlink and append it to the link text.
        for (int i = 0; i < diskDtos.size(); i++) {
            DiskSummaryDto diskDto = diskDtos.get(i);

            // Code to provide the comma and and after the hyperlinks where necessary
            if (i > 0) {
                if (i == diskDtos.size() - 1) {
                    link.append(message.and());
                } else {
                    link.append(message.commaWithASpace());
                }
            }

            // A new map for each disk keeps the disk-id of earlier disks out of later links.
            FastMap<String> urlParams = new FastMap<String>();
            urlParams.put("disk-id", diskDto.getObjectId().toString());

            // Create the hyperlink for a Disk by providing the place and the details of the Disk
            ClusterDetailsPlace detailsPlace =
                    DetailsPageNavigationUtils.getClusterDetailsPlaceWithTabSelection(diskDto.getCluster().getObjectId(),
                            StorageObjectsDetailsTabPanelIds.DISKS_ID.getValue(), urlParams);

            // The link targets the Disks tab of the disk's cluster details page and uses the disk
            // name as its text.
            link.append(DetailsPageNavigationUtils.getDetailsPlaceLaunchURL(detailsPlace, diskDto.getName()));
        }
        return link.toString();
    }

    /**
     * Delegates the busy state to the container that asWidget returns.
     */
    @Override
    public void setBusy(boolean busy) {
        possibleCausePanel.setBusy(busy);
    }

    @Override
    public boolean isBusy() {
        return possibleCausePanel.isBusy();
    }

    @Override
    public Widget asWidget() {
        return possibleCausePanel;
    }
}
