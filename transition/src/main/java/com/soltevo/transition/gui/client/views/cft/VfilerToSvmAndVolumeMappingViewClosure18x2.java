/*
 * Click listener that saves one vFiler row's SVM mapping. If the row already has a mapped SVM it
 * shows a confirmation box and leaves the answer to a callback; otherwise it saves at once. The
 * save copies every row of that vFiler's volume grid into VolumeMappingInfo objects and sends them
 * over RPC with the controller, vFiler, selected SVM, SVM type and junction path policy. On
 * success the selected SVM becomes the mapped one on the row model, the previous SVM name leaves
 * the consumed list, and the row is committed and expanded again.
 */
package com.soltevo.transition.gui.client.views.cft;

import com.extjs.gxt.ui.client.data.BeanModel;
import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.widget.MessageBox;
import com.extjs.gxt.ui.client.widget.button.Button;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.transition.common.shared.containers.TransitionStatusInfo;
import com.soltevo.transition.gui.client.helpers.ClientUtils;
import com.soltevo.transition.gui.client.helpers.MessageBoxUtil;
import com.soltevo.transition.gui.client.helpers.TransitionSessionTimeOutUtil;
import com.soltevo.transition.gui.client.helpers.Util;
import com.soltevo.transition.gui.client.pages.custom.CustomGrid;
import com.soltevo.transition.gui.shared.TransitionGUIException;
import com.soltevo.transition.gui.shared.cft.SourceVolumeUnitStatus;
import com.soltevo.transition.gui.shared.cft.VolumeMappingInfo;

import java.util.ArrayList;
import java.util.List;

class VfilerToSvmAndVolumeMappingViewClosure18x2 implements Listener<BaseEvent> {
	final VfilerToSvmAndVolumeMappingView view;
	final String mappedSVM;
	final BeanModel model;
	final Button removeButton;
	/**
	 * The grid row index captured when the listener was built; it is used to expand that row again
	 * after a successful save.
	 */
	final int rowIndex;

	VfilerToSvmAndVolumeMappingViewClosure18x2(VfilerToSvmAndVolumeMappingView view,
			String mappedSVM, BeanModel model,
			Button removeButton, int rowIndex) {
		this.view = view;
		this.mappedSVM = mappedSVM;
		this.model = model;
		this.removeButton = removeButton;
		this.rowIndex = rowIndex;
	}

	public void handleEvent(BaseEvent be) {
		// A blank mapped SVM means there is nothing to overwrite, so no confirmation is asked for.
		if (ClientUtils.isNotBlank(mappedSVM)) {
			final MessageBox messageBox = MessageBoxUtil.showConfirmDialog(
					"Confirmation",
					view.svmMappingMessages.svmMappingChangeConfirmationMessage(
							mappedSVM));
			// The callback receives this listener and the box, so it can call handleSaveAction
			// after the user answers.
			messageBox.addCallback(new VfilerToSvmAndVolumeMappingViewClosure18x2x1(this, messageBox));
		} else {
			handleSaveAction(model);
		}
	}

