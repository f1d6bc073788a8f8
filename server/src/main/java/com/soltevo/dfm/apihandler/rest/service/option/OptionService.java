package com.soltevo.dfm.apihandler.rest.service.option;

import com.google.common.collect.Lists;
import com.soltevo.dfm.api.rest.OptionListResponse;
import com.soltevo.dfm.api.rest.OptionResponse;
import com.soltevo.dfm.apihandler.MsgKey;
import com.soltevo.dfm.apihandler.rest.service.event.EventStorageService;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.core.option.OptionLister;
import com.soltevo.dfm.core.option.OptionListerProvider;
import com.soltevo.dfm.core.option.OptionManager;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.inject.Inject;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.lang.ObjectUtils;
import org.springframework.stereotype.Service;

@Service
public class OptionService {

	@Inject
	private OptionManager optionManager;

	@Inject
	private OptionListerProvider optionListerProvider;

	private static final SystemLogger logger = SystemLogger.getLogger(EventStorageService.class);

	private static final int MIN_DAYS_TO_FULL = 15;
	/**
	 * Save the modified options.
	 * 
	 * @param optionListResponse the options to save
	 * @return the saved options with their new values or errors
	 */
	public OptionListResponse saveOption(OptionListResponse optionListResponse) {
		OptionListResponse resultOptionListRespose = new OptionListResponse();

		List<OptionResponse> listOfoptionResponse = Lists.newArrayList();
		for (OptionResponse optionResponse : optionListResponse.getOptionList()) {
			String optionName = optionResponse.getName();
			String optionValueToSet = optionResponse.getValue();

			// validate the name and value of the option
			logger.debug("Trying to get option with name : %s ", optionName);
			Option<?> option = optionManager.getOption(optionName);
			if (isValid(option, optionResponse)) {
				try {
					logger.debug("Setting value : %s to option : %s ", option.isSensitive() ? "********" : optionValueToSet, optionName);
					Object oldOptionName = optionManager.setOptionFormattedValue(option, optionValueToSet);

					// requiresRestart indicates that an option is dynamic or
					// not.
					optionResponse.setRequiresRestart(!option.isDynamic());

					optionResponse.setisChanged(!ObjectUtils.equals(oldOptionName, optionValueToSet));

					// requiresRestart indicates that an option is dynamic or
					// not.
					optionResponse.setRequiresRestart(!option.isDynamic());

					// mask the value and pretty value of option if it contains
					// sensitive information.
					if (option.isSensitive()) {
						optionResponse.setValue("********");
						optionResponse.setPrettyValue("********");
					} else {
						optionResponse.setValue(optionManager.getOptionRawValue(option));
						optionResponse.setPrettyValue(optionManager.getOptionFormattedValue(option));
					}
				} catch (Exception exception) {
					logger.debug("Exception while setting value : %s to option : %s", option.isSensitive() ? "********" : optionValueToSet, optionName);
					// set errorDesc of option.
					optionResponse.setErrorDesc(exception.getMessage());
				}
			}
			listOfoptionResponse.add(optionResponse);
		}
		resultOptionListRespose.setOptionList(listOfoptionResponse);
		return resultOptionListRespose;
	}

