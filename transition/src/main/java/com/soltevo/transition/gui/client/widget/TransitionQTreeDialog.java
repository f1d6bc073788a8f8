/*
 * Shows the qtrees of one 7-Mode volume in a modal dialog: a grid that loads a page of 25 rows at
 * a time and is sorted on the server. The constructor places a two-row volume summary in the north
 * region and the grid from createGridPanel in the center. In createGridPanel, an RpcProxy turns
 * each paging request into a server call, a BasePagingLoader feeds a ListStore, the Grid shows
 * that store, and a PagingToolBar is bound to the same loader. The shared fetched flag stays false
 * until the first reply succeeds, so only requests before then ask the server to fetch from the
 * storage system again.
 */
package com.soltevo.transition.gui.client.widget;

import java.util.ArrayList;
import java.util.List;

import com.extjs.gxt.ui.client.data.BaseModelData;
import com.extjs.gxt.ui.client.data.BasePagingLoadResult;
import com.extjs.gxt.ui.client.data.BasePagingLoader;
import com.extjs.gxt.ui.client.data.ModelData;
import com.extjs.gxt.ui.client.data.PagingLoadConfig;
import com.extjs.gxt.ui.client.data.PagingLoadResult;
import com.extjs.gxt.ui.client.data.PagingLoader;
import com.extjs.gxt.ui.client.data.RpcProxy;
import com.extjs.gxt.ui.client.store.ListStore;
import com.extjs.gxt.ui.client.widget.Dialog;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.grid.ColumnConfig;
import com.extjs.gxt.ui.client.widget.grid.ColumnModel;
import com.extjs.gxt.ui.client.widget.grid.Grid;
import com.extjs.gxt.ui.client.widget.layout.BorderLayout;
import com.extjs.gxt.ui.client.widget.layout.BorderLayoutData;
import com.extjs.gxt.ui.client.Style.LayoutRegion;
import com.extjs.gxt.ui.client.widget.toolbar.PagingToolBar;
import com.google.gwt.core.client.GWT;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.transition.gui.client.helpers.ClientUtils;
import com.soltevo.transition.gui.client.helpers.Util;
import com.soltevo.transition.gui.client.messages.TransitionMessages;
import com.soltevo.transition.gui.shared.CustomPagingLoadConfig;
import com.soltevo.transition.gui.shared.CustomPagingLoadResult;
import com.soltevo.transition.gui.shared.Qtree;

/**
 * The qtrees of a 7-Mode volume, a page at a time, sorted on the server: the first load fetches
 * them from the storage system, paging and sorting then work on what that fetch brought.
 */
public class TransitionQTreeDialog extends Dialog {

	private static final int PAGE_SIZE = 25;

	private final TransitionMessages messages = GWT.create(TransitionMessages.class);

	private final String filerName;
	private final String volumeName;
	private final String vFilerName;
	/**
	 * False until a load has succeeded; the proxy reads it on every request, so paging and sorting
	 * after the first reply pass fetch=false. A failed first load leaves it false, so the next
	 * request asks for a fetch again.
	 */
	private boolean fetched;

	/**
	 * @param filerName host of the controller that holds the volume
	 * @param volumeName name of the volume
	 * @param volumeType type of the volume (flexible or traditional)
	 * @param volumeStatus state of the volume (online, offline, ...)
	 * @param vFilerName vFiler that owns the volume ("vfiler0" for the controller itself)
	 * @param controllerName name of the controller shown in the heading
	 */
	public TransitionQTreeDialog(String filerName, String volumeName, String volumeType, String volumeStatus,
			String vFilerName, String controllerName) {
		this.filerName = filerName;
		this.volumeName = volumeName;
		this.vFilerName = vFilerName;
		setHeadingHtml(messages.qtreesOfVolume(volumeName, controllerName));
		setModal(true);
		setSize(640, 400);
		setButtons(Dialog.CLOSE);
		setHideOnButtonClick(true);
		setLayout(new BorderLayout());
		// The replace turns the first row's <tr> into the start of a table, which the appended
		// "</table>" closes, so both rows form one table; only the first row's string is
		// rewritten. The north region is 40 pixels high.
		add(new Html(ClientUtils.getHtmlTableRow(messages.volType(), volumeType).replace("<tr>", "<table><tr>")
				+ ClientUtils.getHtmlTableRow(messages.volumeStatus(), volumeStatus) + "</table>"),
				new BorderLayoutData(LayoutRegion.NORTH, 40));
		add(createGridPanel(), new BorderLayoutData(LayoutRegion.CENTER));
	}

