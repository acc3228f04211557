package com.solmedex.video.yoyamovie.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TimeFormatTest {

    /** The editor's scene clock: minutes and seconds under an hour, and the hours from an hour on. */
    @Test
    public void sceneDuration() {
        assertEquals("00:02", TimeFormat.formatDuration(2000));
        assertEquals("59:59", TimeFormat.formatDuration(3599000));
        assertEquals("1:05:00", TimeFormat.formatDuration(65 * 60000));
    }
}
