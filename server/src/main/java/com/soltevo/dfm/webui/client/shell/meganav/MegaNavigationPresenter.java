package com.soltevo.dfm.webui.client.shell.meganav;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.Maps;
import com.google.gwt.activity.shared.ActivityManager;
import com.google.gwt.place.shared.PlaceController;
import com.google.gwt.user.client.ui.AcceptsOneWidget;
import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.nwf.client.core.AbstractPresenter;
import com.soltevo.nwf.client.core.action.Action;
import com.soltevo.nwf.client.core.action.DefaultAction;
import com.soltevo.nwf.client.userinterface.application.ApplicationPlace;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * The presenter for the main navigation UI component.
 *
 */
public class MegaNavigationPresenter extends AbstractPresenter {

	/**
	 * The View for the navigation.
	 */
	public interface View extends IsWidget, AcceptsOneWidget {
		/**
		 * Sets the menu option series
		 *
		 * @param viewModel
		 * @param isKioskModeEnabled
		 */
		public void setViewModel(ViewModel viewModel, boolean isKioskModeEnabled);

		/**
		 * force the layout of the view
		 */
		public void forceLayout();
	}

	/**
	 * The Model for the state of the View. This interface can be bound to
	 * widgets in the view.
	 */
	public interface ViewModel {

		/**
		 * Gets the navigation actions. In the key-value pairs returned by this
		 * method the key is the main navigation action. The value list represents
		 * the optional second level child actions associated with the main
		 * navigation action.
		 */
		public Map<Action, List<Action>> getNavigationActions();

		/**
		 * Gets the title of the MegaNav.
		 */
		public String getTitle();
	}

	private View view;

	/**
	 * Reads the fields on each call, so actions and a title added before initializeView are seen
	 * by the view.
	 */
	@VisibleForTesting
	ViewModel viewModel = new ViewModel() {

		@Override
		public Map<Action, List<Action>> getNavigationActions() {
			return navigationActions;
		}

		@Override
		public String getTitle() {
			return title;
		}
	};

	private PlaceController placeController;

	private Map<Action, List<Action>> navigationActions;

	private String title;

	private ActivityManager activityManager;
	private boolean kioskMode;

	/**
	 * Constructs the presenter object with a {@link View} instance and
	 * {@link PlaceController}.
	 *
	 * @param view
	 *            The view for this navigation.
	 * @param placeController
	 *            The place controller that this navigation will use to navigate
	 *            from place to place.
	 * @param activityManager
	 *            The activity manager for displaying activities on this
	 *            navigation's {@link View} instance.
	 */
	@Inject
	public MegaNavigationPresenter(final View view,
			final PlaceController placeController,
			final ActivityManager activityManager) {
		this.view = view;
		this.placeController = placeController;
		this.activityManager = activityManager;
		// Linked map keeps insertion order, which is the order the view adds the menu entries.
		this.navigationActions = Maps.newLinkedHashMap();
	}

	/**
	 * Adds the place navigation item for the widget with the specified name and
	 * place.
	 *
	 * @param place
	 *            The place for which will be activated.
	 */
	public void addPlace(ApplicationPlace place) {
		addAction(createActionForPlace(place));
	}

	/**
	 * Adds the action group for the primary widget and any number of secondary
	 * child place navigation items.
	 *
	 * @param groupAction
	 *            The action for the primary group action
	 * @param places
	 *            The places that will be added as children of the primary group
	 *            action
	 */
	public void addPlaceGroup(Action groupAction, ApplicationPlace... places) {
		Action[] groupActions = new Action[places.length];
		for (int i = 0; i < places.length; i++) {
			ApplicationPlace place = places[i];
			groupActions[i] = createActionForPlace(place);
		}
		addActionGroup(groupAction, groupActions);
	}

	/**
	 * Adds the specified menu item for the navigation bar.
	 *
	 * @param navigationAction
	 */
	public void addAction(Action navigationAction) {
		// A re-added action replaces its earlier entry, child list included, but keeps its first
		// position.
		navigationActions.put(navigationAction, new ArrayList<Action>());
	}

	/**
	 * Adds the specified group menu item for the navigation bar.
	 *
	 * @param groupAction
	 * @param actions
	 */
	public void addActionGroup(Action groupAction, Action... actions) {
		// The list wraps the given array, so later changes to that array show in the group; an
		// empty array makes the view treat it as a plain action.
		navigationActions.put(groupAction, Arrays.asList(actions));
	}

	/**
	 * Sets the title of the MegaNav
	 *
	 * @param title
	 *            The title.
	 */
	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void initializePresenter() {
		// Fails presenter start when no action or place was added, because the view has nothing to
		// show.
		if (this.navigationActions.entrySet().isEmpty()) {
			throw new IllegalStateException(
					"One or more places must be added to this presenter!");
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void initializeView() {
		// setKioskMode must be called before this, as the flag is passed only here.
		view.setViewModel(viewModel, this.kioskMode);
		// The view must have its UiBinder fields bound, done by setViewModel above, before
		// activities put widgets into its content panel.
		this.activityManager.setDisplay(view);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected IsWidget buildViewWidget() {
		return this.view;
	}

	private Action createActionForPlace(final ApplicationPlace place) {
		// Each action goes to its own place object, so a repeated click goes to the same instance.
		return createAction(place.getName()).withId(place.getId())
				.withPerformCallback(new Action.PerformCallback() {
					@Override
					public void perform(Action action) {
						placeController.goTo(place);
					}
				});
	}

	private DefaultAction createAction(String name) {
		return new DefaultAction().withName(name);
	}
	/**
	 * This is a flag for whether or not the application is started in Kiosk Mode
	 * @param kioskMode
	 */

	public void setKioskMode(boolean kioskMode) {
		this.kioskMode = kioskMode;
	}
}
