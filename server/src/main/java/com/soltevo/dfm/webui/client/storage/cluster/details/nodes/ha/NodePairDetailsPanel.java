/*
 * Builds a node-pair panel with three sub-views (HA details, disk shelves and ports) shown one at
 * a time in a card layout below a horizontal selector. Each selector is registered under its enum
 * id, and COMPONENT_SELECTED events carrying that id on the shared bus drive onClick. onClick
 * swaps the visible card and may push a new ClusterDetailsPlace carrying node-subtab and node-id
 * URL parameters. updateData fills in the node names, retitles the HA tab, refreshes the severity
 * icons and then calls selectTabItem, which clears isUpdatePlace so the next onClick does not
 * navigate.
 */
package com.soltevo.dfm.webui.client.storage.cluster.details.nodes.ha;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.core.FastMap;
import com.extjs.gxt.ui.client.util.Margins;
import com.extjs.gxt.ui.client.widget.Composite;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.form.LabelField;
import com.extjs.gxt.ui.client.widget.layout.BoxLayout;
import com.extjs.gxt.ui.client.widget.layout.CardLayout;
import com.extjs.gxt.ui.client.widget.layout.CenterLayout;
import com.extjs.gxt.ui.client.widget.layout.HBoxLayout;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.gwt.core.client.Scheduler;
import com.google.gwt.event.shared.SimpleEventBus;
import com.google.gwt.place.shared.PlaceController;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.common.BusyLayoutContainer;
import com.soltevo.dfm.webui.client.common.HorizontalSelectorPanel;
import com.soltevo.dfm.webui.client.common.SelectorBlock;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.common.labels.OnCommandMessages;
import com.soltevo.dfm.webui.client.navigation.places.storage.ClusterDetailsPlace;
import com.soltevo.dfm.webui.client.storage.cluster.ClusterDebugIds;
import com.soltevo.dfm.webui.client.storage.cluster.details.nodes.diskshelves.DiskShelvesView;
import com.soltevo.dfm.webui.client.storage.cluster.details.nodes.ports.PortsView;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;
import com.soltevo.dfm.webui.client.util.OnCommandEventHandler;
import com.soltevo.dfm.webui.shared.dto.event.EventSeverity;
import com.soltevo.dfm.webui.shared.dto.fas.NodeDetailsForNavigationPanelDto;

import java.util.HashMap;
import java.util.Map;

@Singleton
public class NodePairDetailsPanel extends Composite implements NodePairDetailsView {

    /**
     * Each id is used both as the selector id and as the Long payload of selection events, so ids
     * must stay unique.
     */
    public static enum ViewTypes {
        HA_PAIRS("HA Details", 0l), DISK_SHELVES("Disk Shelves", 1l), PORTS("Ports", 2l);

        private String text;
        private Long   id;

        private ViewTypes(String text, Long id) {
            this.text = text;
            this.id = id;
        }

        public String getText() {
            return this.text;
        }

        public Long getId() {
            return this.id;
        }

        /**
         * Matches on the constant name, not on text, and falls back to HA_PAIRS when nothing
         * matches.
         */
        public static final ViewTypes fromString(String value) {
            return mapEnumValue(HA_PAIRS, value);
        }

        public static final ViewTypes fromId(Long id) {
            return mapIdValue(HA_PAIRS, id);
        }
    };

    private OnCommandConstants                    constants;

    /**
     * Fixed height for every card, applied at construction and again in layout().
     */
    private static final String                   DETAILS_HEIGHT       = "290px";
    private BusyLayoutContainer                   detailsContainer;

    /**
     * Starts true so the first Ports selection skips portsView.layout(); for example, the first
     * PORTS click only clears it, and the second and later clicks re-lay out the ports view.
     */
    private boolean                               isPortRefreshed      = true;

    private CardLayout                            layout;
    private LayoutContainer                       sfoContainer;
    private LayoutContainer                       diskShelvesContainer;
    private LayoutContainer                       portsContainer;

