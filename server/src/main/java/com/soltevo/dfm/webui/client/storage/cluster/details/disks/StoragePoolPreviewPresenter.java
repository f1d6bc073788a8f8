/*
 * Connects the storage pool preview view to the storage pool data service. getView gives the view
 * a builder function, together with the pool and the cluster. Applying that function logs the
 * invocation, starts an asynchronous summary load for the given pool and returns the view
 * component right away. The data arrives later through update on success. As a singleton, the
 * presenter reuses one injected view for every preview.
 */
package com.soltevo.dfm.webui.client.storage.cluster.details.disks;

import com.extjs.gxt.ui.client.widget.Component;
import com.google.common.base.Function;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.common.callback.OnCommandAsyncCallback;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.storage.StoragePoolSummaryDto;
import com.soltevo.dfm.webui.shared.service.storage.StoragePoolDataAccessServiceAsync;
import com.soltevo.nwf.client.log.UiEventLogger;

/**
 * Presenter for storage pool preview panel
 */
@Singleton
public class StoragePoolPreviewPresenter {
    private StoragePoolPreviewView storagePoolPreviewView;
    private StoragePoolDataAccessServiceAsync storagePoolDataAccessService;

    @Inject
    public StoragePoolPreviewPresenter(StoragePoolPreviewView storagePoolPreviewView,
                                       StoragePoolDataAccessServiceAsync storagePoolDataAccessService) {
        this.storagePoolPreviewView = storagePoolPreviewView;
        this.storagePoolDataAccessService = storagePoolDataAccessService;
    }

    public Widget getView(ManagedObjectReferenceDto storagePool,
                          ManagedObjectReferenceDto cluster) {
        // The function returns the view before the summary arrives, so the bubble shows the
        // previous or placeholder values until onSuccess calls update.
        Function<ManagedObjectReferenceDto, Component> builder = new Function<ManagedObjectReferenceDto, Component>() {
            @Override
            public Component apply(ManagedObjectReferenceDto dto) {
                load(dto);
                return storagePoolPreviewView.getView();
            }
        };
        // The view builds the clickable name label and wires the builder into its preview bubble.
        return storagePoolPreviewView.getPanel(builder, storagePool, cluster);

    }

    private void load(ManagedObjectReferenceDto dto) {
        UiEventLogger.logWidgetInvoked("storagePoolPreviewView", UiEventLogger.getId(storagePoolPreviewView));
        // Only onSuccess is overridden here; the view is passed to OnCommandAsyncCallback as both
        // constructor arguments, and failure handling stays with that class.
        storagePoolDataAccessService.loadSummary(dto.getObjectId(), new OnCommandAsyncCallback<StoragePoolSummaryDto>(storagePoolPreviewView, storagePoolPreviewView) {
            @Override
            public void onSuccess(StoragePoolSummaryDto result) {
                // Pushes the loaded summary into every section of the view and stores the pool id
                // for the disk link.
                storagePoolPreviewView.update(result);
            }
        });
    }
}
