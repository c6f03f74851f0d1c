/*
 * Starts the app. It loads the star catalogue and the saved settings, restores the sights log,
 * builds the screen and follows the subscription state. The onCreate steps run in a fixed order:
 * the catalogue and preferences come before any view is inflated, and the database helper comes
 * before the log is read. onPause writes the same four settings and the log back. showMode swaps
 * the sky view and the intercepts view in one container. The billing callback sets
 * Globals.isPremium and rebuilds the menu, so onCreateOptionsMenu picks either the premium almanac
 * menu or the free one with its upgrade item.
 */
package com.quanevex.celnav;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.miroria.MyBillingImpl;
import com.quanevex.astronavwatch.R;
import com.quanevex.astronavwatch.databinding.AboutBinding;
import com.quanevex.astronavwatch.databinding.ActivityMainBinding;
import com.quanevex.astronavwatch.databinding.HorizonFragmentBinding;
import com.quanevex.astronavwatch.databinding.InterceptsFragmentBinding;
import com.quanevex.celnav.model.Dip;
import com.quanevex.celnav.model.IndexError;
import com.quanevex.celnav.sql.SqlManager;
import com.quanevex.celnav.ui.MenuActions;
import com.quanevex.celnav.ui.almanac.AlmanacDialog;
import com.quanevex.celnav.ui.almanac.PlanetAlmanacSelector;
import com.quanevex.celnav.ui.almanac.StarAlmanacSelector;
import com.quanevex.celnav.ui.ap.AssumedPositionEditDialog;
import com.quanevex.celnav.ui.sightslog.AltitudeRes;
import com.quanevex.celnav.ui.sightslog.camsightdialogs.CamSightWizard;
import com.quanevex.celnav.ui.trigtables.TrigTablesDialog;
import com.quanevex.elements.AssumedPosition;
import com.quanevex.elements.funclibs.AstroTimeFormatUtils;
import com.quanevex.elements.jni.Jni;
import com.quanevex.elements.starcatalog.StarsCatalog;

import java.util.Date;

/**
 * The start: sky (horizon) view or intercepts view in fragment_container, the sights log panel,
 * the options menu and the subscription state.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Set in onCreate; showMode reaches fragment_container through it.
     */
    ActivityMainBinding binding;
    MyBillingImpl myBillingImpl;
    /**
     * Starts true on every creation of the activity and is never written to preferences, so a new
     * activity always opens on the sky view.
     */
    boolean horizonMode = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The catalogue is loaded first, then handed to Jni with today's J2000 day count, before
        // any view that draws stars exists.
        StarsCatalog.initWithResources(this);
        Jni.pnReduceCatalog(AstroTimeFormatUtils.j2000(new Date()));

        // The views read these when they are built.
        SharedPreferences prefs = getPreferences(MODE_PRIVATE);
        AssumedPosition.retrieveFromPrefs(prefs);
        Dip.retrieveFromPrefs(prefs);
        IndexError.retrieveFromPrefs(prefs);
        AltitudeRes.retrieveFromPrefs(prefs);

        // init must come before readSql. readSql empties the log and appends each stored sight,
        // notifying whatever listeners SightsManager holds at that moment.
        SqlManager.init(this);
        SqlManager.readSql();

        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The log panel itself is the click listener of the open button.
        binding.openPanel.setOnClickListener(binding.logPanel);
        showMode();

        // The callback can arrive after onCreate. invalidateOptionsMenu makes Android call
        // onCreateOptionsMenu again, so the menu follows the new isPremium value.
        myBillingImpl = new MyBillingImpl(this, sub -> {
            Globals.isPremium = sub;
            invalidateOptionsMenu();
        });

        CamSightWizard.checkIntent(this, getIntent());
    }

    void showMode() {
        // Clearing first keeps only one mode's layout in the container; inflate with attach true
        // then adds the new one.
        binding.fragmentContainer.removeAllViews();
        if (horizonMode) {
            HorizonFragmentBinding horizon =
                    HorizonFragmentBinding.inflate(getLayoutInflater(), binding.fragmentContainer, true);
            // The sky view gets the coordinate readout from the same inflated layout to write
            // into.
            horizon.horizonview.coordsMonitor = horizon.coordsMonitor;
        } else {
            InterceptsFragmentBinding.inflate(getLayoutInflater(), binding.fragmentContainer, true);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs on every pause and saves the same four groups that onCreate reads. The log goes to
        // the database, so it is kept even if the process is stopped later.
        SharedPreferences.Editor editor = getPreferences(MODE_PRIVATE).edit();
        AssumedPosition.saveToPrefs(editor);
        Dip.saveToPrefs(editor);
        IndexError.saveToPrefs(editor);
        AltitudeRes.saveToPrefs(editor);
        SqlManager.saveSql();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the billing client created in onCreate.
        myBillingImpl.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(Globals.isPremium ? R.menu.menu_main_premium : R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for any item handled here; other items go to the superclass.
        int id = item.getItemId();
        if (id == R.id.mainbar_ap) {
            AssumedPositionEditDialog.open(this);
        } else if (id == R.id.mainbar_mode) {
            horizonMode = !horizonMode;
            showMode();
        } else if (id == R.id.mainbar_google_maps) {
            MenuActions.openGoogleMaps(this);
        } else if (id == R.id.mainbar_abbs) {
            MenuActions.showAbbrs(this);
        } else if (id == R.id.mainbar_getting_started) {
            MenuActions.openGettingStartedURL(this);
        } else if (id == R.id.mainbar_about) {
            new AlertDialog.Builder(this)
                    .setView(AboutBinding.inflate(getLayoutInflater()).getRoot())
                    .setPositiveButton(R.string.btn_ok, null)
                    .show();
        } else if (id == R.id.mainbar_upgrade) {
            openUpgrade();
        } else if (id == R.id.mainbar_nonpremium_almanac || id == R.id.almenu_star) {
            new StarAlmanacSelector(this).create().show();
        } else if (id == R.id.almenu_sun) {
            new AlmanacDialog(this, "Sun").create().show();
        } else if (id == R.id.almenu_moon) {
            new AlmanacDialog(this, "Moon").create().show();
        } else if (id == R.id.almenu_planet) {
            new PlanetAlmanacSelector(this).create().show();
        } else if (getString(R.string.mainbar_trigtables).contentEquals(item.getTitle())) {
            // The trig tables item has no id of its own.
            TrigTablesDialog.open(this);
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    public void openUpgrade() {
        MenuActions.openUpgrade(this, myBillingImpl);
    }
}
