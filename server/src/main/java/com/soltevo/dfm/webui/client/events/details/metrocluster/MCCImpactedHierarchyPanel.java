/*
 * Shows a MetroCluster event's impacted hierarchy as a left component, a connecting link and a
 * right component, or else a "data not available" label. initUI must run before update, since it
 * builds the container, initialises the three injected widgets, places both the label and the
 * container in the horizontal table and creates the busy decorator. update chooses a layout from
 * the size of the impacted list and styles the link from the event type or severity. It then fills
 * each side through updateComponent, which picks the label text and a details page place via the
 * processFor helpers and getDetailsPlaceLink. The panel is a singleton, so one set of widgets and
 * styles is reused and overwritten on each update.
 */
package com.soltevo.dfm.webui.client.events.details.metrocluster;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.core.FastMap;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.layout.TableData;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.HTMLPanel;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.navigation.DetailsPageNavigationUtils;
import com.soltevo.dfm.webui.client.storage.cluster.details.mcc.ConnectionContainerWithStatus;
import com.soltevo.dfm.webui.client.storage.cluster.details.mcc.MetroClusterComponentWithStatus;
import com.soltevo.dfm.webui.client.storage.cluster.details.mcc.MetroClusterResource;
import com.soltevo.dfm.webui.client.storage.cluster.details.nodes.ha.NodePairDetailsPanel;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsDetailsTabPanelIds;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.dfm.webui.shared.dto.event.EventSeverity;
import com.soltevo.dfm.webui.shared.dto.event.EventTypeEnum;
import com.soltevo.dfm.webui.shared.dto.event.ImpactHierarchyDto;
import com.soltevo.dfm.webui.shared.dto.event.MetroClusterImpactHierarchyDto;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;
import com.soltevo.nwf.client.userinterface.application.ApplicationPlace;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.List;

/**
 * Widget which has the display of impact hierarchy component and the disk and aggregate left behind
 * component.
 *
 */
@Singleton
public class MCCImpactedHierarchyPanel extends HorizontalPanel implements MCCImpactedHeirarchyView
{

    /**
     * Constants for display values for unit px.
     */
    private static final String PX = "px";

    /**
     * Constants for widget width
     */
    private static final int PANEL_WIDTH = 300;

    /**
     * Constants for widget height
     */
    private static final int PANEL_HEIGHT = 85;

    /**
     * i18n constants for storage objects.
     */
    private OnCommandConstants onCommandConstants;

    /**
     * HTML panel for container of the failover component hierarchy.
     */
    private HTMLPanel impactedHeirarchyContainer;

    /**
     * Label for no data avaliable.
     */
    private HTMLPanel emptyLabel;

    /**
     * Metro cluster left component.
     */
    @Inject
    private MetroClusterComponentWithStatus leftComponent;

    /**
     * Metro cluster link component
     */
    @Inject
    private ConnectionContainerWithStatus linkComponent;

    /**
     * Metro cluster right component
     */
    @Inject
    private MetroClusterComponentWithStatus rightComponent;

    /**
     * Metro cluster resource.
     */
    private MetroClusterResource metroClusterResource;

    /**
     * Busy presenter.
     */
    private BusyPresenter busyPresenter;

    /**
     * Constructor.
     * @param onCommandConstants UI connstants.
     * @param metroClusterResource metro cluster resource.
     */
    @Inject
    MCCImpactedHierarchyPanel(final OnCommandConstants onCommandConstants,
            final MetroClusterResource metroClusterResource)
    {
        // The resource's CSS is injected here, before update applies any of its style class names
        // to the link or to the component blocks.
        this.onCommandConstants = onCommandConstants;
        this.metroClusterResource = metroClusterResource;
        metroClusterResource.style().ensureInjected();


    }

