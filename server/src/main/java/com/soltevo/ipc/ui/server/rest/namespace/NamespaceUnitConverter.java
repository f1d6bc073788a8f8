/*
 * Adapts the shared REST unit conversion for namespaces: latency values pass through unchanged in
 * both directions, UI to database and database to UI, while every other attribute type is
 * delegated to the RestUnitConverter singleton.
 */
package com.soltevo.ipc.ui.server.rest.namespace;

import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ocf.rest.resource.IRestUnitConverter;
import com.soltevo.ocf.rest.resource.RestUnitConverter;

public class NamespaceUnitConverter implements IRestUnitConverter {

	/**
	 * equals is called on statsType, so a null type throws NullPointerException before reaching
	 * the delegate.
	 */
	public String convertValueUIToDB(AttributeType statsType, String valueToFormat) {
		if (statsType.equals(AttributeType.LATENCY)) {
			return valueToFormat;
		}
		
		return RestUnitConverter.INSTANCE.convertValueUIToDB(statsType, valueToFormat);		
	}

	@Override
	public Float convertValueDBToUI(AttributeType statsType, Float valueToFormat) {
		if (statsType.equals(AttributeType.LATENCY)) {
			return valueToFormat;
		}
		
		return RestUnitConverter.INSTANCE.convertValueDBToUI(statsType, valueToFormat);		
	}

}
