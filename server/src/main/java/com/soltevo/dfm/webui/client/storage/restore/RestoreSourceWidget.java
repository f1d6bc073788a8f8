/*
 * Builds the "restore from" panel: a titled form holding a volume combo box and a snapshot combo
 * box, wrapped in a fit-layout container that asWidget returns. Callers fill the volume combo with
 * setVolumesList and the snapshot combo with setSnapshotsList. Each selection change in a combo is
 * passed on, as a volume id or a snapshot, to the callback registered for it, if any. The getters
 * read the current combo values when asked. Two caller-set flags are also kept here, and a static
 * snapshotCopyName is updated whenever getSelectedSnapshot finds a selection.
 */
package com.soltevo.dfm.webui.client.storage.restore;

import com.extjs.gxt.ui.client.event.SelectionChangedEvent;
import com.extjs.gxt.ui.client.event.SelectionChangedListener;
import com.extjs.gxt.ui.client.store.ListStore;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.form.ComboBox;
import com.extjs.gxt.ui.client.widget.layout.FitLayout;
import com.extjs.gxt.ui.client.widget.layout.FormData;
import com.extjs.gxt.ui.client.widget.layout.MarginData;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.entity.inventory.ontap.storage.DerivedStyle;
import com.soltevo.dfm.webui.client.common.model.ItemModel;
import com.soltevo.dfm.webui.client.util.WidgetFactory;
import com.soltevo.dfm.webui.shared.dto.protection.SnapshotInfoDto;
import com.soltevo.dfm.webui.shared.dto.protection.VolumeRestoreDto;
import com.soltevo.nwf.client.callback.ChangedCallback;
import com.soltevo.nwf.client.userinterface.form.NwfFormPanel;
import com.soltevo.nwf.client.userinterface.form.field.combobox.NwfComboBox;
import com.soltevo.nwf.client.userinterface.list.ListItemRenderer;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.Iterator;
import java.util.List;

public class RestoreSourceWidget implements RestoreSourceView {

    public static final int DEFAULT_HEIGHT = 95;

    /**
     * Passed to the form panel factory as the label width; the field width below goes with it.
     */
    private static final int DEFAULT_LABEL_WIDTH = 110;

    private static final int DEFAULT_FIELD_WIDTH = 460;

    // UI strings - begin
    private RestoreMessages restoreMessages;

    // UI variables - begin

    // top part of the Restore panel (from area)
    private NwfComboBox<ItemModel<VolumeRestoreDto>> volumeComboBox;
    /**
     * Both combos store ItemModel wrappers, so getters unwrap the DTO with getItem before reading
     * fields.
     */
    private NwfComboBox<ItemModel<SnapshotInfoDto>> snapshotComboBox;

    private LayoutContainer container;
    // top part of the Restore panel (from area) - end

    // end UI variables
    // Call-back variables
    private ChangedCallback<Long> onVolumeSelectionChangeCallback;

    /**
     * Both callbacks are null until a setter is called; the listeners skip notification while they
     * are null.
     */
    private ChangedCallback<SnapshotInfoDto> onSnapshotSelectionChangeCallback;

    // End Call-back variables

    private ListStore<ItemModel<VolumeRestoreDto>> volumeListStore;

    private ListStore<ItemModel<SnapshotInfoDto>> snapshotListStore;

    /**
     * Static, so every widget instance shares one value; each new instance resets it to null in
     * initUI, and getSelectedSnapshot overwrites it.
     */
    public static String snapshotCopyName;

    /**
     * Derived from a style string in setIsFlexGroupVolume and only stored here for callers;
     * nothing else in this class reads it.
     */
    private boolean isFlexGroupVolume;

    private boolean isNewerThanBPRelease;

    @Inject
    public RestoreSourceWidget(RestoreMessages messages) {
        restoreMessages = messages;
        initUI();
        initCallbacks();
    }

