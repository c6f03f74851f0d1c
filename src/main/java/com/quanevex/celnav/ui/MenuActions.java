/*
 * Static menu actions, each taking a Context to start activities or show dialogs. The map and help
 * actions build a view intent and check that it resolves before starting it, showing a toast
 * otherwise. The glossary action shows a dialog built from a layout. The upgrade action builds a
 * subscription choice from the billing details and hands the chosen one to the billing object's
 * purchase flow.
 */
package com.quanevex.celnav.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.miroria.MyBillingImpl;
import com.quanevex.astronavwatch.R;
import com.quanevex.celnav.Globals;
import com.quanevex.elements.AssumedPosition;

import java.util.Locale;

public class MenuActions {

    public static void openGoogleMaps(Context context){
        /**
         * Open a Google maps app.
         */
        String mapQuery = String.format(
                Locale.ENGLISH, "geo:0,0?q=%f,%f(%s)",
                AssumedPosition.lat_deg(), AssumedPosition.long_deg(), "Assumed Position");
        // The format above uses Locale.ENGLISH so the decimal separator stays a dot and the
        // latitude,longitude pair is not broken by locales that write decimal commas; the labelled
        // query marks the assumed position.
        Uri location = Uri.parse(mapQuery);
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, location);
        // Limits the intent to the Google Maps app; without this, any map handler could receive
        // it.
        mapIntent.setPackage("com.google.android.apps.maps");
        // resolveActivity returns null when no installed app handles the intent, and starting it
        // anyway would throw, so a toast is shown instead.
        if (mapIntent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(mapIntent);
        }
        else {
            Toast.makeText(context, "Sorry, Google Maps not available", Toast.LENGTH_SHORT)
                    .show();
        }
    }

    public static void showAbbrs(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Glossary");
        View abbrsView = View.inflate(context,R.layout.abbrs, null);
        builder.setView(abbrsView);
        // The handler is empty because pressing the button already closes the dialog.
        builder.setPositiveButton(context.getString(R.string.btn_ok), (dialog, id) -> {

        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    public static void openGettingStartedURL(Context context){
        Uri uriUrl = Uri.parse("https://help.example/getting-started/android");
        Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
        if (launchBrowser.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(launchBrowser);
        }
        else {
            Toast.makeText(context, "Sorry, url not available", Toast.LENGTH_SHORT)
                    .show();
        }
    }

    public static void openUpgrade(Context context, MyBillingImpl myBillingimpl){
        // Nothing is shown to premium users.
        if (Globals.isPremium) return;  // already in premium mode
        // Both subscription details must be present, since their prices label the radio buttons
        // and one of them is passed to the purchase flow.
        if (myBillingimpl == null ||
                myBillingimpl.monthSubDetails == null ||
                myBillingimpl.yearSubDetails == null) {
            // subscription details are not available yet
            Toast.makeText(context, "No connection to Google Play. " +
                            "Please try again later.",
                    Toast.LENGTH_SHORT).show();
        }
        else {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("Premium Subscribe");
            String msg = "Sight reduction and almanac for the sun, moon and planets\n";
            builder.setMessage(msg);
            View prompt = LayoutInflater.from(context).inflate(R.layout.upgrade_dialog, null);
            RadioButton one_month_button = prompt.findViewById(R.id.oneMonthSubscribe);
            RadioButton one_year_button = prompt.findViewById(R.id.oneYearSubscribe);
            one_month_button.setText(String.format("one month - %s",
                    MyBillingImpl.getFormattedPrice(myBillingimpl.monthSubDetails)));
            one_year_button.setText(String.format("one year - %s",
                    MyBillingImpl.getFormattedPrice(myBillingimpl.yearSubDetails)));
            builder.setView(prompt);
            builder.setPositiveButton("Continue",
                    (dialog, id) -> {
                        // When the month button is not checked the year subscription is bought,
                        // including when neither button is selected.
                        if (one_month_button.isChecked()) {
                            myBillingimpl.launchPurchaseFlow(myBillingimpl.monthSubDetails);
                        } else {
                            myBillingimpl.launchPurchaseFlow(myBillingimpl.yearSubDetails);
                        }
                    });
            // With a null listener, Cancel just closes the dialog.
            builder.setNegativeButton("Cancel", null);
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        }
    }
}
