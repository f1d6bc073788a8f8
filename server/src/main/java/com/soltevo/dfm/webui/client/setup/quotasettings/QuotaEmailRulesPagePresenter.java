package com.soltevo.dfm.webui.client.setup.quotasettings;

import com.extjs.gxt.ui.client.binding.FormBinding;
import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.ButtonEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.event.SelectionListener;
import com.google.common.annotations.VisibleForTesting;
import com.google.inject.Inject;
import com.google.inject.Provider;
import com.soltevo.dfm.webui.client.setup.presenter.AbstractSetupOptionPresenter;
import com.soltevo.dfm.webui.client.setup.view.SetupOptionView;
import com.soltevo.dfm.webui.client.storage.vserver.details.VserverDetailsDebugIds;
import com.soltevo.dfm.webui.client.storage.vserver.details.quotas.VserverDetailsUserQuotaView;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;
import com.soltevo.dfm.webui.client.util.OnCommandEventHandler;
import com.soltevo.dfm.webui.shared.dto.storage.QuotaEmailAddressGenerationRulesDto;
import com.soltevo.dfm.webui.shared.dto.storage.RuleValidationErrorDto;
import com.soltevo.dfm.webui.shared.service.storage.QuotaEmailDataAccessServiceAsync;
import com.soltevo.nwf.client.rpc.NwfAsyncCallback;

import java.util.List;

/**
 * Presenter class for the Quota Settings page.
 */
public class QuotaEmailRulesPagePresenter extends AbstractSetupOptionPresenter {
	/**
	 * The view used to display the Quota Settings page.
	 */
	private View quotaEmailRulesView;
	
	/**
	 * The asynchronous service used to get the quota email rules data from server.
	 */
	private QuotaEmailDataAccessServiceAsync quotaService;
	
	/**
	 * DTO holding the example rule received with the fetched rules. It is used as the
	 * factory defaults and compared against the current rules to decide whether to enable
	 * the "Restore Default Rule" button on the page.
	 */
	private QuotaEmailAddressGenerationRulesDto exampleQuotaEmailRulesDto;

    /**
     * Provider used to get the {@link VserverDetailsUserQuotaView}. This is required to get the quota grid panel
     * and make calls to refresh it when user modifies the quota rules
     */
    private Provider<VserverDetailsUserQuotaView> vserverDetailsUserQuotaViewProvider;

	/**
	 * Provides the view and data access service instances to the presenter class.
	 * 
	 * @param quotaEmailRulesView
	 *            The view used to display the Quota Email Rules page.
	 * @param quotaService
	 *            The asynchronous service used to get the quota email rules.
	 * @param vserverDetailsUserQuotaViewProvider
	 *            Provider of the vserver details user quota view.
	 */
	@Inject
	@VisibleForTesting
	void init(View quotaEmailRulesView, QuotaEmailDataAccessServiceAsync quotaService,
            Provider<VserverDetailsUserQuotaView> vserverDetailsUserQuotaViewProvider) {
		// Called by injection after construction; every other method relies on these fields being
		// set first.
		this.quotaEmailRulesView = quotaEmailRulesView;
		this.quotaService = quotaService;
        this.vserverDetailsUserQuotaViewProvider = vserverDetailsUserQuotaViewProvider;
	}

	@Override
	public SetupOptionView getSetupOptionPage() {
		return quotaEmailRulesView;
	}

	@Override
	public void fetchFactoryDefaults() {
		// set current dto only from example dto
		quotaEmailRulesView.updateView(exampleQuotaEmailRulesDto);
		// After restoring, the view holds the example rules, so restore is disabled and save
		// enabled to let the defaults be persisted.
		eventBus.fireEvent(new OnCommandEvent<>(
				OnCommandEvent.SETUP_OPTION_ENABLE_RESTORE_ACTION, false));
		eventBus.fireEvent(new OnCommandEvent<>(
				OnCommandEvent.SETUP_OPTION_ENABLE_SAVE_ACTION, true));
	}

