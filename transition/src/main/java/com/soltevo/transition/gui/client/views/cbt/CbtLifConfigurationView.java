/*
 * Shows the copy-based wizard's LIF step: a portlet listing the project's LIFs with actions to
 * add, modify and delete them. Adding first fetches the 7-Mode system's LIFs once and keeps them
 * in sevenModeLifList. Adding and modifying then fetch the SVM's nodes and ports and open
 * TransitionAddOrModifyLifDialog with both lists, the project's current LIFs and the 7-Mode
 * host-to-controller map. The dialog, a deletion and the refresh button all end in refreshAll,
 * which calls loadProjectData. Reloading the center panel clears the cached 7-Mode LIFs and
 * reloads the portlet. Navigation and tab closing add no checks of their own.
 */
package com.soltevo.transition.gui.client.views.cbt;

import com.extjs.gxt.ui.client.data.BeanModel;
import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.event.MessageBoxEvent;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.MessageBox;
import com.extjs.gxt.ui.client.widget.VerticalPanel;
import com.extjs.gxt.ui.client.widget.button.Button;
import com.extjs.gxt.ui.client.widget.custom.Portal;
import com.google.gwt.core.client.GWT;
import com.google.gwt.user.client.Element;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.transition.common.shared.SystemAction;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.gui.client.helpers.ClientUtils;
import com.soltevo.transition.gui.client.helpers.MessageBoxUtil;
import com.soltevo.transition.gui.client.helpers.TransitionCbtWizardEnum;
import com.soltevo.transition.gui.client.helpers.TransitionStyleEnum;
import com.soltevo.transition.gui.client.helpers.Util;
import com.soltevo.transition.gui.client.messages.LifConfigurationMessages;
import com.soltevo.transition.gui.client.views.AbstractCbtWizardContainer;
import com.soltevo.transition.gui.client.views.LifConfigurationCallback;
import com.soltevo.transition.gui.client.views.TabCloseActionCallback;
import com.soltevo.transition.gui.client.widget.TransitionAddOrModifyLifDialog;
import com.soltevo.transition.gui.client.widget.TransitionGenericCallBack;
import com.soltevo.transition.gui.client.widget.lif.LifConfigurationPortletView;
import com.soltevo.transition.gui.client.widget.portal.TransitionPortal;
import com.soltevo.transition.gui.shared.LifConfigurationGridModel;
import com.soltevo.transition.gui.shared.LifDialogInformation;
import com.soltevo.transition.gui.shared.VServer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Step 5 of the copy-based wizard: the LIFs the project creates on its SVM (added, modified and
 * removed here), as the copy-free wizard's LIF step does.
 */
public class CbtLifConfigurationView extends AbstractCbtWizardContainer {

	private final LifConfigurationMessages lifMessages = GWT.create(LifConfigurationMessages.class);

	/**
	 * A cache of the 7-Mode LIFs, filled on the first add and reused by later adds.
	 */
	private final List<LifConfigurationGridModel> sevenModeLifList = new ArrayList<LifConfigurationGridModel>();

	private LifConfigurationPortletView lifPortlet;

	/**
	 * Given to every LIF dialog; it refreshes the page whether the dialog's operation succeeded or
	 * failed.
	 */
	private TransitionGenericCallBack genericCallBack;

	public CbtLifConfigurationView(String projectName) {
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
		// Every load of the view reloads the project data through refreshAll.
		refreshAll();
	}

	@Override
	protected Portal getCenterPanelContent() {
		addRefreshButton();
		Button newLifButton = new Button(this.lifMessages.newLifLabel());
		newLifButton.setIconStyle(TransitionStyleEnum.ADD_ICON_STYLE.getStyleName());
		newLifButton.setStyleAttribute("font-weight", "bold");
		newLifButton.setWidth(100);
		newLifButton.ensureDebugId("addNewLifBtn");
		newLifButton.addListener(Events.OnClick, new Listener<BaseEvent>() {
			@Override
			public void handleEvent(BaseEvent be) {
				handleAddLif();
			}
		});
		getButtonBar().addComponentFromLeft(newLifButton);
		// Assigned only here, which happens before any dialog can open, so the dialogs never
		// receive a null callback.
		this.genericCallBack = new TransitionGenericCallBack() {
			@Override
			public void onSuccess() {
				refreshAll();
			}

			@Override
			public void onFailure() {
				refreshAll();
			}
		};
		// The portlet's callback routes modify and delete clicks back to this view.
		this.lifPortlet = new LifConfigurationPortletView(getCenterPanelHeight(), getProjectName(), "InterfaceMappingGrid",
				getLifConfigurationCallback());
		// A single column holding only the LIF portlet.
		TransitionPortal portal = new TransitionPortal(1);
		portal.add(this.lifPortlet, 0);
		return portal;
	}

	@Override
	public void loadCenterPanelData() {
		// Dropping the cache here makes the next add read the 7-Mode LIFs fresh.
		this.sevenModeLifList.clear();
		this.lifPortlet.loadProjectLifs(getProjectName());
	}

	/** The 7-Mode system's LIFs (an address of one may not be taken), then the dialog. */
	private void handleAddLif() {
		// A non-empty cache skips the fetch; an empty answer leaves the list empty, so each later
		// add asks again.
		if (!this.sevenModeLifList.isEmpty()) {
			openLifDialog(SystemAction.ADD, null);
			return;
		}
		ClientUtils.maskView(this.lifMessages.fetch7ModeLifs());
		Util.getInterfaceMappingProxy().get7ModeLifInfo(getProjectName(), MigrationType.CBT,
				new AsyncCallback<List<LifConfigurationGridModel>>() {
					@Override
					public void onFailure(Throwable caught) {
						ClientUtils.unmaskView();
						ClientUtils.handleExeption(caught);
					}

					@Override
					public void onSuccess(List<LifConfigurationGridModel> result) {
						ClientUtils.unmaskView();
						// Fetched only when the list is empty, so it never holds duplicates from
						// earlier fetches.
						CbtLifConfigurationView.this.sevenModeLifList.addAll(result);
						openLifDialog(SystemAction.ADD, null);
					}
				});
	}

