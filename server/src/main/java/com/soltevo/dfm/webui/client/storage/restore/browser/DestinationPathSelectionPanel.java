/*
 * Assembles the restore destination picker: a path text field with a go-to-parent button on top, a
 * directory browser grid in the middle and a hidden too-many-items notice at the bottom. The
 * constructor links the directory grid view and its handler to each other before building widgets,
 * since the layout embeds the grid view's widget. Typing in the path field clears the invalid
 * marker and tells the path-change callback whether Enter was pressed. Folder, selection and
 * too-many-items callbacks go straight to the grid view and are not kept here. Path validity and
 * warning visibility are held in flags that their setters keep in step with the widgets.
 */
package com.soltevo.dfm.webui.client.storage.restore.browser;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.FieldEvent;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.util.Margins;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.button.Button;
import com.extjs.gxt.ui.client.widget.form.TextField;
import com.extjs.gxt.ui.client.widget.layout.BorderLayout;
import com.extjs.gxt.ui.client.widget.layout.BorderLayoutData;
import com.extjs.gxt.ui.client.widget.layout.FitLayout;
import com.extjs.gxt.ui.client.widget.layout.FormData;
import com.google.gwt.event.dom.client.KeyCodes;
import com.google.gwt.user.client.ui.AbstractImagePrototype;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.common.CommonImages;
import com.soltevo.dfm.webui.client.common.action.resources.OnCommandActionResources;
import com.soltevo.dfm.webui.client.storage.restore.RestoreDialogDebugIds;
import com.soltevo.dfm.webui.client.storage.restore.RestoreMessages;
import com.soltevo.dfm.webui.client.util.WidgetFactory;
import com.soltevo.dfm.webui.shared.dto.protection.NameIdDto;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.callback.ChangedCallback;
import com.soltevo.nwf.client.userinterface.action.AbstractAction;
import com.soltevo.nwf.client.userinterface.form.NwfFormPanel;
import com.soltevo.nwf.client.userinterface.label.IconLabel;
import com.soltevo.nwf.shared.criteria.CriteriaList;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

