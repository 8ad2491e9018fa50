// Stand-in for JFreeChart 0.9's com.jrefinery.data.TimeSeries: the 1.0.13 org.jfree TimeSeries
// under the old name. Every period added must be of the class given to the constructor.
package com.jrefinery.data;

public class TimeSeries extends org.jfree.data.time.TimeSeries {

    public TimeSeries(String name, Class timePeriodClass) {
        super(name, timePeriodClass);
    }

    /** The periods of this package all extend org.jfree.data.time.RegularTimePeriod. */
    public void add(RegularTimePeriod period, Number value) {
        super.add((org.jfree.data.time.RegularTimePeriod) period, value);
    }
}
