/*
 * Converts task data objects to and from a text form made of the fully qualified class name, one
 * space, then the Jackson JSON of the object. That text can be read back either as an instance of
 * the named class or as a generic JSON tree. The same request-scoped parser is handed to each
 * loaded TaskReport by the post-load callback, and TaskReport uses it to decode its stored data
 * column on demand. Read failures are logged and rethrown as TaskDataJsonParsingException with a
 * localized message.
 */
package com.soltevo.dfm.entity.platform.job;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.Throwables;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.MsgKey;
import com.soltevo.dfm.entity.platform.callback.PostLoad;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.io.IOException;
import java.io.StringWriter;

import org.apache.commons.lang3.StringUtils;

/**
 * Parses TaskData to and from JSON. This class does not enforce the type of the TaskData being
 * used.
 */
@Named
@RequestScoped
public class TaskDataJsonParser {

  private static final SystemLogger logger = SystemLogger.getLogger();

  /**
   * Shared by every conversion of this instance; it is configured once in the constructor and not
   * changed afterwards.
   */
  private ObjectMapper objectMapper;

  TaskDataJsonParser() {
    objectMapper = new ObjectMapper();
    // Configure deserializer to not fail when encountering properties that do not map to anything
    // in our entity classes
    objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
  }

  @SuppressFBWarnings("LEST_LOST_EXCEPTION_STACK_TRACE") // We rethrow an unchecked exception
  public String taskDataToJson(Object taskData) {
    try {
      // The class name is written first so jsonToTaskData can pick the target type; an instance of
      // a.b.Foo with field x=1 becomes a.b.Foo {"x":1}.
      StringWriter out = new StringWriter();
      out.append(taskData.getClass().getName()).append(' ');
      objectMapper.writeValue(out, taskData);
      return out.toString();
    } catch (IOException e) {
      Throwables.throwIfUnchecked(e);
      throw new RuntimeException(e);
    }
  }

  /**
   * Runs when a TaskReport is loaded and injects this parser, which TaskReport.getData and
   * getDataJsonTree need before they can decode dataString.
   */
  @PostLoad
  void onTaskReportLoad(TaskReport taskReport) {
    taskReport.setJsonParser(this);
  }

  public Object jsonToTaskData(String jsonString) {
    // Null and empty input both give null rather than an exception.
    if (StringUtils.isEmpty(jsonString)) {
      logger.trace("jsonString is empty");
      return null;
    }
    // The first space ends the class name; later spaces belong to the JSON and are kept.
    int classEndIndex = jsonString.indexOf(' ');
    if (classEndIndex == -1) {
      logger.error(
          MsgKey.JOB_TASK_DATA_PARSING_INVALID_FORMAT_MISSING_CLASS_NAME,
          new Object[] {jsonString});
      throw new TaskDataJsonParsingException(
          MsgKey.JOB_TASK_DATA_PARSING_INVALID_FORMAT_MISSING_CLASS_NAME.localize(jsonString));
    }
    String className = jsonString.substring(0, classEndIndex);
    try {
      // The class is resolved from the name in the text itself and Jackson builds an instance of
      // it; the result is not checked against any expected type.
      Class<?> jsonObjectClass = Class.forName(className);
      // For a.b.Foo {"x":1} the space is at index 7, so className is a.b.Foo and the JSON taken
      // from index 8 is {"x":1}.
      String jsonObectString = jsonString.substring(classEndIndex + 1);
      logger.trace("processing object from %s", jsonObectString);
      return objectMapper.readValue(jsonObectString, jsonObjectClass);
    } catch (ClassNotFoundException e) {
      logger.error(
          MsgKey.JOB_TASK_DATA_PARSING_UNABLE_TO_LOAD_CLASS,
          new Object[] {className, jsonString, e});
      throw new TaskDataJsonParsingException(
          MsgKey.JOB_TASK_DATA_PARSING_UNABLE_TO_LOAD_CLASS.localize(className, jsonString), e);
    } catch (IOException e) {
      logger.error(
          MsgKey.JOB_TASK_DATA_PARSING_UNABLE_TO_PARSE, new Object[] {jsonString, className, e});
      throw new TaskDataJsonParsingException(
          MsgKey.JOB_TASK_DATA_PARSING_UNABLE_TO_PARSE.localize(jsonString, className), e);
    }
  }

  /** Return a JsonNode representation of the data from a TaskReport */
  public JsonNode jsonToJsonTree(String jsonString) {
    if (StringUtils.isEmpty(jsonString)) {
      logger.trace("jsonString is empty can not build tree");
      return null;
    }
    // There is no missing-class check here: when no space exists, indexOf gives -1 and
    // substring(0) passes the whole string to readTree.
    int classEndIndex = jsonString.indexOf(' ');
    try {
      String jsonObectString = jsonString.substring(classEndIndex + 1);
      logger.trace("building tree from %s", jsonObectString);
      return objectMapper.readTree(jsonObectString);
    } catch (IOException e) {
      logger.error(
          MsgKey.JOB_TASK_DATA_PARSING_UNABLE_TO_PARSE_TREE, new Object[] {jsonString, e});
      throw new TaskDataJsonParsingException(
          MsgKey.JOB_TASK_DATA_PARSING_UNABLE_TO_PARSE_TREE.localize(jsonString), e);
    }
  }
}
