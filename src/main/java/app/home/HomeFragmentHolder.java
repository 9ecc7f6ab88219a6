/*
 * Holds one HomeFragment reference for adapters such as MainTopicAdapter to reach.
 */
package app.home;

import com.synorio.chemistry.ui.home.HomeFragment;

public final class HomeFragmentHolder {

    public final HomeFragment homeFragment;

    public HomeFragmentHolder(HomeFragment fragment) {
        homeFragment = fragment;
    }

}
