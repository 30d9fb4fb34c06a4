/*
 * Checks three library pieces against a fresh Robolectric application. It tests the pay entry
 * point's instance and its unpaid answers, and how the splash ad switch and order follow the
 * entries set through Screens.adSwitch. It also checks that the last-run time reads back what was
 * saved.
 */
package com.ralrotro.rings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.ralrotro.rings.adv.ADVConstant;
import com.zenvivel.paylibrary.vip.ApiPayVip;
import com.zenvivel.switchmodel.SMADVTypeEnum;
import com.zenvivel.umlibrary.UmGlobalConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import api.pay.VIP_API_PAY;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void payEntryLoadsTheBillingStandInThatAnswersUnpaid() {
        VIP_API_PAY pay = VIP_API_PAY.getInstance();
        // getInstance must resolve to ApiPayVip, which here reports no VIP, a time of 0 and
        // nothing unpaid.
        assertTrue(pay instanceof ApiPayVip);
        assertFalse(pay.isVip(app));
        assertEquals(0, pay.getVipTime(app));
        assertFalse(pay.hasUnpaid(app));
    }

    @Test
    public void splashSwitchOpensOnEitherKeyAndTheBackupOrderWins() {
        // Before any switch entry exists, the splash is closed and has no order.
        assertFalse(ADVConstant.INSTANCE.getSpOpen(app));
        assertNull(ADVConstant.INSTANCE.getSpOrder(app));
        // Opening only the "splash_more" entry is enough to open the splash.
        Screens.adSwitch("splash_more", true, null);
        assertTrue(ADVConstant.INSTANCE.getSpOpen(app));
        // The order comes from "splash" while "splash_more" carries none.
        Screens.adSwitch("splash", false, "GDT");
        assertArrayEquals(new SMADVTypeEnum[]{SMADVTypeEnum.GDT}, ADVConstant.INSTANCE.getSpOrder(app));
        // Once both entries are closed the splash is closed, and when both carry an order the
        // "splash_more" order, TT then GDT, wins.
        Screens.adSwitch("splash_more", false, "TT,GDT");
        assertFalse(ADVConstant.INSTANCE.getSpOpen(app));
        assertArrayEquals(new SMADVTypeEnum[]{SMADVTypeEnum.TT, SMADVTypeEnum.GDT}, ADVConstant.INSTANCE.getSpOrder(app));
    }

    @Test
    public void lastRunTimeReadsBackWhatWasSaved() {
        // With nothing saved, the last-run time reads as 0.
        assertEquals(0L, UmGlobalConfig.INSTANCE.getLastRunTime(app));
        UmGlobalConfig.INSTANCE.saveLastRunTime(app, 1700000000000L);
        assertEquals(1700000000000L, UmGlobalConfig.INSTANCE.getLastRunTime(app));
    }
}
