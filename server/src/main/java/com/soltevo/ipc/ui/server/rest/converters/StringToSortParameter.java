package com.soltevo.ipc.ui.server.rest.converters;

import com.soltevo.ocf.rest.resource.SortParameter;

import java.text.ParseException;

import org.springframework.core.convert.ConversionFailedException;
import org.springframework.core.convert.TypeDescriptor;
import org.springframework.core.convert.converter.Converter;

/**
 *  Provides conversion logic for the SortParameter type while performing binding or data binding while invoking REST API's. 
 */
public class StringToSortParameter implements Converter<String, SortParameter> {

	@Override
	public SortParameter convert(String source) {
		try {
            return SortParameter.parseSortParameter(source);
        } catch (ParseException e) {
            // Wraps the checked ParseException so an unparseable order_by value surfaces as a
            // Spring conversion failure carrying the source string.
            throw new ConversionFailedException(TypeDescriptor.valueOf(String.class), 
                    TypeDescriptor.valueOf(SortParameter.class), source, e);
        }
	}

}
