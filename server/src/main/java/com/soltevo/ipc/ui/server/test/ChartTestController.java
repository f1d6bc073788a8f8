/*
 * Maps the /test path prefix to a controller with no handler methods.
 */
package com.soltevo.ipc.ui.server.test;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller
@RequestMapping("/test")
public class ChartTestController {}
