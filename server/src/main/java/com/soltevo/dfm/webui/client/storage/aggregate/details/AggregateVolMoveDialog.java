package com.soltevo.dfm.webui.client.storage.aggregate.details;

import com.extjs.gxt.ui.client.widget.Dialog;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.FitLayout;
import com.google.gwt.user.client.Element;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.webui.client.storage.volume.details.VolumeDetailsDebugIds;
import com.soltevo.dfm.webui.shared.dto.storage.AggregateSummaryDto;
import com.soltevo.nwf.client.utils.MetricsEventLogger;

/**
 * Modal dialog of fixed size that shows the volume move grid of an aggregate.
 */
public class AggregateVolMoveDialog extends Dialog
{
    /**
     * A {@link AggregateVolMoveGridPanel} reference to access its view for
     * showing its grid.
     */
    private AggregateVolMoveGridPanel aggregateVolMoveGridPanel;

    private AggregateSummaryDto aggregateSummaryDto;
    /**
     * The width of the dialog in pixels.
     */
    private static final int DIALOG_WIDTH = 560;

    /**
     * The height of the dialog in pixels.
     */
    private static final int DIALOG_HEIGHT = 250;

    /**
     * The width of the container in pixels.
     */
    private static final String GRID_CONTAINER_WIDTH = "545";
    /**
     * The height of the container in pixels.
     */
    private static final String GRID_CONTAINER_HEIGHT = "180";

    /**
     * Stores the grid panel and builds the dialog at once. It must be called before
     * showVolumeMoveHistory, which reads the panel.
     */
    public void setAggregateListViewInfo(AggregateVolMoveGridPanel aggregateVolMoveGridPanel)
    {
        this.aggregateVolMoveGridPanel = aggregateVolMoveGridPanel;
        initialize();
    }

    /**
     * Must be called before showVolumeMoveHistory, which reads the object id of this summary.
     */
    public void setpojo(AggregateSummaryDto aggregateSummaryDto)
    {
        this.aggregateSummaryDto = aggregateSummaryDto;
    }
    private void initialize()
    {
        ensureDebugId(VolumeDetailsDebugIds.AGGR_OC_VOLUME_OVERVIEW_DETAILS_VOLUME_MOVE_HISTORY_DIALOG
            .toString());
        setButtons("close");
        setModal(true);

        // The grid widget is made visible explicitly before it is placed in the fit-layout
        // container.
        Widget aggrVolumeMoveGrid = aggregateVolMoveGridPanel.asWidget();
        aggrVolumeMoveGrid.setVisible(true);

        LayoutContainer container = new LayoutContainer();
        container.setLayout(new FitLayout());
        container.add(aggrVolumeMoveGrid);

        // The grid sits in the top component, sized 545x180 to fit inside the fixed 560x250 dialog
        // next to the close button.
        setTopComponent(container);

        // Sets width and height for the contents inside the dialog.
        getTopComponent().setSize(GRID_CONTAINER_WIDTH, GRID_CONTAINER_HEIGHT);

        // sets width and height for the dialog.
        setSize(DIALOG_WIDTH, DIALOG_HEIGHT);

        setResizable(false);
    }

    public void showVolumeMoveHistory() {

        // Refreshes the grid for this aggregate before showing. If the grid is not yet rendered,
        // the id is kept and applied on its first render.
        aggregateVolMoveGridPanel.refreshAggregateVolMoveGrid(aggregateSummaryDto.getObjectId());

        show();
    }

    @Override
    protected void onRender(Element target, int index)
    {
        // Begin and end events bracket the superclass render so its duration can be measured.
        MetricsEventLogger.logEvent("aggregateVolMoveDialog", "rendering", "begin");
        super.onRender(target, index);
        MetricsEventLogger.logEvent("aggregateVolMoveDialog", "rendering", "end");
    }
}
