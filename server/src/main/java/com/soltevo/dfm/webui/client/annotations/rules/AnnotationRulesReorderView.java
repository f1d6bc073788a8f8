package com.soltevo.dfm.webui.client.annotations.rules;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.impl.annotation.AnnotationRuleDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;

import java.util.List;

/**
 * This is a view interface of the MVP design pattern. The methods declared here
 * are implemented in the class "AnnotationRulesReorderDialog"
 *
 */
public interface AnnotationRulesReorderView extends BusyPresenter, IsWidget {

	// this method uses the List of AnnotationRuleDto objects to 
	// refresh the grid and finally shows up the grid
	void showReorderDialog(List<AnnotationRuleDto> annotationRuleDtos);
	
	// hides the reorder dialog
	void hideDialog();
}
