/*
 * A GWT ClientBundle that binds the widget's CSS file to a CssResource. Each style method returns
 * the class name generated for the matching class in that file. The widget calls ensureInjected
 * before the styles take effect.
 */
package com.soltevo.dfm.webui.client.dashboard.pillar;

import com.google.gwt.resources.client.ClientBundle;
import com.google.gwt.resources.client.CssResource;

public interface DashboardBucketPanelLatestListingWidgetResources extends ClientBundle {

    @Source("DashboardBucketPanelLatestListingWidget.ui.css")
    public DashboardBucketPanelLatestListingWidgetStyle style();

    public interface DashboardBucketPanelLatestListingWidgetStyle extends CssResource {
        String latestOccurrencePanelStyle();

        String dateTimeStyle();

        String latestOccurrenceAnchorStyle();

        String latestOccurrencePanelTableStyle();

        String latestOccurrencePanelDateColumnStyle();

        String latestOccurrencePanelAnchorColumnStyle();
    }
}
