/*
 * Checked exception that adds an optional target string and an optional code string to the message
 * and cause that Exception already holds. Both fields stay null unless a constructor that takes
 * them is used. This code is a plain string, not an ErrorEnum.
 */
package com.soltevo.common.exception;

public class BaseException extends Exception {

   private String target;
   private String code;

   public BaseException(String errorMessage) {
	   super(errorMessage);
   }
   
   public BaseException(String errorMessage, String target) {
	   super(errorMessage);
      this.target = target;
   }

   public BaseException(String errorMessage, Throwable throwable, String target) {
	   super(errorMessage, throwable);
      this.target = target;
   }

   /**
    * Sets both target and code, with no cause.
    */
   public BaseException(String errorMessage, String target, String code) {
	   super(errorMessage);
	      this.target = target;
	      this.code = code;
   }
   
   public BaseException(String errorMessage, Throwable throwable, String target, String code) {
	   super(errorMessage, throwable);
	   this.target = target;
	   this.code = code;
   }
   
   public String getTarget() {
	   return target;
   }

   public String getCode() {
	   return code;
   }
}
