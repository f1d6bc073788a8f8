/*
 * Hosts the initiator-group live list inside a titled page panel, with a filter-indicator widget
 * in the title that is visible only when the list shows a filtered subset. The constructor wires
 * the list and the indicator once. updateView then turns the indicator on or off depending on
 * whether a show-all callback is given, and pushes the criteria to the list. setSplitPanel passes
 * the split panel through to the list, and onAttach lays the panel out again once it is in the
 * DOM.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details.san.igroup;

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
public class VserverDetailsIgroupPanel extends Composite implements VserverDetailsIgroupView {
  private PagePanel mainPagePanel = new PagePanel();
  private IgroupLiveListView igroupLiveListView;
  private FilterIndicationPresenter filterIndicationPresenter;

  @Inject
  public VserverDetailsIgroupPanel(IgroupLiveListView igroupLiveListView,
      FilterIndicationPresenter filterIndicationPresenter, OnCommandMessages onCommandMessages,
      OnCommandConstants onCommandConstants) {
    this.igroupLiveListView = igroupLiveListView;
    this.filterIndicationPresenter = filterIndicationPresenter;
    this.igroupLiveListView.initialize(false);

    this.mainPagePanel.setContent(this.igroupLiveListView.asWidget());
    this.mainPagePanel.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_SAN_IGROUP_LIST_VIEW_PANEL.toString());
    this.filterIndicationPresenter.setMessage(onCommandMessages.displayingPartialGrid(onCommandConstants
        .initiatorGroups()));
    this.filterIndicationPresenter.initializeView();
    this.mainPagePanel.setTitleExtraWidget(this.filterIndicationPresenter.buildViewWidget().asWidget());
    // The indicator starts hidden; only updateView with a non-null callback makes it visible.
    this.mainPagePanel.setTitleExtraWidgetVisible(false);
    WidgetFactory.setPagePanelBorderToContainGrid(this.mainPagePanel);
    initComponent(this.mainPagePanel);
  }

  /**
   * A null showAllCallback means the list is not restricted, so the indicator is hidden. Otherwise
   * the callback is installed on the indicator before the indicator is shown. The list is
   * refreshed with the criteria in both cases.
   */
  public void updateView(CriteriaList criteriaList, ActionCallback showAllCallback) {
    if (null == showAllCallback) {
      mainPagePanel.setTitleExtraWidgetVisible(false);
    } else {
      filterIndicationPresenter.setShowAllCallback(showAllCallback);
      mainPagePanel.setTitleExtraWidgetVisible(true);
    }
    igroupLiveListView.refresh(criteriaList);
  }

    @Override
    public Component getComponent() {
        return this;
    }

    @Override
    public void setSplitPanel(StorageObjectDetailsTabSplitPanel splitPanel) {
        this.igroupLiveListView.setSplitPanel(splitPanel);
    }

  @Override
  protected void onAttach() {
    super.onAttach();
    mainPagePanel.layout(true);
  }
}
