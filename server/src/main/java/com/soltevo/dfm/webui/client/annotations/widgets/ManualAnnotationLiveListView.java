package com.soltevo.dfm.webui.client.annotations.widgets;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.shared.dto.annotation.ManualAnnotationBreakDownLiveListDto;
import com.soltevo.nwf.client.userinterface.list.live.view.LiveListView;
import com.soltevo.nwf.shared.criteria.CriteriaList;

/**
 * Manual Annotation Live List View
 * 
 * 
 */
public interface ManualAnnotationLiveListView  extends LiveListView<ManualAnnotationBreakDownLiveListDto, ManualAnnotationLiveListHandler>,
IsWidget{
	/**
	 * Method to refresh the grid based on the criteria list
	 * @param criteriaList - the criteria to refresh the grid with
	 */
	public void refreshGrid(CriteriaList criteriaList);

}
