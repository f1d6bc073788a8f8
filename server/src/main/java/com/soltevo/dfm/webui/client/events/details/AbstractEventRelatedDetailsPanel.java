package com.soltevo.dfm.webui.client.events.details;

import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.extjs.gxt.ui.client.widget.layout.TableData;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.events.EventMessages;
import com.soltevo.nwf.client.userinterface.widget.NWFContentPanel;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

/**
 * Base for event detail panels. It stacks a pictorial row, a cause/impacted row and a
 * recommendation row, each shown only when the subclass supplies its view.
 */
public abstract class AbstractEventRelatedDetailsPanel implements EventRelatedDetailsView {

	/** The event messages. */
	@Inject
	private EventMessages eventMessages;

	/** The main panel. */
	protected LayoutContainer mainPanel;

	/** The pictorial container */
	protected LayoutContainer pictorialContainer;

	/** The cause and impacted container */
	protected LayoutContainer causeAndImpactedContainer;

	/** The recommendation container */
	protected LayoutContainer recommendationContainer;

	/** The pictorial panel table data */
	private TableData pictorialPanelTableData = new TableData();

	/** The scope of impacted pictorial panel */
	private NWFContentPanel impactedPictorialPanel;

	/** The constant hundred percent width. */
	private static final String HUNDRED_PERCENT_WIDTH = "100%";

	/** The width of the impacted resource panel when shown beside the cause panel. */
	private static final String SEVENTY_PERCENT_WIDTH = "65%";

	/** The width of the cause panel when shown beside the impacted resource panel. */
	private static final String THIRTY_PERCENT_WIDTH = "35%";

	/** The cause panel. */
	protected NWFContentPanel causePanel;

	/** The impacted resource panel. */
	protected NWFContentPanel impactedResourcePanel;

	/** The cause panel table data. */
	private TableData causePanelTableData = new TableData();

	/** The impacted resource table data. */
	private TableData impactedResourcePanelTableData = new TableData();

	/** The container holding the cause and impacted resource panels. */
	private HorizontalPanel causeImpactedResourceMainPanel;

	/**
	 * Instantiates a new abstract event related details panel.
	 */
	public AbstractEventRelatedDetailsPanel() {
		mainPanel = new LayoutContainer();
		mainPanel.setLayout(new RowLayout());
	}

	/**
	 * The default view getters return null, meaning "not present". Subclasses override only the
	 * views they provide.
	 */
	public Widget getCauseView() {
		return null;
	};

	public Widget getImpactedResourceView() {
		return null;
	};

	public Widget getEventRecommendationView() {
		return null;
	};

	public Widget getImpactedPictorialView() {
		return null;
	};

	/**
	 * Creates the container.
	 */
	private void createContainer() {
		// Earlier containers are dropped here, so each call produces exactly one pictorial, one
		// cause/impact and one recommendation row.
		mainPanel.removeAll();

		pictorialContainer = new LayoutContainer(new RowLayout());
		pictorialContainer.add(getPictorialPanelContainer(), new RowData(1, -1));
		// Each row starts hidden and is shown only when its matching view is non-null, so missing
		// views leave no empty boxes.
		pictorialContainer.hide();
		mainPanel.add(pictorialContainer, new RowData(1, -1));

		causeAndImpactedContainer = new LayoutContainer(new RowLayout());
		causeAndImpactedContainer.add(getCauseAndImpactedResourcePanelContainer(), new RowData(1, -1));
		causeAndImpactedContainer.hide();
		mainPanel.add(causeAndImpactedContainer, new RowData(1, -1));

		recommendationContainer = new LayoutContainer(new RowLayout());
		recommendationContainer.hide();
		mainPanel.add(recommendationContainer);
	}

