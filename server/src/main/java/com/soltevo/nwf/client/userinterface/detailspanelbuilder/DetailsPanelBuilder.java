package com.soltevo.nwf.client.userinterface.detailspanelbuilder;

import java.util.ArrayList;
import java.util.List;

import com.extjs.gxt.ui.client.binding.Bindings;
import com.extjs.gxt.ui.client.data.BeanModelLookup;
import com.extjs.gxt.ui.client.data.ModelData;
import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.util.Margins;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.form.AdapterField;
import com.extjs.gxt.ui.client.widget.layout.TableData;
import com.extjs.gxt.ui.client.widget.layout.TableLayout;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.userinterface.binding.BindingUtilities;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.propertybuilder.AbstractFieldPropertyBuilder;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.propertybuilder.LabelPropertyBuilder;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.propertybuilder.PropertyBuilder;
import com.soltevo.nwf.client.userinterface.label.ActionLabel;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

/**
 * Builds a panel that shows properties of one object, a row each: the name of the property and a widget made by its
 * {@link PropertyBuilder}, bound to the object. {@link #setPojo(Object)} shows another object in the same panel.
 *
 * @param <T> the type of the object shown (a bean with a GXT bean model, or a {@link ModelData})
 */
public class DetailsPanelBuilder<T> {

    private static final String PANEL_STYLE = "nwf-details-panel";

    private static final String TITLE_STYLE = "nwf-details-panel-title";

    private static final String NAME_STYLE = "nwf-details-panel-name";

    private static final String VALUE_STYLE = "nwf-details-panel-value";

    private static final String TRUNCATED_NAME_STYLE = "nwf-details-panel-name-truncated";

    private static final String SEPARATOR_STYLE = "nwf-details-panel-separator";

    /** One property row; a null name is a row without a label, a null property builder a separator. */
    private static final class Row {

        private final SafeHtml name;

        private final PropertyBuilder propertyBuilder;

        private Row(SafeHtml name, PropertyBuilder propertyBuilder) {
            this.name = name;
            this.propertyBuilder = propertyBuilder;
        }
    }

    private final List<Row> rows = new ArrayList<Row>();

    private final Bindings bindings = new Bindings();

    private T pojo;

    private String title;

    private Margins margins;

    private String nameWidth;

    private String backgroundStyle;

    private String debugId;

    private boolean truncateNames = true;

    private LayoutContainer panel;

    /**
     * @param pojo the object shown
     */
    public DetailsPanelBuilder(T pojo) {
        this.pojo = pojo;
    }

    /**
     * Adds a row showing a property through a property builder.
     *
     * @param name the name shown for the property (plain text)
     * @param propertyBuilder makes the widget of the value
     */
    public void addPropertyBuilder(String name, PropertyBuilder propertyBuilder) {
        addPropertyBuilder(NwfSafeHtmlUtils.fromString(name), propertyBuilder);
    }

    /**
     * Adds a row showing a property through a property builder.
     *
     * @param name the name shown for the property
     * @param propertyBuilder makes the widget of the value
     */
    public void addPropertyBuilder(SafeHtml name, PropertyBuilder propertyBuilder) {
        rows.add(new Row(name, propertyBuilder));
    }

    /**
     * Adds a row with the widget of a property builder only, across the whole width.
     *
     * @param propertyBuilder makes the widget of the value
     */
    public void addPropertyBuilderWithoutLabel(PropertyBuilder propertyBuilder) {
        rows.add(new Row(null, propertyBuilder));
    }

    /**
     * Adds a row showing a property as text.
     *
     * @param name the name shown for the property (plain text)
     * @param property the name of the property
     */
    public void addProperty(String name, String property) {
        addPropertyBuilder(name, new LabelPropertyBuilder(property));
    }

    /**
     * Adds a row showing a property as a link; a click on it calls the callback.
     *
     * @param name the name shown for the property (plain text)
     * @param property the name of the property
     * @param callback called when the link is clicked
     */
    public void addPropertyWithLink(String name, String property, final ActionCallback callback) {
        addPropertyBuilder(name, new AbstractFieldPropertyBuilder(property) {
            @Override
            public Widget getWidget() {
                final ActionLabel link = new ActionLabel();
                link.addListener(Events.OnClick, new Listener<BaseEvent>() {
                    @Override
                    public void handleEvent(BaseEvent be) {
                        callback.onAction();
                    }
                });
                BindingUtilities.bindField(new AdapterField(link) {
                    @Override
                    public void setValue(Object value) {
                        link.setText(value == null ? "" : NwfSafeHtmlUtils.htmlEscape(value.toString()));
                    }
                }, getProperty(), getBindings());
                return link;
            }
        });
    }

