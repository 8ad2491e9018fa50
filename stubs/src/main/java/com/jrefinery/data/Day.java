// Stand-in for JFreeChart 0.9's com.jrefinery.data.Day: the 1.0.13 org.jfree.data.time.Day
// under the old name, marked as a RegularTimePeriod of this package.
package com.jrefinery.data;

import java.util.Date;

public class Day extends org.jfree.data.time.Day implements RegularTimePeriod {

    public Day(Date time) {
        super(time);
    }
}
