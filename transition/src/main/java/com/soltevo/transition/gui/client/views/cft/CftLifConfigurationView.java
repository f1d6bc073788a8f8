/*
 * Implements the LIF configuration step of the CFT planning wizard: a single-column portal holding
 * a LIF grid portlet, plus "new LIF" and "7-Mode LIF" buttons. An add runs in stages. handleAddLif
 * fetches the 7-Mode LIF list once and caches it in sevenModeLifList. openLifDialog then fetches
 * SVM node-port info. The 7-Mode path also fetches the project's SVM mapping before opening
 * Transition7ModeLifDialog; the other path opens TransitionAddOrModifyLifDialog. Dialogs report
 * through genericCallBack, which refreshes the view. Grid events (load, modify, delete) arrive
 * through one lazily built LifConfigurationCallback. getCenterPanelContent must run before loading
 * or adding, because it creates lifPortlet and genericCallBack.
 */
package com.soltevo.transition.gui.client.views.cft;

import com.extjs.gxt.ui.client.data.BeanModel;
import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.event.MessageBoxEvent;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.MessageBox;
import com.extjs.gxt.ui.client.widget.VerticalPanel;
import com.extjs.gxt.ui.client.widget.button.Button;
import com.extjs.gxt.ui.client.widget.custom.Portal;
import com.google.gwt.core.shared.GWT;
import com.google.gwt.user.client.Element;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.transition.common.shared.SystemAction;
import com.soltevo.transition.common.shared.cft.project.TransitionCFTProjectState;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.gui.client.helpers.CftWizardEnum;
import com.soltevo.transition.gui.client.helpers.ClientUtils;
import com.soltevo.transition.gui.client.helpers.MessageBoxUtil;
import com.soltevo.transition.gui.client.helpers.TransitionStyleEnum;
import com.soltevo.transition.gui.client.helpers.Util;
import com.soltevo.transition.gui.client.messages.LifConfigurationMessages;
import com.soltevo.transition.gui.client.views.LifConfigurationCallback;
import com.soltevo.transition.gui.client.views.TabCloseActionCallback;
import com.soltevo.transition.gui.client.widget.AbstractCftWizardContainer;
import com.soltevo.transition.gui.client.widget.Transition7ModeLifDialog;
import com.soltevo.transition.gui.client.widget.TransitionAddOrModifyLifDialog;
import com.soltevo.transition.gui.client.widget.TransitionGenericCallBack;
import com.soltevo.transition.gui.client.widget.lif.LifConfigurationPortletView;
import com.soltevo.transition.gui.client.widget.portal.TransitionPortal;
import com.soltevo.transition.gui.shared.LifConfigurationGridModel;
import com.soltevo.transition.gui.shared.LifDialogInformation;
import com.soltevo.transition.gui.shared.VServer;
import com.soltevo.transition.gui.shared.cft.LIFOperationEnum;
import com.soltevo.transition.gui.shared.cft.TransitionCftProject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * To load various Logical interface(LIF) information on the grid
 * 
 */
public class CftLifConfigurationView extends AbstractCftWizardContainer {
	private final LifConfigurationMessages messages = (LifConfigurationMessages) GWT
			.create(LifConfigurationMessages.class);
	/**
	 * Assigned in registerGenericCallBack during getCenterPanelContent; every add or modify dialog
	 * opened here reports back through it.
	 */
	private TransitionGenericCallBack	genericCallBack;
	private Button						newLifButton;
	private Button						sevenModeTransitionButton;
	/**
	 * Cache of the project's 7-Mode LIFs. It is filled on the first add click and emptied by
	 * loadData, so the next add after a reload fetches it again.
	 */
	private final List<LifConfigurationGridModel> sevenModeLifList = new ArrayList<LifConfigurationGridModel>();
	private LifConfigurationPortletView	lifPortlet;
	private LifConfigurationCallback lifConfigurationCallback;
	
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
	public void loadData() {
		// Clearing before the grid reloads keeps the cached 7-Mode list from outliving the data it
		// was fetched for.
		sevenModeLifList.clear();
		lifPortlet.loadProjectLifs(getCftProject().getActiveProjectName());
	}	
	
