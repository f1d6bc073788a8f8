package com.soltevo.nwf.client.userinterface.previewbubble;

import com.google.gwt.place.shared.PlaceController;
import com.google.gwt.user.client.ui.Widget;

/**
 * Wraps a widget so that pointing at it shows a preview bubble of the item it stands for. The application's version
 * ({@link com.soltevo.dfm.webui.client.umnwf.userinterface.previewbubble.PreviewableComponent}) does the work.
 *
 * @param <T> the type of the item previewed
 */
public class PreviewableComponent<T>
        extends com.soltevo.dfm.webui.client.umnwf.userinterface.previewbubble.PreviewableComponent<T> {

    /**
     * @param targetWidget the widget pointed at
     */
    public PreviewableComponent(Widget targetWidget) {
        super(targetWidget);
    }

    /**
     * @param targetWidget the widget pointed at
     * @param placeController goes to the item's details from the bubble (null: no link)
     */
    public PreviewableComponent(Widget targetWidget, PlaceController placeController) {
        super(targetWidget, placeController);
    }

    /**
     * @param targetWidget the widget pointed at
     * @param placeController goes to the item's details from the bubble (null: no link)
     * @param isHeaderVisible whether the bubble has a header
     * @param isFooterVisible whether the bubble has a footer
     */
    public PreviewableComponent(Widget targetWidget, PlaceController placeController, boolean isHeaderVisible,
            boolean isFooterVisible) {
        super(targetWidget, placeController, isHeaderVisible, isFooterVisible);
    }
}
