package com.bumptech.glide;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import kotlin.jvm.functions.Function1;

/** LiveData statics the shrinker merged under this name. */
public final class d_2 {
    public static LiveData l(LiveData source) {
        return Transformations.distinctUntilChanged(source);
    }

    public static LiveData u(LiveData source, Function1 mapper) {
        return Transformations.map(source, mapper);
    }
}