    private LabelField                            nodeNames;
    private OnCommandMessages                     messages;
    private Map<ViewTypes, SelectorBlock>         selectorMap;
    private PlaceController                       placeController;
    private LayoutContainer                       haErrorState;
    private LayoutContainer                       diskShelvesErrorState;
    private LayoutContainer                       portsErrorState;
    /**
     * Gates navigation in onClick: it is false right after selectTabItem and becomes true after
     * any onClick made while on a ClusterDetailsPlace.
     */
    private boolean                               isUpdatePlace;
    private SimpleEventBus                        eventBus;
    /**
     * Set by updateData; it must be set before an onClick that navigates, because that onClick
     * calls nodeId.toString().
     */
    private Long                                  nodeId;
    /**
     * Created by getViewLabel during construction and retitled by updateData for single-node
     * clusters.
     */
    private LabelField                            haViewLabel;
    private PortsView                             portsView;

    @Inject
    public NodePairDetailsPanel(HaPairView haPairView, DiskShelvesView diskShelvesView, PortsView portsView,
            OnCommandMessages messages, OnCommandConstants constants, SimpleEventBus simpleEventBus) {

        LayoutContainer mainContainer = new LayoutContainer(new RowLayout());
        layout = new CardLayout();

        this.constants = constants;
        this.messages = messages;
        this.portsView = portsView;
        this.detailsContainer = new BusyLayoutContainer();
        detailsContainer.ensureDebugId(ClusterDebugIds.NODES_PAIR_DETAILS_PANEL.toString());
        LayoutContainer buttonContainer = new LayoutContainer();
        LayoutContainer nodeNamesContainer = new LayoutContainer();

        eventBus = simpleEventBus;
        // Every COMPONENT_SELECTED event on this bus is routed here, and an id that matches no
        // view type opens HA_PAIRS.
        eventBus.addHandler(OnCommandEvent.COMPONENT_SELECTED, new OnCommandEventHandler<Long>() {

            @Override
            public void onEvent(OnCommandEvent<Long> event) {
                ViewTypes view = ViewTypes.fromId(event.getResult());
                onClick(view);
            }
        });

        HorizontalSelectorPanel viewSelectorPanel = new HorizontalSelectorPanel(eventBus, 0, 35);
        viewSelectorPanel.setSelectedStyle("arrow-pointer");
        viewSelectorPanel.setDefaultStyle("default-subtab-style");
        viewSelectorPanel.addStyleName("view-selector-left-padding");

        sfoContainer = new LayoutContainer(new RowLayout());
        sfoContainer.setHeight(DETAILS_HEIGHT);
        sfoContainer.add(haPairView.getView());

        diskShelvesContainer = new LayoutContainer(new RowLayout());
        diskShelvesContainer.setHeight(DETAILS_HEIGHT);
        diskShelvesContainer.add(diskShelvesView.getView());

        portsContainer = new LayoutContainer(new RowLayout());
        portsContainer.setHeight(DETAILS_HEIGHT);
        // Only the ports view gets full-size RowData with 20px margins on the top, right and left.
        portsContainer.add(portsView.getView(), new RowData(1, 1, new Margins(20, 20, 0, 20)));

        HBoxLayout hBoxLayout = new HBoxLayout();
        buttonContainer.setLayout(hBoxLayout);
        hBoxLayout.setPack(BoxLayout.BoxLayoutPack.CENTER);
        hBoxLayout.setHBoxLayoutAlign(HBoxLayout.HBoxLayoutAlign.MIDDLE);

        // The composite wraps mainContainer itself, so the rows added to it further down still
        // appear.
        initComponent(mainContainer);

        selectorMap = new HashMap<ViewTypes, SelectorBlock>();
        viewSelectorPanel.ensureDebugId(ClusterDebugIds.NODES_VIEW_SELECTOR.toString());
        viewSelectorPanel.setWidth("500px");
        // For each view type the selector content is an icon slot of 17x15 followed by the label,
        // and each selector is stored in selectorMap so selectTabItem can find it by type.
        for (ViewTypes cat : ViewTypes.values()) {
            LayoutContainer errorStateLabelContainer = new LayoutContainer(
                    new RowLayout(Style.Orientation.HORIZONTAL));
            errorStateLabelContainer.setHeight(19);
            errorStateLabelContainer.setWidth(getwidth(cat));
            // getErrorStatePanel also stores the slot in a field, which the update*ErrorState
            // methods later fill.
            errorStateLabelContainer.add(getErrorStatePanel(cat), new RowData(17, 15));
            errorStateLabelContainer.add(getViewLabel(cat), new RowData(100, 19));
            viewSelectorPanel.addSelector(errorStateLabelContainer, cat.getId(),
                    ClusterDebugIds.NODES_VIEW_SELECTOR.toString(), getwidth(cat));
            selectorMap.put(cat, viewSelectorPanel.getSelector(cat.getId()));
        }

        // onClick picks cards by container reference, so the order in which cards are added here
        // does not decide which card is shown.
        detailsContainer.setLayout(layout);
        detailsContainer.add(sfoContainer);
        detailsContainer.add(diskShelvesContainer);
        detailsContainer.add(portsContainer);

        nodeNames = new LabelField();
        nodeNames.setStyleName("node-pair-names");
        nodeNames.ensureDebugId(ClusterDebugIds.CLUSTER_DETAILS_NODE_PAIR_NAMES.toString());

        HBoxLayout namesLayout = new HBoxLayout();
        namesLayout.setHBoxLayoutAlign(HBoxLayout.HBoxLayoutAlign.MIDDLE);
        namesLayout.setPack(BoxLayout.BoxLayoutPack.START);
        nodeNamesContainer.setLayout(namesLayout);
        nodeNamesContainer.add(nodeNames, new RowData(1, 1));
        // Rows are the names line at 35px, then the selector at 35px, then the details with height
        // -1, which lets the card container keep its own height.
        mainContainer.add(nodeNamesContainer, new RowData(1, 35));

        mainContainer.add(viewSelectorPanel, new RowData(1, 35));
        mainContainer.add(detailsContainer, new RowData(1, -1));
        buttonContainer.addStyleName("grey-background");

    }

