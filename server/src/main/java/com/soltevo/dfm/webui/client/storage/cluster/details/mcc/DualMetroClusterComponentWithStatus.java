package com.soltevo.dfm.webui.client.storage.cluster.details.mcc;

import com.google.gwt.user.client.ui.Composite;
import com.google.gwt.user.client.ui.FlexTable;
import com.soltevo.dfm.webui.client.events.details.mcc.MccDebugIds;

import javax.inject.Inject;

/**
 * Stacks a top component, a connectivity connector and a bottom component in a single-column
 * table. The widget has no content until initUI is called, and initUI must be called exactly once.
 */
public class DualMetroClusterComponentWithStatus extends Composite {

    private MetroClusterResource metroClusterResource;

    private MetroClusterComponentWithStatus topComponent;

    private MetroClusterComponentWithStatus bottomComponent;

    private MCConnectivityView centerConnection;

    /**
     * Constructor for Class.
     * 
     * @param metroClusterResource {@link MetroClusterResource}
     * @param topComponent {@link MetroClusterComponentWithStatus} Top component for showing
     *        components of type Node and Disk Shelves.
     * @param bottomComponent {@link MetroClusterComponentWithStatus} Bottom component for showing
     *        components of type Node and Disk Shelves.
     * @param centerConnection {@link MCConnectivityView} The Connectivity connection widget between
     *        top and bottom components.
     */
    @Inject
    public DualMetroClusterComponentWithStatus(MetroClusterResource metroClusterResource,
            MetroClusterComponentWithStatus topComponent,
            MetroClusterComponentWithStatus bottomComponent, MCConnectivityView centerConnection) {
        this.metroClusterResource = metroClusterResource;
        this.metroClusterResource.style().ensureInjected();
        this.topComponent = topComponent;
        // Both components use the same status image offset, so the two status icons line up.
        this.topComponent.setStatusImageBottomOffset(3);
        this.bottomComponent = bottomComponent;
        this.bottomComponent.setStatusImageBottomOffset(3);

        this.centerConnection = centerConnection;
    }

    /**
     * Gives the {@link MetroClusterComponentWithStatus} for top.
     * 
     * @return {@link MetroClusterComponentWithStatus} for Top.
     */
    public MetroClusterComponentWithStatus getTopComponent() {
        return topComponent;
    }

    /**
     * Gives the {@link MetroClusterComponentWithStatus} for bottom.
     * 
     * @return {@link MetroClusterComponentWithStatus} for bottom.
     */
    public MetroClusterComponentWithStatus getBottomComponent() {
        return bottomComponent;
    }

    /**
     * Gives the connectivity widget used to show the connection between top and bottom components.
     * 
     * @return {@link MCConnectivityView} connectivity widget.
     */
    public MCConnectivityView getCenterConnection() {
        return centerConnection;
    }

    /**
     * Initializes the UI of a component widget (EXTERNAL PLEX).
     * 
     * @param dataConnectorHeight Connecter height.
     */
    public void initUI(int dataConnectorHeight) {
        FlexTable containerTable = new FlexTable();
        // initWidget can only run once per Composite, so a second call to initUI fails. Every
        // getter returns its injected instance even before this call.
        initWidget(containerTable);
        containerTable.setWidth("110px");
        containerTable.addStyleName(metroClusterResource.style().mcConnectivityDualComponentDiv());
        // The local plex flag is set before each component's initUI, so that initUI can see it.
        // The top component is the local plex and the bottom one is not.
        this.topComponent.setLocalPlex(true);
        this.bottomComponent.setLocalPlex(false);
        this.topComponent.initUI();
        this.bottomComponent.initUI();
        // The connector is 55 wide, uses the mirror state debug id, and is drawn in replication
        // mode, so MCConnectivity widens it by MIRROR_UNAVAILABLE_WIDTH: 55 + 120 = 175.
        this.centerConnection.initUI(55, dataConnectorHeight, MccDebugIds.MIRROR_STATE.toString(),
                true);

        containerTable.setWidget(0, 0, this.topComponent);
        containerTable.setWidget(1, 0, this.centerConnection);
        containerTable.setWidget(2, 0, this.bottomComponent);
    }

    /**
     * Sets the status flag to show status of the components.
     * 
     * @param showCount Flag to show status of components.
     */
    public void setShowCount(boolean showCount) {
        topComponent.setShowCount(showCount);
        bottomComponent.setShowCount(showCount);
    }
}
