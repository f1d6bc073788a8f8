package com.soltevo.ocf.rest.core.utils;

import jakarta.servlet.http.Cookie;
import jakarta.servlet.http.HttpServletRequest;

import java.util.List;

import org.springframework.security.core.session.SessionRegistry;
import org.springframework.security.core.userdetails.UserDetails;

/**
 * This class is a place to add common utilties regarding users.
 */
public class UserUtils {
  private UserUtils() {
  }

  /**
   * Invoke SessionRegistry to expire the existing session of the provided user.
   *
   * @param userName the user for whom session needs to be expire.
   * @param sessionRegistry SessionRegistry implementation.
   * @param request HttpServletRequest
   * @param expireCurrentSession whether to expire current session or not.
   * @return always false.
   */
  public static boolean expireUserSessions(String userName, SessionRegistry sessionRegistry,
      HttpServletRequest request, boolean expireCurrentSession) {

    // Without a registered principal for the user, no session is touched.
    Object principal = getPrincipal(sessionRegistry, userName);

    if (principal != null) {
      String sessionId = getJSessionCookie(request);
      sessionRegistry.getAllSessions(principal, false)
          .stream()
          .forEach(s -> {
            // The current session is matched by substring containment of the session id in the
            // JSESSIONID cookie value. With no cookie, every session is expired, including the
            // current one.
            if (expireCurrentSession || (sessionId == null) || (!sessionId.contains(s.getSessionId()))) {
              s.expireNow();
            }
          });
    }

    // The return value never reflects whether any session was expired.
    return false;
  }

  /**
   * Extract the JSESSION cookie value from a given {@link HttpServletRequest}.
   * @param request the given HttpServletRequest from which to extract the JSESSIONID cookie value.
   * @return the JSESSION cookie value.
   */
  private static String getJSessionCookie(HttpServletRequest request) {
    if (request == null || request.getCookies() == null) {
      return null;
    }

    for (Cookie cookie : request.getCookies()) {
      if (cookie.getName().equals("JSESSIONID")) {
        return cookie.getValue();
      }
    }
    return null;
  }

  /**
   * Find the principal that matches the given username or null if not found.
   */
  private static Object getPrincipal(SessionRegistry sessionRegistry, String username) {
    // get list of all the principals
    List<Object> principals = sessionRegistry.getAllPrincipals();

    for (Object p : principals) {
      // Principals may be either plain username strings or UserDetails; both forms are matched by
      // exact, case-sensitive username.
      if (p instanceof String && p.equals(username)) {
        return p;
      }
      if (p instanceof UserDetails ud && ud.getUsername().equals(username)) {
        return ud;
      }
    }

    return null;
  }


}
