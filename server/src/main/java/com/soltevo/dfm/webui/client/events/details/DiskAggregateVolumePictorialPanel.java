/*
 * Draws a scope-of-impact diagram of three blocks, for disk, aggregate and volume, joined by two
 * connectors in a fixed-size panel. When the impact data cannot be drawn, it shows a centred "data
 * not available" label instead. The constructor builds every widget once, and update() then picks
 * which card is visible and refreshes each block's label, severity style and count link from a
 * list of ImpactHierarchyDto entries. Only positive counts get a clickable action, and clicking
 * one uses the PlaceController to open a volume inventory, an aggregate inventory or the cluster
 * details disk tab, filtered by the event's source. As a Singleton, the same widgets serve every
 * event, so each update overwrites what the previous one left.
 */
package com.soltevo.dfm.webui.client.events.details;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.core.FastMap;
import com.extjs.gxt.ui.client.util.Margins;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.CenterLayout;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.gwt.place.shared.PlaceController;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDiskContainerType;
import com.soltevo.dfm.entity.platform.core.EventSourceDiscriminator;
import com.soltevo.dfm.webui.client.common.BusyLayoutContainer;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.common.widgets.SimpleBlockWithEventStatePanel;
import com.soltevo.dfm.webui.client.events.details.aggregatedegraded.DiskAggregateVolumePictorialView;
import com.soltevo.dfm.webui.client.navigation.DetailsPageNavigationUtils;
import com.soltevo.dfm.webui.client.navigation.NavigationConstants;
import com.soltevo.dfm.webui.client.navigation.places.storage.AggregateInventoryPlace;
import com.soltevo.dfm.webui.client.navigation.places.storage.ClusterDetailsPlace;
import com.soltevo.dfm.webui.client.navigation.places.storage.VolumeInventoryPlace;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsDetailsTabPanelIds;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.dfm.webui.shared.dto.event.ImpactHierarchyDto;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;
import com.soltevo.nwf.client.core.action.Action;
import com.soltevo.nwf.client.core.action.DefaultAction;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;
import com.sencha.gxt.widget.core.client.container.CardLayoutContainer;

import java.util.List;

/**
 * The Class DiskAggregateVolumePictorialPanel.
 */
@Singleton
public class DiskAggregateVolumePictorialPanel implements DiskAggregateVolumePictorialView {

	/** The Constant UNDERSCORE. */
	private static final String UNDERSCORE = "_";

	/** Suffix for all the styles with width or height. */
	private static final String PX = "px";

	/** The width for panel. */
	private static final int PANEL_WIDTH = 450;

	/** The width for inter events state connection line between aggregate and volume. */
	private static final int AGGR_VOL_CONNECTOR_WIDTH = 145;

	/** The width for inter events state connection line between disk and aggregate. */
	private static final int DISK_AGGR_CONNECTOR_WIDTH = 155;

	/** The height of the blocks and connectors. */
	private static final int BLOCK_HEIGHT = 39;

	/** The width of the aggregate block. */
	private static final int BLOCK_WIDTH = 90;

	/** The width of the diskblock. */
	private static final int DISK_BLOCK_WIDTH = 19;

	/** The width of the volumeblock. */
	private static final int VOLUME_BLOCK_WIDTH = 39;

	/** The top position of status images. */
	private static final int STATUS_IMAGE_OFFSET = 5;

	/** The height for panel. */
	private static final int PANEL_HEIGHT = 135;

	/** The outer container for showing event hierarchy. */
	private BusyLayoutContainer impactedObjectHierarchyContainer;

	/** The disk block panel. */
	private SimpleBlockWithEventStatePanel diskWithConnectorPanel;

	/** The aggregate block panel. */
	private SimpleBlockWithEventStatePanel aggregateWithConnectorPanel;

	/** The volume block panel. */
	private SimpleBlockWithEventStatePanel volumeBlockPanel;