    /* (non-Javadoc)
     * @see com.soltevo.dfm.webui.client.events.details.metrocluster.MCCImpactedHeirarchyView#initUI()
     */
    @Override
    public void initUI()
    {
        // The hierarchy container is a fixed 300 by 85 pixel box built from PANEL_WIDTH,
        // PANEL_HEIGHT and the "px" suffix.
        impactedHeirarchyContainer = new HTMLPanel(SafeHtmlUtils.EMPTY_SAFE_HTML);
        impactedHeirarchyContainer.setSize(PANEL_WIDTH + PX, PANEL_HEIGHT + PX);
        impactedHeirarchyContainer.ensureDebugId("IMPACTED_HIERARCHY_PANEL");

        // The localized "not available" text is escaped before it is placed in the HTMLPanel.
        emptyLabel = new HTMLPanel(NwfSafeHtmlUtils.htmlEscape(onCommandConstants.dataNotAvailable()));
        emptyLabel.setHeight("40px");

        this.emptyLabel.addStyleName("padding-top-twenty");
        // Event preview is switched off on each component before its initUI call, and the same is
        // done for the link and the right component below.
        this.leftComponent.setDisableEventsPreview(true);
        this.leftComponent.initUI();

        // The add order of left, link and right is the order in which the three pieces appear
        // inside the container.
        impactedHeirarchyContainer.add(leftComponent);
        this.linkComponent.disableEventPreview(true);
        this.linkComponent.initUI();
        impactedHeirarchyContainer.add(linkComponent);
        this.rightComponent.setDisableEventsPreview(true);
        this.rightComponent.initUI();
        impactedHeirarchyContainer.add(rightComponent);

        this.setTableHeight("100%");
        this.setTableWidth("100%");
        // Only the hierarchy container gets the 10 pixel padding; the empty label is added with
        // its own unpadded centred TableData.
        TableData tdIMHData = new TableData(Style.HorizontalAlignment.CENTER, Style.VerticalAlignment.MIDDLE);
        tdIMHData.setPadding(10);
        // Both children stay in the table for the panel's lifetime, and update only toggles their
        // visibility.
        add(emptyLabel, new TableData(Style.HorizontalAlignment.CENTER, Style.VerticalAlignment.MIDDLE));
        add(impactedHeirarchyContainer, tdIMHData);
        // The decorator wraps this panel, and because it is created only here, setBusy and isBusy
        // do nothing useful until initUI has run.
        busyPresenter = new BusyMessageDecorator(MCCImpactedHierarchyPanel.this);

    }

    /* (non-Javadoc)
     * @see com.soltevo.dfm.webui.client.events.details.metrocluster.MCCImpactedHeirarchyView#update(java.util.List, com.soltevo.dfm.webui.shared.dto.event.EventDto)
     */
    @Override
    public void update(final List<? extends ImpactHierarchyDto> impactedObjectList, final EventDto eventDto)
    {
        // The event type comes from the event's unique name, so eventDto and its value must be
        // non-null; the type then drives the link style and every updateComponent call.
        EventTypeEnum eventType = EventTypeEnum.fromString(eventDto.getValue().getUniqueName());
        // Both children are hidden first so that each call starts clean, and at most one branch
        // below makes one of them visible again.
        impactedHeirarchyContainer.setVisible(false);
        emptyLabel.setVisible(false);
        // With three entries, index 0 is not displayed; index 1 fills the left side and index 2
        // the right side, so a list of [a, b, c] shows b linked to c.
        if (impactedObjectList.size() == 3)
        {
            impactedHeirarchyContainer.setVisible(true);
            // The cast requires the list entries to be MetroClusterImpactHierarchyDto, or it
            // throws ClassCastException.
            updateComponent(leftComponent, (MetroClusterImpactHierarchyDto) impactedObjectList.get(1), eventType,
                    eventDto);
            // The three DR status events give the link a fixed style class; every other event type
            // sets the link's health from the event severity, so a warning event yields
            // HealthStatus.Warning.
            switch (eventType)
            {
            case MCC_DR_STATUS_IMPACTED:
                linkComponent.setConnectionStyle(metroClusterResource.style().failover_critical(), true);
                break;
            case MCC_DR_STATUS_PARTIALLY_IMPACTED:
                linkComponent.setConnectionStyle(metroClusterResource.style().failover_error(), true);
                break;
            case MCC_DR_STATUS_SWITCHED_OVER:
                linkComponent.setConnectionStyle(metroClusterResource.style().failover_warning(), true);
                break;
            default:
                linkComponent.setConnectionHealthStatus(getHealthStatus(eventDto.getSeverity()));
                break;
            }
            updateComponent(rightComponent, (MetroClusterImpactHierarchyDto) impactedObjectList.get(2), eventType,
                    eventDto);
            // The cluster-connection style is added when either displayed side is a cluster and
            // removed otherwise, so a style set for an earlier event does not carry over to this
            // one.
            if (ResourceType.CLUSTER.equals(impactedObjectList.get(1).getResourceType())
                    || ResourceType.CLUSTER.equals(impactedObjectList.get(2).getResourceType()))
            {
                impactedHeirarchyContainer.addStyleName("cluster-connection");
            }
            else
            {
                impactedHeirarchyContainer.removeStyleName("cluster-connection");
            }
        }
        // If an Agg or Spare left behind event has occurred show the two impacted objects.
        else if (impactedObjectList.size() == 2)
        {
            // With two entries the container is shown, but its components are refilled only for
            // the aggregate and spare disk left-behind events, using index 0 on the left and index
            // 1 on the right.
            impactedHeirarchyContainer.setVisible(true);
            if (EventTypeEnum.MCC_AGGREGATE_LEFT_BEHIND.equals(eventType)
                    || EventTypeEnum.MCC_SPARE_DISK_LEFT_BEHIND.equals(eventType))
            {
                impactedHeirarchyContainer.removeStyleName("cluster-connection");
                updateComponent(leftComponent, (MetroClusterImpactHierarchyDto) impactedObjectList.get(0), eventType,
                        eventDto);
                // In the left-behind layout the link always shows Normal health, whatever the
                // event severity.
                linkComponent.setConnectionHealthStatus(HealthStatus.Normal);
                updateComponent(rightComponent, (MetroClusterImpactHierarchyDto) impactedObjectList.get(1), eventType,
                        eventDto);
            }
        }
        else
        {
            // Any other list size, including an empty list, shows only the "not available" label.
            emptyLabel.setVisible(true);
        }

    }

