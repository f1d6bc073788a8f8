package com.soltevo.nwf.shared.error;

import com.google.gwt.safehtml.shared.SafeHtml;

/**
 * The interface for error details. This interface does NOT extend Throwable or Exception
 * (that functionality is provided by code that uses it).
 */
public interface ErrorDetails
{
   /**
    * @return the message.
    */
   String getMessage();

   /**
    * @return the message.
    */
   SafeHtml getMessageAsSafeHtml();

   /**
    * It is commonly a good idea to have your ErrorDetails subclass
    * have a private Throwable, and for the return value from this function
    * to be that Throwable if it is set and the ErrorDetails itself otherwise.
    * 
    * @return the throwable, if it exists, otherwise this.
    */
   Throwable getThrowable();

   /**
    * @return the details.
    */
   String getDetails();

   /**
    * @return the details.
    */
   SafeHtml getDetailsAsSafeHtml();

   /**
    * @return the corrective action.
    */
   String getCorrectiveAction();

   /**
    * @return the corrective action.
    */
   SafeHtml getCorrectiveActionAsSafeHtml();

   /**
    * @return the code location where the error occured.
    */
   CodeLocation getCodeLocation();
}
