package com.soltevo.dfm.webui.client.umnwf.userinterface.application.page;

import com.extjs.gxt.ui.client.event.SelectionChangedEvent;
import com.extjs.gxt.ui.client.event.SelectionChangedListener;
import com.extjs.gxt.ui.client.store.ListStore;
import com.extjs.gxt.ui.client.util.Margins;
import com.extjs.gxt.ui.client.widget.Component;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.Text;
import com.extjs.gxt.ui.client.widget.WidgetComponent;
import com.extjs.gxt.ui.client.widget.layout.ColumnData;
import com.extjs.gxt.ui.client.widget.layout.ColumnLayout;
import com.extjs.gxt.ui.client.widget.layout.FitLayout;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.user.client.ui.SimplePanel;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.common.model.ItemModel;
import com.soltevo.dfm.webui.client.reportview.model.ReportViewModel;
import com.soltevo.dfm.webui.client.storage.StorageUtils;
import com.soltevo.nwf.client.userinterface.application.page.BreadcrumbsPresenter;
import com.soltevo.nwf.client.userinterface.contentpanel.NwfContentPanel;
import com.soltevo.nwf.client.userinterface.form.field.combobox.NwfComboBox;
import com.soltevo.nwf.client.userinterface.help.HelpButton;
import com.soltevo.nwf.client.userinterface.help.WebWorksHelp;
import com.soltevo.nwf.client.userinterface.label.ActionLabel;
import com.soltevo.nwf.client.userinterface.list.ListItemRenderer;
import com.soltevo.nwf.client.userinterface.messagepanel.MessagePanel;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

/**
 * Extends {@link NwfContentPanel}, with addition of {@link MessagePanel} and a breadcrumbs view. Also provides the
 * ability to show a text title.
 */
public class PagePanel extends NwfContentPanel {

	// ===== Variables ===== //
	private MessagePanel messagePanel;
	/**
	 * Holds a placeholder until onEnsureDebugId supplies the real base id; ids built before that
	 * call use this placeholder as their prefix.
	 */
	private String debugId = "-DEBUG-ID-NOT-SET";

	private LayoutContainer container;
	private Component breadcrumbsView;
	private Widget titleExtraWidget;
	private Widget titleWidget;
	private Widget emptyMessageWidget;

	// ===== Constructors ===== //

	/**
	 * Creates a content panel with no title.
	 */
	public PagePanel() {
		// A null title sends the two-argument constructor down the page path, which builds the
		// message panel and the title row.
		this(null, null);
	}

	/**
	 * Creates a content panel with a title.
	 * 
	 * @param title The title to show.
	 * @param content The content to show.
	 */
	public PagePanel(final String title, final Widget content) {
		super(title, content);
		// Calls setTitleStyleName through initTitleComponents, so it runs before setLayout; only a
		// null title builds the message panel here.
		setToolAndContentBorderVisible(true);

		// If they're using the default constructor, this is probably a page, so we want to initialize the
		// components we set up for pages.
		if (title == null) {
			// Only the null-title path creates messagePanel, so on a panel built with a title,
			// calls such as showMessage or onEnsureDebugId meet a null message panel unless
			// setTitle runs first.
			initTitleComponents();
			layoutTitleRow(null);
		}

		// Set the layout after initTitleComponents so that the title row layout set in initTitleComponents does
		// not cause any unexpected results here.
		setLayout(new FitLayout());
	}

	// ===== Functionality ===== //

	@Override
	public void setTitle(String title) {
		// Reuses the stored titleMargins, so a plain setTitle keeps whatever margins were set
		// before.
		setTitle(title, titleMargins);
	}

	/**
	 * Sets the title.
	 * 
	 * @param title The title to set.
	 * @param margins Sets the margins (null if no margins should be set).
	 */
	public void setTitle(String title, Margins margins) {
		titleMargins = margins;
		setTitle(title, null, null, null);
	}

