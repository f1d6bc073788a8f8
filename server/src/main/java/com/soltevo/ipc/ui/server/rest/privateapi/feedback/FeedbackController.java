/*
 * Accepts feedback posted to a private endpoint in the declared media type, checks the body with
 * bean validation before the handler runs, passes it to the injected feedback service and replies
 * with HTTP 200 and a true body.
 */
package com.soltevo.ipc.ui.server.rest.privateapi.feedback;

import com.soltevo.ipc.domain.feedback.FeedbackData;
import com.soltevo.ipc.services.feedback.service.FeedbackService;

import jakarta.inject.Inject;
import jakarta.validation.Valid;

import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * The IPC Feedback Controller class.
 * 
 */
@Controller
public class FeedbackController {
    /**
     * Feedback service.
     */
    @Inject
    private FeedbackService feedbackService;

    /**
     * Handle feedback.
     *
     * @param feedbackData the feedback data
     * @return the response entity
     */
    @RequestMapping (value = "/ontap/private/feedback",
            method = RequestMethod.POST,
            consumes = "application/vnd.netapp.feedback.hal+json")
    public ResponseEntity<Boolean> handleFeedback(
            @Valid @RequestBody FeedbackData feedbackData) {
        // If addFeedback throws, no response is built here and the exception propagates to
        // Spring's exception handling instead.
        feedbackService.addFeedback(feedbackData);
        // The body is the constant true, since success is the only outcome this method itself
        // returns.
        return new ResponseEntity<>(true, HttpStatus.OK);
    }
}
