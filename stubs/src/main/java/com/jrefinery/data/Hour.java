// Stand-in for JFreeChart 0.9's com.jrefinery.data.Hour: the 1.0.13 org.jfree.data.time.Hour
// under the old name, marked as a RegularTimePeriod of this package.
package com.jrefinery.data;

import java.util.Date;

public class Hour extends org.jfree.data.time.Hour implements RegularTimePeriod {

    public Hour(Date time) {
        super(time);
    }
}
