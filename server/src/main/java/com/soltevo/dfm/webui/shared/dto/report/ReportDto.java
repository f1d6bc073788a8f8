package com.soltevo.dfm.webui.shared.dto.report;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.Dto;

/**
 * A report of the web UI, as the report deletion events hand it to their handlers.
 */
@Dto
public class ReportDto implements IsSerializable {
}