    /**
     * @param eventSeverity Event severity.
     * @return health status.
     */
    private HealthStatus getHealthStatus(final EventSeverity eventSeverity)
    {
        // Maps each listed event severity to the matching health status, and any other value to
        // HealthStatus.NA; a null severity makes the enum switch throw NullPointerException.
        HealthStatus status = null;
        switch (eventSeverity)
        {
        case critical:
            status = HealthStatus.Critical;
            break;
        case error:
            status = HealthStatus.Error;
            break;
        case warning:
            status = HealthStatus.Warning;
            break;
        case normal:
            status = HealthStatus.Normal;
            break;
        default:
            status = HealthStatus.NA;
            break;
        }
        return status;
    }

    /**
     * @param component Metro cluster component.
     * @param impactObjectDto Impact object.
     * @param eventType Event type.
     * @param eventDto Event detail object.
     */
    private void updateComponent(final MetroClusterComponentWithStatus component,
            final MetroClusterImpactHierarchyDto impactObjectDto, final EventTypeEnum eventType,
            final EventDto eventDto)
    {
        // The displayed text defaults to the object's name; spare disk left-behind events and
        // storage shelf entries of SAS or stack events show the count instead, so getCount must be
        // non-null in those cases.
        ApplicationPlace detailsPlaceLink = null;
        String link = impactObjectDto.getName();
        switch (eventType)
        {
        // DR status and intercluster link events open the cluster's MetroCluster connectivity tab,
        // with no extra URL parameters.
        case MCC_DR_STATUS_IMPACTED:
        case MCC_DR_STATUS_PARTIALLY_IMPACTED:
        case MCC_DR_STATUS_SWITCHED_OVER:
        case MCC_INTERCLUSTER_ALL_LINKS_STATUS_DOWN:
        case MCC_INTERCLUSTER_IPLINK_STATUS_DOWN:
            detailsPlaceLink = getDetailsPlaceLink(impactObjectDto,
                    StorageObjectsDetailsTabPanelIds.MC_CONNECTIVITY_ID.getValue(), null, eventDto);
            component.setResourceType(impactObjectDto.getResourceType(), true);
            break;
        case MCC_AGGREGATE_LEFT_BEHIND:
            // The left-behind and SAS helpers set the component's icon or block themselves and
            // return the place to link to.
            detailsPlaceLink = processForAggrLeftBehind(component, impactObjectDto, eventDto);
            break;
        case MCC_SPARE_DISK_LEFT_BEHIND:
            detailsPlaceLink = processForSpareLeftBehind(component, impactObjectDto, eventDto);
            link = impactObjectDto.getCount().toString();
            break;
        case MCC_SAS_PORT_DOWN:
        case MCC_NODE_STACK_ONE_OR_MORE_LINKS_DOWN:
        case MCC_NODE_STACK_ALL_LINKS_DOWN:
            detailsPlaceLink = processForSasPortDownEvent(component, impactObjectDto, eventDto);
            link = ResourceType.STORAGE_SHELF.equals(impactObjectDto.getResourceType()) ? impactObjectDto.getCount()
                    .toString() : impactObjectDto.getName();
            break;
        // Inter-node link events also use the connectivity tab; for a cluster node entry,
        // getDetailsPlaceLink yields a place only for these two event types.
        case MCC_INTER_NODE_ALL_LINKS_DOWN:
        case MCC_INTER_NODE_ONE_OR_MORE_LINKS_DOWN:
            detailsPlaceLink = getDetailsPlaceLink(impactObjectDto,
                    StorageObjectsDetailsTabPanelIds.MC_CONNECTIVITY_ID.getValue(), null, eventDto);
            component.setResourceType(impactObjectDto.getResourceType(), true);
            break;
        default:
            detailsPlaceLink = getDetailsPlaceLink(impactObjectDto, null, null, eventDto);
            component.setResourceType(impactObjectDto.getResourceType(), true);
            break;
        }
        // The highest severity, the text, the place (which may be null) and an empty HTML snippet
        // are passed to the component in one call for every event type.
        component.updateHealthAndCountLink(impactObjectDto.getHighestSeverity(), link, detailsPlaceLink,
                SafeHtmlUtils.EMPTY_SAFE_HTML);
    }

