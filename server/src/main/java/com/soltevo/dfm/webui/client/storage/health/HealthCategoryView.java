package com.soltevo.dfm.webui.client.storage.health;

import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.view.View;

import java.util.List;

/**
 * Health Category panel's view
 * 
 * 
 */
public interface HealthCategoryView extends View, BusyPresenter{
	
	void setCategoryName(SafeHtml safeHtml);
	
	/**
	 * @param isWidget the summary widget.
	 */
	void setSummaryWidget(IsWidget isWidget);
	
	/**
	 * Adds the subcategory panels
	 */
	void addSubcategoryPanels(List<HealthSubcategoryView> subcategoryPanelList);
	
	/**
	 * Clears the view
	 */
	void clearView();
	
	/**
	 * Lets the presenter set a debug id without depending on the widget class.
	 */
	void ensureDebugId(String debugId);
	
	void show();
	
	void hide();

}
