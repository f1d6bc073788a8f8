package com.soltevo.transition.common.util.ontap.cft;

public class SourceSystemInfo {
}
