package com.soltevo.transition.common.shared.utils;

/**
 * The two ways a project moves data: copy-based (CBT) and copy-free (CFT).
 */
public enum MigrationType {
    CBT,
    CFT
}
