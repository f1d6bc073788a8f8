package com.soltevo.dfm.webui.client.relationship.svm;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.navigation.places.protection.SvmRelationshipPlace;
import com.soltevo.dfm.webui.client.relationship.RelationshipPagePresenter;
import com.soltevo.dfm.webui.shared.dto.relationship.SvmRelationshipLiveListDto;
import com.soltevo.nwf.shared.criteria.CriteriaList;

/**
 * The presenter for the SVM Relationship Live List view. It is responsible to refresh view based on
 * the place.
 * 
 */
@Singleton
public class SvmRelationshipPagePresenter
    extends
    RelationshipPagePresenter<SvmRelationshipLiveListDto, SvmRelationshipGridHandler, SvmRelationshipGridView> {
  /**
   * Constructor. All the dependent classes are injected by Guice.
   */
  @Inject
  public SvmRelationshipPagePresenter(SvmRelationshipPageView pageView) {
    super(pageView);
  }

  /**
   * Refresh the grid view based on the event information.
   * 
   * @param place current place.
   */
  public void refreshGridView(final SvmRelationshipPlace place) {
    // The filter indication panel is hidden and any old message cleared on every refresh, even
    // when the filters are kept.
    pageView.setFilterIndicationPanelVisible(false);
    clearViewMessage();
    // Only a place that asks to clear all filters resets the grid. Otherwise the current criteria
    // and rows stay as they are. Both the store and the live grid get an empty CriteriaList.
    if (place.isClearAllFilters()) {
      // refresh the grid with EMPTY criterias in store and live grid.
      pageView.getGridView().refreshWithFilter(new CriteriaList(), new CriteriaList(), true);
    }
  }
}
