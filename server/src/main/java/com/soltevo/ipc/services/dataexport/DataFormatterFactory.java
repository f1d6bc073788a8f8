package com.soltevo.ipc.services.dataexport;

import com.soltevo.ipc.domain.dataexport.ExtDataConfig;

/**
 * Factory class for creating data formatter of given type. Right now supported
 * format is Graphite
 * 
 */
public class DataFormatterFactory {

	private DataFormatterFactory() {

	}

	/**
	 * Returns null for any format other than GRAPHITE; callers must handle that.
	 */
	public static IDataFormatter getFormatter(ExtDataConfig.DataFormat formatType) {
		IDataFormatter formatter = null;

		if (formatType == ExtDataConfig.DataFormat.GRAPHITE) {
			formatter = new GraphiteDataFormatter();
		}
		return formatter;
	}
}
