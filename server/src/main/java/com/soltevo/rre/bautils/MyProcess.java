/*
 * Holds one execProc run: the Process, the command as logged with each word followed by a space,
 * and its captured merged output lines.
 */
package com.soltevo.rre.bautils;

import java.util.List;

public class MyProcess {
	private Process proc;
	private String logCmd;
	private List<String> output;

	public MyProcess(Process proc, StringBuffer logCmd, List<String> output) {
		this.proc = proc;
		this.logCmd = logCmd.toString();
		this.output = output;
	}

	public List<String> getOutput() {
		return output;
	}
	public String getCmd() {
		return logCmd;
	}
	public Process getProcess() {
		return proc;
	}
}
