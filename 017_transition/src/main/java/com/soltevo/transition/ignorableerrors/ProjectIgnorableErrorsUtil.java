package com.soltevo.transition.ignorableerrors;

public class ProjectIgnorableErrorsUtil {
}
