/*
 * Renders routes in a two-column grid (route and destination gateway) whose rows are loaded
 * through RoutesGridHandler. The constructor wires panel and handler to each other and turns off
 * loading after render, so nothing loads until updateGridView stores a routing-group filter in
 * criteriaList. Loading runs through refresh, which acts only once the panel is rendered; if
 * updateGridView came earlier, onRender replays the stored filter. criteriaList is the state these
 * three methods share.
 */
package com.soltevo.dfm.webui.client.storage.lif;

import com.google.common.collect.Lists;
import com.google.gwt.user.client.Element;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.storage.vserver.details.VserverDetailsDebugIds;
import com.soltevo.dfm.webui.shared.dto.fas.RoutesLiveListDto;
import com.soltevo.nwf.client.userinterface.item.SafeStringItemModelRenderer;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.GridDecorations;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridColumnConfig;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridPanel;
import com.soltevo.nwf.shared.criteria.CriteriaList;
import com.soltevo.nwf.shared.criteria.filter.number.NumberFilterCriteria;

import java.util.EnumSet;
import java.util.List;

@Singleton
public class RoutesGridPanel extends LiveGridPanel<RoutesLiveListDto, RoutesGridHandler> implements
		RoutesLiveListView {

	private static final int STRING_COLUMN_WIDTH = 200;

	private static final String EMPTY_STRING = "";

	private OnCommandConstants onCommandConstants;

	private CriteriaList criteriaList;


	@Inject
	public RoutesGridPanel(RoutesGridHandler routesGridHandler, OnCommandConstants onCommandConstants) {
		this.onCommandConstants = onCommandConstants;

		setHandler(routesGridHandler);
		routesGridHandler.setView(this);
		// Loading is left to refresh, which installs the routing-group filter before asking the
		// handler to reload.
		routesGridHandler.setLoadAfterRender(false);
		routesGridHandler.setAutoSelectFirstRow(false);
		setColumns(createGridColumns());
		setDecorations(
				EnumSet.of(
						GridDecorations.CHECK_BOX_SELECTION,
						GridDecorations.SELECTION,
						GridDecorations.SELECTION_COUNT_LABEL,
						GridDecorations.ROW_HIGHLIGHT),
				false);
		setBorders(true);
		ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_LIFS_ROUTES_GRID_PANEL.toString());
	}

	/**
	 * Both columns are unsortable and 200 wide; each renderer returns an empty string for a null
	 * row and the DTO value otherwise.
	 */
	private List<LiveGridColumnConfig> createGridColumns() {
		List<LiveGridColumnConfig> columnConfigList = Lists.newLinkedList();
		LiveGridColumnConfig routesColumn;
		LiveGridColumnConfig destinationGatewayColumn;


		routesColumn = new LiveGridColumnConfig("route", onCommandConstants.routes(), STRING_COLUMN_WIDTH);
		routesColumn.setSortable(false);
		routesColumn.setRenderer(new SafeStringItemModelRenderer<RoutesLiveListDto>() {
			@Override
			public String renderAsString(RoutesLiveListDto routesLiveListDto) {
				// A null row gives an empty cell instead of a NullPointerException.
				String routes = EMPTY_STRING;
				if (null != routesLiveListDto) {
					routes = routesLiveListDto.getRoute();
				}
				return routes;
			}
		});
		columnConfigList.add(routesColumn);

		destinationGatewayColumn =
				new LiveGridColumnConfig("gateway", onCommandConstants.destinationGateway(),
						STRING_COLUMN_WIDTH);
		destinationGatewayColumn.setSortable(false);
		destinationGatewayColumn.setRenderer(new SafeStringItemModelRenderer<RoutesLiveListDto>() {
			@Override
			public String renderAsString(RoutesLiveListDto routesLiveListDto) {
				String destinationGateway = EMPTY_STRING;
				if (null != routesLiveListDto) {
					destinationGateway = routesLiveListDto.getGateway();
				}
				return destinationGateway;
			}
		});
		columnConfigList.add(destinationGatewayColumn);

		return columnConfigList;
	}

	@Override
	public void updateGridView(Long routingGroupId) {
		// A fresh list on each call replaces the previous group's filter rather than adding to it.
		criteriaList = new CriteriaList();

		criteriaList.add(new NumberFilterCriteria("routingGroupId", routingGroupId, Long.valueOf(Long.MAX_VALUE), Long.valueOf(Long.MAX_VALUE)));

		refresh();
	}

	@Override
	protected void onRender(Element parent, int index) {
		super.onRender(parent, index);
		// Covers updateGridView called before rendering, whose refresh did nothing then; with no
		// filter stored yet, nothing loads.
		if (criteriaList != null) {
			refresh();
		}
	}

	private void refresh() {
		// Before render this is a no-op and onRender repeats it later; the criteria are installed
		// before the handler refresh so the reload uses them.
		if (rendered) {
			setDefaultCriteriaList(criteriaList);
			getHandler().refresh();
		}
	}
}
