package com.soltevo.transition.session;

import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.session.dal.FilerInfo;

/**
 * What an operation keeps at hand of the project it runs on: its name, its kind and its source
 * system.
 */
public class SessionInfoCache {

    private final String sessionName;

    private final MigrationType migratonType;

    private final FilerInfo filerInfo;

    public SessionInfoCache(final String sessionName, final MigrationType migratonType, final FilerInfo filerInfo) {
        this.sessionName = sessionName;
        this.migratonType = migratonType;
        this.filerInfo = filerInfo;
    }

    public String getSessionName() {
        return sessionName;
    }

    public MigrationType getMigratonType() {
        return migratonType;
    }

    public FilerInfo getFilerInfo() {
        return filerInfo;
    }
}