	@Override
	public void loadOnTabSelection(){
		// Skips loading when no project is bound yet, e.g. a tab selected before setActiveProject
		// was called.
		if(getCftProject() != null && getCftProject().getActiveProjectName() != null){
			loadData();
		}
	}	
	
	@Override
	public LayoutContainer getHeadingMessage() {
		VerticalPanel vpanel = new VerticalPanel();
		vpanel.add((Widget) new Html(messages.lifConfigurationHeading()));
		
		HorizontalPanel panel = new HorizontalPanel();
		panel.add((Widget) new Html(messages.lifConfigurationHeading1()));
		panel.add((Widget) ClientUtils.getHtmlWithToolTipCloseOption(getMessages().moreHeading(),messages.lifConfigurationHeading2(), 500));
		
		vpanel.add((Widget) panel);
		return vpanel;
	}
	
	@Override
	public CftWizardEnum getCurrentWizardStep() {
		return CftWizardEnum.LIF_CONFIGURATION;
	}
	
	@Override
	public boolean validationForNextButton() {
			// Always returns false. Moving on happens later through onCloseOk calling
			// navigateToNextPage, once the LIF check (and any confirmation) finishes.
			TabCloseActionCallback callback =  new  TabCloseActionCallback() {
			
			@Override
			public void onCloseOk() {
				navigateToNextPage();
			}
			
			@Override
			public void onCloseNo() {
				//do nothing
			}
		};
		CheckAnyLifisConfigured(callback, messages.noLifConfigured());
		return false;
	}
	
	private void CheckAnyLifisConfigured(TabCloseActionCallback callback,String message) {
		// Asks for confirmation only when the grid model exists and has zero rows. A null model or
		// any row count above zero proceeds at once, e.g. 3 configured LIFs call onCloseOk
		// immediately, while 0 LIFs shows the noLifConfigured dialog.
		if( lifPortlet.getLifModel() != null && lifPortlet.getLifModel().size() == 0 ){
			showTabCloseDialogBox(callback, message);
		}else{
			callback.onCloseOk();
		}		
	}			
	
	@Override
	public boolean validationForBackButton() {
		// Going back needs no check on this step.
		return true;
	}
	
	
	@Override
	public Portal getCenterPanelContent() {			
		addRefreshButton();
		getButtonBar().addComponentFromLeft(transition7ModeLIFButton());
		getButtonBar().addComponentFromLeft(addNewLIFButton());	
		
		TransitionPortal portal = new TransitionPortal(1);
		
		// The portlet is bound to the active project name at creation time. Its load, modify and
		// delete events come back through the shared callback from getLifConfigurationCallback.
		lifPortlet = new LifConfigurationPortletView(
				    getCenterPanelHeight(), 
				    getCftProject().getActiveProjectName(), 
				    "InterfaceMappingGrid",
				    getLifConfigurationCallback());
		   
		portal.add(lifPortlet,0);
		// Registered after the portlet exists so that dialogs opened from either button or from a
		// grid row have a refresh target.
		registerGenericCallBack();
		return portal;
	}	
	
	
	@Override
	public void refreshAll() {
		loadProjectData();
	}

	private void registerGenericCallBack(){
		genericCallBack = new TransitionGenericCallBack() { 
			@Override
			public void onSuccess() {
				refreshAll();
			}
			
			@Override
			public void onFailure() {
				refreshAll();
			}
		};
	}
	
