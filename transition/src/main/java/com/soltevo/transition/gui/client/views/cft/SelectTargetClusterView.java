/*
 * Second wizard step: picks the project's target cluster and a node of it for each of the two
 * 7-Mode controllers, then saves both. loadData lists the clusters getAllCluster returns and
 * selects the row whose host matches the project's saved cluster. The grid's selection listener
 * then calls loadNodes, which fills both node fields from that cluster and preselects each
 * controller's saved mapping. validationForNextButton requires a picked row and two distinct
 * nodes. navigateToNextPage sends them with the controllers' hosts, and the base class moves on
 * only after that save succeeds.
 */
package com.soltevo.transition.gui.client.views.cft;

import com.extjs.gxt.ui.client.Style.SelectionMode;
import com.extjs.gxt.ui.client.data.BaseModelData;
import com.extjs.gxt.ui.client.data.ModelData;
import com.extjs.gxt.ui.client.event.SelectionChangedEvent;
import com.extjs.gxt.ui.client.event.SelectionChangedListener;
import com.extjs.gxt.ui.client.store.ListStore;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.Text;
import com.extjs.gxt.ui.client.widget.VerticalPanel;
import com.extjs.gxt.ui.client.widget.form.ComboBox;
import com.extjs.gxt.ui.client.widget.form.SimpleComboBox;
import com.extjs.gxt.ui.client.widget.custom.Portal;
import com.extjs.gxt.ui.client.widget.custom.Portlet;
import com.extjs.gxt.ui.client.widget.grid.ColumnConfig;
import com.extjs.gxt.ui.client.widget.grid.ColumnModel;
import com.extjs.gxt.ui.client.widget.grid.Grid;
import com.extjs.gxt.ui.client.widget.layout.FitLayout;
import com.google.gwt.user.client.Element;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.transition.common.shared.Cluster;
import com.soltevo.transition.common.shared.cft.project.ClusterInformation;
import com.soltevo.transition.common.shared.cft.project.Controller7ModeInfo;
import com.soltevo.transition.common.shared.cft.project.NodeMappingInfo;
import com.soltevo.transition.gui.client.helpers.CftWizardEnum;
import com.soltevo.transition.gui.client.helpers.ClientUtils;
import com.soltevo.transition.gui.client.helpers.MessageBoxUtil;
import com.soltevo.transition.gui.client.helpers.Util;
import com.soltevo.transition.gui.client.views.TabCloseActionCallback;
import com.soltevo.transition.gui.client.widget.AbstractCftWizardContainer;
import com.soltevo.transition.gui.client.widget.portal.TransitionPortal;
import com.soltevo.transition.gui.shared.cft.ClusterNodeInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Step 2 of the copy-free wizard: the clusters the tool holds credentials of, the project's
 * target cluster marked; the cluster picked and the node of each 7-Mode controller are saved to
 * the project on Next.
 */
public class SelectTargetClusterView extends AbstractCftWizardContainer {

	/**
	 * Row keys, also used as column ids. HOST identifies a cluster, both for marking the target
	 * and for fetching its nodes.
	 */
	private static final String NAME = "name";
	private static final String HOST = "host";
	private static final String TARGET = "target";

	private final ListStore<ModelData> store = new ListStore<ModelData>();

	/**
	 * Set in getCenterPanelContent; its selection model holds the picked cluster that loadNodes,
	 * validation and the save all read.
	 */
	private Grid<ModelData> grid;

	/** the node of each 7-Mode controller, with its label */
	private final SimpleComboBox<String> node1 = nodeField("node1");
	/**
	 * Like node1, built by nodeField in a field initializer, so both exist before the center panel
	 * adds them.
	 */
	private final SimpleComboBox<String> node2 = nodeField("node2");
	/**
	 * Labels above node1 and node2 that name each controller; loadData sets them from the project.
	 */
	private final Text controller1 = new Text();
	private final Text controller2 = new Text();

	@Override
	protected void onRender(Element parent, int index) {
		super.onRender(parent, index);
		super.initialize();
	}

	@Override
	protected void onLoad() {
		refreshAll();
	}

