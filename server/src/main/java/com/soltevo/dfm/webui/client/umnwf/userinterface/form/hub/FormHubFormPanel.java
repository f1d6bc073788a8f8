package com.soltevo.dfm.webui.client.umnwf.userinterface.form.hub;

import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.widget.Component;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.form.Field;
import com.extjs.gxt.ui.client.widget.form.FormPanel;
import com.extjs.gxt.ui.client.widget.layout.FormLayout;
import com.extjs.gxt.ui.client.widget.layout.HBoxLayout;
import com.extjs.gxt.ui.client.widget.layout.HBoxLayoutData;
import com.extjs.gxt.ui.client.widget.layout.LayoutData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.nwf.client.userinterface.form.NwfFormPanel;
import com.soltevo.nwf.client.userinterface.form.hub.Flyout;
import com.soltevo.nwf.client.userinterface.form.hub.FlyoutButton;
import com.soltevo.nwf.client.userinterface.menu.NwfSeparator;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;

/**
 * A <code>FormPanel</code> that lays out its fields in steps, each field optionally with a flyout button.
 */
public class FormHubFormPanel<T> extends NwfFormPanel {

    private String debugId = "-DEBUG-ID-NOT-SET";
    private final static String DEBUG_ID_BEGIN_STEP = "-beginStep";
    private final static String DEBUG_ID_FLYOUT_BUTTON = "-flyoutButton";
    private int counterButton;

    /* list of field container, field, flyout and flyout button */
    protected List<FlyoutData> flyoutDataList = new LinkedList<FlyoutData>();


    /**
     * Public constructor.
     */
    public FormHubFormPanel() {
        super();
        setBodyBorder(false);
        setPadding(0);
    }

    /**
     * Begins a new step with a new header.
     * 
     * @param header Header text of the form hub step.
     */
    public void beginStep(String header) {
        Html html = new Html(NwfSafeHtmlUtils.htmlEscape(header.toUpperCase()));
        html.addStyleName("form-hub-step-header");
        html.ensureDebugId(debugId + DEBUG_ID_BEGIN_STEP + "-" + header);
        add(html);
    }

    /**
     * Ends the current step.
     */
    public void endStep() {
        super.add(new NwfSeparator());
    }

    /**
     * Adds a new <code>Widget</code> with a flyout button to the <code>FormHubPanel</code>.
     * 
     * @param widget component to add to the panel.
     * @param flyout associated with the widget.
     */
    public void addFlyout(Component widget, Flyout<T> flyout) {
        addFlyout(widget, null, flyout);
    }

    /**
     * Adds a new <code>Widget</code> and its <code>LayoutData</code>.
     * 
     * @param widget component to add to the panel.
     * @param layoutData layout data for the new widget.
     * @param flyout associated with the widget.
     */
    public void addFlyout(Component widget, LayoutData layoutData, Flyout<T> flyout) {
        // Each call builds one row: an optional top label, then a horizontal box holding the
        // field's own form container and, when a flyout is given, its button to the right.
        LayoutContainer rowContainer = new LayoutContainer(new RowLayout());
        FormLayout formLayout = createFormLayout();

        // With labels on top, the field's built-in label is hidden and drawn as a separate escaped
        // Label above the row, so it spans the row rather than sitting inside the narrower form
        // container.
        if (formLayout.getLabelAlign() == FormPanel.LabelAlign.TOP && widget instanceof Field) {
            ((Field) widget).setHideLabel(true);
            rowContainer.add(new Label(NwfSafeHtmlUtils.htmlEscape(((Field) widget).getFieldLabel())));
        }

        LayoutContainer formContainer = new LayoutContainer(formLayout);
        formContainer.add(widget, layoutData);
        HBoxLayout hboxLayout = new HBoxLayout();
        hboxLayout.setHBoxLayoutAlign(HBoxLayout.HBoxLayoutAlign.MIDDLE);
        LayoutContainer columnContainer = new LayoutContainer(hboxLayout);
        HBoxLayoutData hboxLayoutData = new HBoxLayoutData();
        // Flex 1 lets the form container take all width the button leaves, so the button stays at
        // the right edge at any panel width.
        hboxLayoutData.setFlex(1.0);
        columnContainer.add(formContainer, hboxLayoutData);

        final FlyoutData flyoutData = new FlyoutData();
        flyoutData.fieldContainer = rowContainer;
        flyoutData.field = widget;
        flyoutData.flyout = flyout;


        if (flyout != null) {
            final FlyoutButton<T> button = new FlyoutButton<T>(flyout);
            // The counter makes each button's debug id unique on this panel even when several
            // fields share one debugId base; it grows by one per flyout and is never reset.
            button.ensureDebugId(debugId + DEBUG_ID_FLYOUT_BUTTON + "-" + (counterButton++));
            columnContainer.add(button);

            // The button follows the field's enabled state: disabling the field disables its
            // button, enabling it enables the button.
            widget.addListener(Events.Disable, new Listener<BaseEvent>() {
                @Override
                public void handleEvent(BaseEvent be) {
                    button.disable();
                }
            });
            widget.addListener(Events.Enable, new Listener<BaseEvent>() {
                @Override
                public void handleEvent(BaseEvent be) {
                    button.enable();
                }
            });

            flyoutData.flyoutButton = button;
        }

        rowContainer.add(columnContainer);

        add(rowContainer);
        // Entries are kept in insertion order, so getFirstFlyout returns the flyout of the first
        // row added. A row added without a flyout is still recorded, with a null flyout and null
        // button.
        flyoutDataList.add(flyoutData);
    }