	/** The SVM's nodes and ports, then the dialog that adds or modifies the LIF. */
	private void openLifDialog(final SystemAction action, final LifConfigurationGridModel lif) {
		ClientUtils.maskView(this.lifMessages.fetchTargetNodeDetails());
		// Node and port data are fetched for every add or modify, so the dialog sees the SVM's
		// current state.
		Util.getInterfaceMappingProxy().getSVMNodePortInfo(getProjectName(), MigrationType.CBT,
				new AsyncCallback<List<VServer>>() {
					@Override
					public void onFailure(Throwable caught) {
						ClientUtils.unmaskView();
						ClientUtils.handleExeption(caught);
					}

					@Override
					public void onSuccess(List<VServer> svms) {
						ClientUtils.unmaskView();
						LifDialogInformation information = new LifDialogInformation();
						information.setMigrationType(MigrationType.CBT);
						information.setProjectName(getProjectName());
						information.setSevenModeLifList(CbtLifConfigurationView.this.sevenModeLifList);
						// The project's LIFs as the portlet holds them at this moment.
						information.setProjectLifList(projectLifs());
						information.setSvmInfoList(svms);
						// One entry mapping the 7-Mode controller's host name to its controller
						// name, both taken from getCbtProject.
						Map<String, String> hostToControllerName = new HashMap<String, String>(1);
						hostToControllerName.put(getCbtProject().getControllerHostName7Mode(),
								getCbtProject().getControllerName7Mode());
						information.setHostToControllerNameMap(hostToControllerName);
						new TransitionAddOrModifyLifDialog(information, action, lif,
								CbtLifConfigurationView.this.genericCallBack).show();
					}
				});
	}

	private List<LifConfigurationGridModel> projectLifs() {
		List<LifConfigurationGridModel> lifs = new ArrayList<LifConfigurationGridModel>();
		for (BeanModel model : this.lifPortlet.getLifModel()) {
			// Each portlet model wraps a LifConfigurationGridModel bean; the cast relies on that.
			lifs.add((LifConfigurationGridModel) model.getBean());
		}
		return lifs;
	}

	private LifConfigurationCallback getLifConfigurationCallback() {
		return new LifConfigurationCallback() {
			@Override
			public void onLifLoadSuccess() {
			}

			@Override
			public void onLifLoadFailure(Throwable caught) {
				// Only failures are surfaced; a successful load needs no action here.
				ClientUtils.handleExeption(caught);
			}

			@Override
			public void onLifModify(LifConfigurationGridModel lifModel) {
				openLifDialog(SystemAction.MODIFY, lifModel);
			}

			@Override
			public void onLifDelete(final LifConfigurationGridModel lifModel) {
				final MessageBox confirmation = MessageBoxUtil.showWarningDialog("Remove LIF",
						CbtLifConfigurationView.this.lifMessages.deleteLIFConfirmation());
				confirmation.addCallback(new Listener<MessageBoxEvent>() {
					@Override
					public void handleEvent(MessageBoxEvent be) {
						// The box is closed for any answer; only yes goes on to the delete.
						confirmation.close();
						if (!"yes".equals(be.getButtonClicked().getItemId())) {
							return;
						}
						ClientUtils.maskView(CbtLifConfigurationView.this.lifMessages.deletingLIFInfo());
						// deleteLif takes a list; one LIF is sent per confirmation.
						List<LifConfigurationGridModel> lifs = new ArrayList<LifConfigurationGridModel>();
						lifs.add(lifModel);
						Util.getInterfaceMappingProxy().deleteLif(getProjectName(), MigrationType.CBT, lifs,
								new AsyncCallback<Void>() {
									@Override
									public void onFailure(Throwable caught) {
										ClientUtils.unmaskView();
										ClientUtils.handleExeption(caught);
									}

									@Override
									public void onSuccess(Void result) {
										ClientUtils.unmaskView();
										// The page reloads only after a successful delete; a
										// failure leaves it as it was.
										refreshAll();
									}
								});
					}
				});
			}
		};
	}

	@Override
	public LayoutContainer getHeadingMessage() {
		VerticalPanel panel = new VerticalPanel();
		// The step number comes from the same enum value that getCurrentWizardStep returns, so the
		// heading matches the step.
		panel.add(new Html(getMessages().headerMsg(TransitionCbtWizardEnum.NETWORK_CONFIGURAITON_STEP.getWizardStep())));
		panel.add(new Html(this.lifMessages.lifConfigurationHeading1()));
		return panel;
	}

	@Override
	public TransitionCbtWizardEnum getCurrentWizardStep() {
		return TransitionCbtWizardEnum.NETWORK_CONFIGURAITON_STEP;
	}

	@Override
	public void refreshAll() {
		loadProjectData();
	}

	@Override
	public void handleRefreshButtonClick() {
		refreshAll();
	}

	@Override
	public void validateAndGoToNextPage() {
		// Moves on without any validation of the LIFs.
		navigateToNextPage();
	}

	@Override
	public void validateAndGoToPreviousPage() {
		navigateToPreviousPage();
	}

	@Override
	public void actionOnTabClose(TabCloseActionCallback callback) {
		// The tab may always close from this step.
		callback.onCloseOk();
	}
}
