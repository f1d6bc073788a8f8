/*
 * Builds one fixed-width row for a single event-severity count: a severity icon, a clickable count
 * and a category label. The icon and label come from the static helpers of
 * EventCategoryHeaderLineWidget, so this row looks like that widget's header lines. The
 * constructor stores its three arguments before it builds any widgets, because createUI reads
 * them. A click on the count runs whatever callback is set at that moment. Busy state is handed to
 * a decorator wrapped around this panel, and the show and hide hooks do nothing.
 */
package com.soltevo.dfm.webui.client.storage.health;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.FlowLayout;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.entity.platform.core.DomainObjectDiscriminator;
import com.soltevo.dfm.entity.platform.event.EventTypeCategoryEnum;
import com.soltevo.dfm.webui.shared.dto.event.EventSeverityCountDto;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.label.ActionLabel;

/**
 * Implementation of HealthSubcategoryView that displays only the count value
 */
public class CountOnlyHealthSubcategoryPanel extends HorizontalPanel implements
        HealthSubcategoryView {

    /**
     * Supplies the severity that picks the icon and the count that is both displayed and used to
     * choose singular or plural category text.
     */
    EventSeverityCountDto eventSeverityCountDto;
    /**
     * Wraps this panel itself, so setBusy and isBusy only forward to it.
     */
    private BusyPresenter issuesPanelBusyPresenter;
    private ActionLabel countActionLabel;
    private EventTypeCategoryEnum eventTypeCategory;
    private DomainObjectDiscriminator domainObjectDiscriminator;
    /**
     * Stays null until setCountClickActionCallback is called; the click listener reads it on each
     * click, so it can be set or replaced after construction.
     */
    private ActionCallback countClickActionCallback;

    public CountOnlyHealthSubcategoryPanel(EventSeverityCountDto eventSeverityCountDto,
                                           EventTypeCategoryEnum eventTypeCategory,
                                           DomainObjectDiscriminator domainObjectDiscriminator) {
        this.eventSeverityCountDto = eventSeverityCountDto;
        this.eventTypeCategory = eventTypeCategory;
        this.domainObjectDiscriminator = domainObjectDiscriminator;
        // The fields above must already be assigned, because createUI reads all three of them.
        this.setViewParameters();
        this.issuesPanelBusyPresenter = new BusyMessageDecorator(this);
        // The debug id is the category name, a hyphen and the header id, in the same form
        // EventCategoryHeaderLineWidget.init uses.
        this.onEnsureDebugId(eventTypeCategory.getName() + "-" + EventHealthDebugIds.EVENT_HEALTH_CATEGORY_HEADER.toString());
        this.createUI();
        // Forces a layout pass now that the icon, count and label have been added.
        layout(true);
    }

    private void setViewParameters() {
        setLayout(new FlowLayout(5));
        setVerticalAlign(Style.VerticalAlignment.MIDDLE);
        setWidth(260);
        setStyleName("word-wrap-normal");
        this.addStyleName("health-pillar-category-gap");
    }

    private void createUI() {

        // image panel
        LayoutContainer imagePanel = EventCategoryHeaderLineWidget
                .getCategoryHeaderImage(eventSeverityCountDto.getSeverity());

        this.add(imagePanel);

        // show only the count of events
        countActionLabel = new ActionLabel();
        countActionLabel.setStyleAttribute("margin-right", "4px");
        countActionLabel.addStyleName("health-pillar-subcategory-header");
        // The count is turned into text and HTML-escaped by fromString before it is set as the
        // label text.
        countActionLabel.setText(SafeHtmlUtils.fromString(String.valueOf(eventSeverityCountDto.getCount()))
                .asString());
        countActionLabel.addListener(Events.OnClick, new Listener<BaseEvent>() {
            public void handleEvent(BaseEvent be) {
                // Clicks that arrive before a callback is set are ignored.
                if (countClickActionCallback != null) {
                    countClickActionCallback.onAction();
                }
            }
        });
        this.add(countActionLabel);
        // intValue needs a non-null count from the DTO.
        int count = eventSeverityCountDto.getCount().intValue();
        // A count of exactly 1 selects the singular category message. Any other value, 0 included,
        // selects the plural one.
        this.add(EventCategoryHeaderLineWidget.getCategoryLabel(eventTypeCategory, count, domainObjectDiscriminator));
    }

    public void setCountClickActionCallback(ActionCallback countClickActionCallback) {
        this.countClickActionCallback = countClickActionCallback;
    }

    /**
     * Sets the debug id on the count label only, not on the panel.
     */
    public final void ensureClickActionAnchorDebugId(String anchorDebugId) {
        countActionLabel.ensureDebugId(anchorDebugId);
    }

    @Override
    public void setBusy(boolean busy) {
        issuesPanelBusyPresenter.setBusy(busy);
    }

    @Override
    public boolean isBusy() {
        return issuesPanelBusyPresenter.isBusy();
    }

    @Override
    public void prepareToShow() {
        // Not used in this view
    }

    @Override
    public void prepareToHide() {
        // Not used in this view
    }

    @Override
    public Widget getView() {
        // This panel is its own view widget.
        return this;
    }
}