    /**
     * Adds a line across the panel below the rows added so far.
     */
    public void addSeparator() {
        rows.add(new Row(null, null));
    }

    /**
     * @param truncateNames whether names longer than their column are cut (with an ellipsis); they are by default
     */
    public void setTruncateNames(boolean truncateNames) {
        this.truncateNames = truncateNames;
    }

    /**
     * Shows another object; the panel, if built, is bound to it.
     *
     * @param pojo the object shown
     */
    public void setPojo(T pojo) {
        this.pojo = pojo;
        if (panel != null) {
            bind();
        }
    }

    /**
     * Removes the rows (and the panel built from them): the next {@link #getDetailsPanel()} builds a new panel.
     */
    public void clear() {
        rows.clear();
        bindings.unbind();
        bindings.clear();
        panel = null;
    }

    /**
     * @return the panel of the rows added so far, bound to the object (built on the first call after a change of rows)
     */
    public Widget getDetailsPanel() {
        if (panel == null) {
            panel = build();
            bind();
        }
        return panel;
    }

    /**
     * @param title the title shown above the rows (plain text)
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * @param margins the margins around the panel
     */
    public void setMargins(Margins margins) {
        this.margins = margins;
        if (panel != null) {
            applyMargins(panel);
        }
    }

    /**
     * @param pixels the width of the name column, in pixels
     */
    public void setNameWidth(int pixels) {
        this.nameWidth = pixels + "px";
    }

    /**
     * @param fraction the width of the name column, as a fraction of the panel's width
     */
    public void setNameWidth(float fraction) {
        this.nameWidth = Math.round(fraction * 100) + "%";
    }

    /**
     * @param backgroundStyle the CSS background of the panel (e.g. "none")
     */
    public void setBackgroundStyle(String backgroundStyle) {
        this.backgroundStyle = backgroundStyle;
        if (panel != null) {
            panel.setStyleAttribute("background", backgroundStyle);
        }
    }

    /**
     * @param debugId the debug id of the panel; the rows get ids under it
     */
    public void ensureDebugId(String debugId) {
        this.debugId = debugId;
        if (panel != null) {
            panel.ensureDebugId(debugId);
        }
    }

    private LayoutContainer build() {
        LayoutContainer container = new LayoutContainer();
        TableLayout layout = new TableLayout(2);
        layout.setWidth("100%");
        container.setLayout(layout);
        container.addStyleName(PANEL_STYLE);
        applyMargins(container);
        if (backgroundStyle != null) {
            container.setStyleAttribute("background", backgroundStyle);
        }
        if (title != null) {
            Html titleHtml = new Html(NwfSafeHtmlUtils.htmlEscape(title));
            titleHtml.addStyleName(TITLE_STYLE);
            TableData titleData = new TableData();
            titleData.setColspan(2);
            container.add(titleHtml, titleData);
        }
        int index = 0;
        for (Row row : rows) {
            if (row.propertyBuilder == null) {
                Html separator = new Html("<hr/>");
                separator.addStyleName(SEPARATOR_STYLE);
                TableData separatorData = new TableData();
                separatorData.setColspan(2);
                container.add(separator, separatorData);
                continue;
            }
            row.propertyBuilder.setBindings(bindings);
            Widget value = row.propertyBuilder.getWidget();
            TableData valueData = new TableData();
            valueData.setStyleName(VALUE_STYLE);
            if (row.name == null) {
                valueData.setColspan(2);
            } else {
                Html name = new Html(row.name.asString());
                name.addStyleName(NAME_STYLE);
                if (truncateNames) {
                    name.addStyleName(TRUNCATED_NAME_STYLE);
                }
                TableData nameData = new TableData();
                nameData.setStyleName(NAME_STYLE);
                if (nameWidth != null) {
                    nameData.setWidth(nameWidth);
                }
                if (debugId != null) {
                    name.ensureDebugId(debugId + "-name-" + index);
                }
                container.add(name, nameData);
            }
            if (debugId != null) {
                value.ensureDebugId(debugId + "-value-" + index);
            }
            container.add(value, valueData);
            index++;
        }
        if (debugId != null) {
            container.ensureDebugId(debugId);
        }
        return container;
    }

    private void applyMargins(LayoutContainer container) {
        if (margins != null) {
            container.setStyleAttribute("margin", margins.top + "px " + margins.right + "px " + margins.bottom + "px "
                    + margins.left + "px");
        }
    }

    private void bind() {
        if (pojo == null) {
            bindings.unbind();
        } else if (pojo instanceof ModelData) {
            bindings.bind((ModelData) pojo);
        } else {
            bindings.bind(BeanModelLookup.get().getFactory(pojo.getClass()).createModel(pojo));
        }
    }
}