	/**
	 * Rebuilds the whole title row on each call; initTitleComponents runs first so the message
	 * panel and the empty placeholder exist before the row is laid out.
	 */
	public void setTitle(String title, final WebWorksHelp help, final String context, final String topic) {
		initTitleComponents();
		this.title = title;

		// The row is cleared before laying it out again; without this each call would stack
		// another title container under the old one.
		titleRow.removeAll();

		titleWidget = null;
		if (title != null) {
			LayoutContainer titleContainer = new LayoutContainer(new ColumnLayout());
			titleContainer.setStyleAttribute("margin", "0px 0px 7px 0px");

			// The title is escaped, so markup in it shows as text.
			Text titleText = new Text(NwfSafeHtmlUtils.htmlEscape(title)); // disallow HTML in panel titles.
			if (titleStyleName != null) {
				titleText.addStyleName(titleStyleName);
			}
			titleText.ensureDebugId(debugId + "-title");
			titleContainer.add(titleText);

			if (help != null) {
				HelpButton helpButton = new HelpButton(help, context, topic);
				helpButton.setStyleAttribute("margin-left", "4px");
				helpButton.ensureDebugId(debugId + "-helpButton");
				titleContainer.add(helpButton);
			}
			titleWidget = titleContainer;
		}

		layoutTitleRow(titleWidget);
	}

	/**
	 * Puts an extra widget into the title bar. This should be used with care because it makes the look of your content
	 * panel title different from everyone else.
	 * 
	 * @param titleExtraWidget The widget to add to the title bar. It should be fairly small.
	 */
	public void setTitleExtraWidget(Widget titleExtraWidget) {
		// Must be non-null, since ensureDebugId is called on it at once.
		this.titleExtraWidget = titleExtraWidget;
		titleExtraWidget.ensureDebugId(debugId + "-extraWidget");
		// The title row is rebuilt from the stored titleWidget, so the title shown before stays in
		// place.
		titleRow.removeAll();
		layoutTitleRow(titleWidget);
	}

	public void setTitleExtraWidgetVisible(boolean visible) {
		// Does nothing until an extra widget has been set.
		if (titleExtraWidget != null) {
			titleExtraWidget.setVisible(visible);
			updateTitleRowVisibility();
		}
	}

	/**
	 * Sets up the row layout with the title in the top left, the MessagePanel in the middle and the extra widget (if any)
	 * on the right.
	 * 
	 * @param titleWidget The widget to display as the title (null for no title)
	 */
	private void layoutTitleRow(Widget titleWidget) {
		LayoutContainer titleContainer = new LayoutContainer(new ColumnLayout());

		// make it so that the title is in the top left, the MessagePanel in the centre and the extra widget (if any) on
		// the right
		// We prevent filter and multi-selection from colliding by setting widths > .3 , <.5
		if (titleWidget != null) {
			// The title takes 0.3 of the width; with two 0.35 columns the first three columns fill
			// the row exactly.
			titleContainer.add(titleWidget, new ColumnData(.3d));
		} else {
			/*
			 * Here is a kludge. The title row is only visible when there is a non-null title, or if the MessagePanel is
			 * visible. If there is no title but the MessagePanel is visible, we need to add a column the same size as the
			 * title column. Otherwise the MessagePanel will not be centred within the panel.
			 */
			titleContainer.add(new Html("&#160;"), new ColumnData(.3d));

		}
		// Each call adds the same messagePanel and emptyMessageWidget instances to a new
		// container; callers clear titleRow first.
		titleContainer.add(messagePanel, new ColumnData(.35d));
		// The placeholder only shows when the extra widget is visible and the message panel is
		// not, so it stands in for the message column.
		titleContainer.add(emptyMessageWidget, new ColumnData(.35d)); // This is empty if there is no titleExtraWidget

		// With an extra widget the fractions sum to 1.35, so that widget spills onto the next line
		// of the column layout.
		if (titleExtraWidget != null) {
			titleContainer.add(titleExtraWidget, new ColumnData(.35d));
		}

		// Full width, height taken from the content.
		titleRow.add(titleContainer, new RowData(1, -1.0));

		updateTitleRowVisibility();
	}

