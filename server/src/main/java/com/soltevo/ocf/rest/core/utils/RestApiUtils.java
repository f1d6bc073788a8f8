/*
 * Provides static helpers for REST controllers. They format a days-to-full value as text, check a
 * request's query parameter names and values against an allowed list, build HATEOAS self links
 * from the request URL, and check and cap paging values. The validators throw exceptions whose
 * target is the offending parameter name. ParameterValidationUtil.validateAndupdateMaxRecords
 * delegates to the paging method here.
 */
package com.soltevo.ocf.rest.core.utils;

import com.soltevo.dfm.common.util.InputValidator;
import com.soltevo.ocf.rest.core.MsgKey;
import com.soltevo.ocf.rest.mvc.exceptions.InputParseException;
import com.soltevo.ocf.rest.mvc.exceptions.OperationInvalidException;

import jakarta.servlet.http.HttpServletRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.hateoas.Link;

public class RestApiUtils {

  private static final String SLASH = "/";

  private RestApiUtils() {
  }

  /**
   * Translates the number of days until a volume is full into a human-readable string.
   * @param daysUntilFull the number of days until the volume is full
   * @return a human-readable string describing the number of days until the volume is full
   */
  public static String getDaysToFullString(Double daysUntilFull) {
    // Null gives "Not applicable", above 365 gives the year label, and strictly between 0 and 1
    // gives the day label. Any other value is truncated toward zero, so 12.9 gives "12", exactly
    // 365 gives "365" and 0 gives "0".
    String s;
    if (daysUntilFull != null) {

      if (daysUntilFull > 365) {
        s = RestApiConstants.MORE_THAN_A_YEAR;
      } else {
        if (daysUntilFull > 0 && daysUntilFull < 1) {
          s = RestApiConstants.LESS_THAN_A_DAY;
        } else {
          s = String.valueOf(daysUntilFull.longValue());
        }
      }
    } else {
      s = RestApiConstants.NOT_APPLICABLE;
    }
    return s;
  }

  /**
   * The separator starts empty, so there is no leading comma: ["a", "b"] gives "a, b" and an empty
   * list gives "".
   */
  public static String getAsString(List<String> allowedParams) {
    String separator = "";
    StringBuilder sb = new StringBuilder();

    for (String name : allowedParams) {
      sb.append(separator);
      sb.append(name);
      separator = ", ";
    }

    return sb.toString();
  }

  /**
   * Only parameter names are checked here, never their values. When the allowed list is empty, any
   * parameter fails, and the target is whichever key the map yields first.
   */
  public static void validateSupportedQueryParams(HttpServletRequest request,
          List<String> allowedParams) throws OperationInvalidException {
    Map<String, String[]> queryParams = request.getParameterMap();
    if (!queryParams.isEmpty()) {
      if (CollectionUtils.isEmpty(allowedParams)) {
        String target = queryParams.keySet().stream().findFirst().get();
        throw new OperationInvalidException(MsgKey.ERROR_NO_QUERY_PARAMS_SUPPORTED.localize(), target);
      }
      // Working on a copy leaves the request's own parameter map untouched by removeAll.
      List<String> providedParamList = new ArrayList<>(queryParams.keySet());
      // Remove acceptable params which are allowed, if any other params remain, its invalid
      providedParamList.removeAll(allowedParams);
      if (!CollectionUtils.isEmpty(providedParamList)) {
        throw new OperationInvalidException(MsgKey.INVALID_QUERY_PARAM.localize(providedParamList.get(0),
                getAsString(allowedParams)), providedParamList.get(0));
      }
    }
  }

  /**
   * This does nothing when no parameters are allowed or none are sent. Otherwise every allowed
   * name must be present with exactly one non-blank value, so an allowed parameter that is absent
   * fails whenever any other parameter is present.
   */
  public static void validateIfMultipleValProvided(HttpServletRequest request,
      List<String> allowedParams) throws OperationInvalidException {
    if (CollectionUtils.isEmpty(allowedParams)) {
      return;
    }
    Map<String, String[]> queryParams = request.getParameterMap();
    if (!queryParams.isEmpty()) {
      for(String paramName: allowedParams) {
        String[] values = queryParams.get(paramName);
        // The blank test comes first and looks only at the first value, so "?a=&a=x" reports a
        // missing value rather than multiple values.
        if (values == null || values.length == 0 || StringUtils.isBlank(values[0])) {
          throw new OperationInvalidException(MsgKey.NO_QUERY_VALUE_PROVIDED.localize(paramName), paramName);
        } else if (values.length > 1) {
          throw new OperationInvalidException(MsgKey.MULTIPLE_QUERY_VALUES_NOT_ALLOWED.localize(paramName), paramName);
        }
      }
    }
  }

  /**
   * This is for endpoints that accept no query parameters at all.
   */
  public static void validateQueryParams(HttpServletRequest request) throws OperationInvalidException {
    Map<String, String[]> queryParams = request.getParameterMap();
    if (!queryParams.isEmpty()) {
      String target = queryParams.keySet().stream().findFirst().get();
      throw new OperationInvalidException(MsgKey.ERROR_NO_QUERY_PARAMS_SUPPORTED.localize(), target);
    }
  }

  public static Link makeSelfLinkWithUUID(HttpServletRequest request, String uuid) {
    return makeSelfRelLink(request, uuid, false);
  }

  public static Link makeSelfLinkWithRequestParams(HttpServletRequest request, boolean queryParams) {
    return makeSelfRelLink(request, null, queryParams);
  }

  /**
   * A non-blank uuid wins and is appended after a slash. Otherwise the query string is kept only
   * when asked for and InputValidator accepts it. In every other case the link is the bare request
   * URL.
   */
  private static Link makeSelfRelLink(HttpServletRequest request, String uuid, boolean isQueryParams) {
    String urlLink;
    if (!StringUtils.isBlank(uuid)) {
      urlLink = request.getRequestURL().append(SLASH).append(uuid).toString();
    } else if (isQueryParams && InputValidator.isValid(request.getQueryString(), InputValidator.InputType.QUERY_PARAM)) {
      // A blank query string appends nothing, so the link never ends in a lone "?".
      String queryParams = StringUtils.isBlank(request.getQueryString()) ? "" : "?" + request.getQueryString();
      urlLink = request.getRequestURL().append(queryParams).toString();
    } else {
      urlLink = request.getRequestURL().toString();
    }
    Link link = Link.of(urlLink);
    return link.withSelfRel();
  }

  public static int validateAndupdateMaxRecords(int offset, int limit) {
    if (offset < 0) {
      throw new InputParseException(MsgKey.ERROR_INVALID_OFFSET_INPUT.localize(), "offset");
    }

    if (limit <= 0) {
      throw new InputParseException(MsgKey.ERROR_INVALID_MAXRECORDS_INPUT.localize(), "max_records");
    }
    // The offset is only checked and never used in the result. The limit is capped at MAX_LIMIT,
    // so 5000 becomes 2000 and 20 stays 20.
    return (limit > Integer.parseInt(RestApiConstants.MAX_LIMIT)) ? Integer.parseInt(RestApiConstants.MAX_LIMIT)
        : limit;
  }

}
