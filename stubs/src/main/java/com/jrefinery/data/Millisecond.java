// Stand-in for JFreeChart 0.9's com.jrefinery.data.Millisecond: the 1.0.13 org.jfree.data.time.Millisecond
// under the old name, marked as a RegularTimePeriod of this package.
package com.jrefinery.data;

import java.util.Date;

public class Millisecond extends org.jfree.data.time.Millisecond implements RegularTimePeriod {

    public Millisecond(Date time) {
        super(time);
    }
}
