/*
 * Declares no members, so it carries only what ManagedObjectDto holds.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

import com.soltevo.dfm.webui.shared.dto.Dto;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;

@Dto
public class NetworkPortSummaryDto extends ManagedObjectDto {

}
