// Stand-in for JFreeChart 0.9's com.jrefinery.data.TaskSeriesCollection: the 1.0.13 org.jfree
// TaskSeriesCollection under the old name, usable as this package's IntervalCategoryDataset.
package com.jrefinery.data;

public class TaskSeriesCollection extends org.jfree.data.gantt.TaskSeriesCollection
                                  implements IntervalCategoryDataset {
}
