/*
 * Splash screen that runs a four-second progress animation while an app-open ad is fetched, then
 * reveals a start button leading to MainActivity. Two events can end the wait: the animator
 * finishing, or the ad listener's onExit. The isStartActivity flag, cleared when the animation
 * ends, makes onExit reveal the views only while the animation is still pending. onLoad pauses the
 * animation, and the lifecycle methods pause and resume it along with the activity.
 */
package com.zalvilia.radiationmeter.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.zalvilia.radiationmeter.App;
import com.zalvilia.radiationmeter.R;
import com.zalvilia.radiationmeter.ads.AppOpenManager;

public class StartScreen extends AppCompatActivity {
    private ObjectAnimator progressAnimator;
    /**
     * True until the progress animation ends; onExit reads it.
     */
    private boolean isStartActivity = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_screen);
        ProgressBar progressBar = findViewById(R.id.progress);
        // Drives the progress bar's progress property from 0 to 100 at a constant rate over 4000
        // ms.
        progressAnimator = ObjectAnimator.ofInt(progressBar, "progress", 0, 100);
        progressAnimator.setDuration(4000);
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.start();


        App.mAppOpenManager.startScreenFetchAd(new AppOpenManager.OnCloseListener() {
            @Override
            public void onExit() {
                if (isStartActivity) visibleViews();
            }

            @Override
            public void onLoad() {
                progressAnimator.pause();
            }
        });

        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                isStartActivity = false;
                visibleViews();
            }
        });

        AppCompatButton start_btn = findViewById(R.id.startNowBtn);
        start_btn.setOnClickListener(view -> {
            intention();
        });


    }

    /**
     * Swaps the progress bar and preparing text for the start button; it can run from either the
     * ad callback or the animation end.
     */
    void visibleViews() {
        findViewById(R.id.startNowBtn).setVisibility(View.VISIBLE);
        findViewById(R.id.progress).setVisibility(View.INVISIBLE);
        findViewById(R.id.preparingText).setVisibility(View.GONE);
    }

    private void intention() {
        MainActivity.start(this);
        // Finishing removes the splash from the back stack, so Back from MainActivity does not
        // return here.
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (progressAnimator != null) {
            progressAnimator.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (progressAnimator != null) {
            // This resumes the animator whichever call paused it, including onLoad.
            progressAnimator.resume();
        }
    }
}
