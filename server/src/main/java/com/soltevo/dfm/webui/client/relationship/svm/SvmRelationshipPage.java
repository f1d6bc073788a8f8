package com.soltevo.dfm.webui.client.relationship.svm;

import com.google.gwt.event.shared.GwtEvent;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.help.HelpAliases;
import com.soltevo.dfm.webui.client.relationship.RelationshipMessages;
import com.soltevo.dfm.webui.client.relationship.RelationshipPage;
import com.soltevo.dfm.webui.client.storage.volume.protection.ProtectionActionsEventBus;
import com.soltevo.dfm.webui.client.util.LiveGridFilterIndicationUtil;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;
import com.soltevo.dfm.webui.client.util.OnCommandEventHandler;
import com.soltevo.dfm.webui.shared.dto.relationship.SvmRelationshipLiveListDto;
import com.soltevo.nwf.client.userinterface.criteria.filter.indicator.FilterIndicationPresenter;

/**
 * SVM Relationship Page which extends RelationshipPage.
 * 
 * 
 */
@Singleton
public class SvmRelationshipPage extends
    RelationshipPage<SvmRelationshipLiveListDto, SvmRelationshipGridHandler, SvmRelationshipGridView>
    implements SvmRelationshipPageView {

  private SvmRelationshipGridView gridView;

  /**
   * Svm Relationship page constructor.
   * 
   * It needs the svm relationship grid view and handler and wires them to each other.
   * 
   * @param svmRelationshipGridPanel The SVM relationship grid view.
   * @param svmRelationshipGridHandler The SVM relationship grid handler.
   * @param relationshiopMessages The OM messages.
   * @param filterIndicationPresenter the {@code FilterIndicationPresenter}.
   * @param filterIndicatorUtil the {@code LiveGridFilterIndicationUtil}.
   * @param protectionActionsEventBus the {@code ProtectionActionsEventBus}.
   */
  @Inject
  public SvmRelationshipPage(SvmRelationshipGridPanel svmRelationshipGridPanel,
      SvmRelationshipGridHandler svmRelationshipGridHandler,
      RelationshipMessages relationshiopMessages,
      FilterIndicationPresenter filterIndicationPresenter,
      LiveGridFilterIndicationUtil filterIndicatorUtil,
      ProtectionActionsEventBus protectionActionsEventBus) {

    // The panel goes to the base page first; the handler and view are only linked to each other
    // after the base page exists.
    super(svmRelationshipGridPanel, relationshiopMessages, filterIndicationPresenter,
        filterIndicatorUtil, protectionActionsEventBus);

    // Set the handler along with view.
    svmRelationshipGridPanel.setHandler(svmRelationshipGridHandler);

    // Set the view on the handler.
    svmRelationshipGridHandler.setView(svmRelationshipGridPanel);

    // The concrete panel is kept as its view interface, so getGridView returns the same singleton
    // panel that was wired to the handler.
    this.gridView = svmRelationshipGridPanel;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected String getPageTitle() {
    // The field is read from the base class; the constructor parameter carries the same spelling.
    return relationshiopMessages.svmRelationships();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected HelpAliases getHelpAlias() {
    return HelpAliases.SVM_PROTECTION_RELATIONSHIPS;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected String getPageDebugId() {
    return SvmRelationshipPageDebugIds.SVM_RELATIONSHIP_PAGE.toString();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected GwtEvent.Type<OnCommandEventHandler<SafeHtml>> getShowCommandEvent() {
    // Show and hide use events that are specific to SVM relationships, so status messages from
    // other relationship pages do not reach this page.
    return OnCommandEvent.SVM_RELATIONSHIP_SHOW_STATUS_MESSAGE;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected GwtEvent.Type<OnCommandEventHandler<OnCommandEvent.NoResult>> getHideCommandEvent() {
    return OnCommandEvent.SVM_RELATIONSHIP_HIDE_STATUS_MESSAGE;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public SvmRelationshipGridView getGridView() {
    // This never returns null once construction has finished.
    return this.gridView;
  }
}
