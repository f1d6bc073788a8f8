/*
 * Builds a fixed five-row, two-column FlexTable of empty HTMLPanels whose CSS classes from the
 * MetroClusterResource style draw the connector lines, and lets callers swap one status class on
 * the whole table. The constructor injects the stylesheet and builds the table once; after that,
 * setConnectionStyle only toggles a single class, tracked in connectionStatus.
 */
package com.soltevo.dfm.webui.client.storage.cluster.details.mcc;

import com.google.gwt.user.client.ui.Composite;
import com.google.gwt.user.client.ui.FlexTable;
import com.google.gwt.user.client.ui.HTMLPanel;
import com.google.gwt.user.client.ui.HasHorizontalAlignment;
import com.google.gwt.user.client.ui.HasVerticalAlignment;
import com.google.inject.Inject;

public class DualConnectionContainer extends Composite {

    /**
     * Last class applied by setConnectionStyle; null until the first call, so there is nothing to
     * remove then.
     */
    private String connectionStatus;

    private MetroClusterResource metroClusterResource;

    /**
     * Root widget, created once by initUI and wrapped by initWidget, so it exists before any call
     * to setConnectionStyle.
     */
    private FlexTable connectionContainerTable;

    /**
     * Constructor for Class.
     * 
     * @param metroClusterResource {@link MetroClusterResource}
     */
    @Inject
    public DualConnectionContainer(MetroClusterResource metroClusterResource) {
        this.metroClusterResource = metroClusterResource;

        // INITIALIZING THE CSS
        metroClusterResource.style().ensureInjected();

        // Runs after the resource is stored and the stylesheet injected, because initUI reads
        // every class name from metroClusterResource.style().
        initUI();
    }

    /**
     * Initializes the UI.
     */
    private void initUI() {
        // @formatter:off
        /*
         *  --------------   TABLE STRUCTURE -----------------
         *    ---------------
         *    |  COL 1 |COL 2|
         *    ---------------
         *    |  1-1 |  1-2 |
         *    ---------------
         *    |  2-1 |      |
         *    ---------------
         *    |  3-1 |      |
         *    ---------------
         *    |  4-1 |      |
         *    ---------------
         *    |  5-1 |      |
         *    ---------------
         */
        // @formatter:on
        connectionContainerTable = new FlexTable();
        initWidget(connectionContainerTable);
        connectionContainerTable.setHeight("55px");
        connectionContainerTable.setWidth("110px");
        // Base class that stays on the table; setConnectionStyle adds and removes only the status
        // class next to it.
        connectionContainerTable.addStyleName(metroClusterResource.style()
                .mcConnectivityDualConnectivityDiv());

        // Setup 1st row.
        HTMLPanel topDirectConnection = new HTMLPanel("");
        topDirectConnection.addStyleName(metroClusterResource.style().directConnection());
        // Row 0 holds the top direct connector; its cell is later spanned across both columns.
        connectionContainerTable.setWidget(0, 0, topDirectConnection);

        // Setup 2nd row.
        HTMLPanel topLeftIndirectConnection = new HTMLPanel("");
        topLeftIndirectConnection.addStyleName(metroClusterResource.style().topLeft());
        connectionContainerTable.setWidget(1, 0, topLeftIndirectConnection);
        // The cell formatter's setStyleName replaces the td's class with topLeftTd, so the cell
        // itself is styled as well as the panel inside it.
        connectionContainerTable.getFlexCellFormatter().setStyleName(1, 0,
                metroClusterResource.style().topLeftTd());
        HTMLPanel topRightIndirectConnection = new HTMLPanel("");
        // The right cell of row 1 holds an unstyled panel so the row keeps two cells.
        connectionContainerTable.setWidget(1, 1, topRightIndirectConnection);

        // Setup CellStyles of first two rows.
        connectionContainerTable.getFlexCellFormatter().setColSpan(0, 0, 2);
        connectionContainerTable.getFlexCellFormatter().setWidth(0, 0, "100px");
        // Row 0 spans both columns at 100px while the left cell of row 1 is fixed at 55px, leaving
        // the rest of the 110px table width to the right column.
        connectionContainerTable.getFlexCellFormatter().setWidth(1, 0, "55px");

        // Setup 5th row (This is the always empty row)
        connectionContainerTable.getFlexCellFormatter().setColSpan(4, 0, 2);

        // setup 3rd row
        HTMLPanel centerLeftConnection = new HTMLPanel("");
        centerLeftConnection.addStyleName(metroClusterResource.style().centerRight());
        connectionContainerTable.setWidget(2, 0, centerLeftConnection);
        HTMLPanel centerRightConnection = new HTMLPanel("");
        connectionContainerTable.setWidget(2, 1, centerRightConnection);

        // setup 4th row
        HTMLPanel bottomTopRightConnection = new HTMLPanel("");
        bottomTopRightConnection.addStyleName(metroClusterResource.style().bottomRight());
        connectionContainerTable.setWidget(3, 0, bottomTopRightConnection);
        // Right/top alignment pins the bottomRight panel to the upper right of its cell, and the
        // colspan of 2 makes that cell span the full table width.
        connectionContainerTable.getFlexCellFormatter().setAlignment(3, 0,
                HasHorizontalAlignment.ALIGN_RIGHT, HasVerticalAlignment.ALIGN_TOP);
        connectionContainerTable.getFlexCellFormatter().setColSpan(3, 0, 2);

        // setup 5th row (always blank)
        HTMLPanel bottomEmptyConneciton = new HTMLPanel("");
        // Row 4 already spans both columns and holds only an unstyled panel, so the bottom row
        // stays empty.
        connectionContainerTable.setWidget(4, 0, bottomEmptyConneciton);
    }

    /**
     * Sets the style for connection container.
     * 
     * @param connectionStyle The style for a particular state of connecton.
     *        (i.e <code> optimal, risk, impacted </code>.
     */
    public void setConnectionStyle(String connectionStyle) {
        // Skipped on the first call, when no status class has been set yet.
        if (connectionStatus != null) {
            connectionContainerTable.removeStyleName(connectionStatus);
        }
        // Example: calling with optimal and then risk leaves only risk beside the base class;
        // passing the same value twice removes and re-adds it, with no net change.
        connectionStatus = connectionStyle;
        connectionContainerTable.addStyleName(connectionStyle);
    }

}
