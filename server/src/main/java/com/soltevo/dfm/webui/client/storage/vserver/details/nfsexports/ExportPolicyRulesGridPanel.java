/*
 * Lists the rules of one export policy in a live grid with check-box selection and a filter on
 * every column. The injected handler loads the rows, but only after a policy is chosen.
 * updateGridView builds a default criteria list that matches rows whose exportPolicy equals the
 * given reference. That list reaches the grid at once if the panel is already rendered, otherwise
 * from onRender. Each time it is applied, the user's criteria are reset to a single ascending sort
 * on ruleIndex.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details.nfsexports;

import com.google.common.collect.Lists;
import com.google.gwt.user.client.Element;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.debugids.DebugId;
import com.soltevo.dfm.webui.client.storage.vserver.details.VserverDetailsDebugIds;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.fas.ExportRuleLiveListDto;
import com.soltevo.dfm.webui.shared.service.DomainObjectReferenceMatchFilterCriteria;
import com.soltevo.nwf.client.userinterface.criteria.filter.number.NumberFilterPresenter;
import com.soltevo.nwf.client.userinterface.criteria.filter.string.StringFilterPresenter;
import com.soltevo.nwf.client.userinterface.item.SafeStringItemModelRenderer;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.GridDecorations;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridColumnConfig;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridPanel;
import com.soltevo.nwf.shared.criteria.CriteriaList;
import com.soltevo.nwf.shared.criteria.filter.number.NumberFilterCriteria;
import com.soltevo.nwf.shared.criteria.filter.string.StringFilterCriteria;
import com.soltevo.nwf.shared.criteria.sort.SortCriteria;

import java.util.EnumSet;
import java.util.List;

@Singleton
public class ExportPolicyRulesGridPanel extends LiveGridPanel<ExportRuleLiveListDto, ExportPolicyRulesGridHandler> implements
    ExportPolicyRulesGridPanelView {
    /**
     * Column widths, in pixels. The read-only and read-write columns share COLUMN_WIDTH.
     */
    private static final int RULE_INDEX_COLUMN_WIDTH = 60;
    private static final int CLIENT_PATH_COLUMN_WIDTH = 100;
    private static final int ACCESS_PROTOCOL_COLUMN_WIDTH = 125;
    private static final int COLUMN_WIDTH = 110;
    private OnCommandConstants onCommandConstants;
    /**
     * Default criteria holding the policy filter. It stays null until updateGridView is first
     * called.
     */
    private CriteriaList criteriaList;

    @Inject
    public ExportPolicyRulesGridPanel(ExportPolicyRulesGridHandler gridHandler, OnCommandConstants onCommandConstants) {
        this.onCommandConstants = onCommandConstants;
        ensureDebugId(DebugIds.EXPORT_POLICY_RULES_GRID_PANEL.toString());
        setHandler(gridHandler);

        gridHandler.setView(this);
        // Loading on render is turned off because the grid has nothing to show until a policy is
        // set. onRender starts the load itself once criteria exist.
        gridHandler.setLoadAfterRender(false);
        gridHandler.setAutoSelectFirstRow(false);
        setColumns(createGridColumns());
        setDecorations(EnumSet.of(GridDecorations.CHECK_BOX_SELECTION, GridDecorations.SELECTION,
            GridDecorations.SELECTION_COUNT_LABEL, GridDecorations.ROW_HIGHLIGHT), false);
        setBorders(true);
        ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_EXPORTS_RULES_GRID_PANEL.toString());
    }

    /**
     * Covers the case where updateGridView ran before rendering, when refresh did nothing, so the
     * stored criteria are applied now. A null list means no policy has been chosen yet, so nothing
     * loads.
     */
    @Override
    protected void onRender(Element parent, int index) {
        super.onRender(parent, index);
        if (criteriaList != null) {
        	refresh();
        }
    }
    /**
     * A fresh list is made on each call, so choosing another policy replaces the earlier policy
     * filter instead of adding a second one.
     */
    @Override
    public void updateGridView(final DomainObjectReferenceDto domainObjectReference) {
        criteriaList = new CriteriaList();
        setDefault(domainObjectReference, criteriaList);
    }

	private void setDefault(final DomainObjectReferenceDto domainObjectReference, CriteriaList criteriaList) {
		// The list is stored before the match is added, so onRender can reuse it later. The filter
		// targets the exportPolicy property of each rule row.
		this.criteriaList = criteriaList;
		criteriaList.add(new DomainObjectReferenceMatchFilterCriteria(domainObjectReference, "exportPolicy"));
		refresh();
	}
	private void refresh() {
		// Skipped until the panel is rendered, and onRender calls this again once it is.
		if (rendered) {
			setDefaultCriteriaList(criteriaList);
			clearNonDefaultCriterias();
		}
	}
    /**
     * Replaces any filters and sorts the user applied with one ascending sort on ruleIndex. A
     * newly shown policy therefore lists rules with indexes 1, 2, 3 from top to bottom.
     */
    private void clearNonDefaultCriterias() {
        CriteriaList list = new CriteriaList();
        SortCriteria ruleIndexSortCriteria = new SortCriteria("ruleIndex");
        ruleIndexSortCriteria.setSortAscending(true);
        list.add(ruleIndexSortCriteria);
        setCriteriaList(list);
    }

    /**
     * Builds five columns in display order: index, access protocols, client match, read-only rule
     * and read-write rule. A linked list keeps that insertion order. Each column pairs a filter
     * presenter with a renderer that returns one DTO field as text.
     */
    private List<LiveGridColumnConfig> createGridColumns() {
        List<LiveGridColumnConfig> columnConfigList = Lists.newLinkedList();

        LiveGridColumnConfig ruleIndexColumn = new LiveGridColumnConfig("ruleIndex", onCommandConstants.index(), RULE_INDEX_COLUMN_WIDTH);
        ruleIndexColumn.setFilterPresenter(new NumberFilterPresenter(new NumberFilterCriteria("ruleIndex")));
        // Sorting is enabled and marked active here and on the protocol column, while the
        // client-match and both access-rule columns turn sorting off.
        ruleIndexColumn.setSortCriteria(new SortCriteria("ruleIndex")).setActive(true);
        ruleIndexColumn.setRenderer(new SafeStringItemModelRenderer<ExportRuleLiveListDto>() {
            @Override
            public String renderAsString(ExportRuleLiveListDto dto) {
                // The index is a number object converted with toString, so every row must carry an
                // index.
                return dto.getRuleIndex().toString();
            }
        });
        columnConfigList.add(ruleIndexColumn);

        LiveGridColumnConfig accessProtocolColumn = new LiveGridColumnConfig("accessProtocol", onCommandConstants.accessProtocols(), ACCESS_PROTOCOL_COLUMN_WIDTH);
        accessProtocolColumn.setFilterPresenter(new StringFilterPresenter(new StringFilterCriteria("accessProtocol")));
        accessProtocolColumn.setSortCriteria(new SortCriteria("accessProtocol")).setActive(true);
        accessProtocolColumn.setRenderer(new SafeStringItemModelRenderer<ExportRuleLiveListDto>() {
            @Override
            public String renderAsString(ExportRuleLiveListDto dto) {
                return dto.getAccessProtocol();
            }
        });

        columnConfigList.add(accessProtocolColumn);

        LiveGridColumnConfig clientMatchColumn = new LiveGridColumnConfig("clientMatch", onCommandConstants.clientMatch(), CLIENT_PATH_COLUMN_WIDTH);
        clientMatchColumn.setFilterPresenter(new StringFilterPresenter(new StringFilterCriteria("clientMatch")));
        clientMatchColumn.setSortable(false);
        clientMatchColumn.setRenderer(new SafeStringItemModelRenderer<ExportRuleLiveListDto>() {
            @Override
            public String renderAsString(ExportRuleLiveListDto dto) {
                return dto.getClientMatch();
            }
        });

        columnConfigList.add(clientMatchColumn);

        LiveGridColumnConfig readOnlyAccessColumn = new LiveGridColumnConfig("roRule", onCommandConstants.readOnlyAccess(), COLUMN_WIDTH);
        readOnlyAccessColumn.setFilterPresenter(new StringFilterPresenter(new StringFilterCriteria("roRule")));
        readOnlyAccessColumn.setSortable(false);
        readOnlyAccessColumn.setRenderer(new SafeStringItemModelRenderer<ExportRuleLiveListDto>() {
            @Override
            public String renderAsString(ExportRuleLiveListDto dto) {
                return dto.getRoRule();
            }
        });

        columnConfigList.add(readOnlyAccessColumn);

        LiveGridColumnConfig readWriteAccessColumn = new LiveGridColumnConfig("rwRule", onCommandConstants.readWriteAccess(), COLUMN_WIDTH);
        readWriteAccessColumn.setFilterPresenter(new StringFilterPresenter(new StringFilterCriteria("rwRule")));
        readWriteAccessColumn.setSortable(false);
        readWriteAccessColumn.setRenderer(new SafeStringItemModelRenderer<ExportRuleLiveListDto>() {
            @Override
            public String renderAsString(ExportRuleLiveListDto dto) {
                return dto.getRwRule();
            }
        });

        columnConfigList.add(readWriteAccessColumn);

        return columnConfigList;
    }
    /**
     * Identifier passed to ensureDebugId in the constructor.
     */
    @DebugId
    private enum DebugIds { EXPORT_POLICY_RULES_GRID_PANEL }
}
