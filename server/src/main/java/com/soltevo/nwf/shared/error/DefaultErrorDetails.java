package com.soltevo.nwf.shared.error;

import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

/**
 * The default implementation of ErrorDetails.
 */
public class DefaultErrorDetails extends AbstractErrorDetails
{
   private static final long serialVersionUID = 1526963149443599169L;
   
   /**
    * Prefix for the details built from an error number. */
   protected static final String ERROR_NUMBER_STRING_PREFIX = ErrorMessages.INSTANCE.defaultErrorDetailsErrorNumberStringPrefix();
   
   protected SafeHtml message;
   protected SafeHtml details;
   protected SafeHtml correctiveAction;
   protected CodeLocation codeLocation;

   /**
    * Constructs a DefaultErrorDetails with a simple string message.
    *
    * @param message the error message.
    */
   public DefaultErrorDetails(String message)
   {
      this(NwfSafeHtmlUtils.fromString(message));
   }

   /**
    * Constructs a DefaultErrorDetails with a simple message SafeHtml.
    *
    * @param message the message for the error.
    */
   public DefaultErrorDetails(SafeHtml message)
   {
      // The message must not be null, since asString is called on it before the field is set.
      super(message.asString());
      setMessage(message);
   }

   /**
    * Constructs a DefaultErrorDetails with a throwable.
    *
    * @param throwable the throwable that's the cause of this exception.
    */
   public DefaultErrorDetails(Throwable throwable)
   {
      // message stays null here, so getMessage falls back to the cause's message.
      super(throwable);
   }

   /**
    * Constructs a DefaultErrorDetails with a throwable and a CodeLocation.
    *
    * @param throwable the throwable that's the cause of this exception.
    * @param codeLocation the real code location where the exception happened.
    */
   public DefaultErrorDetails(Throwable throwable, CodeLocation codeLocation)
   {
      super(throwable);
      setCodeLocation(codeLocation);
   }

   /**
    * @return the message.
    */
   @Override
   public String getMessage()
   {
      // An empty SafeHtml is treated the same as no message and falls back to the throwable. With
      // no cause, getThrowable returns this, whose own exception message is then used.
      if (message != null && !message.equals(SafeHtmlUtils.EMPTY_SAFE_HTML))
      {
         return message.asString();
      }
      else
      {
         return getThrowable() == this ? super.getMessage() : getThrowable().getMessage();
      }
   }

   /**
    * @return the message.
    */
   @Override
   public SafeHtml getMessageAsSafeHtml()
   {
      if (message != null && !message.equals(SafeHtmlUtils.EMPTY_SAFE_HTML))
      {
         return message;
      }
      else
      {
         // Converted from plain text, so any markup in the cause's message is escaped.
         return NwfSafeHtmlUtils.fromString(getThrowable().getMessage());
      }
   }

   /**
    * @param message the message.
    */
   public void setMessage(String message)
   {
      setMessage(NwfSafeHtmlUtils.fromString(message));
   }
   
   /**
    * @param message the message.
    */
   public void setMessage(SafeHtml message)
   {
      this.message = message;
   }

   /**
    * @return the details.
    */
   @Override
   public String getDetails()
   {
      return details != null ? details.asString() : null;
   }

   /**
    * @return the details.
    */
   @Override
   public SafeHtml getDetailsAsSafeHtml()
   {
      return details;
   }

   /**
    * @param details the details.
    */
   public void setDetails(String details)
   {
      setDetails(NwfSafeHtmlUtils.fromString(details));
   }

   /**
    * @param details the details.
    */
   public void setDetails(SafeHtml details)
   {
      this.details = details;
   }

   /**
    * Formats a generic error message with the specified number.
    * @param errno error number
    */
   public void setDetails(int errno)
   {
      // With the default prefix, errno 42 gives "Error number: 42".
      setDetails(ERROR_NUMBER_STRING_PREFIX + errno);
   }

   /**
    * @return the corrective action.
    */
   @Override
   public String getCorrectiveAction()
   {
      return correctiveAction != null ? correctiveAction.asString() : null;
   }

   /**
    * @return the corrective action.
    */
   @Override
   public SafeHtml getCorrectiveActionAsSafeHtml()
   {
      return correctiveAction;
   }

   /**
    * @param correctiveAction the corrective action.
    */
   public void setCorrectiveAction(String correctiveAction)
   {
      setCorrectiveAction(NwfSafeHtmlUtils.fromString(correctiveAction));
   }
   
   /**
    * @param correctiveAction the corrective action (sanitized HTML).
    */
   public void setCorrectiveAction(SafeHtml correctiveAction)
   {
      this.correctiveAction = correctiveAction;
   }

   /**
    * @return the code location where the error occured.
    */
   @Override
   public CodeLocation getCodeLocation()
   {
      return codeLocation;
   }
   
   /**
    * @param codeLocation the code location where the error occured.
    */
   public void setCodeLocation(CodeLocation codeLocation)
   {
      this.codeLocation = codeLocation;
   }

   /**
    * @return {@link #getMessage()}
    */
   @Override
   public String toString()
   {
      // Can be null when the cause has no message.
      return getMessage();
   }

}
