/*
 * Checks the string forms and mixing of LandetiaColor, and that input which is not three numbers
 * ends in a RuntimeException whose message names that input.
 */
package com.landetia.wx.theme.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

/**
 * Colour maths of {@link LandetiaColor}, as plain JUnit: it touches no GWT class.
 */
public class LandetiaColorTest
{
    private static final LandetiaColor ACCENT_RED = LandetiaColor.getInstance("214,26,0");
    private static final LandetiaColor NIGHT_BACKGROUND = LandetiaColor.getInstance("10,27,40");

    @Test
    public void formatsAndMixesColors()
    {
        assertEquals("rgba(214,26,0,0.75)", ACCENT_RED.getColorRGBA(0.75));
        assertEquals("rgb(214,26,0)", ACCENT_RED.getColorRGB());
        // A half-way mix with 10,27,40 gives (214+10)/2 = 112, (26+27)/2 = 26.5, which is expected
        // as 26, and (0+40)/2 = 20.
        assertEquals("rgb(112,26,20)", ACCENT_RED.getColorRGB(NIGHT_BACKGROUND, 0.5));
    }

    @Test
    public void rejectsValuesThatAreNotThreeNumbers()
    {
        // The first value has only two parts, and the second has a part that is not a number.
        for (String bad : new String[] {"1,2", "1,2,x"})
        {
            try
            {
                // Mixing is called as well, so the test passes whether the failure comes from
                // parsing or from first use.
                LandetiaColor.getInstance(bad).getColorRGB(NIGHT_BACKGROUND, 0.5);
                fail("no exception for " + bad);
            }
            catch (RuntimeException ex)
            {
                // The message is also the assertion text, so a failure shows what was actually
                // thrown.
                assertTrue(ex.getMessage(), ex.getMessage().contains(bad));
            }
        }
    }
}
