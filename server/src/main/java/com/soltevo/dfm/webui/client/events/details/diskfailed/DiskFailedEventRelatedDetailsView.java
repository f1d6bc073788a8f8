package com.soltevo.dfm.webui.client.events.details.diskfailed;

import com.soltevo.dfm.webui.client.events.details.EventRelatedDetailsView;

/**
 * The related details view for Disk Failed Event contains Impacted Object
 * Panel, Impacted Resource Panel and Recommended Actions Panel. To Implement
 * the Details Page for each Event Type, Event should implement this view.
 * 
 */
public interface DiskFailedEventRelatedDetailsView extends EventRelatedDetailsView {

}
