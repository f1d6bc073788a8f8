package com.soltevo.nwf.shared.error;

/**
 * An abstract implementation of ErrorDetails.
 */
public abstract class AbstractErrorDetails extends Exception implements ErrorDetails
{
   private static final long serialVersionUID = -3743652349910608094L;
   
   protected Throwable throwable;
   
   /**
    * Constructs an AbstractErrorDetails by calling the superclass (Exception)'s
    * constructor which takes a string message.
    * 
    * @param message the error message.
    */
   AbstractErrorDetails(String message)
   {
      super(message);
   }

   /**
    * Constructs an AbstractErrorDetails by calling the superclass (Exception)'s
    * constructor which takes a throwable.
    * 
    * @param throwable the throwable which is the cause of the error.
    */
   AbstractErrorDetails(Throwable throwable)
   {
      super(throwable);
      // Only this constructor stores the cause; with the message constructor getThrowable returns
      // the object itself.
      this.throwable = throwable;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public Throwable getThrowable()
   {
      // Returns this when there is no cause, so callers always get a non-null Throwable.
      if (throwable != null)
      {
         return throwable;
      }
      else
      {
         return this;
      }
   }
}
