/*
 * Calls GlobalExceptionHandler's methods directly, with no web context, and checks the status and
 * the JSON error object that each one returns. The request it receives is a dynamic proxy that
 * answers only getRequestURI. Each body is serialized and read back into a Jackson tree, so the
 * assertions see the JSON field names rather than the Java getters.
 */
package com.soltevo.ocf.rest.mvc.exceptions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.soltevo.ocf.rest.core.dto.ErrorResponse;

import jakarta.servlet.http.HttpServletRequest;

import java.lang.reflect.Proxy;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.context.request.ServletWebRequest;

/**
 * A REST controller's failure is answered with the status it names and an {"error": {...}} body.
 */
class GlobalExceptionHandlerTest {

    private final GlobalExceptionHandler handler = new GlobalExceptionHandler();

    /** A request for the given URI; the handler reads nothing else of it. */
    private static ServletWebRequest request(String uri) {
        // Every method except getRequestURI returns null from this proxy. A method with a
        // primitive return type would therefore throw when the null is unboxed, so the handler may
        // call only methods that return objects.
        HttpServletRequest servletRequest = (HttpServletRequest) Proxy.newProxyInstance(
                GlobalExceptionHandlerTest.class.getClassLoader(), new Class<?>[] { HttpServletRequest.class },
                (proxy, method, args) -> "getRequestURI".equals(method.getName()) ? uri : null);
        return new ServletWebRequest(servletRequest);
    }

    /**
     * Writes the body with a plain ObjectMapper and parses it back. The result is null when the
     * JSON has no error member.
     */
    private static JsonNode error(ResponseEntity<ErrorResponse> response) throws Exception {
        ObjectMapper mapper = new ObjectMapper();
        return mapper.readTree(mapper.writeValueAsString(response.getBody())).get("error");
    }

    @Test
    void genericRestApiExceptionAnswersWithItsStatusAndMessage() throws Exception {
        ResponseEntity<ErrorResponse> response = handler.handleGenericRestException(
                new GenericRestApiException(HttpStatus.NOT_FOUND, "Datasource is not found for uuid 42"),
                request("/api/management-server/admin/datasources/42"));

        assertEquals(HttpStatus.NOT_FOUND, response.getStatusCode());
        JsonNode error = error(response);
        assertEquals("Datasource is not found for uuid 42", error.get("message").asText());
        // The response to this exception must carry no target member in its JSON.
        assertFalse(error.has("target"));
    }

    @Test
    void conflictAnswers409WithTheMessageNotTheTarget() throws Exception {
        // This handler takes no request. The expected message is the second constructor argument,
        // and the first argument, weekly, must not appear as the message.
        ResponseEntity<ErrorResponse> response = handler.handleResourceConflictException(
                new ResourceConflictException("weekly", "A schedule named weekly exists already."));

        assertEquals(HttpStatus.CONFLICT, response.getStatusCode());
        assertEquals("A schedule named weekly exists already.", error(response).get("message").asText());
    }
}
