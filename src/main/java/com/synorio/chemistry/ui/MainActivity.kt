/*
 * Builds the app's main screen: a toolbar, a navigation drawer with an inflated header, and the
 * NavController from nav_host_fragment, tied together through NavigationUI so the drawer and
 * action bar follow the current destination. onCreate runs the startup hooks before
 * super.onCreate, then sets up the layout, back handling, navigation wiring, billing lifecycle
 * observation, user data observation and ads initialization in that order. onSupportNavigateUp
 * reads navController and appBarConfiguration, so both must already have been assigned in
 * onCreate.
 */
package com.synorio.chemistry.ui

import analytics.AnalyticsHelper
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import app.binding.ConstraintBaseBinding
import app.binding.DrawerBindingBase
import app.util.ViewUtils
import com.synorio.chemistry.R
import com.synorio.chemistry.billing.BillingRepository
import com.google.android.gms.ads.MobileAds
import hooks.startup.LaunchHook
import hooks.startup.StartupHook
import javax.inject.Inject
import listeners.NavigationItemListener
import app.wiring.DrawerLockListener
import mainscreen.DrawerToggle
import app.wiring.HiltActivityBase
import mainscreen.InitCallback
import app.wiring.MainActivityCallback
import app.wiring.NavHeaderInsetsListener

class MainActivity : HiltActivityBase(0) {

    companion object {
        // Ids of top-level destinations in the app. With a top-level destination TopAppBar shows
        // hamburger icon otherwise TopAppBar shows up-arrow icon
        @JvmField
        val topLevelDestinationIds = linkedSetOf(
            R.id.navigation_home,
            R.id.navigation_topics,
            R.id.navigation_elements,
            R.id.navigation_definition,
            R.id.navigation_scientist,
            R.id.navigation_search
        )
    }

    /**
     * These lateinit fields are assigned only in onCreate, so reading them earlier throws.
     */
    lateinit var binding: DrawerBindingBase
    lateinit var navController: NavController
    private lateinit var appBarConfiguration: AppBarConfiguration
    lateinit var navHeaderBinding: ConstraintBaseBinding

    private val viewModel by viewModels<MainActivityViewModel>()

    @Inject
    lateinit var billingRepository: BillingRepository

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both hooks run before super.onCreate, so they act before any saved fragment state is
        // restored.
        StartupHook.up(this)
        LaunchHook.attach(this)
        super.onCreate(savedInstanceState)
        // The theme is applied before setContentView so the inflated views pick it up.
        ViewUtils.applyTheme(this)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)

        // The toolbar must be the support action bar before supportActionBar is used here and
        // before setupActionBarWithNavController wires it.
        setSupportActionBar(binding.toolbar)
        // Set up Action Bar
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.show()
        /**
         * This binding object is a reference to the drawer header within the nav view, and is
         * inflated in `onCreate()`.
         */
        navHeaderBinding = ConstraintBaseBinding.inflate(layoutInflater)
        // With a lifecycle owner, LiveData bound in the header refreshes only while this activity
        // is active.
        navHeaderBinding.lifecycleOwner = this

        // Starts disabled; the drawer listener toggles it
        val onBackPressedCallback =
            onBackPressedDispatcher.addCallback(this, false, MainActivityCallback(this, 0))
        binding.drawerLayout.addDrawerListener(DrawerToggle(onBackPressedCallback))

        /**
         * A common set of configurations that determines appearance and behavior for an activity's
         * top level destinations.
         */
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The host fragment exists only after setContentView inflated it, and the non-null cast
        // throws if the id is missing or names another fragment type.
        navController = navHostFragment.navController
        // Passing the drawer makes top-level destinations show the hamburger and lets
        // onSupportNavigateUp open the drawer.
        appBarConfiguration = AppBarConfiguration(
            topLevelDestinationIds,
            binding.drawerLayout
        )

        val navView = binding.navigationView
        navHeaderBinding.root.setOnApplyWindowInsetsListener(NavHeaderInsetsListener(this))
        navView.addHeaderView(navHeaderBinding.root)

        // Sets up the NavigationView with the NavController.
        NavigationUI.setupWithNavController(navView, navController)

        // This replaces the item listener that setupWithNavController just installed, so menu taps
        // go through NavigationItemListener.
        navView.setNavigationItemSelectedListener(NavigationItemListener(2, this))

        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration)

        navController.addOnDestinationChangedListener(DrawerLockListener(this))

        // The repository receives this activity's lifecycle events from here on.
        lifecycle.addObserver(billingRepository)

        // Observing with this activity as owner delivers updates only while it is started and
        // drops the observer on destroy.
        viewModel.userLiveData.observe(this, Observer(MainActivityCallback(this, 1)))

        // Initialize Mobile Ads SDK
        MobileAds.initialize(this, InitCallback())
    }

    override fun onSupportNavigateUp(): Boolean {
        val drawerLayout: DrawerLayout? = appBarConfiguration.drawerLayout
        val navController = navController
        val currentDestination = navController.currentDestination
        var handled = false
        // On navigation_home with a drawer, Up opens the drawer. On a nested screen, navigateUp
        // pops it and returns true. If nothing can be popped, the fallback listener decides, and
        // with none set the result goes to super.
        if (drawerLayout != null &&
            currentDestination != null &&
            appBarConfiguration.isTopLevelDestination(currentDestination)
        ) {
            drawerLayout.openDrawer(GravityCompat.START)
            handled = true
        } else if (!navController.navigateUp()) {
            val fallbackOnNavigateUpListener = appBarConfiguration.fallbackOnNavigateUpListener
            if (fallbackOnNavigateUpListener != null) {
                handled = fallbackOnNavigateUpListener.onNavigateUp()
            }
        } else {
            handled = true
        }
        return handled || super.onSupportNavigateUp()
    }
}