	@Override
	public void initializeListeners() {
		super.initializeListeners();
		// Registered on each call, so calling initializeListeners more than once adds duplicate
		// handlers.
		registerFormModifiedEvent();

		quotaEmailRulesView
				.setSelectionListenerForValidateAction(new SelectionListener<ButtonEvent>() {
					@Override
					public void componentSelected(ButtonEvent ce) {
						validateRules();
					}
				});
		
		// Replace the form binding's listeners with one that lets the view perform its
		// tasks after each bind.
		quotaEmailRulesView.getFormBinding().removeAllListeners();
		quotaEmailRulesView.getFormBinding().addListener(Events.Bind, new Listener<BaseEvent>() {
			@Override
			public void handleEvent(BaseEvent be) {
				quotaEmailRulesView.performTasksAfterBinding();
			}
		});
	}

	/**
	 * Registers a handler for the form modified event to enable/disable the
	 * restore defaults button
	 */
	@VisibleForTesting
	void registerFormModifiedEvent() {
		eventBus.addHandler(OnCommandEvent.SETUP_OPTION_FORM_MODIFIED,
				getFormModifiedHandler());
	}

	/**
	 * Provides the form modified event handler.
	 * 
	 * @return OnCommandEventHandler of NoResult
	 */
	private OnCommandEventHandler<OnCommandEvent.NoResult> getFormModifiedHandler() {
		return new OnCommandEventHandler<OnCommandEvent.NoResult>() {
			public void onEvent(OnCommandEvent<OnCommandEvent.NoResult> event) {
				// Restore is enabled exactly when the edited rules differ from the example rules,
				// so it is re-evaluated on every form modification.
				eventBus.fireEvent(new OnCommandEvent<>(
						OnCommandEvent.SETUP_OPTION_ENABLE_RESTORE_ACTION,
						! isCurrentDtoSameAsExampleDto(
								quotaEmailRulesView.getQuotaEmailAddressGenerationRulesDto())));
			}
		};
	}
	
	/**
	 * Creates a DTO holding the example rule of the given DTO and stores it as
	 * the example rules
	 *
	 * @param currentDto DTO to be used to create an example rule
	 */
	@VisibleForTesting
	private void setExampleMailRulesDto(QuotaEmailAddressGenerationRulesDto currentDto) {
		QuotaEmailAddressGenerationRulesDto dtoToSet = new QuotaEmailAddressGenerationRulesDto();
		// Only the example rule is copied into the new DTO's rules, so comparisons and restore use
		// that text alone and ignore the default rule and other fields of the fetched DTO.
		dtoToSet.withRules(currentDto.getExampleRule());
		setExampleQuotaRules(dtoToSet);
	}
	
	/**
	 * Sets the example rule dto with the provided quotaEmailRulesDto. This method
	 * is called by {@link #setExampleMailRulesDto(QuotaEmailAddressGenerationRulesDto)},
	 * and can be used by Unit Tests to do some setup or by other callbacks like
	 * {@link #getQuotaEmailRuleFetchCallback} for the same purpose
	 * 
	 * @param quotaEmailRulesDto
	 *            Quota rules dto which represents the factory defaults to be
	 *            used by other parts of the program
	 */
	@VisibleForTesting
	void setExampleQuotaRules(QuotaEmailAddressGenerationRulesDto quotaEmailRulesDto) {
		exampleQuotaEmailRulesDto = quotaEmailRulesDto;
	}
	
	/**
	 * Compares the current Quota email rules rule set with that of
	 * example rule set retrieved from server.
	 * 
	 * @param quotaEmailRulesDto dto holding the current rule set
	 * @return true if both rule sets are the same, false otherwise or if the dto is null
	 */
	@VisibleForTesting
	boolean isCurrentDtoSameAsExampleDto(QuotaEmailAddressGenerationRulesDto quotaEmailRulesDto) {
		// A null current DTO counts as different, so the restore action is enabled rather than
		// hidden when the view has no DTO.
		if (quotaEmailRulesDto == null) {
			return false;
		}
		
		// Throws if no rules have been fetched yet, because the example DTO is only set in the
		// fetch callback or by setExampleQuotaRules; a non-null current DTO is needed to reach
		// this line.
		return exampleQuotaEmailRulesDto.getRules().equals(quotaEmailRulesDto.getRules());
	}