	private Button addNewLIFButton(){
		 newLifButton = new Button(messages.newLifLabel());
		 newLifButton.setIconStyle(TransitionStyleEnum.ADD_ICON_STYLE.getStyleName());
		 newLifButton.setStyleAttribute("font-weight", "bold");
		 newLifButton.setWidth(100);
		 newLifButton.ensureDebugId("addNewLifBtn");
		 newLifButton.addListener(Events.OnClick, 
			new Listener<BaseEvent>() {
				public void handleEvent(BaseEvent be) {
					// The project name is read at click time, not when the button was built, so it
					// follows the currently active project.
					handleAddLif(getCftProject().getActiveProjectName(), LIFOperationEnum.ADD_NEW_LIF);
				}
		 });
		 return newLifButton;
	}
	
	private Button transition7ModeLIFButton() {		
		sevenModeTransitionButton = new Button(messages.sevenModeLifLabel());
		sevenModeTransitionButton.setStyleAttribute("font-weight", "bold");
		sevenModeTransitionButton.setWidth(140);
		sevenModeTransitionButton.setIconStyle(TransitionStyleEnum.ADD_ICON_STYLE.getStyleName());	
		sevenModeTransitionButton.ensureDebugId("add7ModeLifBtn");
		sevenModeTransitionButton.addListener(Events.OnClick, 
				new Listener<BaseEvent>() {
					public void handleEvent(BaseEvent be) {						
						// Same path as the new-LIF button; only the operation enum differs, and
						// openLifDialog branches on it.
						handleAddLif(getCftProject().getActiveProjectName() , LIFOperationEnum.ADD_7MODE_LIF);
					}
				});
		return sevenModeTransitionButton;
	}	
	
	/**
	 * Masks the view and fetches SVM node-port info for the project; the success path picks the
	 * dialog from lifOperationEnum.
	 */
	private void openLifDialog(final String projectName,final LIFOperationEnum lifOperationEnum){
		ClientUtils.maskView(messages.fetchTargetNodeDetails());
		AsyncCallback<List<VServer>> callback = new AsyncCallback<List<VServer>>() {
			
			@Override
			public void onFailure(Throwable caught) {
				ClientUtils.unmaskView();
				handleException(caught);
			}
			
			@Override
			public void onSuccess(List<VServer> result) {
				ClientUtils.unmaskView();
				// Snapshot of the rows currently in the grid, passed to the dialog as the LIFs
				// already in the project.
				final List<LifConfigurationGridModel> lifListaddedToProject = convertBeanModelLifs();
				if(LIFOperationEnum.ADD_7MODE_LIF == lifOperationEnum){
					// The 7-Mode dialog also needs the project's SVM mapping, so a second request
					// is made and the SVM list is carried through to it.
					fetchSvmMappingInfoFromProject(projectName, result);
				}else{
					LifDialogInformation lifDialogInformation = populateLifDialogInfo(
							getCftProject().getActiveProjectName(), sevenModeLifList, lifListaddedToProject, result);
					// ADD with a null model means no existing row is being edited.
					new TransitionAddOrModifyLifDialog(lifDialogInformation, SystemAction.ADD, null, genericCallBack).show();
				}
			}				
		};
		Util.getInterfaceMappingProxy().getSVMNodePortInfo(projectName,MigrationType.CFT, callback);				
	}
	
	/**
	 * Second masked request of the 7-Mode path. The grid rows are re-read here, after the response
	 * arrives, rather than reusing the earlier snapshot.
	 */
	private void fetchSvmMappingInfoFromProject(final String projectName,final List<VServer> vserverResult) {
		ClientUtils.maskView(messages.fetchTargetNodeDetails());
		AsyncCallback<Map<String, Map<String, String>>> callback = new AsyncCallback<Map<String, Map<String, String>>>() {

			@Override
			public void onFailure(Throwable caught) {
				ClientUtils.unmaskView();
				handleException(caught);
			}

			@Override
			public void onSuccess( Map<String, Map<String, String>> svmMappingResult) {
				ClientUtils.unmaskView();
				 LifDialogInformation lifDialogInformation =  populateLifDialogInfo(
						projectName, sevenModeLifList, convertBeanModelLifs(), vserverResult);
				 		 
				 new Transition7ModeLifDialog(lifDialogInformation,genericCallBack, svmMappingResult).show();
			}
		};
		Util.getSvmMappingServiceProxy().fetchSvmMappingInfoFromProject(projectName,callback);
	}	
	
