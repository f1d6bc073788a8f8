package com.soltevo.dfm.webui.client.storage.cluster.details.mcc;

import com.google.inject.Inject;

/**
 * Factory class that gets the exact {@link MCConnectivityWidget} for various use-cases.
 * 
 */
public class MCConnectivityWidgetFactory {

    /**
     * Both widgets are field-injected, so each factory instance holds one of each and returns the
     * same objects on every call.
     */
    @Inject
    private ConnectivityWidgetForConnectivityTab connectivityWidgetForConnectivity;

    @Inject
    private ConnectivityWidgetForReplicationTab connectivityWidgetForReplicationTab;

    /**
     * Gets the {@link MCConnectivityWidget} depending on whether this widget represents replication widget or not.
     * 
     * @param isReplication
     *            if this widget is for replication ?
     * @return {@link MCConnectivityWidget} widget.
     */
    public MCConnectivityWidget getWidget(boolean isReplication) {

        // The same flag must be passed at init and at update time, or the update goes to a widget
        // that was never added to the view.
        if (isReplication) {
            return connectivityWidgetForReplicationTab;
        } else {
            return connectivityWidgetForConnectivity;
        }

    }
}