    /**
     * Tab captions come from localized constants and are HTML-escaped; only the HA label is kept
     * in a field because updateData changes its text.
     */
    private LabelField getViewLabel(ViewTypes cat) {

        switch (cat) {
        case HA_PAIRS:
            haViewLabel = new LabelField(SafeHtmlUtils.htmlEscape(constants.haDetails()));
            haViewLabel.ensureDebugId(ClusterDebugIds.NODES_VIEW_SELECTOR.toString() + cat);
            haViewLabel.setWidth(68);
            return haViewLabel;
        case DISK_SHELVES:
            LabelField diskShelvesLabel = new LabelField(SafeHtmlUtils.htmlEscape(constants
                    .diskShelves()));
            diskShelvesLabel.ensureDebugId(ClusterDebugIds.NODES_VIEW_SELECTOR.toString() + cat);

            diskShelvesLabel.setWidth(100);
            return diskShelvesLabel;
        case PORTS:
            LabelField portsLabel = new LabelField(SafeHtmlUtils.htmlEscape(constants.port()));
            portsLabel.ensureDebugId(ClusterDebugIds.NODES_VIEW_SELECTOR.toString() + cat);
            portsLabel.setWidth(68);
            return portsLabel;

        default:
            LabelField viewLabel = new LabelField(SafeHtmlUtils.htmlEscape(cat.getText()));
            viewLabel.ensureDebugId(ClusterDebugIds.NODES_VIEW_SELECTOR.toString() + cat);
            viewLabel.setWidth(68);
            return viewLabel;
        }

    }

    /**
     * Selector widths in pixels: HA_PAIRS falls to the default of 89, DISK_SHELVES gets 115 and
     * PORTS gets 60.
     */
    private int getwidth(ViewTypes cat) {

        switch (cat) {
        case DISK_SHELVES:
            return 115;
        case PORTS:
            return 60;
        default:
            return 89;
        }

    }

