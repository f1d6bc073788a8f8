/*
 * Builds the restore destination chooser: a form in the north region holds the cluster and SVM
 * combo boxes, and the volumes grid view fills the center region. setClusterList and setSvmList
 * refill a combo box's store sorted by name and select the requested entry or the first one.
 * Because the combo boxes fire change events on setValue, each fill also reaches the selection
 * listeners, which pass the new id to the registered cluster or SVM callback. Volume queries,
 * filters, refreshes and the volume callback are passed on to the grid view, which the constructor
 * links with its handler in both directions.
 */
package com.soltevo.dfm.webui.client.storage.restore.browser;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.event.SelectionChangedEvent;
import com.extjs.gxt.ui.client.event.SelectionChangedListener;
import com.extjs.gxt.ui.client.store.ListStore;
import com.extjs.gxt.ui.client.util.Margins;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.form.ComboBox;
import com.extjs.gxt.ui.client.widget.layout.BorderLayout;
import com.extjs.gxt.ui.client.widget.layout.BorderLayoutData;
import com.extjs.gxt.ui.client.widget.layout.FitLayout;
import com.extjs.gxt.ui.client.widget.layout.FormData;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.common.model.ItemModel;
import com.soltevo.dfm.webui.client.storage.restore.RestoreDialogDebugIds;
import com.soltevo.dfm.webui.client.storage.restore.RestoreMessages;
import com.soltevo.dfm.webui.client.util.WidgetFactory;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.nwf.client.callback.ChangedCallback;
import com.soltevo.nwf.client.userinterface.form.NwfFormPanel;
import com.soltevo.nwf.client.userinterface.form.field.combobox.NwfComboBox;
import com.soltevo.nwf.client.userinterface.list.ListItemRenderer;
import com.soltevo.nwf.shared.criteria.CriteriaList;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Panel for restore destination volume selection.
 */
public class DestinationVolumePanel implements DestinationVolumeView {

    // height of the top panel
    private static final int TOP_PANEL_HEIGHT = 70;

    // default label width of the edit controls
    private static final int DEFAULT_LABEL_WIDTH = 48;
    // default fields width of the edit controls
    private static final int DEFAULT_FIELD_WIDTH = 200;

    /**
     * Root widget returned by asWidget; it is created in initUI and is null before that runs.
     */
    private LayoutContainer container;

    /**
     * All volume-related calls of this panel are passed on to this grid view.
     */
    private DestinationVolumeGridView volumesGridView;

    private NwfComboBox<ItemModel<ManagedObjectReferenceDto>> clusterComboBox;
    private NwfComboBox<ItemModel<ManagedObjectReferenceDto>> svmComboBox;

    /**
     * Sorts the combo entries by name with String.compareTo, which is case-sensitive and needs
     * every DTO name to be non-null.
     */
    private Comparator<ManagedObjectReferenceDto> managedObjectNameComparator;

    private ListStore<ItemModel<ManagedObjectReferenceDto>> clusterListStore;
    private ListStore<ItemModel<ManagedObjectReferenceDto>> svmListStore;

    /**
     * Either callback may be null; the selection listeners check for null before calling it.
     */
    private ChangedCallback<Long> onClusterChangedCallback, onSvmChangedCallback;

    private RestoreMessages restoreMessages;

    /**
     * C'tor.
     * Initializes UI.
     * @param gridView view of the volumes grid
     * @param gridHandler handler of the volumes grid
     * @param messages localization data
     */
    @Inject
    public DestinationVolumePanel(final DestinationVolumeGridView gridView,
            final DestinationVolumeGridHandler gridHandler,
            final RestoreMessages messages) {

        // save provided dependencies
        restoreMessages = messages;

        volumesGridView = gridView;
        // The grid view and its handler are linked both ways before the view's widget is used in
        // initUI.
        gridView.setHandler(gridHandler);
        gridHandler.setView(gridView);

        managedObjectNameComparator = new Comparator<ManagedObjectReferenceDto>() {

            @Override
            public int compare(final ManagedObjectReferenceDto o1,
                    final ManagedObjectReferenceDto o2) {
                return o1.getName().compareTo(o2.getName());
            }
        };

        // initUI must run before initCallbacks, because the listeners are added to combo boxes
        // that initUI creates.
        initUI();

        initCallbacks();
    }

