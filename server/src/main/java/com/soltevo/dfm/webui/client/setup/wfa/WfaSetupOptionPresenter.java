package com.soltevo.dfm.webui.client.setup.wfa;

import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.FieldEvent;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.widget.form.Field;
import com.extjs.gxt.ui.client.widget.form.SimpleComboValue;
import com.google.common.annotations.VisibleForTesting;
import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.event.dom.client.KeyUpEvent;
import com.google.gwt.event.dom.client.KeyUpHandler;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.common.certificate.CertificateConfirmationDialogPresenter;
import com.soltevo.dfm.webui.client.common.certificate.CertificateEventBus;
import com.soltevo.dfm.webui.client.setup.presenter.AbstractSetupOptionPresenter;
import com.soltevo.dfm.webui.client.setup.view.SetupOptionView;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;
import com.soltevo.dfm.webui.client.util.OnCommandEventHandler;
import com.soltevo.dfm.webui.shared.dto.network.ConnectionInfoDto;
import com.soltevo.dfm.webui.shared.dto.outbound.wfa.WfaConfigurationDto;
import com.soltevo.dfm.webui.shared.service.outbound.wfa.WfaIntegrationServiceAsync;
import com.soltevo.nwf.client.rpc.NwfAsyncCallback;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.dialog.button.YesNoButtons;

import java.util.List;

/**
 * Represents the pairing between (@link WfaSetupOptionView) and the components that hold the data model
 * 
 */
public class WfaSetupOptionPresenter extends AbstractSetupOptionPresenter {
	/**
	 * The view.
	 */
	private View wfaSetupOptionView;

	/**
	 * The wfaIntegrationServiceAsync
	 */
	private WfaIntegrationServiceAsync wfaIntegrationServiceAsync;

	/**
	 * Wfa certificate dialog object.
	 */
	private CertificateConfirmationDialogPresenter<WfaIntegrationServiceAsync> certificateDialogPresenter;

	private WfaSetupMessages wfaSetupMessages;

	public WfaConfigurationDto wfaConfigurationFetchedDto;

	/**
	 * A setup option view interface. This interface is used to define a set of methods that
	 * will be called on the view class.
	 */
	public interface View extends SetupOptionView, BusyPresenter {
		/**
		 * Adds a handler to the fields.
		 * 
		 * @param field
		 *            the field
		 * @param handler
		 *            the keyup handler
		 */
		void addHandler(Field<?> field, KeyUpHandler handler);

		/**
		 * @return The list of text box fields in the view
		 */
		List<Field<?>> getFields();

		/**
		 * @return true if the fields of the view are valid
		 */
		boolean isFieldsValid();

		/**
		 * Adds listener to the db user combo box
		 * 
		 * @param listener
		 */
		void addDbUserSelectionListener(Listener<? extends BaseEvent> listener);

		/**
		 * Marks whether a Wfa setup exists.
		 * 
		 * @param isSetup
		 *            true if the setup exists
		 */
		void markWfaSetupExists(boolean isSetup);

		/**
		 * Set the clickHandler to the Remove Setup button
		 * 
		 * @param clickHandler
		 */
		void setRemoveSetupButtonHandler(ClickHandler clickHandler);

		/**
		 * Called to display the remove setup dialog in the view.
		 */
		void showRemoveSetupDialog();
		
		/**
		 * Called to hide the remove setup dialog in the view.
		 */
		void hideRemoveSetupDialog();

		/**
		 * Set Yes/No listeners to the Remove setup dialog.
		 */
		void setRemoveSetupYesNoButtons(YesNoButtons yesNoButtons);

		/**
		 * @return the value of the remove Wfa datasource checkbox
		 */
		boolean getRemoveWfaDatasourceCheckboxValue();

		/**
		 * Set the form as dirty
		 * 
		 * @param isDirty
		 */
		void setDirty(boolean isDirty);

		/**
		 * @return the wfaConfigurationDto object from the view
		 */
		WfaConfigurationDto getWfaConfigurationDataModel();

