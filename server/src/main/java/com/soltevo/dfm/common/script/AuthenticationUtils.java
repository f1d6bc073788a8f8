/*
 * Logs in to and out of a web service over HTTP with Spring's RestTemplate, and keeps the session
 * cookie it gets so other code can pass it on. loginWithUserNameAndToken posts a form to baseURL
 * plus /login. It then pulls the JSESSIONID value out of the Set-Cookie headers and records the
 * token and a logged-in flag on the instance. The logout methods read that shared state and send
 * the session cookie back to /logout, and they do nothing unless a login succeeded. encodeURL
 * turns URL text into a URI, and it handles a bracketed IPv6 host apart from other hosts.
 */
package com.soltevo.dfm.common.script;

import com.google.common.net.InetAddresses;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.io.UnsupportedEncodingException;
import java.net.Inet6Address;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.util.UriComponentsBuilder;

public class AuthenticationUtils {
    private static Logger logger = Logger.getLogger(AuthenticationUtils.class);
    private static final String LOGIN_URL = "/login";
    private static final String LOGOUT_URL = "/logout";
    private static final String SESSION_STRING = "JSESSIONID=";
    private static final String IPV6_FORMAT = "[%s]";
    /**
     * Only a login that got a 200 response sets this to true, and nothing in this class sets it
     * back to false.
     */
    private boolean isLoggedIn;
    /**
     * Stays null until a login succeeds. It is empty when the login response carried no JSESSIONID
     * cookie, and in that case both logout methods skip the request.
     */
    private String jSessionId;
    private String baseURL;
    /**
     * Kept from the last good login so that logoutWithToken can send it back in the logout form.
     */
    private String token;

    public AuthenticationUtils(String baseURL) {
        this.baseURL = baseURL;
    }

    /**
     * Returns true only on a 200 response. RestTemplate's default error handler throws on 4xx and
     * 5xx statuses, so those land in the catch block and give false. A URL that cannot be encoded
     * also ends there.
     */
    @SuppressFBWarnings(value = "NP_NONNULL_PARAM_VIOLATION")
    public boolean loginWithUserNameAndToken(String userName, String token) {
        //Creating HttpHeaders for URL content-type requests
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_FORM_URLENCODED);

