/*
 * Places the non-mapped initiator list in a titled page panel, with a filter indicator in the
 * title that is visible only when the list shows a filtered subset. The constructor wires the list
 * and the indicator once. updateView toggles the indicator depending on whether a show-all
 * callback is present, and refreshes the list with the criteria. The split panel passes through to
 * the list so that selection can drive the details pane.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details.san.initiator;

import com.extjs.gxt.ui.client.widget.Component;
import com.extjs.gxt.ui.client.widget.Composite;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.common.labels.OnCommandMessages;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectDetailsTabSplitPanel;
import com.soltevo.dfm.webui.client.storage.vserver.details.VserverDetailsDebugIds;
import com.soltevo.dfm.webui.client.util.WidgetFactory;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.userinterface.application.page.PagePanel;
import com.soltevo.nwf.client.userinterface.criteria.filter.indicator.FilterIndicationPresenter;
import com.soltevo.nwf.shared.criteria.CriteriaList;

@Singleton
public class VserverDetailsInitiatorPanel extends Composite implements VserverDetailsInitiatorView {
  private PagePanel mainPagePanel = new PagePanel();
  private InitiatorLiveListView initiatorLiveListView;
  private FilterIndicationPresenter filterIndicationPresenter;

  @Inject
  public VserverDetailsInitiatorPanel(InitiatorLiveListView initiatorLiveListView,
      FilterIndicationPresenter filterIndicationPresenter, OnCommandMessages onCommandMessages,
      OnCommandConstants onCommandConstants) {
    this.initiatorLiveListView = initiatorLiveListView;
    this.filterIndicationPresenter = filterIndicationPresenter;
    // false requests the plain variant, which in InitiatorGridPanel means plain-text names,
    // first-row auto-select and selection-driven details.
    this.initiatorLiveListView.initialize(false);

    this.mainPagePanel.setContent(this.initiatorLiveListView.asWidget());
    this.mainPagePanel.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_SAN_INITIATOR_LIST_VIEW_PANEL.toString());

    this.filterIndicationPresenter.setMessage(onCommandMessages.displayingPartialGrid(onCommandConstants.initiators()));
    this.filterIndicationPresenter.initializeView();
    this.mainPagePanel.setTitleExtraWidget(this.filterIndicationPresenter.buildViewWidget().asWidget());
    // Hidden until updateView receives a non-null callback.
    this.mainPagePanel.setTitleExtraWidgetVisible(false);
    WidgetFactory.setPagePanelBorderToContainGrid(this.mainPagePanel);
    initComponent(this.mainPagePanel);
  }

  /**
   * No callback means the list is unfiltered, and the indicator is hidden. Otherwise the callback
   * is installed before the indicator is shown. The list is refreshed with the criteria in either
   * case.
   */
  public void updateView(CriteriaList criteriaList, ActionCallback showAllCallback) {
    if (null == showAllCallback) {
      mainPagePanel.setTitleExtraWidgetVisible(false);
    } else {
      filterIndicationPresenter.setShowAllCallback(showAllCallback);
      mainPagePanel.setTitleExtraWidgetVisible(true);
    }
    initiatorLiveListView.refresh(criteriaList);
  }

    @Override
    public Component getComponent() {
        return this;
    }

    @Override
    public void setSplitPanel(StorageObjectDetailsTabSplitPanel splitPanel) {
        this.initiatorLiveListView.setSplitPanel(splitPanel);
    }

  @Override
  protected void onAttach() {
    super.onAttach();
    mainPagePanel.layout(true);
  }
}