	/**
	 * Creates a panel to hold scope of impact pictorial panel.
	 * 
	 * @return the created pictorial panel container
	 */
	private LayoutContainer getPictorialPanelContainer() {
		HorizontalPanel pictorialMainPanel = new HorizontalPanel();
		pictorialMainPanel.setTableWidth(HUNDRED_PERCENT_WIDTH);
		impactedPictorialPanel = new NWFContentPanel();
		impactedPictorialPanel.ensureDebugId(EventDetailsDebugIds.OC_EVENT_DETAILS_PICTORIAL_CONTAINER.toString());
		impactedPictorialPanel.addStyleName("event-cause-impacted-resource-panel");

		pictorialPanelTableData.setWidth(HUNDRED_PERCENT_WIDTH);

		// Setting the title for scope of impacted pictorial panel
		impactedPictorialPanel.setHeadingHtml(eventMessages.scopeOfImpact());
		// Adding header
		impactedPictorialPanel.setHeaderVisible(true);

		// Adding pictorial panel to horizontal panel container
		pictorialMainPanel.add(impactedPictorialPanel, pictorialPanelTableData);
		return pictorialMainPanel;
	}

	/**
	 * Creates a panel to hold cause and impacted resource panel
	 * 
	 * @return the created cause and impacted resource panel container
	 */
	private LayoutContainer getCauseAndImpactedResourcePanelContainer() {
		causeImpactedResourceMainPanel = new HorizontalPanel();
		causeImpactedResourceMainPanel.setTableWidth(HUNDRED_PERCENT_WIDTH);
		causeImpactedResourceMainPanel.addStyleName("horizontal-separator-style");
		causePanel = new NWFContentPanel();
		causePanel.ensureDebugId(EventDetailsDebugIds.OC_EVENT_DETAILS_CAUSE_CONTAINER.toString());
		causePanel.addStyleName("event-cause-impacted-resource-panel");

		causePanelTableData.setWidth(THIRTY_PERCENT_WIDTH);
		causePanelTableData.setStyleName("vertical-separator-style");

		// Setting the title for cause pannel
		causePanel.setHeadingHtml(eventMessages.possibleCausesTitle());
		// Adding header
		causePanel.setHeaderVisible(true);
		// Disabling body border for cause panel
		causePanel.setBodyBorder(false);

		// Adding cause panel to horizontal panel container
		causeImpactedResourceMainPanel.add(causePanel, causePanelTableData);
		impactedResourcePanel = new NWFContentPanel();
		impactedResourcePanel.ensureDebugId(EventDetailsDebugIds.OC_EVENT_DETAILS_IMPACTED_RESOURCE_CONTAINER
				.toString());
		impactedResourcePanel.addStyleName("event-cause-impacted-resource-panel");
		// Adding header for impacted resource panel
		impactedResourcePanel.setHeaderVisible(true);
		// Disabling body border for impacted resource panel
		impactedResourcePanel.setBodyBorder(false);
		impactedResourcePanelTableData.setWidth(SEVENTY_PERCENT_WIDTH);
		// Adding impacted resource panel to horizontal panel container
		causeImpactedResourceMainPanel.add(impactedResourcePanel, impactedResourcePanelTableData);
		return causeImpactedResourceMainPanel;
	}

	/**
	 * Gets the impact or effect title.
	 * 
	 * @return the impact or effect title
	 */
	public SafeHtml getImpactOrEffectTitle() {
		// Wrapped as a safe constant, so the message text is not escaped. It must not contain user
		// data.
		return NwfSafeHtmlUtils.fromSafeConstant(eventMessages.resourceImpactedTitle());
	}