    /**
     * Creates the empty icon holder for a view type and remembers it in the matching field.
     */
    private LayoutContainer getErrorStatePanel(ViewTypes cat) {

        switch (cat) {
        case HA_PAIRS:
            haErrorState = new LayoutContainer(new RowLayout());
            haErrorState.ensureDebugId(ClusterDebugIds.HA_VIEW_SELECTOR_ERROR_STATE.toString());
            return haErrorState;
        case DISK_SHELVES:
            diskShelvesErrorState = new LayoutContainer(new RowLayout());
            diskShelvesErrorState.ensureDebugId(ClusterDebugIds.DISK_SHELVES_VIEW_SELECTOR_ERROR_STATE
                    .toString());
            return diskShelvesErrorState;
        case PORTS:
            portsErrorState = new LayoutContainer(new RowLayout());
            portsErrorState.ensureDebugId(ClusterDebugIds.PORT_VIEW_SELECTOR_ERROR_STATE.toString());
            return portsErrorState;
        default:
            return haErrorState;
        }

    }

    /**
     * Compares against each constant's name, so "PORTS" matches but "Ports" does not, and a null
     * value throws NullPointerException.
     */
    private static ViewTypes mapEnumValue(ViewTypes defaultValue, String value) {

        for (final ViewTypes type : ViewTypes.class.getEnumConstants()) {
            if (value.equals(type.toString())) {
                return type;
            }
        }

        return defaultValue;
    }

    /**
     * Uses Long.equals, so 2L gives PORTS and 5L gives the default; a null id throws
     * NullPointerException.
     */
    private static ViewTypes mapIdValue(ViewTypes defaultValue, Long value) {

        for (final ViewTypes type : ViewTypes.class.getEnumConstants()) {
            if (value.equals(type.getId())) {
                return type;
            }
        }

        return defaultValue;
    }

    @Inject
    public void setPlaceController(PlaceController placeController) {
        this.placeController = placeController;
    }

    /**
     * isUpdatePlace is cleared before selecting so that the next onClick does not push a new
     * place; a type with no selector makes get return null and throws.
     */
    public void selectTabItem(ViewTypes buttonType) {
        isUpdatePlace = false;

        selectorMap.get(buttonType).select(true);
    }

    /**
     * Schedules the deferred resize first, then shows the chosen card, then decides whether the
     * URL place must change.
     */
    protected void onClick(ViewTypes data) {
        layout();
        switch (data) {
        case HA_PAIRS:
            layout.setActiveItem(sfoContainer);
            break;
        case DISK_SHELVES:
            layout.setActiveItem(diskShelvesContainer);
            break;
        case PORTS:
            layout.setActiveItem(portsContainer);
            if (!isPortRefreshed) {
                portsView.layout();
            }
            isPortRefreshed = false;
            break;
        default:
        }
        // URL sync happens only on a ClusterDetailsPlace, and it works on a copy of the current
        // place.
        if (placeController.getWhere() instanceof ClusterDetailsPlace) {
            ClusterDetailsPlace currentPlace = (ClusterDetailsPlace) placeController.getWhere();
            final ClusterDetailsPlace newPlace = new ClusterDetailsPlace(currentPlace);
            FastMap<String> urlParams = newPlace.getUrlParams();
            String oldNodeSubTab = urlParams.get("node-subtab");
            // For example, with node-subtab=HA_PAIRS and a click on PORTS, the params become
            // node-subtab=PORTS and node-id set to nodeId; clicking the tab already in the URL
            // does not navigate.
            if (isUpdatePlace && !data.toString().equals(oldNodeSubTab)) {
                urlParams.put("node-subtab", data.toString());
                urlParams.put("node-id", nodeId.toString());
                newPlace.setUrlParams(urlParams);
                // Deferred so that the place change runs after the current event handling has
                // finished.
                Scheduler.get().scheduleDeferred(new Scheduler.ScheduledCommand() {
                    @Override
                    public void execute() {
                        placeController.goTo(newPlace);
                    }
                });
            }
            // Set whether or not navigation happened, so only one onClick after selectTabItem is
            // held back.
            isUpdatePlace = true;
        }
    }

    @Override
    public BusyLayoutContainer getBusyPanelView() {
        return detailsContainer;
    }

