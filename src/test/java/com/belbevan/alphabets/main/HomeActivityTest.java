/*
 * Checks that the package's launch intent resolves to HomeActivity and that each of its four
 * buttons starts the expected screen, using Robolectric's record of started activities.
 */
package com.belbevan.alphabets.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.belbevan.alphabets.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void launcherOpensHomeWhoseButtonsStartEachScreen() {
        // If no launcher entry exists this intent is null, and launch.getComponent() below throws,
        // so the test fails.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.belbevan.alphabets");
        Activity home = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
        assertEquals(HomeActivity.class.getName(), launch.getComponent().getClassName());

        int[] buttons = {R.id.pratiquer, R.id.btn_min, R.id.btn_Maj, R.id.alphabet};
        Class<?>[] screens = {PratiquerActivity.class, MinEnVoix.class, corespondlettre.class,
                Correponddrapo.class};
        // buttons and screens are parallel arrays. getNextStartedActivity removes the intent it
        // returns, so each check sees only the screen that its own click started.
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(),
                    shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
