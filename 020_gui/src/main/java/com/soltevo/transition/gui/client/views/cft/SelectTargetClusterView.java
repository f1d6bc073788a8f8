package com.soltevo.transition.gui.client.views.cft;

import com.extjs.gxt.ui.client.data.BaseModelData;
import com.extjs.gxt.ui.client.data.ModelData;
import com.extjs.gxt.ui.client.store.ListStore;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.VerticalPanel;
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
import com.soltevo.transition.gui.client.helpers.CftWizardEnum;
import com.soltevo.transition.gui.client.helpers.ClientUtils;
import com.soltevo.transition.gui.client.helpers.Util;
import com.soltevo.transition.gui.client.views.TabCloseActionCallback;
import com.soltevo.transition.gui.client.widget.AbstractCftWizardContainer;
import com.soltevo.transition.gui.client.widget.portal.TransitionPortal;

import java.util.ArrayList;
import java.util.List;

/**
 * Step 2 of the copy-free wizard: the clusters the tool holds credentials of, the project's
 * target cluster marked.
 */
public class SelectTargetClusterView extends AbstractCftWizardContainer {

	private static final String NAME = "name";
	private static final String HOST = "host";
	private static final String TARGET = "target";

	private final ListStore<ModelData> store = new ListStore<ModelData>();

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
		Grid<ModelData> grid = new Grid<ModelData>(this.store, new ColumnModel(columns));
		grid.ensureDebugId("targetClusterGrid");
		grid.getView().setForceFit(true);

		Portlet portlet = new Portlet(new FitLayout());
		portlet.setHeadingHtml(getMessages().clusterGridHeader());
		portlet.setHeight(getCenterPanelHeight());
		portlet.add(grid);
		TransitionPortal portal = new TransitionPortal(1);
		portal.add(portlet, 0);
		return portal;
	}

	@Override
	public LayoutContainer getHeadingMessage() {
		VerticalPanel panel = new VerticalPanel();
		panel.add(new Html(getMessages().headerMsg(CftWizardEnum.SELECT_TARGET_CLUSTER.getDescription())));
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
				ClusterInformation target = getCftProject().getClusterInformation();
				SelectTargetClusterView.this.store.removeAll();
				for (Cluster cluster : clusters) {
					BaseModelData row = new BaseModelData();
					row.set(NAME, cluster.getClusterName());
					row.set(HOST, cluster.getHostName());
					row.set(TARGET, target != null && cluster.getHostName().equals(target.getHostName()) ? "&#10004;" : "");
					SelectTargetClusterView.this.store.add(row);
				}
			}
		});
	}

	@Override
	public CftWizardEnum getCurrentWizardStep() {
		return CftWizardEnum.SELECT_TARGET_CLUSTER;
	}

	@Override
	public boolean validationForNextButton() {
		return true;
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
