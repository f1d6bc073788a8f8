/*
 * Shows vserver associations in a live grid with five sortable, filterable columns and create and
 * delete actions in the toolbar and context menu. The constructor builds the columns, but
 * initializeActions must be called separately to add the actions. Clicks do no work here: they
 * forward to callbacks registered through the view setters, and a Yes in the dialog opened by
 * askForDeleteConfirmation forwards to the confirmed-delete callback. External associations render
 * blank source cells, while destination cells always render as links to vserver and cluster detail
 * pages.
 */
package com.soltevo.dfm.webui.client.storage.vserverassociation;

import com.google.common.collect.Lists;
import com.google.gwt.safehtml.shared.SafeHtmlBuilder;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.common.filters.string.NullablePredefinedStringFilterPresenter;
import com.soltevo.dfm.webui.client.navigation.DetailsPageNavigationUtils;
import com.soltevo.dfm.webui.client.navigation.places.storage.ClusterDetailsPlace;
import com.soltevo.dfm.webui.client.navigation.places.storage.VserverDetailsPlace;
import com.soltevo.dfm.webui.shared.dto.storage.VserverAssociationLiveListDto;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.userinterface.action.AbstractAction;
import com.soltevo.nwf.client.userinterface.action.common.AbstractCreateAction;
import com.soltevo.nwf.client.userinterface.action.common.AbstractDeleteAction;
import com.soltevo.nwf.client.userinterface.criteria.filter.string.StringFilterPresenter;
import com.soltevo.nwf.client.userinterface.dialog.Dialog;
import com.soltevo.nwf.client.userinterface.dialog.DialogFactory;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButtonsModel;
import com.soltevo.nwf.client.userinterface.dialog.button.YesNoButtons;
import com.soltevo.nwf.client.userinterface.hyperlink.HyperlinkBuilder;
import com.soltevo.nwf.client.userinterface.hyperlink.TruncatedHyperlink;
import com.soltevo.nwf.client.userinterface.item.ItemModelRenderer;
import com.soltevo.nwf.client.userinterface.item.SafeStringItemModelRenderer;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridColumnConfig;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridPanel;
import com.soltevo.nwf.shared.criteria.filter.string.StringFilterCriteria;
import com.soltevo.nwf.shared.criteria.sort.SortCriteria;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.List;