    /**
     * @param component Metro cluster left or right component
     * @param impactObjectDto Impacted hierarchy object.
     * @param eventDto Event detail.
     * @return details page place.
     */
    private ApplicationPlace processForSasPortDownEvent(final MetroClusterComponentWithStatus component,
            final MetroClusterImpactHierarchyDto impactObjectDto, final EventDto eventDto)
    {
        ApplicationPlace detailsPlaceLink = null;
        // A storage shelf is shown with the shelf icon and no details place, so its count carries
        // no link; any other type links to the connectivity tab with an empty parameter map.
        if (ResourceType.STORAGE_SHELF.equals(impactObjectDto.getResourceType()))
        {
            component.setResourceType(ResourceType.STORAGE_SHELF);
        }
        else
        {
            component.setResourceType(impactObjectDto.getResourceType(), true);
            detailsPlaceLink = getDetailsPlaceLink(impactObjectDto,
                    StorageObjectsDetailsTabPanelIds.MC_CONNECTIVITY_ID.getValue(), new FastMap(), eventDto);
        }
        return detailsPlaceLink;
    }

    /**
     * @param component Metro cluster left or right component
     * @param impactObjectDto Impacted hierarchy object.
     * @param eventDto Event detail.
     * @return details page place.
     */
    private ApplicationPlace processForAggrLeftBehind(final MetroClusterComponentWithStatus component,
            final MetroClusterImpactHierarchyDto impactObjectDto, final EventDto eventDto)
    {
        ApplicationPlace detailsPlaceLink;
        // When the left-behind object is a cluster, the side becomes a block labelled with the
        // primaryDataOn text in the aggregate left-behind style and links to the replication tab;
        // any other type gets its default details place.
        if (ResourceType.CLUSTER.equals(impactObjectDto.getResourceType()))
        {
            detailsPlaceLink = getDetailsPlaceLink(impactObjectDto,
                    StorageObjectsDetailsTabPanelIds.MC_REPLICATION_ID.getValue(), new FastMap(), eventDto);
            component.initBlock(onCommandConstants.primaryDataOn(), onCommandConstants.primaryDataOn(),
                    metroClusterResource.style().aggregateLeftBehind());
        }
        else
        {
            detailsPlaceLink = getDetailsPlaceLink(impactObjectDto, null, null, eventDto);
            component.setResourceType(impactObjectDto.getResourceType(), true);
        }
        return detailsPlaceLink;
    }

    /**
     * @param component Metro cluster left or right component
     * @param impactObjectDto Impacted hierarchy object.
     * @param eventDto Event detail.
     * @return details page place.
     */
    private ApplicationPlace processForSpareLeftBehind(final MetroClusterComponentWithStatus component,
            final MetroClusterImpactHierarchyDto impactObjectDto, final EventDto eventDto)
    {
        ApplicationPlace detailsPlaceLink;
        // When the left-behind object is a disk, the side becomes a block labelled with the disks
        // text in the spare left-behind style and links to the disks tab with no parameters.
        if (ResourceType.DISK.equals(impactObjectDto.getResourceType()))
        {
            component.initBlock(onCommandConstants.disks(), onCommandConstants.disks(),
                    metroClusterResource.style().spareLeftBehind());
            detailsPlaceLink = getDetailsPlaceLink(impactObjectDto,
                    StorageObjectsDetailsTabPanelIds.DISKS_ID.getValue(), new FastMap(), eventDto);
        }
        else
        {
            component.setResourceType(ResourceType.STORAGE_SHELF);
            // For any other type the shelf icon is shown, and the link opens the cluster's nodes
            // tab on the disk shelves subtab, with clear-cache set to "0" and local-shelves set to
            // "false".
            FastMap<String> nodesUrlParms = new FastMap<String>();
            nodesUrlParms.put("node-subtab", NodePairDetailsPanel.ViewTypes.DISK_SHELVES
                    .toString());
            nodesUrlParms.put("clear-cache", "0");
            nodesUrlParms.put("local-shelves", Boolean.FALSE.toString());
            detailsPlaceLink = getDetailsPlaceLink(impactObjectDto,
                    StorageObjectsDetailsTabPanelIds.NODES_ID.getValue(), nodesUrlParms, eventDto);
        }
        return detailsPlaceLink;
    }

