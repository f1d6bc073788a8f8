package com.soltevo.mcctb.utils.ssh;

import com.soltevo.mcctb.utils.clibindingclasses.CLIResponse;

/**
 * Implemented by whoever starts an SSHCLIScheduler. It is called back at most once per scheduler
 * run, and never if the scheduler was destroyed.
 */
public interface SSHCLICallbackInterface {

    // Method called back to notify the caller that the CLI has completed through SSH
    void sshCLICallback(CLIResponse response,
                        SSHCLIScheduler sshCLIScheduler);
}
