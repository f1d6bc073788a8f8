/*
 * Shows an infinite volume's capacity chart, with its legend and an optional chart-selection combo
 * box, inside a bordered panel of fixed height. The constructor configures the combo box, tags the
 * injected chart with the infinite-volume object type, and has HighchartsUIUtil assemble chart,
 * legend and combo box into one container. That container becomes this composite's widget. The
 * three-argument updateView refills the combo box when given item names, then delegates to the
 * two-argument updateView. That method pushes sizes, thresholds and a used-capacity status into
 * the chart. Listeners, clearing and redraws all act on the same chart and combo box.
 */
package com.soltevo.dfm.webui.client.storage.infinitevolume.details;

import com.extjs.gxt.ui.client.data.BaseModelData;
import com.extjs.gxt.ui.client.data.ModelData;
import com.extjs.gxt.ui.client.event.SelectionChangedListener;
import com.extjs.gxt.ui.client.store.ListStore;
import com.extjs.gxt.ui.client.widget.Composite;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.form.ComboBox;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.storage.StorageUtils;
import com.soltevo.dfm.webui.client.storage.capacitycharts.HighchartsCapacityChart;
import com.soltevo.dfm.webui.client.storage.capacitycharts.HighchartsDataAndSnapshotCapacityCharts;
import com.soltevo.dfm.webui.client.storage.capacitycharts.HighchartsUIUtil;
import com.soltevo.dfm.webui.client.storage.vserver.details.VserverDetailsDebugIds;
import com.soltevo.dfm.webui.client.storage.vserver.model.RepositoryVserverOrStorageClassCapacityData;
import com.soltevo.dfm.webui.client.storage.vserver.model.RepositoryVserverOrStorageClassThresholdData;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.form.field.combobox.NwfComboBox;

import java.util.List;
import java.util.Set;

@Singleton
public class InfiniteVolumeSpaceBreakOutPanel extends Composite implements InfiniteVolumeSpaceBreakOutView {

    /**
     * Combo box width, applied as a CSS size string.
     */
    private static final String CHART_SELECTION_COMBOBOX_WIDTH = "150px";
    private static final String CHART_SELECTION_COMBOBOX_HEIGHT = "18px";
    // Height of the bordered space breakout panel.
    private static final String INNER_PANEL_HEIGHT = "338px";
    /**
     * Key under which each combo item stores its display text; getChartSelectedItem reads the
     * selection back through the same key.
     */
    private static final String CHART_TYPE_PROPERTY = "CHART_TYPE";

    /**
     * Injected chart that receives all capacity and threshold values; its widget and legend are
     * placed in capacityPanel.
     */
    private HighchartsDataAndSnapshotCapacityCharts infiniteVolumeCapacityChart;
    /**
     * Set in the constructor; setBusy and isBusy still check it for null.
     */
    private BusyPresenter busyPresenter;
    // The panel built by HighchartsUIUtil, kept so its size, borders and layout can be set here
    private LayoutContainer capacityPanel;

    /**
     * chart selection combobox.
     */
    private ListStore<ModelData> chartSelectionListStore = new ListStore<ModelData>();
    /**
     * The combo box is backed by chartSelectionListStore, so refilling the store changes the
     * offered choices.
     */
    private NwfComboBox<ModelData> chartSelectionListBox = new NwfComboBox<ModelData>(chartSelectionListStore);

