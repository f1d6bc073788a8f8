/*
 * Shows a vserver's capacity as a chart with its legend on the left and the capacity tables on the
 * right, both fed from the same VserverCapacityDto. The constructor places the injected chart and
 * tabular view in one horizontal panel and wraps this composite in a busy decorator. setPojo
 * copies used, guaranteed and unguaranteed space into the chart, redraws it, and then passes the
 * same DTO to the tables so both halves agree. As a Singleton, one instance and its child widgets
 * are shared by every injection point.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details;

import com.extjs.gxt.ui.client.widget.Composite;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.storage.StorageUtils;
import com.soltevo.dfm.webui.client.storage.capacitycharts.HighchartsCapacityChart;
import com.soltevo.dfm.webui.client.storage.capacitycharts.HighchartsUIUtil;
import com.soltevo.dfm.webui.client.storage.capacitycharts.HighchartsVServerCapacityChart;
import com.soltevo.dfm.webui.client.storage.capacitycharts.VServerCapacityChart;
import com.soltevo.dfm.webui.shared.dto.fas.VserverCapacityDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;

@Singleton
public class VserverDetailsCapacityChartPanel extends Composite implements VserverCapacityView
{
    /**
     * Decorator over this composite's own widget; setBusy and isBusy just forward to it.
     */
    private BusyPresenter busyPresenter;

    private VServerCapacityChart vserverCapacityChart;
    private VserverCapacityTabularView vserverCapacityTabularView;

    @Inject
    public VserverDetailsCapacityChartPanel( HighchartsVServerCapacityChart inVServerCapacityChart, VserverCapacityTabularView inVserverCapacityTabularView )
    {
        ensureDebugId( VserverDetailsDebugIds.OC_VSERVER_DETAILS_CAPACITY_TAB_CHART_PANEL.toString() );
        vserverCapacityChart = inVServerCapacityChart;
        vserverCapacityTabularView = inVserverCapacityTabularView;
        vserverCapacityChart.asWidget().ensureDebugId( VserverDetailsDebugIds.OC_VSERVER_DETAILS_CAPACITY_TAB_CHART.toString() );

        Widget theLegendWidget = vserverCapacityChart.getLegend();
        theLegendWidget.ensureDebugId( VserverDetailsDebugIds.OC_VSERVER_DETAILS_CAPACITY_TAB_LEGEND.toString() );

        // The helper lays out the legend and chart together for the vserver object type. The fixed
        // 280px by 425px size and the right border set this block apart from the tables added
        // beside it.
        LayoutContainer theSpaceBreakOutPanel = HighchartsUIUtil.getSpaceBreakoutPanelWithLegendAndChartForDetailsPage( theLegendWidget,
                vserverCapacityChart.asWidget(), HighchartsCapacityChart.ObjectType.VSERVER );
        theSpaceBreakOutPanel.setHeight( "280px" );
        theSpaceBreakOutPanel.setWidth( "425px" );
        theSpaceBreakOutPanel.setStyleAttribute( "border-right", "thin solid #C0C8CF" );
        theSpaceBreakOutPanel.setStyleAttribute( "margin-top", "5px" );
        HorizontalPanel theTopPanel = new HorizontalPanel();
        theTopPanel.ensureDebugId( VserverDetailsDebugIds.OC_VSERVER_DETAILS_CAPACITY_TAB_TOP_PANEL.toString() );
        theTopPanel.add( theSpaceBreakOutPanel );
        theTopPanel.add( vserverCapacityTabularView.asWidget() );

        // Decorates this composite as a whole rather than one child, so the busy state applies to
        // both the chart and the tables.
        busyPresenter = new BusyMessageDecorator( asWidget() );
        setAutoHeight( true );
        initComponent( theTopPanel );
    }

    @Override
    public void setPojo( VserverCapacityDto inVserverCapacityDto )
    {
        // Each long byte count is converted to a BigInteger by StorageUtils before it reaches the
        // chart. The DTO must be non-null, because its getters are called directly.
        vserverCapacityChart.setUsedCapacity( StorageUtils.getBigIntegerFromLong( inVserverCapacityDto.getDataBytesUsed() ) );
        vserverCapacityChart.setAvailableCapacity( StorageUtils.getBigIntegerFromLong( inVserverCapacityDto.getGuaranteedSpace() ) );
        vserverCapacityChart.setUnguaranteedCapacity( StorageUtils.getBigIntegerFromLong( inVserverCapacityDto.getUnGuaranteedSpace() ) );
        // Called once, after all three values are set, so the chart is drawn from one consistent
        // set of numbers.
        vserverCapacityChart.redrawChart();
        // The tables get the same DTO so their figures match the chart.
        vserverCapacityTabularView.setCapacityPojo( inVserverCapacityDto );
    }

    @Override
    public void setBusy( boolean isBusy )
    {
        busyPresenter.setBusy( isBusy );
    }

    @Override
    public boolean isBusy()
    {
        return busyPresenter.isBusy();
    }
}
