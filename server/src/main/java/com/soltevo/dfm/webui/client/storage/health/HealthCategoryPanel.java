/*
 * Shows one health category as a bordered GXT panel with a heading, a summary area and a stack of
 * subcategory views. Setters first store their values in fields. If the panel is already rendered
 * they update the widgets right away; otherwise onRender applies the stored values when it builds
 * the layout. subCategoryCounter is shared by onRender, renderSubcategoryPanelList and clearView,
 * and it decides which separator goes before each subcategory.
 */
package com.soltevo.dfm.webui.client.storage.health;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.widget.ContentPanel;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.Element;
import com.google.gwt.user.client.ui.IsWidget;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.webui.client.util.WidgetFactory;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * GXT based Implementation
 *
 */
public class HealthCategoryPanel extends ContentPanel implements HealthCategoryView {
	
	/**
	 * Starts as an empty constant so onRender can set a heading even if setCategoryName was never
	 * called.
	 */
	private SafeHtml categoryName = SafeHtmlUtils.fromSafeConstant("");
	private Widget summaryWidget;
	/**
	 * Keeps every subcategory added since the last clearView so that views added before rendering
	 * are laid out by onRender.
	 */
	private List<HealthSubcategoryView> subCategoryPanels = new ArrayList<HealthSubcategoryView>();
	
	private LayoutContainer summaryPanel;
	private LayoutContainer subCategoryPanel;
	
	private BusyPresenter busyPresenter;
	/**
	 * Number of subcategory views placed in the container since the last reset. Zero means the
	 * next non-empty batch begins with a solid separator.
	 */
	private int subCategoryCounter;

	@Override
	public void setCategoryName(SafeHtml categoryName) {
		this.categoryName = categoryName;
		if(rendered) {
			setHeadingHtml(categoryName.asString());
		}
	}

	@Override
	public void setSummaryWidget(IsWidget summaryWidget) {
		this.summaryWidget = summaryWidget.asWidget();
		if(rendered) {
			// Clearing first makes a new summary replace the old one instead of being stacked
			// under it.
			summaryPanel.removeAll();
			summaryPanel.add(this.summaryWidget);
			summaryPanel.layout();
		}
	}
	
	@Override
	public void addSubcategoryPanels(List<HealthSubcategoryView> subcategoryPanelList){
		this.subCategoryPanels.addAll(subcategoryPanelList);
		if(rendered) {
			// Only the new batch is rendered, so views already shown are not added twice. The
			// counter carries over, so this batch gets line separators and not a second solid one.
			renderSubcategoryPanelList(subcategoryPanelList);
			layout();
		}
	}

	@Override
	public Widget getView() {
		return this;
	}

	@Override
	protected void onRender(Element parent, int index) {
		super.onRender(parent, index);
		
		setLayout(new RowLayout());
		setBorders(true);
		addStyleName("health-pillar");
		
		setHeadingHtml(categoryName.asString());
		head.ensureDebugId(EventHealthDebugIds.EVENT_HEALTH_CATEGORY_TITLE.toString());
		head.addStyleName("health-pillar-header");
		
		summaryPanel = new LayoutContainer();
		summaryPanel.addStyleName("health-pillar-content");
		summaryPanel.setBorders(false);
		if(summaryWidget != null) {
			summaryPanel.add(summaryWidget);
		}
		add(summaryPanel);

		subCategoryPanel = new LayoutContainer(new RowLayout());
		subCategoryPanel.addStyleName("health-pillar-content");
		subCategoryPanel.setScrollMode(Style.Scroll.NONE);
		subCategoryPanel.setBorders(false);
		subCategoryPanel.setAutoHeight(true);
		
		// The busy decorator exists only after rendering, so setBusy before then does nothing and
		// isBusy reports false.
		busyPresenter = new BusyMessageDecorator(this);
		
		add(subCategoryPanel);
		// Reset before re-rendering the stored list so that its first view gets the solid
		// separator.
		subCategoryCounter = 0;
		renderSubcategoryPanelList(subCategoryPanels);
		
		layout();
	}
	
	// A solid separator precedes the first subcategory, line separators go between the rest
	private void renderSubcategoryPanelList(List<HealthSubcategoryView> subcategoryPanelList){
		// Example: a batch of two views adds a solid separator, v1, a line and v2, leaving the
		// counter at 2. A later batch of one then adds a line and v3. A null or empty list adds
		// nothing at all, not even a separator.
		if(subcategoryPanelList != null && !subcategoryPanelList.isEmpty()){
			if(subCategoryCounter == 0){
				subCategoryPanel.add(WidgetFactory.getSolidSeparator());
			}
			for (HealthSubcategoryView subCategoryView : subcategoryPanelList) {
				if (subCategoryCounter != 0) {
					subCategoryPanel.add(HealthPanelUtil.getLineSeparator());
				}
				subCategoryPanel.add(subCategoryView.getView());
				subCategoryCounter = subCategoryCounter + 1;
			} 
		}
	}
	
	@Override
	public void clearView(){
		this.subCategoryPanels.clear();
		// Resetting the counter makes the next batch start with a solid separator again. The
		// heading text and the stored summaryWidget field are kept, and only the displayed summary
		// is removed.
		subCategoryCounter = 0;
		if(rendered) {
			summaryPanel.removeAll();
			subCategoryPanel.removeAll();
			layout();
		}
	}

	@Override
	public void prepareToShow() {
	}

	@Override
	public void prepareToHide() {
	}

	@Override
	public void setBusy(boolean busy) {
		// Null until onRender has run.
		if(busyPresenter != null) {
			busyPresenter.setBusy(busy);
		}
	}

	@Override
	public boolean isBusy() {
		if(busyPresenter != null) {
			return busyPresenter.isBusy();
		}
		return false;
	}
}
