/*
 * A singleton panel that stacks two connectivity views, told apart only by their IP-link and
 * FC-link debug ids, inside one HTMLPanel, both in replication mode. initUi builds and adds them;
 * with the shown MCConnectivity implementation it has to run before
 * setReplicationConnectivitySummaryDto, whose calls use the containers that initUI created.
 */
package com.soltevo.dfm.webui.client.storage.cluster.details.mcc;

import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.HTMLPanel;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.common.BusyLayoutContainer;
import com.soltevo.dfm.webui.client.events.details.mcc.MccDebugIds;
import com.soltevo.dfm.webui.shared.dto.fas.MCReplicationConnectivitySummaryDto;

/**
 * This is the dual link metrocluster panel for the replication tab, showing the IP link and the
 * FC link connectivity.
 * 
 */
@Singleton
public class MCReplicationConnectivityPanel extends BusyLayoutContainer implements
        MCReplicationConnectivityView {

    /**
     * Used as both width and height; MCConnectivity in replication mode widens its outer size to
     * 75 + 120 = 195px, with a height of 75px.
     */
    private static final int LINK_COMPONENT_HEIGHT = 75;

    private static final int LINK_COMPONENT_WIDTH = 75;

    /**
     * Passed to both initUI and setConnectivitySummaryDto, so each view picks the same
     * MCConnectivityWidgetFactory widget in both calls.
     */
    private static final boolean IS_REPLICATION = true;

    private MCConnectivityView ipLinkComponentView;

    private MCConnectivityView fcLinkCompoenetView;

    /**
     * Constructor for Class.
     * 
     * @param ipLinkComponentView
     *            {@link MCConnectivityView}
     * @param fcLinkCompoenetView
     *            {@link MCConnectivityView}
     */
    @Inject
    public MCReplicationConnectivityPanel(MCConnectivityView ipLinkComponentView,
            MCConnectivityView fcLinkCompoenetView) {
        this.ipLinkComponentView = ipLinkComponentView;
        this.fcLinkCompoenetView = fcLinkCompoenetView;
    }

    /**
     * Each view gets the same size and replication flag; only the base debug id differs.
     */
    @Override
    public void initUi() {
        HTMLPanel connectivityContainer = new HTMLPanel(SafeHtmlUtils.EMPTY_SAFE_HTML);

        ipLinkComponentView.initUI(LINK_COMPONENT_WIDTH, LINK_COMPONENT_HEIGHT,
                MccDebugIds.REPLICATION_IPLINK.toString(), IS_REPLICATION);
        fcLinkCompoenetView.initUI(LINK_COMPONENT_WIDTH, LINK_COMPONENT_HEIGHT,
                MccDebugIds.REPLICATION_FCLINK.toString(), IS_REPLICATION);

        connectivityContainer.add(ipLinkComponentView);
        connectivityContainer.add(fcLinkCompoenetView);
        add(connectivityContainer);
    }

    @Override
    public void setReplicationConnectivitySummaryDto(
            MCReplicationConnectivitySummaryDto replicationConnectivitySummaryDto,
            long peerClusterId) {
        // Both views receive the same getConnectivitySummaryDto() result and peer id, so they show
        // the same status.
        ipLinkComponentView.setConnectivitySummaryDto(
                replicationConnectivitySummaryDto.getConnectivitySummaryDto(), peerClusterId,
                IS_REPLICATION);
        fcLinkCompoenetView.setConnectivitySummaryDto(
                replicationConnectivitySummaryDto.getConnectivitySummaryDto(), peerClusterId,
                IS_REPLICATION);
    }

}
