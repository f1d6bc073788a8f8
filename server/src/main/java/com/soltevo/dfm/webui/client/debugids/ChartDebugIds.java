package com.soltevo.dfm.webui.client.debugids;

/** Contains ids for chart related UI elements */
@DebugId
public enum ChartDebugIds {

	/** content panel for the center chart */
	CENTER_CHART_CONTENT_PANEL,
	
	/** container for the components in the center chart panel */
	CENTER_CHART_PANEL_CONTAINER,
	
	/** combo box for selecting the filter */
	CENTER_CHART_COMBO_BOX,
	
	/** tool bar id for the center chart panel */
	CENTER_CHART_TOOLBAR,

	/** container for the layout components in the center chart panel */
	CENTER_CHART_PANEL_LAYOUT_CONTAINER,
	
	/** container for the layout components in the top chart panel */
	TOP_CHART_PANEL_LAYOUT_CONTAINER,
	
	/** container for the components in the top chart panel */
	TOP_CHART_PANEL_CONTAINER,
	
	/** content panel for the top chart */
	TOP_CHART_CONTENT_PANEL,
	
	/** tool bar id for the top chart panel */
	TOP_CHART_TOOLBAR,
	
	/** id to be given to the period selectors */
	CHART_PERIOD_SELECTOR,
	
	/** id to be given to the 1 week time period selector*/
	ONE_WEEK_ANCHOR,

	/** id to be given to the 1 month time period selector*/
	ONE_MONTH_ANCHOR,

	/** id to be given to the 1 year time period selector*/
	ONE_YEAR_ANCHOR,
	
	/** id to be given to the container panel that holds the cards in chart panel*/
	CHART_PANEL_LAYOUT_CONTAINER
	
}