	/**
	 * Used by the count-link callbacks to navigate to the inventory or details place built for the
	 * clicked block.
	 */
	private PlaceController placeController;

	/** The i18n constants. */
	private OnCommandConstants onCommandConstants;

	/** Connector element between disk and aggregate. */
	private Html diskAggrConnector;

	/** Connector element between aggregate and volume. */
	private Html aggrVolConnector;

	/** Impacted Object hierarchy panel. */
	private LayoutContainer impactedObjectHierarchyComponent;

	/** some label to show in empty case. */
	private Html emptyLabel;

	/** card panel to switch between empty label and hierarchy panel. */
	private CardLayoutContainer cardPanelForEmptyAndImpactedHierarchy;

	/**
	 * Handed to the volume and aggregate inventory places that the count links create.
	 */
	private NavigationConstants navigationConstant;

	/**
	 * Instantiates a new disk aggregate volume pictorial panel.
	 */
	@Inject
	public DiskAggregateVolumePictorialPanel(PlaceController placeController, OnCommandConstants onCommandConstants,
			NavigationConstants navigationConstant) {
		// initializing instance variables
		this.onCommandConstants = onCommandConstants;
		this.navigationConstant = navigationConstant;
		this.placeController = placeController;
		// All widgets are created and wired here once, so later calls only restyle or relabel them
		// and never rebuild the tree.
		impactedObjectHierarchyContainer = new BusyLayoutContainer();
		cardPanelForEmptyAndImpactedHierarchy = new CardLayoutContainer();
		impactedObjectHierarchyComponent = new LayoutContainer();
		// The empty-case text is HTML-escaped before it becomes Html content, so the message is
		// shown literally rather than parsed as markup.
		emptyLabel = new Html(NwfSafeHtmlUtils.htmlEscape(onCommandConstants.dataNotAvailable()));

		// initializing connectors with height and width.
		diskAggrConnector = new Html();
		// The connectors share the block height of 39 so they line up with the blocks; their
		// visible line comes from the style set in the update methods.
		diskAggrConnector.setSize(DISK_AGGR_CONNECTOR_WIDTH, BLOCK_HEIGHT);

		aggrVolConnector = new Html();
		aggrVolConnector.setSize(AGGR_VOL_CONNECTOR_WIDTH, BLOCK_HEIGHT);

		// creating simple block for disk with connector.
		diskWithConnectorPanel = new SimpleBlockWithEventStatePanel(STATUS_IMAGE_OFFSET, STATUS_IMAGE_OFFSET,
				DISK_BLOCK_WIDTH, BLOCK_HEIGHT);
		// Each block gets a 5px status-image offset on both axes and is initialised before any
		// style is applied; the volume block gets its style only later, in updateVolumeBlock.
		diskWithConnectorPanel.initUI();
		diskWithConnectorPanel.setBlockStyle("disk-block-style");

		// creating simple block for aggregate with connector.
		aggregateWithConnectorPanel = new SimpleBlockWithEventStatePanel(STATUS_IMAGE_OFFSET, STATUS_IMAGE_OFFSET,
				BLOCK_WIDTH, BLOCK_HEIGHT);
		aggregateWithConnectorPanel.initUI();
		aggregateWithConnectorPanel.setBlockStyle("aggregate-block-style");

		// creating simple block for volume.
		volumeBlockPanel = new SimpleBlockWithEventStatePanel(STATUS_IMAGE_OFFSET, STATUS_IMAGE_OFFSET,
				VOLUME_BLOCK_WIDTH, BLOCK_HEIGHT);
		volumeBlockPanel.initUI();

		// The horizontal row places the five items left to right, with widths 19 + 155 + 90 + 145
		// + 39 = 448, which fits within the 450 panel width.
		impactedObjectHierarchyComponent.setSize(PANEL_WIDTH, PANEL_HEIGHT);
		impactedObjectHierarchyComponent.setLayout(new RowLayout(Style.Orientation.HORIZONTAL));

		emptyLabel.setSize(PANEL_WIDTH, PANEL_HEIGHT);
		emptyLabel.setStyleName("text-align-center");
		emptyLabel.setStyleAttribute("padding-top", "50px");

		// This card container takes CSS size strings, so the integer sizes are suffixed, giving
		// "450px" and "135px".
		cardPanelForEmptyAndImpactedHierarchy.setSize(PANEL_WIDTH + PX, PANEL_HEIGHT + PX);

		// CenterLayout centres the 450x135 card panel inside the busy container, whose height is
		// set to the same 135.
		impactedObjectHierarchyContainer.setLayout(new CenterLayout());
		impactedObjectHierarchyContainer.setHeight(PANEL_HEIGHT);
		// The hierarchy row is added as the first card and the empty label as the second; update()
		// chooses which one is active.
		cardPanelForEmptyAndImpactedHierarchy.add(impactedObjectHierarchyComponent);
		cardPanelForEmptyAndImpactedHierarchy.add(emptyLabel);
		impactedObjectHierarchyContainer.add(cardPanelForEmptyAndImpactedHierarchy);
		// Every item in the row gets the same 27px top margin so the blocks and connectors stay
		// vertically aligned: 27 + 39 = 66 of the 135px height.
		impactedObjectHierarchyComponent.add(diskWithConnectorPanel.asWidget(), new RowData(-1, -1, new Margins(27, 0,
				0, 0)));
		impactedObjectHierarchyComponent.add(diskAggrConnector, new RowData(-1, -1, new Margins(27, 0, 0, 0)));
		impactedObjectHierarchyComponent.add(aggregateWithConnectorPanel.asWidget(), new RowData(-1, -1, new Margins(
				27, 0, 0, 0)));
		impactedObjectHierarchyComponent.add(aggrVolConnector, new RowData(-1, -1, new Margins(27, 0, 0, 0)));
		impactedObjectHierarchyComponent.add(volumeBlockPanel.asWidget(), new RowData(-1, -1, new Margins(27, 0, 0, 0)));
	}