	/**
	 * Get the options for required options name or all options.
	 * 
	 * @param optionNames the option names to fetch; null or empty fetches all options
	 * 
	 * @return the options sorted by name
	 */
	@SuppressFBWarnings("UMTP_UNBOUND_METHOD_TEMPLATE_PARAMETER")
	public <T> OptionListResponse getOptionNames(String[] optionNames) {
		OptionListResponse optionListResponse = new OptionListResponse();
		List<OptionResponse> optionList = Lists.newArrayList();
		OptionResponse optionResponse = null;
		OptionListerProvider.SystemOptionLister systemOptionLister = optionListerProvider.getSystemOptionLister();
		if (optionNames != null && optionNames.length != 0) {
			for (String optionName : optionNames) {
				logger.debug("Getting option with name : %s", optionName);
				Option<T> option = (Option<T>) systemOptionLister.getOption(optionName);
				if (option == null) {
					logger.info("Option with name : %s does not exist", optionName);
					optionResponse = new OptionResponse();
					optionResponse.setErrorDesc(MsgKey.OPTION_INVALID_OPTION_NAME.localize(optionName));
				} else {
					optionResponse = createOptionResponseObj(option);
				}
				optionList.add(optionResponse);
			}
		} else {
			logger.debug("Trying to fetch all options");
			try {
				List<T> options = (List<T>) (List<?>) systemOptionLister.getOptions();
				for (Object option : options) {
					optionResponse = createOptionResponseObj((Option<T>) option);
					optionList.add(optionResponse);
				}
			} catch (Exception ex) {
				logger.warn("Exception while getting all options : %s", ex);
				optionListResponse.setErrorDescription(ex.getLocalizedMessage());
				return optionListResponse;
			}
		}
		logger.debug("Sorting option names ");
		Collections.sort(optionList, new Comparator<OptionResponse>() {
			@Override
			public int compare(OptionResponse optionResponse1, OptionResponse optionResponse2) {
				if (optionResponse1.getName() != null && optionResponse2.getName() != null) {
					return optionResponse1.getName().compareTo(optionResponse2.getName());
				}
				return 0;
			}
		});
		optionListResponse.setOptionList(optionList);
		return optionListResponse;
	}

	/**
	 * Creates and sets the option object to be used for response while returning options.
	 * 
	 * @param <T>
	 * @param option the option to describe
	 * @return the response for the option
	 */
	private <T> OptionResponse createOptionResponseObj(Option<T> option) {
		OptionResponse optionResponse = new OptionResponse();
		if (option != null) {
			optionResponse.setName(option.getName());
			optionResponse.setLongName(option.getLongName());
			optionResponse.setRequiresRestart(!option.isDynamic());
			if (option.isSensitive()) {
				optionResponse.setValue("********");
				optionResponse.setDefaultValue("********");
				optionResponse.setPrettyValue("********");
				optionResponse.setPrettyDefaultValue("********");
			} else {
				optionResponse.setValue(optionManager.getOptionRawValue(option));
				optionResponse.setDefaultValue(optionManager.getOptionDefaultRawValue(option));
				optionResponse.setPrettyValue(optionManager.getOptionFormattedValue(option));
				optionResponse.setPrettyDefaultValue(optionManager.getOptionDefaultFormattedValue(option));
			}
		} else {
			optionResponse.setErrorDesc(MsgKey.OPTION_INVALID_OPTION_NAME.name());
		}
		return optionResponse;
	}

	/**
	 * Check that the option exists and, if option name is one of the options that requires integer value,
	 * that the value is not below the minimum.
	 * 
	 * @param option the option found for the name, or null
	 * @param optionResponse the requested option name and value; receives the error description
	 */
	private <T> boolean isValid(Option<T> option, OptionResponse optionResponse) {
		String optionName = optionResponse.getName();
		String optionValue = optionResponse.getValue();
		Integer optionValueToSet = null;

		if (option == null) {
			logger.warn("Unable to find Option with name : %s", optionName);
			optionResponse.setErrorDesc(MsgKey.OPTION_INVALID_OPTION_NAME.localize(optionName));
			return false;
		}
		if (optionName.equalsIgnoreCase(OptionName.THRESHOLD_VOLUME_DAYS_UNTIL_FULL.getName())
				|| optionName.equalsIgnoreCase(OptionName.THRESHOLD_AGGR_DAYS_UNTIL_FULL.getName())) {
			try {
				optionValueToSet = Integer.parseInt(optionValue);
			} catch (NumberFormatException e) {
				logger.error("Error while converting option value to Integer");
			}
			// min Days to full cannot be less than 15.
			if (optionValueToSet != null && optionValueToSet < MIN_DAYS_TO_FULL) {
				optionResponse.setErrorDesc(MsgKey.OPTION_INVALID_OPTION_VALUE.localize(optionName));
				return false;
			}
		}
		return true;
	}
}
