/*
 * Base page for relationship grids: it frames a grid view with a title, a help link and a filter
 * indicator, and shows status messages published on the protection actions event bus. Subclasses
 * supply the title, help alias, debug id and the two event types. The show and hide message
 * handlers are registered in onLoad and removed in onUnload, so the page reacts to bus events only
 * while attached. setFilterMessage decides whether the filter indicator is visible from the grid's
 * current criteria.
 */
package com.soltevo.dfm.webui.client.relationship;

import com.google.gwt.core.client.Scheduler;
import com.google.gwt.event.shared.GwtEvent;
import com.google.gwt.event.shared.HandlerRegistration;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.soltevo.dfm.webui.client.help.Help;
import com.soltevo.dfm.webui.client.help.HelpAliases;
import com.soltevo.dfm.webui.client.storage.volume.protection.ProtectionActionsEventBus;
import com.soltevo.dfm.webui.client.umnwf.userinterface.application.page.PagePanel;
import com.soltevo.dfm.webui.client.util.LiveGridFilterIndicationUtil;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;
import com.soltevo.dfm.webui.client.util.OnCommandEventHandler;
import com.soltevo.dfm.webui.shared.dto.relationship.RelationshipLiveListDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenterHasUniqueId;
import com.soltevo.nwf.client.userinterface.criteria.filter.indicator.FilterIndicationPresenter;
import com.soltevo.nwf.client.userinterface.list.live.handler.BaseServiceLiveListHandler;
import com.soltevo.nwf.client.userinterface.messagepanel.MessagePanel;
import com.soltevo.nwf.shared.criteria.Criteria;
import com.soltevo.nwf.shared.criteria.CriteriaList;
import com.soltevo.nwf.shared.criteria.filter.FilterCriteria;

public abstract class RelationshipPage<T extends RelationshipLiveListDto, H extends BaseServiceLiveListHandler<Long, T, ?, ?, ?, ?>, V extends RelationshipGridView<T, H>>
        extends PagePanel implements RelationshipPageView<T, H, V> {

    protected RelationshipMessages relationshiopMessages;
    private BusyPresenterHasUniqueId busyPresenter;
    /**
     * Set in onLoad and removed in onUnload; null until the page has been loaded once.
     */
    private HandlerRegistration showStatusMessageRegistrationHandler;
    private HandlerRegistration hideStatusMessageRegistrationHandler;
    private ProtectionActionsEventBus protectionActionsEventBus;

    private RelationshipGridView<T, H> gridView;

    /**
     * Calls the abstract getPageDebugId, getPageTitle and getHelpAlias during construction, so
     * subclass implementations run before the subclass's own fields are initialized and must not
     * depend on them.
     */
    public RelationshipPage(RelationshipGridPanel<T, H> gridPanel, RelationshipMessages relationshiopMessages,
            FilterIndicationPresenter filterIndicationPresenter, LiveGridFilterIndicationUtil filterIndicatorUtil,
            ProtectionActionsEventBus protectionActionsEventBus) {
        this.protectionActionsEventBus = protectionActionsEventBus;
        this.relationshiopMessages = relationshiopMessages;
        this.gridView = gridPanel;

        ensureDebugId(getPageDebugId());

        this.setTitle(getPageTitle(), Help.WEB_WORKS_HELP, "GUID-F6B0CAA6-72F1-4846-BE45-EA66AD3DF39A", getHelpAlias().getValue());
        this.setTitleExtraWidget(filterIndicatorUtil.initLiveGridFilterIndicationPresenter(filterIndicationPresenter,
                gridPanel.getLiveGridType()));
        // Starts hidden; setFilterMessage turns it on once the grid holds a filter that is not
        // cleared.
        this.setFilterIndicationPanelVisible(false);
        this.setContent(gridView.asWidget());

        // Busy state for this page is shown through a decorator wrapping the page itself.
        this.busyPresenter = new BusyMessageDecorator(this);
    }

    @Override
    public final void setFilterIndicationPanelVisible(boolean visible) {
        this.setTitleExtraWidgetVisible(visible);
    }

    @Override
    public void hideMessage() {
        this.setMessagePanelVisible(false);
    }

    @Override
    public BusyPresenterHasUniqueId getBusyPresenter() {
        return this.busyPresenter;
    }

    @Override
    public void onLoad() {
        super.onLoad();

        // Success messages arrive with their SafeHtml as the event result and are shown as
        // SUCCESS.
        this.showStatusMessageRegistrationHandler = protectionActionsEventBus.addHandler(getShowCommandEvent(),
                new OnCommandEventHandler<SafeHtml>() {
                    @Override
                    public void onEvent(OnCommandEvent<SafeHtml> event) {
                        showMessage(MessagePanel.MessageType.SUCCESS, event.getResult());
                    }
                });

        this.hideStatusMessageRegistrationHandler = protectionActionsEventBus.addHandler(getHideCommandEvent(),
                new OnCommandEventHandler<OnCommandEvent.NoResult>() {
                    @Override
                    public void onEvent(OnCommandEvent<OnCommandEvent.NoResult> event) {
                        setMessagePanelVisible(false);
                    }
                });

    }

    @Override
    public void onUnload() {
        super.onUnload();
        // Both removals rely on onLoad having run first; before that these fields are still null.
        this.showStatusMessageRegistrationHandler.removeHandler();
        this.hideStatusMessageRegistrationHandler.removeHandler();
    }

    @Override
    public void setCriteriaList(CriteriaList criteriaList) {
    }

    @Override
    public void setFilterMessage() {
        // Deferred, so it runs after the current event handling finishes and reads the criteria
        // the grid holds at that point.
        Scheduler.get().scheduleDeferred(new Scheduler.ScheduledCommand() {

            public void execute() {
                // Hidden first, then shown at the first FilterCriteria that is not cleared. For
                // example, criteria [other, cleared filter, active filter] end visible, while
                // [other, cleared filter] stay hidden. Non-filter criteria never count.
                setFilterIndicationPanelVisible(false);
                for (Criteria criteria : gridView.getCriteriaList()) {
                    if (criteria instanceof FilterCriteria) {
                        if (!((FilterCriteria) criteria).isCleared()) {
                            setFilterIndicationPanelVisible(true);
                            break;
                        }
                    }
                }
            }
        });
    }

    protected abstract String getPageTitle();

    protected abstract HelpAliases getHelpAlias();

    protected abstract String getPageDebugId();

    /**
     * Bus event types: the hide event carries no result, the show event carries the SafeHtml
     * success message.
     */
    protected abstract GwtEvent.Type<OnCommandEventHandler<OnCommandEvent.NoResult>> getHideCommandEvent();

    protected abstract GwtEvent.Type<OnCommandEventHandler<SafeHtml>> getShowCommandEvent();
}
