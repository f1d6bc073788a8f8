/*
 * GWT message lookups for the data-size filter's invalid-input and too-long errors.
 */
package com.soltevo.dfm.webui.client.common.filters;

import com.google.gwt.i18n.client.Messages;

public interface CustomRangeFilterMessages extends Messages
{
	String filterDataInvalidInputError();

	String filterDataInputLengthError();
}
