/*
 * Checks that CalendarDates.dateOf turns a year, a long, a Calendar month constant and a day into
 * that day's midnight in UTC.
 */
package com.intellij.encoding;

import static org.junit.Assert.assertEquals;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Calendar;
import java.util.Date;

import org.junit.Test;

public class CalendarDatesTest {

    private static Date gmtMidnight(final int year, final int month, final int day) {
        // LocalDate months start at 1 while Calendar constants start at 0, so the expected values
        // use 12 and 2 where the calls pass DECEMBER and FEBRUARY. The second case is a leap day.
        return Date.from(LocalDate.of(year, month, day).atStartOfDay(ZoneOffset.UTC).toInstant());
    }

    @Test
    public void dateOfIsMidnightGmt() {
        assertEquals(gmtMidnight(2026, 12, 17), CalendarDates.dateOf(2026, 7L, Calendar.DECEMBER, 17));
        assertEquals(gmtMidnight(2000, 2, 29), CalendarDates.dateOf(2000, 0L, Calendar.FEBRUARY, 29));
    }
}
