package com.soltevo.dfm.webui.client.annotations.widgets;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.shared.dto.annotation.AnnotationValueBreakDownLiveListDto;
import com.soltevo.nwf.client.userinterface.list.live.view.LiveListView;
import com.soltevo.nwf.shared.criteria.CriteriaList;

import java.util.Set;

/**
 * Grid view for the annotation value list members
 * 
 * 
 */
public interface MemberObjectGridView extends LiveListView<AnnotationValueBreakDownLiveListDto, MemberObjectListHandler>,
		IsWidget {

	/**
	 * Method to refresh the grid
	 */
	public void refreshGrid();

	/**
	 * Method to get the selected item from the grid
	 */
	public AnnotationValueBreakDownLiveListDto getSelectedItem();
	
	/**
	 * Gets the selected items from the grid
	 * @return
	 */
	public Set<AnnotationValueBreakDownLiveListDto> getSelectedItems();

	/**
	 * Refreshes the grid given that criteria is specified
	 * @param criteriaList - the criteria to refresh the grid with
	 */
	public void refreshGridWithCriteria(CriteriaList criteriaList);
}
