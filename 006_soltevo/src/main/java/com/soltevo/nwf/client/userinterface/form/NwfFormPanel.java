package com.soltevo.nwf.client.userinterface.form;

import java.util.HashSet;
import java.util.Set;

import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.FieldEvent;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.widget.form.Field;
import com.extjs.gxt.ui.client.widget.form.FormPanel;
import com.google.gwt.event.shared.HandlerManager;
import com.google.gwt.event.shared.HandlerRegistration;

/**
 * A GXT form panel that fires a {@link FormModifiedEvent} whenever the user changes one of its fields
 * (a change or a key typed), so a page can enable its Save button.
 */
public class NwfFormPanel extends FormPanel {

    private final HandlerManager handlerManager = new HandlerManager(this);

    private final Set<Field<?>> watchedFields = new HashSet<Field<?>>();

    private final Listener<FieldEvent> modifiedListener = new Listener<FieldEvent>() {
        @Override
        public void handleEvent(FieldEvent event) {
            handlerManager.fireEvent(new FormModifiedEvent());
        }
    };

    /**
     * Makes a field call the listeners when its value changes and when a key is typed in it.
     *
     * @param field the field
     * @param changeListener called on a change of value
     * @param keyListener called on each key typed
     */
    public static void configureField(Field<?> field, Listener<FieldEvent> changeListener,
            Listener<FieldEvent> keyListener) {
        field.addListener(Events.Change, changeListener);
        field.addListener(Events.KeyUp, keyListener);
    }

    /**
     * @param handler called when the user changes a field of the form
     * @return the registration, to remove the handler
     */
    public HandlerRegistration addFormModifiedHandler(FormModifiedEvent.Handler handler) {
        watchFields();
        return handlerManager.addHandler(FormModifiedEvent.TYPE, handler);
    }

    @Override
    protected void onAttach() {
        super.onAttach();
        watchFields();
    }

    private void watchFields() {
        for (Field<?> field : getFields()) {
            if (watchedFields.add(field)) {
                configureField(field, modifiedListener, modifiedListener);
            }
        }
    }
}