	@Override
	protected Portal getCenterPanelContent() {
		addRefreshButton();
		List<ColumnConfig> columns = new ArrayList<ColumnConfig>();
		columns.add(new ColumnConfig(NAME, getMessages().cluster(), 200));
		columns.add(new ColumnConfig(HOST, getMessages().hostName(), 250));
		columns.add(new ColumnConfig(TARGET, getMessages().targetClusterKey(), 150));
		this.grid = new Grid<ModelData>(this.store, new ColumnModel(columns));
		grid.ensureDebugId("targetClusterGrid");
		grid.getView().setForceFit(true);
		grid.getSelectionModel().setSelectionMode(SelectionMode.SINGLE);
		// Picking a cluster reloads both node fields from it; a cleared selection (null item)
		// leaves them as they are.
		grid.getSelectionModel().addSelectionChangedListener(new SelectionChangedListener<ModelData>() {
			@Override
			public void selectionChanged(SelectionChangedEvent<ModelData> se) {
				if (se.getSelectedItem() != null) {
					loadNodes((String) se.getSelectedItem().get(HOST));
				}
			}
		});

		Portlet portlet = new Portlet(new FitLayout());
		portlet.setHeadingHtml(getMessages().clusterGridHeader());
		// The grid portlet takes half the center height, leaving room for the node portlet added
		// after it in the same column 0.
		portlet.setHeight(getCenterPanelHeight() / 2);
		portlet.add(grid);
		Portlet nodes = new Portlet();
		nodes.setHeadingHtml(getMessages().targetNodesKey());
		VerticalPanel nodePanel = new VerticalPanel();
		nodePanel.setSpacing(5);
		nodePanel.add(this.controller1);
		nodePanel.add(this.node1);
		nodePanel.add(this.controller2);
		nodePanel.add(this.node2);
		nodes.add(nodePanel);
		TransitionPortal portal = new TransitionPortal(1);
		portal.add(portlet, 0);
		portal.add(nodes, 0);
		return portal;
	}

	@Override
	public LayoutContainer getHeadingMessage() {
		VerticalPanel panel = new VerticalPanel();
		panel.add(new Html(getMessages().headerMsg(CftWizardEnum.SELECT_TARGET_CLUSTER.getDescription())));
		panel.add(new Html(getMessages().selectClusterAndNodes()));
		return panel;
	}

	/** The clusters the tool knows; the project's cluster is marked. */
	@Override
	public void loadData() {
		ClientUtils.maskView(getMessages().loadingText());
		Util.getClusterDetailsProxy().getAllCluster(new AsyncCallback<List<Cluster>>() {
			@Override
			public void onFailure(Throwable caught) {
				ClientUtils.unmaskView();
				handleException(caught);
			}

			@Override
			public void onSuccess(List<Cluster> clusters) {
				ClientUtils.unmaskView();
				// Read on success, so the mark follows the project as it stands when the list
				// arrives; a project without a cluster yields null and marks no row.
				ClusterInformation target = getCftProject().getClusterInformation();
				SelectTargetClusterView.this.controller1.setText(controllerName(getCftProject().getController1Info()));
				SelectTargetClusterView.this.controller2.setText(controllerName(getCftProject().getController2Info()));
				// Cleared here, after the call, so a failed call leaves the previous list shown.
				SelectTargetClusterView.this.store.removeAll();
				for (Cluster cluster : clusters) {
					BaseModelData row = new BaseModelData();
					row.set(NAME, cluster.getClusterName());
					row.set(HOST, cluster.getHostName());
					boolean isTarget = target != null && cluster.getHostName().equals(target.getHostName());
					// The TARGET cell gets an HTML character entity as its mark, or an empty
					// string for any other cluster.
					row.set(TARGET, isTarget ? "&#10004;" : "");
					SelectTargetClusterView.this.store.add(row);
					if (isTarget) {
						// With keepExisting false, selecting the row replaces any earlier
						// selection and fires the listener above, so the project's cluster has its
						// nodes loaded without a click.
						SelectTargetClusterView.this.grid.getSelectionModel().select(row, false);
					}
				}
			}
		});
	}

