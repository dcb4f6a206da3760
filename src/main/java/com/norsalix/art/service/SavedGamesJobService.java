package com.norsalix.art.service;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.Handler;
import android.os.Looper;

import com.ixvonix.lib.DispatchRunnable;

/**
 * Job that syncs the saved games of one type (the job's "extra_type" extra) with the cloud. The
 * sync itself runs on the main thread through DispatchRunnable kind 12 and finishes on its own,
 * so the job reports no pending work.
 */
public final class SavedGamesJobService extends JobService {

    @Override
    public boolean onStartJob(JobParameters params) {
        new Handler(Looper.getMainLooper()).post(new DispatchRunnable(12, params, this));
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