	/**
	 * Handle cause and impacted resource panel visibility.
	 * 
	 * @param isCauseShown
	 *            the is cause shown
	 * @param isImpactedResourceShown
	 *            the is impacted resource shown
	 */
	private void handleCauseImpactResourceVisibility(boolean isCauseShown, boolean isImpactedResourceShown) {
		// Both panels are removed first and re-added only as needed. A missing view therefore
		// leaves no empty column, and re-running never duplicates a panel.
		causeImpactedResourceMainPanel.removeAll();
		// The widths are 35% and 65%, summing to 100% of the table width set on this panel.
		if (isCauseShown && isImpactedResourceShown) {
			causePanelTableData.setWidth(THIRTY_PERCENT_WIDTH);
			impactedResourcePanelTableData.setWidth(SEVENTY_PERCENT_WIDTH);
			causeImpactedResourceMainPanel.add(causePanel, causePanelTableData);
			causeImpactedResourceMainPanel.add(impactedResourcePanel, impactedResourcePanelTableData);
		} else if (isCauseShown && !isImpactedResourceShown) {
			// A lone cause panel takes the full row instead of 35%. The width is reset to 35%
			// whenever both panels are shown again.
			causePanelTableData.setWidth(HUNDRED_PERCENT_WIDTH);
			causeImpactedResourceMainPanel.add(causePanel, causePanelTableData);
		} else if (!isCauseShown && isImpactedResourceShown) {
			impactedResourcePanelTableData.setWidth(HUNDRED_PERCENT_WIDTH);
			causeImpactedResourceMainPanel.add(impactedResourcePanel, impactedResourcePanelTableData);
		}
		// Forces a layout pass so the new children and widths apply immediately.
		causeImpactedResourceMainPanel.layout(true);
	}

	@Override
	public Widget asWidget() {
		return mainPanel;
	}

	@Override
	public void initUI() {
		// Clears the main panel and rebuilds all containers, so calling initUI again replaces the
		// earlier content instead of stacking it.
		createContainer();
		boolean isCauseShown = false;
		boolean isImpactedResourceShown = false;
		checkAndAddPictorialView();
		isCauseShown = checkAndAddCauseView();
		isImpactedResourceShown = checkAndAddImpactedResourceView();
		checkAndAddRecommendationsView();
		// Runs after all views are checked, so the cause and impacted panels are re-added with
		// widths that depend on which of the two exist. When neither exists, the row is left empty
		// and its container stays hidden.
		handleCauseImpactResourceVisibility(isCauseShown, isImpactedResourceShown);
	}

	private void checkAndAddRecommendationsView() {
		Widget eventRecommendationView = getEventRecommendationView();
		if (eventRecommendationView != null) {
			// The recommendation container gets no RowData, unlike the other rows, so it uses the
			// layout's default sizing.
			recommendationContainer.show();
			recommendationContainer.add(eventRecommendationView);
		}
	}

	/**
	 * Check and add impacted resource view.
	 * 
	 * @return true, if successful
	 */
	private boolean checkAndAddImpactedResourceView() {
		// The return value feeds handleCauseImpactResourceVisibility. It is true only when a view
		// was actually added.
		boolean isImpactedResourceShown = false;
		Widget impactedResourceView = getImpactedResourceView();
		if (impactedResourceView != null) {
			causeAndImpactedContainer.show();
			isImpactedResourceShown = true;
			impactedResourcePanel.add(impactedResourceView);
			// The heading is set here instead of at creation, so it reflects
			// getImpactOrEffectTitle, which subclasses may override.
			impactedResourcePanel.setHeadingHtml(getImpactOrEffectTitle().asString());
		}
		return isImpactedResourceShown;
	}

	/**
	 * Check and add cause view.
	 * 
	 * @return true, if successful
	 */
	private boolean checkAndAddCauseView() {
		boolean isCauseShown = false;
		Widget causeView = getCauseView();
		if (causeView != null) {
			// Shows the shared row. Either the cause view or the impacted resource view alone is
			// enough to show it.
			causeAndImpactedContainer.show();
			isCauseShown = true;
			causePanel.add(causeView);
		}
		return isCauseShown;
	}

	private void checkAndAddPictorialView() {
		Widget impactedPictorialView = getImpactedPictorialView();
		if (impactedPictorialView != null) {
			pictorialContainer.show();
			impactedPictorialPanel.add(impactedPictorialView);
		}
	}
}