        try {
            // Only the token is URL-encoded; the user name goes into the form body as given.
            HttpEntity<String> request = new HttpEntity<>(String.format("username=%s&&password=%s", userName,
                    URLEncoder.encode(token, StandardCharsets.UTF_8.toString())), headers);
            ResponseEntity<String> response = new RestTemplate().postForEntity(encodeURL(baseURL + LOGIN_URL), request,
                    null);
            // Any other status that does not throw, such as another 2xx or a redirect, reaches the
            // else branch and counts as a failed login.
            if (response != null && response.getStatusCode() == HttpStatus.OK) {
                setSessionID(getCookie(response));
                isLoggedIn = true;
                setToken(token);
                return true;
            } else {
                logger.warn(String.format("Login failed.UM commands in the script file might fail to execute."));
            }
        } catch (Exception ex) {
            logger.warn(String.format("Exception while sending a login request. %s. %s", ex.getMessage(),
                    " UM commands in the script file might fail to execute."));
        }
        return false;
    }

    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    private String getCookie(ResponseEntity<String> response) {
        // Spring's HttpHeaders looks names up without regard to case, so this matches a
        // "Set-Cookie" header; the first cookie containing JSESSIONID= wins.
        List<String> setCookieList = response.getHeaders().get("set-cookie");
        for (String cookieString : setCookieList) {
            if (cookieString.contains(SESSION_STRING)) {
                // Takes the text between "JSESSIONID=" and the next semicolon or the end, so
                // "JSESSIONID=abc; Path=/" gives "abc".
                jSessionId = StringUtils.substringBefore(StringUtils.substringAfter(cookieString, SESSION_STRING), ";");
                logger.debug("Successfully logged in for script execution.");
                return jSessionId;
            }
        }
        logger.error("Unable to find the session details in the response. UM commands in the script file might fail " +
                "to execute.");
        // An empty id, rather than null, tells both logout methods to skip their request.
        return "";
    }

    private void setSessionID(String jsessionID) {
        jSessionId = jsessionID;
    }

    private void setToken(String token) {
        this.token = token;
    }

    /**
     * Null before any successful login; ScriptService puts it in the script's environment only
     * when it is not null.
     */
    public String getSessionID() {
        return jSessionId;
    }

    /**
     * Posts without encoding the URL, unlike the token variant, and sends the session cookie in
     * the request headers.
     */
    public void logout() {
        if (isLoggedIn) {
            if (!jSessionId.isEmpty()) {
                HttpHeaders headers = new HttpHeaders();
                headers.add("Cookie", "JSESSIONID=" + getSessionID());
                new RestTemplate().postForLocation(baseURL + LOGOUT_URL, new HttpEntity<String>(headers));
            }
        }
    }

    /**
     * Sends the stored token as a form field together with the session cookie, and logs whether
     * the server answered 200. Unlike login, exceptions from the request are not caught here, so
     * they reach the caller.
     */
    @SuppressFBWarnings(value = "NP_NONNULL_PARAM_VIOLATION")
    public void logoutWithToken() {
        if (isLoggedIn) {
            if (!jSessionId.isEmpty()) {
                HttpHeaders headers = new HttpHeaders();
                headers.add("Cookie", "JSESSIONID=" + getSessionID());
                headers.setContentType(MediaType.APPLICATION_FORM_URLENCODED);
                // The token is URL-encoded here, as in login.
                HttpEntity<String> request = new HttpEntity<>(String.format("token=%s", encodeFormValue(token)), headers);

                ResponseEntity<String> response = new RestTemplate().postForEntity(encodeURL(baseURL + LOGOUT_URL), request,
                        null);
                if (response != null && response.getStatusCode() == HttpStatus.OK) {
                    logger.debug("Successfully logged out.");
                } else {
                    logger.error("Error while logging out of the session.");
                }
            }
        }
    }

    private static URI encodeURL(String url) {
        try {
            if (url.matches(".*\\[(.*?)\\].*")) {
                String urlPrepender = url.substring(0, url.indexOf('['));
                String urlAppender = url.substring(url.indexOf(']') + 1);
                String completeURI = encodeString(urlPrepender) + encodeAndRemoveScopeID(url) +
                        encodeString(urlAppender);
                return new URI(completeURI);
            } else {
                return new URI(encodeHttpUrl(url));
            }
        } catch (URISyntaxException e) {
            logger.error(String.format("Exception while encoding url: %s", url));
            return null;
        }

    }

    private static String encodeAndRemoveScopeID(String ipv6Url) {
        String encodedIpv6Ip = "";
        try {
            // URL.getHost keeps the brackets, and getByName accepts a bracketed literal address,
            // so it does no name lookup for it.
            Inet6Address inetAddr = (Inet6Address) Inet6Address.getByName(new URL(ipv6Url).getHost());
            int ipv6ScopeId = inetAddr.getScopeId();
            String ipv6HostAddress = InetAddresses.toAddrString(inetAddr);
            // A non-zero scope id is kept and written as its number after a "%", so a link-local
            // address still names its interface; zero means no scope.
            if (ipv6ScopeId != 0) {
                String ipv6Formatter = "%s%%%s";
                encodedIpv6Ip = String.format(ipv6Formatter, encodeString(ipv6HostAddress),
                        encodeString(String.valueOf(ipv6ScopeId)));
            } else {
                encodedIpv6Ip = encodeString(ipv6HostAddress);
            }
        } catch (UnknownHostException | MalformedURLException e) {
            logger.error(String.format("Exception while encoding the URL: %s", ipv6Url));
        }
        // If parsing failed, the result is "[]" with nothing between the brackets.
        return String.format(IPV6_FORMAT, encodedIpv6Ip);
    }

    private static String encodeHttpUrl(String urlComponent) {
        // fromHttpUrl accepts only http and https URLs and throws IllegalArgumentException for
        // others, which encodeURL does not catch.
        return UriComponentsBuilder.fromHttpUrl(urlComponent).build().encode().toString();
    }

    private static String encodeString(String str) {
        return UriComponentsBuilder.fromUriString(str).build().encode().toString();
    }

    /**
     * Falls back to the raw value only if UTF-8 were unsupported, and the Java platform always
     * provides it.
     */
    private static String encodeFormValue(String value) {
        try {
            return URLEncoder.encode(value, StandardCharsets.UTF_8.toString());
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }
}
