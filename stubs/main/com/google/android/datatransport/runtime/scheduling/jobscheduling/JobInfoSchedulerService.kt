// Stand-in for Firebase datatransport's JobInfoSchedulerService (not served here): the job service
// whose finished jobs DispatchRunnable kind 2 reports.
package com.google.android.datatransport.runtime.scheduling.jobscheduling

import android.app.job.JobService

abstract class JobInfoSchedulerService : JobService()
