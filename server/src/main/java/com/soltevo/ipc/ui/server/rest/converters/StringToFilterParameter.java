package com.soltevo.ipc.ui.server.rest.converters;

import com.soltevo.ocf.rest.resource.FilterParameter;

import org.springframework.core.convert.converter.Converter;

/**
 *  Provides conversion logic for the FilterParameter type while performing binding or data binding while invoking REST API's. 
 */
public class StringToFilterParameter implements Converter<String, FilterParameter> {

	@Override
	public FilterParameter convert(String source) {
		// Any parsing failures propagate from parseFilterParameter unchanged; unlike the other
		// converters, no ParseException is wrapped here.
		return FilterParameter.parseFilterParameter(source);
	}

}
