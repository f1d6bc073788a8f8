package com.soltevo.common.zapi;

/**
 * This represents as error returned by calling a ZAPI method.
 * This differs from a ZAPIException in that it represents a
 * problem reported by a non-null ZAPI Result element, but a
 * ZAPIException represents a Java exception being thrown, generally
 * in the communication layer that connects to the filer.
 */
public class ZAPIExecutionException extends RuntimeException {
    private final int errorCode;
    private final String errorName;
    /**
     * Used by the constructors that take only a number, so getErrorName never returns this default
     * when a name was given.
     */
    private static final String DEFAULT_ERROR_NAME = "EINTERNALERROR";

    /**
     * Creates a ZAPIExecutionException based on the error code and error
     * message.
     * @param errorNumber An integer representing the error code  (such as ENOVOL)
     * @param message A message describing the error.
     */
    public ZAPIExecutionException(int errorNumber, String message) {
        super(message);
        errorCode = errorNumber; 
        // No symbolic name is known here, so the generic default stands in.
        errorName = DEFAULT_ERROR_NAME;
    }

    /**
     * Creates a ZAPIExecutionException based on the error code, error message
     * and underlying exception.
     * @param errorNumber An integer representing the error code  (such as ENOVOL)
     * @param message A message describing the error.
     * @param exception A previous Exception causing the error.
     */
    public ZAPIExecutionException(int errorNumber, String message, Throwable exception) {
        super(message, exception);
        errorCode = errorNumber; 
        errorName = DEFAULT_ERROR_NAME;
    }
    
    /**
     * Creates a ZAPIExecutionException based on the error code, error name 
     * and error message.
     * @param errorNumber An integer representing the error code  (such as ENOVOL)
     * @param errorName A string representing the symbolic error name (such as "ENOVOL")
     * @param message A message describing the error.
     */
    public ZAPIExecutionException(int errorNumber, String errorName, String message) {
        super(message);
        errorCode = errorNumber;
        // Stored as given, so a null name passed here is returned unchanged by getErrorName.
        this.errorName = errorName;
    }

    /**
     * Creates a ZAPIExecutionException based on the error code, error name,
     * error message, and underlying exception.
     * @param errorNumber An integer representing the error code  (such as ENOVOL)
     * @param errorName A string representing the symbolic error name (such as "ENOVOL")
     * @param message A message describing the error.
     * @param exception A previous Exception causing the error.
     */
    public ZAPIExecutionException(int errorNumber, String errorName, String message, Throwable exception) {
        super(message, exception);
        errorCode = errorNumber;
        this.errorName = errorName;
    }
    
    /**
     * Get the integer representing the error code
     * @return an integer representing the error code
     */
    public int getErrorCode() {
        // Raw numeric code from the failed call; the name is kept separately and need not match
        // it.
        return errorCode;
    }

    /**
     * Get the error name, such as "ENOVOL" or "EINTERNALERROR"
     * @return a string representing the error name
     */
    public String getErrorName() {
        return errorName;
    }
}
