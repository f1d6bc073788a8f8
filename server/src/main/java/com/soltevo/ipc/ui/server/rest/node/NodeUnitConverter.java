/*
 * Converts two attribute types, MBPS and FLASH_CACHE_READS, between megabytes shown in the UI and
 * kilobytes stored in the database; every other type is handed to the shared RestUnitConverter
 * instance.
 */
package com.soltevo.ipc.ui.server.rest.node;

import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.narwhal.util.Unit;
import com.soltevo.ocf.rest.resource.IRestUnitConverter;
import com.soltevo.ocf.rest.resource.RestUnitConverter;

public class NodeUnitConverter implements IRestUnitConverter{

	public String convertValueUIToDB(AttributeType attributeType, String value) {
		if(attributeType.equals(AttributeType.MBPS) || attributeType.equals(AttributeType.FLASH_CACHE_READS)) {
			// The UI value must parse as a float, otherwise Float.parseFloat throws
			// NumberFormatException; the converted number is returned as text.
			return String.valueOf(Unit.convert(Float.parseFloat(value), Unit.MEGABYTE, Unit.KILOBYTE));
		}
		return RestUnitConverter.INSTANCE.convertValueUIToDB(attributeType, value);
	}

	@Override
	public Float convertValueDBToUI(AttributeType attributeType, Float value) {
		if(attributeType.equals(AttributeType.MBPS) || attributeType.equals(AttributeType.FLASH_CACHE_READS)) {
			return Unit.convert(value, Unit.KILOBYTE, Unit.MEGABYTE);
		}
		return RestUnitConverter.INSTANCE.convertValueDBToUI(attributeType, value);

	}

}
