// Stand-in for JFreeChart 0.9's com.jrefinery.data.Second: the 1.0.13 org.jfree.data.time.Second
// under the old name, marked as a RegularTimePeriod of this package.
package com.jrefinery.data;

import java.util.Date;

public class Second extends org.jfree.data.time.Second implements RegularTimePeriod {

    public Second(Date time) {
        super(time);
    }
}