	/**
	 * Adds a Combobox to page titlebar for the report view selection and filter.
	 * @param label the combobox label
	 * @param reportViewModelListStore of report view
	 * @param defaultView is the default view to select
	 * @param width is width of the combobox
	 */
	public void addViewCombo(String label, ListStore<ItemModel<ReportViewModel>> reportViewModelListStore,
	    final ItemModel<ReportViewModel> defaultView, int width) {
		// An empty store adds nothing at all, not even the label.
		if (reportViewModelListStore.getCount() > 0) {
			HorizontalPanel viewComboContainer = new HorizontalPanel();
			viewComboContainer.setStyleAttribute("padding", "6px 0px");
			viewComboContainer.setStyleAttribute("background-color", "FFF");

			Label viewsLabel = new Label();
			viewsLabel.setHtml(NwfSafeHtmlUtils.fromSafeConstant(label).asString());
			viewsLabel.ensureDebugId(debugId + "-viewFilterLabel");
			SimplePanel labelContiner = new SimplePanel(viewsLabel);
			labelContiner.addStyleName("padding-top-four");
			final NwfComboBox<ItemModel<ReportViewModel>> comboBox = new NwfComboBox<ItemModel<ReportViewModel>>();
			comboBox.ensureDebugId(debugId + "-viewFilterComboBox");
			comboBox.setStyleAttribute("margin-left", "5px");
			comboBox.setWidth(width);
			comboBox.setRenderer(new ListItemRenderer<ItemModel<ReportViewModel>>() {
				@Override
				public String render(ItemModel<ReportViewModel> modelData) {
					return modelData.getItem().getReportName();
				}
			});

			comboBox.addSelectionChangedListener(new SelectionChangedListener<ItemModel<ReportViewModel>>() {

				@Override
				public void selectionChanged(SelectionChangedEvent<ItemModel<ReportViewModel>> se) {
					// Choosing any view other than the default with a report reference resets the
					// combo to the default and opens that report's page, so the combo never stays
					// on another view. A selection with a null item would fail here.
					if (defaultView != null && se.getSelectedItem() != defaultView
					    && se.getSelectedItem().getItem().getReportSRef() != null) {
						comboBox.setValue(defaultView);
						StorageUtils.openMapUiPage(se.getSelectedItem().getItem().getReportSRef());
					}
				}
			});

			// The store is set before the default value, so the value set comes from the populated
			// store.
			comboBox.setStore(reportViewModelListStore);
			if (defaultView != null) {
				comboBox.setValue(defaultView);
			}

			viewComboContainer.add(labelContiner);
			viewComboContainer.add(comboBox);

			// Added below the title container without clearing, so repeated calls add further
			// combos.
			titleRow.add(viewComboContainer, new RowData(1, 1.0));
		}
	}

	/**
	 * Adds an action label to page titlebar
	 * @param actionLabel
	 */
	public void addTitleRowActionLabel(ActionLabel actionLabel) {
		actionLabel.setStyleAttribute("font-size", "13px");
		actionLabel.setStyleAttribute("font-weight", "600");
		HorizontalPanel viewreportContainer = new HorizontalPanel();
		viewreportContainer.setStyleAttribute("padding", "3px 0px 8px 0px");
		viewreportContainer.add(actionLabel);
		// Each call adds another row; nothing removes earlier labels.
		titleRow.add(viewreportContainer, new RowData(1, 1.0));
	}

	/**
	 * Creates the components that make up the title row inside the content panel. This is usually only called for pages
	 * (ie multi-panel content panels). It changes the layout of the title row to a RowLayout.
	 */
	private void initTitleComponents() {
		// Both checks make this method idempotent; the layout and style changes run only once,
		// alongside the message panel's creation.
		if (emptyMessageWidget == null) {
			emptyMessageWidget = new Html("&#160;");
		}

		if (messagePanel == null) {
			// Overrides setVisible so every show or hide of the message panel also recomputes the
			// title row and refreshes the outer container.
			messagePanel = new MessagePanel() {
				@Override
				public void setVisible(boolean visible) {
					super.setVisible(visible);
					onMessagePanelVisibilityChange();
				}
			};

			messagePanel.setStyleAttribute("margin", "0px 0px 3px 0px");
			titleRow.setLayout(new RowLayout());
			setTitleStyleName("page-panel-title");
		}
	}