@Singleton
public class VserverAssociationGridPanel extends LiveGridPanel<VserverAssociationLiveListDto, VserverAssociationGridHandler> implements
		VserverAssociationGridView {

	/**
	 * Id of the create action; nothing in this code disables it.
	 */
	public static final String VSERVER_ASSOCIATION_GRID_CREATE_ACTION = "vserverAssociationGrid-create";

	/**
	 * The disabled-action provider returns this id when no row is selected, so renaming it changes
	 * which action gets disabled.
	 */
	public static final String VSERVER_ASSOCIATION_GRID_DELETE_ACTION = "vserverAssociationGrid-delete";

	private VserverAssociationMessages vserverAssociationMessages;

	/**
	 * Supplies the connection type column's filter presenter, sort criteria and cell labels.
	 */
	private VserverAssociationUtils vaUtils;

	private static final int VSERVER_COLUMN_WIDTH = 220;

	private static final int CLUSTER_COLUMN_WIDTH = 200;

	private static final int TYPE_COLUMN_WIDTH = 100;

	/**
	 * Null until a setter is called; the actions check for null, so clicks before registration are
	 * ignored.
	 */
	private ActionCallback onCreateCallback;

	private ActionCallback onDeleteCallback;

	/**
	 * Run only when the user answers Yes in the confirmation dialog.
	 */
	private ActionCallback onConfirmedDeleteCallback;

	@Inject
	public VserverAssociationGridPanel(VserverAssociationMessages messages, VserverAssociationUtils utils) {
		// Both dependencies must be assigned before createColumns runs, because it reads the
		// headers from the messages and the type filter and sort from the utils at once.
		this.vserverAssociationMessages = messages;
		this.vaUtils = utils;

		// Set debug id.
		ensureDebugId(VserverAssociationDebugIds.VSERVER_ASSOCIATION_GRID_PANEL.toString());

		setColumns(createColumns());

		this.setBorders(true);

	}

	/**
	 * Each action is registered with addActionToManage before its toolbar button and context menu
	 * item are added.
	 */
	@Override
	public void initializeActions() {

		AbstractAction createAction = new AbstractCreateAction(VSERVER_ASSOCIATION_GRID_CREATE_ACTION) {

			@Override
			public void onAction() {
				if (onCreateCallback != null) {
					onCreateCallback.onAction();
				}
			}

		};

		this.addActionToManage(createAction);

		this.addTool(createAction.getButton());

		this.addContextMenuItem(createAction.getNewMenuItem());

		// Delete only forwards to onDeleteCallback; it neither opens the confirmation dialog nor
		// deletes anything itself.
		AbstractAction deleteAction = new AbstractDeleteAction(VSERVER_ASSOCIATION_GRID_DELETE_ACTION) {

			@Override
			public void onAction() {
				if (onDeleteCallback != null) {
					onDeleteCallback.onAction();
				}
			}

		};

		this.addActionToManage(deleteAction);

		this.addTool(deleteAction.getButton());

		this.addContextMenuItem(deleteAction.getNewMenuItem());

	}

	/**
	 * Builds the five column configs in the order they are added; each binds one field name, used
	 * for both filtering and sorting, to a header, a width and a renderer.
	 */
	private List<LiveGridColumnConfig> createColumns() {

		List<LiveGridColumnConfig> columns = Lists.newLinkedList();

		LiveGridColumnConfig column = new LiveGridColumnConfig("sourceVserverName", vserverAssociationMessages.sourceVserver(), VSERVER_COLUMN_WIDTH);
		// The nullable predefined filter gets a null value and the any-vserver label, matching the
		// italic placeholder the renderer shows for rows with no source vserver name.
		column.setFilterPresenter(new NullablePredefinedStringFilterPresenter(new StringFilterCriteria("sourceVserverName"), null,
				vserverAssociationMessages.anyVserver()));
		// Only this column's sort criteria is marked active.
		column.setSortCriteria(new SortCriteria("sourceVserverName")).setActive(true);
		column.setRenderer(new ItemModelRenderer<VserverAssociationLiveListDto>() {
			@Override
			public Object render(final VserverAssociationLiveListDto item) {
				// External associations show no source, so the cell is an empty string before the
				// name is even checked.
				if (item.getConnectionType().equals(VserverAssociationLiveListDto.ConnectionType.EXTERNAL)) {
					return SafeHtmlUtils.EMPTY_SAFE_HTML.asString();
				}
				// A source name yields a link to that vserver's details page through a history
				// token; a null name means the association covers any vserver.
				if (item.getSourceVserverName() != null) {
					final TruncatedHyperlink vserverDetailsLink = new TruncatedHyperlink(item.getSourceVserverName());
					VserverDetailsPlace vserverDetailsPlace = DetailsPageNavigationUtils.getVserverDetailsPlace(item.getSourceVserverId());
					vserverDetailsLink.setHistoryToken(HyperlinkBuilder.getHistoryToken(vserverDetailsPlace));
					return vserverDetailsLink;
				} else {
					if (item.getConnectionType().equals(VserverAssociationLiveListDto.ConnectionType.EXTERNAL)) {
						return SafeHtmlUtils.EMPTY_SAFE_HTML;
					}
					// Only the tags are constants; the localized text is escaped before it goes
					// between them.
					return new SafeHtmlBuilder().appendHtmlConstant("<i>").appendEscaped(vserverAssociationMessages.anyVserver()).appendHtmlConstant("</i>")
							.toSafeHtml().asString();
				}
			}
		});
		columns.add(column);

		column = new LiveGridColumnConfig("sourceClusterName", vserverAssociationMessages.sourceCluster(), CLUSTER_COLUMN_WIDTH);
		column.setFilterPresenter(new StringFilterPresenter(new StringFilterCriteria("sourceClusterName")));
		column.setSortCriteria(new SortCriteria("sourceClusterName"));
		column.setRenderer(new ItemModelRenderer<VserverAssociationLiveListDto>() {
			@Override
			public Object render(VserverAssociationLiveListDto item) {
				if (item.getConnectionType().equals(VserverAssociationLiveListDto.ConnectionType.EXTERNAL)) {
					return SafeHtmlUtils.EMPTY_SAFE_HTML.asString();
				}
				// Without a source cluster id the renderer returns null rather than a link.
				if (item.getSourceClusterId() != null) {
					ClusterDetailsPlace clusterDetailsPlace = DetailsPageNavigationUtils.getClusterDetailsPlace(item.getSourceClusterId());
					TruncatedHyperlink clusterDetailsLink = new TruncatedHyperlink(item.getSourceClusterName());
					clusterDetailsLink.setHistoryToken(HyperlinkBuilder.getHistoryToken(clusterDetailsPlace));
					return clusterDetailsLink;
				}
				return null;
			}
		});
		columns.add(column);

		column = new LiveGridColumnConfig("destinationVserverName", vserverAssociationMessages.destinationVserver(), VSERVER_COLUMN_WIDTH);
		column.setFilterPresenter(new StringFilterPresenter(new StringFilterCriteria("destinationVserverName")));
		column.setSortCriteria(new SortCriteria("destinationVserverName"));
		column.setRenderer(new ItemModelRenderer<VserverAssociationLiveListDto>() {
			@Override
			public Object render(VserverAssociationLiveListDto item) {
				// Destination cells skip the external and null checks the source cells make and
				// always build a link from the row's name and id.
				TruncatedHyperlink vserverDetailsLink = new TruncatedHyperlink(item.getDestinationVserverName());
				VserverDetailsPlace vserverDetailsPlace = DetailsPageNavigationUtils.getVserverDetailsPlace(item.getDestinationVserverId());
				vserverDetailsLink.setHistoryToken(HyperlinkBuilder.getHistoryToken(vserverDetailsPlace));
				return vserverDetailsLink;
			}
		});
		columns.add(column);

		column = new LiveGridColumnConfig("destinationClusterName", vserverAssociationMessages.destinationCluster(), CLUSTER_COLUMN_WIDTH);
		column.setFilterPresenter(new StringFilterPresenter(new StringFilterCriteria("destinationClusterName")));
		column.setSortCriteria(new SortCriteria("destinationClusterName"));
		column.setRenderer(new ItemModelRenderer<VserverAssociationLiveListDto>() {
			@Override
			public Object render(VserverAssociationLiveListDto item) {
				ClusterDetailsPlace clusterDetailsPlace = DetailsPageNavigationUtils.getClusterDetailsPlace(item.getDestinationClusterId());
				TruncatedHyperlink clusterDetailsLink = new TruncatedHyperlink(item.getDestinationClusterName());
				clusterDetailsLink.setHistoryToken(HyperlinkBuilder.getHistoryToken(clusterDetailsPlace));
				return clusterDetailsLink;
			}
		});
		columns.add(column);

		column = new LiveGridColumnConfig("connectionType", vserverAssociationMessages.type(), TYPE_COLUMN_WIDTH);
		// The type column takes its filter, sort and cell text from the utils, all keyed by the
		// connectionType field.
		column.setFilterPresenter(vaUtils.getTypeEnumFilterPresenter("connectionType"));
		column.setSortCriteria(vaUtils.getTypeEnumSortCriteria("connectionType"));
		column.setRenderer(new SafeStringItemModelRenderer<VserverAssociationLiveListDto>() {

			@Override
			public String renderAsString(VserverAssociationLiveListDto item) {
				return vaUtils.getConnectionTypeLabel(item.getConnectionType());
			}
		});
		columns.add(column);
		return columns;
	}

	/**
	 * Each setter replaces any earlier callback; passing null turns the matching action into a
	 * no-op.
	 */
	@Override
	public void setOnCreateActionCallback(ActionCallback callback) {
		onCreateCallback = callback;
	}

	@Override
	public void setOnDeleteActionCallback(ActionCallback callback) {
		onDeleteCallback = callback;
	}

	@Override
	public void setOnConfirmedDeleteActionCallback(ActionCallback callback) {
		onConfirmedDeleteCallback = callback;
	}

	@Override
	public void askForDeleteConfirmation() {
		// The message is wrapped with fromSafeConstant, so its text goes into the dialog as markup
		// without escaping.
		Dialog<DialogButtonsModel> confirmDialog = DialogFactory.createWarningDialog(NwfSafeHtmlUtils.fromSafeConstant(vserverAssociationMessages
				.confirmDeletingAssociations()), new YesNoButtons() {

			@Override
			public void onYes() {
				// The confirmed-delete callback runs before the base Yes handling; choosing No
				// runs no callback from this panel.
				if (onConfirmedDeleteCallback != null) {
					onConfirmedDeleteCallback.onAction();
				}
				super.onYes();
			}

		});

		confirmDialog.show();
	}

}
