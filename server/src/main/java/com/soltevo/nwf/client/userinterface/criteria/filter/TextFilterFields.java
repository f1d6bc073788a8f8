package com.soltevo.nwf.client.userinterface.criteria.filter;

import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.FieldEvent;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.widget.form.TextField;
import com.google.gwt.core.client.GWT;
import com.soltevo.nwf.client.userinterface.form.field.storefilter.StoreFilterFieldMessages;

/**
 * Makes the text fields of the filter views: a field with the filter prompt that tells its view when the user typed
 * (on each key and when the field loses the focus).
 */
public final class TextFilterFields {

    private static final StoreFilterFieldMessages MESSAGES = GWT.create(StoreFilterFieldMessages.class);

    private TextFilterFields() {
    }

    /**
     * @param changed called when the user typed
     * @return a new text field
     */
    public static TextField<String> create(final Runnable changed) {
        TextField<String> field = new TextField<String>();
        field.setEmptyText(MESSAGES.defaultFilterPromptText());
        field.addStyleName("filter-menu-item");
        Listener<FieldEvent> listener = new Listener<FieldEvent>() {
            @Override
            public void handleEvent(FieldEvent event) {
                changed.run();
            }
        };
        field.addListener(Events.KeyUp, listener);
        field.addListener(Events.Change, listener);
        return field;
    }
}
