package com.soltevo.transition.common.util.ontap;

/**
 * Cluster releases a result may name as supported or not supported, as V&lt;generation&gt;_&lt;major&gt;_&lt;minor&gt;.
 */
public enum CDOTVersion {
    V8_2_0,
    V8_2_1,
    V8_2_2,
    V8_2_3,
    V8_2_4,
    V8_3_0,
    V8_3_1,
    V8_3_2,
    V9_0_0
}
