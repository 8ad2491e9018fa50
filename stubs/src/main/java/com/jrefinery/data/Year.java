// Stand-in for JFreeChart 0.9's com.jrefinery.data.Year: the 1.0.13 org.jfree.data.time.Year
// under the old name, marked as a RegularTimePeriod of this package.
package com.jrefinery.data;

import java.util.Date;

public class Year extends org.jfree.data.time.Year implements RegularTimePeriod {

    public Year(Date time) {
        super(time);
    }
}
