package com.soltevo.ipc.ui.server.rest.lun;

import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ocf.rest.resource.IRestUnitConverter;
import com.soltevo.ocf.rest.resource.RestUnitConverter;

/**
 * Unit converter for LUN attributes; latency values pass through unchanged.
 */
public class LunUnitConverter implements IRestUnitConverter {

	/**
	 * Convert UI value to DB value. Latency values are returned as given, all other
	 * attribute types are converted by the default {@link RestUnitConverter}.
	 * 
	 * @param attributeType the attribute type
	 * @param value the value
	 * @return the string
	 */
	// @formatter:off
	public String convertValueUIToDB(AttributeType attributeType, final String value) {
		// Latency values stay as given in both directions; every other type goes to the shared
		// RestUnitConverter. A null attributeType throws NullPointerException here.
		if(attributeType.equals(AttributeType.LATENCY)) {
			return value;
		} else return RestUnitConverter.INSTANCE
				.convertValueUIToDB(attributeType, value);
	}
	// @formatter:on

	/**
	 * Convert DB value to UI value. Latency values are returned as given, all other
	 * attribute types are converted by the default {@link RestUnitConverter}.
	 * 
	 * @param attributeType the attribute type
	 * @param value the value
	 * @return Float
	 */
	@Override
	public Float convertValueDBToUI(AttributeType attributeType, final Float value) {
		// Mirrors convertValueUIToDB, so latency round-trips with no change while other types are
		// scaled by RestUnitConverter both ways.
		if (attributeType.equals(AttributeType.LATENCY)) {
			return value;
		} else
			return RestUnitConverter.INSTANCE.convertValueDBToUI(attributeType, value);
	}
}
