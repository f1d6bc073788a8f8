/*
 * Chooses which disk list view to hand out based on a metrocluster flag, drawing on one of two
 * injected Guice providers. Each call goes through Provider.get, so whether a fresh or a shared
 * instance comes back depends on how the bound type is scoped.
 */
package com.soltevo.dfm.webui.client.storage.cluster.details.disks;

import com.google.inject.Inject;
import com.google.inject.Provider;
import com.google.inject.Singleton;

@Singleton
public class DiskDetailsListViewFactory {

    private Provider<DiskDetailsListView> diskDetailsLiveListViewProvider;

    private Provider<MCCDiskDetailsListView> mccDiskDetailsLiveListViewProvider;


    @Inject
    public DiskDetailsListViewFactory(Provider<DiskDetailsListView> diskDetailsLiveListViewProvider,
            Provider<MCCDiskDetailsListView> mccDiskDetailsLiveListViewProvider) {
        this.diskDetailsLiveListViewProvider = diskDetailsLiveListViewProvider;
        this.mccDiskDetailsLiveListViewProvider = mccDiskDetailsLiveListViewProvider;
    }
    
    /**
     * True returns an MCCDiskDetailsListView and false the plain DiskDetailsListView; both are
     * typed as DiskDetailsListView for the caller.
     */
    public DiskDetailsListView getDiskDetailsListView(boolean isMetrocluster) {
        
        if(isMetrocluster) {
            return mccDiskDetailsLiveListViewProvider.get();
        } else {
            return diskDetailsLiveListViewProvider.get();
        }
        
    }

}