		/**
		 * Populate the model in the view
		 */
		void setWfaConfigurationDataModel(WfaConfigurationDto wfaConfigurationDto);

		/**
		 * Clears field informations.
		 */
		void clearFields();

		/**
		 * sets the flag when data is changed.
		 * 
		 * @param isOriginalDataModified
		 */
		void setOriginalDataModified(boolean isOriginalDataModified);

		/**
		 * Show page reload confirmation
		 * 
		 * @param titleText
		 * @param bodyText
		 */
		void showPageReloadConfirmation(String titleText, String bodyText);

		/**
		 * @param message
		 *            to be shown while operation is performed.
		 */
		void setBusyMessage(String message);
	}

	/**
	 * Injector for the Wfa setup option presenter
	 * @param wfaSetupOptionView
	 *            the view
	 * @param wfaIntegrationServiceAsync
	 *            the service to call into wfaIntegrationService
	 * @param certificateDialogPresenter
	 *            the certificate dialog presenter
	 * @param wfaSetupMessages
	 *            the messages
	 */
	@Inject
	@VisibleForTesting
	void init(final View wfaSetupOptionView, WfaIntegrationServiceAsync wfaIntegrationServiceAsync,
	                        final CertificateConfirmationDialogPresenter<WfaIntegrationServiceAsync> certificateDialogPresenter,
	                        final WfaSetupMessages wfaSetupMessages) {
		this.wfaIntegrationServiceAsync = wfaIntegrationServiceAsync;
		this.wfaSetupOptionView = wfaSetupOptionView;
		this.certificateDialogPresenter = certificateDialogPresenter;
		this.wfaSetupMessages = wfaSetupMessages;
	}

	/**
	 * inits the setup option view
	 */
	private void initWfaSetupOptionView() {
		Listener<? extends BaseEvent> comboBoxListener = new Listener<FieldEvent>() {
			@Override
			public void handleEvent(FieldEvent fe) {
				// The combo's value is a SimpleComboValue wrapping the selected string, so the
				// cast and unwrap give the chosen db user.
				SimpleComboValue<String> sc = (SimpleComboValue<String>) fe.getField().getValue();
				String newSelection = sc.getValue();
				// With nothing fetched yet, the old selection stays empty, so any non-null
				// selection counts as a change.
				String oldSelection = "";
				if(wfaConfigurationFetchedDto != null) {
					oldSelection = wfaConfigurationFetchedDto.getSelectedDbUser();
				}

				// A null on either side never marks the data modified; save state is still
				// recomputed below.
				if (newSelection != null && oldSelection != null && !newSelection.equals(oldSelection)) {
					wfaSetupOptionView.setOriginalDataModified(true);
				}
				enableDisableSave();
			}
		};
		wfaSetupOptionView.addDbUserSelectionListener(comboBoxListener);

		/* Add KeyUp handler */
		for (final Field<?> field : wfaSetupOptionView.getFields()) {
			wfaSetupOptionView.addHandler(field, new KeyUpHandler() {
				public void onKeyUp(KeyUpEvent event) {
					// Validating on every key press keeps isFieldsValid current for
					// enableDisableSave.
					field.validate();
					// Only a field that differs from its loaded value marks the original data
					// modified; typing a value back does not clear the flag.
					if (field.isDirty()) {
						wfaSetupOptionView.setOriginalDataModified(true);
					}
					enableDisableSave();
				}
			});
		}
		/* Add YesNo listeners to the remove setup dialog */
		wfaSetupOptionView.setRemoveSetupYesNoButtons(new YesNoButtons() {
			@Override
			public void onYes() {
				// The datasource checkbox is read at the moment Yes is pressed, not when the
				// dialog opened.
				wfaIntegrationServiceAsync.removeWfaConfiguration(wfaSetupOptionView
				                        .getRemoveWfaDatasourceCheckboxValue(),
				                        getRemoveWfaConfigurationCallback());
			}

			@Override
			public void onNo() {
				wfaSetupOptionView.hideRemoveSetupDialog();
			}
		});

		/* Set the ClickHandler of the Remove setup button */
		wfaSetupOptionView.setRemoveSetupButtonHandler(new ClickHandler() {
			@Override
			public void onClick(ClickEvent event) {
				wfaSetupOptionView.showRemoveSetupDialog();
			}
		});
	}

