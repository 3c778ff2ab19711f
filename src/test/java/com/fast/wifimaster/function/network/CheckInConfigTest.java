package com.fast.wifimaster.function.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CheckInConfigTest {

    @Test
    public void parsesTheWeekAndFindsTheFirstOpenDay() {
        CheckInConfig config = CheckInConfig.fromJson("{\"toadyIsCheckIn\":1,\"configList\":["
                + "{\"id\":11,\"day\":1,\"isChecked\":1,\"prizeValue\":100},"
                + "{\"id\":12,\"day\":2,\"isAdded\":1,\"prizeValue\":200},"
                + "{\"id\":13,\"day\":3,\"prizeType\":2,\"prizeValue\":0.3}]}");
        assertTrue(config.isCheckedInToday());
        assertEquals(3, config.getDays().size());
        CheckInConfig.CheckInDay open = config.getFirstUnclaimedDay();
        assertEquals(13, open.getId());
        assertEquals(0.3, open.getPrizeValue(), 1e-9);
    }

    @Test
    public void emptyOrBrokenJsonGivesNoConfig() {
        assertNull(CheckInConfig.fromJson(""));
        assertNull(CheckInConfig.fromJson("{not json"));
        CheckInConfig noDays = CheckInConfig.fromJson("{}");
        assertFalse(noDays.isCheckedInToday());
        assertNull(noDays.getFirstUnclaimedDay());
    }
}