    @Override
    public boolean add(Component component) {
        return add(component, null);
    }

    @Override
    public boolean add(Widget widget) {
        return add(widget, null);
    }

    @Override
    public boolean add(Widget widget, LayoutData layoutData) {
        widget.addStyleName("form-hub-widget");
        LayoutContainer container = new LayoutContainer(createFormLayout());
        container.add(widget, layoutData);
        // super.add is called with the wrapper only; calling this class's add here would wrap it
        // again without end.
        return super.add(container);
    }

    /**
     * Determines if the point lies on a flyout button.
     * 
     * @param x x coordinate of the point being checked.
     * @param y y coordinate of the point being checked.
     * @return <code>true</code> iff the point lies on a flyout button.
     */
    public boolean isOverFlyoutButton(int x, int y) {
        boolean val = false;

        // Returns on the first hit; rows without a button are skipped.
        for (FlyoutData data : flyoutDataList) {
            if (data.flyoutButton != null) {
                if ((data.flyoutButton.getBounds(false).contains(x, y))) {
                    val = true;
                    break;
                }
            }
        }

        return val;
    }

    /**
     * Shows all buttons with value "Show" except for the button associated with the <code>flyout</code>
     * which shows the value "Hide".
     * 
     * @param selected if a flyout is selected then show that button as "Hide", else show all as "Show".
     */
    public void showHideFlyoutButton(Flyout<T> selected) {
        for (FlyoutData data : flyoutDataList) {
            if (data.flyoutButton != null) {
                data.flyoutButton.setState(FlyoutButton.State.SHOW_FLYOUT);
            }
        }

        // The selected flyout must belong to a row added with a button; otherwise getField or
        // getFlyoutButton returns null and setState throws a NullPointerException.
        if (selected != null) { /* if selected set it to hide */
            Widget w = this.getField(selected);
            FlyoutButton<?> fb = this.getFlyoutButton(w);
            fb.setState(FlyoutButton.State.HIDE_FLYOUT);
        }
    }

    /**
     * Set the flyout button enabled or disabled.
     * 
     * @param widget widget associated with the flyout button.
     * @param enabled if the button is enabled/disabled.
     */
    public void setFlyoutButtonEnabled(Widget widget, boolean enabled) {
        // Throws a NullPointerException if the widget has no row or its row has no button.
        getFlyoutButton(widget).setEnabled(enabled);
    }

