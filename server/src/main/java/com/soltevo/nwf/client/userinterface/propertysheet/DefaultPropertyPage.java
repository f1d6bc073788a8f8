package com.soltevo.nwf.client.userinterface.propertysheet;

import com.google.gwt.event.shared.HandlerManager;
import com.google.gwt.event.shared.HandlerRegistration;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.nwf.client.userinterface.form.FormModifiedEvent;
import com.soltevo.nwf.client.userinterface.form.NotifyWhenModifiedForm;

/**
 * A page of a property sheet: a named view over the sheet's model. When the view is a form that
 * tells of modifications, the page fires a {@link PageModifiedEvent} on each.
 *
 * @param <T> the type of the sheet's model
 */
public class DefaultPropertyPage<T> {

    /** The registration of the page's handler on its form, when the form gave one. */
    protected HandlerRegistration handlerRegistration;

    private final HandlerManager handlerManager = new HandlerManager(this);

    private Widget view;

    private String name;

    /**
     * Sets the widget of the page; a form that tells of modifications is listened to.
     *
     * @param view the widget
     */
    public void setView(Widget view) {
        this.view = view;
        if (view instanceof NotifyWhenModifiedForm) {
            handlerRegistration = ((NotifyWhenModifiedForm) view).addFormModifiedHandler(new FormModifiedEvent.Handler() {
                @Override
                public void onFormModified(FormModifiedEvent event) {
                    handlerManager.fireEvent(new PageModifiedEvent());
                }
            });
        }
    }

    public Widget getView() {
        return view;
    }

    /**
     * @return the name of the page (the title of its tab)
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * @param handler called when the user modifies the page's form
     * @return the registration, to remove the handler
     */
    public HandlerRegistration addPageModifiedHandler(PageModifiedEvent.Handler handler) {
        return handlerManager.addHandler(PageModifiedEvent.TYPE, handler);
    }

    /**
     * Called before the page is shown. Does nothing here.
     */
    public void prepareToShow() {
    }

    /**
     * Called before the page is hidden. Does nothing here.
     */
    public void prepareToHide() {
    }
}