public class DestinationPathSelectionPanel
		implements DestinationPathSelectionView {

	private static final int DEFAULT_LABEL_WIDTH  = 0;
	private static final int DEFAULT_FIELD_WIDTH  = 200;
	private static final int RESTORE_PATH_SUBPANEL_HEIGHT = 22;
	private static final int GOTO_PARENT_BUTTON_WIDTH = 24;
	private static final int RESTORE_PATH_FORM_PANEL_HEIGHT = 35;
	private static final int RESTORE_ERROR_PANEL_HEIGHT = 35;

	private LayoutContainer container;
	private RestoreMessages restoreMessages;
	private CommonImages commonImages;
	private TextField<String> restoreDestinationPathTextField;
	private Button gotoParentButton;
	private Html notificationHtml;
	private DirectoryBrowserItemGridView browserItemGridView;
	private DirectoryBrowserItemGridHandler browserItemGridHandler;
	/**
	 * Set to true at the end of the constructor; afterwards it changes only through
	 * setDestinationRestorePathValid, which also updates the field's invalid marker.
	 */
	private boolean isDestinationRestorePathValid;
	/**
	 * Mirrors notificationHtml's visibility; both start out false and hidden.
	 */
	private boolean isWarningNotificationVisible;

	// Callbacks
	private ChangedCallback<Boolean> onRestoreDestinationPathChangeCallback;
	private ActionCallback onGotoParentDirectoryCallback;

	@Inject
	public DestinationPathSelectionPanel(final RestoreMessages messages, final CommonImages commonImages,
			final DirectoryBrowserItemGridView browserItemGridView,
			final DirectoryBrowserItemGridHandler browserItemGridHandler) {
		this.restoreMessages = messages;
		this.commonImages = commonImages;
		this.browserItemGridView =  browserItemGridView;
		this.browserItemGridHandler = browserItemGridHandler;
		// The two-way wiring is done before initUI, which places the grid view's widget into the
		// layout.
		this.browserItemGridView.setHandler(this.browserItemGridHandler);
		this.browserItemGridHandler.setView(this.browserItemGridView);
		// initUI must run before initCallbacks, because the key-up listener is attached to the
		// text field that initUI creates; in the reverse order that field would still be null.
		initUI();
		initCallbacks();
		// Assigned directly, so clearInvalid is not called on the newly built field.
		isDestinationRestorePathValid = true;
	}

	// Initialize the user interface by creating the various widgets and laying them out.
	private void initUI() {
		NwfFormPanel restoreDestinationFormPanel = WidgetFactory.getCustomFormPanel(
				DEFAULT_LABEL_WIDTH, DEFAULT_FIELD_WIDTH, 
				RestoreDialogDebugIds.RESTORE_DIRECTORY_BROWSER_PATH_FORM_PANEL.toString());
		// Blur validation is off for the form and the field, and auto-validate is off too, so the
		// field's validity is driven only by calls to setDestinationRestorePathValid.
		restoreDestinationFormPanel.setValidateOnBlur(false);

		// Create and initialize restore destination path text box.
		restoreDestinationPathTextField = WidgetFactory.getTextField(new TextField<String>(), 
				RestoreDialogDebugIds.RESTORE_DIRECTORY_BROWSER_RESTORE_PATH_FIELD.toString(),
				NwfSafeHtmlUtils.fromSafeConstant(null) /*fieldLabel*/,
				null /*toolTipString*/);
		restoreDestinationPathTextField.setHideLabel(true);
		restoreDestinationPathTextField.setAllowBlank(true);
		restoreDestinationPathTextField.setEmptyText( 
				NwfSafeHtmlUtils.fromSafeConstant(restoreMessages.typePathHere()).asString());
		// A programmatic setValue also fires a Change event, but the path-change callback is
		// attached to key-up only, so setDestinationPath does not invoke it.
		restoreDestinationPathTextField.setFireChangeEventOnSetValue(true);
		restoreDestinationPathTextField.setAutoValidate(false);
		restoreDestinationPathTextField.setValidateOnBlur(false);
		
		/* Setup action used to handle the go to parent directory button */
		AbstractAction gotoParentAction = new AbstractAction(null, 
				RestoreDialogDebugIds.RESTORE_DIRECTORY_BROWSER_RESTORE_PARENT_BUTTON.toString(),
				AbstractImagePrototype.create(OnCommandActionResources.INSTANCE.upfolder()),
				AbstractImagePrototype.create(OnCommandActionResources.INSTANCE.upfolderHover()),
				AbstractImagePrototype.create(OnCommandActionResources.INSTANCE.upfolderDisabled())) {
			@Override
			public void onAction() {
				// The null check lets the button be clicked before any callback is registered
				// without error.
				if(onGotoParentDirectoryCallback != null) {
					onGotoParentDirectoryCallback.onAction();
				}
			}
		};
		gotoParentButton = gotoParentAction.getButton();	
		// Stays disabled until a caller enables it through setGotoParentButtonEnabled.
		gotoParentButton.setEnabled(false);	
		gotoParentButton.setStyleAttribute("padding-left", "1px");

		LayoutContainer restorePathSubpanel = new LayoutContainer(new BorderLayout());
		restorePathSubpanel.ensureDebugId(RestoreDialogDebugIds.RESTORE_DIRECTORY_BROWSER_RESTORE_PATH_SUBPANEL.toString());
		restorePathSubpanel.setHeight(RESTORE_PATH_SUBPANEL_HEIGHT);
		restorePathSubpanel.add(restoreDestinationPathTextField, new BorderLayoutData(Style.LayoutRegion.CENTER));
		// The button sits in a fixed 24-px east region with a 2-px left margin, and the text field
		// fills the rest of the row.
		BorderLayoutData layoutData = new BorderLayoutData(Style.LayoutRegion.EAST, GOTO_PARENT_BUTTON_WIDTH);
		layoutData.setMargins(new Margins(0, 0, 0 ,2));
		restorePathSubpanel.add(gotoParentButton, layoutData);
		restoreDestinationFormPanel.add(restorePathSubpanel, new FormData("0"));

		container = new LayoutContainer(new BorderLayout());
		
		LayoutContainer restorePathContainer = new LayoutContainer(new FitLayout());
		restorePathContainer.add(restoreDestinationFormPanel.asWidget());
		// The outer layout is a 35-px path form to the north, the grid in the margined center and
		// a 35-px notice to the south.
		container.add(restorePathContainer, new BorderLayoutData(Style.LayoutRegion.NORTH, RESTORE_PATH_FORM_PANEL_HEIGHT));

		BorderLayoutData centerLayoutData =  new BorderLayoutData(Style.LayoutRegion.CENTER);
		centerLayoutData.setMargins(new Margins(0, 10, 5, 10) );
		container.add(browserItemGridView.asWidget(), centerLayoutData);

		BorderLayoutData southLayoutData =  new BorderLayoutData(Style.LayoutRegion.SOUTH, RESTORE_ERROR_PANEL_HEIGHT);
		southLayoutData.setMargins(new Margins(4, 10, 0 ,15));
		notificationHtml = new Html();
		// The notice content is fixed here as an error icon with the too-many-items message;
		// setWarningNotificationVisible only shows or hides it.
		notificationHtml.setHtml(IconLabel.getHtml(
				commonImages.error16(),
				NwfSafeHtmlUtils.fromString(restoreMessages.tooManyItemsRestoreDestination())).asString());
		notificationHtml.setVisible(false); // Don't display the notification initially.
		container.add(notificationHtml, southLayoutData);		
	}

	// Set up the callback functions for the UI widgets contained in this view. 
	private void initCallbacks() {
		// Key-up fires for every released key, including non-editing keys such as arrows, so the
		// callback can run even when the text has not changed.
		restoreDestinationPathTextField.addListener(Events.OnKeyUp, new Listener<FieldEvent>() {
			@Override	
			public void handleEvent(final FieldEvent event) {
				
				// Clear any invalid field marker.
				setDestinationRestorePathValid(true);

				// Tell the PathSelection controller about the path change.
				// Also inform the controller if the Enter key was pressed.
				if (onRestoreDestinationPathChangeCallback != null){
					onRestoreDestinationPathChangeCallback.onChanged(event.getKeyCode() == KeyCodes.KEY_ENTER);
				}
			}
		});
	}

	@Override
	public void setOnDestinationPathChangeCallback(ChangedCallback<Boolean> callback) {
		onRestoreDestinationPathChangeCallback = callback;
	}
	
	@Override
	public void setOnDestinationFolderItemSelectionChangedCallback(ActionCallback callback) {
		// Registered on the grid view; this panel keeps no copy of the callback.
		browserItemGridView.setOnDestinationFolderItemSelectionChangedCallback(callback);
	}

	@Override
	public void setOnGotoParentDirectoryCallback(ActionCallback callback) {
		onGotoParentDirectoryCallback = callback;
	}
	
	@Override
	public void setOnFolderSelectionChangeCallback(ChangedCallback<String> callback) {
		browserItemGridView.setOnFolderSelectionChangeCallback(callback);
	}

	@Override
	public void setTooManyItemsCallback(ActionCallback callback) {
		browserItemGridView.setTooManyItemsCallback(callback);
	}
	
	@Override
	public String getDestinationPath() {
		return restoreDestinationPathTextField.getValue();
	}

	@Override
	public void setDestinationPath(final String newPath) {
				// A path set by code is always treated as valid, so any earlier invalid marker is
				// removed after the value is written.
				restoreDestinationPathTextField.setValue(newPath);
		        setDestinationRestorePathValid(true); // clears any invalid field marker
	}

	@Override
	public void clearDestinationPath() {
		// Clearing the field also resets validity, so an empty path is never left marked invalid.
		restoreDestinationPathTextField.clear();
        setDestinationRestorePathValid(true); // clears any invalid field marker
	}
	
	@Override
	public void updateBrowserGrid(CriteriaList criteriaList) {
		// The criteria are set before the refresh, so the handler reloads with the new criteria.
		browserItemGridView.setDefaultCriteriaList(criteriaList);
		browserItemGridHandler.refresh();
	}
	
	@Override
	public void setGotoParentButtonEnabled(boolean enabled) {
		gotoParentButton.setEnabled(enabled);
	}
	
	@Override
	public Widget asWidget() {
			return container;
	}

	@Override
	public String getDestinationFolder() {		
		// Gives the name of the first selected item in the directory grid, or null when nothing is
		// selected.
		return (browserItemGridHandler.getFirstSelectedItem() != null) ? 
								browserItemGridHandler.getFirstSelectedItem().getName() : null;
	}
	
	@Override
	public boolean isDestinationRestorePathValid() {
		return isDestinationRestorePathValid;
	}
	
	@Override
	public final void setDestinationRestorePathValid(boolean isValid) {
		// The flag is updated first, then the marker follows it: true clears it and false marks
		// the field with the localized invalid-path message.
		isDestinationRestorePathValid = isValid;
		
		if(isValid) {
			restoreDestinationPathTextField.clearInvalid();
		} else {
			restoreDestinationPathTextField.markInvalid(restoreMessages.invalidPath());
		}
	}

	@Override
	public void setWarningNotificationVisible(boolean show) {
		// The flag is stored next to the widget change, so isWarningNotificationVisible answers
		// without querying the widget.
		isWarningNotificationVisible = show;
		notificationHtml.setVisible(show);
	}
	
	@Override
	public boolean isWarningNotificationVisible() {
		return isWarningNotificationVisible;
	}
	
	@Override
	public void setRestrictedListingOfItems(boolean enableRestrictedListingOfFilesAndDirectories){
		// Only forwarded; what the flag does is decided by the directory grid view.
		browserItemGridView.setRestrictedListingOfItems(enableRestrictedListingOfFilesAndDirectories);
	}

}
