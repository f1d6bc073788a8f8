/*
 * Declares GWT-localized labels for data policy operators and for the file path, file name,
 * extension and owner properties, one string per method.
 */
package com.soltevo.dfm.webui.client.storage.vserver.utils;

import com.google.gwt.i18n.client.Constants;

public interface DataPolicyConstants extends Constants {
	
	String equalTo();
	
	String notEqualTo();

	String lessThan();

	String lessThanOrEqualTo();
	
	String greaterThan();
	
	String greaterThanOrEqualTo();
	
	String startsWith();
	
	String notStartsWith();
	
	String endsWith();
	
	String notEndsWith();
	
	String filePath();
	
	String fileName();
	
	String extension();
	
	String owner();
}
