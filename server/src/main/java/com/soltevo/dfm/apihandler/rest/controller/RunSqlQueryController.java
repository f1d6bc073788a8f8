/*
 * Runs a SQL query passed in the sqlQuery request parameter through RunSqlQueryService, served
 * under two base paths, one with a /v1 prefix, and guarded by @RequiresPrivilege. result rejects a
 * missing or empty parameter with a 400 and URL-decodes the text. It then has validateSqlQuery
 * check that every semicolon-separated statement begins with SELECT. A rejected query comes back
 * as a normal response with an error description. An accepted one is audited and passed to the
 * service. errorHandler maps ValidationException to 400, and authenticationExceptionHandler maps
 * AccessDeniedException to 403.
 */
package com.soltevo.dfm.apihandler.rest.controller;

import com.soltevo.common.rbac.AccessDeniedException;
import com.soltevo.common.rbac.RequiresPrivilege;
import com.soltevo.dfm.api.rest.SqlQueryResultResponse;
import com.soltevo.dfm.apihandler.rest.service.run.RunSqlQueryService;
import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.common.rbac.RbacPrivilege;

import jakarta.inject.Inject;
import jakarta.validation.ValidationException;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;

@Controller
@RequestMapping(value = {"/management-server/admin/query", "/v1/management-server/admin/query"})
public class RunSqlQueryController {
    private AuditLogger auditLogger = AuditLogger.getAuditLogger();

    /** run sql query service */
    @Inject
    private RunSqlQueryService queryService;

    private static final String SPACE = " ";
    private static final String QUOTE = "\"";
    // The text must begin with the word SELECT followed by whitespace, so "SELECT *" matches while
    // "SELECT*" does not.
    private static final String PATTERN = "^SELECT\\s";
    // Compiled once for the class; CASE_INSENSITIVE lets "select" match, and each call builds its
    // own Matcher from the shared Pattern.
    private static Pattern regex = Pattern.compile(PATTERN, Pattern.CASE_INSENSITIVE);

    @RequiresPrivilege({RbacPrivilege.System_Administer, RbacPrivilege.Storage_Administer})
    @RequestMapping(method = RequestMethod.GET)
    @ResponseBody
    public SqlQueryResultResponse result(@RequestParam(value = "sqlQuery", required = false) String sqlQuery) {
        // An absent or empty parameter is refused with a 400 before any decoding.
        if ( sqlQuery == null || sqlQuery.equals("")) {
            throw new ValidationException();
        }
        try {
            // URLDecoder turns %20 and + into spaces, so SELECT%20*%20FROM%20t is validated as
            // SELECT * FROM t.
            SqlQueryResultResponse queryResponse = validateSqlQuery(URLDecoder.decode(sqlQuery, "UTF-8"));
            // A non-null errorDesc means the check failed; that response is returned as-is and the
            // query is neither logged nor run.
            if (queryResponse.getErrorDesc() != null){
                return queryResponse;
            }
        } catch (UnsupportedEncodingException e) {
            auditLogger.log(AuditLabel.IN, AuditPriority.ERROR, e.getLocalizedMessage());
        }
        // The audit line records the parameter as received, before decoding.
        String logmessage = "um run query " + QUOTE + sqlQuery + QUOTE;
        auditLogger.log(AuditLabel.IN, AuditPriority.INFO, logmessage);

        try {
            // The raw parameter is decoded again here, giving the same text that passed
            // validation.
            return queryService.getQueryResult(URLDecoder.decode(sqlQuery, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            auditLogger.log(AuditLabel.IN, AuditPriority.ERROR, e.getLocalizedMessage());

        }
        throw new ValidationException();
    }


    // Always returns a non-null response; errorDesc stays null when the query passes, which result
    // reads as acceptance.
    private SqlQueryResultResponse validateSqlQuery(String sqlQuery){
        SqlQueryResultResponse queryResponse = new SqlQueryResultResponse();
        String sqlQueryToValidate = sqlQuery.trim();
        Matcher matcher = regex.matcher(sqlQueryToValidate);
        // find with the ^ anchor tests only the start of the trimmed text, so leading whitespace
        // is already gone.
        if (matcher.find()) {
            // Have found a single SELECT statement. Now check for multiple SELECT
            // statements.
            if (sqlQueryToValidate.contains(";")) {
                // "SELECT 1; SELECT 2" splits into "SELECT 1" and " SELECT 2", both of which pass
                // after trimming, while "SELECT 1; DELETE FROM t" fails on its second piece; a
                // trailing semicolon adds no piece because split drops trailing empty strings.
                String[] listOfSqlQuery = sqlQueryToValidate.split(";");
                for (String query : listOfSqlQuery) {
                    query = query.trim();
                    matcher = regex.matcher(query);
                    if (!matcher.find()) {
                        // The message quotes the whole trimmed query rather than the piece that
                        // failed.
                        queryResponse.setErrorDesc(
                                String.format(
                                        "ERROR: Invalid SQL statement '%s', only SELECT statement is allowed",
                                        sqlQueryToValidate));
                        return queryResponse;
                    }
                }
            }
        } else {
            // Only SELECT query is allowed. No other statements are allowed like
            // INSERT, LOCK etc.
            queryResponse.setErrorDesc(String.format(
                    "ERROR: Invalid SQL statement '%s', only SELECT statement is allowed",
                    sqlQueryToValidate));
        }
        return queryResponse;
    }


    // Answers ValidationException from this controller with 400 and the sql-query reason text.
    @ResponseStatus(value = HttpStatus.BAD_REQUEST, reason = "Request cannot be processed because the sql query is invalid")
    @ExceptionHandler(ValidationException.class)
    public void errorHandler() {
        auditLogger.log(AuditLabel.OUT, AuditPriority.ERROR, "SQL Query is invalid. Request cannot be processed.");
    }

    // Answers the AccessDeniedException that the privilege check can raise with 403.
    @ResponseStatus(value = HttpStatus.FORBIDDEN,reason = "User not authorized to perform operation.")
    @ExceptionHandler(AccessDeniedException.class)
    public void authenticationExceptionHandler() {
        auditLogger.log(AuditLabel.OUT, AuditPriority.ERROR, "user is not authorized to perform the operation.");
    }

}