	@Override
	public void ensureDebugId(String eventName) {
		// Each debug id is an enum id, an underscore and the event name, so the same widgets get
		// distinct ids per event, e.g. an event name E gives "<id>_E".
		impactedObjectHierarchyContainer.ensureDebugId(EventDetailsDebugIds.OC_EVENT_DETAILS_SCOPE_OF_IMPACT.toString()
				+ UNDERSCORE + eventName);
		diskAggrConnector.ensureDebugId(EventDetailsDebugIds.OC_EVENT_DETAILS_SCOPE_OF_IMPACT_DISK_AGGR_CONNECTOR
				.toString()
				+ UNDERSCORE + eventName);
		aggrVolConnector.ensureDebugId(EventDetailsDebugIds.OC_EVENT_DETAILS_SCOPE_OF_IMPACT_AGGR_VOL_CONNECTOR
				.toString()
				+ UNDERSCORE + eventName);
		diskWithConnectorPanel.ensureDebugId(EventDetailsDebugIds.OC_EVENT_DETAILS_SCOPE_OF_IMPACT_DISK_BLOCK
				.toString()
				+ UNDERSCORE + eventName);
		aggregateWithConnectorPanel.ensureDebugId(EventDetailsDebugIds.OC_EVENT_DETAILS_SCOPE_OF_IMPACT_AGGR_BLOCK
				.toString()
				+ UNDERSCORE + eventName);
		volumeBlockPanel.ensureDebugId(EventDetailsDebugIds.OC_EVENT_DETAILS_SCOPE_OF_IMPACT_VOLUME_BLOCK.toString()
				+ UNDERSCORE + eventName);
		impactedObjectHierarchyComponent.ensureDebugId(EventDetailsDebugIds.OC_EVENT_DETAILS_SCOPE_OF_IMPACT_PANEL
				.toString()
				+ UNDERSCORE + eventName);
		emptyLabel.ensureDebugId(EventDetailsDebugIds.OC_EVENT_DETAILS_SCOPE_OF_IMPACT_EMPTY_PANEL.toString()
				+ UNDERSCORE + eventName);
	}

