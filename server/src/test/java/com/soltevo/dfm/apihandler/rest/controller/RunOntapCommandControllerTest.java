/*
 * Checks that a command POSTed to the ONTAP command endpoint without any timeout reaches the run
 * service with a timeout of 0. The controller is made with new, and its runService field is set by
 * reflection to an anonymous service that records its arguments in runs and answers a one-line
 * result. MockMvc then drives that single controller, with no application context.
 */
package com.soltevo.dfm.apihandler.rest.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.soltevo.dfm.api.rest.OntapCommandResultResponse;
import com.soltevo.dfm.apihandler.rest.service.run.RunOntapCommandService;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.test.util.ReflectionTestUtils;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;

/**
 * The ONTAP command endpoint (/management-server/ontap-command) through Spring MVC, with a service that records the
 * command it is asked to run on the cluster instead of running it.
 */
class RunOntapCommandControllerTest {

    /**
     * Each call's host, command and timeout joined by spaces, in call order. The test compares the
     * whole list, so an extra call would also fail it.
     */
    private final List<String> runs = new ArrayList<>();

    /**
     * JUnit makes a new instance for each test method by default, so every test gets its own
     * controller and an empty runs list.
     */
    private final MockMvc mvc = mvc();

    private MockMvc mvc() {
        RunOntapCommandController controller = new RunOntapCommandController();
        // Set by reflection because nothing injects into a controller made with new. The field
        // name must match the controller's private field, or setField throws.
        ReflectionTestUtils.setField(controller, "runService", new RunOntapCommandService() {
            @Override
            public OntapCommandResultResponse runOntapCliCommand(String host, String commandAndArguments, int timeout) {
                // For host cluster1, command version and timeout 0 this records "cluster1 version
                // 0".
                runs.add(host + " " + commandAndArguments + " " + timeout);
                OntapCommandResultResponse result = new OntapCommandResultResponse();
                result.setResult(List.of("done"));
                return result;
            }
        });
        return MockMvcBuilders.standaloneSetup(controller).build();
    }

    @Test
    void aCommandPostedWithoutATimeoutRunsWithNone() throws Exception {
        // The host goes as a request parameter and the command in the JSON body; no timeout is
        // given anywhere.
        MockHttpServletResponse response = mvc.perform(post("/management-server/ontap-command").param("host", "cluster1")
                .contentType(MediaType.APPLICATION_JSON).content("{\"command\":\"version\"}")).andReturn().getResponse();

        assertEquals(200, response.getStatus(), response.getContentAsString());
        // The timeout the test expects for an absent value is 0.
        assertEquals(List.of("cluster1 version 0"), runs);
    }
}
