/*
 * Checks under Robolectric that the static helpers of
 * NetworkApi21$$ExternalSyntheticApiModelOutline0 hand back the very application and context
 * objects of a running SystemJobService. It also checks that they write the display-cutout mode
 * into window layout params and report a finished job to the service with its reschedule flag.
 */
package androidx.work.impl.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobParameters;
import android.os.PersistableBundle;
import android.view.WindowManager;

import androidx.work.impl.background.systemjob.SystemJobService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NetworkApi21ExternalSyntheticApiModelOutline0Test {

    @Test
    public void theHelpersReachTheRunningServiceAndTheWindowParams() {
        // setupService creates the service and runs its onCreate, so the service has an
        // application and context attached.
        SystemJobService service = Robolectric.setupService(SystemJobService.class);
        // assertSame, not assertEquals: the helper must return the same object the service
        // returns, not an equal one.
        assertSame(service.getApplication(), NetworkApi21$$ExternalSyntheticApiModelOutline0.getApplication(service));
        assertSame(service.getApplicationContext(),
                NetworkApi21$$ExternalSyntheticApiModelOutline0.getApplicationContext(service));

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        NetworkApi21$$ExternalSyntheticApiModelOutline0.setLayoutInDisplayCutoutMode(params,
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES);
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES,
                params.layoutInDisplayCutoutMode);

        // A job built with mostly null fields is enough here, because the finish call is checked
        // only through the flags on the service's shadow.
        JobParameters job = new JobParameters(null, null, 1, new PersistableBundle(), null, null, 0,
                false, false, false, null, null, null);
        NetworkApi21$$ExternalSyntheticApiModelOutline0.jobFinished(service, job, true);
        assertTrue(shadowOf(service).getIsJobFinished());
        assertTrue(shadowOf(service).getIsRescheduleNeeded());
    }
}
