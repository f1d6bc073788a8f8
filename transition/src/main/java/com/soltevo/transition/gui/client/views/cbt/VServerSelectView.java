/*
 * Drives two dependent combo boxes. loadCenterPanelData fills the cluster list and selects the
 * project's cluster, and each change of the chosen cluster runs loadSvms to refill the SVM list
 * for that cluster. validateAndGoToNextPage reads both combos back and calls the server only when
 * the pair differs from the project's saved cluster and SVM. Every server call masks the view and
 * removes the mask in both of its callbacks.
 */
package com.soltevo.transition.gui.client.views.cbt;

import com.extjs.gxt.ui.client.event.SelectionChangedEvent;
import com.extjs.gxt.ui.client.event.SelectionChangedListener;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.VerticalPanel;
import com.extjs.gxt.ui.client.widget.custom.Portal;
import com.extjs.gxt.ui.client.widget.form.FormPanel;
import com.extjs.gxt.ui.client.widget.form.SimpleComboBox;
import com.extjs.gxt.ui.client.widget.form.SimpleComboValue;
import com.google.gwt.core.client.GWT;
import com.google.gwt.user.client.Element;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.transition.common.shared.Cluster;
import com.soltevo.transition.gui.client.helpers.ClientUtils;
import com.soltevo.transition.gui.client.helpers.MessageBoxUtil;
import com.soltevo.transition.gui.client.helpers.TransitionCbtWizardEnum;
import com.soltevo.transition.gui.client.helpers.Util;
import com.soltevo.transition.gui.client.messages.cbt.VServerSelectMessage;
import com.soltevo.transition.gui.client.views.AbstractCbtWizardContainer;
import com.soltevo.transition.gui.client.views.TabCloseActionCallback;
import com.soltevo.transition.gui.client.widget.portal.TransitionPortal;
import com.soltevo.transition.gui.client.widget.portal.TransitionPortlet;
import com.soltevo.transition.gui.shared.cft.SvmStatusInformation;

import java.util.List;

/**
 * Step 3 of the copy-based wizard: the target cluster (one the tool holds credentials of) and its
 * data SVM that the project's volumes go to.
 */
public class VServerSelectView extends AbstractCbtWizardContainer {

	private final VServerSelectMessage vserverMessages = GWT.create(VServerSelectMessage.class);

	/**
	 * Holds cluster host names, which loadSvms and the save calls receive as they are.
	 */
	private final SimpleComboBox<String> clusterCombo = new SimpleComboBox<String>();

	private final SimpleComboBox<String> svmCombo = new SimpleComboBox<String>();

	public VServerSelectView(String projectName) {
		setProjectName(projectName);
	}

	@Override
	protected void onRender(Element parent, int index) {
		super.onRender(parent, index);
		initialize();
	}

	@Override
	protected void onLoad() {
		super.onLoad();
		refreshAll();
	}

	@Override
	protected Portal getCenterPanelContent() {
		addRefreshButton();
		this.clusterCombo.setFieldLabel(getMessages().targetClusterKey());
		this.clusterCombo.setTriggerAction(SimpleComboBox.TriggerAction.ALL);
		// Not editable, so only names from the loaded list can be chosen.
		this.clusterCombo.setEditable(false);
		this.clusterCombo.ensureDebugId("clusterCombo");
		this.clusterCombo.addSelectionChangedListener(new SelectionChangedListener<SimpleComboValue<String>>() {
			@Override
			public void selectionChanged(SelectionChangedEvent<SimpleComboValue<String>> se) {
				// A change to no selection is ignored, so the SVM list keeps its entries until
				// another cluster is chosen.
				if (se.getSelectedItem() != null) {
					loadSvms(se.getSelectedItem().getValue());
				}
			}
		});
		this.svmCombo.setFieldLabel(getMessages().targetSvmKey());
		this.svmCombo.setTriggerAction(SimpleComboBox.TriggerAction.ALL);
		this.svmCombo.setEditable(false);
		this.svmCombo.ensureDebugId("svmCombo");

		FormPanel form = new FormPanel();
		form.setHeaderVisible(false);
		form.setBodyBorder(false);
		form.setLabelWidth(150);
		form.add(this.clusterCombo);
		form.add(this.svmCombo);

		TransitionPortlet portlet = new TransitionPortlet(getMessages().targetSvmKey(), getCenterPanelHeight());
		portlet.add(form);
		TransitionPortal portal = new TransitionPortal(1);
		portal.add(portlet, 0);
		return portal;
	}