    @Inject
    public InfiniteVolumeSpaceBreakOutPanel(final HighchartsDataAndSnapshotCapacityCharts infiniteVolumeCapacityChart) {
        // Construct chart selection combobox
        chartSelectionListBox.setEditable(false);
        chartSelectionListBox.setDisplayField(CHART_TYPE_PROPERTY);
        // With TriggerAction.ALL, opening the list shows every store item, not only those matching
        // the current text.
        chartSelectionListBox.setTriggerAction(ComboBox.TriggerAction.ALL);
        chartSelectionListBox.setWidth(CHART_SELECTION_COMBOBOX_WIDTH);
        chartSelectionListBox.setHeight(CHART_SELECTION_COMBOBOX_HEIGHT);
        chartSelectionListBox.ensureDebugId(VserverDetailsDebugIds.OC_INFINITE_VOLUME_CAPACITY_BREAKOUT_PANEL_CHART_SELECTION_COMBOBOX.toString());

        this.infiniteVolumeCapacityChart = infiniteVolumeCapacityChart;
        // The object type is set before the breakout panel is built, and the same type is passed
        // to HighchartsUIUtil.
        this.infiniteVolumeCapacityChart.withObjectType(HighchartsCapacityChart.ObjectType.INFINITE_VOLUME);

        capacityPanel = HighchartsUIUtil.getSpaceBreakoutPanelForDetailsPage(this.infiniteVolumeCapacityChart.getLegend(),
                this.infiniteVolumeCapacityChart.asWidget(), chartSelectionListBox, HighchartsCapacityChart.ObjectType.INFINITE_VOLUME);

        capacityPanel.setHeight(INNER_PANEL_HEIGHT);
        capacityPanel.setBorders(true);
        // The busy decorator wraps this composite's widget, so the busy message covers the whole
        // breakout panel.
        busyPresenter = new BusyMessageDecorator(asWidget());
        setDebugIds();

        // Makes capacityPanel the composite's widget; the layout call afterwards sizes its
        // children inside the fixed height.
        initComponent(capacityPanel);
        capacityPanel.layout(true);
    }


    /*
     * (non-Javadoc)
     *
     * @see com.soltevo.dfm.webui.client.storage.infinitevolume.details.InfiniteVolumeSpaceBreakOutView#updateView(
     * com .netapp.dfm.webui.client.storage.vserver.model.RepositoryVserverOrStorageClassCapacityData,
     * com.soltevo.dfm.webui.client.storage.vserver.model.RepositoryVserverOrStorageClassThresholdData,
     * java.util.Set)
     */
    @Override
    public void updateView(RepositoryVserverOrStorageClassCapacityData capacityData,
            RepositoryVserverOrStorageClassThresholdData thresholdData, Set<String> chartSelectionItems) {
        // A null set hides the combo box. Otherwise the store is rebuilt from the set and the
        // first item is selected; for two names, that is whichever the set's iterator returns
        // first. In both cases the chart is updated afterwards.
        if (chartSelectionItems != null) {
            chartSelectionListStore.removeAll();
            for (String chartSelectionItem : chartSelectionItems) {
                ModelData data = new BaseModelData();
                data.set(CHART_TYPE_PROPERTY, chartSelectionItem);
                chartSelectionListStore.add(data);
            }

            // set the selection to the first item.
            chartSelectionListBox.setValue(chartSelectionListStore.getAt(0));
            chartSelectionListBox.setVisible(true);
        } else {
            chartSelectionListBox.setVisible(false);
        }

        updateView(capacityData, thresholdData);
    }