	@Override
	public Widget asWidget() {
		return impactedObjectHierarchyContainer;
	}

	@Override
	public void setBusy(boolean busy) {
		// The busy state is kept by the BusyLayoutContainer that wraps the whole view, so callers
		// can mask the diagram while data loads.
		impactedObjectHierarchyContainer.setBusy(busy);
	}

	@Override
	public boolean isBusy() {
		return impactedObjectHierarchyContainer.isBusy();
	}

	@Override
	public void update(final List<ImpactHierarchyDto> impactedObjectList, final EventDto eventDto) {
		// the hierarchy is drawn only when disk, aggregate and volume entries are all present
		if (impactedObjectList.size() == 3) {
			// Only the list size is checked here. Each entry is routed by its resource type, and a
			// type other than DISK, AGGREGATE or VOLUME falls to the default branch and changes
			// nothing.
			cardPanelForEmptyAndImpactedHierarchy.setActiveWidget(impactedObjectHierarchyComponent);
			for (ImpactHierarchyDto impactedObject : impactedObjectList) {
				// The action is built before the switch and is null when the count is zero or
				// less, so no navigation callback is attached for that block.
				Action countAction = getDefaultAction(impactedObject.getCount());
				switch (impactedObject.getResourceType()) {
				case DISK:
					updateDiskBlock(eventDto, impactedObject, countAction);
					break;
				case AGGREGATE:
					updateAggregateBlock(eventDto, impactedObject, countAction);
					break;
				case VOLUME:
					updateVolumeBlock(eventDto, impactedObject, countAction);
					break;
				default:
					break;
				}
			}
		} else {
			// In this branch the blocks are left untouched; they keep whatever the last successful
			// update set, hidden behind the label.
			cardPanelForEmptyAndImpactedHierarchy.setActiveWidget(emptyLabel);
		}
	}

	private void updateVolumeBlock(final EventDto eventDto, ImpactHierarchyDto impactedObject, Action countAction) {
		volumeBlockPanel.setBlockDescription(onCommandConstants.volume());
		// The volume block always gets this fixed style, with no severity-based event style,
		// unlike the disk and aggregate blocks.
		volumeBlockPanel.setBlockStyle("volume-nostate-green");
		volumeBlockPanel.setActionSubDescripton(impactedObject.getCount().toString(), countAction);
		if (null != countAction) {
			countAction.setPerformCallback(new Action.PerformCallback() {
				public void perform(Action action) {
					DomainObjectReferenceDto source = eventDto.getSource();
					VolumeInventoryPlace volumeInventoryPlace = new VolumeInventoryPlace(navigationConstant);
					// The source type is compared case-insensitively. A cluster source filters by
					// cluster id, an aggregate source by aggregate id, and any other source
					// navigates with only the impacted-hierarchy filter.
					if (EventSourceDiscriminator.Cluster.getEntityType().equalsIgnoreCase(source.getObjectType())) {
						volumeInventoryPlace.setClusterId(eventDto.getSource().getObjectId());
					} else if (EventSourceDiscriminator.Aggregate.getEntityType().equalsIgnoreCase(
							source.getObjectType())) {
						volumeInventoryPlace.setAggregateId(eventDto.getSource().getObjectId());
					}
					volumeInventoryPlace.setImpactedHierarchyFilter(true);
					placeController.goTo(volumeInventoryPlace);
				}
			});
		}
	}

