package com.soltevo.transition.cft.project.util;

public class ProgressCftUtils {
}