	/**
	 * inits the certificate support
	 */
	private void initCertificateSupport() {
		/*
		 * Event bus for handling certificate dialog. Note: Certificate event bus
		 * is local to this view and not same as application bus
		 */
		CertificateEventBus certificateEventBus = new CertificateEventBus();
		// The dialog presenter publishes its outcomes on this local bus, so the handlers below
		// must be registered on the same bus instance.
		certificateDialogPresenter.setEventBus(certificateEventBus);

		/* Call back for certificate accept event from event bus */
		certificateEventBus.addHandler(OnCommandEvent.CERTIFICATE_ACCEPT_EVENT,
		                        new OnCommandEventHandler<OnCommandEvent.NoResult>() {
			                        @Override
			                        public void onEvent(OnCommandEvent<OnCommandEvent.NoResult> event) {
				                        // Accepting the certificate only stores it; the
				                        // configuration is saved later, from the add success
				                        // handler.
				                        wfaSetupOptionView.setBusyMessage(
					                        wfaSetupMessages.validatingWfaCredentials());
				                        // Saves the certificate the dialog fetched for the host
				                        // set in submitChanges; the result arrives as an add
				                        // success or add failed event.
				                        certificateDialogPresenter.saveCertificate(
					                                        certificateDialogPresenter
					                                        .getCertificateDto()
					                                        .getUuid());
			                        }
		                        });

		/* Call back method for certificate reject event from event bus */
		certificateEventBus.addHandler(OnCommandEvent.CERTIFICATE_REJECT_EVENT,
		                        new OnCommandEventHandler<OnCommandEvent.NoResult>() {
			                        @Override
			                        public void onEvent(OnCommandEvent<OnCommandEvent.NoResult> event) {
				                        onSaveFailure();
			                        }
		                        });

		/* Call back method for certificate not fetched event from event bus */
		certificateEventBus.addHandler(OnCommandEvent.CERTIFICATE_NOT_FETCHED_EVENT,
		                        new OnCommandEventHandler<OnCommandEvent.NoResult>() {
			                        @Override
			                        public void onEvent(OnCommandEvent<OnCommandEvent.NoResult> event) {
				                        onSaveFailure();
			                        }
		                        });

		/* Callback method for certificate add success event from event bus */
		certificateEventBus.addHandler(OnCommandEvent.CERTIFICATE_ADD_SUCCESS_EVENT,
		                        new OnCommandEventHandler<OnCommandEvent.NoResult>() {
			                        @Override
			                        public void onEvent(OnCommandEvent<OnCommandEvent.NoResult> event) {
				                        wfaSetupOptionView.setBusyMessage(
							                        wfaSetupMessages.dataSourceCreationProgress());
					                        // Saving happens only after the certificate is stored,
					                        // so the backend can reach the host when validating
					                        // the configuration.
					                        saveWfaSetup();
				                        }
		                        });
		
		/* Callback method for certificate add failed event from event bus */
		certificateEventBus.addHandler(OnCommandEvent.CERTIFICATE_ADD_FAILED_EVENT,
		                        new OnCommandEventHandler<OnCommandEvent.NoResult>() {
			                        @Override
			                        public void onEvent(OnCommandEvent<OnCommandEvent.NoResult> event) {
				                        // The error text comes from the event, so the user sees
				                        // why the certificate could not be added.
				                        getSetupOptionPage().showErrorMessage(
					                                        event.getError().getMessage());
					                    onSaveFailure();
			                        }
		                        });
	}

