/*
 * Answers an option query by picking one option lister. With no resource key, it uses the system
 * lister when the object type is blank, or the lister for that type otherwise. With a resource
 * key, it uses the lister for the resolved object and also fills the object's display name and API
 * type into the response. getOptions then takes either every option or each named one from that
 * lister. It converts them to API options, using the lister itself as the conversion function, and
 * returns them sorted by name in a read-only transaction.
 */
package com.soltevo.dfm.apihandler.option;

import com.google.common.collect.Lists;
import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.common.exception.APIException;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.api.option.OptionListRequest;
import com.soltevo.dfm.api.option.OptionListResponse;
import com.soltevo.dfm.apihandler.MsgKey;
import com.soltevo.dfm.core.option.OptionLister;
import com.soltevo.dfm.core.option.OptionListerProvider;
import com.soltevo.dfm.entity.inventory.ontap.storage.StorageObject;
import com.soltevo.dfm.entity.platform.core.KeyedResource;
import com.soltevo.dfm.entity.platform.core.KeyedResourceEntityManager;
import com.soltevo.dfm.entity.platform.core.NamedResource;
import com.soltevo.dfm.entity.platform.core.ResourceTypeUtils;

import jakarta.inject.Inject;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.transaction.annotation.Transactional;

/**
 * @resource dfm.resource.option
 * @routine option-list
 * @type query
 */
class OptionListHandler implements APIHandler<OptionListRequest, OptionListResponse> {
	@Inject
	private OptionListerProvider optionListerProvider;
	
	@Inject
	private KeyedResourceEntityManager keyedResourceEntityManager;
	
	@Override
	@Transactional(readOnly=true)
	public OptionListResponse handleRequest(OptionListRequest request) {
		// Determine which set of options we want
		OptionListResponse response = new OptionListResponse();
		OptionLister<?> optionLister;
		if(request.getResourceKey() == null) {
			// No object, either get system level options, or object type level options
			if(StringUtils.isBlank(request.getObjectType())) {
				optionLister = optionListerProvider.getSystemOptionLister();
			} else {
				// Only the first entity class mapped from the type name is used, and an empty
				// mapping makes get(0) throw.
				Class<? extends KeyedResource> objectType = ResourceTypeUtils.fromCanonicalNamesToEntityClasses(request.getObjectType()).get(0);
				optionLister = optionListerProvider.getObjectOptionLister(objectType);
			}
		} else {
			// EOBJECTNOTFOUND is the error handed to the lookup for a key that resolves to no
			// object.
			KeyedResource object = keyedResourceEntityManager.findRequiredObjectByResourceKey(request.getResourceKey(), ErrorEnum.EOBJECTNOTFOUND);
			// The StorageObject test comes before the NamedResource test in the name below. So a
			// storage object is named by its hierarchical name even if it is also named, and any
			// other object falls back to its canonical key.
			optionLister = optionListerProvider.getObjectOptionLister(object);
			
			// Calculate the response object name and type fields
			response.setObjectName(object instanceof StorageObject ? 
					((StorageObject)object).getHierarchicalName() :
					object instanceof NamedResource ?
							((NamedResource)object).getFullName() :
								object.getResourceKey().toCanonicalForm());
			response.setObjectType(object.getResourceKey().getResourceType().toZapiValue());
		}
		
		return response.withOptionList(getOptions(optionLister, request));
	}

	/**
	 * If there are options specified, return just those options, otherwise return all of the options, sorted by name.
	 */
	private <T> List<com.soltevo.dfm.api.option.Option> getOptions(OptionLister<T> optionLister, OptionListRequest request) {
		List<T> options;
		// if no options are requested, return all of the options
		if(request.getOptionNames() == null || request.getOptionNames().isEmpty()) {
			options = optionLister.getOptions();
		} else {
			options = Lists.newArrayList();
			// Names are looked up in request order, and a name given twice adds its option twice.
			for(String optionName : request.getOptionNames()) {
				T option = optionLister.getOption(optionName);
				if(option != null) {
					options.add(option);
				} else {
					// The first unknown name aborts the whole request, so no partial list is
					// returned.
					throw new APIException(ErrorEnum.EINVALIDOPTIONNAME, MsgKey.OPTION_INVALID_OPTION_NAME.localize(optionName));
				}
			}
		}

		// Transform the options to API options and sort them.
		List<com.soltevo.dfm.api.option.Option> apiOptions = Lists.newArrayList(Lists.transform(options, optionLister));
		// Lists.transform is a lazy view. Copying it converts each item once and gives a mutable
		// list that Collections.sort can reorder in place.
		Collections.sort(apiOptions, new Comparator<com.soltevo.dfm.api.option.Option>() {
			@Override
			public int compare(com.soltevo.dfm.api.option.Option o1,
					com.soltevo.dfm.api.option.Option o2) {
				// String comparison is case-sensitive, so names "b", "A" and "a" sort as "A", "a",
				// "b". A null name would throw here.
				return o1.getName().compareTo(o2.getName());
			}
		});

		return apiOptions;
	}
}
