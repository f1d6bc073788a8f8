package com.soltevo.transition.common.util;

/**
 * Where a 7-Mode option or address belongs: the physical controller (vfiler0) or a vFiler of it.
 */
public enum SevenModeFilerContext {
    PFILER,
    VFILER;
}
