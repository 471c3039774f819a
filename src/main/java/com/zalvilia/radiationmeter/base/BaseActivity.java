package com.zalvilia.radiationmeter.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

/**
 * Base of the screens: sets the layout from getResId(), keeps its binding, then calls onReady().
 */
public abstract class BaseActivity<B> extends AppCompatActivity {
    protected B binding;
    protected Context context;
    protected Activity activity;

    protected abstract int getResId();

    protected abstract void onReady();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getResId());
        context = this;
        activity = this;
        onReady();
    }
}
