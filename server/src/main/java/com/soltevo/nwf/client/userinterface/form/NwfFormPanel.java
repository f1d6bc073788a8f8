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
import com.google.gwt.user.client.ui.Widget;

/**
 * A GXT form panel, without a header unless its caller shows one, that fires a {@link FormModifiedEvent} whenever the
 * user changes one of its fields (a change or a key typed), so a page can enable its Save button.
 */
public class NwfFormPanel extends FormPanel {

    private final HandlerManager handlerManager = new HandlerManager(this);

    private final Set<Field<?>> watchedFields = new HashSet<Field<?>>();

    private boolean validateOnBlur = true;

    public NwfFormPanel() {
        setHeaderVisible(false);
    }

    /** Fields typed in whose delayed validation has not run yet. */
    private final Set<Field<?>> pendingValidation = new HashSet<Field<?>>();

    private final Listener<FieldEvent> keyTypedListener = new Listener<FieldEvent>() {
        @Override
        public void handleEvent(FieldEvent event) {
            if (event.getField().getAutoValidate()) {
                pendingValidation.add(event.getField());
            }
        }
    };

    private final Listener<FieldEvent> validatedListener = new Listener<FieldEvent>() {
        @Override
        public void handleEvent(FieldEvent event) {
            pendingValidation.remove(event.getField());
        }
    };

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

    /**
     * @return whether a field validating itself as the user types has been typed in and has not
     *         been validated since
     */
    public boolean isValidating() {
        return !pendingValidation.isEmpty();
    }

    /**
     * @return the widget of the form: the panel itself
     */
    public Widget getView() {
        return this;
    }

    /**
     * Whether the fields of the form validate themselves when they lose the focus; applies to the
     * fields there are now and to those added later.
     *
     * @param validateOnBlur false to validate only when asked
     */
    public void setValidateOnBlur(boolean validateOnBlur) {
        this.validateOnBlur = validateOnBlur;
        for (Field<?> field : getFields()) {
            field.setValidateOnBlur(validateOnBlur);
        }
    }

    @Override
    protected void onAttach() {
        super.onAttach();
        watchFields();
    }

    private void watchFields() {
        for (Field<?> field : getFields()) {
            if (watchedFields.add(field)) {
                field.setValidateOnBlur(validateOnBlur);
                configureField(field, modifiedListener, modifiedListener);
                field.addListener(Events.KeyUp, keyTypedListener);
                field.addListener(Events.Valid, validatedListener);
                field.addListener(Events.Invalid, validatedListener);
            }
        }
    }
}