	/** The nodes of the cluster in both fields, each controller's mapped node chosen. */
	private void loadNodes(String clusterHostName) {
		ClientUtils.maskView(getMessages().loadingText());
		Util.getClusterServiceProxy().getClusterNodeList(clusterHostName, new AsyncCallback<List<ClusterNodeInfo>>() {
			@Override
			public void onFailure(Throwable caught) {
				ClientUtils.unmaskView();
				handleException(caught);
			}

			@Override
			public void onSuccess(List<ClusterNodeInfo> nodes) {
				ClientUtils.unmaskView();
				// Both fields get the same node list; only the preselection differs, coming from
				// each controller's own mapping.
				fillNodes(SelectTargetClusterView.this.node1, nodes, getCftProject().getNodeMapping1Info());
				fillNodes(SelectTargetClusterView.this.node2, nodes, getCftProject().getNodeMapping2Info());
			}
		});
	}

	private static void fillNodes(SimpleComboBox<String> field, List<ClusterNodeInfo> nodes, NodeMappingInfo mapped) {
		// removeAll drops the old cluster's entries and clear empties the shown value, so no node
		// of another cluster survives a switch.
		field.removeAll();
		field.clear();
		for (ClusterNodeInfo node : nodes) {
			field.add(node.getNodeName());
			// A saved node that is not on this cluster leaves the field empty, which
			// validationForNextButton then refuses.
			if (mapped != null && node.getNodeName().equals(mapped.getNodeName())) {
				field.setSimpleValue(node.getNodeName());
			}
		}
	}

	private static SimpleComboBox<String> nodeField(String debugId) {
		SimpleComboBox<String> field = new SimpleComboBox<String>();
		field.ensureDebugId(debugId);
		// ALL lists every node when the trigger is pressed, not only entries matching typed text.
		// With forceSelection and no editing, the value can only be one of the listed nodes.
		field.setTriggerAction(ComboBox.TriggerAction.ALL);
		field.setForceSelection(true);
		field.setEditable(false);
		field.setWidth(250);
		return field;
	}

	private static String controllerName(Controller7ModeInfo controller) {
		return controller == null ? "" : ClientUtils.getFormattedString(controller.getControllerName(),
				controller.getHostName());
	}

	@Override
	public CftWizardEnum getCurrentWizardStep() {
		return CftWizardEnum.SELECT_TARGET_CLUSTER;
	}

	/** A cluster and a node of it for each controller, two different nodes. */
	@Override
	public boolean validationForNextButton() {
		String first = this.node1.getSimpleValue();
		String second = this.node2.getSimpleValue();
		// For example, node1 and node2 both set to the same node name fail the last test, as do
		// either field left blank or no cluster row picked.
		if (this.grid.getSelectionModel().getSelectedItem() == null || ClientUtils.isBlank(first)
				|| ClientUtils.isBlank(second) || first.equals(second)) {
			MessageBoxUtil.showInfoDialog(getMessages().information(), getMessages().selectClusterAndNodes());
			return false;
		}
		return true;
	}

	/** Saves the cluster and the node mapping to the project, then opens the next step. */
	@Override
	public void navigateToNextPage() {
		ClientUtils.maskView(getMessages().loadingText());
		// Each controller is sent by host name with the node chosen for it: controller 1 with
		// node1, controller 2 with node2.
		Util.getClusterServiceProxy().setClusterAndNodeMappingInfo(getActiveProject(),
				(String) this.grid.getSelectionModel().getSelectedItem().get(HOST),
				getCftProject().getController1Info().getHostName(), this.node1.getSimpleValue(),
				getCftProject().getController2Info().getHostName(), this.node2.getSimpleValue(),
				new AsyncCallback<Void>() {
					@Override
					public void onFailure(Throwable caught) {
						ClientUtils.unmaskView();
						handleException(caught);
					}

					@Override
					public void onSuccess(Void result) {
						ClientUtils.unmaskView();
						// The qualified super calls the base class's navigation, since this
						// override would save again. It runs only once the save has succeeded, so
						// a failed save keeps the user on this step.
						SelectTargetClusterView.super.navigateToNextPage();
					}
				});
	}

	@Override
	public boolean validationForBackButton() {
		return true;
	}

	@Override
	public void refreshAll() {
		loadProjectData();
	}

	@Override
	public void loadOnTabSelection() {
		refreshAll();
	}

	@Override
	public void actionOnTabClose(TabCloseActionCallback callback) {
		callback.onCloseOk();
	}
}