    /**
     * Cleans up the Object after use.
     */
    public void cleanUp() {
        // A set is used so that a flyout shared by several rows is cleaned up only once.
        HashSet<Flyout<T>> flyoutSet = new HashSet<Flyout<T>>();

        for (FlyoutData flyoutData : flyoutDataList) {
            flyoutSet.add(flyoutData.flyout);
        }

        for (Flyout<?> element : flyoutSet) {
            // fields may have been added without a flyout
            if (element != null) {
                element.cleanUp();
            }
        }
    }

    /**
     * Updates the callback when a flyout button is clicked.
     * 
     * @param callback for when a flyout button is clicked.
     */
    protected void setFlyoutButtonClickedCallback(final FlyoutButton.ClickedCallback<T> callback) {
        for (FlyoutData data : flyoutDataList) {
            if (data.flyoutButton != null) {
                data.flyoutButton.setClickedCallback(callback);
            }
        }
    }

    /**
     * Returns the flyout button associated with the <code>Widget</code>.
     * 
     * @param field the widget associated with the flyout button.
     * 
     * @return flyout button.
     */
    public FlyoutButton<? extends Object> getFlyoutButton(Widget field) {
        FlyoutButton<?> val = null;

        for (FlyoutData data : flyoutDataList) {
            // Matches by identity, not equals; the first matching row wins.
            if (data.field == field) {
                val = data.flyoutButton;
                break;
            }
        }

        return val;
    }

    /**
     * Returns the <code>Widget</code> ("Field") associated with the flyout.
     * 
     * @param flyout associated with the widget that is to be returned.
     * 
     * @return widget associated with the flyout.
     */
    public Widget getField(Flyout<T> flyout) {
        Widget val = null;

        for (FlyoutData data : flyoutDataList) {
            // Matches by identity. Passing null returns the field of the first row that was added
            // without a flyout.
            if (data.flyout == flyout) {
                val = data.field;
                break;
            }
        }

        return val;
    }

    /**
     * Returns the widget container ("Field Container") associated with the flyout.
     * 
     * @param flyout associated with the widget container.
     * 
     * @return gets the widget container associated with the flyout.
     */
    public Widget getFieldContainer(Flyout<T> flyout) {
        Widget val = null;

        for (FlyoutData data : flyoutDataList) {
            if (data.flyout == flyout) {
                val = data.fieldContainer;
                break;
            }
        }

        return val;
    }

    /**
     * Returns the first flyout on the panel or null if no flyouts exist.
     * 
     * @return first flyout or null if no flyouts exist.
     */
    public Flyout<T> getFirstFlyout() {
        Flyout<T> val = null;

        // Returns null both for an empty list and when the first row has no flyout.
        if (flyoutDataList != null && !flyoutDataList.isEmpty()) {
            val = flyoutDataList.get(0).flyout;
        }

        return val;
    }

    /**
     * Creates a <code>FormLayout</code> for the form panel.
     * 
     * @return a <code>FormLayout</code> for the form panel.
     */
    protected FormLayout createFormLayout() {
        // The copy keeps every child container aligned with the panel's own label settings; if the
        // panel's layout is not a FormLayout the defaults are kept.
        FormLayout layout = new FormLayout();

        if (getLayout() instanceof FormLayout) {
            FormLayout parentLayout = (FormLayout) getLayout();
            layout.setLabelAlign(parentLayout.getLabelAlign());
            layout.setLabelWidth(parentLayout.getLabelWidth());
            layout.setHideLabels(parentLayout.getHideLabels());
            layout.setLabelPad(parentLayout.getLabelPad());
            layout.setLabelSeparator(parentLayout.getLabelSeparator());
            layout.setDefaultWidth(parentLayout.getDefaultWidth());
        }

        return layout;
    }

    @Override
    protected void onResize(int width, int height) {
        super.onResize(width, height);
        // A forced layout makes the flex rows and their buttons take the new width at once.
        layout(true);
    }

    protected class FlyoutData {
        public Widget fieldContainer;
        public Widget field;
        public Flyout<T> flyout;
        public FlyoutButton<T> flyoutButton;
    }

    @Override
    protected void onEnsureDebugId(String baseID) {
        super.onEnsureDebugId(baseID);
        // Only ids set after this point use the new base; rows and headers created earlier keep
        // the ids they already got.
        debugId = baseID;
    }

}