	private void updateAggregateBlock(final EventDto eventDto, ImpactHierarchyDto impactedObject, Action countAction) {
		aggregateWithConnectorPanel.setBlockDescription(onCommandConstants.aggregate());
		aggregateWithConnectorPanel.setEventStyle(getEventStyle(impactedObject.getHighestSeverity()));
		// Updating the aggregate block also styles the connector between the aggregate and the
		// volume.
		aggrVolConnector.setStyleName("grey-connector");
		aggregateWithConnectorPanel.setActionSubDescripton(impactedObject.getCount().toString(), countAction);
		if (null != countAction) {
			countAction.setPerformCallback(new Action.PerformCallback() {
				public void perform(Action action) {
					DomainObjectReferenceDto source = eventDto.getSource();
					AggregateInventoryPlace aggrPlace = new AggregateInventoryPlace(navigationConstant);
					// This uses the same source-type choice as the volume link: a cluster source
					// sets the cluster id, an aggregate source sets the aggregate id.
					if (EventSourceDiscriminator.Cluster.getEntityType().equalsIgnoreCase(source.getObjectType())) {
						aggrPlace.setClusterId(eventDto.getSource().getObjectId());
					} else if (EventSourceDiscriminator.Aggregate.getEntityType().equalsIgnoreCase(
							source.getObjectType())) {
						aggrPlace.setAggregateId(eventDto.getSource().getObjectId());
					}
					aggrPlace.setImpactedHierarchyFilter(true);
					placeController.goTo(aggrPlace);
				}
			});
		}
	}

	private void updateDiskBlock(final EventDto eventDto, ImpactHierarchyDto impactedObject, Action countAction) {
		diskWithConnectorPanel.setBlockDescription(onCommandConstants.disk());
		diskWithConnectorPanel.setEventStyle(getEventStyle(impactedObject.getHighestSeverity()));
		// Updating the disk block also styles the connector between the disk and the aggregate.
		diskAggrConnector.setStyleName("grey-connector");
		diskWithConnectorPanel.setActionSubDescripton(impactedObject.getCount().toString(), countAction);
		if (null != countAction) {
			countAction.setPerformCallback(new Action.PerformCallback() {
				public void perform(Action action) {
					// These URL parameters filter the disks tab. A cluster source adds the
					// broken-disk state and local-disk=true, an aggregate source adds the impacted
					// aggregate id, and any other source leaves the map empty.
					FastMap<String> urlParams = new FastMap<String>();
					DomainObjectReferenceDto source = eventDto.getSource();
					if (EventSourceDiscriminator.Cluster.getEntityType().equalsIgnoreCase(source.getObjectType())) {
						urlParams.put("disk-state", WAFLDiskContainerType.BROKEN
								.toOntapValue());
						urlParams.put("local-disk", Boolean.TRUE.toString());
					} else if (EventSourceDiscriminator.Aggregate.getEntityType().equalsIgnoreCase(
							source.getObjectType())) {
						urlParams.put("impacted-aggregate-id", eventDto.getSource()
								.getObjectId().toString());
					}
					// The cluster details place is keyed by the event's cluster id, not the source
					// id, and has the disks tab preselected.
					ClusterDetailsPlace detailsPlace = DetailsPageNavigationUtils
							.getClusterDetailsPlaceWithTabSelection(eventDto.getClusterId(),
									StorageObjectsDetailsTabPanelIds.DISKS_ID.getValue(), urlParams);
					placeController.goTo(detailsPlace);
				}
			});
		}
	}

	private Action getDefaultAction(Long count) {
		// The Long is unboxed for the comparison, so a null count throws NullPointerException; a
		// count of 3 gives a new DefaultAction, and 0 gives null.
		return (count > 0 ? new DefaultAction() : null);
	}

	private String getEventStyle(HealthStatus highestSeverity) {
		// The CSS event style is the lower-cased toString of the status, so a value printing as
		// ABC yields style "abc"; a null status throws NullPointerException.
		return highestSeverity.toString().toLowerCase();
	}
}
