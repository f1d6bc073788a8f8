package com.soltevo.ipc.ui.server.rest.converters;

import com.soltevo.ipc.ui.server.rest.resource.ResourceParameter;

import java.text.ParseException;

import org.springframework.core.convert.ConversionFailedException;
import org.springframework.core.convert.TypeDescriptor;
import org.springframework.core.convert.converter.Converter;

/**
 *  Provides conversion logic for the ResourceParameter type while performing binding or data binding while invoking REST API's. 
 */
public class StringToResourceParameter implements Converter<String, ResourceParameter> {

	@Override
	public ResourceParameter convert(String source) {
		try {
            return ResourceParameter.parseResourceParameter(source);
        } catch (ParseException e) {
            // Wraps the checked ParseException so Spring treats an unparseable parameter string as
            // a conversion failure for this type.
            throw new ConversionFailedException(TypeDescriptor.valueOf(String.class), 
                    TypeDescriptor.valueOf(ResourceParameter.class), source, e);
        }    
	}

}
