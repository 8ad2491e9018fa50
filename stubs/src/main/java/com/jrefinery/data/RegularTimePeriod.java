// Stand-in for JFreeChart 0.9's com.jrefinery.data.RegularTimePeriod: a marker for the period
// classes of this package (Day ... Year), each of which extends the 1.0.13
// org.jfree.data.time.RegularTimePeriod. TimeSeries.add hands them on as that type.
package com.jrefinery.data;

public interface RegularTimePeriod {
}
