/*
 * Singleton page panel that hosts the plain LUN grid inside a PagePanel. The PagePanel's title
 * area carries a filter indicator, which starts hidden. Both updateView variants refresh the grid
 * with the given criteria and a null secondary list. The one-argument form hides the indicator.
 * The form taking a callback stores it as the indicator's show-all action and shows the indicator,
 * telling the user only part of the LUN list is displayed. Other calls are forwarded to the grid
 * view.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details.luns;

import com.extjs.gxt.ui.client.widget.Component;
import com.extjs.gxt.ui.client.widget.Composite;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.common.labels.OnCommandMessages;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectDetailsTabSplitPanel;
import com.soltevo.dfm.webui.client.storage.vserver.details.VserverDetailsDebugIds;
import com.soltevo.dfm.webui.client.util.WidgetFactory;
import com.soltevo.dfm.webui.shared.dto.fas.VserverSummaryDto;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.userinterface.application.page.PagePanel;
import com.soltevo.nwf.client.userinterface.criteria.filter.indicator.FilterIndicationPresenter;
import com.soltevo.nwf.shared.criteria.CriteriaList;

@Singleton
public class VserverDetailsLunsPanel extends Composite implements VserverDetailsLunsView
{
    private PagePanel mainPagePanel = new PagePanel();

    private LunLiveListView lunLiveListView;

    private FilterIndicationPresenter filterIndicationPresenter;

    @Inject
    public VserverDetailsLunsPanel(LunLiveListView lunLiveListView, 
                                   FilterIndicationPresenter filterIndicationPresenter, 
                                   OnCommandMessages onCommandMessages)
    {
        this.lunLiveListView = lunLiveListView;
        this.filterIndicationPresenter = filterIndicationPresenter;

        // Initializes the grid as the plain list, so its first row is auto-selected and no LUN id
        // column exists.
        lunLiveListView.initialize(false);
        mainPagePanel.setContent(lunLiveListView.asWidget());
        mainPagePanel.ensureDebugId(
                VserverDetailsDebugIds.OC_VSERVER_DETAILS_SAN_LUNS_LIST_VIEW_PANEL.toString());

        // The indicator message says only part of the LUN grid is shown; its view must be
        // initialized before buildViewWidget.
        this.filterIndicationPresenter.setMessage(
                onCommandMessages.displayingPartialGrid(onCommandMessages.luns()));
        this.filterIndicationPresenter.initializeView();
        mainPagePanel.setTitleExtraWidget(this.filterIndicationPresenter.buildViewWidget().asWidget());
        // Hidden until updateView is called with a show-all callback.
        mainPagePanel.setTitleExtraWidgetVisible(false);

        // Adjusts the page panel border so that it can contain a grid; this is done before
        // initComponent wraps the panel.
        WidgetFactory.setPagePanelBorderToContainGrid(mainPagePanel);
        initComponent(mainPagePanel);        
    }
    
    @Override
    public void setSplitPanel(StorageObjectDetailsTabSplitPanel sanSplitPanel)
    {
        lunLiveListView.setSplitPanel(sanSplitPanel);
    }

    @Override
    public Component getComponent()
    {
        return this;
    }

    @Override
    public void updateView(CriteriaList criteriaList)
    {
        // A plain update means the full list is shown, so the partial-list indicator is hidden
        // again.
        mainPagePanel.setTitleExtraWidgetVisible(false);
        lunLiveListView.refresh(criteriaList, null);
    }

    @Override
    public void setVserverSummaryDto(VserverSummaryDto vserverSummaryDto)
    {
        lunLiveListView.setStorageObjectDetailsDto(vserverSummaryDto);
    }

    @Override
    public void updateView(CriteriaList criteriaList, ActionCallback showAllCallback) 
    {
        // The callback is stored before the indicator is shown, so its show-all action always uses
        // the latest callback.
        this.filterIndicationPresenter.setShowAllCallback(showAllCallback);
        mainPagePanel.setTitleExtraWidgetVisible(true);
        lunLiveListView.refresh(criteriaList, null);
    }

    @Override
    protected void onAttach()
    {
        super.onAttach();
        // Lays the panel out again once it is attached, so the grid is sized within its container.
        mainPagePanel.layout(true);
    }
}
