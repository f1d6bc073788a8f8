/*
 * Shows vserver service configuration as a titled, fixed-height grid. The constructor stores the
 * constants and images and then builds a vertical panel holding a title and a grid backed by an
 * empty store. refresh replaces the grid's store and column configuration with ones built by
 * VserverUtils from a VserverSummaryDto, then forces a relayout.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details;

import com.extjs.gxt.ui.client.store.ListStore;
import com.extjs.gxt.ui.client.widget.Composite;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.VerticalPanel;
import com.extjs.gxt.ui.client.widget.grid.Grid;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.storage.StorageImages;
import com.soltevo.dfm.webui.client.storage.vserver.VserverUtils;
import com.soltevo.dfm.webui.client.storage.vserver.model.ServicesData;
import com.soltevo.dfm.webui.shared.dto.fas.VserverSummaryDto;

/**
 * The Class VserverServicesPanel.
 * 
 *         Displays services configuration information of Vserver object.
 */
@Singleton
public class VserverServicesPanel extends Composite implements VserverServicesView {

    /** The main panel. */
    private VerticalPanel mainPanel;
    
    /** The services grid height. */
    private static final int SERVICES_GRID_HEIGHT = 150;
    
    /** The onCommandConstants. */
	private OnCommandConstants onCommandConstants;
	
	/**  The storage images. */
	private StorageImages storageImages;
	
	/** The services GXT grid. */
    private Grid<ServicesData> servicesGrid;    

   	/**
	 * Instantiates and initialize grid.
	 *
	 * @param onCommandConstants the on command constants
	 * @param storageImages the storage images
	 */
	@SuppressWarnings("hiding")
	@Inject
	public VserverServicesPanel(OnCommandConstants onCommandConstants, StorageImages storageImages) {
		this.onCommandConstants = onCommandConstants;
		this.storageImages = storageImages;
		// The debug id is set on the composite before initUI wraps mainPanel.
		ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_COFNIGURATION_SERVICES_PANEL.toString());
		// Must run after storageImages is assigned, because the grid's column config is built from
		// it.
		initUI(onCommandConstants);
	}
	
    /**
     * Inits the ui.
     *
     * @param onCommandConstants the on command constants
     */
    private void initUI(OnCommandConstants onCommandConstants) {
        mainPanel = new VerticalPanel();
        mainPanel.setSpacing(5);
        
        // Create and add title widget
        final Html titleWidget = new Html(onCommandConstants.services());
        titleWidget.addStyleName("header-panel-title");
        titleWidget.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_COFNIGURATION_SERVICES_PANEL_TITLE.toString());
        mainPanel.add(titleWidget);

        // Create and add Grid
        final ListStore<ServicesData> store = new ListStore<ServicesData>();
         servicesGrid = new Grid<ServicesData>(store, VserverUtils.getServicesGridColumnConfig(onCommandConstants,storageImages));
         servicesGrid.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_COFNIGURATION_SERVICES_GRID.toString());
         servicesGrid.setBorders(true);
         servicesGrid.setStripeRows(true);
         servicesGrid.setTrackMouseOver(false);
         // Locking the selection model stops rows from being selected.
         servicesGrid.getSelectionModel().setLocked(true);
         // Passing false leaves text selection enabled, so cell text can be copied.
         servicesGrid.disableTextSelection(false);
         servicesGrid.setColumnLines(true);
         // Force fit stretches the columns to fill the grid width.
         servicesGrid.getView().setForceFit(true);
         servicesGrid.getView().setEmptyText(onCommandConstants.noDataFound());
         // A fixed height of 150 keeps the panel size steady whatever the row count.
         servicesGrid.setHeight(SERVICES_GRID_HEIGHT);
         mainPanel.add(servicesGrid);
         // Makes mainPanel the composite's widget; this must come after all children are added.
         initComponent(mainPanel);
    } 
    
    
	@Override
    public void refresh(VserverSummaryDto vserverSummaryDto) {
		// Both a new store and a freshly built column config are passed on each refresh, rather
		// than the existing store being updated.
		servicesGrid.reconfigure(VserverUtils.createServicesGridListStore(vserverSummaryDto,onCommandConstants), 
		  			VserverUtils.getServicesGridColumnConfig(onCommandConstants,storageImages));
		// A forced layout lets the panel fit the reconfigured grid.
		mainPanel.layout(true);
    }
    
}
