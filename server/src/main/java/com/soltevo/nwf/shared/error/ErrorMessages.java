package com.soltevo.nwf.shared.error;

import com.google.gwt.core.client.GWT;
import com.google.gwt.i18n.client.Messages;

/**
 * Constant strings, and message templates that contain arguments can be
 * internationalized.
 */
public interface ErrorMessages extends Messages
{
   /**
    * The static instance of this message bundle.
    */
   ErrorMessages INSTANCE = GWT.create(ErrorMessages.class);

   /**
    * @return error number string prefix for DefaultErrorDetails.
    */
   @DefaultMessage("Error number: ")
   String defaultErrorDetailsErrorNumberStringPrefix();
}
