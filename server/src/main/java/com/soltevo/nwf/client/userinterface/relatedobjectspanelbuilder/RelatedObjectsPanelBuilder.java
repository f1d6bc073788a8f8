package com.soltevo.nwf.client.userinterface.relatedobjectspanelbuilder;

import java.util.ArrayList;
import java.util.List;

import com.extjs.gxt.ui.client.binding.Bindings;
import com.extjs.gxt.ui.client.data.BaseModel;
import com.extjs.gxt.ui.client.data.BaseModelData;
import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.form.AdapterField;
import com.extjs.gxt.ui.client.widget.layout.TableData;
import com.extjs.gxt.ui.client.widget.layout.TableLayout;
import com.google.gwt.resources.client.ImageResource;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.user.client.ui.Image;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.nwf.client.core.action.Action;
import com.soltevo.nwf.client.userinterface.binding.BindingUtilities;
import com.soltevo.nwf.client.userinterface.label.ActionLabel;
import com.soltevo.nwf.client.userinterface.relatedobjectspanelbuilder.detailsbuilder.AbstractFieldDetailsBuilder;
import com.soltevo.nwf.client.userinterface.relatedobjectspanelbuilder.detailsbuilder.DetailsBuilder;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

/**
 * Builds a panel listing the objects related to one object, a row each: an icon, a title, a subtitle (which may be a
 * link) and a details widget bound to one property of the panel's data ({@link #setData(String, Object)}).
 */
public class RelatedObjectsPanelBuilder {

    private static final String PANEL_STYLE = "related-objects-panel";

    private static final String TITLE_STYLE = "related-objects-panel-title";

    private static final String SUBTITLE_STYLE = "related-objects-panel-subtitle";

    private static final String SEPARATOR_STYLE = "related-objects-panel-separator";

    /** One related object row. */
    private static final class Row {

        private final ImageResource image;

        private final SafeHtml title;

        private final SafeHtml subTitle;

        private final Action subTitleLink;

        private final DetailsBuilder detailsBuilder;

        private Row(ImageResource image, SafeHtml title, SafeHtml subTitle, Action subTitleLink,
                DetailsBuilder detailsBuilder) {
            this.image = image;
            this.title = title;
            this.subTitle = subTitle;
            this.subTitleLink = subTitleLink;
            this.detailsBuilder = detailsBuilder;
        }
    }

    private final List<Row> rows = new ArrayList<Row>();

    private final BaseModelData data = new BaseModel();

    private final Bindings bindings = new Bindings();

    private boolean showLeadingSeparator = true;

    private boolean showTrailingSeparator = true;

    private String debugId;

    private LayoutContainer panel;

    /**
     * Adds a row whose details show a property as text.
     *
     * @param image the icon of the row
     * @param title the title (plain text)
     * @param subTitle the subtitle (plain text)
     * @param property the name of the property of the data shown
     */
    public void addRelationDetails(ImageResource image, String title, String subTitle, String property) {
        addRelationDetailsBuilder(image, title, subTitle, new AbstractFieldDetailsBuilder(property) {
            @Override
            public Widget getWidget() {
                final Html text = new Html();
                BindingUtilities.bindField(new AdapterField(text) {
                    @Override
                    public void setValue(Object value) {
                        text.setHtml(value == null ? "" : NwfSafeHtmlUtils.htmlEscape(value.toString()));
                    }
                }, getProperty(), getBindings());
                return text;
            }
        });
    }

    /**
     * Adds a row whose details a details builder makes.
     *
     * @param image the icon of the row
     * @param title the title (plain text)
     * @param subTitle the subtitle (plain text)
     * @param detailsBuilder makes the details widget
     */
    public void addRelationDetailsBuilder(ImageResource image, String title, String subTitle,
            DetailsBuilder detailsBuilder) {
        addRelationDetailsBuilder(image, NwfSafeHtmlUtils.fromString(title), NwfSafeHtmlUtils.fromString(subTitle),
                null, detailsBuilder);
    }

