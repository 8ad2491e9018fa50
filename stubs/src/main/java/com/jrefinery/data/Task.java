// Stand-in for JFreeChart 0.9's com.jrefinery.data.Task: the 1.0.13 org.jfree.data.gantt.Task
// (a named time period of a Gantt chart) under the old name.
package com.jrefinery.data;

public class Task extends org.jfree.data.gantt.Task {

    public Task(String description, SimpleTimePeriod duration) {
        super(description, duration);
    }
}