	/**
	 * Enables or disables the save button depending upon the fields validity
	 */
	private void enableDisableSave() {
		// Invalid fields always disable save; valid fields enable it and also mark the form dirty.
		boolean fieldsValid = wfaSetupOptionView.isFieldsValid();
		if (!fieldsValid) {
			/*
			 * If any field is not valid then do not enable the save button
			 */
			eventBus.fireEvent(new OnCommandEvent<Boolean>(
			                        OnCommandEvent.SETUP_OPTION_ENABLE_SAVE_ACTION, false));
		} else if (fieldsValid) {
			/*
			 * If all the fields are valid then enable the save button
			 */
			eventBus.fireEvent(new OnCommandEvent<Boolean>(
			                        OnCommandEvent.SETUP_OPTION_ENABLE_SAVE_ACTION, true));
			wfaSetupOptionView.setDirty(true);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.soltevo.dfm.webui.client.setup.presenter.AbstractSetupOptionPresenter
	 * #initializeListeners()
	 */
	@Override
	public void initializeListeners() {
		// The certificate bus handlers are registered before the view handlers, so the bus is
		// ready before any button can start a save.
		super.initializeListeners();
		initCertificateSupport();
		initWfaSetupOptionView();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.soltevo.dfm.webui.client.setup.presenter.AbstractSetupOptionPresenter#submitChanges()
	 */
	@Override
	public void submitChanges() {
		// Save does not call the service directly: it first fetches and confirms the host
		// certificate, and the actual save follows from the certificate events.
		wfaSetupOptionView.setBusyMessage(
					wfaSetupMessages.connectSpecifiedHost());
		// The host must be set before validation so the certificate is checked against the host in
		// the form.
		certificateDialogPresenter.setHost(wfaSetupOptionView.getWfaConfigurationDataModel()
		                        .getWfaHost());
		certificateDialogPresenter.validateAndDisplayCertificateDialog(getWfaConnectionInfo(),
		                        wfaSetupOptionView, wfaSetupOptionView.getOptionWidget());

	}

	/**
	 * Returns the wfaConnectionInfo
	 */
	private ConnectionInfoDto getWfaConnectionInfo() {
		// Built from the current form values, so unsaved edits to host, port or credentials are
		// used for the certificate check.
		WfaConfigurationDto wfaConfigurationDto = wfaSetupOptionView.getWfaConfigurationDataModel();
		ConnectionInfoDto connection = new ConnectionInfoDto();
		connection.setHostNameOrIp(wfaConfigurationDto.getWfaHost());
		connection.setPassword(wfaConfigurationDto.getPassword());
		connection.setPort(wfaConfigurationDto.getWfaPort());
		connection.setUserName(wfaConfigurationDto.getUserName());
		return connection;
	}

	/**
	 * Saves the WfaSetup
	 */
	private void saveWfaSetup() {
		// Sends the form's current model, which may differ from wfaConfigurationFetchedDto.
		wfaIntegrationServiceAsync.saveWfaConfiguration(wfaSetupOptionView
		                        .getWfaConfigurationDataModel(), getWfaSaveConfigurationCallback());
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.soltevo.dfm.webui.client.setup.presenter.AbstractSetupOptionPresenter#getSetupOptionPage()
	 */
	@Override
	public SetupOptionView getSetupOptionPage() {
		return wfaSetupOptionView;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.soltevo.dfm.webui.client.setup.presenter.AbstractSetupOptionPresenter#fetchOptionData()
	 */
	@Override
	public void fetchOptionData() {
		wfaIntegrationServiceAsync.getWfaConfiguration(getWfaConfigurationCallback());
	}

	/**
	 * AsyncCallback for fetching the Wfa server configuration from the backend and updating the Model
	 * 
	 * 
	 */
	private class WfaConfigurationCallback extends
	                        AbstractSetupOptionPresenter.SetupOptionGetCallback<WfaConfigurationDto> {
		/*
		 * (non-Javadoc)
		 * 
		 * @see
		 * com.google.gwt.user.client.rpc.AsyncCallback#onSuccess(java.lang.Object)
		 */
		@Override
		public void onSuccess(WfaConfigurationDto result) {
			// The fetched result is kept so the db user listener can compare later selections with
			// the stored one.
			wfaSetupOptionView.setWfaConfigurationDataModel(result);
			wfaConfigurationFetchedDto = result;
			onDataFetch();
		}
	}

	/**
	 * @return WfaConfigurationCallback
	 */
	@VisibleForTesting
	WfaConfigurationCallback getWfaConfigurationCallback() {
		return new WfaConfigurationCallback();
	}

	/**
	 * The Boolean result is the pairing status after the save and is passed to
	 * checkWfaSettingsStatus.
	 */
	private class WfaSaveConfigurationCallback extends
	                        AbstractSetupOptionPresenter.SetupOptionSaveCallback<Boolean> {
		/*
		 * (non-Javadoc)
		 * 
		 * @see
		 * com.google.gwt.user.client.rpc.AsyncCallback#onSuccess(java.lang.Object)
		 */
		@Override
		public void onSuccess(Boolean result) {
			wfaSetupOptionView.setDirty(false);
			wfaSetupOptionView.markWfaSetupExists(true);
			// Re-applies the saved model to the view so it becomes the new baseline for the form.
			wfaSetupOptionView.setWfaConfigurationDataModel(wfaSetupOptionView
			                        .getWfaConfigurationDataModel());
			// The busy indicator is cleared only if it is shown.
			if (wfaSetupOptionView.isBusy()) {
				wfaSetupOptionView.setBusy(false);
			}
			onSaveSuccess();
			// Runs after onSaveSuccess so the reload prompt follows the normal save handling.
			checkWfaSettingsStatus(result);
		}

		@Override
		public void onFailure(Throwable caught) {
			// Busy is cleared before the shared failure handling runs.
			wfaSetupOptionView.setBusy(false);
			super.onFailure(caught);
		}
	}

	/**
	 * @return WfaSaveConfigurationCallback
	 */
	@VisibleForTesting
	WfaSaveConfigurationCallback getWfaSaveConfigurationCallback() {
		return new WfaSaveConfigurationCallback();
	}

	/*
	 * Callback implementation for handling wfa configuration removal request
	 */
	private class RemoveWfaConfigurationCallback extends NwfAsyncCallback<Void> {
		/**
		 * Callback for handling successful removal of Wfa configuration.
		 */
		@Override
		public void onSuccess(Void result) {
			wfaSetupOptionView.markWfaSetupExists(false);
			wfaSetupOptionView.hideRemoveSetupDialog();
			// With no configuration left, save stays disabled until fields are filled again.
			eventBus.fireEvent(new OnCommandEvent<Boolean>(
			                        OnCommandEvent.SETUP_OPTION_ENABLE_SAVE_ACTION, false));
			wfaSetupOptionView.setDirty(false);
			wfaSetupOptionView.clearFields();
			// Removal always means unpaired, so the reload prompt appears only if the stored
			// status was paired.
			checkWfaSettingsStatus(false);	
		}

		/**
		 * Callback for handling failure of Wfa configuration removal
		 */
		@Override
		public void onFailure(Throwable caught) {
			// On failure the remove dialog stays open and the view keeps its state.
			getSetupOptionPage().showErrorMessage(caught.getMessage());
		}
	}

	/**
	 * @return RemoveWfaConfigurationCallback
	 */
	@VisibleForTesting
	RemoveWfaConfigurationCallback getRemoveWfaConfigurationCallback() {
		return new RemoveWfaConfigurationCallback();
	}

	/**
	 * Asks for a page reload when the pairing status differs from the stored one, then stores it.
	 */
	private void checkWfaSettingsStatus(Boolean wfaPairingStatus) {
		// A null status never prompts or updates the stored pairing status.
		if (wfaPairingStatus != null 
		                        && !wfaPairingStatus.equals(WfaPairingConfigurations.isWfaPaired())) {
			String title = wfaSetupMessages.wfaOptionsChanged();
			String msg = null;
			if (wfaPairingStatus) {
				msg = wfaSetupMessages.wfaPairedMessage();
			} else {
				msg = wfaSetupMessages.wfaUnPairedMessage();
			}
			wfaSetupOptionView.showPageReloadConfirmation(title, msg);
			// Stored after prompting, so repeated calls with the same status prompt only once.
			WfaPairingConfigurations.setWfaPaired(wfaPairingStatus);
		}
	}
}
