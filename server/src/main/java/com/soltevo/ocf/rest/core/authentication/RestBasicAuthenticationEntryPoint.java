package com.soltevo.ocf.rest.core.authentication;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.soltevo.ocf.rest.core.dto.ErrorResponse;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;

import org.springframework.http.MediaType;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.web.authentication.www.BasicAuthenticationEntryPoint;

/**
 * The Basic challenge of the REST API: 401 with the realm's WWW-Authenticate header, and the reason in the REST API's
 * error form (as its other errors) rather than the error page that an error status sent by the container gets.
 */
public class RestBasicAuthenticationEntryPoint extends BasicAuthenticationEntryPoint {

  private final ObjectMapper json = new ObjectMapper();

  @Override
  public void commence(HttpServletRequest request, HttpServletResponse response, AuthenticationException authException)
      throws IOException {
    response.setHeader("WWW-Authenticate", "Basic realm=\"" + getRealmName() + "\"");
    response.setStatus(HttpServletResponse.SC_UNAUTHORIZED);
    response.setContentType(MediaType.APPLICATION_JSON_VALUE);
    json.writeValue(response.getOutputStream(), new ErrorResponse(authException.getMessage()));
  }
}
