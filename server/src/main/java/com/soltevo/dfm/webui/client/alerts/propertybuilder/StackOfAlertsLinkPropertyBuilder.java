/*
 * Builds a scrollable vertical panel of clickable alert links for a details panel. Callers supply
 * messages, presenter, alert lists, navigation constants and place controller through setters
 * before `getUnboundWidget` runs. The widget reads that state when it is built, and the click
 * handlers read it again when clicked. A non-empty alert list becomes enabled links followed by
 * disabled links. Otherwise, an event model holding exactly one entry becomes a single add-alert
 * link that opens the create-alert presenter for that entry's resource objects.
 */
package com.soltevo.dfm.webui.client.alerts.propertybuilder;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.widget.VerticalPanel;
import com.google.gwt.core.client.Scheduler;
import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.place.shared.PlaceController;
import com.google.gwt.user.client.ui.Anchor;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.webui.client.alerts.presenter.CreateAlertPresenter;
import com.soltevo.dfm.webui.client.events.EventMessages;
import com.soltevo.dfm.webui.client.navigation.NavigationConstants;
import com.soltevo.dfm.webui.client.navigation.places.AlertsPlace;
import com.soltevo.dfm.webui.client.rbac.OnCommandRbacConfigurations;
import com.soltevo.dfm.webui.shared.dto.event.AlertDto;
import com.soltevo.dfm.webui.shared.dto.event.AlertResourceObjectDto;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.propertybuilder.AbstractWidgetPropertyBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class StackOfAlertsLinkPropertyBuilder extends AbstractWidgetPropertyBuilder<String>
{
    /**
     * Anchors of the most recent build, in display order; the panel's debug-id override walks this
     * list, and it is shared across builds, so a later build empties it for earlier panels too.
     */
    private List<Anchor> widgets;
    private int widgetWidth;
    private int widgetHeight;
    private CreateAlertPresenter alertPresenter;
    private Long eventId;
    /**
     * Alerts to show as links; when null or empty, `alertEventModel` is consulted instead.
     */
    private List<AlertDto> alertDto;
    private List<AlertDto> alertEventModel;
    private EventMessages eventMessages;
    private PlaceController placeController;
    private NavigationConstants constants;

    public StackOfAlertsLinkPropertyBuilder(String property, int widgetWidth, int widgetHeight)
    {
        super(property);
        this.widgetHeight = widgetHeight;
        this.widgetWidth = widgetWidth;
        widgets = new ArrayList<Anchor>();
    }

    public void setEventMessages(EventMessages eventMessages)
    {
        this.eventMessages = eventMessages;
    }

    public void setEventId(Long eventId)
    {
        this.eventId = eventId;
    }

    public Long getEventId()
    {
        return eventId;
    }

    public void setActionPresenter(CreateAlertPresenter alertPresenter)
    {
        this.alertPresenter = alertPresenter;
    }

    public void setAlertDto(List<AlertDto> dto)
    {
        this.alertDto = dto;
    }

    public List<AlertDto> getAlertDto()
    {
        return this.alertDto;
    }

    public void setAlertEventModel(List<AlertDto> dto)
    {
        this.alertEventModel = dto;
    }

    public List<AlertDto> getAlertEventModel()
    {
        return this.alertEventModel;
    }

    public StackOfAlertsLinkPropertyBuilder withNavigationConstants(NavigationConstants constants)
    {
        this.constants = constants;
        return this;
    }

    public StackOfAlertsLinkPropertyBuilder withPlaceController(PlaceController placeController)
    {
        this.placeController = placeController;
        return this;
    }

    @Override
    protected Widget getUnboundWidget(String value)
    {
        // Clearing keeps the debug-id numbering aligned with the anchors of the panel being built
        // now.
        if (widgets != null)
        {
            widgets.clear();
        }
        final VerticalPanel panel = new VerticalPanel()
        {
            @Override
            protected void onEnsureDebugId(String baseID)
            {
                // Gives each anchor an id of `baseID-0`, `baseID-1` and so on, in the same order
                // it was added to the panel.
                int counter = 0;
                for (Anchor label : StackOfAlertsLinkPropertyBuilder.this.widgets)
                {
                    label.ensureDebugId(baseID + "-" + (counter++));
                }
            }
        };
        panel.setTableWidth("100%");
        panel.setTableHeight("100%");

        final List<AlertDto> alertList = getAlertDto();
        final List<AlertDto> alertEventList = getAlertEventModel();
        Anchor alertName = null;
        if (alertList != null && !alertList.isEmpty())
        {
            // enabled alerts are listed first, disabled ones after them
            List<AlertDto> disabledAlertsList = new ArrayList<AlertDto>();
            for (AlertDto dto : alertList)
            {
                if (!dto.isEnabled())
                {
                    disabledAlertsList.add(dto);
                }
                else
                {
                    alertName = getAlertAnchor(dto);
                    panel.add(alertName);
                    widgets.add(alertName);
                }
            }

            for (AlertDto dto : disabledAlertsList)
            {
                alertName = getAlertAnchor(dto);
                panel.add(alertName);
                widgets.add(alertName);
            }
        }
        else if (alertEventList != null && !alertEventList.isEmpty() && alertEventList.size() == 1)
        {
            alertName = new Anchor(eventMessages.addAlert());

            alertName.addClickHandler(new ClickHandler()
            {

                @Override
                public void onClick(ClickEvent event)
                {
                    if (alertPresenter != null)
                    {
                        // Reads the first entry captured at build time and copies its
                        // resource-object set into a list for `initialize`; a click does nothing
                        // if no presenter was set.
                        Set<AlertResourceObjectDto> resourceSet = alertEventList.get(0).getAlertResourceObjects();
                        alertPresenter.initialize(false, new ArrayList<AlertResourceObjectDto>(resourceSet), null);
                        alertPresenter.setSelectedEventsModel(alertEventList.get(0));
                    }
                }

            });
            panel.add(alertName);
            widgets.add(alertName);
        }

        // Deferred so the scroll height is measured after the panel is attached and laid out. The
        // height is capped only when content overflows: with `widgetHeight` 100 and content 240 px
        // tall, the panel becomes 100 and auto-scrolls; with 60 px of content it keeps its natural
        // height.
        Scheduler.get().scheduleDeferred(new Scheduler.ScheduledCommand()
        {
            @Override
            public void execute()
            {
                if (panel.getElement().getScrollHeight() > widgetHeight)
                    panel.setHeight(widgetHeight);
            }
        });
        panel.setWidth(widgetWidth);
        panel.setScrollMode(Style.Scroll.AUTO);
        return panel;
    }

    /**
     * Disabled alerts are labelled through disabledWithinBraces and styled as disabled; the name
     * is set as plain text in both cases.
     */
    private Anchor getAlertAnchor(AlertDto dto)
    {
        Anchor alertName;
        if (!dto.isEnabled())
        {
            alertName = new Anchor(eventMessages.disabledWithinBraces(dto.getName()));
            alertName.addStyleName("disabled-link-style");
        }
        else
        {
            alertName = new Anchor(dto.getName());
        }
        // Copied into a final local so each handler opens the alert it was built for.
        final Long selectedAlertId = dto.getId();

        alertName.addClickHandler(new ClickHandler()
        {

            @Override
            public void onClick(ClickEvent event)
            {
                // Non-operators with a presenter edit in place, with the id set before
                // `initialize(true)`. Operators navigate to the alerts place with the id as source
                // id. A non-operator without a presenter gets no action.
                if (alertPresenter != null && !OnCommandRbacConfigurations.isRoleOperator())
                {
                    alertPresenter.setSelectedAlertId(selectedAlertId);
                    alertPresenter.initialize(true);
                }
                else if (OnCommandRbacConfigurations.isRoleOperator())
                {
                    AlertsPlace place = new AlertsPlace(constants);
                    place.setSourceId(String.valueOf(selectedAlertId));
                    placeController.goTo(place);
                }
            }
        });
        return alertName;
    }
}
