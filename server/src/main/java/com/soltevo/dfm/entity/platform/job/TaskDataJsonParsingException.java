package com.soltevo.dfm.entity.platform.job;

/** Exception thrown when TaskData is unable to be parsed from a JSON string */
public class TaskDataJsonParsingException extends RuntimeException {

  public TaskDataJsonParsingException(String message) {
    super(message);
  }

  public TaskDataJsonParsingException(Throwable cause) {
    super(cause);
  }

  public TaskDataJsonParsingException(String message, Throwable cause) {
    super(message, cause);
  }
}
