/*
 * Builds the navigation layout from a UiBinder template and fills it from the presenter's view
 * model: the title, the primary and grouped navigation actions, and header or navigation widgets
 * queued before the template was bound. setViewModel must run first, because it creates every UI
 * field; until then headerPanel and navigationPanel are null, so addHeaderWidget and
 * addNavigationWidget only queue. In kiosk mode the header bar is made visible, the queues are
 * flushed and the header tracks horizontal scrolling; otherwise the content is pinned to the
 * top-left corner. A window resize handler forces the vertical layout to run again.
 */
package com.soltevo.dfm.webui.client.shell.meganav;

import com.google.common.collect.Lists;
import com.google.gwt.core.client.GWT;
import com.google.gwt.dom.client.DivElement;
import com.google.gwt.dom.client.Document;
import com.google.gwt.event.logical.shared.ResizeEvent;
import com.google.gwt.event.logical.shared.ResizeHandler;
import com.google.gwt.resources.client.CssResource;
import com.google.gwt.uibinder.client.UiBinder;
import com.google.gwt.uibinder.client.UiField;
import com.google.gwt.user.client.Window;
import com.google.gwt.user.client.ui.AcceptsOneWidget;
import com.google.gwt.user.client.ui.HasWidgets;
import com.google.gwt.user.client.ui.IsWidget;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.nwf.client.core.action.Action;
import com.soltevo.nwf.client.ui.action.ActionPanel;
import com.sencha.gxt.widget.core.client.container.ResizeContainer;

import java.util.List;
import java.util.Map;

public class MegaNavigationView implements MegaNavigationPresenter.View {

	private static MegaNavigationViewUiBinder uiBinder = GWT
			.create(MegaNavigationViewUiBinder.class);
	@UiField
	Widget megaNav;
	@UiField
	Style megaNavStyle;

	@UiField
	HasWidgets.ForIsWidget headerPanel;

	@UiField
	HasWidgets.ForIsWidget navigationPanel;

	@UiField
	DivElement title;

	@UiField
	ActionPanel navigationActionPanel;

	/**
	 * The MegaNav content panel. Rather than using a placeholder or similar
	 * widget, the panel is annotated with UiField() and injected here into the
	 * view. At the end of the {@code createAndBindUi} each UiBinder MUST assign
	 * an implementation of {@code IsWidget} that implements
	 * {@code AcceptsOneWidget} to this field. Prior to this assignment, this
	 * field will remain null! Additionally, any other initialization methods
	 * that may interact with this field should only execute following the
	 * assignment!
	 */
	@UiField
	AcceptsOneWidget contentPanel;

	@UiField
	ResizeContainer verticalLayout;

	@UiField
	IsWidget headerAndNavigationPanel;

	@UiField
	IsWidget headerAndNavigationPanelBg;

	private List<IsWidget> headerWidgets = Lists.newArrayList();
	private List<IsWidget> navigationWidgets = Lists.newArrayList();

	private MegaNavigationPresenter.ViewModel viewModel;

	private static final String NAVIGATION_PANEL_DEBUG_ID = "meganav";

	interface MegaNavigationViewUiBinder extends
			UiBinder<Widget, MegaNavigationView> {
	}

	interface Style extends CssResource {
		String headerWidget();

		int outerPadding();
	}

	@Override
	public void setViewModel(MegaNavigationPresenter.ViewModel viewModel, boolean kioskMode) {
		this.viewModel = viewModel;
		// This fills every @UiField, so it must come before any use of title, the panels or
		// contentPanel below.
		uiBinder.createAndBindUi(this);
		title.setInnerText(this.viewModel.getTitle());
		if (kioskMode) {
			headerAndNavigationPanelBg.asWidget().getElement().getStyle()
					.setVisibility(com.google.gwt.dom.client.Style.Visibility.VISIBLE);

			headerAndNavigationPanel.asWidget().getElement().getStyle()
					.setVisibility(com.google.gwt.dom.client.Style.Visibility.VISIBLE);

			// Flushes widgets queued before binding; headerPanel is now non-null, so each is
			// styled and added directly.
			addHeaderWidgets();
			addNavigationWidgets();
			addScrollListener();
		} else {
			adjustTheMainContentPosition();
		}
		addResizeHandler();
	}

	@Override
	public Widget asWidget() {
		return megaNav;
	}

	@Override
	public void setWidget(IsWidget w) {
		this.contentPanel.setWidget(w);
	}

	public void addHeaderWidget(IsWidget widget) {
		// Before setViewModel binds the template the panel is null, so the widget is kept in
		// headerWidgets and added later.
		if (this.headerPanel != null) {
			widget.asWidget().addStyleName(megaNavStyle.headerWidget());
			this.headerPanel.add(widget);
		} else {
			this.headerWidgets.add(widget);
		}
	}

	public void addNavigationWidget(IsWidget widget) {
		if (this.navigationPanel != null) {
			this.navigationPanel.add(widget);
		} else {
			this.navigationWidgets.add(widget);
		}
	}

	/**
	 * force the layout of the view
	 */
	@Override
	public void forceLayout() {
		this.verticalLayout.forceLayout();
	}

	private void addHeaderWidgets() {
		for (IsWidget widget : headerWidgets) {
			addHeaderWidget(widget);
		}
	}

	private void addNavigationWidgets() {
		this.navigationActionPanel.ensureDebugId(NAVIGATION_PANEL_DEBUG_ID);
		for (Map.Entry<Action, List<Action>> entry : viewModel
				.getNavigationActions().entrySet()) {
			Action primaryAction = entry.getKey();
			List<Action> secondaryActions = entry.getValue();
			// An empty child list, as addAction stores, becomes a single action; a non-empty list,
			// as addActionGroup stores, becomes a group under the primary action.
			if (secondaryActions.isEmpty()) {
				this.navigationActionPanel.addAction(primaryAction);
			} else {
				Action[] actions = secondaryActions
						.toArray(new Action[secondaryActions.size()]);
				this.navigationActionPanel.addActionGroup(primaryAction,
						actions);
			}
		}

		// Queued widgets follow the actions; navigationPanel is bound by now, so they are added
		// directly.
		for (IsWidget widget : navigationWidgets) {
			this.navigationPanel.add(widget);
		}
	}

	private void addScrollListener() {
		Window.addWindowScrollHandler(new Window.ScrollHandler() {

			@Override
			public void onWindowScroll(Window.ScrollEvent event) {
				int leftScroll = Document.get().getScrollLeft();
				// Moves the header left by the horizontal scroll so it follows the page, plus the
				// style's outer padding; for example scrollLeft 120 with padding 10 gives left
				// -110px.
				int headerOffset = -leftScroll
						+ megaNavStyle.outerPadding();
				headerAndNavigationPanel.asWidget().getElement().getStyle().setLeft(headerOffset,
						com.google.gwt.dom.client.Style.Unit.PX);

			}
		});
	}

	private void addResizeHandler() {
		Window.addResizeHandler(new ResizeHandler() {

			@Override
			public void onResize(ResizeEvent event) {
				// Runs the vertical layout again so its children take the new window size.
				forceLayout();
			}

		});
	}

	/**
	 * Without the header bar, the vertical layout's top and left are set to 0px so the content
	 * starts at the corner.
	 */
	private void adjustTheMainContentPosition() {
		verticalLayout.asWidget().getElement().getStyle().setTop(0, com.google.gwt.dom.client.Style.Unit.PX);
		verticalLayout.asWidget().getElement().getStyle().setLeft(0, com.google.gwt.dom.client.Style.Unit.PX);
	}
}
