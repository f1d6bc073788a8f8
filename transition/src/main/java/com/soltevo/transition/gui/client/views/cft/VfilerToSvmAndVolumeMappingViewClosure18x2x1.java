package com.soltevo.transition.gui.client.views.cft;

import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.event.MessageBoxEvent;
import com.extjs.gxt.ui.client.widget.MessageBox;

/** Answer to the question whether a vFiler's SVM mapping is to be changed: Yes saves it. */
class VfilerToSvmAndVolumeMappingViewClosure18x2x1 implements Listener<MessageBoxEvent> {
	final VfilerToSvmAndVolumeMappingViewClosure18x2 saveAction;
	final MessageBox messageBox;

	VfilerToSvmAndVolumeMappingViewClosure18x2x1(VfilerToSvmAndVolumeMappingViewClosure18x2 saveAction,
			MessageBox messageBox) {
		this.saveAction = saveAction;
		this.messageBox = messageBox;
	}

	public void handleEvent(MessageBoxEvent be) {
		messageBox.close();
		if ("yes".equals(be.getButtonClicked().getItemId())) {
			saveAction.handleSaveAction(saveAction.model);
		}
	}
}
