/*
 * Base screen whose onCreate calls initView and then initData right after super.onCreate, so each
 * subclass loads its data with its views already set up.
 */
package com.ld.base.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

/**
 * The app's screens: onCreate sets up the views first, then loads their data.
 */
public abstract class BaseActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
    }

    public abstract void initView();

    public abstract void initData();
}