    private void initUI() {
        final NwfFormPanel restoreSourceFormPanel =
                WidgetFactory.getCustomFormPanel(DEFAULT_LABEL_WIDTH,
                        DEFAULT_FIELD_WIDTH,
                        RestoreDialogDebugIds.RESTORE_DIALOG_SOURCE_PANEL
                                .toString());

        // restore from region starts here
        final Html titleWidget =
                new Html(NwfSafeHtmlUtils
                        .fromSafeConstant(restoreMessages.restoreFrom())
                        .asString());
        titleWidget.ensureDebugId(RestoreDialogDebugIds.RESTORE_DIALOG_SOURCE_TITLE
                .toString());
        titleWidget.addStyleName("any-panel-header-title-style");

        restoreSourceFormPanel.addStyleName("space_no_wrap");
        // The margin leaves space only below the title, separating it from the first combo.
        restoreSourceFormPanel.add(titleWidget,
                new MarginData(0, 0, 10, 0));

        volumeComboBox = new NwfComboBox<ItemModel<VolumeRestoreDto>>();
        volumeComboBox
                .ensureDebugId(RestoreDialogDebugIds.RESTORE_DIALOG_SOURCE_VOLUME_FIELD
                        .toString());
        volumeComboBox
                .setFieldLabel(NwfSafeHtmlUtils
                        .fromSafeConstant(restoreMessages.volume()).asString());
        // Non-editable with TriggerAction.ALL, so the user picks from the whole store list and
        // cannot type free text.
        volumeComboBox.setTriggerAction(ComboBox.TriggerAction.ALL);
        volumeComboBox.setEditable(false);
        // Only the volume combo turns this off, so the values that setVolumesList and
        // setSelectedVolumeId set in code are not reported as change events; the snapshot combo
        // keeps the default.
        volumeComboBox.setFireChangeEventOnSetValue(false);

        volumeListStore = new ListStore<ItemModel<VolumeRestoreDto>>();
        volumeComboBox.setStore(volumeListStore);

        volumeComboBox.setRenderer(new ListItemRenderer<ItemModel<VolumeRestoreDto>>() {
            @Override
            public Object render(ItemModel<VolumeRestoreDto> model) {
                // The label is the volume name only, so duplicate names render alike.
                return model.getItem().getName();
            }
        });
        restoreSourceFormPanel.add(volumeComboBox, new FormData("0"));

        snapshotComboBox = new NwfComboBox<ItemModel<SnapshotInfoDto>>();
        snapshotComboBox
                .ensureDebugId(RestoreDialogDebugIds.RESTORE_DIALOG_SOURCE_SNAPSHOT_FIELD
                        .toString());
        snapshotComboBox
                .setFieldLabel(NwfSafeHtmlUtils
                        .fromSafeConstant(restoreMessages.snapshotCopy())
                        .asString());
        snapshotComboBox.setTriggerAction(ComboBox.TriggerAction.ALL);
        snapshotComboBox.setEditable(false);

        snapshotListStore = new ListStore<ItemModel<SnapshotInfoDto>>();
        snapshotComboBox.setStore(snapshotListStore);

        snapshotComboBox.setRenderer(new ListItemRenderer<ItemModel<SnapshotInfoDto>>() {
            @Override
            public Object render(ItemModel<SnapshotInfoDto> model) {
                // As with volumes, only the name is shown, so two snapshots with the same name
                // cannot be told apart in the list.
                return model.getItem().getName();
            }
        });
        restoreSourceFormPanel.add(snapshotComboBox, new FormData("0"));

        // Clears the shared static name whenever a new widget is built, so a name left from an
        // earlier dialog is not read before a snapshot is chosen.
        snapshotCopyName = null;
        container = new LayoutContainer(new FitLayout());
        container.add(restoreSourceFormPanel);
    }

    private void initCallbacks() {
        volumeComboBox
                .addSelectionChangedListener(new SelectionChangedListener<ItemModel<VolumeRestoreDto>>() {
                    @Override
                    public void selectionChanged(SelectionChangedEvent<ItemModel<VolumeRestoreDto>> se) {
                        // The volume id is read again through getSelectedVolumeId rather than
                        // taken from the event, so the callback receives null when nothing is
                        // selected.
                        if (onVolumeSelectionChangeCallback != null) {
                            onVolumeSelectionChangeCallback
                                    .onChanged(getSelectedVolumeId());
                        }
                    }
                });
        snapshotComboBox
                .addSelectionChangedListener(new SelectionChangedListener<ItemModel<SnapshotInfoDto>>() {
                    @Override
                    public void selectionChanged(
                            final SelectionChangedEvent<ItemModel<SnapshotInfoDto>> se) {
                        if (onSnapshotSelectionChangeCallback != null) {
                            onSnapshotSelectionChangeCallback
                                    .onChanged(getSelectedSnapshot());
                        }
                    }
                });
    }

    @Override
    public void setVolumesList(List<VolumeRestoreDto> volumes,
            Long selectedVolumeId) {
        // The store is cleared first; with a null or empty list the method returns with the store
        // empty.
        volumeListStore.removeAll();
        if (volumes == null || volumes.isEmpty()) {
            return;
        }

        // find selected volume
        ItemModel<VolumeRestoreDto> selectedVolume = null;
        for (VolumeRestoreDto volume : volumes) {
            ItemModel<VolumeRestoreDto> model = new ItemModel<VolumeRestoreDto>(volume);
            volumeListStore.add(model);
            // Compares with equals on the DTO id, so a null selectedVolumeId never matches and the
            // first volume wins; because the loop does not break, the last volume with a matching
            // id is the one chosen. Example: ids [5, 7, 9] with selectedVolumeId 7 selects 7, and
            // with 12 or null selects 5.
            if (volume.getId().equals(selectedVolumeId)) {
                selectedVolume = model;
            }
        }
        // set selected volume
        volumeComboBox.setValue((selectedVolume != null ? selectedVolume
                : volumeListStore.getAt(0)));
    }

