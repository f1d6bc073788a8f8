/*
 * Exposes a GET endpoint at /service/utils/date that builds a new ServerDate on each request and,
 * through @ResponseBody, writes that object straight into the HTTP response body.
 */
package com.soltevo.ipc.ui.server.utils;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * A controller providing some server-side utilities.
 */
@Controller
@RequestMapping(value="/service/utils")
public class ServerUtilController {
    @RequestMapping(value="/date", method=RequestMethod.GET)
    @ResponseBody
    public ServerDate getServerDate() {
        return new ServerDate();
    }
}
