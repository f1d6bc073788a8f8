package com.soltevo.dfm.webui.client.storage.cluster.details.disks;

import com.extjs.gxt.ui.client.widget.Component;
import com.google.common.base.Function;
import com.google.gwt.user.client.ui.IsWidget;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.storage.StoragePoolSummaryDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;

/**
 * Storage pool preview panel view.
 */
public interface StoragePoolPreviewView extends BusyPresenter, IsWidget {
    /**
     * Returns the view.
     * @return the view.
     */
    Component getView();

    /**
     * Updates storage pool preview panel.
     * @param result storage pool summary data
     */
    void update(StoragePoolSummaryDto result);

    /**
     * Returns the storage pool preview panel widget.
     * @param builder the builder object
     * @param storagePool the storage pool managed object reference
     * @param cluster the cluster managed object reference
     * @return the widget
     */
    Widget getPanel(Function<ManagedObjectReferenceDto, Component> builder,
                           ManagedObjectReferenceDto storagePool, ManagedObjectReferenceDto cluster);
}
