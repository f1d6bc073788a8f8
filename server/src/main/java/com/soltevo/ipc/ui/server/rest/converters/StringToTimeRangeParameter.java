package com.soltevo.ipc.ui.server.rest.converters;

import com.soltevo.ipc.ui.server.rest.resource.TimeRangeParameter;

import java.text.ParseException;

import org.springframework.core.convert.ConversionFailedException;
import org.springframework.core.convert.TypeDescriptor;
import org.springframework.core.convert.converter.Converter;

/**
 *  Provides conversion logic for the TimeRangeParameter type while performing binding or data binding while invoking REST API's. 
 */
public class StringToTimeRangeParameter implements Converter<String, TimeRangeParameter> {

	@Override
	public TimeRangeParameter convert(String source) {
		try {
            return TimeRangeParameter.parseTimeRangeParameter(source);
        } catch (ParseException e) {
            // Wraps the checked ParseException so an unparseable dateTimeRange surfaces as a
            // Spring conversion failure carrying the source string.
            throw new ConversionFailedException(TypeDescriptor.valueOf(String.class), 
                    TypeDescriptor.valueOf(TimeRangeParameter.class), source, e);
        }  
	}

}
