package com.soltevo.nwf.shared.list.export;

import com.google.common.annotations.GwtCompatible;

/**
 * GwtCompatible so the client code can use it as well.
 */
@GwtCompatible
public enum ExportType {
    CSV // currently only supporting CSV
}
