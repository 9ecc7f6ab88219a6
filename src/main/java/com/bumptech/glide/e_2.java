package com.bumptech.glide;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

/** Statics the shrinker merged under this name: the default preferences and a fragment's NavController. */
public final class e_2 {
    public static SharedPreferences m(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static NavController k(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }
}
