package com.soltevo.dfm.webui.client.storage.cluster.details.disks;

/**
 * The view interface of the MCC disk details grid panel. All actions are inherited from
 * {@link DiskDetailsListView}.
 */
public interface MCCDiskDetailsListView extends DiskDetailsListView {

}
