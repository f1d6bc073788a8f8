/*
 * Writes an HTML error page for a failed request, choosing among a sign-out failure message, a
 * generic message titled from the HTTP status, and a login failure message built from a Spring
 * Security exception. The handler reads the status code and original URI from the servlet error
 * attributes. It looks for the exception on the request first and then on an existing session, and
 * makeTitle turns the status code into the generic page's title.
 */
package com.soltevo.dfm.webui.server.error;

import com.soltevo.dfm.common.BrandApplicationConstants;
import com.soltevo.dfm.webui.MsgKey;

import jakarta.servlet.ServletException;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;

import org.apache.commons.text.WordUtils;
import org.springframework.http.HttpStatus;
import org.springframework.web.HttpRequestHandler;
import org.springframework.web.util.HtmlUtils;

public class ErrorServlet implements HttpRequestHandler {

    private static final String SAML_LOGOUT_URL = "/saml2/logout";

    private static final String SERVLET_STATUS_CODE =
            "jakarta.servlet.error.status_code";

    private static final String REQUEST_URI = "jakarta.servlet.error.request_uri";

    //token to identify exception raised from spring
    private static final String THROWABLE =
            "SPRING_SECURITY_LAST_EXCEPTION";

    /**
     * %1$s takes the heading and %2$s the paragraph text; the application name is fixed into the
     * title when the class loads.
     */
    private static final String RESPONSE_HTML_FORMAT_STRING = "<html><head><title>"
        + BrandApplicationConstants.getApplicationFullName()
        +" | Error"
        +"</title></head><body><h1>%1$s</h1><p>%2$s</p></body></html>";

    @Override
    public void handleRequest(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        response.setContentType("text/html");

        Integer statusCode = (Integer) request.getAttribute(SERVLET_STATUS_CODE);
        String title = makeTitle(statusCode);
        String requestURL = (String) request.getAttribute(REQUEST_URI);

        if (requestURL == null) {
            // Without the error attribute, the URI of the current request is used instead.
            requestURL = request.getRequestURI();
        }

        Throwable throwable = (Throwable) request.getAttribute(THROWABLE);

        // getSession(false) does not create a session, so with no session the throwable simply
        // stays null.
        if (throwable == null && request.getSession(false) != null) {
            Object ex = request.getSession(false).getAttribute(THROWABLE);

            if (ex instanceof Throwable) {
                throwable = (Throwable) ex;
            }
        }

        // Only an exact match of the logout path gets the sign-out message, and because it is
        // checked first it wins even when an exception was found.
        if (requestURL.equals(SAML_LOGOUT_URL)) {
            //log out failed on sign out page.
            response.getWriter().write(String.format(RESPONSE_HTML_FORMAT_STRING,
                MsgKey.ERROR_SIGNOUT_FAILED.localize(),
                MsgKey.ERROR_CONTACT_ADMIN.localize(MsgKey.ERROR_IDP_METADATA.localize(BrandApplicationConstants.getApplicationFullName()), BrandApplicationConstants.getApplicationFullName())));
        } else if (throwable == null) {
            //Actual exception not found, so give generic error response
            response.getWriter().write(String.format(RESPONSE_HTML_FORMAT_STRING, title,
                    MsgKey.HTTP_ERROR_MESSAGE.localize()));
        } else {
            // Show new default message
            String message = throwable.getLocalizedMessage();

            // With a non-null cause message and a null top-level message, the cause message is
            // used alone.
            if(throwable.getCause() != null &&
                    throwable.getCause().getLocalizedMessage() != null) {
                // Example: a top message "Bad credentials" with cause message "Directory
                // unreachable" becomes "Bad credentials. Directory unreachable".
                message = message == null ? throwable.getCause().getLocalizedMessage()
                        : message.concat(". ").concat(throwable.getCause().getLocalizedMessage());
            }

            if (message != null) {
                // Escaping before formatting keeps any markup inside the exception text from being
                // rendered as HTML in the page.
                message = HtmlUtils.htmlEscape(message);
            }

            response.getWriter().write(String.format(RESPONSE_HTML_FORMAT_STRING,
                MsgKey.ERROR_LOGIN_FAILED.localize(),
                MsgKey.ERROR_CONTACT_ADMIN.localize(message, BrandApplicationConstants.getApplicationFullName())));
        }
    }

    private String makeTitle(Integer statusCode) {
        // Example: 404 maps to NOT_FOUND, is lowercased to "not found" and capitalized to "Not
        // Found". A null code keeps the default title, and so does a code that HttpStatus rejects
        // with IllegalArgumentException.
        String title = MsgKey.HTTP_DEFAULT_ERROR_TITLE.localize();
        if (statusCode != null) {
            try {
                HttpStatus httpStatus = HttpStatus.valueOf(statusCode);
                String description = WordUtils.capitalize(httpStatus.name().toLowerCase().replace('_', ' '));
                title = MsgKey.HTTP_ERROR_TITLE.localize(httpStatus.value(), description);
            } catch (IllegalArgumentException iae) {
                // unknown status code, keep the default title
            }
        }
        return title;
    }

}
