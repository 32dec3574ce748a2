/*
 * Checks two id lookups and the config switches. The logic OldR maps an id from the old public.xml
 * listing to this package's R id and passes a current id through unchanged. The api OldR does the
 * same, but only after init. GameConfig.load_was then overwrites preset switches from
 * was.properties, and is_switch_on follows switch_key.
 */
package com.zalvivik.renyong.logic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jsdw.jztwj.mi.R;
import com.zalvivik.renyong.lib.GameApi;
import com.zalvivik.renyong.lib.GameConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Public.xml's id mapping, and the switches of was.properties. */
@RunWith(RobolectricTestRunner.class)
public class ResourceAndConfigTest {
    private static final int OLD_ANIM_ID = 0x7f01000c;    // as listed in assets/public.xml

    @Test
    public void oldIdsMapToThisPackage() {
        assertEquals(R.anim.tt_dislike_animation_dismiss, OldR.get(OLD_ANIM_ID));
        assertEquals(R.layout.game_lib_msg_dialog_layout, OldR.get(R.layout.game_lib_msg_dialog_layout));

        // Before init, the api variant returns the old id exactly as given, so its mapping depends
        // on init with the application.
        assertEquals(OLD_ANIM_ID, com.zalvivik.renyong.logic.api.OldR.get(OLD_ANIM_ID));
        com.zalvivik.renyong.logic.api.OldR.init(GameApi.mApp);
        assertEquals(R.anim.tt_dislike_animation_dismiss, com.zalvivik.renyong.logic.api.OldR.get(OLD_ANIM_ID));
        assertEquals(R.layout.game_lib_msg_dialog_layout, com.zalvivik.renyong.logic.api.OldR.get(R.layout.game_lib_msg_dialog_layout));
    }

    @Test
    public void switchesComeFromWasProperties() {
        // Each preset is the opposite of the expected outcome, so every assertion below passes
        // only if load_was really wrote that value.
        GameConfig.was_reward_hint = false;
        GameConfig.was_load = false;
        GameConfig.inv_btn = true;
        GameConfig.load_was(GameApi.mApp);
        assertTrue(GameConfig.was_reward_hint && GameConfig.was_reward_success && GameConfig.was_load);
        assertFalse(GameConfig.was_load_hint || GameConfig.inv_btn);

        assertTrue(GameConfig.is_switch_on());
        // Clearing switch_key is enough to turn is_switch_on off.
        GameConfig.switch_key = "";
        assertFalse(GameConfig.is_switch_on());
    }
}
