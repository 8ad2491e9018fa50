// Stand-in for JFreeChart 0.9's com.jrefinery.data.Month: the 1.0.13 org.jfree.data.time.Month
// under the old name, marked as a RegularTimePeriod of this package.
package com.jrefinery.data;

import java.util.Date;

public class Month extends org.jfree.data.time.Month implements RegularTimePeriod {

    public Month(Date time) {
        super(time);
    }
}