	/** The clusters the tool knows, the project's cluster chosen. */
	@Override
	public void loadCenterPanelData() {
		ClientUtils.maskView(getMessages().loadingText());
		Util.getClusterDetailsProxy().getAllCluster(new AsyncCallback<List<Cluster>>() {
			@Override
			public void onFailure(Throwable caught) {
				ClientUtils.unmaskView();
				ClientUtils.handleExeption(caught);
			}

			@Override
			public void onSuccess(List<Cluster> clusters) {
				ClientUtils.unmaskView();
				// Cleared first, so a refresh does not add the clusters a second time.
				VServerSelectView.this.clusterCombo.removeAll();
				for (Cluster cluster : clusters) {
					VServerSelectView.this.clusterCombo.add(cluster.getHostName());
				}
				String projectCluster = getCbtProject().getClusterHostName();
				// A project with no cluster yet leaves the combo empty for the user to pick one.
				if (ClientUtils.isNotBlank(projectCluster)) {
					VServerSelectView.this.clusterCombo.setSimpleValue(projectCluster);
				}
			}
		});
	}

	/** The data SVMs of the cluster, the project's SVM chosen. */
	private void loadSvms(String clusterHostName) {
		ClientUtils.maskView(getMessages().loadingText());
		Util.getClusterDetailsProxy().getDataVServers(clusterHostName,
				new AsyncCallback<List<SvmStatusInformation>>() {
					@Override
					public void onFailure(Throwable caught) {
						ClientUtils.unmaskView();
						ClientUtils.handleExeption(caught);
					}

					@Override
					public void onSuccess(List<SvmStatusInformation> svms) {
						ClientUtils.unmaskView();
						// removeAll drops the previous cluster's SVMs, and clear empties the shown
						// value, so an SVM of the previous cluster cannot stay chosen.
						VServerSelectView.this.svmCombo.removeAll();
						VServerSelectView.this.svmCombo.clear();
						for (SvmStatusInformation svm : svms) {
							VServerSelectView.this.svmCombo.add(svm.getSvmName());
						}
						String projectSvm = getCbtProject().getvServer();
						// The project's SVM is chosen only when the new cluster has an SVM of that
						// name; otherwise the combo stays empty.
						if (ClientUtils.isNotBlank(projectSvm)
								&& VServerSelectView.this.svmCombo.findModel(projectSvm) != null) {
							VServerSelectView.this.svmCombo.setSimpleValue(projectSvm);
						}
					}
				});
	}

	@Override
	public LayoutContainer getHeadingMessage() {
		VerticalPanel panel = new VerticalPanel();
		panel.add(new Html(getMessages().headerMsg(TransitionCbtWizardEnum.VSERVER_SELECT_STEP.getWizardStep())));
		panel.add(new Html(this.vserverMessages.svmMappingHeaderMsg()));
		return panel;
	}

	@Override
	public TransitionCbtWizardEnum getCurrentWizardStep() {
		return TransitionCbtWizardEnum.VSERVER_SELECT_STEP;
	}

	@Override
	public void refreshAll() {
		loadProjectData();
	}

	@Override
	public void handleRefreshButtonClick() {
		refreshAll();
	}

	/**
	 * A cluster and an SVM are needed; a choice other than the project's is saved (a project that
	 * had a cluster is modified, which drops its volume mapping and LIFs) before the next step.
	 */
	@Override
	public void validateAndGoToNextPage() {
		final String cluster = this.clusterCombo.getSimpleValue();
		final String svm = this.svmCombo.getSimpleValue();
		// If either value is missing, the header message is shown as a hint and the page stays on
		// this step.
		if (ClientUtils.isBlank(cluster) || ClientUtils.isBlank(svm)) {
			MessageBoxUtil.showInfoDialog(getMessages().information(), this.vserverMessages.svmMappingHeaderMsg()).show();
			return;
		}
		String projectCluster = getCbtProject().getClusterHostName();
		// Calling equals on the chosen values means a null project cluster or SVM just fails the
		// comparison. An unchanged pair moves on without a server call.
		if (cluster.equals(projectCluster) && svm.equals(getCbtProject().getvServer())) {
			navigateToNextPage();
			return;
		}
		// Shared by both save calls. On failure the error is shown and the page stays on this
		// step.
		AsyncCallback<String> callback = new AsyncCallback<String>() {
			@Override
			public void onFailure(Throwable caught) {
				ClientUtils.unmaskView();
				ClientUtils.handleExeption(caught);
			}

			@Override
			public void onSuccess(String result) {
				ClientUtils.unmaskView();
				navigateToNextPage();
			}
		};
		ClientUtils.maskView(getMessages().processingText());
		// A project without a cluster has one set for the first time; otherwise the existing
		// cluster and SVM are modified.
		if (ClientUtils.isBlank(projectCluster)) {
			Util.getClusterDetailsProxy().setClusterInfo(getProjectName(), cluster, svm, callback);
		} else {
			Util.getClusterDetailsProxy().modifyClusterInfo(getProjectName(), cluster, svm, callback);
		}
	}

	@Override
	public void validateAndGoToPreviousPage() {
		navigateToPreviousPage();
	}

	@Override
	public void actionOnTabClose(TabCloseActionCallback callback) {
		callback.onCloseOk();
	}
}