	@Override
	public void resetPage() {
		// Both messages are cleared so a stale validation result is not shown when the page is
		// reset.
		quotaEmailRulesView.hideValidationFailureMessage();
		quotaEmailRulesView.hideValidationSuccessMessage();
	}

	@Override
	public void fetchOptionData() {
		quotaService.fetchEmailAddressGenerationRules(getQuotaEmailRuleFetchCallback());
	}

	@Override
	public void submitChanges() {
		quotaService.saveEmailAddressGenerationRules(quotaEmailRulesView
				.getTextFromEditor(),
				getQuotaEmailRuleSaveCallback());
	}
	
	/**
	 * Calls the service to validate quota email rules
	 */
	private void validateRules() {
		quotaService.validateEmailAddressGenerationRules(quotaEmailRulesView
				.getTextFromEditor(),
				getQuotaEmailRuleValidationCallback());
	}

	@VisibleForTesting
	QuotaEmailRuleSaveCallback getQuotaEmailRuleSaveCallback() {
		return new QuotaEmailRuleSaveCallback();
	}

	@VisibleForTesting
	QuotaEmailRulesFetchCallback getQuotaEmailRuleFetchCallback() {
		return new QuotaEmailRulesFetchCallback();
	}

	@VisibleForTesting
	QuotaEmailRulesValidateCallback getQuotaEmailRuleValidationCallback() {
		return new QuotaEmailRulesValidateCallback();
	}

	/**
	 * Defines the view methods and widget interaction of the Email rules page.
	 */
	public interface View extends SetupOptionView {
		/**
		 * Show rule validation success message
		 */
		void showValidationSuccessMessage();
		
		/**
		 * Hide the rule validation success message
		 */
		void hideValidationSuccessMessage();
		
		/**
		 * Show rule validation failure message
		 *  
		 * @param ruleValidateErrors list of rule validation error dtos which 
		 * contain information about the errors
		 */
		void showValidationFailureMessage(List<RuleValidationErrorDto> ruleValidateErrors);
		
		/**
		 * Hide rule validation failure message
		 */
		void hideValidationFailureMessage();
		
		/**
		 * Set the rule text in rule editor from the rule set obtained from server
		 * 
		 * @param rules rule set
		 */
		void setTextForRuleEditor(String rules);

		/**
		 * Get the rules text from the rule editor
		 * 
		 * @return rule set
		 */
		String getTextFromEditor();
		
		/**
		 * Set the default rule obtained from server
		 * 
		 * @param defaultRule default rule to be set in ui
		 */
		void setDefaultRule(String defaultRule);
		
		/**
		 * Provides the listener for the validate action to the view.
		 * 
		 * @param validateAction listener to validate rules
		 */
		void setSelectionListenerForValidateAction(SelectionListener<ButtonEvent> validateAction);
		
		/**
		 * Performs the view's tasks after the fetched rules are set in the view.
		 */
		void performTasksAfterDataFetch();
		
		/**
		 * Get the dto which holds the current rule set in view
		 * 
		 * @return QuotaEmailAddressGenerationRulesDto
		 */
		QuotaEmailAddressGenerationRulesDto getQuotaEmailAddressGenerationRulesDto();
		
		/**
		 * Performs any updates to page required when the data is fetched from server and set in
		 * view.
		 */
		void updateView(QuotaEmailAddressGenerationRulesDto quotaEmailAddressGenerationRulesDto);
		
		/**
		 * Get the binding of the form of the view.
		 * 
		 * @return FormBinding binding used in email rules page
		 */
		FormBinding getFormBinding();
		
		/**
		 * Performs tasks after binding of form with the data object
		 */
		void performTasksAfterBinding();
	}

