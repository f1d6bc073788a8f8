/*
 * Renders the impact hierarchy for an aggregate RAID mirror degraded event: an aggregate box, a
 * connector, and a paired plex component with primary and mirrored halves, all stacked in one
 * fixed-size container. initUI must run first, because it creates the container, the placeholder
 * label and the busy decorator that update and the busy methods rely on. update reads three
 * entries from a map keyed by position and either fills the boxes or swaps in a "data not
 * available" label. Busy state is passed to a decorator that wraps this panel.
 */
package com.soltevo.dfm.webui.client.events.details.metrocluster;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.core.FastMap;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.layout.TableData;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.HTMLPanel;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.navigation.DetailsPageNavigationUtils;
import com.soltevo.dfm.webui.client.navigation.places.storage.AggregateDetailsPlace;
import com.soltevo.dfm.webui.client.storage.cluster.details.mcc.DualConnectionContainer;
import com.soltevo.dfm.webui.client.storage.cluster.details.mcc.DualMetroClusterComponentWithStatus;
import com.soltevo.dfm.webui.client.storage.cluster.details.mcc.MetroClusterComponentWithStatus;
import com.soltevo.dfm.webui.client.storage.cluster.details.mcc.MetroClusterMessages;
import com.soltevo.dfm.webui.client.storage.cluster.details.mcc.MetroClusterResource;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsDetailsTabPanelIds;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.dfm.webui.shared.dto.event.MetroClusterImpactHierarchyDto;
import com.soltevo.nwf.client.userinterface.application.ApplicationPlace;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.Map;