    private void initUI() {

        // create the form panel
        NwfFormPanel formPanel = WidgetFactory
                .getCustomFormPanel(
                        DEFAULT_LABEL_WIDTH,
                        DEFAULT_FIELD_WIDTH,
                        RestoreDialogDebugIds.RESTORE_DIRECTORY_BROWSER_DIRECTORY_PANEL
                                .toString());
        formPanel.setBodyBorder(true);

        // initialize cluster and svm combo box fields
        ListItemRenderer<ItemModel<ManagedObjectReferenceDto>> managedObjectRenderer = new ListItemRenderer<ItemModel<ManagedObjectReferenceDto>>() {

            @Override
            public Object render(ItemModel<ManagedObjectReferenceDto> modelData) {
                // Shows the DTO's name in the drop-down list, so every model's item must be
                // non-null here.
                return modelData.getItem().getName();
            }
        };

        // cluster
        clusterListStore = new ListStore<ItemModel<ManagedObjectReferenceDto>>();
        clusterComboBox = createComboBox(
                managedObjectRenderer,
                clusterListStore,
                restoreMessages.cluster(),
                RestoreDialogDebugIds.RESTORE_DIRECTORY_BROWSER_CLUSTER_FIELD);
        formPanel.add(clusterComboBox, new FormData("0"));

        // svm
        svmListStore = new ListStore<ItemModel<ManagedObjectReferenceDto>>();

        svmComboBox = createComboBox(
                managedObjectRenderer,
                svmListStore,
                restoreMessages.svm(),
                RestoreDialogDebugIds.RESTORE_DIRECTORY_BROWSER_SVM_FIELD);
        // The SVM box turns off type-ahead and becomes editable, which undoes the non-editable
        // setting from createComboBox; force selection from createComboBox still applies.
        svmComboBox.setTypeAhead(false);
        svmComboBox.setEditable(true);
        formPanel.add(svmComboBox, new FormData("0"));

        // create the main container
        container = new LayoutContainer(new BorderLayout());

        // create the layout data for the form panel
        BorderLayoutData northLayoutData = new BorderLayoutData(Style.LayoutRegion.NORTH,
                TOP_PANEL_HEIGHT);
        northLayoutData.setMargins(new Margins(0));

        // add the form panel to the main panel using the built layout data
        // to make sure it fills up the available space
        LayoutContainer fitLayoutContainer = new LayoutContainer(new FitLayout());
        // The FitLayout wrapper makes the form fill the whole north region of the given height.
        fitLayoutContainer.add(formPanel.asWidget());

        container.add(fitLayoutContainer, northLayoutData);

        // create the layout data for the volumes grid
        BorderLayoutData centerLayoutData = new BorderLayoutData(Style.LayoutRegion.CENTER);
        centerLayoutData.setMargins(new Margins(0));

        // add the grid panel to the main panel using the built layout data
        // to make sure it fills up the available space
        fitLayoutContainer = new LayoutContainer(new FitLayout());
        // The grid gets the same FitLayout wrapper, so it fills the center region that the north
        // form leaves.
        fitLayoutContainer.add(volumesGridView.asWidget());

        container.add(fitLayoutContainer, centerLayoutData);

    }

    private void initCallbacks() {
        // set listeners
        clusterComboBox
                .addSelectionChangedListener(new SelectionChangedListener<ItemModel<ManagedObjectReferenceDto>>() {

                    public void selectionChanged(
                            SelectionChangedEvent<ItemModel<ManagedObjectReferenceDto>> selection) {
                        // The id is read from the combo box value rather than from the event, so
                        // it is null when no item is selected.
                        if (onClusterChangedCallback != null) {
                            onClusterChangedCallback.onChanged(getSelectedClusterId());
                        }
                    }
                });

        svmComboBox
                .addSelectionChangedListener(new SelectionChangedListener<ItemModel<ManagedObjectReferenceDto>>() {

                    public void selectionChanged(
                            SelectionChangedEvent<ItemModel<ManagedObjectReferenceDto>> selection) {
                        if (onSvmChangedCallback != null) {
                            onSvmChangedCallback.onChanged(getSelectedSvmId());
                        }
                    }
                });
    }

    @Override
    public void setClusterList(
            final List<ManagedObjectReferenceDto> clusters,
            final Long selectedCluster) {
        // remove previous values
        clusterListStore.removeAll();

        // For a null or empty list, the store is only cleared and the combo box value is not set
        // again.
        if (clusters != null && !clusters.isEmpty()) {
            // sort clusters and add items
            Collections.sort(clusters, managedObjectNameComparator);

            ItemModel<ManagedObjectReferenceDto> selectedItem = null;
            // Example: clusters B (id 2) and A (id 1) with selectedCluster 2 sort to A, B and
            // select B; with selectedCluster null no id matches, so A, the first stored item, is
            // selected. The setValue also fires the cluster callback.
            for (ManagedObjectReferenceDto cluster : clusters) {
                ItemModel<ManagedObjectReferenceDto> model = new ItemModel<ManagedObjectReferenceDto>(
                        cluster);
                clusterListStore.add(model);
                // Each cluster's id must be non-null, because equals is called on it.
                if (model.getItem() != null &&
                        model.getItem().getId().equals(selectedCluster)) {
                    selectedItem = model;
                }
            }
            // select the requested item, or the first one from the storage
            clusterComboBox.setValue(selectedItem != null ? selectedItem : clusterListStore.getAt(0));
        }
    }

    @Override
    public final Long getSelectedClusterId() {

        ItemModel<ManagedObjectReferenceDto> selectedClusterModel = clusterComboBox.getValue();
        // Null when the combo box has no value or the value has no item.
        return selectedClusterModel != null && selectedClusterModel.getItem() != null
                ? selectedClusterModel.getItem().getId() : null;
    }