	/**
	 * Updates the visibility of the titleRow - if there's no title, no extra widget and no message, then we can make the
	 * panel more compact by hiding it.
	 */
	private void updateTitleRowVisibility() {
		// The row stays hidden only when there is no title, the message panel is hidden and there
		// is no visible extra widget.
		boolean show = (title != null) || (messagePanel.isVisible())
		    || (titleExtraWidget != null && titleExtraWidget.isVisible());

		if (titleExtraWidget != null && titleExtraWidget.isVisible() && !messagePanel.isVisible()) {
			emptyMessageWidget.setVisible(true);
		} else {
			emptyMessageWidget.setVisible(false);
		}

		titleRow.setVisible(show);
		if (show) {
			// The forced layout only runs when the row is shown; hidden rows skip the layout cost.
			titleRow.layout(true);
		}
	}

	/**
	 * Adds the correct components to a container when it is being made visible (simply the title bar and whatever
	 * components were added with the attach)
	 * 
	 * @param container The container to which components are added.
	 */
	@Override
	public void addComponents(LayoutContainer container) {
		super.addComponents(container);
	}

	/**
	 * Adds all the components in this widget, including the breadcrumbs, to a container when it is being made visible.
	 * 
	 * @param container The container to which the breadcrumbs, title bar and other components are added.
	 */
	public void addOriginalComponents(LayoutContainer container) {
		// Kept so message panel visibility changes can later re-layout this container.
		this.container = container;
		if (breadcrumbsView != null) {
			// Breadcrumbs go in before the title bar and content, so they sit on top.
			container.add(breadcrumbsView);
		}

		super.addComponents(container);
	}

	/**
	 * Shows a message in the message panel.
	 * 
	 * @param messageType The type of message (determines icon and background color).
	 * @param message The message to show, as safe html.
	 */
	public void showMessage(MessagePanel.MessageType messageType, SafeHtml message) {
		messagePanel.showMessage(messageType, message);
	}

	/**
	 * Shows a message in the message panel.
	 * 
	 * @param messageType The type of message (determines icon and background color).
	 * @param message The message to show, as unsafe plain text.
	 */
	public void showMessage(MessagePanel.MessageType messageType, String message) {
		showMessage(messageType, NwfSafeHtmlUtils.fromString(message));
	}

	/**
	 * Changes the visibility of the message panel. If the message panel is made non-visible, the title bar is hidden if
	 * the title is null.
	 * 
	 * @param visible Should the message panel be visible.
	 */
	public void setMessagePanelVisible(boolean visible) {
		// Goes through the overridden setVisible, so the title row visibility follows.
		messagePanel.setVisible(visible);
	}

	@Inject
	public void setBreadcrumbsPresenter(BreadcrumbsPresenter breadcrumbsPresenter) {
		// The presenter is initialised at injection time; the view is only placed when
		// addOriginalComponents runs.
		breadcrumbsView = new WidgetComponent(breadcrumbsPresenter.initialize().asWidget());
	}

	@Override
	protected void onEnsureDebugId(String baseID) {
		super.onEnsureDebugId(baseID);

		// Stored so widgets built later, such as the title text and combo, get ids under this
		// base.
		debugId = baseID;
		messagePanel.ensureDebugId(baseID + "-messagePanel");
		if (breadcrumbsView != null) {
			breadcrumbsView.ensureDebugId(baseID + "-breadcrumbs");
		}
		if (titleExtraWidget != null) {
			titleExtraWidget.ensureDebugId(baseID + "-extraWidget");
		}
	}

	@Override
	protected void onAttach() {
		super.onAttach();
	}

	private void onMessagePanelVisibilityChange() {
		updateTitleRowVisibility(); // hide or show the title bar if we need to
		if (container != null) {
			// Layout data is set again on titleRow so the container picks up the row's new
			// visibility.
			container.setLayoutData(titleRow, titleRowLayoutData); // otherwise, it won't refresh
			// Layout is skipped while detached; it happens once the container is attached.
			if (container.isAttached()) {
				container.layout(); // update everything
			}

		}
	}
}