@Singleton
public class AggregateRaidMirrorDegradedImpactedHeirarchyPanel extends HorizontalPanel implements
    AggregateRaidMirrorDegradedImpactedHeirarchyView {

    /**
     * Connector height passed to the plex component's initUI.
     */
    private static final int DATA_CONNECTOR_HEIGHT = 76;
    private static final String PX = "px";
    /**
     * Combined with PX, this gives the container size "310px" by "85px".
     */
    private static final int PANEL_WIDTH = 310;
    private static final int PANEL_HEIGHT = 85;
    private OnCommandConstants onCommandConstants;
    private MetroClusterMessages metroClusterMessages;
    private HTMLPanel impactedHeirarchyContainer;
    private HTMLPanel emptyLabel;
    /**
     * Field-injected by Guice after the constructor returns, so the constructor must not touch
     * these components.
     */
    @Inject
    private MetroClusterComponentWithStatus aggregateComponent;
    @Inject
    private DualConnectionContainer linkComponent;
    @Inject
    private DualMetroClusterComponentWithStatus plexComponent;

    /**
     * Stays null until initUI creates it, which is why setBusy and isBusy check it first.
     */
    private BusyPresenter busyPresenter;

    private MetroClusterResource metroClusterResource;

    @Inject
    AggregateRaidMirrorDegradedImpactedHeirarchyPanel(OnCommandConstants onCommandConstants,
        MetroClusterResource metroClusterResource, MetroClusterMessages metroClusterMessages) {
        this.onCommandConstants = onCommandConstants;
        this.metroClusterMessages = metroClusterMessages;
        this.metroClusterResource = metroClusterResource;
        // Injects the stylesheet so that the normal() and optimal() class names used in update
        // have CSS rules behind them.
        this.metroClusterResource.style().ensureInjected();
    }

    @Override
    public void initUI() {
        // Children are appended in this order: aggregate, then link, then plex, and that order is
        // the top-to-bottom order of the hierarchy.
        this.impactedHeirarchyContainer = new HTMLPanel(SafeHtmlUtils.EMPTY_SAFE_HTML);
        this.impactedHeirarchyContainer.setSize(PANEL_WIDTH + PX, PANEL_HEIGHT + PX);
        this.impactedHeirarchyContainer.ensureDebugId("IMPACTED_HIERARCHY_PANEL");
        this.emptyLabel = new HTMLPanel(NwfSafeHtmlUtils.htmlEscape(onCommandConstants
            .dataNotAvailable()));
        this.emptyLabel.setHeight("40px");
        this.emptyLabel.addStyleName("padding-top-twenty");
        // Aggregate component ui creation and styling
        this.aggregateComponent.setDisableEventsPreview(true);
        this.aggregateComponent.initUI();
        this.impactedHeirarchyContainer.add(aggregateComponent);
        // Called after initUI, which presumably builds the parts that the type setting configures.
        this.aggregateComponent.setResourceType(ResourceType.AGGREGATE, true);

        // connection component added
        this.impactedHeirarchyContainer.add(this.linkComponent);

        // plex component ui creation and styling
        this.plexComponent.getTopComponent().setDisableEventsPreview(true);
        this.plexComponent.getBottomComponent().setDisableEventsPreview(true);
        this.plexComponent.getCenterConnection().setDisableEventsPreview(true);
        this.plexComponent.initUI(DATA_CONNECTOR_HEIGHT);
        this.plexComponent.setShowCount(true);

        // setting the top component
        this.plexComponent.getTopComponent().setResourceType(ResourceType.PLEX, true);
        this.plexComponent.getTopComponent().setTitle(onCommandConstants.primaryDataOn());

        // setting the bottom component
        this.plexComponent.getBottomComponent().setResourceType(ResourceType.PLEX, true);
        this.plexComponent.getBottomComponent().setTitle(onCommandConstants.mirroredDataOn());

        this.impactedHeirarchyContainer.add(this.plexComponent);

        // The label and the container sit side by side in one table row; update hides one of them
        // so that only the other appears. Until the first update, both are visible.
        this.setTableHeight("100%");
        this.setTableWidth("100%");

        TableData dataOne = new TableData(Style.HorizontalAlignment.CENTER, Style.VerticalAlignment.MIDDLE);
        dataOne.setPadding(10);

        this.add(this.emptyLabel, new TableData(Style.HorizontalAlignment.CENTER,
            Style.VerticalAlignment.MIDDLE));
        this.add(this.impactedHeirarchyContainer, dataOne);
        // Created last, so the decorator wraps a panel that is already populated.
        this.busyPresenter = new BusyMessageDecorator(this);
    }

    @Override
    public Widget asWidget() {
        return this;
    }

    @Override
    public void update(Map<Integer, MetroClusterImpactHierarchyDto> impactedObjectMap,
        EventDto eventDto) {
        // Only a map of exactly three entries is rendered: key 0 is the aggregate, key 1 the
        // primary plex and key 2 the mirrored plex. For example, a map of size 2 shows the empty
        // label instead.
        if (impactedObjectMap.size() == 3) {
            this.emptyLabel.setVisible(false);
            this.impactedHeirarchyContainer.setVisible(true);
            updateComponent(aggregateComponent, impactedObjectMap.get(0));
            // The link and the centre connector get fixed styles whatever severities the DTOs
            // carry.
            this.linkComponent.setConnectionStyle(this.metroClusterResource.style().normal());
            MetroClusterImpactHierarchyDto topComponentDto = null;
            MetroClusterImpactHierarchyDto bottomComponentDto = null;
            topComponentDto = impactedObjectMap.get(1);
            bottomComponentDto = impactedObjectMap.get(2);

            // A null name falls back to the local cluster label. The link opens that cluster's
            // details with the MetroCluster replication tab selected, or nothing if objectId is
            // null.
            this.plexComponent.getTopComponent().updateHealthAndCountLink(
                topComponentDto.getHighestSeverity(),
                topComponentDto.getName() == null ? metroClusterMessages.localCluster()
                    : topComponentDto.getName(), getClusterDetailsPlace(topComponentDto
                    .getObjectId()), SafeHtmlUtils.EMPTY_SAFE_HTML);
            // The same as the top box, but with the partner cluster label as the fallback.
            this.plexComponent.getBottomComponent().updateHealthAndCountLink(
                bottomComponentDto.getHighestSeverity(),
                bottomComponentDto.getName() == null ? metroClusterMessages.partnerCluster()
                    : bottomComponentDto.getName(), getClusterDetailsPlace(bottomComponentDto
                    .getObjectId()), SafeHtmlUtils.EMPTY_SAFE_HTML);
            this.plexComponent.getCenterConnection().updateConnectorStyle(
                this.metroClusterResource.style().optimal());
        } else {
            this.impactedHeirarchyContainer.setVisible(false);
            this.emptyLabel.setVisible(true);
        }

    }

    /**
     * Returns null when there is no id, so the box has no link. Otherwise it builds a cluster
     * details place with the MetroCluster replication tab preselected and an empty parameter map.
     */
    private ApplicationPlace getClusterDetailsPlace(Long clusterId) {

        if (clusterId == null) {
            return null;
        }
        return DetailsPageNavigationUtils.getDetailsPlaceWithTabSelection(ResourceType.CLUSTER,
            clusterId, StorageObjectsDetailsTabPanelIds.MC_REPLICATION_ID.getValue(), new FastMap());

    }

    /**
     * Copies the DTO's severity and name into the box, linking it only when getDetailsPlaceLink
     * finds a place.
     */
    private void updateComponent(MetroClusterComponentWithStatus component,
        MetroClusterImpactHierarchyDto impactObjectDto) {
        component.updateHealthAndCountLink(impactObjectDto.getHighestSeverity(),
            impactObjectDto.getName(), getDetailsPlaceLink(impactObjectDto),
            SafeHtmlUtils.EMPTY_SAFE_HTML);
    }

    /**
     * Returns null unless the DTO's resource type is AGGREGATE. For example, a DTO of type PLEX
     * produces a box without a link.
     */
    private ApplicationPlace getDetailsPlaceLink(MetroClusterImpactHierarchyDto impactObjectDto) {
        AggregateDetailsPlace aggregateDetailsPlace = null;
        if (ResourceType.AGGREGATE.equals(impactObjectDto.getResourceType())) {
            aggregateDetailsPlace = DetailsPageNavigationUtils
                .getAggregateDetailsPlace(impactObjectDto.getObjectId());
        }
        return aggregateDetailsPlace;
    }

    /**
     * Show busy message to the user
     * 
     * @param busy
     *            true if busy message needs to be shown, false to hide
     */
    @Override
    public void setBusy(boolean busy) {
        // This is a no-op before initUI.
        if (busyPresenter != null) {
            busyPresenter.setBusy(busy);
        }
    }

    /**
     * Is busy message being shown to the user
     * 
     * @return true if busy message is being shown, false if not
     */
    @Override
    public boolean isBusy() {
        // Reports false before initUI, because no decorator exists yet.
        if (busyPresenter != null) {
            return busyPresenter.isBusy();
        }
        return false;
    }

}
