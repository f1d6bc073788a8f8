package com.soltevo.performance.api.dtos.ethernetport;

import com.soltevo.performance.api.dtos.ipinterface.IPInterfaceSummaryCountersDto;

/**
 * Per-direction summaries of one ethernet port counter (bytes or errors), in the same form as an IP
 * interface's.
 */
public class EthernetPortSummaryCountersDto extends IPInterfaceSummaryCountersDto {
}
