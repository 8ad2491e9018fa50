// Stand-in for JFreeChart 0.9's com.jrefinery.data.WindDataset: the 1.0.13 org.jfree WindDataset
// (wind direction and force per X value) under the old name.
package com.jrefinery.data;

public interface WindDataset extends org.jfree.data.xy.WindDataset, XYDataset {
}