    @Override
    public void setSnapshotsList(List<SnapshotInfoDto> snapshots) {
        snapshotListStore.removeAll();
        // The old value is cleared before the early return, so an empty or null list leaves no
        // stale snapshot selected.
        snapshotComboBox.setValue(null);

        if (snapshots == null || snapshots.isEmpty()) {
            return;
        }

        for (SnapshotInfoDto snapshot : snapshots) {
            snapshotListStore.add(new ItemModel<SnapshotInfoDto>(snapshot));
        }

        // With any snapshots present, the first one in list order is always selected.
        snapshotComboBox.setValue(snapshotListStore.getAt(0));
    }

    @Override
    public final Long getSelectedVolumeId() {
        // Each of these id getters returns null when no volume is selected instead of failing.
        final VolumeRestoreDto selectedVolume = getSelectedItem();
        return selectedVolume != null ? selectedVolume.getId() : null;
    }

    @Override
    public final Long getSelectedVolumeClusterId() {
        final VolumeRestoreDto selectedVolume = getSelectedItem();
        return selectedVolume != null ? selectedVolume.getClusterId() : null;
    }

    @Override
    public final Long getSelectedVolumeSvmId() {
        final VolumeRestoreDto selectedVolume = getSelectedItem();
        return selectedVolume != null ? selectedVolume.getSvmId() : null;
    }

    @Override
    public final boolean isSelectedVolumeRelationshipSource() {
        // Unlike the id getters, these three do not check for a null selection, so they require a
        // selected volume.
        return getSelectedItem().isRelationshipSource();
    }

    @Override
    public boolean isSelectedVolumeOnline() {
        return getSelectedItem().isOnline();
    }

    @Override
    public boolean isSelectedVolumeReadOnly() {
        return getSelectedItem().isReadOnly();
    }

    private VolumeRestoreDto getSelectedItem() {
        final ItemModel<VolumeRestoreDto> selectedVolumeModel = volumeComboBox.getValue();
        return selectedVolumeModel != null ? selectedVolumeModel.getItem()
                : null;
    }

    @Override
    public void setSelectedSnapshotId(String snapshotId) {
        // A null id is ignored; otherwise the first snapshot whose id is equal is selected. If
        // none matches, the current selection stays as it was.
        if (snapshotId != null) {
            for (ItemModel<SnapshotInfoDto> snapshotModel : snapshotListStore
                    .getModels()) {
                SnapshotInfoDto snapshot = snapshotModel.getItem();
                if (snapshot.getId().equals(snapshotId)) {
                    snapshotComboBox.setValue(snapshotModel);
                    break;
                }
            }
        }
    }

    @Override
    public final SnapshotInfoDto getSelectedSnapshot() {
        final ItemModel<SnapshotInfoDto> selectedSnapshotModel = snapshotComboBox
                .getValue();
        if (selectedSnapshotModel != null
                && selectedSnapshotModel.getItem() != null) {
            // Side effect: each read with a selected item updates the shared static
            // snapshotCopyName, so that name follows the last call, not every change in the combo.
            snapshotCopyName = selectedSnapshotModel.getItem().getName();
        }
        return selectedSnapshotModel != null ? selectedSnapshotModel.getItem()
                : null;
    }

    @Override
    public void setSelectedVolumeId(Long volumeId) {
        // Same lookup as setSelectedSnapshotId: null or an unknown id leaves the current volume
        // selected, and the first match wins.
        if (volumeId != null) {
            for (ItemModel<VolumeRestoreDto> volumeModel : volumeListStore
                    .getModels()) {
                VolumeRestoreDto volume = volumeModel.getItem();
                if (volume.getId().equals(volumeId)) {
                    volumeComboBox.setValue(volumeModel);
                    break;
                }
            }
        }
    }

    @Override
    public void setOnVolumeSelectionChangeCallback(
            ChangedCallback<Long> callback) {
        onVolumeSelectionChangeCallback = callback;
    }

    @Override
    public void setOnSnapshotSelectionChangeCallback(
            ChangedCallback<SnapshotInfoDto> callback) {
        onSnapshotSelectionChangeCallback = callback;
    }

    @Override
    public Widget asWidget() {
        return container;
    }

    @Override
    public boolean isFlexGroupVolume() {
        return isFlexGroupVolume;
    }

    @Override
    public void setIsFlexGroupVolume(String derivedStyle) {
        // A null style counts as not FlexGroup.
        if (derivedStyle == null) {
            isFlexGroupVolume = false;
            return;
        }
        // The comparison ignores case, so both "flexgroup" and "FLEXGROUP" set the flag, while any
        // other string clears it.
        isFlexGroupVolume =
                DerivedStyle.FLEXGROUP.name().equalsIgnoreCase(derivedStyle);
    }

    @Override
    public boolean isNewerThanBPRelease() {
        return isNewerThanBPRelease;
    }

    @Override
    public void setIsNewerThanBPRelease(boolean isNewerThanBPRelease) {
        this.isNewerThanBPRelease = isNewerThanBPRelease;
    }

}
