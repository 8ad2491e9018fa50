// Stand-in for JFreeChart 0.9's com.jrefinery.data.Week: the 1.0.13 org.jfree.data.time.Week
// under the old name, marked as a RegularTimePeriod of this package.
package com.jrefinery.data;

import java.util.Date;

public class Week extends org.jfree.data.time.Week implements RegularTimePeriod {

    public Week(Date time) {
        super(time);
    }
}
