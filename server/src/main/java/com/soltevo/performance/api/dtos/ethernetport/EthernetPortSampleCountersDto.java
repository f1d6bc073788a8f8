package com.soltevo.performance.api.dtos.ethernetport;

import com.soltevo.performance.api.dtos.ipinterface.IPInterfaceSampleCountersDto;

/**
 * One ethernet port counter of a sample (bytes or errors): received, transmitted and total, in the
 * same form as an IP interface's.
 */
public class EthernetPortSampleCountersDto extends IPInterfaceSampleCountersDto {

	public EthernetPortSampleCountersDto(Double recieved, Double transmitted, Double total) {
		super(recieved, transmitted, total);
	}
}
