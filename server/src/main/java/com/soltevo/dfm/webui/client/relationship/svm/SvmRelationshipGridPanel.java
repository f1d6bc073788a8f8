/*
 * Builds the SVM relationship grid on top of the shared RelationshipGridPanel. The constructor
 * passes every injected helper to the base class and then registers the grid's actions. The
 * overridden hooks supply the debug id, DTO class, grid type and column list that the generic base
 * needs. Because the class is a Guice singleton, one panel instance per injector is shared, and
 * SvmRelationshipPage later attaches the handler to that same instance.
 */
package com.soltevo.dfm.webui.client.relationship.svm;

import com.google.common.collect.Lists;
import com.google.gwt.place.shared.PlaceController;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.action.ExportToCSVAction;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.common.labels.OnCommandMessages;
import com.soltevo.dfm.webui.client.events.EventStatusView;
import com.soltevo.dfm.webui.client.navigation.NavigationConstants;
import com.soltevo.dfm.webui.client.relationship.PolicyAndScheduleDetailsUIUtil;
import com.soltevo.dfm.webui.client.relationship.RelationshipGridPanel;
import com.soltevo.dfm.webui.client.relationship.RelationshipMessages;
import com.soltevo.dfm.webui.client.relationship.RelationshipUtil;
import com.soltevo.dfm.webui.client.storage.LiveGridColumnUtil;
import com.soltevo.dfm.webui.client.storage.StorageImages;
import com.soltevo.dfm.webui.client.storage.capacitycharts.ChartMessages;
import com.soltevo.dfm.webui.client.storage.volume.inventory.RelationshipStatusPreviewUIUtil;
import com.soltevo.dfm.webui.client.storage.vserver.inventory.VserverPreviewPresenter;
import com.soltevo.dfm.webui.client.util.LiveGridFilterIndicationUtil.LiveGridType;
import com.soltevo.dfm.webui.shared.dto.relationship.SvmRelationshipLiveListDto;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridColumnConfig;

import java.util.List;

/**
 * SVM Relationship Grid Panel which extends RelationshipGridPanel.
 * 
 * 
 */
@Singleton
public class SvmRelationshipGridPanel extends
    RelationshipGridPanel<SvmRelationshipLiveListDto, SvmRelationshipGridHandler> implements
    SvmRelationshipGridView {

  /**
   * SVM relationship grid panel constructor.
   * <p/>
   * It need onCommand messages, ChartMessages etc to perform the action and format the column
   * details. It needs PlaceController and NavigationConstants for navigation purpose as well.
   * 
   */
  @Inject
  public SvmRelationshipGridPanel(RelationshipMessages relationshipMessages,
      LiveGridColumnUtil<SvmRelationshipLiveListDto> relationshipLiveGridColumnUtil,
      RelationshipUtil relationshipUtil,
      RelationshipStatusPreviewUIUtil relationshipStatusPreviewUtil,
      PolicyAndScheduleDetailsUIUtil schedulePreviewUtil, ExportToCSVAction exportAction,
      OnCommandConstants onCommandConstants, OnCommandMessages onCommandMessages,
      VserverPreviewPresenter vserverPreviewPresenter, EventStatusView eventStatusView,
      NavigationConstants navigationConstants, PlaceController placeController,
      ChartMessages chartMessages, StorageImages storageImages) {

    // Java requires the base constructor to run first, so every helper reaches
    // RelationshipGridPanel before any actions are added.
    super(relationshipMessages, relationshipLiveGridColumnUtil, relationshipUtil,
        relationshipStatusPreviewUtil, schedulePreviewUtil, exportAction, onCommandConstants,
        onCommandMessages, vserverPreviewPresenter, eventStatusView, navigationConstants,
        placeController, chartMessages, storageImages);

    // Actions are registered once, at construction; with singleton scope this runs once per
    // injector, not on each visit to the page.
    addCommonActions();
  }

  /**
   * Return the panel debug id.
   */
  @Override
  protected String getGridPanelDebugId() {
    // The enum declares no toString override, so this returns the constant's name,
    // SVM_RELATIONSHIP_GRID_PANEL.
    return SvmRelationshipPageDebugIds.SVM_RELATIONSHIP_GRID_PANEL.toString();
  }

  /**
   * Get the DTO class for the list.
   */
  @Override
  protected Class<SvmRelationshipLiveListDto> getRelationshipLiveListDtoClass() {
    // Generic type arguments are erased at runtime, so the base class needs this class token to
    // know the concrete DTO type.
    return SvmRelationshipLiveListDto.class;
  }

  /**
   * Return the grid type.
   */
  @Override
  protected LiveGridType getLiveGridType() {
    // This tells the shared filter-indication code that the grid lists SVM relationships.
    return LiveGridType.SVM_RELATIONSHIPS;
  }

  /**
   * Return the list of columns of the SVM relationship live list.
   */
  @Override
  protected List<LiveGridColumnConfig> getGridColumns() {
    // Insertion order sets the display order of the columns; a linked list keeps that order for
    // all 15 entries.
    List<LiveGridColumnConfig> columns = Lists.newLinkedList();

    // The three status columns come first so health can be read without scrolling.
    columns.add(getRelationshipStatusColumn());
    columns.add(getLagStatusColumn());
    columns.add(getTransferStatusColumn());
    // Source and destination SVMs identify each relationship, since this grid lists SVM-level
    // relationships and not volumes.
    columns.add(getSrcVServerColumn());
    columns.add(getDestVServerColumn());
    columns.add(getLagDurationColumn());
    columns.add(getLastSuccessfulUpdateTimeColumn());
    columns.add(getLastTransferDurationColumn());
    columns.add(getLastTransferSizeColumn());
    columns.add(getIsHealthyColumn());
    columns.add(getRelationshipStateColumn());
    // Clusters, policy and schedule come last as secondary details.
    columns.add(getSrcClusterColumn());
    columns.add(getDestClusterColumn());
    columns.add(getPolicyColumn());
    columns.add(getScheduleColumn());

    // A new list is built on each call, so a caller that changes it does not affect later calls.
    return columns;
  }
}
