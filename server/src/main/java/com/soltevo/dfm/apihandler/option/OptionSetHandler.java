/*
 * Sets one option and reports the outcome in a writable transaction. Without a resource key, a
 * system option is found by name, set from the formatted value, and the response reports whether a
 * restart is needed and whether the value changed. With a key, the target object is resolved
 * first. An option chain of that name is preferred if one exists, and only otherwise an option
 * attribute of the object is used. That path detects a change by comparing raw values read before
 * and after the write, and it adds the object's name and type. Sensitive values are masked in both
 * response fields.
 */
package com.soltevo.dfm.apihandler.option;

import com.google.common.base.Objects;
import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.common.exception.APIException;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.api.option.OptionSetRequest;
import com.soltevo.dfm.api.option.OptionSetResponse;
import com.soltevo.dfm.apihandler.MsgKey;
import com.soltevo.dfm.apihandler.util.APIHandlerValidate;
import com.soltevo.dfm.common.exception.InvalidInputException;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.core.option.OptionManager;
import com.soltevo.dfm.entity.platform.core.KeyedResource;
import com.soltevo.dfm.entity.platform.core.KeyedResourceEntityManager;
import com.soltevo.dfm.entity.platform.core.NamedResource;
import com.soltevo.dfm.entity.platform.option.OptionAttribute;
import com.soltevo.dfm.entity.platform.option.OptionChain;

import jakarta.inject.Inject;

import org.apache.commons.lang.ObjectUtils;
import org.springframework.transaction.annotation.Transactional;

/**
 * @resource dfm.resource.option
 * @routine option-set
 * @type modify
 */
class OptionSetHandler implements APIHandler<OptionSetRequest, OptionSetResponse> {
	@Inject
	private OptionManager optionManager;
	
	@Inject
	private KeyedResourceEntityManager keyedResourceEntityManager;

	@Override
	@Transactional
	public OptionSetResponse handleRequest(OptionSetRequest request) {
		OptionSetResponse response = new OptionSetResponse();
		
		if(request.getResourceKey() == null) {
			// The no object version sets system level global options
			Option<?> option = optionManager.getOption(request.getOptionName());
			// An unknown system option name fails with EINVALIDOPTIONNAME before anything is
			// written.
			APIHandlerValidate.validateNotNull(option, ErrorEnum.EINVALIDOPTIONNAME, MsgKey.OPTION_INVALID_OPTION_NAME, request.getOptionName());
			
			try {
				// Change is judged by null-safe equality between the returned previous value and
				// the requested string itself, not by reading the stored value back.
				Object oldValue = optionManager.setOptionFormattedValue(option, request.getOptionValue());
				// A non-dynamic option reports that a restart is required.
				response.setRequiresRestart(!option.isDynamic());
				response.setChanged(!ObjectUtils.equals(oldValue, request.getOptionValue()));
				
				// Both fields get the same fixed mask, so no part of a sensitive value is echoed.
				// Otherwise both values are read back after the write and show the stored form
				// rather than the input.
				if(option.isSensitive()) {
					response.setOptionValue("********");
					response.setOptionPrettyValue("********");
				} else {
					response.setOptionValue(optionManager.getOptionRawValue(option));
					response.setOptionPrettyValue(optionManager.getOptionFormattedValue(option));
				}
			} catch(InvalidInputException e) {
				// Input rejected while setting becomes EINVALIDINPUT with its localized message,
				// and the original exception is kept as the cause.
				throw new APIException(ErrorEnum.EINVALIDINPUT, e.getLocalizedMessage(), e);
			}
		} else {
			// The object version sets object level options
			KeyedResource targetObject = keyedResourceEntityManager.findRequiredObjectByResourceKey(request.getResourceKey(), ErrorEnum.EOBJECTNOTFOUND);
			String oldRawValue;
			String newRawValue;
			
			OptionChain<?> optionChain = optionManager.getOptionChain(request.getOptionName());
			// If there is an OptionChain with the requested name, use the formatted value mechanism
			if(optionChain != null) {
				// A chain that exists but does not apply to this object fails with the option name
				// and the object's API type.
				if(!optionChain.isValidFor(targetObject)) {
					throw new APIException(ErrorEnum.EINVALIDOPTIONNAME, 
							com.soltevo.dfm.core.option.MsgKey.OPTION_NOT_VALID_FOR_OBJECT_TYPE.localize(
									request.getOptionName(), 
									targetObject.getResourceKey().getResourceType().toZapiValue()));
				}
				
				// The raw values read before and after bracket the write. So "changed" reflects
				// stored state: input that formats to the same raw value as before counts as
				// unchanged.
				oldRawValue = optionManager.getOptionChainRawValue(targetObject, optionChain);
				optionManager.setOptionChainFormattedValue(targetObject, optionChain, request.getOptionValue());
				newRawValue = optionManager.getOptionChainRawValue(targetObject, optionChain);
				
				// The restart flag comes from the chain's underlying option, unlike the attribute
				// path below.
				response.setRequiresRestart(!optionChain.getOption().isDynamic());
				if(optionChain.getOption().isSensitive()) {
					response.setOptionValue("********");
					response.setOptionPrettyValue("********");
				} else {
					response.setOptionValue(optionManager.getOptionChainRawValue(targetObject, optionChain));
					response.setOptionPrettyValue(optionManager.getOptionChainFormattedValue(targetObject, optionChain));
				}
			} else {
				// Otherwise fall back to an option attribute of the target object, set by raw value
				OptionAttribute<?, KeyedResource> optionAttribute = (OptionAttribute<?, KeyedResource>) optionManager.getOptionAttribute(targetObject, request.getOptionName());
				// A missing attribute fails with the same error as a chain that does not apply to
				// this object.
				if(optionAttribute == null) {
					throw new APIException(ErrorEnum.EINVALIDOPTIONNAME, 
							com.soltevo.dfm.core.option.MsgKey.OPTION_NOT_VALID_FOR_OBJECT_TYPE.localize(
									request.getOptionName(), 
									targetObject.getResourceKey().getResourceType().toZapiValue()));
				}
				oldRawValue = optionAttribute.getRawValue(targetObject);
				// Attributes are written from the raw request string with no formatted parsing.
				// The pretty value returned for them is also the raw value.
				optionManager.setOptionAttributeRawValue(targetObject, optionAttribute, request.getOptionValue());
				newRawValue = optionAttribute.getRawValue(targetObject);
				
				if(optionAttribute.isSensitive()) {
					response.setOptionValue("********");
					response.setOptionPrettyValue("********");
				} else {
					response.setOptionValue(optionAttribute.getRawValue(targetObject));
					response.setOptionPrettyValue(optionAttribute.getRawValue(targetObject));
				}
				// Attribute changes never ask for a restart.
				response.setRequiresRestart(false);
			}
			
			// Objects.equal is null-safe, so both values being null counts as unchanged.
			response.setChanged(!Objects.equal(oldRawValue, newRawValue));
			// A NamedResource is reported by its full name, and any other object by its canonical
			// key form.
			response.setObjectName(targetObject instanceof NamedResource ? 
					((NamedResource)targetObject).getFullName() :
						targetObject.getResourceKey().toCanonicalForm());
			response.setObjectType(targetObject.getResourceKey().getResourceType().toZapiValue());
		}
		
		return response;
	}
}
