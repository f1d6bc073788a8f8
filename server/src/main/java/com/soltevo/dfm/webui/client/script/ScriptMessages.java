/*
 * Localized script-page texts, read by the presenter for upload, delete and error messages.
 */
package com.soltevo.dfm.webui.client.script;

import com.google.gwt.i18n.client.Messages;
import com.google.gwt.safehtml.shared.SafeHtml;

public interface ScriptMessages extends Messages{
	String uploadSuccess();
	String confirmScriptFileUpdate();
	String errorWhilecommunicationwithServer();
	String getDeleteSuccess();
	String deleteScriptError();
	
	
	/**
	 * Returns SafeHtml, which the presenter passes straight to its error dialog; confirmDelete's
	 * String gets wrapped there instead.
	 */
	public SafeHtml deleteFailedScriptAssociatedWithAlert();

	String confirmDelete();
}