	/**
	 * The callback object used to manage the asynchronous send of email rules
	 * data to the server.
	 */
	private class QuotaEmailRuleSaveCallback extends
			SetupOptionSaveCallback<List<RuleValidationErrorDto>> {
		@Override
		public void onSuccess(List<RuleValidationErrorDto> ruleviolationResult) {
            /**
             * If the result list is not empty, the rules were violated and the
             * error details are displayed
             */
            if ((ruleviolationResult != null) && !ruleviolationResult.isEmpty()) {
               quotaEmailRulesView.showValidationFailureMessage(ruleviolationResult);
               // A non-empty error list means the server rejected the rules, so the save is
               // treated as failed even though the call itself succeeded.
               onSaveFailure();

               /**
                * Enable the save action, so that user can again attempt saving after making
                * some changes
                */
               eventBus.fireEvent(new OnCommandEvent<>(
                       OnCommandEvent.SETUP_OPTION_ENABLE_SAVE_ACTION, true));
            } else {
               // rules validated successful
               quotaEmailRulesView.hideValidationFailureMessage();
               quotaEmailRulesView.hideValidationSuccessMessage();
               // A null result is treated like an empty list, meaning the rules were accepted.
               onSaveSuccess();

                /**
                 * Refresh the quota grid in vserver details page if this setup option invoker
                 * is vserver details page
                 */
               performQuotaGridRefresh();
            }
         }
	}

	/**
	 * The callback object used to manage the asynchronous retrieval of quota
	 * email rules data from the server.
	 */
	private class QuotaEmailRulesFetchCallback extends
			SetupOptionGetCallback<QuotaEmailAddressGenerationRulesDto> {
		@Override
		public void onSuccess(QuotaEmailAddressGenerationRulesDto result) {
			quotaEmailRulesView.setDefaultRule(result.getDefaultRule());
			quotaEmailRulesView.setTextForRuleEditor(result.getRules());
			quotaEmailRulesView.performTasksAfterDataFetch();
		
			// The example DTO must be stored before the restore check below, since
			// isCurrentDtoSameAsExampleDto reads it; reversing the order compares against the
			// previous fetch or fails on first load.
			setExampleMailRulesDto(result);

			quotaEmailRulesView.updateView(result);

			// As data is just loaded, enable restore button only if current rules is not equal to
			// example rules (which are the factory defaults).
			eventBus.fireEvent(new OnCommandEvent<>(
					OnCommandEvent.SETUP_OPTION_ENABLE_RESTORE_ACTION,
					!isCurrentDtoSameAsExampleDto(result)));
			
			onDataFetch();
		}
	}

    /**
     * The callback object used to manage the asynchronous validation of quota rules through the service
     */
	private class QuotaEmailRulesValidateCallback extends
			NwfAsyncCallback<List<RuleValidationErrorDto>> {

		@Override
		public void onSuccess(List<RuleValidationErrorDto> result) {
			// Null and empty both count as a valid rule set and show the success message.
			if ((result != null) && !result.isEmpty()) {
				quotaEmailRulesView.showValidationFailureMessage(result);
			} else {
				quotaEmailRulesView.showValidationSuccessMessage();
			}
		}
		
		@Override
        public void onFailure(Throwable caught) {
			// Validation failures go to the page's error message rather than the rule failure
			// panel, which is kept for rule errors.
			getSetupOptionPage().showErrorMessage(caught.getMessage());
		}
	}
	
	/**
	 * This method refresh the quota grid panel if the setup option page
	 * was invoked from the vserver details page
	 */
	@VisibleForTesting
	void performQuotaGridRefresh() {
	    // Only a save started from the vserver user quota grid refreshes that grid; any other
	    // invoker, or none, skips it.
	    if ((getSetupInvokerID() != null) && getSetupInvokerID().equals(
                VserverDetailsDebugIds.OC_VSERVER_DETAILS_USERQUOTA_GRID_PANEL.toString())) {
            // The provider is resolved only here, so the quota view is obtained only when a
            // refresh is actually needed.
            vserverDetailsUserQuotaViewProvider.get().refresh();
        }
    }
}
