/*
 * Fixed-size dialog hosting a tabbed property sheet of protection setup pages. The sheet is built
 * in the constructor but attached as the dialog's property sheet only on first attach. Submitting
 * the sheet hands its callback to the apply callback set by the presenter. Each show re-centers
 * the dialog and re-arms dismissal of the SnapMirror JavaScript modals on hide, which
 * setDismissNwfJsModal can turn off in between. Moving the dialog notifies the selected page if it
 * is a destination page.
 */
package com.soltevo.dfm.webui.client.relationship.setup;

import com.extjs.gxt.ui.client.event.BoxComponentEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.Listener;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.help.Help;
import com.soltevo.dfm.webui.client.help.HelpAliases;
import com.soltevo.dfm.webui.client.navigation.activities.GwtModalActivity;
import com.soltevo.dfm.webui.client.relationship.RelationshipMessages;
import com.soltevo.dfm.webui.client.relationship.setup.destination.ProtectionDestinationPage;
import com.soltevo.dfm.webui.client.storage.StorageUtils;
import com.soltevo.nwf.client.callback.ChangedCallback;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenterHasUniqueId;
import com.soltevo.nwf.client.userinterface.propertysheet.PropertySheetDialog;
import com.soltevo.nwf.client.userinterface.propertysheet.SubmitCallback;
import com.sencha.gxt.core.client.util.Point;

public class ProtectionSetupDialog extends PropertySheetDialog<Object> implements
		ProtectionSetupView {
	private static final int DIALOG_HEIGHT = 550;
	private static final int DIALOG_WIDTH = 460;
	/**
	 * Set by the presenter; while it is null, submitting the sheet does nothing.
	 */
	private ChangedCallback<SubmitCallback> applyActionCallback;
	private BusyPresenterHasUniqueId busyPresenter;
	private ProtectionTabbedPropertySheet tabbedPropertySheet;
	/**
	 * When true, onHide also dismisses the JavaScript-side modals for the SNAPMIRROR action; show
	 * resets it to true every time.
	 */
	private boolean dismissNwfJsModal;
	
	@Inject
	public ProtectionSetupDialog(RelationshipMessages relationshipMessages) {
		super(relationshipMessages.submitActionButton());

		setSize(DIALOG_WIDTH, DIALOG_HEIGHT);
		setResizable(false);

		setTitle(relationshipMessages.protectionSetupDialogTitle());
		ensureDebugId(ProtectionDebugIds.PROTECTION_SETUP_DIALOG.toString());

		busyPresenter = new BusyMessageDecorator(this);

		this.dismissNwfJsModal = true;
		// Must run here so that tabbedPropertySheet exists before any page is added or queried,
		// since those methods use it without a null check.
		initUI();
		addHelpButton(Help.WEB_WORKS_HELP,
				"GUID-F6B0CAA6-72F1-4846-BE45-EA66AD3DF39A",
				HelpAliases.PROTECTION_SETUP_DIALOG.getValue());
	}

	@Override
	public void setApplyActionCallback(
			ChangedCallback<SubmitCallback> applyActionCallback) {
		this.applyActionCallback = applyActionCallback;
	}

	@Override
	public BusyPresenterHasUniqueId getBusyPresenter() {
		return busyPresenter;
	}

	@Override
	public void addPageToTab(ProtectionSetupPropertyPage propertyPage) {
		this.tabbedPropertySheet.addPageInjectModel(propertyPage);
	}

	@Override
	public final ProtectionSetupPropertyPage getSelectedPage() {
		// The cast holds for pages added through addPageToTab, which accepts only
		// ProtectionSetupPropertyPage.
		return (ProtectionSetupPropertyPage) this.tabbedPropertySheet.getSelectedPage();
	}

	@Override
	public ProtectionSetupPropertyPage getPage(Object pageID) {
		return (ProtectionSetupPropertyPage) this.tabbedPropertySheet
				.getPage(pageID);
	}

	@Override
	public boolean validatePages() {
		return this.tabbedPropertySheet.validatePages();
	}

	@Override
	public void onHide() {
		// The sheet prepares its pages before the dialog itself hides; the JavaScript modals are
		// dismissed last.
		this.tabbedPropertySheet.prepareToHide();
		super.onHide();
		if(this.dismissNwfJsModal) {
			StorageUtils.dismissNwfJsAngularModals(GwtModalActivity.ACTIONID.SNAPMIRROR.name());
		}
	}

	@Override
	public void enableActionButtons(boolean enabled) {
		// This is safe because the buttons will always be an
		// ActionSaveCancelButton for this Dialog
		getButtonsModel().getActionButton()
				.setEnabled(enabled);
		// The save button may be absent, so only it is null-checked.
		if (getButtonsModel().getSaveButton() != null) {
			getButtonsModel().getSaveButton()
					.setEnabled(enabled);
		}
	};

	@Override
	protected void onFirstAttach() {
		super.onFirstAttach();
		// The sheet is attached here rather than in the constructor, so this waits until the
		// dialog is first attached.
		this.setPropertySheet(tabbedPropertySheet);
	}

	private void initUI() {
		addListener(Events.Move, new Listener<BoxComponentEvent>() {

			@Override
			public void handleEvent(BoxComponentEvent be) {
				ProtectionSetupPropertyPage page = getSelectedPage();
				if (page instanceof ProtectionDestinationPage) {
					((ProtectionDestinationPage) page).onPageMove();
				}

			}
		});

		this.tabbedPropertySheet = new ProtectionTabbedPropertySheet() {

			public void submitChanges(SubmitCallback callback) {
				if (applyActionCallback != null) {
					applyActionCallback.onChanged(callback);
				}
			}
		};

		tabbedPropertySheet.ensureDebugId(ProtectionDebugIds.PROTECTION_SETUP_TABBED_PROPERTY_SHEET.toString());
	}
	@Override
	public void show() {
		this.dismissNwfJsModal = true;
		super.show();
		// Computed after super.show() from the fixed height and width (in that argument order), so
		// the dialog is re-centered on every show.
		Point centerPoint = StorageUtils.getCenteredDialogPosition(DIALOG_HEIGHT, DIALOG_WIDTH);
		this.setPosition(centerPoint.getX(),centerPoint.getY());
	}
	
	
	@Override
	public void setDismissNwfJsModal(boolean dismissNwfJsModal) {
		this.dismissNwfJsModal = dismissNwfJsModal;
	}

}