	private Grid<ModelData> createGridPanel() {
		RpcProxy<PagingLoadResult<ModelData>> proxy = new RpcProxy<PagingLoadResult<ModelData>>() {
			@Override
			protected void load(Object loadConfig, final AsyncCallback<PagingLoadResult<ModelData>> callback) {
				// The loader gives the proxy its paging config, so offset, limit and sort field
				// and direction all come from the toolbar or a column-header click.
				PagingLoadConfig pagingConfig = (PagingLoadConfig) loadConfig;
				CustomPagingLoadConfig config = new CustomPagingLoadConfig();
				config.setOffset(pagingConfig.getOffset());
				config.setLimit(pagingConfig.getLimit());
				config.setSortField(pagingConfig.getSortField());
				config.setSortDir(pagingConfig.getSortDir());
				// Read when the request is made, so a request sent before the first reply arrives
				// also asks for a fetch.
				boolean fetch = !TransitionQTreeDialog.this.fetched;
				Util.getQtreeDetailsProxy().getAllQtrees(config, TransitionQTreeDialog.this.filerName,
						TransitionQTreeDialog.this.volumeName, TransitionQTreeDialog.this.vFilerName, fetch,
						new AsyncCallback<CustomPagingLoadResult>() {
							@Override
							public void onFailure(Throwable caught) {
								// Passing the failure on lets the loader end the load, so the
								// grid's load mask is taken down; the error is then shown to the
								// user.
								callback.onFailure(caught);
								ClientUtils.handleExeption(caught);
							}

							@Override
							public void onSuccess(CustomPagingLoadResult result) {
								// Set before the rows are mapped, so every later page or sort
								// request reads what this fetch brought.
								TransitionQTreeDialog.this.fetched = true;
								List<ModelData> rows = new ArrayList<ModelData>();
								for (Qtree qtree : result.getData()) {
									BaseModelData row = new BaseModelData();
									// Each key must match a ColumnConfig id below, or that column
									// stays blank.
									row.set("qtreeName", qtree.getQtreeName());
									row.set("status", qtree.getStatus());
									row.set("security", qtree.getSecurity());
									row.set("owningVfiler", qtree.getOwningVfiler());
									row.set("exportPath", qtree.getExportPath());
									rows.add(row);
								}
								// The server's offset and total length drive the toolbar; for
								// example, a total of 60 gives 3 pages of 25, and offset 25 shows
								// page 2.
								callback.onSuccess(new BasePagingLoadResult<ModelData>(rows, result.getOffset(),
										result.getTotalLength()));
							}
						});
			}
		};
		PagingLoader<PagingLoadResult<ModelData>> loader = new BasePagingLoader<PagingLoadResult<ModelData>>(proxy);
		// With remote sort, a header click reloads from the server with the sort field and
		// direction instead of sorting only the 25 rows in the store.
		loader.setRemoteSort(true);
		ListStore<ModelData> store = new ListStore<ModelData>(loader);

		List<ColumnConfig> columns = new ArrayList<ColumnConfig>();
		columns.add(new ColumnConfig("qtreeName", messages.name(), 150));
		columns.add(new ColumnConfig("status", messages.status(), 80));
		columns.add(new ColumnConfig("security", messages.security(), 80));
		columns.add(new ColumnConfig("owningVfiler", messages.owningVfiler(), 100));
		columns.add(new ColumnConfig("exportPath", messages.exportPath(), 200));
		Grid<ModelData> grid = new Grid<ModelData>(store, new ColumnModel(columns));
		grid.setLoadMask(true);
		grid.getView().setEmptyText(messages.noQtrees());

		PagingToolBar pagingToolBar = new PagingToolBar(PAGE_SIZE);
		// The toolbar is bound before the first load, so it shows that load's page count.
		pagingToolBar.bind(loader);
		setBottomComponent(pagingToolBar);
		// Starts the first request while the dialog is being built, at offset 0; this is the
		// request that asks for the fetch.
		loader.load(0, PAGE_SIZE);
		return grid;
	}
}