    @Override
    public void updateData(NodeDetailsForNavigationPanelDto pairDto, NodePairDetailsPanel.ViewTypes viewType) {
        nodeId = pairDto.getNodeReferenceDto().getId();

        // A single-node cluster titles the HA tab as an overview and shows one name; otherwise
        // both names are shown, with a question mark when there is no partner.
        boolean isSingleNodeCluster = pairDto.isSingleNodeCluster();
        if (isSingleNodeCluster) {
            haViewLabel.setValue(SafeHtmlUtils.htmlEscape(constants.overview()));
            // The node name is escaped before it goes into the message, so the result is then
            // wrapped as already-safe HTML.
            nodeNames.setValue(SafeHtmlUtils.fromTrustedString(
                    messages.getNodeNameForSingleNodeCluster(SafeHtmlUtils.htmlEscape(pairDto
                            .getNodeReferenceDto().getName()))).asString());
        } else {
            haViewLabel.setValue(SafeHtmlUtils.htmlEscape(constants.haDetails()));
            String partnerName = pairDto.getPartnerNodeReferenceDto() == null ? messages.questionMark()
                    : pairDto.getPartnerNodeReferenceDto().getName();
            nodeNames.setValue(SafeHtmlUtils.fromTrustedString(
                    messages.getNodePairName(SafeHtmlUtils.htmlEscape(pairDto.getNodeReferenceDto()
                            .getName()), SafeHtmlUtils.htmlEscape(partnerName))).asString());
        }
        // Each severity must be non-null, because switching on a null enum throws
        // NullPointerException.
        updateHaErrorState(pairDto.getMaxNodeEventSeverity());
        updateDiskShelfErrorState(pairDto.getMaxStorageShelfEventSeverity());
        updatePortsErrorState(pairDto.getMaxPortEventSeverity());
        // The tab is selected only after the labels and icons are updated.
        selectTabItem(viewType);
    }

    /**
     * Builds a new icon: critical, error and warning get a 12x12 style class, and any other
     * severity leaves it unstyled and so blank.
     */
    private void updatePortsErrorState(EventSeverity maxPortsEventSeverity) {
        LayoutContainer portsError = new LayoutContainer(new CenterLayout());
        switch (maxPortsEventSeverity) {
        case critical:

            portsError.setStyleName("critical-12X12");
            break;
        case error:
            portsError.setStyleName("error-12X12");
            break;
        case warning:
            portsError.setStyleName("warning-12X12");
            break;
        default:
            break;
        }
        // Clears the previous icon so that repeated updates replace it instead of adding another.
        portsErrorState.removeAll();
        portsErrorState.add(portsError, new RowData(1, 1, new Margins(3, 4, 0, 0)));

    }

    /**
     * Same icon logic as for ports, applied to the HA selector slot.
     */
    private void updateHaErrorState(EventSeverity eventSeverity) {
        LayoutContainer haError = new LayoutContainer(new CenterLayout());
        switch (eventSeverity) {
        case critical:
            haError.setStyleName("critical-12X12");
            break;
        case error:
            haError.setStyleName("error-12X12");
            break;
        case warning:
            haError.setStyleName("warning-12X12");
            break;
        default:
        }
        haErrorState.removeAll();
        haErrorState.add(haError, new RowData(1, 1, new Margins(3, 4, 0, 0)));
    }

    /**
     * Same icon logic, applied to the disk-shelves selector slot.
     */
    public void updateDiskShelfErrorState(EventSeverity eventSeverity) {
        LayoutContainer diskShelvesError = new LayoutContainer(new CenterLayout());
        switch (eventSeverity) {
        case critical:
            diskShelvesError.setStyleName("critical-12X12");
            break;
        case error:
            diskShelvesError.setStyleName("error-12X12");
            break;
        case warning:
            diskShelvesError.setStyleName("warning-12X12");
            break;
        default:
        }
        diskShelvesErrorState.removeAll();
        diskShelvesErrorState.add(diskShelvesError, new RowData(1, 1, new Margins(3, 4, 0, 0)));
    }

    public SimpleEventBus getEventBus() {
        return eventBus;
    }

    @Override
    public void layout() {
        Scheduler.get().scheduleDeferred(new Scheduler.ScheduledCommand() {
            public void execute() {
                sfoContainer.setHeight(DETAILS_HEIGHT);
                sfoContainer.setWidth("780px");
                diskShelvesContainer.setHeight(DETAILS_HEIGHT);
                portsContainer.setHeight(DETAILS_HEIGHT);
            }
        });
    }
}
