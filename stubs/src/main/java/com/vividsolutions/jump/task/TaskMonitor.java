// Stand-in for JUMP's TaskMonitor: where a running plug-in reports its progress.
package com.vividsolutions.jump.task;

public interface TaskMonitor {
    /**
     * Only plain text reports are declared here; JUMP's monitor also takes progress counts and
     * cancellation requests.
     */
    void report(String description);
}
