package com.soltevo.transition.common.util.ontap.dpg;

public class SnapmirrorOperationStatus {
}
