// Stand-in for JFreeChart 0.9's com.jrefinery.data.Minute: the 1.0.13 org.jfree.data.time.Minute
// under the old name, marked as a RegularTimePeriod of this package.
package com.jrefinery.data;

import java.util.Date;

public class Minute extends org.jfree.data.time.Minute implements RegularTimePeriod {

    public Minute(Date time) {
        super(time);
    }
}
