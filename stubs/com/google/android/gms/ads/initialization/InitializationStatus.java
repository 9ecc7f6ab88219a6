// Stand-in for AdMob's com.google.android.gms.ads.initialization.InitializationStatus (no members used).
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
