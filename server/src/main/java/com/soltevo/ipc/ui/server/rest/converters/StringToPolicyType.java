package com.soltevo.ipc.ui.server.rest.converters;

import com.soltevo.ipc.domain.threshold.PolicyType;

import java.text.ParseException;

import org.springframework.core.convert.ConversionFailedException;
import org.springframework.core.convert.TypeDescriptor;
import org.springframework.core.convert.converter.Converter;

/**
 *  Provides conversion logic for the PolicyType type while performing binding or data binding while invoking REST API's. 
 */
public class StringToPolicyType implements Converter<String, PolicyType> {

	@Override
	public PolicyType convert(String source) {
		try {
            return PolicyType.parsePolicyType(source);
        } catch (ParseException e) {
            // Wrapping the checked ParseException in ConversionFailedException lets Spring report
            // the binding failure for the offending string instead of an unchecked error escaping.
            throw new ConversionFailedException(TypeDescriptor.valueOf(String.class), 
                    TypeDescriptor.valueOf(PolicyType.class), source, e);
        }    
	}
}
