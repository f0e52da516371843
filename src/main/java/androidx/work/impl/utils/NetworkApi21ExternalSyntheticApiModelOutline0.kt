/*
 * Forwards calls to platform methods on a SystemJobService or a WindowManager.LayoutParams through
 * plain static functions, adding no logic of its own.
 */
package androidx.work.impl.utils

import android.app.Application
import android.app.job.JobParameters
import android.content.Context
import android.view.WindowManager

import androidx.work.impl.background.systemjob.SystemJobService

object `NetworkApi21$$ExternalSyntheticApiModelOutline0` {
    @JvmStatic
    fun getApplication(service: SystemJobService): Application {
        return service.getApplication()
    }

    @JvmStatic
    fun getApplicationContext(service: SystemJobService): Context {
        return service.getApplicationContext()
    }

    /**
     * Only writes the mode into the params field; it does not apply the params to any window.
     */
    @JvmStatic
    fun setLayoutInDisplayCutoutMode(params: WindowManager.LayoutParams, layoutInDisplayCutoutMode: Int) {
        params.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode
    }

    /**
     * Passes wantsReschedule through unchanged, so the caller decides whether the job is retried.
     */
    @JvmStatic
    fun jobFinished(service: SystemJobService, parameters: JobParameters, wantsReschedule: Boolean) {
        service.jobFinished(parameters, wantsReschedule)
    }
}