	/**
	 * Unwraps each grid BeanModel in order. Every bean must hold a LifConfigurationGridModel or
	 * the cast throws.
	 */
	private List<LifConfigurationGridModel> convertBeanModelLifs(){
		List<LifConfigurationGridModel> interfaceMappingGridModel = new ArrayList<LifConfigurationGridModel>();
		List<BeanModel> beanModelList = lifPortlet.getLifModel();
		for (BeanModel beanModel : beanModelList) {
			LifConfigurationGridModel lifModel = (LifConfigurationGridModel) beanModel.getBean();
			interfaceMappingGridModel.add(lifModel);
		}
		return interfaceMappingGridModel;
	}
	
	@Override
	public void actionOnTabClose(TabCloseActionCallback callback) {
		// Closing the tab is never held back on this step.
		callback.onCloseOk();		
	}	
	
	private void handleAddLif(final String projectName, final LIFOperationEnum lifOperationEnum){
		// An empty cache triggers a fetch. If the server returns an empty list, the cache stays
		// empty and the next click fetches again.
		if(sevenModeLifList.isEmpty()){
			ClientUtils.maskView(messages.fetch7ModeLifs());
			AsyncCallback<List<LifConfigurationGridModel>> callback = new AsyncCallback<List<LifConfigurationGridModel>>() {
				
				@Override
				public void onFailure(Throwable caught) {
					ClientUtils.unmaskView();
					handleException(caught);
				}		
				
				@Override
				public void onSuccess(List<LifConfigurationGridModel> result) {
					// Filled before openLifDialog runs, so the dialog receives the fetched list
					// rather than an empty one.
					sevenModeLifList.addAll(result);
					ClientUtils.unmaskView();
					openLifDialog(projectName,lifOperationEnum);
				}
			};
			
			Util.getInterfaceMappingProxy().get7ModeLifInfo(projectName,MigrationType.CFT, callback);
		}else{
			openLifDialog(projectName, lifOperationEnum);
		}		
	}	
	
