/*
 * Lays out a members label on the left and the selected-aggregates grid in the centre, and adapts
 * that grid to the aggregates view contract. The constructor links the grid view and its handler
 * to each other. Rows are written through the handler and the selection is read back from it. Add
 * and delete clicks from the grid reach the presenter through callback fields that the setters
 * fill later, so the grid's own callbacks are registered once and never replaced.
 */
package com.soltevo.dfm.webui.client.resourcepools.dialogs;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.util.Margins;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.BorderLayout;
import com.extjs.gxt.ui.client.widget.layout.BorderLayoutData;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.resourcepools.ResourcePoolMessages;
import com.soltevo.dfm.webui.shared.dto.storage.AggregateLiveListDto;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;

import java.util.Set;

public class ResourcePoolAggregatesWidget implements ResourcePoolAggregatesView {

    private static final int DEFAULT_LABEL_WIDTH = 115;

    private ActionCallback onAddActionCallback;
    private ActionCallback onDeleteActionCallback;

    private BusyMessageDecorator busyDecorator;
    private LayoutContainer aggregatesContainer;
    private SelectedAggregatesGridHandler selectedAggregatesGridHandler;

    @Inject
    public ResourcePoolAggregatesWidget(SelectedAggregatesGridView selectedAggregatesGridView,
            SelectedAggregatesGridHandler selectedAggregatesGridHandler, ResourcePoolMessages resourcePoolmessages) {
        super();

        this.selectedAggregatesGridHandler = selectedAggregatesGridHandler;
        this.selectedAggregatesGridHandler.setView(selectedAggregatesGridView);
        selectedAggregatesGridView.setHandler(selectedAggregatesGridHandler);

        // Wraps the grid view itself, and getBusyPresenter hands this decorator out for service
        // calls, so busy state covers the grid area rather than the whole panel.
        busyDecorator = new BusyMessageDecorator(selectedAggregatesGridView);

        aggregatesContainer = new LayoutContainer(new BorderLayout());
        aggregatesContainer.ensureDebugId(ResourcePoolDialogDebugIds.CREATE_RESOURCE_POOL_DIALOG_AGGREGATES_PANEL.toString());

        // the members label used in the group
        HorizontalPanel labelContainer = new HorizontalPanel();
        labelContainer.setTableWidth("100%");
        labelContainer.setHorizontalAlign(Style.HorizontalAlignment.RIGHT);
        Label label = new Label(resourcePoolmessages.membersLabel());
        labelContainer.add(label);

        // The label column is fixed at 115 pixels in the west region, and the centre region takes
        // the remaining width for the grid.
        BorderLayoutData westLayoutData = new BorderLayoutData(Style.LayoutRegion.WEST, DEFAULT_LABEL_WIDTH);
        // Margins run top, right, bottom, left. The label gets a 10-pixel top margin against the
        // grid's 5 and no right margin, since the grid adds 5 on its left.
        westLayoutData.setMargins(new Margins(10, 0, 5, 5));
        aggregatesContainer.add(labelContainer, westLayoutData);

        BorderLayoutData centerLayoutData = new BorderLayoutData(Style.LayoutRegion.CENTER);
        centerLayoutData.setMargins(new Margins(5, 10, 5, 5));
        aggregatesContainer.add(selectedAggregatesGridView.asWidget(), centerLayoutData);
        selectedAggregatesGridView.setOnAddCallback(new ActionCallback() {

            @Override
            public void onAction() {
                // Clicks that arrive before setOnAddActionCallback are ignored instead of failing
                // on null; the delete handler below behaves the same way.
                if (onAddActionCallback != null) {
                    onAddActionCallback.onAction();
                }
            }
        });
        selectedAggregatesGridView.setOnDeleteCallback(new ActionCallback() {

            @Override
            public void onAction() {
                if (onDeleteActionCallback != null) {
                    onDeleteActionCallback.onAction();
                }
            }
        });
    }

    @Override
    public Set<Long> getSelectedAggregateIds() {
        // Copies the handler's selection into a new set, so the caller may change it freely and
        // duplicate ids collapse to one.
        return Sets.newHashSet(selectedAggregatesGridHandler.getSelectionIds());
    }

    @Override
    public void setAggregates(Set<AggregateLiveListDto> aggregateSet) {
        // The set is turned into a list for the handler, so row order is whatever the set's
        // iteration order gives.
        selectedAggregatesGridHandler.setItems(Lists.newArrayList(aggregateSet));
    }

    @Override
    public void setOnAddActionCallback(ActionCallback actionCallback) {
        onAddActionCallback = actionCallback;
    }

    @Override
    public void setOnDeleteActionCallback(ActionCallback actionCallback) {
        onDeleteActionCallback = actionCallback;
    }

    @Override
    public BusyPresenter getBusyPresenter() {
        return busyDecorator;
    }

    @Override
    public Widget asWidget() {
        return aggregatesContainer;
    }
}
