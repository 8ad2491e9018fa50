// Stand-in for JFreeChart 0.9's com.jrefinery.data.SimpleTimePeriod: the 1.0.13 org.jfree
// SimpleTimePeriod (a start and an end date) under the old name.
package com.jrefinery.data;

import java.util.Date;

public class SimpleTimePeriod extends org.jfree.data.time.SimpleTimePeriod {

    public SimpleTimePeriod(Date start, Date end) {
        super(start, end);
    }
}