	/**
	 * This is used to call back the LIF configuration portlet grid
	 */
	private LifConfigurationCallback getLifConfigurationCallback() {
		// Built once and reused, so every grid event reaches the same handlers and button fields.
		if(lifConfigurationCallback == null){
			lifConfigurationCallback = new LifConfigurationCallback() {				
				@Override
				public void onLifLoadSuccess() {
					// Adding is allowed only while the project is in PLANNING; any other state
					// disables both add buttons after each successful grid load.
					if(TransitionCFTProjectState.PLANNING == getCftProject().getCftProjectState()){
						newLifButton.enable();
						sevenModeTransitionButton.enable();
					}else{
						newLifButton.disable();
						sevenModeTransitionButton.disable();
					}
					
				}
				@Override
				public void onLifLoadFailure(Throwable caught) {
					// A failed grid load disables both add buttons, so no dialog opens without LIF
					// data.
					sevenModeTransitionButton.disable();
					newLifButton.disable();
					handleException(caught);					
				}			
				
				@Override
				public void onLifModify(final LifConfigurationGridModel lifModel) {
					// Modify fetches fresh SVM node-port info, then opens the dialog in MODIFY
					// mode on the chosen row. It passes null instead of a 7-Mode list.
					Util.getInterfaceMappingProxy().getSVMNodePortInfo(getCftProject().getActiveProjectName(),MigrationType.CFT, new AsyncCallback<List<VServer>>() {
						
						@Override
						public void onFailure(Throwable caught) {
							ClientUtils.unmaskView();
							handleException(caught);
						}		
						
						@Override
						public void onSuccess(List<VServer> result) {
							final List<LifConfigurationGridModel> lifListaddedToProject = convertBeanModelLifs();
							LifDialogInformation lifDialogInformation = populateLifDialogInfo(
									getCftProject().getActiveProjectName(), null, lifListaddedToProject, result);
							TransitionAddOrModifyLifDialog newLifDialog = new TransitionAddOrModifyLifDialog(lifDialogInformation, SystemAction.MODIFY, lifModel, genericCallBack);
							newLifDialog.show();
						}				
					});
		
				}
				
				@Override
				public void onLifDelete(final LifConfigurationGridModel lifModel) {
					// Deletion waits for the warning dialog's answer; the box is closed first and
					// the request is sent only when the clicked button's item id is "yes".
					final MessageBox deleteLifConfirmation = MessageBoxUtil.showWarningDialog("Remove LIF", messages.deleteLIFConfirmation());
					
					deleteLifConfirmation.addCallback(new Listener<MessageBoxEvent>() {
						public void handleEvent(MessageBoxEvent be) {								
							deleteLifConfirmation.close();
							if ("yes".equals(be.getButtonClicked().getItemId())) {									
								ClientUtils.maskView(messages.deletingLIFInfo());
								// deleteLif takes a list, so the single row is wrapped in a
								// one-element list.
								final List<LifConfigurationGridModel> interfaceMappingGridModelList = new ArrayList<LifConfigurationGridModel>();
								interfaceMappingGridModelList.add(lifModel);			
								Util.getInterfaceMappingProxy().deleteLif(getCftProject().getActiveProjectName(), MigrationType.CFT, interfaceMappingGridModelList, 
										new AsyncCallback<Void>() {
									
											@Override
											public void onSuccess(Void result) {
												ClientUtils.unmaskView();
												refreshAll();
											}
											
											@Override
											public void onFailure(Throwable caught) {
												ClientUtils.unmaskView();
												handleException(caught);									
											}
								});
								
							}
						}
					});
				}
			};
		}
		return lifConfigurationCallback;
	}
	
	/**
	 * Collects everything a LIF dialog needs. The two maps are keyed by the host names of
	 * controllers 1 and 2, giving each host its controller name and its mapped node name. If both
	 * hosts share a name, the second put overwrites the first and each map holds one entry.
	 */
	private LifDialogInformation populateLifDialogInfo(final String projectName, final List<LifConfigurationGridModel> sevenModeLifList, 
			final List<LifConfigurationGridModel> lifListaddedToProject, final List<VServer> vserverResult){
		LifDialogInformation lifDialogInformation = new LifDialogInformation();
		lifDialogInformation.setMigrationType(MigrationType.CFT);
		lifDialogInformation.setProjectName(projectName);
		lifDialogInformation.setSevenModeLifList(sevenModeLifList);
		lifDialogInformation.setProjectLifList(lifListaddedToProject);
		lifDialogInformation.setSvmInfoList(vserverResult);
		Map<String, String> hostToControllerNameMap = new HashMap<String, String>(2);
		TransitionCftProject cftProject = getCftProject();
		hostToControllerNameMap.put(cftProject.getController1Info().getHostName(), cftProject.getController1Info().getControllerName());
		hostToControllerNameMap.put(cftProject.getController2Info().getHostName(), cftProject.getController2Info().getControllerName());
		lifDialogInformation.setHostToControllerNameMap(hostToControllerNameMap);
		Map<String, String> hostToNodeNameMap = new HashMap<String, String>(2);
		hostToNodeNameMap.put(cftProject.getController1Info().getHostName(), cftProject.getNodeMapping1Info().getNodeName());
		hostToNodeNameMap.put(cftProject.getController2Info().getHostName(), cftProject.getNodeMapping2Info().getNodeName());
		lifDialogInformation.setHostToNodeNameMap(hostToNodeNameMap);
		return lifDialogInformation;
	}

	@Override
	public void handleBreadCrumbClick(CftWizardEnum wizardPage) {
		// A breadcrumb click jumps straight to the chosen step without the LIF check used by the
		// Next button.
		navigateToTargetPage(wizardPage);
	}
}
