// Stand-in for JFreeChart 0.9's com.jrefinery.data.DefaultCategoryDataset: the 1.0.13
// org.jfree DefaultCategoryDataset (values by series and category) under the old name.
package com.jrefinery.data;

public class DefaultCategoryDataset extends org.jfree.data.category.DefaultCategoryDataset {
}