	/**
	 * Returns without doing anything when the row has no selected SVM or no volume grid is
	 * registered under its controller/vFiler key.
	 */
	final void handleSaveAction(BeanModel model) {
		if (null != model
				.get(view.svmMappingMessages
						.selectedSVMId())) {
			List<VolumeMappingInfo> volMapInfoList = 
					new ArrayList<VolumeMappingInfo>();

			CustomGrid<BeanModel> volgrid = view.volMappingGridMap.get(
					view.getControllerVfilerKey(model));

			if (null != volgrid) {

				List<BeanModel> volModellist = volgrid.getStore()
						.getModels();
				// Every volume row is copied, not just the changed ones; fields are read by
				// message-supplied keys, except aggrName7Mode, which uses a literal key.
				for (BeanModel volume : volModellist) {
					VolumeMappingInfo volInfo = new VolumeMappingInfo();
					volInfo.setJunctionPath((String) volume
							.get(view.svmMappingMessages.junctionPathSelectableListId()));
					volInfo.setSourceVolumeName((String) volume
							.get(view.svmMappingMessages.sourceVolumeNameId()));
					volInfo.setMappedSVMName((String) volume
							.get(view.svmMappingMessages.mappedSVMName()));
					volInfo.setCurrentVolumeNameCMode((String) volume
							.get(view.svmMappingMessages.currentVolumeNameCModeId()));
					volInfo.setTransitionStatusInfo((TransitionStatusInfo) volume
							.get(view.svmMappingMessages.transitionStatusId()));
					volInfo.setVolumeUUID((String) volume
							.get(view.svmMappingMessages.volumeUUID()));
					volInfo.setAggrName7Mode((String) volume
							.get("aggrName7Mode"));
					volInfo.setSourceVolumeUnitStatus(
							(SourceVolumeUnitStatus) volume
									.get(view.svmMappingMessages
											.sourceVolumeUnitStatusId()));
					volMapInfoList.add(volInfo);
				}
				saveVolumeMapping(
						(String) model
								.get(view.svmMappingMessages.controllerNameId()),
						(String) model
								.get(view.svmMappingMessages.vFilerNameId()),
						(String) model
								.get(view.svmMappingMessages.selectedSVMId()),
						(String) model
								.get(view.svmMappingMessages.svmTypeId()),
						volMapInfoList,
						(String) model
								.get(view.svmMappingMessages
										.currentJunctionPathId()));
			}
		}
	}

	/**
	 * This method is used to invoke the backend code for updating 
	 * the changes made in the SVM link to vFiler in back end and 
	 * to the model.
	 * 
	 * @param hostName7mode
	 * @param vfilerName
	 * @param svmName
	 * @param svmType
	 * @param volMapInfoList
	 * @param junctionPathPolicy
	 */
	private void saveVolumeMapping(final String hostName7mode,
			final String vfilerName, final String svmName,
			final String svmType,
			final List<VolumeMappingInfo> volMapInfoList,
			final String junctionPathPolicy) {
		// The row's junction path policy key is turned into the value sent to the service; this
		// lookup happens before the mask is applied.
		String policyValue = view.selectableMountPathPolicyMap
				.get(junctionPathPolicy)
				.getValue();
		ClientUtils.maskView(view.svmMappingMessages.savingVolumeMapping());
		Util.getSvmMappingServiceProxy().savevFilerVolMapping(
				view.getCftProject().getActiveProjectName(),
				hostName7mode, vfilerName, svmName,
				svmType, policyValue, volMapInfoList,
				new AsyncCallback<Void>() {

					@Override
					public void onFailure(Throwable error) {
						ClientUtils.unmaskView();
						// A true result means the session-timeout handling has already dealt with
						// the error, so nothing else is shown.
						if (TransitionSessionTimeOutUtil.handleFailure(error)) {
							return;
						}
						// Only TransitionGUIException gets an error dialog; any other failure only
						// clears the mask.
						if (error instanceof TransitionGUIException) {
							MessageBoxUtil.showErrorDialog(error.getMessage());
						}
					}

					@Override
					public void onSuccess(Void result) {
						ClientUtils.unmaskView();
						// Once a mapping exists, the row's remove button is shown.
						removeButton.show();
						// The selected SVM becomes the mapped SVM, the selection and status info
						// are cleared, and both junction path fields take the saved policy.
						model.set(view.svmMappingMessages.mappedSVMId(), svmName);
						model.set(view.svmMappingMessages.svmTypeId(), svmType);
						model.set(view.svmMappingMessages.selectedSVMId(), null);
						model.set("svmStatusInformation", null);
						model.set(view.svmMappingMessages.mappedJunctionPath(), junctionPathPolicy);
						model.set(view.svmMappingMessages.currentJunctionPathId(),
								junctionPathPolicy);
						// The previously mapped SVM for this controller/vFiler key is taken off
						// the consumed list, so it counts as free again.
						String previousMappedSvm = view.mappedControllerSVMMap
								.get(view.getControllerVfilerKey(model));
						if (!ClientUtils.isBlank(previousMappedSvm)) {
							view.consumedSVMNamesList.remove(previousMappedSvm);
						}
						// The store is updated and committed before the row is expanded at its
						// captured index.
						view.vfilerToSvmMappingGrid.getStore().update(model);
						view.vfilerToSvmMappingGrid.getStore().commitChanges();
						view.expander.expandRow(rowIndex);
					}
				});
	}
}
