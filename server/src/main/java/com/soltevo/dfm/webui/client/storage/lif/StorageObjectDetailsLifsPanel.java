/*
 * Shows the LIFs grid for one storage object type inside a page panel, with a title indicator that
 * appears only when a partial list is displayed. Subclasses supply the object type through
 * getObjectType, which is read during injection. Every updateGridView overload forwards to the
 * LIFs list view; all of them hide the indicator except the one taking a show-all callback, which
 * gives that callback to the presenter and shows the indicator. prepareToShow sizes the panel to
 * an enclosing tabbed panel's width when one is found.
 */
package com.soltevo.dfm.webui.client.storage.lif;

import com.extjs.gxt.ui.client.widget.Composite;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.common.labels.OnCommandMessages;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectTypeDiscriminator;
import com.soltevo.dfm.webui.client.util.WidgetFactory;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.userinterface.application.page.PagePanel;
import com.soltevo.nwf.client.userinterface.criteria.filter.indicator.FilterIndicationPresenter;
import com.soltevo.nwf.client.userinterface.tabbedpanel.TabbedPanel;
import com.soltevo.nwf.shared.criteria.CriteriaList;

public abstract class StorageObjectDetailsLifsPanel extends Composite implements
		StorageObjectDetailsLifsView {

	private static final int LIFS_GRID_HEIGHT = 610;
	private static final int LIFS_GRID_WIDTH = 900;

	private PagePanel mainPanel = new PagePanel();

	private LifsLiveListView lifsLiveListView;

	protected String baseDebugId;

	private FilterIndicationPresenter filterIndicationPresenter;

	/**
	 * Method injection runs after construction, so subclass constructors and field initializers
	 * have already set baseDebugId and anything getObjectType needs; later changes to baseDebugId
	 * do not reach mainPanel.
	 */
	@Inject
	public void initDetailsLifsPanel(LifsLiveListView lifsLiveListView,
			FilterIndicationPresenter filterIndicationPresenter,
			OnCommandMessages onCommandMessages) {
		this.lifsLiveListView = lifsLiveListView;
		lifsLiveListView.setObjectType(getObjectType());
		lifsLiveListView.initializeGridView();
		this.addStyleName("grid-container-border");

		mainPanel.ensureDebugId(baseDebugId);
		WidgetFactory.setPagePanelBorderToContainGrid(mainPanel);
		mainPanel.setContent(lifsLiveListView.asWidget());
		initComponent(mainPanel);

		this.filterIndicationPresenter = filterIndicationPresenter;
		this.filterIndicationPresenter
				.setMessage(onCommandMessages.displayingPartialGrid(onCommandMessages.lifs()));
		this.filterIndicationPresenter.initializeView();
		// The indicator is built and attached once, starting hidden; the updateGridView overloads
		// only toggle its visibility.
		mainPanel.setTitleExtraWidget(filterIndicationPresenter.buildViewWidget().asWidget());
		mainPanel.setTitleExtraWidgetVisible(false);
	}

	@Override
	public void prepareToShow() {
		// Checks the grandparent: when it is a TabbedPanel the grid takes its width, otherwise (no
		// parent, or another type) the fixed width of 900 applies; the height is 610 either way.
		Widget tabPanel = getParent() != null ? getParent().getParent() : null;
		if (tabPanel instanceof TabbedPanel) {
			mainPanel.setSize(((TabbedPanel) tabPanel).getWidth(), LIFS_GRID_HEIGHT);
		} else {
			mainPanel.setSize(LIFS_GRID_WIDTH, LIFS_GRID_HEIGHT);
		}
		mainPanel.setHeight(LIFS_GRID_HEIGHT);
	}

	@Override
	public void prepareToHide() {
	}

	@Override
	public Widget getView() {
		return this;
	}

	@Override
	public void updateGridView(final DomainObjectReferenceDto domainObjectReference) {
		// An unfiltered load hides any partial-list indicator left from an earlier filtered call.
		mainPanel.setTitleExtraWidgetVisible(false);
		lifsLiveListView.updateGridView(domainObjectReference);
	}

	@Override
	public void updateGridView(CriteriaList criteriaList) {
		mainPanel.setTitleExtraWidgetVisible(false);
		lifsLiveListView.updateGridView(criteriaList);
	}

	@Override
	public void updateGridView(DomainObjectReferenceDto domainObjectReference,
			CriteriaList criteriaList) {
		mainPanel.setTitleExtraWidgetVisible(false);
		lifsLiveListView.updateGridView(domainObjectReference, criteriaList);
	}

	@Override
	public void updateGridView(DomainObjectReferenceDto domainObjectReference, CriteriaList criteriaList, 
			ActionCallback showAllCallback) {
		// The callback is set before the indicator becomes visible, so its show-all action is
		// ready when the user sees it.
		filterIndicationPresenter.setShowAllCallback(showAllCallback);
		mainPanel.setTitleExtraWidgetVisible(true);
		lifsLiveListView.updateGridView(domainObjectReference, criteriaList);
	}

	protected abstract StorageObjectTypeDiscriminator getObjectType();

}
