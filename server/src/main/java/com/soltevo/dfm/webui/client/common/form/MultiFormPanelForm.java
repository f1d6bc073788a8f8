/*
 * Stacks several NwfFormPanel children in one vertical panel and presents them as a single form.
 * Validity holds only when every child panel is valid, and the form counts as validating while any
 * child is. One modified handler is spread to every panel, including panels added after it was
 * set. cleanUp removes those registrations.
 */
package com.soltevo.dfm.webui.client.common.form;

import com.extjs.gxt.ui.client.widget.VerticalPanel;
import com.google.gwt.event.shared.HandlerRegistration;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.nwf.client.userinterface.form.FormModifiedEvent;
import com.soltevo.nwf.client.userinterface.form.NotifyWhenModifiedForm;
import com.soltevo.nwf.client.userinterface.form.NwfFormPanel;

import java.util.ArrayList;
import java.util.List;

public class MultiFormPanelForm extends VerticalPanel implements NotifyWhenModifiedForm
{
    /**
     * Holds only the children that are NwfFormPanel, in the order they were added; other widgets
     * are laid out but ignored by the form methods.
     */
    private List<NwfFormPanel>           formPanels;
    private List<HandlerRegistration>    handlerRegistrations;
    /**
     * The single handler, set by the first addFormModifiedHandler call and reused for panels added
     * afterwards.
     */
    private FormModifiedEvent.Handler    formModifiedHandler;

    /**
     * Construct a new MultiFormPanelForm instance.
     */
    public MultiFormPanelForm()
    {
        setSpacing(5);
        setTableWidth("100%");

        formPanels = new ArrayList<NwfFormPanel>();
        handlerRegistrations = new ArrayList<HandlerRegistration>();
    }

    @Override
    public boolean add(Widget widget)
    {
        boolean added = super.add(widget);
        if (widget instanceof NwfFormPanel)
        {
            NwfFormPanel formPanel = (NwfFormPanel) widget;
            formPanels.add(formPanel);
            // Panels added before the handler is set get it in addFormModifiedHandler instead, so
            // each panel is registered once.
            if (formModifiedHandler != null)
                handlerRegistrations.add(formPanel.addFormModifiedHandler(formModifiedHandler));
        }

        return added;
    }

    public Widget getView()
    {
        return this;
    }

    public boolean isValid()
    {
        boolean valid = true;
        // Does not stop at the first invalid panel, so isValid is called on every panel; with no
        // panels the result is true.
        for (NwfFormPanel formPanel : formPanels)
        {
            if (!formPanel.isValid())
                valid = false;
        }
        return valid;
    }

    public boolean isValidating()
    {
        // Stops at the first panel still validating; with no panels the result is false.
        boolean validating = false;
        for (NwfFormPanel formPanel : formPanels)
        {
            if (formPanel.isValidating())
            {
                validating = true;
                break;
            }
        }
        return validating;
    }

    public HandlerRegistration addFormModifiedHandler(FormModifiedEvent.Handler handler)
    {
        // Later calls are ignored, so the first handler stays the only one.
        if (formModifiedHandler == null)
        {
            for (NwfFormPanel formPanel : formPanels)
            {
                handlerRegistrations.add(formPanel.addFormModifiedHandler(handler));
            }
            formModifiedHandler = handler;
        }
       
        // The result is null, so a caller cannot remove the handler through it; removal happens
        // only through cleanUp.
        return null;
    }

    public void cleanUp()
    {
        for (HandlerRegistration reg : handlerRegistrations)
        {
            reg.removeHandler();
        }
        // The handler field is kept, so panels added after cleanUp are still registered, and a new
        // addFormModifiedHandler call is still ignored.
        handlerRegistrations.clear();
    }

}
