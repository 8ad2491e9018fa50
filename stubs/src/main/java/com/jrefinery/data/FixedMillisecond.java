// Stand-in for JFreeChart 0.9's com.jrefinery.data.FixedMillisecond: the 1.0.13 org.jfree.data.time.FixedMillisecond
// under the old name, marked as a RegularTimePeriod of this package.
package com.jrefinery.data;

import java.util.Date;

public class FixedMillisecond extends org.jfree.data.time.FixedMillisecond implements RegularTimePeriod {

    public FixedMillisecond(Date time) {
        super(time);
    }
}