    @Override
    public final String getSelectedClusterName() {

        ItemModel<ManagedObjectReferenceDto> selectedClusterModel = clusterComboBox.getValue();
        return selectedClusterModel != null && selectedClusterModel.getItem() != null
                ? selectedClusterModel.getItem().getName() : null;
    }

    @Override
    public void setSvmList(
            final List<ManagedObjectReferenceDto> svms,
            final Long selectedSvm) {
        // remove previous values
        svmListStore.removeAll();
        // Works like setClusterList, and setting the value fires the SVM callback.
        if (svms != null && !svms.isEmpty()) {
            // sort svms and add items
            Collections.sort(svms, managedObjectNameComparator);

            ItemModel<ManagedObjectReferenceDto> selectedItem = null;
            for (ManagedObjectReferenceDto svm : svms) {
                ItemModel<ManagedObjectReferenceDto> model = new ItemModel<ManagedObjectReferenceDto>(
                        svm);
                // Unlike cluster models, each SVM model also stores its name under the combo box's
                // display field, which the editable SVM box uses for its text.
                model.set(svmComboBox.getDisplayField(), model.getItem().getName());
                svmListStore.add(model);
                // If two SVMs share the requested id, the later one in sorted order is selected.
                if (model.getItem() != null &&
                        model.getItem().getId().equals(selectedSvm)) {
                    selectedItem = model;
                }
            }
            // select the requested item, or the first one from the storage
            svmComboBox.setValue(selectedItem != null ? selectedItem : svmListStore.getAt(0));
        }
    }

    @Override
    public final Long getSelectedSvmId() {
        ItemModel<ManagedObjectReferenceDto> selectedSvmModel = svmComboBox.getValue();
        return selectedSvmModel != null && selectedSvmModel.getItem() != null
                ? selectedSvmModel.getItem().getId() : null;
    }

    @Override
    public final String getSelectedSvmName() {

        ItemModel<ManagedObjectReferenceDto> selectedSvmModel = svmComboBox.getValue();
        return selectedSvmModel != null && selectedSvmModel.getItem() != null
                ? selectedSvmModel.getItem().getName() : null;
    }

    @Override
    public final String getSelectedVolumeName() {
        // Passed on to the grid view, which returns null when no volume is selected.
        return volumesGridView.getSelectedVolumeName();
    }

    @Override
    public void setOnClusterChangedCallback(
            final ChangedCallback<Long> callback) {

        // Replaces any earlier callback; passing null stops cluster change notifications.
        onClusterChangedCallback = callback;
    }

    @Override
    public void setOnSvmChangedCallback(
            final ChangedCallback<Long> callback) {

        onSvmChangedCallback = callback;
    }
    
    @Override
    public void setOnVolumeChangedCallback(
            final ChangedCallback<Long> callback) {

        // Not stored here; the grid view passes it on to its handler.
        volumesGridView.setOnVolumeChangedCallback(callback);
    }

    @Override
    public void setVolumeFilters(
            final CriteriaList criteriaList) {

        // Passed to the grid view as its default criteria list.
        volumesGridView.setDefaultCriteriaList(criteriaList);
    }
    
    @Override
    public void refreshVolumeGrid(final Long selectedVolumeId) {
        // The grid view may delay this selection until it is rendered and has received items.
        volumesGridView.refreshGrid(selectedVolumeId);
    }

    /**
     * Shared setup for both combo boxes: force selection, non-editable, blank not allowed, and the
     * full list shown on each trigger click. Firing change events on setValue is what makes
     * programmatic selection in setClusterList and setSvmList reach the selection listeners.
     */
    private <T> NwfComboBox<ItemModel<T>> createComboBox(
            final ListItemRenderer<ItemModel<T>> renderer,
            final ListStore<ItemModel<T>> listStore, final String fieldLabel,
            final RestoreDialogDebugIds debugId) {
        NwfComboBox<ItemModel<T>> comboBox = new NwfComboBox<ItemModel<T>>(listStore);
        comboBox.ensureDebugId(debugId.toString());
        // The label text is escaped through NwfSafeHtmlUtils.fromString before it is set as the
        // field label.
        comboBox.setFieldLabel(NwfSafeHtmlUtils.fromString(fieldLabel).asString());
        comboBox.setForceSelection(true);
        comboBox.setTriggerAction(ComboBox.TriggerAction.ALL);
        comboBox.setEditable(false);
        comboBox.setRenderer(renderer);
        comboBox.setAllowBlank(false);
        comboBox.setFireChangeEventOnSetValue(true);
        return comboBox;
    }

    @Override
    public Widget asWidget() {
        // Returns the border-layout container built in initUI.
        return container;
    }

    @Override
    public Long getSelectedVolumeId() {
        // Passed on to the grid view's single selection; null when no volume is selected.
        return volumesGridView.getSelectedVolumeId();
    }

}
