package com.soltevo.transition.common.util;

/**
 * Where the console of a 7-Mode controller is: the prompt it shows, from the boot loader through
 * maintenance mode to the normal prompt (and its login prompts), or the service processor's.
 */
public enum ControllerBootMode {
    LOADER_PROMPT,
    BOOT_MENU_OPTIONS_SELECTION_PROMPT,
    MAINTENANCE,
    MAINTENANCE_CONFIRMATION_PROMPT,
    NORMAL,
    NORMAL_USERNAME_PROMPT,
    NORMAL_PASSWORD_PROMPT,
    NORMAL_NON_DEFAULT_VFILER_CONTEXT,
    NORMAL_FORCE_CONNECT_PROMPT,
    SERVICE_PROCESSOR,
    SERVICE_PROCESSOR_FORCE_CONNECT_PROMPT;
}
