/*
 * A mutable JSON holder for audit log settings. It pairs a file-log configuration with a syslog
 * configuration. Each is set and read on its own, and stays null until its setter is called.
 */
package com.soltevo.ipc.ui.server.rest.logging;

import com.soltevo.dfm.entity.logging.FilelogConfig;
import com.soltevo.dfm.entity.logging.SyslogConfig;

/**
 * Audit Log log JSON representation
 */
public class AuditLogConfig {

    private FilelogConfig fileLogConfig;
    private SyslogConfig syslogConfig;

    public FilelogConfig getFileLogConfig() {
        return fileLogConfig;
    }

    public SyslogConfig getSyslogConfig() {
        return syslogConfig;
    }

    public void setFileLogConfig(FilelogConfig filelogConfig) {
        this.fileLogConfig = filelogConfig;
    }

    public void setSyslogConfig(SyslogConfig syslogConfig) {
        this.syslogConfig = syslogConfig;
    }
}
