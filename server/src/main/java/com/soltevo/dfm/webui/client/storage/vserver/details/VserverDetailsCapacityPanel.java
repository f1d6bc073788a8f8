/*
 * Assembles the vserver details capacity tab, with the capacity chart view on top and the volume
 * capacity grid below, each at full width. Incoming data is routed by kind: setPojo sends the
 * VserverCapacityDto to the chart view, updateObjectCapacityGrid sends the health list to the
 * grid, and setDto scopes the grid to the vserver by passing its reference. The getters expose
 * both child views so callers can reach them directly.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details;

import com.extjs.gxt.ui.client.widget.Composite;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectCapacityGridView;
import com.soltevo.dfm.webui.shared.dto.event.CapacityHealthDto;
import com.soltevo.dfm.webui.shared.dto.fas.VserverCapacityDto;
import com.soltevo.dfm.webui.shared.dto.fas.VserverSummaryDto;

import java.util.List;

@Singleton
public class VserverDetailsCapacityPanel extends Composite implements VserverDetailsCapacityView
{
    private VserverCapacityView vserverCapacityView;
    /**
     * Held as the concrete grid panel, while getVolumeCapacityGridView hands it out as a
     * StorageObjectCapacityGridView.
     */
    private VserverCapacityGridPanel vserverVolumeCapacityGridView;

    @Inject
    public VserverDetailsCapacityPanel( VserverCapacityView inHighChartsVserverCapacityChart, VserverCapacityGridPanel inVserverVolumeCapacityGridPanel )
    {
        vserverCapacityView = inHighChartsVserverCapacityChart;
        vserverVolumeCapacityGridView = inVserverVolumeCapacityGridPanel;
        LayoutContainer theParentPanel = new LayoutContainer( new RowLayout() );
        theParentPanel.ensureDebugId( VserverDetailsDebugIds.OC_VSERVER_DETAILS_CAPACITY_TAB.toString() );
        theParentPanel.setAutoHeight( true );
        theParentPanel.add( inHighChartsVserverCapacityChart.asWidget(), new RowData( 1, -1 ) );
        theParentPanel.add( inVserverVolumeCapacityGridPanel.asWidget(), new RowData( 1, -1 ) );
        initComponent( theParentPanel );
    }

    @Override
    public void setPojo( VserverCapacityDto vserverCapacityDto )
    {
        vserverCapacityView.setPojo( vserverCapacityDto );
    }

    @Override
    public void prepareToShow()
    {
    }

    @Override
    public void prepareToHide()
    {
    }

    @Override
    public Widget getView()
    {
        // The composite itself is the view that gets placed on the page.
        return this;
    }

    @Override
    public void updateObjectCapacityGrid( List<CapacityHealthDto> inCapacityDtoList )
    {
        vserverVolumeCapacityGridView.updateCapacityList( inCapacityDtoList );
    }

    @Override
    public void setDto( VserverSummaryDto inVServerSummaryDto )
    {
        // Only the reference form of the summary is passed to the grid, and inVServerSummaryDto
        // must be non-null for asReference to be called.
        vserverVolumeCapacityGridView.setScopeRefDto( inVServerSummaryDto.asReference() );
    }

    @Override
    public VserverCapacityView getCapacityChartView()
    {
        return vserverCapacityView;
    }

    @Override
    public StorageObjectCapacityGridView getVolumeCapacityGridView()
    {
        return vserverVolumeCapacityGridView;
    }
}