    /**
     * Adds a row whose details a details builder makes; the subtitle may be a link.
     *
     * @param image the icon of the row
     * @param title the title
     * @param subTitle the subtitle
     * @param subTitleLink performed when the subtitle is clicked (null: the subtitle is no link)
     * @param detailsBuilder makes the details widget
     */
    public void addRelationDetailsBuilder(ImageResource image, SafeHtml title, SafeHtml subTitle,
            Action subTitleLink, DetailsBuilder detailsBuilder) {
        rows.add(new Row(image, title, subTitle, subTitleLink, detailsBuilder));
        panel = null;
    }

    /**
     * Sets a property of the data the rows show.
     *
     * @param property the name of the property
     * @param value its value
     */
    public void setData(String property, Object value) {
        data.set(property, value);
    }

    /**
     * Removes the rows and the data.
     */
    public void clear() {
        rows.clear();
        bindings.unbind();
        bindings.clear();
        for (String property : new ArrayList<String>(data.getPropertyNames())) {
            data.remove(property);
        }
        panel = null;
    }

    /**
     * @param showLeadingSeparator whether a line is shown above the first row
     */
    public void setShowLeadingSeparator(boolean showLeadingSeparator) {
        this.showLeadingSeparator = showLeadingSeparator;
    }

    /**
     * @param showTrailingSeparator whether a line is shown below the last row
     */
    public void setShowTrailingSeparator(boolean showTrailingSeparator) {
        this.showTrailingSeparator = showTrailingSeparator;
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

    /**
     * @return the panel of the rows added so far, bound to the data (built on the first call after a change of rows)
     */
    public Widget getRelatedObjectsPanel() {
        if (panel == null) {
            panel = build();
            bindings.bind(data);
        }
        return panel;
    }

    private LayoutContainer build() {
        bindings.unbind();
        bindings.clear();
        LayoutContainer container = new LayoutContainer();
        TableLayout layout = new TableLayout(3);
        layout.setWidth("100%");
        container.setLayout(layout);
        container.addStyleName(PANEL_STYLE);
        if (showLeadingSeparator && !rows.isEmpty()) {
            addSeparator(container);
        }
        for (int index = 0; index < rows.size(); index++) {
            Row row = rows.get(index);
            if (index > 0) {
                addSeparator(container);
            }
            container.add(row.image == null ? new Html() : new Image(row.image));
            container.add(titleWidget(row, index));
            row.detailsBuilder.setBindings(bindings);
            Widget details = row.detailsBuilder.getWidget();
            TableData detailsData = new TableData();
            detailsData.setWidth(row.detailsBuilder.getDisplayWidth() + "px");
            if (debugId != null) {
                details.ensureDebugId(debugId + "-details-" + index);
            }
            container.add(details, detailsData);
        }
        if (showTrailingSeparator && !rows.isEmpty()) {
            addSeparator(container);
        }
        if (debugId != null) {
            container.ensureDebugId(debugId);
        }
        return container;
    }

    private Widget titleWidget(Row row, int index) {
        LayoutContainer titles = new LayoutContainer();
        Html title = new Html(row.title == null ? "" : row.title.asString());
        title.addStyleName(TITLE_STYLE);
        titles.add(title);
        String subTitleHtml = row.subTitle == null ? "" : row.subTitle.asString();
        if (row.subTitleLink != null) {
            final Action action = row.subTitleLink;
            ActionLabel link = new ActionLabel(subTitleHtml);
            link.addStyleName(SUBTITLE_STYLE);
            link.addListener(Events.OnClick, new Listener<BaseEvent>() {
                @Override
                public void handleEvent(BaseEvent be) {
                    action.perform();
                }
            });
            titles.add(link);
        } else {
            Html subTitle = new Html(subTitleHtml);
            subTitle.addStyleName(SUBTITLE_STYLE);
            titles.add(subTitle);
        }
        if (debugId != null) {
            titles.ensureDebugId(debugId + "-title-" + index);
        }
        return titles;
    }

    private static void addSeparator(LayoutContainer container) {
        Html separator = new Html("<hr/>");
        separator.addStyleName(SEPARATOR_STYLE);
        TableData separatorData = new TableData();
        separatorData.setColspan(3);
        container.add(separator, separatorData);
    }
}
