/*
 * Adds nothing to ManagedObjectDto; AlertDto holds a set of these as its alert resource objects.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;

public class AlertResourceObjectDto extends ManagedObjectDto {
    public AlertResourceObjectDto() {
        super();
    }
}
