// Stand-in for JFreeChart 0.9's com.jrefinery.data.IntervalCategoryDataset: the 1.0.13
// org.jfree IntervalCategoryDataset (a start and end value per series and category) under the
// old name, implemented by TaskSeriesCollection.
package com.jrefinery.data;

public interface IntervalCategoryDataset extends org.jfree.data.category.IntervalCategoryDataset {
}
