// Stand-in for JFreeChart 0.9's com.jrefinery.data.DefaultPieDataset: the 1.0.13 org.jfree
// DefaultPieDataset (one value per key) under the old name.
package com.jrefinery.data;

public class DefaultPieDataset extends org.jfree.data.general.DefaultPieDataset {
}