    /**
     * @param impactObjectDto Impact object.
     * @param tabId details page tab id.
     * @param urlParms Url parms.
     * @param eventDto Event details.
     * @return Place instance for type.
     */
    private ApplicationPlace getDetailsPlaceLink(final MetroClusterImpactHierarchyDto impactObjectDto,
            final String tabId, final FastMap<String> urlParms, final EventDto eventDto)
    {
        // Resolves a navigation place from the object's resource type; a null resource type makes
        // the switch throw NullPointerException, and any type not listed returns null, which
        // leaves that side without a link.
        ApplicationPlace detailsPlace = null;
        switch (impactObjectDto.getResourceType())
        {
        case AGGREGATE:
            detailsPlace = DetailsPageNavigationUtils.getAggregateDetailsPlace(impactObjectDto.getObjectId());
            break;
        case CLUSTER:
            // With a tab, a cluster entry uses its own object id; without a tab, it falls back to
            // the event's cluster details page.
            if (tabId != null)
            {
                detailsPlace = DetailsPageNavigationUtils.getDetailsPlaceWithTabSelection(ResourceType.CLUSTER,
                        impactObjectDto.getObjectId(), tabId, urlParms);
            }
            else
            {
                detailsPlace = DetailsPageNavigationUtils.getClusterDetailsPlace(eventDto.getClusterId());
            }
            break;
        case STORAGE_SHELF:
            // Shelf entries navigate within the cluster named by the object's cluster id, while
            // disk entries below use the event's cluster id.
            if (tabId != null)
            {
                detailsPlace = DetailsPageNavigationUtils.getDetailsPlaceWithTabSelection(ResourceType.CLUSTER,
                        impactObjectDto.getClusterId(), tabId, urlParms);
            }
            else
            {
                detailsPlace = DetailsPageNavigationUtils.getClusterDetailsPlace(eventDto.getClusterId());
            }
            break;
        case DISK:
            if (tabId != null)
            {
                detailsPlace = DetailsPageNavigationUtils.getDetailsPlaceWithTabSelection(ResourceType.CLUSTER,
                        eventDto.getClusterId(), tabId, urlParms);
            }
            else
            {
                detailsPlace = DetailsPageNavigationUtils.getClusterDetailsPlace(eventDto.getClusterId());
            }
            break;
        // Switch and bridge entries always open the connectivity tab, ignoring tabId; a switch
        // uses the event's cluster id and a bridge uses the object's cluster id.
        case SWITCH:
            detailsPlace = DetailsPageNavigationUtils.getDetailsPlaceWithTabSelection(ResourceType.CLUSTER, eventDto
                    .getClusterId(), StorageObjectsDetailsTabPanelIds.MC_CONNECTIVITY_ID.getValue(), urlParms);
            break;
        case BRIDGE:
            detailsPlace = DetailsPageNavigationUtils.getDetailsPlaceWithTabSelection(ResourceType.CLUSTER,
                    impactObjectDto.getClusterId(), StorageObjectsDetailsTabPanelIds.MC_CONNECTIVITY_ID.getValue(),
                    urlParms);
            break;
        case CLUSTER_NODE:
            // A cluster node links only for the two inter-node link events, compared
            // case-insensitively by unique name; for every other event the place stays null.
            if (eventDto.getValue().getUniqueName().equalsIgnoreCase(
                    EventTypeEnum.MCC_INTER_NODE_ALL_LINKS_DOWN.getType())
                    || eventDto.getValue().getUniqueName().equalsIgnoreCase(
                            EventTypeEnum.MCC_INTER_NODE_ONE_OR_MORE_LINKS_DOWN.getType()))
            {
                detailsPlace = DetailsPageNavigationUtils.getDetailsPlaceWithTabSelection(ResourceType.CLUSTER,
                        impactObjectDto.getClusterId(), tabId, urlParms);
            }
            break;
        default:
            break;
        }
        return detailsPlace;
    }

    @Override
    public void setBusy(final boolean busy)
    {
        // The guard makes setBusy a no-op when called before initUI has created the decorator.
        if (busyPresenter != null)
        {
            busyPresenter.setBusy(busy);
        }

    }

    @Override
    public boolean isBusy()
    {
        // Before initUI the panel reports itself as not busy.
        if (busyPresenter != null)
        {
            return busyPresenter.isBusy();
        }
        return false;
    }
}
