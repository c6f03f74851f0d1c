/*
 * Robolectric tests of two things. Each layout resource must have a generated binding class that
 * inflates, and the free and premium main menus must contain the items MainActivity handles.
 */
package com.quanevex.astronavwatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.viewbinding.ViewBinding;

import com.quanevex.elements.starcatalog.StarsCatalog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * Every layout of R inflates with the app theme through its binding class (which checks each
 * bound view and its type), and both menus hold their items.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    /**
     * Wrapping the application in AppTheme lets the theme attributes used by the layouts resolve
     * during inflation.
     */
    Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void everyLayoutInflatesThroughItsBinding() throws Exception {
        // the sky view reads the star catalogue when it is built
        StarsCatalog.initWithResources(RuntimeEnvironment.getApplication());
        LayoutInflater inflater = LayoutInflater.from(context);
        int layouts = 0;
        for (Field f : R.layout.class.getFields()) {
            // The binding class name is built from the layout name; for example, horizon_fragment
            // becomes HorizonFragmentBinding. Class.forName throws if a layout has no binding
            // class.
            StringBuilder name = new StringBuilder("com.quanevex.astronavwatch.databinding.");
            for (String part : f.getName().split("_"))
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            Class<?> binding = Class.forName(name.append("Binding").toString());
            // Calls each binding's static inflate(LayoutInflater) by reflection.
            ViewBinding b = (ViewBinding) binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertNotNull(f.getName(), b.getRoot());
            layouts++;
        }
        // Pins the number of layouts, so adding or removing one means changing this count.
        assertEquals(33, layouts);
        assertEquals("OK", context.getString(R.string.btn_ok));
    }

    @Test
    public void menusHoldTheirItems() {
        // A PopupMenu supplies a real Menu to inflate into without an activity.
        Menu menu = new PopupMenu(context, new TextView(context)).getMenu();
        MenuInflater inflater = new MenuInflater(context);
        inflater.inflate(R.menu.menu_main, menu);
        for (int id : new int[]{R.id.mainbar_ap, R.id.mainbar_mode, R.id.mainbar_google_maps, R.id.mainbar_abbs,
                R.id.mainbar_getting_started, R.id.mainbar_about, R.id.mainbar_upgrade, R.id.mainbar_nonpremium_almanac})
            assertNotNull(menu.findItem(id));
        // Cleared so the premium checks cannot pass on items left over from the free menu.
        menu.clear();
        inflater.inflate(R.menu.menu_main_premium, menu);
        for (int id : new int[]{R.id.mainbar_ap, R.id.mainbar_mode, R.id.almenu_sun, R.id.almenu_moon,
                R.id.almenu_star, R.id.almenu_planet})
            assertNotNull(menu.findItem(id));
    }
}
