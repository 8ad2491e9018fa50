// Stand-in for JFreeChart 0.9's com.jrefinery.data.TaskSeries: the 1.0.13 org.jfree
// TaskSeries (a named list of tasks) under the old name.
package com.jrefinery.data;

public class TaskSeries extends org.jfree.data.gantt.TaskSeries {

    public TaskSeries(String name) {
        super(name);
    }
}
