// Stand-in for JFreeChart 0.9's com.jrefinery.data.Quarter: the 1.0.13 org.jfree.data.time.Quarter
// under the old name, marked as a RegularTimePeriod of this package.
package com.jrefinery.data;

import java.util.Date;

public class Quarter extends org.jfree.data.time.Quarter implements RegularTimePeriod {

    public Quarter(Date time) {
        super(time);
    }
}
