/*
 * Finishes an RPC for one row of the vFiler-to-SVM grid. On success it resets the row's SVM info,
 * removes the row if the captured status is DELETED or else updates it, commits the store and
 * unmasks. On failure it unmasks and passes the error to the view's handleRPCFailure.
 */
package com.soltevo.transition.gui.client.views.cft;

import com.extjs.gxt.ui.client.data.BeanModel;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.transition.gui.client.helpers.ClientUtils;
import com.soltevo.transition.gui.shared.cft.VfilerStatus;
import com.soltevo.transition.gui.shared.cft.VfilerUnitStatus;

/** Callback that refreshes the vFiler row once the backend call completes. */
class VfilerToSvmAndVolumeMappingViewClosure18x1x2 implements AsyncCallback<Void> {
	final VfilerToSvmAndVolumeMappingView view;
	VfilerUnitStatus vFilerStatus;
	BeanModel model;

	VfilerToSvmAndVolumeMappingViewClosure18x1x2(VfilerToSvmAndVolumeMappingView view,
			BeanModel model, VfilerUnitStatus vFilerStatus) {
		this.view = view;
		this.model = model;
		this.vFilerStatus = vFilerStatus;
	}

	public void onFailure(Throwable error) {
		ClientUtils.unmaskView();
		view.handleRPCFailure(error);
	}

	public void onSuccess(Void result) {
		view.resetSVMInfoFromModel(model);
		// remove the model if the vfiler status is DELETED
		if (null != vFilerStatus
				&& vFilerStatus.getvFilerStatus() == VfilerStatus.DELETED) {
			view.vfilerToSvmMappingGrid.getStore().remove(model);
		} else {
			view.vfilerToSvmMappingGrid.getStore().update(model);
		}
		// Committing clears the store's pending-change markers for the row after the remove or
		// update.
		view.vfilerToSvmMappingGrid.getStore().commitChanges();
		ClientUtils.unmaskView();
	}
}
