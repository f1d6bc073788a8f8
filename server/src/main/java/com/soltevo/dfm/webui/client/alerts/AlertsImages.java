/*
 * GWT client bundle exposing the alert bell PNG as an ImageResource for alert screens.
 */
package com.soltevo.dfm.webui.client.alerts;

import com.google.gwt.resources.client.ClientBundle;
import com.google.gwt.resources.client.ImageResource;

/**
 * Interface for images
 *
 */
public interface AlertsImages extends ClientBundle {
    @Source("alert/alert_bell.png")
    ImageResource alertBell();
}