    /*
     * (non-Javadoc)
     *
     * @see com.soltevo.dfm.webui.client.storage.infinitevolume.details.InfiniteVolumeSpaceBreakOutView#updateView (com .netapp.dfm.webui.client.storage.vserver.model.RepositoryVserverOrStorageClassCapacityData,
     * com.soltevo.dfm.webui.client.storage.vserver.model.RepositoryVserverOrStorageClassThresholdData)
     */
    @Override
    public void updateView(RepositoryVserverOrStorageClassCapacityData capacityData,
            RepositoryVserverOrStorageClassThresholdData thresholdData) {

        // A null thresholdData makes both thresholds null; they are passed on through
        // getBigIntegerFromDouble.
        Double nearlyFullThresholdSize = (thresholdData != null) ? thresholdData.getNearlyFullThresholdSize()
                : null;

        Double fullThresholdSize = (thresholdData != null) ? thresholdData.getFullThresholdSize() : null;

        // capacityData must be non-null here; the used series takes the effective used size, not
        // getUsedDataSize.
        infiniteVolumeCapacityChart.withAvailableCapacity(StorageUtils.getBigIntegerFromLong(capacityData
                .getAvailableDataSize()));
        infiniteVolumeCapacityChart.withUsedCapacity(StorageUtils.getBigIntegerFromLong(capacityData
                .getEffectiveUsedDataSize()));
        infiniteVolumeCapacityChart.withSnapshotAvailableCapacity(StorageUtils.getBigIntegerFromLong(capacityData
                .getAvailableDataSnapshotReserveSize()));
        infiniteVolumeCapacityChart.withSnapshotReserveCapacity(StorageUtils.getBigIntegerFromLong(capacityData
                .getTotalDataSnapshotReserveSize()));
        infiniteVolumeCapacityChart.withSnapshotUsedCapacity(StorageUtils.getBigIntegerFromLong(capacityData
                .getTotalDataSnapshotSize()));
        infiniteVolumeCapacityChart.withWarningThreshold(StorageUtils.getBigIntegerFromDouble(nearlyFullThresholdSize));
        infiniteVolumeCapacityChart.withErrorThreshold(StorageUtils.getBigIntegerFromDouble(fullThresholdSize));

        // Status compares the raw used size strictly against the thresholds, full first. With full
        // 900 and nearly full 800: used 950 gives ERROR, 850 gives WARNING, 800 gives NORMAL. A
        // null used size gives NORMAL.
        if (fullThresholdSize != null && capacityData.getUsedDataSize() != null
                && capacityData.getUsedDataSize() > fullThresholdSize) {
            infiniteVolumeCapacityChart.withUsedCapacityStatus(HighchartsCapacityChart.CapacityStatus.ERROR);
        } else if (nearlyFullThresholdSize != null && capacityData.getUsedDataSize() != null
                && capacityData.getUsedDataSize() > nearlyFullThresholdSize) {
            infiniteVolumeCapacityChart.withUsedCapacityStatus(HighchartsCapacityChart.CapacityStatus.WARNING);
        } else {
            infiniteVolumeCapacityChart.withUsedCapacityStatus(HighchartsCapacityChart.CapacityStatus.NORMAL);
        }
    }

    private void setDebugIds() {
        // Debug ids are attached to the chart widget and its legend so each can be located
        // separately.
        infiniteVolumeCapacityChart.asWidget().ensureDebugId(
                VserverDetailsDebugIds.OC_INFINITE_VOLUME_CAPACITY_BREAKOUT_PANEL.toString());
        infiniteVolumeCapacityChart.getLegend().ensureDebugId(
                VserverDetailsDebugIds.OC_INFINITE_VOLUME_CAPACITY_BREAKOUT_LEGEND.toString());
    }

    @Override
    public void setBusy(boolean busy) {
        if (busyPresenter != null) {
            busyPresenter.setBusy(busy);
        }
    }

    @Override
    public boolean isBusy() {
        if (busyPresenter != null) {
            return busyPresenter.isBusy();
        }
        return false;
    }

    @Override
    public void setDataThresholdSeriesVisible(boolean visible) {

        // Only forwards the flag to the chart.
        infiniteVolumeCapacityChart.withDataThresholdSeriesVisible(visible);
    }

    @Override
    public void clearView() {
        // Empties the chart and hides the combo box; the next three-argument updateView with a
        // non-null set shows it again.
        infiniteVolumeCapacityChart.clearChart();

        chartSelectionListBox.clear();
        chartSelectionListBox.setVisible(false);

        // re-layout after hiding the combo-box
        capacityPanel.layout(true);
    }

    @Override
    public String getChartSelectedItem() {
        // Returns the display text of the first selected item, or null when nothing is selected.
        List<ModelData> selection = chartSelectionListBox.getSelection();
        if (selection != null && !selection.isEmpty()) {
            return selection.get(0).get(CHART_TYPE_PROPERTY);
        } else {
            return null;
        }
    }

    @Override
    public void clearChartSelectionItems() {
        // Selection is cleared before the store is emptied, so no selection points to a removed
        // item.
        chartSelectionListBox.clearSelections();
        chartSelectionListStore.removeAll();
    }

    @Override
    public void addChartSelectionChangeListener(SelectionChangedListener<ModelData> listener) {
        chartSelectionListBox.addSelectionChangedListener(listener);
    }

    @Override
    public void removeChartSelectionChangeListener() {
        // Removes all listeners on the combo box, not only those added through
        // addChartSelectionChangeListener.
        chartSelectionListBox.removeAllListeners();
    }

    @Override
	public void redrawChart() {
		// The chart is redrawn first; then the container is laid out again so its size matches the
		// redrawn chart.
		infiniteVolumeCapacityChart.redrawChart();
        capacityPanel.layout(true);
	}

}
